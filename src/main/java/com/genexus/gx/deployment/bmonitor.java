/*
 * Builds the menus of a monitor workpanel: File with Exit; Actions with read-only and read/write
 * pool information, Reset Namespace and shutdown of the application server; and Help with About.
 * One toolbar button repeats About. menuActionPerformed returns false for every id, and initialize
 * is empty.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;
import com.genexus.uifactory.IMenu;
import com.genexus.uifactory.UIFactory;

public final class bmonitor extends GXMenuBar 
{
	public bmonitor( GXWorkpanel workpanel ) 
	{
		super( workpanel );
	}
	
	public bmonitor( Object handle ) 
	{
		super( handle );
	}
	
	protected void initMenuBar() 
	{
		IMenu file_menu = UIFactory.getMenu( "&File", "gx_file", "", 0, true);
		add( file_menu );
		addMenuItem( file_menu, "E&xit"                             , "gx_exit"      , "", 0,false,true,false, 0); 
		
		IMenu actions_menu = UIFactory.getMenu( "&Actions", "gx_actions", "", 0, true);
		add( actions_menu );
		addMenuItem( actions_menu, "Read &Only Pool Information"    , "ro_pool"      , "", 0,false,true,false, 0); 
		addMenuItem( actions_menu, "Read/&Write Pool Information"   , "rw_pool"      , "", 0,false,true,false, 0); 
		// The empty item with the flag set splits the two pool reads from the namespace and
		// shutdown actions.
		addMenuItem( actions_menu, ""                               , ""             , "", 0,false,true,true, 0); 
		addMenuItem( actions_menu, "Reset &Namespace"               , "reset_ns"     , "", 0,false,true,false, 0); 
		addMenuItem( actions_menu, "&ShutDown Application Server"   , "shut_down_as" , "", 0,false,true,false, 0); 
		
		IMenu help_menu = UIFactory.getMenu("&Help", "gx_help", "", 0,true);		
		add( help_menu );
		addMenuItem( help_menu, "&About"                            , "gx_about"     , "", 0,false,true,false, 0);

		// Make up the toolbar.
		addToolBarButton("Help.bmp", "gx_about", "About", true, false);
	}
	
	public boolean menuActionPerformed( String actionName ) 
	{
		return false;
	}

	public void initialize() 
	{
	}
}

/*
 * Builds the File and Help menus for a development workpanel: export of the reorganization, AS/400
 * stored procedure creation and Exit, then About. No toolbar is made, and menuActionPerformed
 * returns false, so no action id is handled here.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;
import com.genexus.uifactory.IMenu;
import com.genexus.uifactory.UIFactory;

public final class bdevelop extends GXMenuBar 
{
	public bdevelop( GXWorkpanel workpanel ) 
	{
		super( workpanel );
	}
	
	protected void initMenuBar() 
	{
		IMenu file_menu ;
				
		file_menu = UIFactory.getMenu( "&File", "gx_file", "", 0, true);
		add( file_menu );
		addMenuItem( file_menu, "&Export Reorganization ..."         , "id_export"                    , ""    , 0,false,true,false, 0); 		
		addMenuItem( file_menu, "Create AS/400 &Stored Procedures"   , "id_as400_sp"                  , ""    , 0,false,true,false, 0);		
		// The item with empty text and id and the flag set separates the two actions from Exit.
		addMenuItem( file_menu, ""           				 , ""							   , ""    , 0,false,true,true, 0); 
		addMenuItem( file_menu, "E&xit"                      , "gx_exit"                      , ""    , 0,false,true,false, 0); 
		
		IMenu help_menu = UIFactory.getMenu("Help", "gx_help", "", 0,true);		
		add( help_menu );
		addMenuItem( help_menu, "&About"                        , "gx_about"                    , ""    , 0,false,true,false, 0);
	}
	
	public boolean menuActionPerformed( String actionName ) 
	{
		return false;
	}
}

/*
 * Builds the File and Help menus and a toolbar for a configuration-file workpanel. Each menu item
 * and button carries an action id such as "id_open_cfg_file". menuActionPerformed returns false
 * for every id, so this class acts on none of them itself.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXWorkpanel;
import com.genexus.uifactory.IMenu;
import com.genexus.uifactory.UIFactory;

import java.awt.event.KeyEvent;

public final class bcfgmenu extends GXMenuBar 
{
	public bcfgmenu( GXWorkpanel workpanel ) 
	{
		super( workpanel );
	}
	
	/**
	 * Built from a handle object instead of a workpanel; the superclass decides what the handle
	 * is.
	 */
	public bcfgmenu( Object handle ) 
	{
		super( handle );
	}
	
	protected void initMenuBar() 
	{
		IMenu file_menu ;
				
		file_menu = UIFactory.getMenu( "&File", "gx_file", "", 0, true);
		add( file_menu );
		addMenuItem( file_menu, "&Open Configuration File"   , "id_open_cfg_file"             , "O", 131072,false,true,false,KeyEvent.VK_O); 		
		addMenuItem( file_menu, "&Save Configuration File"   , "id_save_cfg_file"             , "S", 131072,false,true,false,KeyEvent.VK_S);		
		addMenuItem( file_menu, "Save &As ..."               , "id_save_as"                   , ""    , 0,false,true,false, 0); 		
		// Empty text and id with the flag that the other items leave false; it sits between Save
		// As and Exit as a separator.
		addMenuItem( file_menu, ""           				 , ""							   , ""    , 0,false,true,true, 0); 
		addMenuItem( file_menu, "E&xit"                      , "gx_exit"                      , ""    , 0,false,true,false, 0); 
		
		IMenu help_menu = UIFactory.getMenu("Help", "gx_help", "", 0,true);		
		add( help_menu );
		addMenuItem( help_menu, "&About"                        , "gx_about"                    , ""    , 0,false,true,false, 0);

		// Make up the toolbar.
		addToolBarButton("open.bmp", "id_open_cfg_file", "Open", true, false);
		addToolBarButton("save.bmp", "id_save_cfg_file", "Save", true, false);
		addToolBarButton("saveas.bmp", "id_save_as_", "Save As", true, false);
		// The toolbar counterpart of the menu separator, placed between the file buttons and Help.
		addToolBarButton("", "", "", true, true);
		addToolBarButton("Help.bmp", "gx_about", "Help", true, false);
	}
	
	public boolean menuActionPerformed( String actionName ) 
	{
		return false;
	}

	/**
	 * Does nothing; the menus are built in initMenuBar.
	 */
	public void initialize() 
	{
	}
}

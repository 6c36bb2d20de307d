/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.ApplicationUI, written for this project:
 * the application's default menu bar: File / Exit and Help / About.
 */
package com.genexus.ui;

import com.genexus.uifactory.IMenu;
import com.genexus.uifactory.UIFactory;

public class ApplicationUI
{
	public static GXMenuBar getDefaultMenuBar(GXWorkpanel workpanel)
	{
		return new DefaultMenuBar(workpanel);
	}

	static class DefaultMenuBar extends GXMenuBar
	{
		DefaultMenuBar(GXWorkpanel workpanel)
		{
			super(workpanel);
		}

		protected void initMenuBar()
		{
			IMenu file = UIFactory.getMenu("&File", "gx_file", "", 0, true);
			add(file);
			addMenuItem(file, "E&xit", "gx_exit", "", 0, false, true, false, 0);
			IMenu help = UIFactory.getMenu("&Help", "gx_help", "", 0, true);
			add(help);
			addMenuItem(help, "&About", "gx_about", "", 0, false, true, false, 0);
		}

		public boolean menuActionPerformed(String action)
		{
			return false;
		}
	}
}

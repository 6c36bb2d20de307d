/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXTabControl, written for this project:
 * a tab control; pages are numbered from 1. The last argument of the constructor is true for the wizards'
 * page controls and false for the tabbed dialogs (uclicfg, usrvcfg, wnamespa); both show.
 */
package com.genexus.ui;

import java.awt.Color;
import javax.swing.JTabbedPane;

public class GXTabControl
{
	private GXWorkpanel workpanel;
	private JTabbedPane tabs = new JTabbedPane();

	public GXTabControl(GXWorkpanel workpanel, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, int style, int a, int b, boolean wizard)
	{
		this.workpanel = workpanel;
		tabs.setName("Tab");
		tabs.putClientProperty("gx", this);
		tabs.setBounds(left, top, width, height);
		// the last flag is true for the wizards, whose buttons move between the pages: it does not hide the control
		panel.addComponent(tabs);
	}

	GXWorkpanel getWorkpanel()
	{
		return workpanel;
	}

	JTabbedPane getTabs()
	{
		return tabs;
	}

	public int getActivePage()
	{
		return tabs.getSelectedIndex() + 1;
	}

	public void setActivePage(int page)
	{
		if (page >= 1 && page <= tabs.getTabCount())
			tabs.setSelectedIndex(page - 1);
	}

	public int getPageCount()
	{
		return tabs.getTabCount();
	}

	public boolean isEventSource(Object eventSource)
	{
		return eventSource == this || eventSource == tabs;
	}

	public void setGXVisible(int visible)
	{
		tabs.setVisible(visible != 0);
	}
}

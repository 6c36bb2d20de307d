/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXTabPage, written for this project:
 * a page of a tab control, with its own panel.
 */
package com.genexus.ui;

import java.awt.Color;
import javax.swing.JPanel;

public class GXTabPage
{
	private GXPanel panel;
	private GXTabControl tabControl;

	public GXTabPage(GXTabControl tabControl, String caption, int left, int top, int width, int height,
		int background, int foreground, int a, int b)
	{
		this.tabControl = tabControl;
		panel = new GXPanel(tabControl.getWorkpanel());
		JPanel p = panel.getJPanel();
		p.setName(caption);
		if (background != Integer.MAX_VALUE)
			p.setBackground(new Color(background));
		tabControl.getTabs().addTab(caption, p);
	}

	public GXPanel getGXPanel()
	{
		return panel;
	}

	public void setCaption(String caption)
	{
		int i = tabControl.getTabs().indexOfComponent(panel.getJPanel());
		if (i >= 0)
			tabControl.getTabs().setTitleAt(i, caption);
	}
}

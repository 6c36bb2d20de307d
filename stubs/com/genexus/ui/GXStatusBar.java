/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXStatusBar, written for this project:
 * the status bar at the bottom of a workpanel.
 */
package com.genexus.ui;

import java.awt.GridLayout;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GXStatusBar
{
	private JPanel bar = new JPanel(new GridLayout(1, 0));
	private Vector panels = new Vector();

	public GXStatusBar()
	{
		bar.setName("StatusBar");
		getPanel(0);
	}

	public JPanel getJPanel()
	{
		return bar;
	}

	private JLabel getPanel(int index)
	{
		while (panels.size() <= index)
		{
			JLabel label = new JLabel(" ");
			label.setName("StatusPanel" + panels.size());
			label.setBorder(BorderFactory.createLoweredBevelBorder());
			panels.addElement(label);
			bar.add(label);
		}
		return (JLabel) panels.elementAt(index);
	}

	public void setStatusPanelText(int index, String text)
	{
		getPanel(index).setText(text == null || text.length() == 0 ? " " : text);
		bar.revalidate();
	}

}

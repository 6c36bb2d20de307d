/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXLabel, written for this project:
 * a text label.
 */
package com.genexus.ui;

import com.genexus.uifactory.ILabel;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import javax.swing.JLabel;

public class GXLabel implements ILabel
{
	private JLabel label = new JLabel();
	private boolean autoresize;

	public GXLabel(GXPanel panel, String caption, int background, int foreground, Font font, int alignment, int x, int y, int width, int height)
	{
		label.putClientProperty("gx", this);
		if (font != null)
			label.setFont(font);
		if (foreground != Integer.MAX_VALUE)
			label.setForeground(new Color(foreground));
		if (background != Integer.MAX_VALUE)
		{
			label.setOpaque(true);
			label.setBackground(new Color(background));
		}
		label.setHorizontalAlignment(alignment == 1 ? JLabel.RIGHT : alignment == 2 ? JLabel.CENTER : JLabel.LEFT);
		label.setVerticalAlignment(JLabel.TOP);
		setCaption(caption);
		label.setBounds(x, y, width, height);
		if (panel != null)
			panel.addComponent(label);
	}

	public Component getComponent()
	{
		return label;
	}

	public void setCaption(String caption)
	{
		label.setText(caption);
		label.setName(caption);
		if (autoresize)
			label.setSize(label.getPreferredSize());
	}

	public String getCaption()
	{
		return label.getText();
	}

	public void setGXVisible(int visible)
	{
		label.setVisible(visible != 0);
	}

	public void setAutoresize(int autoresize)
	{
		this.autoresize = autoresize != 0;
		if (this.autoresize)
			label.setSize(label.getPreferredSize());
	}

	public void setSize(int width, int height)
	{
		label.setSize(width, height);
	}

	public void setLocation(int x, int y)
	{
		label.setLocation(x, y);
	}

	public void repaint()
	{
		label.repaint();
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXImage, written for this project:
 * an image; files the project lacks leave it blank.
 */
package com.genexus.ui;

import com.genexus.uifactory.IGXImage;
import java.awt.Component;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class GXImage implements IGXImage
{
	private JLabel label = new JLabel();

	public GXImage(GXPanel panel, String fileName, int x, int y, int width, int height)
	{
		label.setName(fileName);
		if (new File(fileName).isFile() && !fileName.toLowerCase().endsWith(".bmp"))
			label.setIcon(new ImageIcon(fileName));
		label.setBounds(x, y, width, height);
		if (panel != null)
			panel.addComponent(label);
	}

	public Component getComponent()
	{
		return label;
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

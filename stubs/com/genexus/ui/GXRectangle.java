/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXRectangle, written for this project:
 * a frame drawn around controls, behind them, with an optional caption.
 */
package com.genexus.ui;

import com.genexus.uifactory.IGXRectangle;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class GXRectangle implements IGXRectangle
{
	private JPanel box = new JPanel(null);
	private String caption = "";
	private int color;

	public GXRectangle(GXPanel panel, int style, int x, int y, int width, int height, int background, int color, int borderWidth)
	{
		this.color = color;
		box.setOpaque(false);
		box.setBounds(x, y, width, height);
		box.setBorder(BorderFactory.createEtchedBorder());
		if (panel != null)
			panel.addBackground(box);
	}

	public Component getComponent()
	{
		return box;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
		box.setBorder(caption.trim().length() == 0 ? BorderFactory.createEtchedBorder()
			: BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), caption.trim()));
		box.setName(caption.trim());
	}

	public void setFontBold(int bold)
	{
		if (box.getBorder() instanceof TitledBorder)
		{
			Font font = box.getFont();
			((TitledBorder) box.getBorder()).setTitleFont(font.deriveFont(bold != 0 ? Font.BOLD : Font.PLAIN));
		}
	}

	public void setGXVisible(int visible)
	{
		box.setVisible(visible != 0);
	}

	public void setSize(int width, int height)
	{
		box.setSize(width, height);
	}

	public void setLocation(int x, int y)
	{
		box.setLocation(x, y);
	}

	public void repaint()
	{
		box.repaint();
	}
}

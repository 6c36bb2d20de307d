/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXPanel, written for this project:
 * a panel of a workpanel (or of a tab page) whose controls sit at their generated coordinates.
 */
package com.genexus.ui;

import com.genexus.uifactory.IComponent;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.JPanel;

public class GXPanel
{
	private GXWorkpanel workpanel;
	private JPanel panel = new JPanel(null);

	public GXPanel(GXWorkpanel workpanel, int left, int top, int width, int height)
	{
		this.workpanel = workpanel;
		panel.setPreferredSize(new Dimension(width, height));
		panel.setSize(width, height);
		if (workpanel != null)
			workpanel.setMainPanel(this);
	}

	/** A panel of a tab page. */
	GXPanel(GXWorkpanel workpanel)
	{
		this.workpanel = workpanel;
	}

	public GXWorkpanel getWorkpanel()
	{
		return workpanel;
	}

	public JPanel getJPanel()
	{
		return panel;
	}

	/** Adds a control over those added before. */
	void addComponent(Component c)
	{
		panel.add(c, 0);
	}

	/** Adds a frame behind the controls. */
	void addBackground(Component c)
	{
		panel.add(c);
	}

	public void add(IComponent c)
	{
		addComponent(c.getComponent());
	}

	public void remove(IComponent c)
	{
		panel.remove(c.getComponent());
	}

	public void setBackground(int color)
	{
		if (color != Integer.MAX_VALUE)
			panel.setBackground(new java.awt.Color(color));
	}

	public void refreshFrame()
	{
		panel.revalidate();
		panel.repaint();
	}

	public void invalidate()
	{
		panel.invalidate();
	}

	public void repaint()
	{
		panel.repaint();
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObject, written for this project:
 * a control of a workpanel bound to a variable: a GXComponent placed at its coordinates.
 */
package com.genexus.ui;

import com.genexus.uifactory.IComponent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Date;
import javax.swing.JComponent;

public class GUIObject extends GXComponent implements IFocusableControl
{
	protected GXComponent gxComponent;
	protected GXPanel panel;
	private int left;
	private int top;
	private int width;
	private int height;
	private int background = Integer.MAX_VALUE;
	private int foreground = Integer.MAX_VALUE;
	private int lastBackground = Integer.MAX_VALUE;
	private int lastForeground = Integer.MAX_VALUE;
	private int condBackground = Integer.MAX_VALUE;
	private int condForeground = Integer.MAX_VALUE;
	private String name = "";

	public GUIObject(GXComponent gxComponent)
	{
		super(gxComponent.getPanel());
		this.gxComponent = gxComponent;
		this.panel = gxComponent.getPanel();
	}

	/** Places the control in panel (none for subfile columns); name is the variable's name. */
	public GUIObject(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(panel);
		this.gxComponent = gxComponent;
		this.panel = panel;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.name = name == null ? "" : name;
		if (name != null && name.length() > 0)
			gxComponent.setName(name);
		if (font != null && gxComponent.getFocusComponent() instanceof javax.swing.text.JTextComponent)
			gxComponent.getFocusComponent().setFont(font);
		else if (font != null && gxComponent instanceof GXComboBox)
			gxComponent.getFocusComponent().setFont(font);
		setIBackground(background);
		setIForeground(foreground);
		lastBackground = background;
		lastForeground = foreground;
		if (!enabled && gxComponent instanceof GXEdit)
			((GXEdit) gxComponent).setEditable(false);
		else if (!enabled)
			gxComponent.setEnabled(false);
		if (panel != null)
		{
			gxComponent.setBounds(left, top, width, height);
			panel.addComponent(gxComponent.getComponent());
		}
	}

	public GXComponent getGXComponent()
	{
		return gxComponent;
	}

	public IComponent getIComponent()
	{
		return gxComponent;
	}

	public GXPanel getPanel()
	{
		return panel;
	}

	public Component getComponent()
	{
		return gxComponent.getFocusComponent();
	}

	public int getLeft()
	{
		return left;
	}

	public int getTop()
	{
		return top;
	}

	public int getWidth()
	{
		return width;
	}

	public boolean isEventSource(Object eventSource)
	{
		return eventSource == this || gxComponent.isEventSource(eventSource);
	}

	/** The name of the variable the control shows. */
	public String getGXCursor()
	{
		return name;
	}

	public void addFocusListener(GXWorkpanel workpanel)
	{
		gxComponent.addFocusListener(workpanel);
	}

	public void addItemListener(GXWorkpanel workpanel)
	{
		gxComponent.addItemListener(workpanel);
	}

	public void addMouseListener(GXWorkpanel workpanel)
	{
		gxComponent.addMouseListener(workpanel);
	}

	// Look

	public void setIBackground(int color)
	{
		background = color;
		if (color != Integer.MAX_VALUE)
			gxComponent.getFocusComponent().setBackground(new Color(color));
	}

	public void setIForeground(int color)
	{
		foreground = color;
		if (color != Integer.MAX_VALUE)
			gxComponent.getFocusComponent().setForeground(new Color(color));
	}

	/** The colors of a subfile cell set by the flow's setConditionalColor; Integer.MAX_VALUE for none. */
	public void setICondBackground(int color)
	{
		condBackground = color;
	}

	public void setICondForeground(int color)
	{
		condForeground = color;
	}

	public int getICondBackground()
	{
		return condBackground;
	}

	public int getICondForeground()
	{
		return condForeground;
	}

	/** The colors the control was made with. */
	public int getLastBackground()
	{
		return lastBackground;
	}

	public int getLastForeground()
	{
		return lastForeground;
	}

	/** 1 shows, 0 hides. */
	public void setVisible(int visible)
	{
		gxComponent.setVisible(visible != 0);
	}

	public int getVisible()
	{
		return gxComponent.isVisible() ? 1 : 0;
	}

	/** 1 enabled, 0 disabled. */
	public void setEnabled(int enabled)
	{
		gxComponent.setEnabled(enabled != 0);
	}

	public void setTooltip(String tooltip)
	{
		Component c = gxComponent.getFocusComponent();
		if (c instanceof JComponent)
			((JComponent) c).setToolTipText(tooltip);
	}

	/** The description of the selected item, for lists and combos. */
	public String getDescription()
	{
		if (gxComponent instanceof GXComboBox)
			return ((GXComboBox) gxComponent).getDescription();
		return gxComponent.getStringValue();
	}

	// Values

	public void setValue(String value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(byte value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(short value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(int value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(long value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(double value)
	{
		gxComponent.setValue(value);
	}

	public void setValue(Date value)
	{
		gxComponent.setValue(value);
	}

	public String getStringValue()
	{
		return gxComponent.getStringValue();
	}

	public byte getByteValue()
	{
		return gxComponent.getByteValue();
	}

	public short getShortValue()
	{
		return gxComponent.getShortValue();
	}

	public int getIntValue()
	{
		return gxComponent.getIntValue();
	}

	public long getLongValue()
	{
		return gxComponent.getLongValue();
	}

	public double getDoubleValue()
	{
		return gxComponent.getDoubleValue();
	}

	public Date getDateValue()
	{
		return gxComponent.getDateValue();
	}

	// The component members go to the wrapped control

	protected String getText()
	{
		return gxComponent.getText();
	}

	protected void setText(String text)
	{
		gxComponent.setText(text);
	}

	protected Component getFocusComponent()
	{
		return gxComponent.getFocusComponent();
	}

	public void setSize(int width, int height)
	{
		gxComponent.setSize(width, height);
	}

	public void setLocation(int x, int y)
	{
		gxComponent.setLocation(x, y);
	}

	public void setBounds(int x, int y, int width, int height)
	{
		gxComponent.setBounds(x, y, width, height);
	}

	public void repaint()
	{
		gxComponent.repaint();
	}

	public void setVisible(boolean visible)
	{
		gxComponent.setVisible(visible);
	}

	public boolean isVisible()
	{
		return gxComponent.isVisible();
	}

	public void setEnabled(boolean enabled)
	{
		gxComponent.setEnabled(enabled);
	}

	public boolean isEnabled()
	{
		return gxComponent.isEnabled();
	}

	public void setCaption(String caption)
	{
		gxComponent.setCaption(caption);
	}

	public void setHelpId(String helpId)
	{
		gxComponent.setHelpId(helpId);
	}

	public void setName(String name)
	{
		gxComponent.setName(name);
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXComponent, written for this project:
 * the base of the value controls (edit, combo, list, check box, radio buttons) over Swing.
 */
package com.genexus.ui;

import com.genexus.GXutil;
import com.genexus.uifactory.IComponent;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import javax.swing.JComponent;

public abstract class GXComponent implements IComponent
{
	/** The component placed in the panel (a scroll pane, for lists). */
	protected JComponent component;
	protected GXPanel panel;
	protected String helpId = "";
	/** True while the program changes the control: no item events then. */
	protected boolean updating;
	private Date dateValue;
	private Vector itemListeners = new Vector();

	protected GXComponent(GXPanel panel)
	{
		this.panel = panel;
	}

	/** Sets the Swing component shown, and marks it as this control's. */
	protected void setComponent(JComponent component)
	{
		this.component = component;
		component.putClientProperty("gx", this);
		if (getFocusComponent() != component && getFocusComponent() instanceof JComponent)
			((JComponent) getFocusComponent()).putClientProperty("gx", this);
	}

	public Component getComponent()
	{
		return component;
	}

	/** The component that takes the focus and the mouse. */
	protected Component getFocusComponent()
	{
		return component;
	}

	public IComponent getIComponent()
	{
		return this;
	}

	public GXPanel getPanel()
	{
		return panel;
	}

	public void setSize(int width, int height)
	{
		component.setSize(width, height);
	}

	public void setLocation(int x, int y)
	{
		component.setLocation(x, y);
	}

	public void setBounds(int x, int y, int width, int height)
	{
		component.setBounds(x, y, width, height);
	}

	public void repaint()
	{
		component.repaint();
	}

	public void setVisible(boolean visible)
	{
		component.setVisible(visible);
	}

	public boolean isVisible()
	{
		return component.isVisible();
	}

	public void setEnabled(boolean enabled)
	{
		component.setEnabled(enabled);
		getFocusComponent().setEnabled(enabled);
	}

	public boolean isEnabled()
	{
		return getFocusComponent().isEnabled();
	}

	public void setHelpId(String helpId)
	{
		this.helpId = helpId;
	}

	public String getHelpId()
	{
		return helpId;
	}

	/** Names the component that holds the value; a scroll pane around it gets the name and "Scroll". */
	public void setName(String name)
	{
		getFocusComponent().setName(name);
		if (component != getFocusComponent())
			component.setName(name + "Scroll");
	}

	/** The caption, for controls that show one (check boxes). */
	public void setCaption(String caption)
	{
	}

	public boolean isEventSource(Object eventSource)
	{
		return eventSource == this || eventSource == component || eventSource == getFocusComponent();
	}

	/** The text the control shows (the key, for lists). */
	protected abstract String getText();

	protected abstract void setText(String text);

	// Values

	public void setValue(String value)
	{
		updating = true;
		try
		{
			setText(value == null ? "" : value);
		}
		finally
		{
			updating = false;
		}
	}

	public void setValue(byte value)
	{
		setValue((long) value);
	}

	public void setValue(short value)
	{
		setValue((long) value);
	}

	public void setValue(int value)
	{
		setValue((long) value);
	}

	public void setValue(long value)
	{
		setValue(String.valueOf(value));
	}

	public void setValue(double value)
	{
		setValue(value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value));
	}

	public void setValue(Date value)
	{
		dateValue = value;
		setValue(formatDate(value));
	}

	public String getStringValue()
	{
		return getText();
	}

	public byte getByteValue()
	{
		return (byte) getLongValue();
	}

	public short getShortValue()
	{
		return (short) getLongValue();
	}

	public int getIntValue()
	{
		return (int) getLongValue();
	}

	public long getLongValue()
	{
		return (long) GXutil.val(getText());
	}

	public double getDoubleValue()
	{
		return GXutil.val(getText());
	}

	public Date getDateValue()
	{
		String text = getText();
		if (dateValue != null && text.equals(formatDate(dateValue)))
			return dateValue;
		if (text.trim().length() == 0)
			return GXutil.nullDate();
		try
		{
			return new SimpleDateFormat(getDatePattern()).parse(text.trim());
		}
		catch (ParseException e)
		{
			return GXutil.nullDate();
		}
	}

	protected String getDatePattern()
	{
		return "MM/dd/yy";
	}

	protected String formatDate(Date date)
	{
		if (date == null || date.equals(GXutil.nullDate()))
			return "";
		return new SimpleDateFormat(getDatePattern()).format(date);
	}

	// Listeners: the workpanel's dispatch methods

	public void addFocusListener(final GXWorkpanel workpanel)
	{
		getFocusComponent().addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				workpanel.gotFocusEventDispatch(GXComponent.this);
				workpanel.setCurrentGXCursor(GXComponent.this);
			}

			public void focusLost(FocusEvent e)
			{
				if (workpanel.cleanedUp)
					return;
				workpanel.updateAttributes(GXComponent.this);
				workpanel.focusEventDispatch(GXComponent.this);
			}
		});
	}

	public void addItemListener(GXWorkpanel workpanel)
	{
		itemListeners.addElement(workpanel);
	}

	public void addMouseListener(final GXWorkpanel workpanel)
	{
		getFocusComponent().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				workpanel.updateAttributes(GXComponent.this);
				workpanel.mouseEventDispatch(GXComponent.this, e.getClickCount());
			}
		});
	}

	/** The user changed the value: updateAttributes and itemEventDispatch of the listeners. */
	protected void fireItemChanged()
	{
		if (updating)
			return;
		for (int i = 0; i < itemListeners.size(); i++)
		{
			GXWorkpanel workpanel = (GXWorkpanel) itemListeners.elementAt(i);
			if (workpanel.cleanedUp)
				continue;
			workpanel.updateAttributes(this);
			workpanel.itemEventDispatch(this);
		}
	}
}

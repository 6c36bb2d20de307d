/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXCheckBox, written for this project:
 * a check box whose value is its checked or unchecked value.
 */
package com.genexus.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;

public class GXCheckBox extends GXComponent
{
	private JCheckBox check;
	private String checkedValue;
	private String uncheckedValue;

	public GXCheckBox(GXPanel panel, String caption, Object checkedValue, Object uncheckedValue)
	{
		super(panel);
		this.checkedValue = String.valueOf(checkedValue);
		this.uncheckedValue = String.valueOf(uncheckedValue);
		check = new JCheckBox(caption);
		check.setOpaque(false);
		check.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				fireItemChanged();
			}
		});
		setComponent(check);
		if (caption.length() > 0)
			check.setName(caption);
	}

	public void setCaption(String caption)
	{
		check.setText(caption);
		check.setName(caption);
	}

	public void setChecked(boolean checked)
	{
		updating = true;
		try
		{
			check.setSelected(checked);
		}
		finally
		{
			updating = false;
		}
	}

	public boolean isChecked()
	{
		return check.isSelected();
	}

	protected String getText()
	{
		return check.isSelected() ? checkedValue : uncheckedValue;
	}

	protected void setText(String value)
	{
		check.setSelected(same(value, checkedValue));
	}

	private static boolean same(String a, String b)
	{
		if (a.trim().equals(b.trim()))
			return true;
		try
		{
			return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}

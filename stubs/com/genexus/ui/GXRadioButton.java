/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXRadioButton, written for this project:
 * a group of radio buttons inside a frame; the value is the key of the chosen one.
 */
package com.genexus.ui;

import com.genexus.uifactory.IGXRadioButton;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class GXRadioButton extends GXComponent implements IGXRadioButton
{
	private JPanel box = new JPanel(new GridLayout(0, 1));
	private ButtonGroup group = new ButtonGroup();
	private Vector keys = new Vector();
	private Vector buttons = new Vector();

	public GXRadioButton(GXPanel panel, String title, int count)
	{
		super(panel);
		box.setOpaque(false);
		if (title != null && title.trim().length() > 0)
			box.setBorder(BorderFactory.createTitledBorder(title.trim()));
		setComponent(box);
	}

	public void addButton(Object key, String text)
	{
		JRadioButton button = new JRadioButton(text);
		button.setName(text);
		button.setOpaque(false);
		button.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
					fireItemChanged();
			}
		});
		group.add(button);
		box.add(button);
		keys.addElement(String.valueOf(key));
		buttons.addElement(button);
		box.revalidate();
	}

	protected String getText()
	{
		for (int i = 0; i < buttons.size(); i++)
		{
			if (((JRadioButton) buttons.elementAt(i)).isSelected())
				return (String) keys.elementAt(i);
		}
		return "";
	}

	protected void setText(String value)
	{
		for (int i = 0; i < keys.size(); i++)
		{
			if (((String) keys.elementAt(i)).equals(value) || (value.length() > 0 && com.genexus.GXutil.val(value) == com.genexus.GXutil.val((String) keys.elementAt(i))))
			{
				((JRadioButton) buttons.elementAt(i)).setSelected(true);
				return;
			}
		}
		group.clearSelection();
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXComboBox, written for this project:
 * a combo box of keys shown by their descriptions; GXListBox shows the same as a list.
 */
package com.genexus.ui;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JComboBox;

public class GXComboBox extends GXComponent
{
	protected Vector keys = new Vector();
	protected Vector descriptions = new Vector();
	private JComboBox combo;

	public GXComboBox()
	{
		this(null);
	}

	public GXComboBox(GXPanel panel)
	{
		super(panel);
		makeComponent();
	}

	/** Makes the Swing component; GXListBox makes a list. */
	protected void makeComponent()
	{
		combo = new JComboBox();
		combo.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
					fireItemChanged();
			}
		});
		setComponent(combo);
	}

	// The view: the selected index (0-based, -1 for none) and the shown descriptions

	protected int getSelectedIndex()
	{
		return combo.getSelectedIndex();
	}

	protected void setSelectedIndex(int index)
	{
		combo.setSelectedIndex(index);
	}

	protected void itemsChanged()
	{
		int selected = getSelectedIndex();
		boolean old = updating;
		updating = true;
		try
		{
			combo.removeAllItems();
			for (int i = 0; i < descriptions.size(); i++)
				combo.addItem(new Item((String) descriptions.elementAt(i)));
			if (selected < descriptions.size())
				combo.setSelectedIndex(selected < 0 && descriptions.size() > 0 ? 0 : selected);
		}
		finally
		{
			updating = old;
		}
	}

	// The items

	public void addItem(Object key, Object description)
	{
		keys.addElement(String.valueOf(key));
		descriptions.addElement(String.valueOf(description));
		itemsChanged();
	}

	public void addItem(String key, String description)
	{
		addItem((Object) key, (Object) description);
	}

	/** The last argument (an image index) is not used here. */
	public void addItem(Object key, Object description, int image)
	{
		addItem(key, description);
	}

	public void removeItem(String key)
	{
		int i = keys.indexOf(key);
		if (i < 0)
			return;
		keys.removeElementAt(i);
		descriptions.removeElementAt(i);
		int selected = getSelectedIndex();
		boolean old = updating;
		updating = true;
		try
		{
			setSelectedIndex(-1);
			itemsChanged();
			if (selected >= 0 && selected != i)
				setSelectedIndex(selected > i ? selected - 1 : selected);
		}
		finally
		{
			updating = old;
		}
	}

	public void removeAllItems()
	{
		keys.removeAllElements();
		descriptions.removeAllElements();
		boolean old = updating;
		updating = true;
		try
		{
			setSelectedIndex(-1);
			itemsChanged();
		}
		finally
		{
			updating = old;
		}
	}

	public int getItemCount()
	{
		return keys.size();
	}

	public boolean containsKey(String key)
	{
		return keys.contains(key);
	}

	public Enumeration getKeys()
	{
		return ((Vector) keys.clone()).elements();
	}

	public Enumeration getDescriptions()
	{
		return ((Vector) descriptions.clone()).elements();
	}

	/** The key of item index, 1-based. */
	public String getStringValue(int index)
	{
		return index >= 1 && index <= keys.size() ? (String) keys.elementAt(index - 1) : "";
	}

	/** The description of item index, 1-based. */
	public String getItemText(int index)
	{
		return index >= 1 && index <= descriptions.size() ? (String) descriptions.elementAt(index - 1) : "";
	}

	/** The description of item index, 0-based. */
	public Object getObjectDescription(int index)
	{
		return index >= 0 && index < descriptions.size() ? descriptions.elementAt(index) : "";
	}

	/** The description of the selected item. */
	public String getDescription()
	{
		int i = getSelectedIndex();
		return i >= 0 && i < descriptions.size() ? (String) descriptions.elementAt(i) : "";
	}

	/** Copies the items of this control into target, which loses its own. */
	public void copyElements(GXComboBox target)
	{
		target.removeAllItems();
		for (int i = 0; i < keys.size(); i++)
		{
			target.keys.addElement(keys.elementAt(i));
			target.descriptions.addElement(descriptions.elementAt(i));
		}
		boolean old = target.updating;
		target.updating = true;
		try
		{
			target.itemsChanged();
			if (target.getSelectedIndex() < 0 && target.keys.size() > 0)
				target.setSelectedIndex(0);
		}
		finally
		{
			target.updating = old;
		}
	}

	// The value is the selected key

	protected String getText()
	{
		int i = getSelectedIndex();
		return i >= 0 && i < keys.size() ? (String) keys.elementAt(i) : "";
	}

	protected void setText(String key)
	{
		int i = keys.indexOf(key);
		if (i < 0)
		{
			// Numeric keys: "1" and "1.0" are the same item
			for (int j = 0; j < keys.size() && i < 0; j++)
			{
				if (key.trim().length() > 0 && sameNumber((String) keys.elementAt(j), key))
					i = j;
			}
			if (i < 0)
			{
				for (int j = 0; j < keys.size() && i < 0; j++)
				{
					if (((String) keys.elementAt(j)).trim().equals(key.trim()))
						i = j;
				}
			}
		}
		setSelectedIndex(i);
	}

	private static boolean sameNumber(String a, String b)
	{
		try
		{
			return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** An item of the combo: equal only to itself, as descriptions may repeat. */
	private static class Item
	{
		private String text;

		Item(String text)
		{
			this.text = text;
		}

		public String toString()
		{
			return text;
		}
	}
}

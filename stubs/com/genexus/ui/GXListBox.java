/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXListBox, written for this project:
 * a list box of keys shown by their descriptions: a GXComboBox shown as a list.
 */
package com.genexus.ui;

import java.awt.Component;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GXListBox extends GXComboBox
{
	private JList list;
	private DefaultListModel model;

	public GXListBox()
	{
		this(null);
	}

	public GXListBox(GXPanel panel)
	{
		super(panel);
	}

	protected void makeComponent()
	{
		model = new DefaultListModel();
		list = new JList(model);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				if (!e.getValueIsAdjusting() && list.getSelectedIndex() >= 0)
					fireItemChanged();
			}
		});
		setComponent(new JScrollPane(list));
	}

	protected Component getFocusComponent()
	{
		return list == null ? component : list;
	}

	protected int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}

	protected void setSelectedIndex(int index)
	{
		if (index < 0)
			list.clearSelection();
		else
		{
			list.setSelectedIndex(index);
			list.ensureIndexIsVisible(index);
		}
	}

	protected void itemsChanged()
	{
		int selected = getSelectedIndex();
		boolean old = updating;
		updating = true;
		try
		{
			model.removeAllElements();
			for (int i = 0; i < descriptions.size(); i++)
				model.addElement(descriptions.elementAt(i));
			if (selected >= 0 && selected < descriptions.size())
				list.setSelectedIndex(selected);
		}
		finally
		{
			updating = old;
		}
	}
}

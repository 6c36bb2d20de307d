/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXSubfileBase, written for this project:
 * a subfile (grid): its rows are GXSubfileElement objects shown in a JTable; refresh() runs the flow's Refresh, then the Load, whose loadCommand() calls back loadToBuffer().
 */
package com.genexus.ui;

import com.genexus.uifactory.IActionEvent;
import com.genexus.uifactory.IActionListener;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public abstract class GXSubfileBase implements IFocusableControl
{
	private GXLoadProducer load;
	private GXSubfileFlow flow;
	private boolean enabled;
	private GXColumnDefinition[] columns;
	private Vector rows = new Vector();
	private Vector actionListeners = new Vector();
	private Vector itemListeners = new Vector();
	private Model model = new Model();
	private JTable table;
	private JScrollPane scroll;
	private boolean sortOnClick;
	private int sortColumn = -1;
	private boolean sortAscending;
	private boolean updating;

	protected GXSubfileBase(GXLoadProducer load, GXSubfileFlow flow, boolean enabled, GXColumnDefinition[] columns, int rowCount,
		int rowHeight, GXPanel panel, int left, int top, int width, int height, int lineHeight)
	{
		this.load = load;
		this.flow = flow;
		this.enabled = enabled;
		this.columns = columns;
		table = new JTable(model);
		table.setName("Subfile");
		table.putClientProperty("gx", this);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setRowHeight(Math.max(lineHeight, 16));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Enter goes to the workpanel, as in the other controls
		table.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ENTER"), "gxNone");
		for (int i = columns.length - 1; i >= 0; i--)
		{
			columns[i].subfile = this;
			TableColumn column = table.getColumnModel().getColumn(i);
			if (columns[i].isVisible())
			{
				column.setPreferredWidth(columns[i].getWidth());
				columns[i].tableColumn = column;
			}
			else
				table.removeColumn(column);
		}
		table.setDefaultRenderer(String.class, new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column)
			{
				super.getTableCellRendererComponent(t, value, selected, focus, row, column);
				if (!selected)
				{
					setForeground(t.getForeground());
					setBackground(t.getBackground());
					int modelColumn = t.convertColumnIndexToModel(column);
					GUIObject comp = GXSubfileBase.this.columns[modelColumn].getControl();
					comp.setICondForeground(Integer.MAX_VALUE);
					comp.setICondBackground(Integer.MAX_VALUE);
					if (row < rows.size())
						flow.setConditionalColor(comp, (GXSubfileElement) rows.elementAt(row));
					if (comp.getICondForeground() != Integer.MAX_VALUE)
						setForeground(new Color(comp.getICondForeground()));
					if (comp.getICondBackground() != Integer.MAX_VALUE)
						setBackground(new Color(comp.getICondBackground()));
				}
				return this;
			}
		});
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				if (!e.getValueIsAdjusting() && !updating)
					fireItemChanged();
			}
		});
		table.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if (e.getClickCount() == 2)
					fireAction();
			}
		});
		table.getTableHeader().addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				int viewColumn = table.columnAtPoint(e.getPoint());
				if (sortOnClick && viewColumn >= 0)
					sort(table.convertColumnIndexToModel(viewColumn));
			}
		});
		scroll = new JScrollPane(table);
		scroll.setName("SubfileScroll");
		scroll.setBounds(left, top, width, height);
		if (panel != null)
			panel.addComponent(scroll);
	}

	public Component getComponent()
	{
		return table;
	}

	public GXSubfileFlow getFlow()
	{
		return flow;
	}

	public void setName(String name)
	{
		table.setName(name);
		scroll.setName(name + "Scroll");
	}

	public boolean isEventSource(Object eventSource)
	{
		return eventSource == this || eventSource == table;
	}

	public GXColumnDefinition getColumn(int column)
	{
		return columns[column];
	}

	public int getColumnCount()
	{
		return columns.length;
	}

	void repaintHeader()
	{
		table.getTableHeader().repaint();
	}

	public void setSortOnClick(boolean sortOnClick)
	{
		this.sortOnClick = sortOnClick;
	}

	public void setVisible(int visible)
	{
		scroll.setVisible(visible != 0);
	}

	public void setEnabled(int enabled)
	{
		this.enabled = enabled != 0;
	}

	public void setEnabled(boolean enabled)
	{
		setEnabled(enabled ? 1 : 0);
	}

	// Listeners

	public void addActionListener(IActionListener listener)
	{
		actionListeners.addElement(listener);
	}

	public void addFocusListener(final GXWorkpanel workpanel)
	{
		table.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				workpanel.gotFocusEventDispatch(GXSubfileBase.this);
			}

			public void focusLost(FocusEvent e)
			{
				if (!workpanel.cleanedUp)
					workpanel.focusEventDispatch(GXSubfileBase.this);
			}
		});
	}

	public void addItemListener(GXWorkpanel workpanel)
	{
		itemListeners.addElement(workpanel);
	}

	private void fireAction()
	{
		for (int i = 0; i < actionListeners.size(); i++)
		{
			((IActionListener) actionListeners.elementAt(i)).actionPerformed(new IActionEvent()
			{
				public Object getSource()
				{
					return GXSubfileBase.this;
				}

				public String getActionCommand()
				{
					return "";
				}
			});
		}
	}

	private void fireItemChanged()
	{
		for (int i = 0; i < itemListeners.size(); i++)
		{
			GXWorkpanel workpanel = (GXWorkpanel) itemListeners.elementAt(i);
			if (!workpanel.cleanedUp)
			{
				workpanel.updateAttributes(this);
				workpanel.itemEventDispatch(this);
			}
		}
	}

	// Rows

	/** Runs the workpanel's Refresh, then loads the rows again. */
	public void refresh()
	{
		updating = true;
		try
		{
			rows.removeAllElements();
			model.fireTableDataChanged();
			flow.refresh();
			try
			{
				load.runLoad();
			}
			catch (GXLoadInterruptException e)
			{
			}
			finally
			{
				load.closeCursors();
			}
			model.fireTableDataChanged();
			if (rows.size() > 0)
				table.getSelectionModel().setSelectionInterval(0, 0);
		}
		finally
		{
			updating = false;
		}
		flow.refreshScreen();
	}

	/** Called by the Load for each row: the workpanel adds it with loadToBuffer(). */
	public void loadCommand()
	{
		load.loadToBuffer();
	}

	public void addElement(GXSubfileElement element)
	{
		rows.addElement(element);
		model.fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public void removeAllElements()
	{
		rows.removeAllElements();
		model.fireTableDataChanged();
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public Enumeration elements()
	{
		return ((Vector) rows.clone()).elements();
	}

	public boolean inValidElement()
	{
		int row = table.getSelectedRow();
		return row >= 0 && row < rows.size();
	}

	/** The selected row's element; a new empty one when no row is selected. */
	public GXSubfileElement getCurrentElement()
	{
		if (inValidElement())
			return (GXSubfileElement) rows.elementAt(table.getSelectedRow());
		return flow.getNewSubfileElement();
	}

	public void setCurrentRow(int row)
	{
		if (row >= 0 && row < rows.size())
			table.getSelectionModel().setSelectionInterval(row, row);
	}

	/** Shows again the values of the rows; an element a refresh has dropped is no row and changes none. */
	public void refreshLineValue(GXSubfileElement element)
	{
		repaintRows();
	}

	/** Shows again the values of an element of an elements() walk. */
	public void refreshLineValueFEL(GXSubfileElement element)
	{
		repaintRows();
	}

	private void repaintRows()
	{
		if (rows.size() > 0)
			model.fireTableRowsUpdated(0, rows.size() - 1);
	}

	private void sort(final int column)
	{
		sortAscending = column == sortColumn ? !sortAscending : true;
		sortColumn = column;
		Object selected = inValidElement() ? rows.elementAt(table.getSelectedRow()) : null;
		Collections.sort(rows, new Comparator()
		{
			public int compare(Object a, Object b)
			{
				int c = ((GXSubfileElement) a).compareTo((GXSubfileElement) b, column);
				return sortAscending ? c : -c;
			}
		});
		updating = true;
		try
		{
			model.fireTableDataChanged();
			if (selected != null)
				setCurrentRow(rows.indexOf(selected));
		}
		finally
		{
			updating = false;
		}
	}

	private class Model extends AbstractTableModel
	{
		public int getRowCount()
		{
			return rows.size();
		}

		public int getColumnCount()
		{
			return columns.length;
		}

		public String getColumnName(int column)
		{
			return columns[column].getTitle();
		}

		public Class getColumnClass(int column)
		{
			return columns[column].getGXComponent() instanceof GXCheckBox ? Boolean.class : String.class;
		}

		public Object getValueAt(int row, int column)
		{
			GUIObject comp = columns[column].getControl();
			((GXSubfileElement) rows.elementAt(row)).setColumn(comp, column);
			if (comp.getGXComponent() instanceof GXCheckBox)
				return Boolean.valueOf(((GXCheckBox) comp.getGXComponent()).isChecked());
			if (comp.getGXComponent() instanceof GXComboBox)
				return ((GXComboBox) comp.getGXComponent()).getDescription();
			return comp.getGXComponent().getText();
		}

		public boolean isCellEditable(int row, int column)
		{
			return enabled && columns[column].isEnabled()
				&& !flow.getNoaccept(column, (GXSubfileElement) rows.elementAt(row), true);
		}

		public void setValueAt(Object value, int row, int column)
		{
			GUIObject comp = columns[column].getControl();
			GXSubfileElement element = (GXSubfileElement) rows.elementAt(row);
			element.setColumn(comp, column);
			if (comp.getGXComponent() instanceof GXCheckBox)
				((GXCheckBox) comp.getGXComponent()).setChecked(Boolean.TRUE.equals(value));
			else
				comp.setValue(String.valueOf(value));
			// As generated, isFieldChanged answers true when the values are equal
			if (!element.isFieldChanged(comp, column))
				element.setField(column, comp);
			fireTableRowsUpdated(row, row);
			fireItemChanged();
		}
	}
}

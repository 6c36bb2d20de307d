/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXMenuBar, written for this project:
 * a workpanel's menu bar and tool bar; an action goes to the menu bar's menuActionPerformed, then the workpanel's, then gx_exit / gx_about.
 */
package com.genexus.ui;

import com.genexus.uifactory.IActionEvent;
import com.genexus.uifactory.IActionListener;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.Hashtable;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

public abstract class GXMenuBar
{
	protected GXWorkpanel workpanel;
	private JMenuBar menuBar = new JMenuBar();
	private JToolBar toolBar;
	private Hashtable menuItems = new Hashtable();
	private Hashtable toolbarItems = new Hashtable();
	private boolean built;

	public GXMenuBar(GXWorkpanel workpanel)
	{
		this.workpanel = workpanel;
	}

	public GXMenuBar(Object handle)
	{
		if (handle instanceof GXWorkpanel)
			workpanel = (GXWorkpanel) handle;
	}

	protected abstract void initMenuBar();

	public abstract boolean menuActionPerformed(String action);

	public void initialize()
	{
	}

	/** Makes the menus once; the workpanel calls it before its screen. */
	void build(GXWorkpanel workpanel)
	{
		this.workpanel = workpanel;
		if (built)
			return;
		built = true;
		initialize();
		initMenuBar();
	}

	JMenuBar getJMenuBar()
	{
		return menuBar;
	}

	JToolBar getJToolBar()
	{
		return toolBar;
	}

	/** The text without the & that marks the mnemonic. */
	static String removeMnemonic(String caption)
	{
		int i = caption.indexOf('&');
		return i < 0 ? caption : caption.substring(0, i) + caption.substring(i + 1);
	}

	static void setMnemonic(JMenuItem item, String caption)
	{
		int i = caption.indexOf('&');
		if (i >= 0 && i + 1 < caption.length())
			item.setMnemonic(Character.toUpperCase(caption.charAt(i + 1)));
	}

	public void add(IMenu menu)
	{
		menuBar.add(((Menu) menu).getJMenu());
		menuItems.put(menu.getName(), ((Menu) menu).getJMenu());
	}

	public void addMenuItem(IMenu menu, String caption, final String action, String shortcut, int modifiers,
		boolean checked, boolean enabled, boolean separator, int keyCode)
	{
		JMenu jmenu = ((Menu) menu).getJMenu();
		if (separator)
		{
			jmenu.addSeparator();
			return;
		}
		JMenuItem item = new JMenuItem(removeMnemonic(caption));
		item.setName(action);
		setMnemonic(item, caption);
		item.setEnabled(enabled);
		if (keyCode != 0)
			item.setAccelerator(KeyStroke.getKeyStroke(keyCode, modifiers != 0 ? InputEvent.CTRL_DOWN_MASK : 0));
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doAction(action);
			}
		});
		jmenu.add(item);
		menuItems.put(action, item);
	}

	public void addToolBarButton(String image, final String action, String tooltip, boolean enabled, boolean separator)
	{
		if (toolBar == null)
		{
			toolBar = new JToolBar();
			toolBar.setFloatable(false);
			toolBar.setName("ToolBar");
		}
		if (separator)
		{
			toolBar.addSeparator();
			return;
		}
		GXButton button = new GXButton(null, image, 0, 0, 0, 0, null);
		button.setTooltip(tooltip);
		button.setAction(action);
		button.setGXEnabled(enabled ? 1 : 0);
		button.addActionListener(new IActionListener()
		{
			public void actionPerformed(IActionEvent e)
			{
				doAction(action);
			}
		});
		toolBar.add(button.getComponent());
		toolbarItems.put(action, button);
	}

	/** The menu or menu item of an action name. */
	public JMenuItem getMenuItem(String action)
	{
		JMenuItem item = (JMenuItem) menuItems.get(action);
		return item == null ? new JMenuItem() : item;
	}

	public IGXButton getToolbarItem(String action)
	{
		IGXButton button = (IGXButton) toolbarItems.get(action);
		return button == null ? new GXButton(null, "", 0, 0, 0, 0, null) : button;
	}

	/** Runs a menu action: the menu bar's own, then the workpanel's, then the standard ones. */
	public void doAction(String action)
	{
		if (menuActionPerformed(action))
			return;
		if (workpanel != null)
			workpanel.runMenuAction(action);
	}

	/** A menu made by UIFactory.getMenu. */
	public static class Menu implements IMenu
	{
		private JMenu menu;
		private String name;

		public Menu(String caption, String name)
		{
			this.name = name;
			menu = new JMenu(removeMnemonic(caption));
			menu.setName(name);
			setMnemonic(menu, caption);
		}

		public String getName()
		{
			return name;
		}

		public JMenu getJMenu()
		{
			return menu;
		}
	}
}

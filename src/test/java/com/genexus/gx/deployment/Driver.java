package com.genexus.gx.deployment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts a program's main in this process (run in the model directory by Programs.java) and works its windows
 * as a person would, by the names of their controls. Steps: "click:Name[:n-th]" (also a button by its text, as of a message box),
 * "select:Name:index" (list, combo box, subfile or tree row, tab page), "dclick:Name:index" (a double click on the row of a list), "type:Name:text",
 * "focus:Name" (moves the focus there), "print:Name" (its texts and those inside it, also when disabled; a subfile's rows each after a |),
 * "choose:file" (in a file dialog), "write:file:text", "sleep:ms", "tab:Caption" (shows that tab page); on a table "header:Name:column"
 * clicks the column's header; "key:Name:ENTER" presses a key on a control; "mouse:Name" clicks it with the real mouse.
 * A name "Window>Name" is looked for in that window only. Prints what "print" reads, then ends the process.
 */
public class Driver
{
	/**
	 * args[0] is the class whose main runs, args[1] its arguments separated by spaces, and each
	 * further argument is one step.
	 */
	public static void main(String[] args) throws Exception
	{
		// An empty string gives no arguments, where split alone would give one empty argument.
		String[] programArgs = args[1].length() == 0 ? new String[0] : args[1].split(" ");
		Method main = Class.forName(args[0]).getMethod("main", String[].class);
		Class.forName("java.awt.event.MouseEvent"); // set up before any window: first set up by a step, it can deadlock with the toolkit's thread
		Thread program = new Thread(() -> {
			try
			{
				// The cast passes the array as main's one argument instead of spreading it as
				// varargs.
				main.invoke(null, (Object) programArgs);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		});
		program.setDaemon(true);
		program.start();
		try
		{
			steps(args);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// halt runs no shutdown hooks and ends the process at once, so what "print" wrote is
		// flushed first.
		System.out.flush();
		Runtime.getRuntime().halt(0);
	}

	static void steps(String[] args) throws Exception
	{
		for (int i = 2; i < args.length; i++)
		{
			// At most three parts, so the last may hold colons: "type:AV20target:C:\t" types
			// "C:\t".
			String[] step = args[i].split(":", 3);
			if (step[0].equals("sleep"))
			{
				Thread.sleep(Integer.parseInt(step[1]));
				continue;
			}
			if (step[0].equals("write")) // a file changes while the program runs
			{
				java.nio.file.Files.write(new java.io.File(step[1]).toPath(), step[2].getBytes());
				continue;
			}
			if (step[0].equals("choose"))
			{
				choose(step[1]);
				continue;
			}
			if (step[0].equals("tab"))
			{
				boolean[] shown = new boolean[1];
				// Up to 200 tries 100 ms apart, about 20 seconds; a caption that never shows ends
				// the step without an error.
				for (int tries = 0; tries < 200 && !shown[0]; tries++, Thread.sleep(100))
					SwingUtilities.invokeAndWait(() -> shown[0] = tab(step[1]));
				Thread.sleep(300);
				continue;
			}
			// find reads reading and nth, so they are set first. The count is 1-based in the step
			// and 0-based here: "click:OK:2" sets nth to 1.
			reading = step[0].equals("print");
			nth = step[0].equals("click") && step.length > 2 ? Integer.parseInt(step[2]) - 1 : 0;
			Component c = find(step[1]);
			// invokeLater, not invokeAndWait: a click that opens a modal dialog does not return
			// until the dialog closes, and the steps must go on meanwhile.
			if (step[0].equals("click"))
				SwingUtilities.invokeLater(() -> ((AbstractButton) c).doClick());
			else if (step[0].equals("mouse")) // the real mouse, which misses a window that Swing blocks
				mouse(c);
			else if (step[0].equals("header"))
				SwingUtilities.invokeAndWait(() -> clickHeader((JTable) c, Integer.parseInt(step[2])));
			else if (step[0].equals("key"))
				SwingUtilities.invokeAndWait(() -> key(c instanceof RootPaneContainer ? ((RootPaneContainer) c).getRootPane() : c, step[2]));
			else if (step[0].equals("select"))
				SwingUtilities.invokeAndWait(() -> select(c, Integer.parseInt(step[2])));
			else if (step[0].equals("dclick"))
				SwingUtilities.invokeAndWait(() -> press((JList) c, Integer.parseInt(step[2]), 2));
			else if (step[0].equals("type"))
				SwingUtilities.invokeAndWait(() -> ((JTextComponent) c).setText(step[2]));
			else if (step[0].equals("focus"))
				SwingUtilities.invokeAndWait(() -> c.requestFocusInWindow());
			else if (step[0].equals("print"))
				System.out.println(step[1] + "=" + text(c));
			Thread.sleep(300);
		}
	}

	/** Picks the file in the file dialog that is showing, as a person types its name and accepts. */
	static void choose(String file) throws Exception
	{
		for (int tries = 0; tries < 200; tries++)
		{
			for (Window w : Window.getWindows())
			{
				javax.swing.JFileChooser chooser = w.isShowing() ? chooser(w) : null;
				if (chooser != null)
				{
					SwingUtilities.invokeLater(() -> {
						// Made absolute here, so a relative name is taken from the process's
						// directory and not from the dialog's current one.
						chooser.setSelectedFile(new java.io.File(file).getAbsoluteFile());
						chooser.approveSelection();
					});
					Thread.sleep(500);
					return;
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("No file dialog");
	}

	static javax.swing.JFileChooser chooser(Component c)
	{
		if (c instanceof javax.swing.JFileChooser)
			return (javax.swing.JFileChooser) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				if (chooser(child) != null)
					return chooser(child);
		return null;
	}

	/** Selects the row of a list, combo box, subfile or tree, or a tab page, as a person does. */
	static void select(Component c, int row)
	{
		if (c instanceof javax.swing.JComboBox)
			((javax.swing.JComboBox) c).setSelectedIndex(row);
		else if (c instanceof javax.swing.JTable)
			((javax.swing.JTable) c).setRowSelectionInterval(row, row);
		else if (c instanceof javax.swing.JTabbedPane)
			((javax.swing.JTabbedPane) c).setSelectedIndex(row);
		else if (c instanceof javax.swing.JTree)
			((javax.swing.JTree) c).setSelectionRow(row);
		else
			press((JList) c, row, 1);
	}

	/** A click of the mouse on the row of the list, as a person selects it. */
	static void press(JList list, int row, int clicks)
	{
		java.awt.Rectangle r = list.getCellBounds(row, row);
		// Pressed, released and clicked, in that order, 5 pixels into the row at half its height;
		// with clicks at 2 a listener sees a double click.
		for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
			list.dispatchEvent(new MouseEvent(list, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				r.x + 5, r.y + r.height / 2, clicks, false, MouseEvent.BUTTON1));
	}

	static void mouse(Component c) throws Exception
	{
		java.awt.Robot robot = new java.awt.Robot();
		Window w = SwingUtilities.getWindowAncestor(c);
		for (int tries = 0; tries < 5 && w.isShowing(); tries++, Thread.sleep(500)) // a window that stays open is clicked again
		{
			robot.waitForIdle(); // the window has its place on the screen
			SwingUtilities.invokeAndWait(() -> { // with no window manager, the toolkit can hold a place the window does not have: put it there
				java.awt.Point p = w.getLocation();
				w.setLocation(p.x + 1, p.y);
				w.setLocation(p);
			});
			robot.waitForIdle();
			robot.mouseMove(c.getLocationOnScreen().x + c.getWidth() / 2, c.getLocationOnScreen().y + c.getHeight() / 2);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			robot.waitForIdle();
		}
	}

	/** Selects the tab page of that caption in the windows showing. */
	static boolean tab(String caption)
	{
		boolean shown = false;
		for (Window w : Window.getWindows())
			shown |= w.isShowing() && tab(w, caption);
		return shown;
	}

	static boolean tab(Component c, String caption)
	{
		if (c instanceof javax.swing.JTabbedPane && ((javax.swing.JTabbedPane) c).indexOfTab(caption) >= 0)
		{
			((javax.swing.JTabbedPane) c).setSelectedIndex(((javax.swing.JTabbedPane) c).indexOfTab(caption));
			return true;
		}
		boolean shown = false;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				shown |= tab(child, caption);
		return shown;
	}

	static void key(Component c, String key)
	{
		c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyStroke.getKeyStroke(key).getKeyCode(), KeyEvent.CHAR_UNDEFINED));
	}

	static void clickHeader(JTable table, int column)
	{
		java.awt.Rectangle r = table.getTableHeader().getHeaderRect(column);
		table.getTableHeader().dispatchEvent(new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
			r.x + 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
	}

	/** The texts a control shows, with those of the controls inside it. */
	static String text(Component c)
	{
		String text = c instanceof JTextComponent ? ((JTextComponent) c).getText() : c instanceof JLabel ? ((JLabel) c).getText()
			: c instanceof javax.swing.JComboBox ? String.valueOf(((javax.swing.JComboBox) c).getSelectedItem()) : "";
		if (c instanceof JList)
			for (int i = 0; i < ((JList) c).getModel().getSize(); i++)
				text += " " + ((JList) c).getModel().getElementAt(i);
		if (c instanceof javax.swing.JTable)
			for (int row = 0; row < ((javax.swing.JTable) c).getRowCount(); row++)
				for (int col = 0; col < ((javax.swing.JTable) c).getColumnCount(); col++)
					text += (col == 0 ? " |" : " ") + ((javax.swing.JTable) c).getValueAt(row, col);
		// A label may have no text; a combo box with nothing selected gives the string "null"
		// instead.
		if (text == null)
			text = "";
		if (c instanceof Container && !(c instanceof JList)) // not the renderer of the last row painted
			for (Component child : ((Container) c).getComponents())
				text += " " + text(child);
		return text.trim();
	}

	/** "print" also reads a disabled control; "click:Name:n" clicks the n-th control of that name. */
	static boolean reading;
	static int nth, skip;

	/** The showing, enabled control of that name ("Window>Name": in that window; else in the newest window that has one), waiting for it up to 20 seconds. */
	static Component find(String name) throws InterruptedException
	{
		// Only a > after the first character splits: "click:>" looks for a control named ">" in
		// every window.
		String window = name.indexOf('>') > 0 ? name.substring(0, name.indexOf('>')) : null;
		if (window != null)
			name = name.substring(window.length() + 1);
		for (int tries = 0; tries < 200; tries++)
		{
			skip = nth;
			Window[] windows = Window.getWindows();
			for (int i = windows.length - 1; i >= 0; i--) // the newest window first: a dialog before the one below it
			{
				Window w = windows[i];
				Component c = w.isShowing() && (window == null || window.equals(w.getName())) ? find(w, name) : null;
				if (c != null)
					return c;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("No control " + name);
	}

	static Component find(Component c, String name)
	{
		// A JButton also matches by its text, so the buttons of a message box are found without a
		// name.
		boolean named = name.equals(c.getName()) || c instanceof javax.swing.JButton && name.equals(((AbstractButton) c).getText());
		// skip counts down only on a match that may be chosen; menu items count even while their
		// menu is closed and they are not showing.
		if (named && (c.isShowing() || c instanceof JMenuItem) && (c.isEnabled() || reading) && skip-- == 0)
			return c;
		if (c instanceof Container)
			for (Component child : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : ((Container) c).getComponents())
			{
				Component found = find(child, name);
				if (found != null)
					return found;
			}
		return null;
	}
}

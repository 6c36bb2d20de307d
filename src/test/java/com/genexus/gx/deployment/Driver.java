package com.genexus.gx.deployment;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts a program's main in this process (run in the model directory by Programs.java) and works its windows
 * as a person would, by the names of their controls. Steps: "click:Name", "select:Name:index", "type:Name:text",
 * "print:Name" (its texts and those inside it), "choose:file" (in a file dialog), "sleep:ms". Prints what "print" reads, then ends the process.
 */
public class Driver
{
	public static void main(String[] args) throws Exception
	{
		String[] programArgs = args[1].length() == 0 ? new String[0] : args[1].split(" ");
		Method main = Class.forName(args[0]).getMethod("main", String[].class);
		Class.forName("java.awt.event.MouseEvent"); // set up before any window: first set up by a step, it can deadlock with the toolkit's thread
		Thread program = new Thread(() -> {
			try
			{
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
		System.out.flush();
		Runtime.getRuntime().halt(0);
	}

	static void steps(String[] args) throws Exception
	{
		for (int i = 2; i < args.length; i++)
		{
			String[] step = args[i].split(":", 3);
			if (step[0].equals("sleep"))
			{
				Thread.sleep(Integer.parseInt(step[1]));
				continue;
			}
			if (step[0].equals("choose"))
			{
				choose(step[1]);
				continue;
			}
			Component c = find(step[1]);
			if (step[0].equals("click"))
				SwingUtilities.invokeLater(() -> ((AbstractButton) c).doClick());
			else if (step[0].equals("select") && c instanceof JComboBox)
				SwingUtilities.invokeAndWait(() -> ((JComboBox) c).setSelectedIndex(Integer.parseInt(step[2])));
			else if (step[0].equals("select"))
				SwingUtilities.invokeAndWait(() -> press((JList) c, Integer.parseInt(step[2])));
			else if (step[0].equals("type"))
				SwingUtilities.invokeAndWait(() -> ((JTextComponent) c).setText(step[2]));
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

	/** A click of the mouse on the row of the list, as a person selects it. */
	static void press(JList list, int row)
	{
		java.awt.Rectangle r = list.getCellBounds(row, row);
		for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
			list.dispatchEvent(new MouseEvent(list, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				r.x + 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
	}

	/** The texts a control shows, with those of the controls inside it. */
	static String text(Component c)
	{
		String text = c instanceof JTextComponent ? ((JTextComponent) c).getText() : c instanceof JLabel ? ((JLabel) c).getText() : "";
		if (c instanceof JList)
			for (int i = 0; i < ((JList) c).getModel().getSize(); i++)
				text += " " + ((JList) c).getModel().getElementAt(i);
		if (text == null)
			text = "";
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				text += " " + text(child);
		return text.trim();
	}

	/** The showing, enabled control of that name, waiting for it up to 20 seconds. */
	static Component find(String name) throws InterruptedException
	{
		for (int tries = 0; tries < 200; tries++)
		{
			for (Window w : Window.getWindows())
			{
				Component c = w.isShowing() ? find(w, name) : null;
				if (c != null)
					return c;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("No control " + name);
	}

	static Component find(Component c, String name)
	{
		if (name.equals(c.getName()) && (c.isShowing() || c instanceof JMenuItem) && c.isEnabled())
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

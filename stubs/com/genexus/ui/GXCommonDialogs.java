/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXCommonDialogs, written for this project:
 * the common file and directory dialogs, over JFileChooser.
 */
package com.genexus.ui;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class GXCommonDialogs
{
	/** Lets the user pick a file; ret[0] is the chosen path, unchanged on cancel. */
	public static void gxselfile(String[] ret, String initial, String filter, String title, String button, int flags)
	{
		JFileChooser chooser = chooser(initial, filter, title);
		if (show(chooser, button) == JFileChooser.APPROVE_OPTION)
			ret[0] = chooser.getSelectedFile().getPath();
	}

	/** Lets the user name a file to save; ret[0] is the path, unchanged on cancel. */
	public static void gxnewfile(String[] ret, String directory, String initial, String filter, String title)
	{
		JFileChooser chooser = chooser(directory.length() > 0 ? directory : initial, filter, title);
		if (initial != null && initial.length() > 0)
			chooser.setSelectedFile(new File(initial).getAbsoluteFile());
		if (show(chooser, "Save") == JFileChooser.APPROVE_OPTION)
			ret[0] = chooser.getSelectedFile().getPath();
	}

	/** Lets the user pick a directory; ret[0] is its path, unchanged on cancel. */
	public static void gxseldir(String[] ret, String initial, String title)
	{
		JFileChooser chooser = chooser(initial, "", title);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (show(chooser, "Select") == JFileChooser.APPROVE_OPTION)
			ret[0] = chooser.getSelectedFile().getPath();
	}

	/** Lets the user pick several files; none on cancel. */
	public static String[] gxselmulfiles(String initial, String filter, String title, String button, long flags)
	{
		JFileChooser chooser = chooser(initial, filter, title);
		chooser.setMultiSelectionEnabled(true);
		if (show(chooser, button) != JFileChooser.APPROVE_OPTION)
			return new String[0];
		File[] files = chooser.getSelectedFiles();
		if (files.length == 0 && chooser.getSelectedFile() != null)
			files = new File[] { chooser.getSelectedFile() };
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++)
			names[i] = files[i].getPath();
		return names;
	}

	private static JFileChooser chooser(String initial, String filter, String title)
	{
		JFileChooser chooser = new JFileChooser(new File(".").getAbsoluteFile());
		chooser.setName("FileChooser");
		chooser.setDialogTitle(title);
		if (initial != null && initial.length() > 0)
		{
			File f = new File(initial).getAbsoluteFile();
			if (f.isDirectory())
				chooser.setCurrentDirectory(f);
			else if (f.getParentFile() != null)
				chooser.setCurrentDirectory(f.getParentFile());
		}
		// Filters "Description|*.ext;*.ext2|Description|*.*"
		String[] parts = filter == null ? new String[0] : filter.split("\\|");
		boolean first = true;
		for (int i = 0; i + 1 < parts.length; i += 2)
		{
			FileFilter f = new PatternFilter(parts[i], parts[i + 1]);
			if (parts[i + 1].trim().equals("*.*"))
				chooser.setAcceptAllFileFilterUsed(true);
			else
			{
				chooser.addChoosableFileFilter(f);
				if (first)
					chooser.setFileFilter(f);
				first = false;
			}
		}
		return chooser;
	}

	private static int show(final JFileChooser chooser, final String button)
	{
		final int[] result = new int[1];
		Runnable run = new Runnable()
		{
			public void run()
			{
				Component owner = GXWorkpanel.getActiveWindow();
				result[0] = chooser.showDialog(owner, button == null || button.length() == 0 ? "Open" : button);
			}
		};
		if (EventQueue.isDispatchThread())
			run.run();
		else
		{
			try
			{
				EventQueue.invokeAndWait(run);
			}
			catch (Exception e)
			{
				return JFileChooser.CANCEL_OPTION;
			}
		}
		return result[0];
	}

	private static class PatternFilter extends FileFilter
	{
		private String description;
		private Vector extensions = new Vector();

		PatternFilter(String description, String patterns)
		{
			this.description = description;
			String[] list = patterns.split(";");
			for (int i = 0; i < list.length; i++)
			{
				String p = list[i].trim().toLowerCase();
				extensions.addElement(p.startsWith("*") ? p.substring(1) : p);
			}
		}

		public boolean accept(File f)
		{
			if (f.isDirectory())
				return true;
			String name = f.getName().toLowerCase();
			for (int i = 0; i < extensions.size(); i++)
			{
				String ext = (String) extensions.elementAt(i);
				if (ext.equals(".*") || name.endsWith(ext))
					return true;
			}
			return false;
		}

		public String getDescription()
		{
			return description;
		}
	}
}

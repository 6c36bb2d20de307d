/*
 * Stand-in for the GeneXus Java runtime's com.genexus.GXutil, written for this project:
 * the string, date, file and dialog functions that the generated code calls.
 */
package com.genexus;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.regex.Pattern;
import javax.swing.JOptionPane;

public class GXutil
{
	/** The answer of the last confirm(). */
	public static boolean Confirmed;

	/** 0 when equal, trailing blanks ignored; otherwise the sign of the comparison. */
	public static int strcmp(String a, String b)
	{
		return Integer.signum(rtrim(a).compareTo(rtrim(b)));
	}

	/** The 1-based position of sub in s from start, 0 when absent. */
	public static int strSearch(String s, String sub, int start)
	{
		return s.indexOf(sub, Math.max(0, start - 1)) + 1;
	}

	public static String lower(String s)
	{
		return s.toLowerCase();
	}

	public static String upper(String s)
	{
		return s.toUpperCase();
	}

	public static String trim(String s)
	{
		return s.trim();
	}

	public static String ltrim(String s)
	{
		int i = 0;
		while (i < s.length() && s.charAt(i) <= ' ')
			i++;
		return s.substring(i);
	}

	public static String rtrim(String s)
	{
		int i = s.length();
		while (i > 0 && s.charAt(i - 1) <= ' ')
			i--;
		return s.substring(0, i);
	}

	private static String fill(String filler, int count)
	{
		StringBuilder sb = new StringBuilder();
		while (sb.length() < count)
			sb.append(filler);
		return sb.substring(0, Math.max(0, count));
	}

	public static String padl(String s, int len, String filler)
	{
		return s.length() >= len ? s.substring(0, len) : fill(filler, len - s.length()) + s;
	}

	public static String padr(String s, int len, String filler)
	{
		return s.length() >= len ? s.substring(0, len) : s + fill(filler, len - s.length());
	}

	/** The number right-aligned in len characters with dec decimals. */
	public static String str(double num, int len, int dec)
	{
		String s = String.format("%." + dec + "f", num);
		return s.length() > len ? fill("*", len) : padl(s, len, " ");
	}

	public static double val(String s)
	{
		try
		{
			return Double.parseDouble(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public static String chr(int code)
	{
		return String.valueOf((char) code);
	}

	/** Whether s matches pattern, where % stands for any text. */
	public static boolean like(String s, String pattern)
	{
		StringBuilder regex = new StringBuilder();
		for (String part : pattern.split("%", -1))
			regex.append(Pattern.quote(part)).append(".*");
		return Pattern.compile(regex.substring(0, regex.length() - 2), Pattern.DOTALL).matcher(s).matches();
	}

	public static String strReplace(String s, String from, String to)
	{
		return s.replace(from, to);
	}

	/** 0 when the file was deleted, 1 otherwise. */
	public static int deleteFile(String fileName)
	{
		return new File(fileName).delete() ? 0 : 1;
	}

	public static Date nullDate()
	{
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(1, Calendar.JANUARY, 1);
		return c.getTime();
	}

	public static Date resetTime(Date date)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public static int datecmp(Date a, Date b)
	{
		return a.compareTo(b);
	}

	/** The model's class of a GeneXus object name: the model package and the name. */
	public static String getClassName(String name)
	{
		String pkg = Application.getClientPreferences().getPACKAGE().trim();
		return pkg.length() == 0 ? name : (pkg.endsWith(".") ? pkg : pkg + ".") + name;
	}

	/** Names the classes an object uses, so that packing tools find them; nothing to do at run time. */
	public static void refClasses(Class c)
	{
	}

	/** Reads key of the properties file into value[0]; leaves it as it is when absent. */
	public static void readProperty(String fileName, String key, String[] value)
	{
		Properties p = new Properties();
		try
		{
			FileInputStream in = new FileInputStream(fileName);
			p.load(in);
			in.close();
		}
		catch (IOException e)
		{
		}
		value[0] = p.getProperty(key, value[0]);
	}

	public static void saveProperty(String fileName, String key, String value)
	{
		Properties p = new Properties();
		try
		{
			if (new File(fileName).exists())
			{
				FileInputStream in = new FileInputStream(fileName);
				p.load(in);
				in.close();
			}
			p.setProperty(key, value);
			FileOutputStream out = new FileOutputStream(fileName);
			p.store(out, null);
			out.close();
		}
		catch (IOException e)
		{
			System.err.println("Can't save " + fileName + ": " + e.getMessage());
		}
	}

	/** Runs the command through the shell and waits; true when it ended well. A command that names a file (a .bat) runs it as a script. */
	public static boolean shellModal(String command)
	{
		try
		{
			return new ProcessBuilder(new File(command).isFile() ? new String[] { "sh", command } : new String[] { "sh", "-c", command }).inheritIO().start().waitFor() == 0;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** A modal message box over owner (a workpanel's window, or the workpanel on top). */
	public static void msg(Object owner, String text)
	{
		showBox(owner, text, JOptionPane.DEFAULT_OPTION, "Message", true);
	}

	/** A modal Yes/No box; Confirmed tells the answer. */
	public static void confirm(Object owner, String text, boolean defaultYes)
	{
		Confirmed = showBox(owner, text, JOptionPane.YES_NO_OPTION, "Confirm", defaultYes) == JOptionPane.YES_OPTION;
	}

	private static int showBox(Object owner, final String text, final int options, final String name, final boolean defaultYes)
	{
		if (java.awt.GraphicsEnvironment.isHeadless())
		{
			System.err.println(text);
			return defaultYes ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION;
		}
		final Component parent = owner instanceof Component ? (Component) owner : com.genexus.ui.GXWorkpanel.getActiveWindow();
		final int[] answer = { JOptionPane.CLOSED_OPTION };
		Runnable show = new Runnable()
		{
			public void run()
			{
				Object[] buttons = options == JOptionPane.YES_NO_OPTION ? new Object[] { "Yes", "No" } : new Object[] { "OK" };
				JOptionPane pane = new JOptionPane(text, options == JOptionPane.YES_NO_OPTION ? JOptionPane.QUESTION_MESSAGE
					: JOptionPane.INFORMATION_MESSAGE, options, null, buttons, defaultYes ? buttons[0] : buttons[buttons.length - 1]);
				javax.swing.JDialog dialog = pane.createDialog(parent, name);
				dialog.setName(name);
				dialog.setVisible(true);
				dialog.dispose();
				answer[0] = "Yes".equals(pane.getValue()) || "OK".equals(pane.getValue()) ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION;
			}
		};
		if (java.awt.EventQueue.isDispatchThread())
			show.run();
		else
		{
			try
			{
				java.awt.EventQueue.invokeAndWait(show);
			}
			catch (Exception e)
			{
				System.err.println(text);
			}
		}
		return answer[0];
	}
}

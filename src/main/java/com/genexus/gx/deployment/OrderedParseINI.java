/*
 * Parses text into sections of ordered keys and writes it back either as an INI file or as a JAR
 * manifest. Three structures hold the state: sectionNames keeps the order of sections, sectionKeys
 * keeps an ordered key Vector for each section, and sectionValues keeps a Hashtable of values for
 * each section. section() creates all three entries together. load fills them line by line, the
 * setters append new keys at the end, and both save methods walk them in that order.
 */
package com.genexus.gx.deployment;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An INI file that keeps the order of its keys. It reads both "Key=Value" and the manifest
 * style "Key: Value"; keys before any [Section] are the general properties.
 * It stands alone on the JDK, with no inner classes: GXWSPatchBuilder packs its class file
 * into each patch jar beside GXWSPatcher.
 */
public class OrderedParseINI
{
	/**
	 * Byte limit of one manifest line; continuation lines begin with a space, so each carries 71
	 * bytes of content.
	 */
	private static final int MANIFEST_MAX_LINE = 72;
	private static final String CRLF = "\r\n";

	/**
	 * Set only by the file-name constructor, so save() with no argument needs an instance built
	 * that way.
	 */
	private String fileName;
	private Vector sectionNames = new Vector();
	private Hashtable sectionKeys = new Hashtable();
	private Hashtable sectionValues = new Hashtable();

	public OrderedParseINI()
	{
		// Creates the general section first, so save always writes it first and without a header.
		section("");
	}

	public OrderedParseINI(String fileName) throws IOException
	{
		this();
		this.fileName = fileName;
		// A missing file leaves the instance empty instead of failing, so save() can create the
		// file later.
		if (new java.io.File(fileName).isFile())
		{
			FileInputStream in = new FileInputStream(fileName);
			load(in);
			in.close();
		}
	}

	public OrderedParseINI(ZipFile zipFile, ZipEntry entry) throws IOException
	{
		this();
		InputStream in = zipFile.getInputStream(entry);
		load(in);
		in.close();
	}

	private Vector section(String name)
	{
		if (!sectionKeys.containsKey(name))
		{
			sectionNames.addElement(name);
			sectionKeys.put(name, new Vector());
			sectionValues.put(name, new Hashtable());
		}
		return (Vector) sectionKeys.get(name);
	}

	public void load(byte[] bytes) throws IOException
	{
		load(new ByteArrayInputStream(bytes));
	}

	public void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String section = "";
		String lastKey = null;
		String line;
		while ((line = reader.readLine()) != null)
		{
			// A line starting with a space continues the last key: its text after that one space
			// is appended to the value, e.g. "Class-Path: a b" then " c.jar" gives "a bc.jar".
			if (line.startsWith(" ") && lastKey != null)
			{
				setProperty(section, lastKey, getProperty(section, lastKey) + line.substring(1));
				continue;
			}
			line = line.trim();
			int equal = line.indexOf('=');
			int colon = line.indexOf(':');
			int sep = equal < 0 || (colon >= 0 && colon < equal) ? colon : equal;
			if (line.startsWith("[") && line.endsWith("]"))
			{
				section = line.substring(1, line.length() - 1);
				section(section);
				// Cleared so an indented line after a header does not extend a key of the previous
				// section.
				lastKey = null;
			}
			else if (sep > 0)
			{
				// Lines with no separator, or starting with one (an empty key), are skipped here,
				// so they are lost on save.
				lastKey = line.substring(0, sep).trim();
				// A repeated key overwrites the value but keeps its first position.
				setProperty(section, lastKey, line.substring(sep + 1).trim());
			}
		}
	}

	public String getGeneralProperty(String key)
	{
		return getProperty("", key);
	}

	public String getGeneralProperty(String key, String defaultValue)
	{
		return getProperty("", key, defaultValue);
	}

	public String getProperty(String section, String key)
	{
		Hashtable values = (Hashtable) sectionValues.get(section);
		// Reads never create a section, so lookups add nothing to the saved output.
		return values == null ? null : (String) values.get(key);
	}

	public String getProperty(String section, String key, String defaultValue)
	{
		String value = getProperty(section, key);
		return value == null ? defaultValue : value;
	}

	public boolean getBooleanProperty(String section, String key, boolean defaultValue)
	{
		// Only "true" or "false", in any case, count; a value such as "1" or "yes", or a missing
		// key, gives defaultValue.
		String value = getProperty(section, key, "");
		if (value.equalsIgnoreCase("true"))
			return true;
		if (value.equalsIgnoreCase("false"))
			return false;
		return defaultValue;
	}

	public void setGeneralProperty(String key, String value)
	{
		setProperty("", key, value);
	}

	public void setProperty(String section, String key, String value)
	{
		Vector keys = section(section);
		if (!keys.contains(key))
			keys.addElement(key);
		((Hashtable) sectionValues.get(section)).put(key, value);
	}

	/** The position of the general property among the general ones, or defaultValue when absent. */
	public int getGeneralPropertyLocation(String key, int defaultValue)
	{
		int index = section("").indexOf(key);
		return index < 0 ? defaultValue : index;
	}

	public void moveGeneralPropertyLocation(String key, int location)
	{
		Vector keys = section("");
		// An absent key is left alone; location counts after the removal, e.g. moving A to 2 in
		// [A,B,C] gives [B,C,A].
		if (keys.removeElement(key))
			keys.insertElementAt(key, location);
	}

	public void save() throws IOException
	{
		FileOutputStream out = new FileOutputStream(fileName);
		save(out);
		out.close();
	}

	public void save(OutputStream out) throws IOException
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < sectionNames.size(); i++)
		{
			String section = (String) sectionNames.elementAt(i);
			if (section.length() > 0)
				text.append('[').append(section).append(']').append(CRLF);
			Vector keys = section(section);
			for (int j = 0; j < keys.size(); j++)
				text.append(keys.elementAt(j)).append('=').append(getProperty(section, (String) keys.elementAt(j))).append(CRLF);
			text.append(CRLF);
		}
		out.write(text.toString().getBytes("UTF-8"));
		out.flush();
	}

	/** Writes the general properties as a JAR manifest: "Key: Value" lines of at most 72 bytes, then a blank line. */
	public void saveAsManifest(OutputStream out) throws IOException
	{
		Vector keys = section("");
		for (int i = 0; i < keys.size(); i++)
		{
			byte[] line = (keys.elementAt(i) + ": " + getGeneralProperty((String) keys.elementAt(i))).getBytes("UTF-8");
			int length = Math.min(line.length, MANIFEST_MAX_LINE);
			out.write(line, 0, length);
			// A 150-byte line goes out as 72 bytes, then 71, then 7, with each continuation after
			// CRLF and a space.
			for (int pos = length; pos < line.length; pos += MANIFEST_MAX_LINE - 1)
			{
				out.write((CRLF + " ").getBytes());
				out.write(line, pos, Math.min(MANIFEST_MAX_LINE - 1, line.length - pos));
			}
			out.write(CRLF.getBytes());
		}
		out.write(CRLF.getBytes());
		out.flush();
	}

	/** The items of a separated list; quotes around an item that holds the separator are dropped, empty items too. */
	public static Vector parseLine(String line, String separator)
	{
		Vector items = new Vector();
		if (line == null)
			return items;
		StringBuffer item = new StringBuffer();
		boolean quoted = false;
		// Runs up to i == length so the last item is flushed; e.g. 'a;"b;c";;d' with ";" gives a,
		// b;c and d.
		for (int i = 0; i <= line.length(); i++)
		{
			if (i == line.length() || (!quoted && line.startsWith(separator, i)))
			{
				if (item.toString().trim().length() > 0)
					items.addElement(item.toString().trim());
				item.setLength(0);
				// Skips the rest of a multi-character separator; the loop's i++ skips its first
				// character.
				i += Math.max(0, separator.length() - 1);
			}
			else if (line.charAt(i) == '"')
				quoted = !quoted;
			else
				item.append(line.charAt(i));
		}
		return items;
	}
}

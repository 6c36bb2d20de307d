/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.IniFile, written for this project
 * from its callers: a Windows style INI file ([Section] and Key=Value lines) kept in order.
 */
package com.genexus.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class IniFile
{
	private String fileName;
	private LinkedHashMap sections = new LinkedHashMap();

	public IniFile(String fileName)
	{
		this.fileName = fileName;
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			LinkedHashMap section = null;
			String line;
			while ((line = reader.readLine()) != null)
			{
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]"))
				{
					section = getSection(line.substring(1, line.length() - 1), true);
				}
				else if (section != null && line.indexOf('=') > 0 && !line.startsWith(";"))
				{
					section.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
		}
	}

	private LinkedHashMap getSection(String name, boolean create)
	{
		for (Object key : sections.keySet())
		{
			if (((String) key).equalsIgnoreCase(name))
				return (LinkedHashMap) sections.get(key);
		}
		if (!create)
			return null;
		LinkedHashMap section = new LinkedHashMap();
		sections.put(name, section);
		return section;
	}

	private static Object findKey(Map section, String key)
	{
		for (Object k : section.keySet())
		{
			if (((String) k).equalsIgnoreCase(key))
				return k;
		}
		return null;
	}

	public String getProperty(String section, String key, String defaultValue)
	{
		LinkedHashMap sec = getSection(section, false);
		Object k = sec == null ? null : findKey(sec, key);
		return k == null ? defaultValue : (String) sec.get(k);
	}

	public void setProperty(String section, String key, String value)
	{
		LinkedHashMap sec = getSection(section, true);
		Object k = findKey(sec, key);
		sec.put(k == null ? key : k, value);
	}

	public void setProperty(String section, String key, long value)
	{
		setProperty(section, key, String.valueOf(value));
	}

	public void removeProperty(String section, String key)
	{
		LinkedHashMap sec = getSection(section, false);
		Object k = sec == null ? null : findKey(sec, key);
		if (k != null)
			sec.remove(k);
	}

	/** A list kept as Key0, Key1, ... in the section. */
	public Vector getPropertyList(String section, String key)
	{
		Vector list = new Vector();
		String value;
		while ((value = getProperty(section, key + list.size(), null)) != null)
			list.addElement(value);
		return list;
	}

	public void setPropertyList(String section, String key, Vector list)
	{
		for (int i = list.size(); getProperty(section, key + i, null) != null; i++)
			removeProperty(section, key + i);
		for (int i = 0; i < list.size(); i++)
			setProperty(section, key + i, (String) list.elementAt(i));
	}

	/** Copies section 'from' of 'source' into section 'to' of this file. */
	public void copySection(IniFile source, String from, String to)
	{
		LinkedHashMap sec = source.getSection(from, false);
		if (sec == null)
			return;
		for (Object k : sec.keySet())
			setProperty(to, (String) k, (String) sec.get(k));
	}

	/** Kept in Base64, so that the value is not plain text in the file. */
	public String getPropertyEncrypted(String section, String key, String defaultValue)
	{
		String value = getProperty(section, key, null);
		if (value == null)
			return defaultValue;
		try
		{
			return new String(Base64.getDecoder().decode(value), "UTF-8");
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}

	public void setPropertyEncrypted(String section, String key, String value)
	{
		try
		{
			setProperty(section, key, Base64.getEncoder().encodeToString(value.getBytes("UTF-8")));
		}
		catch (IOException e)
		{
		}
	}

	public void save()
	{
		saveAs(fileName);
	}

	public void saveAs(String newFileName)
	{
		try
		{
			PrintWriter writer = new PrintWriter(new FileWriter(newFileName));
			for (Object name : sections.keySet())
			{
				writer.println("[" + name + "]");
				Map sec = (Map) sections.get(name);
				for (Object k : sec.keySet())
					writer.println(k + "=" + sec.get(k));
				writer.println();
			}
			writer.close();
		}
		catch (IOException e)
		{
			System.err.println("Can't write " + newFileName + ": " + e.getMessage());
		}
	}
}

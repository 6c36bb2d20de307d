/*
 * Stand-in for the GeneXus Java runtime's com.genexus.reports.ParseINI, written for this project:
 * an INI of general properties and sections. It hands on to the project's own OrderedParseINI,
 * so that what it saves loads there too.
 */
package com.genexus.reports;

import com.genexus.gx.deployment.OrderedParseINI;

public class ParseINI extends OrderedParseINI
{
	/** Sets the general property only when it is absent. */
	public void setupGeneralProperty(String key, String value)
	{
		if (getGeneralProperty(key) == null)
			setGeneralProperty(key, value);
	}

	public void addItemToGeneralProperty(String key, String item, String separator)
	{
		addItemToProperty("", key, item, separator);
	}

	public void addItemToProperty(String section, String key, String item, String separator)
	{
		String value = getProperty(section, key);
		setProperty(section, key, value == null || value.length() == 0 ? item : value + separator + item);
	}
}

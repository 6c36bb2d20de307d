/*
 * Stand-in for the GeneXus Java runtime's com.genexus.Messages, written for this project:
 * the model's messages, Key=Text lines of a messages.<language>.txt file; {0}, {1}... take the arguments.
 */
package com.genexus;


import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

public class Messages
{
	private Properties messages = new Properties();

	public Messages(String fileName)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(fileName));
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.indexOf('=') > 0)
					messages.put(line.substring(0, line.indexOf('=')).trim().toLowerCase(), line.substring(line.indexOf('=') + 1).trim());
			}
			reader.close();
		}
		catch (IOException e)
		{
		}
	}

	/** The message's text; the key itself when the file lacks it. */
	public String getMessage(String key)
	{
		return messages.getProperty(key.toLowerCase(), key);
	}

	public String getMessage(String key, Object[] arguments)
	{
		return MessageFormat.format(getMessage(key), arguments);
	}
}

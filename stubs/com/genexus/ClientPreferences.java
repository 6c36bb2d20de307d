/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ClientPreferences, written for this project:
 * the preferences of ./client.cfg of the working directory (the model's directory).
 */
package com.genexus;

public class ClientPreferences extends Preferences
{
	private static ClientPreferences instance;

	private ClientPreferences()
	{
		super("client.cfg");
	}

	public static ClientPreferences getInstance()
	{
		if (instance == null)
			instance = new ClientPreferences();
		return instance;
	}

	/** Forgets the preferences read, so that the next call reads client.cfg again. */
	public static void resetPreferences()
	{
		instance = null;
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.Preferences, written for this project:
 * the model's preferences, read from ./client.cfg, section [Client], one key per getter.
 */
package com.genexus;

import com.genexus.util.IniFile;

public class Preferences
{
	public static Class defaultResourceClass;

	protected IniFile iniFile;

	protected Preferences(String fileName)
	{
		iniFile = new IniFile(fileName);
	}

	public String getProperty(String key, String defaultValue)
	{
		return iniFile.getProperty("Client", key, defaultValue);
	}

	private int getInt(String key, int defaultValue)
	{
		try
		{
			return Integer.parseInt(getProperty(key, "" + defaultValue).trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** The model number; answers before any Application.init. */
	public static int getGXModelNum()
	{
		return ClientPreferences.getInstance().getMODEL_NUM();
	}

	public String getPACKAGE()
	{
		return getProperty("PACKAGE", "");
	}

	public int getGENERATOR_NUM()
	{
		return getInt("GENERATOR_NUM", 11);
	}

	public int getMODEL_NUM()
	{
		return getInt("MODEL_NUM", 1);
	}

	public byte getREMOTE_CALLS()
	{
		return (byte) getInt("REMOTE_CALLS", 0);
	}

	public String getModelLANGUAGE()
	{
		return getProperty("MODEL_LANGUAGE", "eng");
	}

	public String getLANGUAGE()
	{
		return getProperty("LANGUAGE", "eng");
	}

	public boolean getODBC_CALLS()
	{
		return getInt("ODBC_CALLS", 0) != 0;
	}

	public int getRemoteAdminPort()
	{
		return getInt("REMOTE_ADMIN_PORT", 1099);
	}
}

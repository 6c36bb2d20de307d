/*
 * Stand-in for Microsoft's com.ms.wfc.app.RegistryKey, written for this project: a key of the Windows
 * registry (see Registry); here it has no sub keys and no values.
 */
package com.ms.wfc.app;

public class RegistryKey
{
	/** The sub key of that path, null when there is none (always here). */
	public RegistryKey getSubKey(String path, boolean writable)
	{
		return null;
	}

	/** The value of that name, null when there is none (always here). */
	public Object getValue(String name)
	{
		return null;
	}
}

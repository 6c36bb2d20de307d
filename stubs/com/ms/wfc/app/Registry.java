/*
 * Stand-in for Microsoft's com.ms.wfc.app.Registry, written for this project: the Windows registry,
 * which this machine does not have, so its root keys hold no sub keys.
 */
package com.ms.wfc.app;

public class Registry
{
	public static final RegistryKey CLASSES_ROOT = new RegistryKey();
}

/*
 * Reads the default value of one fixed registry key under CLASSES_ROOT, returning an empty string
 * when the key or its value cannot be read.
 */
package com.genexus.gx.deployment;

import com.ms.wfc.app.Registry;
import com.ms.wfc.app.RegistryKey;

class BrowserTabMS
{
		String getVMVersion()
		{			
			try
			{
				RegistryKey mykey;	
				mykey = Registry.CLASSES_ROOT.getSubKey("CLSID\\{08B0E5C0-4FCB-11CF-AAA5-00401C608500}\\InstalledVersion", false);
				return mykey.getValue("").toString();			
			}
			catch(java.lang.Throwable e)
			{
			}
			return "";
		}
}

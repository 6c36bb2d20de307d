/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ClientContext, written for this project:
 * the client side of the running model, with its handle and preferences.
 */
package com.genexus;

public class ClientContext
{
	private static int handle = -1;

	public static int getHandle()
	{
		if (handle == -1)
			handle = Application.getNewRemoteHandle(new ModelContext(ClientContext.class));
		return handle;
	}

	public ClientPreferences getClientPreferences()
	{
		return Application.getClientPreferences();
	}
}

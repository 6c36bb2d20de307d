/*
 * Stand-in for the GeneXus Java runtime's com.genexus.Application, written for this project:
 * start-up of a model's program, its preferences, messages and handles.
 */
package com.genexus;

public class Application
{
	/** The program started from the command line. */
	public static Object realMainProgram;

	private static int lastHandle;
	private static Messages messages;
	private static ClientContext clientContext;

	/** The model's preferences are read from ./client.cfg, not from the GXcfg class. */
	public static void init(Class gxcfgClass)
	{
	}

	/** The programs run as applications here: no applet to remember. */
	public static void setApplet(Object appletObject)
	{
	}

	public static ClientPreferences getClientPreferences()
	{
		return ClientPreferences.getInstance();
	}

	public static ClientContext getClientContext()
	{
		if (clientContext == null)
			clientContext = new ClientContext();
		return clientContext;
	}

	public static Messages getClientMessages()
	{
		if (messages == null)
			messages = new Messages("messages." + getClientPreferences().getLANGUAGE() + ".txt");
		return messages;
	}

	public static synchronized int getNewRemoteHandle(ModelContext context)
	{
		return ++lastHandle;
	}

	/** Ends an object's use of its handle; nothing is held per handle here. */
	public static void cleanup(ModelContext context, Object program, int remoteHandle)
	{
	}

	/** Closes the application that runs as an applet or from the Developer Menu. */
	public static void exitApplet()
	{
		System.exit(0);
	}

	public static ConnectionManager getConnectionManager(ClientContext context)
	{
		return new ConnectionManager();
	}

	/** The model's namespace as the client sees it: remote calls and the GXDB location of client.cfg. */
	public static class ConnectionManager
	{
		public ConnectionManager getUserInformation(int handle)
		{
			return this;
		}

		public Namespace getNamespace()
		{
			return new Namespace();
		}
	}

	public static class Namespace
	{
		public int remoteCalls = getClientPreferences().getREMOTE_CALLS();
		public String gxdbLocation = getClientPreferences().getProperty("GXDB_LOCATION", "");
	}
}

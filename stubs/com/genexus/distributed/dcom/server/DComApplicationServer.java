/*
 * Plain stand-in for the GeneXus Java runtime's com.genexus.distributed.dcom.server.DComApplicationServer:
 * on Windows it registers the Application Server as an NT service and as a DCOM server. This machine has
 * neither, so it only says what it would register.
 */
package com.genexus.distributed.dcom.server;

public class DComApplicationServer
{
	public static void configureServer(boolean dcom, boolean ntService, int startup, String user, String password,
		String servicePath, String iniFile)
	{
		System.out.println("DComApplicationServer: " + iniFile + (dcom ? " as DCOM server" : "")
			+ (ntService ? " as NT service " + servicePath + " (startup " + startup + ", log on as " + user + ")" : "")
			+ ": no Windows registry here, nothing registered");
	}
}

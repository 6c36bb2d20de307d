/*
 * Stand-in for the GeneXus Java runtime's com.genexus.distributed.ORBClientFactory, written for this project:
 * names the remote call protocol of the model (REMOTE_CALLS of client.cfg); no ORB runs here.
 */
package com.genexus.distributed;

import com.genexus.Application;

public class ORBClientFactory
{
	public static String getORBName()
	{
		byte protocol = Application.getClientPreferences().getREMOTE_CALLS();
		return protocol == 0 ? "no remote calls" : "remote calls protocol " + protocol;
	}
}

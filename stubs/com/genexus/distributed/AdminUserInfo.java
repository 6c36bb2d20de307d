/*
 * Stand-in for the GeneXus Java runtime's com.genexus.distributed.AdminUserInfo, written for this project
 * from its caller (umonitor): one user connected to a namespace of the Application Server.
 */
package com.genexus.distributed;

import java.util.Date;

public class AdminUserInfo
{
	public int handle;
	public String protocol;
	public String IP;
	public Date connTime;
	/** Milliseconds since the user's last call. */
	public long idleTime;
}

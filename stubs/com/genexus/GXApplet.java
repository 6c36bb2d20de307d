/*
 * Stand-in for the GeneXus Java runtime's com.genexus.GXApplet, written for this project:
 * the base of the generated w* classes, which start a workpanel from main() or as an applet.
 */
package com.genexus;

import java.applet.Applet;

public class GXApplet extends Applet
{
	protected int remoteHandle;
	protected ModelContext context;

	public GXApplet()
	{
	}

	public GXApplet(int remoteHandle, ModelContext context, String location)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	public void initialize()
	{
	}

	protected void cleanup()
	{
	}
}

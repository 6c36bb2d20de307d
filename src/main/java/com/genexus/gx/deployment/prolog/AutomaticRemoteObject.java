package com.genexus.gx.deployment.prolog;

/**
 * A procedure that is called remotely wherever it is called, and the location it runs in.
 */
public class AutomaticRemoteObject
{
	private String name;
	private String location;

	public AutomaticRemoteObject(String name, String location)
	{
		this.name = name;
		this.location = location;
	}
}

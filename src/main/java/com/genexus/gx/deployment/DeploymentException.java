/*
 * Checked exception carrying a message and, optionally, the object or class that raised it; the
 * other sender field stays null.
 */
package com.genexus.gx.deployment;

public class DeploymentException extends java.lang.Exception
{
	public Object	sender;
	public Class	senderClass;
	public DeploymentException( String msg)
	{
		super( msg );
	}
	public DeploymentException( String msg, Class senderClass)
	{
		super( msg );
		this.senderClass = senderClass;
	}
	public DeploymentException( String msg, Object sender)
	{
		super( msg );
		this.sender = sender;
	}
}

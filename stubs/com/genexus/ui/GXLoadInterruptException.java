/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXLoadInterruptException, written for this project:
 * thrown by a subfile's load to stop it.
 */
package com.genexus.ui;

public class GXLoadInterruptException extends Exception
{
	public GXLoadInterruptException()
	{
	}

	public GXLoadInterruptException(String message)
	{
		super(message);
	}
}

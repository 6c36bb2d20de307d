package com.genexus.gx.deployment;

import java.io.IOException;

/**
 * A file that was written as source could not be renamed to dest.
 */
public class RenameException extends IOException
{
	private String source;
	private String dest;

	public RenameException(String message, String source, String dest)
	{
		super(message);
		this.source = source;
		this.dest = dest;
	}
	public String getSource()
	{
		return source;
	}
	public String getDest()
	{
		return dest;
	}
}

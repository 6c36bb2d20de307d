/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

import java.util.Date;

/** A file of a cabinet. Names use '\' as separator. */
public class CabFileEntry
{
	static final int READ_ONLY = 0x01;
	static final int NAME_IS_UTF = 0x80;

	String name;
	long size;
	Date date = new Date();
	int attributes;
	int folder;
	long offset;

	public void setName(String name)
	{
		this.name = name.replace('/', '\\');
	}

	public String getName()
	{
		return name;
	}

	public void setReadOnly(boolean readOnly)
	{
		if (readOnly)
			attributes |= READ_ONLY;
		else
			attributes &= ~READ_ONLY;
	}

	public long getSize()
	{
		return size;
	}

	public Date getDate()
	{
		return date;
	}
}

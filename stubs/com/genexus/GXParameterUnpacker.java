/*
 * Stand-in for the GeneXus Java runtime's com.genexus.GXParameterUnpacker, written for this project
 * from its callers (the getData of subU0200005, subU0700011, subW0300013, subW0500012): reads back,
 * in the same order, the fields a GXParameterPacker wrote.
 */
package com.genexus;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;

public class GXParameterUnpacker
{
	private DataInputStream in;

	public GXParameterUnpacker(byte[] data)
	{
		in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public String readString()
	{
		try
		{
			return in.readBoolean() ? in.readUTF() : null;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public int readInt()
	{
		try
		{
			return in.readInt();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public long readLong()
	{
		try
		{
			return in.readLong();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public byte readByte()
	{
		try
		{
			return in.readByte();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Date readDate()
	{
		try
		{
			return in.readBoolean() ? new Date(in.readLong()) : null;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.GXParameterPacker, written for this project
 * from its callers (the sendData of subU0200005, subU0700011, subW0300013, subW0500012): writes a
 * subfile row's fields into a byte buffer that GXParameterUnpacker reads back in the same order.
 */
package com.genexus;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Date;

public class GXParameterPacker
{
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private DataOutputStream out = new DataOutputStream(bytes);

	public void writeString(String value)
	{
		try
		{
			out.writeBoolean(value != null);
			if (value != null)
				out.writeUTF(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeInt(int value)
	{
		try
		{
			out.writeInt(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeLong(long value)
	{
		try
		{
			out.writeLong(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeByte(byte value)
	{
		try
		{
			out.writeByte(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void writeDate(Date value)
	{
		try
		{
			out.writeBoolean(value != null);
			if (value != null)
				out.writeLong(value.getTime());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/** The fields written so far, for a GXParameterUnpacker. */
	public byte[] toByteArray()
	{
		return bytes.toByteArray();
	}
}

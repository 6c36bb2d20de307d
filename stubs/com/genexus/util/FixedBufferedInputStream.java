/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.FixedBufferedInputStream, written for this
 * project: a buffered stream whose read(byte[], int, int) fills the whole request unless the stream ends.
 */
package com.genexus.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FixedBufferedInputStream extends BufferedInputStream
{
	public FixedBufferedInputStream(InputStream in, int size)
	{
		super(in, size);
	}

	public synchronized int read(byte[] buffer, int offset, int len) throws IOException
	{
		int total = 0;
		while (total < len)
		{
			int read = super.read(buffer, offset + total, len - total);
			if (read < 0)
				return total == 0 ? -1 : total;
			total += read;
		}
		return total;
	}
}

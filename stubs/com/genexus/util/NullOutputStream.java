/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.NullOutputStream, written for this project:
 * an output stream that drops what is written to it (CAB2JAR only sums the bytes).
 */
package com.genexus.util;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream
{
	public void write(int b)
	{
	}

	public void write(byte[] buffer, int offset, int len)
	{
	}
}

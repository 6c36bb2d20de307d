/*
 * Stand-in for the GeneXus Java runtime's com.genexus.PrivateUtilities, written for this project:
 * the stream, file and text helpers its callers use.
 */
package com.genexus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PrivateUtilities
{
	/** Reads exactly len bytes, or throws at the end of the stream. */
	public static void readFully(InputStream in, byte[] buffer, int offset, int len) throws IOException
	{
		while (len > 0)
		{
			int read = in.read(buffer, offset, len);
			if (read < 0)
				throw new IOException("Unexpected end of stream");
			offset += read;
			len -= read;
		}
	}

	public static byte[] readToByteArray(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) > 0)
			out.write(buffer, 0, read);
		return out.toByteArray();
	}

	public static void copyFile(File source, File target) throws IOException
	{
		Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public static String getStackTraceAsString(Throwable e)
	{
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/** A caption without its mnemonic '&'. */
	public static String removeMnemonicKey(String caption)
	{
		return caption.replace("&", "");
	}
}

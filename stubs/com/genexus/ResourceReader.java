/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ResourceReader, written for this project:
 * a resource of a class, or else the file of that name in the working directory.
 */
package com.genexus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ResourceReader
{
	public static InputStream getResourceAsStream(Class owner, String name) throws IOException
	{
		InputStream stream = owner.getResourceAsStream(name);
		if (stream != null)
			return stream;
		File file = new File(name);
		if (file.isFile())
			return new FileInputStream(file);
		throw new FileNotFoundException(name + " not found (neither a resource of " + owner.getName() + " nor a file in " + System.getProperty("user.dir") + ")");
	}
}

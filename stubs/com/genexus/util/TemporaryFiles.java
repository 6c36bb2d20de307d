/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.TemporaryFiles, written for this project:
 * temporary files made in the working directory (callers renameTo them) and files to delete on cleanup().
 */
package com.genexus.util;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class TemporaryFiles
{
	private static TemporaryFiles instance;

	private Vector files = new Vector();

	public static synchronized TemporaryFiles getInstance()
	{
		if (instance == null)
			instance = new TemporaryFiles();
		return instance;
	}

	/** Marks a file to be deleted by the next cleanup(). */
	public synchronized void addFile(String fileName)
	{
		if (!files.contains(fileName))
			files.addElement(fileName);
	}

	/** Makes a new empty file in the working directory and answers its name; cleanup() deletes it if it is still there. */
	public synchronized String getTemporaryFile(String extension) throws IOException
	{
		String suffix = (extension == null || extension.equals("")) ? ".tmp" : (extension.startsWith(".") ? extension : "." + extension);
		File file = File.createTempFile("gxtmp", suffix, new File(System.getProperty("user.dir")));
		addFile(file.getPath());
		return file.getPath();
	}

	/** Deletes the files added and the temporary files made since the last cleanup. */
	public synchronized void cleanup()
	{
		for (int i = 0; i < files.size(); i++)
			new File((String)files.elementAt(i)).delete();
		files.removeAllElements();
	}
}

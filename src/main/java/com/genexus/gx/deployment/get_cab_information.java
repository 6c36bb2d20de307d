/*
 * Reads the package name and version declared in the OSD manifest inside a cab file. The
 * constructor drives CabDecoder with this object as its callback. openOutputStream writes out only
 * .osd entries that stay inside the working directory and records the name in osdname. The
 * constructor then reads that file, deletes it and scans its first SOFTPKG tag. The results land
 * in cabpkg and cabversion; they stay null when nothing matches or any exception is caught and
 * printed.
 */
package com.genexus.gx.deployment;

import com.ms.util.cab.CabDecoder;
import com.ms.util.cab.CabDecoderInterface;
import com.ms.util.cab.CabFileEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

final class get_cab_information implements CabDecoderInterface	
{
    OutputStream osd;
	String osdname;
	/**
	 * cabversion and cabpkg stay null until the scan finds them.
	 */
	String cabversion;
	String cabpkg;	
		
	/**
	 * Returns null for any requested cabinet.
	 */
	public InputStream openCabinet(String disk, String cab)
	{
		return null;
	}
	
	/**
	 * Closes each extracted stream and always returns true; an error during close is only printed.
	 */
	public boolean closeOutputStream(OutputStream output, CabFileEntry file, boolean success)
	{
		try
		{
			output.close();
		}
		catch (Exception e)
		{
			System.err.println("Error get_cab_information-closeOutputStream: "+ e);
		}
		return true;
	}
	
	public get_cab_information(String filename)
	{
		CabDecoder cd = null;
		CabFileEntry cfe = null;
		try
		{	
			// extract calls openOutputStream for every entry; only the .osd entry gets a stream.
			cd = new CabDecoder(new FileInputStream(filename), this);			
			cd.extract();
			int c;
			String strfile = null;
			// If no OSD was extracted, osdname is null, so opening it throws, the exception is
			// caught and printed, and both fields stay null.
			FileInputStream fis = new FileInputStream(osdname);
			c = fis.read();
			while (c != -1)
			{			
				strfile +=(char ) c;
				c = fis.read();
			}
			fis.close();
			File osdfile = new File(osdname);
			osdfile.delete();
			// Splitting on < and > yields tag contents. The first tag holding SOFTPKG and NAME is
			// re-split on quotes: SOFTPKG NAME="lib" VERSION="1,0" gives cabpkg "lib" and
			// cabversion "1,0". Because stok is replaced, the scan ends once that tag is
			// exhausted.
			java.util.StringTokenizer stok = new java.util.StringTokenizer(strfile,"<>");
			while (stok.hasMoreTokens())
			{
				String s = stok.nextToken();
				if (s.toUpperCase().indexOf("SOFTPKG") != -1 && s.toUpperCase().indexOf("NAME") != -1)
				{
					stok = new java.util.StringTokenizer(s,"\"");
					while (stok.hasMoreElements())
					{
						s = stok.nextToken();
						if (s.toUpperCase().indexOf("SOFTPKG") != -1 && s.toUpperCase().indexOf("NAME") != -1)
							cabpkg = stok.nextToken();
						if (s.toUpperCase().indexOf("VERSION") != -1)
							cabversion = stok.nextToken();
					}
				}
			}			
		}
		catch (Exception e)
		{
			System.err.println("Error get_cab_information: "+ e);
		}
	}
	
	public OutputStream openOutputStream(CabFileEntry cfe)
	{   
		// The test matches ".osd" anywhere in the entry name. A later matching entry overwrites
		// osdname.
		if (cfe.getName().indexOf(".osd") != -1)
		{
			try
			{
				// Entries with absolute paths or paths that resolve outside the current directory
				// are skipped by returning null.
				if (!isInWorkingDirectory(cfe.getName()))
					return null;
				osdname = cfe.getName();
				return new FileOutputStream(osdname);
			}
			catch (Exception e)
			{
				System.err.println("Error get_cab_information-openOutputStream: "+ e);
				return null;
			}
		}
		else
			return null;
	}

	/**
	 * The base gets a trailing separator, so a sibling does not pass. With base "/w/",
	 * "../w2/a.osd" resolves to "/w2/a.osd" and fails the check.
	 */
	private static boolean isInWorkingDirectory(String name) throws IOException
	{
		if (new File(name).isAbsolute())
			return false;
		String base = new File(".").getCanonicalPath();
		if (!base.endsWith(File.separator))
			base += File.separator;
		return new File(name).getCanonicalPath().startsWith(base);
	}

	/**
	 * Reserved areas and progress are ignored, returning false and null.
	 */
	public boolean 	reservedAreaData(int type, byte[] reserved_data, int reserved_data_size, byte[] other_data, int other_data_size)
	{
		return false;
	}

	public Object progress(int progress_type , long val1 , long val2 , Object [] progress_data)
	{
		return null;
	}

}

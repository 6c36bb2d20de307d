package com.genexus.gx.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

/**
 * A dependency versioned by checksum. The constructor reads the whole source file through CRC32
 * and stores its size and CRC as JNLP attributes, which getJNLPResourceLine appends. If an
 * IOException occurs, CRC stays 0 and the attribute string stays empty, so hasCrc returns false
 * and the element carries no versioning.
 */
class GXWSDependencyCRC extends GXWSDependency
{
	private long CRC;
	private String resourceLineCrc = "";

	public GXWSDependencyCRC(GXWSSettings settings, String sourceFilename, String HREF, String localHREF)
	{
		super(settings, sourceFilename, HREF, localHREF, false);
		try
		{
			File theFile = new File(sourceFilename);
			CRC32 checksum = new CRC32();

			FileInputStream in = new FileInputStream(theFile);
			CheckedInputStream checkedIn = new CheckedInputStream(in, checksum);
			byte[] temp = new byte[1024];
			while (checkedIn.read(temp) != -1);
			in.close();
			// For a 2048-byte file this appends ` versioning="CRC" filesize="2048" crc="<value>"`.
			resourceLineCrc += " versioning=\"CRC\" filesize=\"" + theFile.length() + "\" crc=\"" + checksum.getValue() + "\"";
			this.CRC = checksum.getValue();
		}
		catch(IOException e)
		{
			CRC = 0;
		}
	}

	public long getCrc()
	{
		return CRC;
	}

	public String getJNLPResourceLine()
	{
		String resourceLine = "\t<jar href=\"" + stringToXML(HREF) + "\"";
		// localhref is written only when a local href was given.
		if(localHREF != null)
		{
			resourceLine += " localhref=\"" + stringToXML(localHREF) + "\"";
		}
		resourceLine += resourceLineCrc;
		resourceLine += "/>\r\n";
		return resourceLine;
	}

	public boolean hasCrc()
	{
		// True only when the constructor read the file without an error.
		return (!resourceLineCrc.equals(""));
	}

}

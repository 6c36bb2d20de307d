/*
 * Applies a patch whose data ships as classpath resources beside this class: it reads Patch.info,
 * rebuilds each listed zip archive into a temporary file, extracts each listed standalone file to
 * a temporary file, and only at the end moves the temporaries over their targets. main turns its
 * single argument into the static strict and norename switches and calls applyPatch, which calls
 * patchArchive and extract for each entry and then decides whether to swap. All state is static
 * and shared: tempMapping pairs each target path with its temporary file, WARNINGS decides whether
 * the swap happens, and archiveChecksums and directoryStructureCreated are reset per archive and
 * filled by copyFully. showMsg and showMsgRep share msgRep so that progress lines overwrite each
 * other in place.
 */
package com.genexus.gx.deployment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class GXWSPatcher 
{
	/**
	 * Filled only by addWarning; in strict mode any entry here cancels the final rename step.
	 */
	private static Vector WARNINGS = new Vector();
	/**
	 * Key is the target path (Location, separator and name) and value is the temporary file
	 * holding its new content; getTempFile adds pairs, and applyPatch renames each value over its
	 * key.
	 */
	public static Hashtable tempMapping = new Hashtable();
	public static String VERSION = "1.0";
	
	/**
	 * Must be loaded from Patch.info before showInfo, applyPatch or any section lookup reads it.
	 */
	public static OrderedParseINI generalInfo = new OrderedParseINI();
	public static boolean strict = true;
	public static boolean norename = false;
	public static final String MANIFEST_MF = "META-INF/MANIFEST.MF";
	public static final String CHECKSUM_INF = "META-INF/CHECKSUM.INF";
	
	/**
	 * One shared instance; copyFully resets it for each entry, so only one entry can be written at
	 * a time.
	 */
	private static CRC32 CRC = new CRC32();
	/**
	 * Maps each entry name written to the current temporary archive to its CRC as a Long;
	 * patchArchive clears it and compares it against the checksum file.
	 */
	private static Hashtable archiveChecksums = new Hashtable();
	/**
	 * Upper-cased directory entry names already written to the current archive, so each directory
	 * is added once whatever its case.
	 */
	private static Vector directoryStructureCreated = new Vector();
	
	/**
	 * Counter behind the temporary names TMPFILE.0, TMPFILE.1 and so on; it keeps growing across
	 * the whole run and is never reset.
	 */
	public static int tempIndex = 0;
	/**
	 * Length of the last line printed by showMsgRep without a newline, so the next message can
	 * blank exactly that many characters.
	 */
	private static int msgRep = 0;

	/**
	 * Only args[0] is examined, so just one flag takes effect per run; /apply, /nostrict and
	 * /norename all fall through to applyPatch, and any exception is printed instead of being
	 * rethrown.
	 */
	public static void main(String[] args) 
	{
		System.err.println("GXWS Patcher version " + VERSION);
		try
		{
			if( args.length == 0 ||
				args[0].equalsIgnoreCase("/?") || args[0].equalsIgnoreCase("/h") ||
				!(
				args[0].equalsIgnoreCase("/apply")  ||
				args[0].equalsIgnoreCase("/nostrict") || 
				args[0].equalsIgnoreCase("/info") ||
				args[0].equalsIgnoreCase("/norename")) )
			{
				System.err.println("Argument: [/apply | /nostrict | /norename | /info]");
				System.err.println("\t/apply -> apply patch");
				System.err.println("\t/nostrict -> apply patch even if inconsistencies are found");
				System.err.println("\t/norename -> don't rename files after patching (leaves the temporary files used)");
				System.err.println("\t/info -> print patch info and exit immediately");
				return;
			}
			if( args[0].equalsIgnoreCase("/nostrict"))
			{
				System.err.println("No-strict patch");
				strict = false;
			}
			if( args[0].equalsIgnoreCase("/norename"))
			{
				System.err.println("No-rename patch");
				norename = true;
			}

			if( args[0].equalsIgnoreCase("/info"))
			{
				// /info reads and prints Patch.info and returns before any file is written.
				generalInfo.load(getInputStream("Patch.info"));
				showInfo();
				return;
			}
			applyPatch();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Works in a fixed order: archives, embedded files and extra files first, then the decision to
	 * swap; a failure on one item becomes a warning and the loop moves on to the next item.
	 */
	public static void applyPatch() throws IOException
	{
		generalInfo.load(getInputStream("Patch.info"));
		showInfo();

		Enumeration listEnum = OrderedParseINI.parseLine(generalInfo.getGeneralProperty("Archives"),";").elements();
		while(listEnum.hasMoreElements())
		{
			String l = (String) listEnum.nextElement();
			showMsg("Patching archive: " + l);
			try
			{
				patchArchive(l);
			}
			catch(Exception e)
			{
				addWarning("Couldn't process archive " + l);
				showMsg("Stack trace follows: ");
				e.printStackTrace();
			}
		}
		listEnum = OrderedParseINI.parseLine(generalInfo.getGeneralProperty("Embeeded Files"),";").elements();
		while(listEnum.hasMoreElements())
		{
			String l = (String) listEnum.nextElement();
			showMsg("Extracting embeeded file: " + l);
			try
			{
				extract(l);
			}
			catch(Exception e)
			{
				addWarning("Couldn't extract " + l);
				showMsg("Stack trace follows: ");
				e.printStackTrace();
			}
		}
		listEnum = OrderedParseINI.parseLine(generalInfo.getGeneralProperty("Extra Files"),";").elements();
		while(listEnum.hasMoreElements())
		{
			String l = (String) listEnum.nextElement();
			showMsg("Extracting extra file: " + l);
			try
			{
				extract(l);
			}
			catch(Exception e)
			{
				addWarning("Couldn't extract " + l);
				showMsg("Stack trace follows: ");
				e.printStackTrace();
			}
		}
		showMsg("");
		// With no warnings and /norename, the temporary files stay where they are and their
		// targets are listed so they can be renamed by hand.
		if( WARNINGS.size() == 0 && norename )
		{
			listTempMappings();
			showMsg("Done.");
			return;
		}

		// Any warning cancels the swap in strict mode and leaves the temporaries listed; with
		// /nostrict, the warnings are repeated and the swap goes ahead anyway.
		if( WARNINGS.size() != 0 )
		{
			showMsg(WARNINGS.size() + " warnings issued");
			if( strict )
			{
				listTempMappings();
				showMsg("Patch cancelled. Use /nostrict to override");
				return;
			}
			else
			{
				showMsg("Patching with /nostrict option.");
				showMsg("Listing warnings issued:");
				Enumeration warningsEnum = WARNINGS.elements();
				while(warningsEnum.hasMoreElements())
				{
					showMsg((String)warningsEnum.nextElement());
				}
				showMsg("");
			}
		}
		
		// Each target is deleted first and then replaced by renaming; if renameTo fails, copyFile
		// copies the bytes and deletes the temporary file, and a failure of both is only printed,
		// not counted as a warning.
		Enumeration mappingEnum = tempMapping.keys();
		while(mappingEnum.hasMoreElements())
		{
			String finalName = (String)mappingEnum.nextElement();
			File tmpFile = (File) tempMapping.get(finalName);
			File realFile = new File(finalName);
			realFile.delete();
			if(!tmpFile.renameTo(realFile) && !copyFile(tmpFile, realFile))
				showMsg("Cannot rename " + tmpFile + " -> " + realFile);
		}
		showMsg("Done.");
	}
	
	/**
	 * Enumeration follows the Hashtable's own order, not the order in which the files were
	 * produced.
	 */
	public static void listTempMappings()
	{
		showMsg("");
		showMsg("Temporary mappings used: ");
		Enumeration mappingEnum = tempMapping.keys();
		while(mappingEnum.hasMoreElements())
		{
			String finalName = (String)mappingEnum.nextElement();
			File tmpFile = (File) tempMapping.get(finalName);
			showMsg("  " + tmpFile.toString() + " -> " + finalName);
		}
		showMsg("");
	}
	
	/**
	 * Target directory comes from the file's Location property, defaulting to the current
	 * directory, and the bytes come from the resource named in its Source property.
	 */
	public static void extract(String fileName) throws IOException
	{
		String targetLocation = generalInfo.getProperty(fileName,"Location",".")+File.separator;
		new File(targetLocation).mkdirs();
		
		File tmpFile = getTempFile(targetLocation + fileName);
		// getTempFile registers the mapping at once, so it is removed here and put back at the end
		// only after both streams close; a failed copy therefore leaves no mapping and its target
		// is not touched.
		tempMapping.remove(targetLocation + fileName);
		BufferedOutputStream bo = new BufferedOutputStream(new FileOutputStream(tmpFile));
		BufferedInputStream bi = new BufferedInputStream(getInputStream(generalInfo.getProperty(fileName,"Source","Unknown embeeded source")));
		
		byte temp[] = new byte[1024];
		int r;
		
		while( (r = bi.read(temp)) != -1)
		{
			bo.write(temp,0,r);
		}
		bi.close();
		bo.close();
		tempMapping.put(targetLocation + fileName, tmpFile);
	}
	
	/**
	 * Writes the new archive in this order: manifest, checksum file, patch files, surviving
	 * entries of the old archive; then it checks CRCs against the checksum file.
	 */
	public static void patchArchive(String archive) throws IOException
	{
		// Both collections are filled by copyFully for the archive being written, so stale entries
		// from the previous archive would skew the directory and checksum checks.
		directoryStructureCreated.removeAllElements();
		archiveChecksums.clear();
		
		Vector transferredFiles = new Vector();
		String archiveLocation = generalInfo.getProperty(archive,"Location",".")+File.separator;
		File tmpFile = getTempFile(archiveLocation + archive);
		// Same remove-then-put step as in extract, so the target is swapped only if this method
		// runs to its end.
		tempMapping.remove(archiveLocation + archive);
		
		new File(archiveLocation).mkdirs();
		
		ZipOutputStream patchOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(tmpFile)));
		
		boolean newArchive = false;
		if( !(new File(archiveLocation + archive).isFile()) )
		{
			showMsg("Archive " + archiveLocation + archive + " is new");
			newArchive = true;
		}
		
		// Names listed in the Patch Files property are read as resources under "<archive>/<name>".
		Vector patchFiles = OrderedParseINI.parseLine(generalInfo.getProperty(archive,"Patch Files"),";");
		//First adds the manifest and checksum files to the new archive, local or patch
		if( patchFiles.removeElement(MANIFEST_MF) )
		{
			// Recording the name keeps the old archive's copy of this entry from being written a
			// second time later on.
			transferredFiles.addElement(MANIFEST_MF);
			showMsg(" \\-> Patching: " + MANIFEST_MF);
			copyFully(MANIFEST_MF, getInputStream(archive + "/" + MANIFEST_MF), patchOutputStream);
		}
		else if(!newArchive) //pega el de la actual, si existe
		{
			// If the old archive can't be opened or read, the manifest is silently left out and no
			// warning is raised.
			ZipFile theCheckSumArchiveFile = null;
			try
			{
				theCheckSumArchiveFile = new ZipFile(archiveLocation + archive);
				ZipEntry theEntry;
				if( (theEntry = theCheckSumArchiveFile.getEntry(MANIFEST_MF)) != null)
				{
					copyFully(theEntry.getName(), theCheckSumArchiveFile.getInputStream(theEntry), patchOutputStream);
					transferredFiles.addElement(MANIFEST_MF);
				}
				theCheckSumArchiveFile.close();
			}
			catch(IOException e)
			{
				if( theCheckSumArchiveFile != null) theCheckSumArchiveFile.close();
			}
		}
		if( patchFiles.removeElement(CHECKSUM_INF) )
		{
			transferredFiles.addElement(CHECKSUM_INF);
			showMsg(" \\-> Patching: " + CHECKSUM_INF);
			copyFully(CHECKSUM_INF, getInputStream(archive + "/" + CHECKSUM_INF), patchOutputStream);
		}
		else if(!newArchive) //pega el de la actual, si existe
		{
			// Same fallback as for the manifest, applied to the checksum file.
			ZipFile theCheckSumArchiveFile = null;
			try
			{
				theCheckSumArchiveFile = new ZipFile(archiveLocation + archive);
				ZipEntry theEntry;
				if( (theEntry = theCheckSumArchiveFile.getEntry(CHECKSUM_INF)) != null)
				{
					copyFully(theEntry.getName(), theCheckSumArchiveFile.getInputStream(theEntry), patchOutputStream);
					transferredFiles.addElement(CHECKSUM_INF);
				}
				theCheckSumArchiveFile.close();
			}
			catch(IOException e)
			{
				if( theCheckSumArchiveFile != null) theCheckSumArchiveFile.close();
			}
		}
		
		//Then adds all the files
		Enumeration patchEnum = patchFiles.elements();
		// The remaining patch files are written in list order, and each name is recorded so the
		// old copy is skipped.
		while(patchEnum.hasMoreElements())
		{
			String l = (String) patchEnum.nextElement();
			transferredFiles.addElement(l);
			showMsg(" \\-> Patching: " + l);
			copyFully(l, getInputStream(archive + "/" + l), patchOutputStream);
		}
		
		// The same Checksum File resource is read twice: here through OrderedParseINI to look
		// entries up by name, and later line by line as name:value pairs.
		boolean hasCheckSums = generalInfo.getBooleanProperty(archive,"Has Checksum",false);
		OrderedParseINI checksums = new OrderedParseINI();
		if(hasCheckSums)
			checksums.load(new DataInputStream(getInputStream(generalInfo.getProperty(archive,"Checksum File","unknown checksum file"))));

		//Then adds the files from the previous archive, if any.
		if( !newArchive)
		{
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(archiveLocation + archive)));
			ZipEntry zipEntry;
			// Old entries already written are skipped; when checksums exist, a file entry with no
			// matching property is dropped and reported as removed, while directory entries are
			// always kept.
			while( (zipEntry = zis.getNextEntry()) != null)
			{
				if(transferredFiles.contains(zipEntry.getName())) continue; // trato de no pisar la info
				
				if( hasCheckSums )
				{
					if( !zipEntry.isDirectory() && checksums.getGeneralProperty(zipEntry.getName()) == null)
					{
						showMsg("  \\-> Removed file: " + zipEntry.getName());
						continue;
					}
				}
				
				showMsgRep(" \\-> Copying: " + zipEntry.getName());
				if( zipEntry.isDirectory())
				{
					if( !directoryStructureCreated.contains(zipEntry.getName().toUpperCase()))
					{
						showMsgRep(" \\-> Structure: " + zipEntry.getName());
						patchOutputStream.putNextEntry(zipEntry);
						patchOutputStream.closeEntry();
						directoryStructureCreated.addElement(zipEntry.getName().toUpperCase());
					}
				}
				else
				{
					// copyFully reads zis only up to the end of the current entry, so the loop can
					// then go on to the next entry.
					GXWSPatcher.copyFully(zipEntry.getName(), zis, patchOutputStream);
				}
			}
			zis.close();
			showMsgRep("");
		}

		//Then verifies the checksum, and reports any CRC errors.
		if( hasCheckSums )
		{
			DataInputStream dis;
			dis = new DataInputStream(getInputStream(generalInfo.getProperty(archive,"Checksum File","unknown checksum file")));
			
			String l;
			// Each line is split at its first colon, with the left side as the entry name and the
			// trimmed right side parsed as a decimal long; for example "a/B.class: 123" checks
			// entry a/B.class against 123, and a bad number throws and fails the whole archive.
			while( (l = dis.readLine()) != null)
			{
				int colPosition = l.indexOf( ':' );
				if( colPosition == -1 ) continue;
				
				String fileName = l.substring(0,colPosition);
				Long checkSum = new Long(l.substring(colPosition + 1).trim());
				
				Long crc = (Long)archiveChecksums.get(fileName);
				if( crc == null)
				{
					addWarning("File " + fileName + " not found in archive (" + archive + ")");
					continue;
				}
				if( checkSum.longValue() != crc.longValue())
				{
					addWarning("Checksum for file " + fileName + " differs (file CRC=" + crc.longValue() + ", patch CRC=" + checkSum.longValue() + ")");
				}
				// Entries that have been checked are removed, so whatever remains afterwards was
				// written but is not listed in the checksum file.
				archiveChecksums.remove(fileName);
			}
			//Don't warn about checksum.inf existence
			archiveChecksums.remove(CHECKSUM_INF);
			// Extra entries are only printed; they don't add warnings and so never block the swap.
			if( archiveChecksums.size() != 0 )
			{
				showMsg("Archive " + archive + " contains " + archiveChecksums.size() +  " extra files.");
			}
			Enumeration archFiles = archiveChecksums.keys();
			while(archFiles.hasMoreElements())
			{
				showMsg("  \\-> Extra File: " + (String) archFiles.nextElement());
			}
			
			dis.close();
		}
		else
		{
			showMsg("  Cannot validate archive (No checksums found).");
		}
		
		showMsg("");
		// Closing writes the zip's central directory; only after that does the archive get mapped
		// back to its target.
		patchOutputStream.close();
		tempMapping.put(archiveLocation + archive, tmpFile);
	}

	/**
	 * Fallback used when rename fails: it copies in 1024-byte chunks and then deletes the source,
	 * returning false on any IOException.
	 */
	private static boolean copyFile(File from, File to)
	{
		try
		{
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(from));
			BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(to));
			byte temp[] = new byte[1024];
			int r;
			while( (r = in.read(temp)) != -1)
				out.write(temp,0,r);
			in.close();
			out.close();
			from.delete();
			return true;
		}
		catch(IOException e)
		{
			return false;
		}
	}
	
	private static void copyFully(String fileName, InputStream inpStream, ZipOutputStream outputStream) throws IOException 
	{
		// Prefixing "/" makes lastIndexOf land one past the last slash in the original name:
		// "a/b/C.class" gives "a/b/", while "C.class" gives "" and adds no directory; only the
		// immediate parent directory is written.
		String path = fileName.substring(0, ("/"+ fileName).lastIndexOf('/'));
		if( !path.equals("") && !directoryStructureCreated.contains(path.toUpperCase()))
		{
			ZipEntry newEntry = new ZipEntry(path);
			showMsgRep(" \\-> Structure: " + newEntry.getName());
			outputStream.putNextEntry(newEntry);
			outputStream.closeEntry();
			directoryStructureCreated.addElement(path.toUpperCase());
		}
		
		// The CRC is reset and then updated by CheckedInputStream as the bytes are read; the whole
		// entry is read into memory so that its size and CRC are known before putNextEntry.
		CRC.reset();
		CheckedInputStream checksummer = new CheckedInputStream(inpStream,CRC);
		BufferedInputStream bistream = new BufferedInputStream(checksummer);
		ZipEntry newEntry = new ZipEntry(fileName);
		newEntry.setMethod(ZipEntry.DEFLATED);
		byte theData[] = readFully(bistream);
		newEntry.setSize(theData.length);
		newEntry.setCrc(CRC.getValue());
		outputStream.putNextEntry(newEntry);
		outputStream.write(theData);
		outputStream.flush();

		outputStream.closeEntry();
		// Records the CRC under the entry name for the later comparison in patchArchive.
		archiveChecksums.put(fileName, new Long(CRC.getValue()));
	}
	private static void showInfo()
	{
		showMsg("");
		showMsg("Patch Info");
		showMsg("----------");
		showMsg("Application: " + generalInfo.getGeneralProperty("Application Name","unknown"));
		showMsg("Description: " + generalInfo.getGeneralProperty("Application Description","unknown"));
		showMsg("Patch Date : " + generalInfo.getGeneralProperty("Patch Date","unknown"));
		showMsg("Patch Type : " + generalInfo.getGeneralProperty("Patch Type","unknown"));
		showMsg("Patch from : " + generalInfo.getGeneralProperty("From Build","unknown"));
		showMsg("Patch to   : " + generalInfo.getGeneralProperty("To Build","unknown"));
		showMsg("");
	}
	
	/**
	 * Loaded lazily on the first getInputStream call and reused afterwards.
	 */
	static Class gxwsPatcherClass;

	/**
	 * Resolves "/" + fileName as an absolute resource through this class, so patch data comes from
	 * the same classpath as the patcher; Class.getResourceAsStream returns null when nothing
	 * matches.
	 */
	public static InputStream getInputStream(String fileName) throws IOException
	{
		return (gxwsPatcherClass != null? gxwsPatcherClass : (gxwsPatcherClass = classForName("com.genexus.gx.deployment.GXWSPatcher"))).getResourceAsStream("/" + fileName);
	}

	/**
	 * Each chunk of up to 2048 bytes reallocates and copies the whole array; for example, 5000
	 * bytes pass through arrays of 2048, 4096 and 5000 bytes.
	 */
	private static byte[] readFully(InputStream in) throws IOException
	{
		byte out[] = new byte[0];

		byte newb[] = new byte[2048];
		int leidos = 0,read;

		while( (read = in.read(newb)) != -1)
		{
			byte t[] = new byte[out.length + read];
			System.arraycopy(out,0,t,0,out.length);
			System.arraycopy(newb,0,t,out.length, read);
			out = t;
			leidos = leidos + read;
		}
		return out;
	}

	/**
	 * Names are relative to the working directory, not the target's directory; an existing
	 * TMPFILE.n is deleted and its name reused, and the loop only moves on when the delete fails.
	 */
	public static File getTempFile(String targetFileName)
	{
		File tmpFile;
		do
		{
			tmpFile = new File("TMPFILE." + tempIndex++);
			tmpFile.delete();
		}
		while(tmpFile.exists());
		tempMapping.put(targetFileName,tmpFile);
		return tmpFile;
	}

	/**
	 * Carriage return, spaces and carriage return blank the last progress line before printing a
	 * full line; msgRep then returns to 0.
	 */
	private static void showMsg(String msg)
	{
		System.err.println("\r" + dupli(msgRep) + "\r" + msg);
		msgRep = 0;
	}

	/**
	 * Truncated to 79 characters so a line stays within 80 columns; it prints no newline, so the
	 * next message overwrites it.
	 */
	private static void showMsgRep(String msg)
	{
		if( msg.length() > 79 ) 
			msg = msg.substring(0,79);

		System.err.print("\r" + dupli(msgRep) + "\r" + msg);
		msgRep = msg.length();
	}


	/**
	 * Builds len spaces; zero or a negative len gives an empty string.
	 */
	private static String dupli(int len)
	{
		String msg = "";
		while( len-- > 0)
		{
			msg = msg + " ";
		}
		return msg;
	}

	private static void addWarning(String warning)
	{
		WARNINGS.addElement(warning);
		showMsg("Warning: " + warning);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need not
	 * handle it.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}

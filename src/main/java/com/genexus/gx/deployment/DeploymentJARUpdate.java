/*
 * Builds or refreshes a JAR by writing a new archive to a temporary file and then swapping it in
 * place of the target. Each JARUpdate overload first writes a META-INF/ directory entry, then the
 * manifest, then a CHECKSUM.INF that lists "name: crc" for every entry. It then compares those
 * CRCs with the CHECKSUM.INF of the existing JAR. Entries whose CRC changed or is new are taken
 * from the fresh source, and the rest are copied unchanged from the old JAR. The static
 * updatedFiles list and the USE_EDIT_BOX flag are reset on each run and read afterwards, so
 * concurrent runs would share them.
 */
package com.genexus.gx.deployment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class DeploymentJARUpdate
{
	protected static final String META_INF = "META-INF/";
	protected static final String CHECKSUM = META_INF + "CHECKSUM.INF";
	protected static final String MANIFEST = META_INF + "MANIFEST.MF";
	protected static final String VERSION = "Specification-Version";
	protected static final String DEPENDENCIES = "Class-Path";
	protected static final String MAINS = "Main-Class";
	protected static final String FILES_TO_UNCOMPRESS = "ContainerFiles";
	protected static final String FILES_TO_REGISTER = "ContainerRegister";
	protected static final String FILES_TO_UNREGISTER = "ContainerUnregister";
	protected static final int JAR_COMPRESSION_METHOD = ZipEntry.DEFLATED;
	protected static final String TMPFILE = "TMPFILE.";
	protected static final int MANIFEST_MAX_LINE = 72;

	private static final String CRLF = "\r\n";

	/**
	 * Compared against the number of entries in a run, not a byte size; for example, 70000 entries
	 * turns USE_EDIT_BOX off for the per-entry progress messages.
	 */
	protected static int MAX_SIZE_FOR_EDIT_BOX = 0x10000; // 64KB
	protected static boolean USE_EDIT_BOX = true;

	/**
	 * Loads the manifest of an existing JAR into an OrderedParseINI. The ZipFile is closed on
	 * every path, including when the entry is missing or parsing throws.
	 */
	private static OrderedParseINI getManifest(String jarName) throws IOException
	{
		ZipFile zipFile = new ZipFile(jarName);
		ZipEntry entry;
		if( (entry=zipFile.getEntry(MANIFEST))==null )
		{
			zipFile.close();
			throw new IOException( jarName + " does not have " + MANIFEST );
		} 
		OrderedParseINI props;
		try
		{
			props = new OrderedParseINI( zipFile, entry );
			zipFile.close();
		}
		catch( IOException e )
		{
			zipFile.close();
			throw e;
		}
		return props;
	}

	/**
	 * Returns a fresh manifest table with Manifest-Version fixed at 1.0. Class-Path is joined with
	 * spaces and the other lists with semicolons. An empty or null list makes addManifestEntry
	 * throw internally, so that key is simply left out.
	 */
	public static Hashtable getManifest
	(
		String version,
		Vector dependencies,
		Vector mains,
		Vector filesToUncompress,
		Vector DLLsToRegister,
		Vector DLLsToUnregister
	)
	{
		Hashtable manifest = new Hashtable();
		manifest.put("Manifest-Version", "1.0");
		manifest.put(VERSION, version);
		addManifestEntry( manifest, MAINS, mains , ";" );
		addManifestEntry( manifest, DEPENDENCIES, dependencies, " " );
		addManifestEntry( manifest, FILES_TO_UNCOMPRESS, filesToUncompress, ";" );
		addManifestEntry( manifest, FILES_TO_REGISTER, DLLsToRegister, ";" );
		addManifestEntry( manifest, FILES_TO_UNREGISTER, DLLsToUnregister, ";" );
		return manifest;
	}


	/**
	 * Tries TMPFILE.0, TMPFILE.1 and so on in the working directory, and stops at the first name
	 * that is absent or that could be deleted. The returned file does not exist yet.
	 */
	protected static File getTempFile()
	{
		int tmpExt = 0;
		File tmpFile;
		do
		{
			tmpFile = new File( TMPFILE + tmpExt++ );
		}
		while( tmpFile.exists() && !tmpFile.delete() );
		return tmpFile;
	}

	/**
	 * A JAR without Class-Path yields an empty Vector rather than null.
	 */
	public static Vector getDependenciesInJar(String jarName) throws IOException
	{
		OrderedParseINI props = getManifest(jarName);
		String deps = props.getGeneralProperty( DEPENDENCIES );
		if( deps == null )
			return new Vector();
		else
			return OrderedParseINI.parseLine(deps, " ");
	}

	/**
	 * Variant fed by a zip archive. The manifest is merged from the zip's manifest and the
	 * caller's table. With updateOnlyIfChanged, a run where no entry's CRC differs leaves the
	 * target JAR untouched.
	 */
	public static void JARUpdate(String jarFile, String zipFile, Hashtable manifest, boolean updateOnlyIfChanged) throws IOException
	{
		// Cleared first so that getUpdatedFiles reports only this run.
		updatedFiles.removeAllElements();
		CRC32 checksum = new CRC32();
		long manifestCRC = -1;
		int totalFiles = 0, updated = 0;
		Hashtable checksumClasses = new Hashtable();
		File tempFile = getTempFile();
		ZipOutputStream zipOutputStream = new ZipOutputStream( new FileOutputStream(tempFile));
		Vector totalClasses = new Vector();

		ZipEntry entry = new ZipEntry(META_INF);
		entry.setMethod( JAR_COMPRESSION_METHOD );
		zipOutputStream.putNextEntry(entry);
		zipOutputStream.closeEntry();

		ZipInputStream zipInputStream = new ZipInputStream( new FileInputStream( zipFile ));
		GXClientDeployment2.addMessage("Retrieving information of " + zipFile);

		// First pass over the source zip. It buffers the manifest for merging, skips any
		// CHECKSUM.INF, and records name, size and CRC for every non-directory entry.
		entry = zipInputStream.getNextEntry();
		ByteArrayOutputStream tempChk = new ByteArrayOutputStream();
		OrderedParseINI tempMft = null;

		while( entry != null )
		{
			// The comparison ignores case, so "meta-inf/manifest.mf" is treated as the manifest
			// too.
			if( MANIFEST.toUpperCase().equals( entry.getName().toUpperCase() ) )
			{
				tempMft = new OrderedParseINI();
				ByteArrayOutputStream mftOs = new ByteArrayOutputStream();
				// read() returns -1 at the end of the current zip entry, so only the manifest's
				// bytes are buffered.
				DataInputStream mftIs = new DataInputStream(zipInputStream);
				int mftCar;
				while( (mftCar=mftIs.read())!=-1 )
					mftOs.write(mftCar);
				tempMft.load(mftOs.toByteArray());
				entry = zipInputStream.getNextEntry();
				continue;
			}

			if( CHECKSUM.toUpperCase().equals( entry.getName().toUpperCase() ) )
			{
				entry = zipInputStream.getNextEntry();
				continue;
			}

			// Advancing first consumes the current entry's data. For entries stored with a data
			// descriptor, ZipInputStream fills in their size and CRC only at that point, so
			// getSize and getCrc below are read after it.
			ZipEntry nextEntry = zipInputStream.getNextEntry();

			String className = entry.getName();
			int classSize = (int) entry.getSize();

			CheckedItem item = new CheckedItem(className, classSize, entry.getCrc());

			if( !className.endsWith("/") )
			{
			checksumClasses.put( className, item );
	
			byte[] bytesOut = (className + ": " + entry.getCrc() + "\n").getBytes();
			tempChk.write( bytesOut );
			totalFiles++;
			}

			entry = nextEntry;
		}

		// Both are harmless removals here, because matching names were already skipped above.
		checksumClasses.remove(CHECKSUM);
		checksumClasses.remove(MANIFEST);
		zipInputStream.close();

		USE_EDIT_BOX = checksumClasses.size() < MAX_SIZE_FOR_EDIT_BOX;

		// A manifest is written if either the caller or the source zip supplied one. Caller values
		// are applied last, so they override source values of the same key.
		if( !(manifest==null && tempMft==null ))
		{
			updatedFiles.addElement( MANIFEST );
			if( tempMft == null)
			{
				tempMft = new OrderedParseINI();
			}
			entry = new ZipEntry(MANIFEST);
			entry.setMethod(JAR_COMPRESSION_METHOD);
			zipOutputStream.putNextEntry(entry);
			if( tempMft.getGeneralPropertyLocation("Manifest-Version", -1) != 0 )
			{
				tempMft.moveGeneralPropertyLocation("Manifest-Version", 0);
			}
			if( manifest != null )
			{
				String specVer = (String) manifest.get("Manifest-Version");
				if( specVer != null )
				{
					// The key is removed from the caller's Hashtable, so the caller sees it gone
					// after this call.
					manifest.remove("Manifest-Version");
					tempMft.setGeneralProperty("Manifest-Version", specVer);
				}

				Enumeration mftEnum = manifest.keys();
				while( mftEnum.hasMoreElements() )
				{
					String tempStr;
					tempMft.setGeneralProperty( tempStr=(String) mftEnum.nextElement(), (String) manifest.get(tempStr) );
				}
			}
			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			checksum.reset();
			// The manifest is serialized through a CRC32 so that the CHECKSUM.INF line records the
			// CRC of exactly the bytes written.
			CheckedOutputStream crc = new CheckedOutputStream(temp,checksum);
			tempMft.saveAsManifest(crc);
			temp.close();
			temp.writeTo(zipOutputStream);
			zipOutputStream.closeEntry();
			byte[] bytesOut = (MANIFEST + ": " + crc.getChecksum().getValue() + "\n").getBytes();
			tempChk.write( bytesOut );
		}

		// CHECKSUM.INF is written after the manifest so that it also carries the manifest's line.
		entry = new ZipEntry(CHECKSUM);
		entry.setMethod(JAR_COMPRESSION_METHOD);
		zipOutputStream.putNextEntry(entry);
		tempChk.writeTo(zipOutputStream);
		zipOutputStream.closeEntry();
		updatedFiles.addElement(CHECKSUM);

		ZipFile oldJar = null;
		File oldJarFile = new File(jarFile);
		OrderedParseINI oldChecksums = new OrderedParseINI();
		// An existing target must carry CHECKSUM.INF; otherwise the temporary file is deleted and
		// GXWSException is thrown. With no target, oldChecksums stays empty, so every entry counts
		// as updated below.
		if( oldJarFile.exists() )
		{
			oldJar = new ZipFile( oldJarFile );
			entry = oldJar.getEntry( CHECKSUM );
			if( entry == null)
			{
				oldJar.close();
				zipOutputStream.close();
				tempFile.delete();
				throw new GXWSException( jarFile + " doesn't contain " + CHECKSUM );
			}
			oldChecksums = new OrderedParseINI( oldJar, entry );
			oldJar.close();
		}

		// Second pass. An entry whose name is absent from the old checksums, or whose decimal CRC
		// differs, is copied from the source zip and removed from checksumClasses. What remains is
		// the set of unchanged entries to take from the old JAR.
		Enumeration enumeration = checksumClasses.elements();
		ZipFile sourceZip = new ZipFile( zipFile );

		while( enumeration.hasMoreElements() )
		{
			CheckedItem item = (CheckedItem) enumeration.nextElement();
			String className = item.getFileName();
			int classSize = item.getFileSize();
			String oldChecksumItem = oldChecksums.getGeneralProperty( className );
			if( (oldChecksumItem == null) || (!oldChecksumItem.equals( Long.toString( item.getChecksum() ) ))  )
			{
				entry = sourceZip.getEntry( className );
				DataInputStream in = new DataInputStream( sourceZip.getInputStream( entry ) );
				// The buffer is sized from the size recorded in the first pass, and readFully
				// demands exactly that many bytes.
				byte[] tempBytes = new byte[classSize];
				in.readFully( tempBytes );
				in.close();
				// Size and CRC are set up front because ZipOutputStream requires both before
				// putNextEntry when the method is STORED. The original method and timestamp are
				// kept.
				ZipEntry newEntry = new ZipEntry(className);
				newEntry.setCrc( item.getChecksum() );
				newEntry.setSize( classSize );
				newEntry.setMethod( entry.getMethod() );
				newEntry.setTime( entry.getTime() );
				zipOutputStream.putNextEntry(newEntry);
				zipOutputStream.write(tempBytes, 0, classSize);
				zipOutputStream.closeEntry();

				checksumClasses.remove(className);

				GXClientDeployment2.addMessage(className + " updated", USE_EDIT_BOX);

				totalClasses.addElement( className );
				updatedFiles.addElement( className );
				updated++;
			}
		}
		sourceZip.close();
		// Nothing changed, so the temporary archive is discarded and updatedFiles is emptied.
		if( (updated == 0) && updateOnlyIfChanged )
		{
			GXClientDeployment2.addMessage("No changes detected in " + zipFile);
			zipOutputStream.close();
			tempFile.delete();
			updatedFiles.removeAllElements();
			return;
		}
		// Third pass. It scans the old JAR in order, skips entries that are not still pending, and
		// copies each pending one unchanged until none remain.
		if( oldJarFile.exists() )
		{
			zipInputStream = new ZipInputStream( new FileInputStream( oldJarFile ));
			while( !checksumClasses.isEmpty() )
			{
				while(( (entry = zipInputStream.getNextEntry()) != null )
				&& (!checksumClasses.containsKey(entry.getName())) );
				int classSize = ((CheckedItem) checksumClasses.get(entry.getName())).getFileSize();
				DataInputStream in = new DataInputStream(zipInputStream);
				byte[] tempBytes = new byte[classSize];
				in.readFully(tempBytes);
				zipOutputStream.putNextEntry(entry);
				zipOutputStream.write(tempBytes, 0, classSize);
				zipOutputStream.closeEntry();
				checksumClasses.remove(entry.getName());

				GXClientDeployment2.addMessage(entry.getName() + " copied", USE_EDIT_BOX);
				totalClasses.addElement( entry.getName() );
			}
			zipInputStream.close();
		}
		// totalFiles counts the non-directory entries of the source zip, not including the
		// rewritten manifest.
		GXClientDeployment2.addMessage(CRLF + totalFiles + " files packed (" + updated + " updated)");
		zipOutputStream.close();
		if( (updated > 0) || !updateOnlyIfChanged)
		{
			// On a failed swap the temporary file is deleted and RenameException carries both
			// absolute paths.
			if( !replaceJar( tempFile, oldJarFile ) )
			{
				tempFile.delete();
				throw new RenameException(jarFile + " can't be updated", tempFile.getAbsolutePath(), oldJarFile.getAbsolutePath());
			}
		}
		else
		{
			tempFile.delete();
		}

		// totalClasses lists both updated and copied entry names for the validity check.
		if( tempMft != null) 
			GXClientDeployment2.checkManifestValidity(jarFile, tempMft, totalClasses);
	}

	/**
	 * Variant fed by files on disk. renames maps a disk path to its name inside the JAR. The
	 * manifest comes only from the caller's table, and the target is always replaced.
	 */
	public static void JARUpdate(String jarFile, Vector classes, Hashtable manifest, Hashtable renames) throws IOException
	{
		updatedFiles.removeAllElements();
		CRC32 checksum = new CRC32();
		long manifestCRC = -1;
		int totalFiles = classes.size(), updated = 0;
		Hashtable checksumClasses = new Hashtable();
		File tempFile = getTempFile();
		ZipOutputStream zipOutputStream = 
			new ZipOutputStream(
				new FileOutputStream(tempFile));

		ZipEntry entry = new ZipEntry(META_INF);
		entry.setMethod(JAR_COMPRESSION_METHOD);
		zipOutputStream.putNextEntry(entry);
		zipOutputStream.closeEntry();

		// The caller's file count stands in for the entry count here.
		USE_EDIT_BOX = classes.size() < MAX_SIZE_FOR_EDIT_BOX;

		if( manifest != null )
		{		
			updatedFiles.addElement( MANIFEST );
			entry = new ZipEntry(MANIFEST);
			entry.setMethod(JAR_COMPRESSION_METHOD);
			zipOutputStream.putNextEntry(entry);

			OrderedParseINI tempMft = new OrderedParseINI();
			if(manifest != null )
			{
				String specVer = (String) manifest.get("Manifest-Version");
				if( specVer != null )
				{
					manifest.remove("Manifest-Version");
					tempMft.setGeneralProperty("Manifest-Version", specVer);
				}

				Enumeration mftEnum = manifest.keys();
				while( mftEnum.hasMoreElements() )
				{
					String tempStr;
					tempMft.setGeneralProperty( tempStr=(String) mftEnum.nextElement(), (String) manifest.get(tempStr) );
				}
			}

			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			checksum.reset();
			CheckedOutputStream crc = new CheckedOutputStream(temp,checksum);
			tempMft.saveAsManifest(crc);
			temp.close();
			temp.writeTo(zipOutputStream);
			zipOutputStream.closeEntry();
			// After closeEntry on a DEFLATED entry, ZipOutputStream stores the data's CRC in the
			// entry, and that stored value is used for the checksum line.
			manifestCRC = entry.getCrc();
		}

		Enumeration enumeration = classes.elements();

		entry = new ZipEntry(CHECKSUM);
		entry.setMethod(JAR_COMPRESSION_METHOD);
		zipOutputStream.putNextEntry(entry);
		updatedFiles.addElement( CHECKSUM );
		if( manifestCRC != -1 )
			zipOutputStream.write((MANIFEST + ": " + manifestCRC + "\n").getBytes());

		// Each file's CRC is computed here. CheckedInputStream.skip reads the bytes it skips, so
		// the checksum covers the whole file. A missing file throws FileNotFoundException.
		while( enumeration.hasMoreElements() )
		{
			checksum.reset();
			String className = (String) enumeration.nextElement();
			File classFile = new File( className );
			if( classFile.exists() )
			{
				int classSize = (int) classFile.length();
				CheckedInputStream in = new CheckedInputStream(
					new FileInputStream( classFile ), checksum );
				in.skip(classSize);
				in.close();
				CheckedItem item = new CheckedItem(	className, (String)renames.get(className), classSize, checksum.getValue());
				// Items are keyed by their name inside the JAR, the same name the old CHECKSUM.INF
				// is looked up by.
				checksumClasses.put( item.getFileNameInZip(), item );

				byte[] bytesOut = (item.getFileNameInZip() + ": " + checksum.getValue() + "\n").getBytes();
				zipOutputStream.write( bytesOut );
			}
			else
				throw new FileNotFoundException( "File not found: " + className );
		}
		zipOutputStream.closeEntry();

		ZipFile oldJar = null;
		File oldJarFile = new File(jarFile);
		OrderedParseINI oldChecksums = new OrderedParseINI();
		if( oldJarFile.exists() )
		{
			oldJar = new ZipFile( oldJarFile );
			entry = oldJar.getEntry( CHECKSUM );
			if( entry == null)
			{
				oldJar.close();
				zipOutputStream.close();
				tempFile.delete();
				throw new GXWSException( jarFile + " doesn't contain " + CHECKSUM );
			}
			oldChecksums = new OrderedParseINI( oldJar, entry );
			oldJar.close();
		}

		enumeration = checksumClasses.elements();
		while( enumeration.hasMoreElements() )
		{
			CheckedItem item = (CheckedItem) enumeration.nextElement();
			// Backslashes become forward slashes, so a Windows path such as "a\\B.class" is stored
			// and looked up as "a/B.class".
			String className = item.getFileName().replace('\\', '/');
			String classNameInZip = item.getFileNameInZip().replace('\\', '/');
			int classSize = item.getFileSize();
			String oldChecksumItem = oldChecksums.getGeneralProperty( classNameInZip );
			if( (oldChecksumItem == null) || (!oldChecksumItem.equals( Long.toString( item.getChecksum() ) ))  )
			{
				DataInputStream in = new DataInputStream( new FileInputStream( className ));
				byte[] tempBytes = new byte[classSize];
				in.readFully( tempBytes );
				in.close();
				entry = new ZipEntry(classNameInZip);
				// Every entry from disk is written DEFLATED, so no size or CRC needs to be set in
				// advance.
				entry.setMethod( JAR_COMPRESSION_METHOD );
				zipOutputStream.putNextEntry(entry);
				zipOutputStream.write(tempBytes, 0, classSize);
				zipOutputStream.closeEntry();

				checksumClasses.remove(item.getFileNameInZip());

				GXClientDeployment2.addMessage(classNameInZip + " updated", USE_EDIT_BOX);

				// The disk path, with slashes normalized, is recorded here, not the name inside
				// the JAR.
				updatedFiles.addElement( className );
				updated++;
			}
		}

		if( oldJarFile.exists() )
		{
			ZipInputStream zipInputStream = new ZipInputStream( new FileInputStream( oldJarFile ));
			while( !checksumClasses.isEmpty() )
			{
				while(( (entry = zipInputStream.getNextEntry()) != null )
				&& (!checksumClasses.containsKey(entry.getName())) );
				int classSize = ((CheckedItem) checksumClasses.get(entry.getName())).getFileSize();
				DataInputStream in = new DataInputStream(zipInputStream);
				byte[] tempBytes = new byte[classSize];
				in.readFully(tempBytes);
				// Copied entries are also forced to DEFLATED, whatever method the old JAR used.
				entry.setMethod( JAR_COMPRESSION_METHOD );
				zipOutputStream.putNextEntry(entry);
				zipOutputStream.write(tempBytes, 0, classSize);
				zipOutputStream.closeEntry();
				checksumClasses.remove(entry.getName());

				GXClientDeployment2.addMessage(entry.getName() + " copied", USE_EDIT_BOX);
			}
			zipInputStream.close();
		}
		zipOutputStream.close();
		GXClientDeployment2.addMessage(CRLF + totalFiles + " files packed (" + updated + " updated)");
		if( !replaceJar( tempFile, oldJarFile ) )
		{
			tempFile.delete();
			throw new RenameException(jarFile + " can't be updated", tempFile.getAbsolutePath(), oldJarFile.getAbsolutePath());
		}
	}

	/**
	 * Swaps the new archive in while keeping a numbered backup, for example app.jar.0, or
	 * app.jar.1 if .0 exists. On success the backup is deleted. If the final rename fails, the
	 * backup is renamed back, and false is returned.
	 */
	protected static boolean replaceJar(File tempFile, File oldJarFile)
	{
		int ext = 0;
		File backup;
		do
		{
			backup = new File( oldJarFile.getAbsolutePath() + "." + ext++ );
		}
		while( backup.exists() );
		boolean hadOld = oldJarFile.exists();
		if( hadOld && !oldJarFile.renameTo( backup ) )
			return false;
		if( tempFile.renameTo( oldJarFile ) )
		{
			backup.delete();
			return true;
		}
		if( hadOld )
			backup.renameTo( oldJarFile );
		return false;
	}

	/**
	 * Appends list items to any existing value under entryName. Items containing the separator are
	 * quoted, and the trailing separator is cut off. For example, ["a.jar", "my lib.jar"] with " "
	 * gives a.jar "my lib.jar". With no prior value and an empty list, substring(0, -1) throws,
	 * the exception is swallowed, and no key is set.
	 */
	private static void addManifestEntry(
		Hashtable manifest,
		String entryName,
		Vector thisEntryElements, String separator)
	{
		try
		{
			String entry = "";
			if( manifest.containsKey(entryName) )
			{
				entry = manifest.get(entryName) + separator;
			}
			Enumeration enumeration = thisEntryElements.elements();
			while( enumeration.hasMoreElements() )
			{
				String thisPart = (String) enumeration.nextElement();
				if( thisPart.indexOf(separator) != -1)
				{
					thisPart = "\"" + thisPart + "\"";
				}
				entry += thisPart + separator;
			}
			manifest.put( entryName, entry.substring(0,entry.length()-separator.length()));
		}
		catch(Exception e)
		{
		}
	}

	/**
	 * Holds the names touched by the last JARUpdate. The getter returns a shallow clone, so
	 * callers cannot alter the shared list.
	 */
	protected static Vector updatedFiles = new Vector();
	public static Vector getUpdatedFiles()
	{
		return (Vector) updatedFiles.clone();
	}

	/**
	 * Reads Specification-Version from the JAR's manifest and throws IOException when it is
	 * absent.
	 */
	public static String getJARVersion( String jarName ) throws IOException
	{
		OrderedParseINI props = getManifest(jarName);
		if( props.getGeneralProperty(VERSION) == null)
		{
			throw new IOException( jarName + " does not have " + VERSION + " in " + MANIFEST );
		}
		return props.getGeneralProperty(VERSION);
	}
}

/*
 * Rebuilds a JAR from a cabinet file only when the cabinet's contents differ from the CRCs stored
 * in the JAR's META-INF/CHECKSUM.INF. The static CAB2JAR method decodes the cabinet twice, with
 * one instance as the decoder callback. In the first pass no output stream is set, so the instance
 * only records the CRC of each non-excluded file. In the second pass the old CRCs and a temporary
 * ZipOutputStream are set, and only files whose CRC changed are buffered and written. Unchanged
 * files are then copied from the old JAR, and the temporary file replaces it.
 */
package com.genexus.gx.deployment;

import com.genexus.util.NullOutputStream;
import com.ms.util.cab.CabDecoder;
import com.ms.util.cab.CabDecoderInterface;
import com.ms.util.cab.CabException;
import com.ms.util.cab.CabFileEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Implementation of CabDecoderInterface interface used to control cab decoding process.
 * @see com.ms.util.cab.CabDecoderInterface
 */
public final class CAB2JAR implements CabDecoderInterface {
	/**
	 * Shared sink for files that are only checksummed; their bytes pass through the CRC and are
	 * discarded.
	 */
	private static NullOutputStream nullStream = new NullOutputStream();
	/**
	 * CRCs from the JAR being replaced, keyed by '/'-separated entry name; openOutputStream
	 * extracts a file only when its value here differs from the one in checksums.
	 */
	private Properties oldChecksums = new Properties();
	/**
	 * CRC of each non-excluded cabinet file from the first pass; the second pass removes changed
	 * files, so afterwards it holds only the unchanged files to copy from the old JAR.
	 */
	private Properties checksums = new Properties();
	/**
	 * Reset for each file and fed by the CheckedOutputStream; closeOutputStream reads its value
	 * once the file ends.
	 */
	private java.util.zip.CRC32 CRC = new java.util.zip.CRC32();
	/**
	 * Null during the checksum-only pass; once set, openOutputStream starts extracting changed
	 * files.
	 */
	private java.util.zip.ZipOutputStream jarOutputStream = null;
	/**
	 * Set by openOutputStream when the current file is buffered for the JAR, and cleared by
	 * closeOutputStream after the entry is written.
	 */
	private boolean updated = false;
	private int classesUpdated = 0;
	private int compressionMethod;
	private Vector filesToExclude = new Vector();
	private static final String CRLF = "\r\n";
	/**
	 * Metadata of the file being extracted, captured in openOutputStream and applied to its
	 * ZipEntry in closeOutputStream; crc comes from the first-pass table, not from this pass.
	 */
	long size;
	long crc;
	long time;

	public InputStream openCabinet(	String disk_name, String cabinet_name )
	{	//Always return null. This way, we making clear that we are not interesting in cabinet extra data
		return null;   
	}

	/**
	 * Clears only the new checksums; oldChecksums and the update counter are kept.
	 */
	public void reset()
	{
		checksums.clear();
	}


	/**
	 * Called after each file is extracted. For a buffered file it writes one JAR entry with the
	 * stored metadata and adds the name to DeploymentJARUpdate.updatedFiles, swallowing any
	 * IOException. For a checksummed file it stores the CRC value under the name unless the name
	 * is excluded. It always reports success to the decoder.
	 */
	public boolean closeOutputStream(OutputStream os, CabFileEntry centry, boolean success) {
		String className = centry.getName().replace('\\', '/');
		if (updated) {
			try {

				// The cast holds because updated is set only when openOutputStream returned a
				// ByteArrayOutputStream.
				ByteArrayOutputStream stream = (ByteArrayOutputStream) os;
				ZipEntry entry = new ZipEntry(className);

				os.flush();
				os.close();

				byte[] tempBytes = stream.toByteArray();

				entry.setSize(tempBytes.length);
				entry.setMethod(compressionMethod);
				entry.setCrc(crc);
				entry.setTime(time);

				jarOutputStream.putNextEntry(entry);
				jarOutputStream.write(tempBytes);
				jarOutputStream.closeEntry();

				DeploymentJARUpdate.updatedFiles.addElement(className);

			} catch (IOException ex) {			
			}
			updated = false;
		}
		else {
			//Just save the checksum if it's our class

			if (!filesToExclude.contains(className))
						checksums.put(className, Long.toString(CRC.getValue()));
			         
		}
		return true; //always success
	}


	/**
	 * Backslashes in excluded names become '/' so they compare equal to the converted cabinet
	 * entry names.
	 */
	public  CAB2JAR(int compressionMethod, String filesToExclude[]) {
		this.compressionMethod = compressionMethod;
		for (int i=0; i < filesToExclude.length; i++) {
			this.filesToExclude.addElement( filesToExclude[i].replace('\\', '/'));         
		}
	}

	/**
	 * Number of files openOutputStream chose to extract since construction; it is never reset.
	 */
	public int cantUpdated()
	{
		return classesUpdated;
	}

	/**
	 * Chooses what happens to each file. With no JAR stream, an excluded name, or an old CRC equal
	 * to the first-pass CRC, the file goes to a CRC-checking sink. Otherwise it is buffered in
	 * memory for the JAR. An exception while setting up either stream makes it return null.
	 */
	public OutputStream openOutputStream(// Called just before extracting the file
			CabFileEntry centry
	)
	{
		String className = centry.getName().replace('\\', '/');

			OutputStream outStream;
			//Ignore file if not our class OR unchanged otherwise extract it  			
			if ((jarOutputStream == null) ||
					filesToExclude.contains(className) ||
					(oldChecksums.containsKey(className) && 
							((String)oldChecksums.get(className)).equals((String)checksums.get(className))
					)
			)
				try {
					// CRC must be reset for each file so that closeOutputStream sees only this
					// file's checksum.
					CRC.reset();
					outStream = new CheckedOutputStream(nullStream, CRC);				
				} catch (java.lang.Exception e) {
					outStream = null;
				}
				else {
					try {
						classesUpdated++;

						size = centry.getSize();
						// Long.parseLong throws when the name has no first-pass entry; the catch
						// then returns null for this file.
						crc = Long.parseLong((String)checksums.get(className));
						time = centry.getDate().getTime();
						outStream = new ByteArrayOutputStream((int) size);
						updated = true;
					} catch (java.lang.Exception e) {
						outStream = null;
					}
					// Removing the changed name leaves checksums holding only unchanged files,
					// which the static method later copies from the old JAR.
					checksums.remove(className);
				}

			return outStream;
	}


	public void setOutputStream(java.util.zip.ZipOutputStream jarOutputStream) {
		this.jarOutputStream = jarOutputStream;     
	}

	public boolean reservedAreaData(
			int context,
			byte reserved_data[],
			int reserved_data_size,
			byte other_data[],
			int other_data_size)
	{
		return false;
	}


	/**
	 * Null clears the table; otherwise a clone is kept, so later changes to the caller's
	 * Properties do not reach it.
	 */
	public void setOldChecksums(Properties checksums)
	{
		if (checksums == null) {
			oldChecksums.clear();
		}
		else {
			oldChecksums = (Properties)checksums.clone();
		}
	}

	/**
	 * Returns the live table, not a copy; the static method both clones it and changes it
	 * directly.
	 */
	public Properties getChecksums()
	{
		return checksums;
	}

	/**
	 * Returns how many cabinet files were written into the JAR, or 0 when every checksum matches
	 * and the JAR is left untouched. Throws when an existing JAR lacks META-INF/CHECKSUM.INF or
	 * cannot be replaced.
	 */
	public static int CAB2JAR(
			String jarFile,
			String cabFile,
			Hashtable manifest,
			String filesToExclude[]
	)
	throws java.io.IOException, CabException
	{	
		int compressionMethod = ZipOutputStream.DEFLATED;
		CRC32 checksum = new CRC32();
		long manifestCRC = -1;
		int totalFiles = 0;
		int updated = 0;
		File tempFile = DeploymentJARUpdate.getTempFile();
		ZipEntry entry;
		ZipFile oldJar = null;

		File oldJarFile = new File(jarFile);
		Properties oldChecksums = new Properties(); 

		// With no existing JAR, oldChecksums stays empty, so every cabinet file counts as changed.
		if (oldJarFile.exists()) {
			//Current version of JAR
			oldJar = new ZipFile(oldJarFile);

			//Get checksum from previous version of JAR
			entry = oldJar.getEntry("META-INF/CHECKSUM.INF");

			//Error if META-INF/CHECKSUM.INF doesn't exists
			if (entry == null) {
				oldJar.close();
				throw new GXWSException(jarFile + " doesn't contain " + "META-INF/CHECKSUM.INF");
			}

			//Read checksums
			byte[] b = new byte[(int) entry.getSize()];
			DataInputStream tempStream = new DataInputStream(oldJar.getInputStream(entry));
			tempStream.readFully(b);
			tempStream.close();

			//Convert checksums to Properties
			ByteArrayInputStream fullStream = new ByteArrayInputStream(b);
			oldChecksums.load(fullStream);
			fullStream.close();

		}

		//Decode Cabinet
		CAB2JAR converter = new CAB2JAR(compressionMethod, filesToExclude);		
		CabDecoder decoder;
		// First pass: no output stream is set, so each file is only checksummed.
		converter.setOldChecksums(null);

		decoder = new CabDecoder(new FileInputStream(cabFile), converter);
		decoder.extract();

		//Compare new and old checksums. Class must be updated only if checksums changed

		Properties checksums = (Properties) converter.getChecksums().clone();        
		//Keep the same manifest file, if exists
		if (oldChecksums.containsKey("META-INF/MANIFEST.MF"))
                             checksums.put("META-INF/MANIFEST.MF", oldChecksums.get("META-INF/MANIFEST.MF"));

		Enumeration enumeration;

		// Example: old {A:1, B:2} and new {A:1, B:3} have equal sizes. A matches and is removed,
		// then B differs, so the loop breaks with entries left and the JAR is rebuilt. The copy
		// ends empty only when every old entry matches.
		if (checksums.size() == oldChecksums.size()) {
			enumeration = oldChecksums.keys();
			String className;

			while (enumeration.hasMoreElements()) {
				className = (String) enumeration.nextElement();
				if (!checksums.containsKey(className) ||
						!((String)checksums.get(className)).equals((String)oldChecksums.get(className))
				)
					break;
				else
					checksums.remove(className);   
			}

			//Compare new and old checksums
			if (checksums.size() == 0) {
				// Returns 0 here without touching the JAR file.
				return updated;
			}
		}

		GXClientDeployment2.addMessage("Updating " + jarFile + CRLF);

		// Writes to a temporary file, so the current JAR stays as it is until replaceJar is
		// called.
		ZipOutputStream zipOutputStream = new ZipOutputStream( new FileOutputStream(tempFile) );

		//MANIFEST.MF. Only added if we have been specified our own file

		if (manifest != null) {
			entry = new ZipEntry("META-INF/MANIFEST.MF");
			entry.setMethod(ZipOutputStream.DEFLATED);
			zipOutputStream.putNextEntry(entry);

			String tempStr;
			OrderedParseINI tempMft = new OrderedParseINI();
			if (manifest != null) {
				Enumeration mftEnum = manifest.keys();

				while (mftEnum.hasMoreElements()) {
					tempStr = (String) mftEnum.nextElement();
					tempMft.setGeneralProperty(tempStr, (String)manifest.get(tempStr));
				}
			}					
			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			checksum.reset();
			CheckedOutputStream crc = new CheckedOutputStream(temp, checksum);
			tempMft.saveAsManifest(crc);
			temp.close();
			temp.writeTo(zipOutputStream);
			zipOutputStream.closeEntry();
			// ZipOutputStream fills in a deflated entry's CRC during closeEntry, so the CRC is
			// read only after that call.
			manifestCRC = entry.getCrc();
		}

		//CHECKSUM.INF
		entry = new ZipEntry("META-INF/CHECKSUM.INF");
		entry.setMethod(compressionMethod);

		zipOutputStream.putNextEntry(entry);

		//Put manifest.mf checksum only if it isn't empty
		if (manifestCRC != -1)
			zipOutputStream.write(("META-INF/MANIFEST.MF" + ": " + manifestCRC + CRLF).getBytes());

		// Rereads the first-pass table, so CHECKSUM.INF lists every non-excluded file; totalFiles
		// counts these lines but not the manifest line.
		checksums = converter.getChecksums();
		enumeration = checksums.keys();

		while (enumeration.hasMoreElements()) {
			String className = (String) enumeration.nextElement();
			byte[] bytesOut = (className + ": " + checksums.get(className) + CRLF).getBytes();
			zipOutputStream.write(bytesOut);
			totalFiles++;                       
		}
		zipOutputStream.closeEntry();


		// Second pass: with the JAR stream and old checksums set, only files whose CRC changed are
		// extracted and written.
		converter.setOutputStream(zipOutputStream);
		converter.setOldChecksums(oldChecksums);

		decoder = new CabDecoder(new FileInputStream(cabFile), converter);
		decoder.extract();



		updated = converter.cantUpdated();

		//Propagate resources from old JAR to new, so we dont need to create new JAR from scratch

		if (oldJar != null) {
			// This table now holds only unchanged files; each is copied from the old JAR and
			// removed until the table is empty.
			Properties checksumClasses = converter.getChecksums();

			ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(oldJarFile));

			//If classes remaining then we must propagate resources from old jar. Otherwise, there's no resources so
			//we dont need to read old jar classes   
			while (!checksumClasses.isEmpty()) {
					//Punch the next zip entry
					while (	((entry = zipInputStream.getNextEntry()) != null) &&
							!checksumClasses.containsKey(entry.getName())) {						
					}

					// An unchanged name is missing from the old JAR, so everything is closed, both
					// files are deleted, and the method calls itself. That call finds no old JAR
					// and rebuilds it in full. The count returned is this call's, not the
					// recursive call's.
					if (entry == null) {
						// Something get wrong. JAR will be recreated
						GXClientDeployment2.addMessage("Old " + jarFile + " was invalid, recreating..." );
						zipInputStream.close();
						oldJar.close();
						zipOutputStream.close();
						tempFile.delete();

						if (!oldJarFile.delete())
							throw new java.io.IOException("Old " + jarFile + " can't be deleted");
						CAB2JAR(jarFile, cabFile, manifest, filesToExclude);
						return updated;               
					}

					// The size is taken from the ZipFile entry because an entry read through
					// ZipInputStream may not carry its size.
					int classSize = (int) oldJar.getEntry(entry.getName()).getSize();
					DataInputStream in = new DataInputStream(zipInputStream);
					byte[] tempBytes = new byte[classSize];

					in.readFully(tempBytes);

					entry.setMethod(compressionMethod);
					zipOutputStream.putNextEntry(entry);
					zipOutputStream.write(tempBytes, 0, classSize);
					zipOutputStream.closeEntry();

					checksumClasses.remove(entry.getName());						
				}

			zipInputStream.close();
			oldJar.close();
		}

		GXClientDeployment2.addMessage(CRLF + totalFiles + " files packed (" + updated + " updated)" + CRLF); 

		zipOutputStream.close();

		// If replacement fails, the temporary file is deleted and a ZipException is thrown.
		if (!DeploymentJARUpdate.replaceJar(tempFile, oldJarFile)) {
			tempFile.delete();
			throw new java.util.zip.ZipException(jarFile + " can't be updated");
		}
		return updated;
	}


	/**
	 * Progress callbacks are ignored.
	 */
	public java.lang.Object progress(
			int progress_type,
			long val1,
			long val2,
			java.lang.Object[] progress_data)
	{
		return null;
	}

}

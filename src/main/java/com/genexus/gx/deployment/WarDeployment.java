/*
 * Builds one WAR archive for each enabled deployment location from stored settings, then passes it
 * to a transfer step unless an EAR is being generated. createWarFiles reads model INI preferences
 * once into static fields and walks the locations kept by loadLocationsList. For each location it
 * gathers classes, libraries, mapped additional files and static content, and gets web.xml either
 * from a custom file or from getWebXML. It then calls createWar to write the zip. getWebXML relies
 * on descriptorTypes, which loadDeploymentDescriptorTypes must have filled earlier. Warnings and
 * errors collect in the shared WARNINGS vector, each tagged with the current locationName, and are
 * printed at the end.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Preferences;
import com.genexus.PrivateUtilities;
import com.genexus.gx.deployment.classparser.Disassembler;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;
import com.genexus.util.IniFile;
import com.genexus.util.TemporaryFiles;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * All members are static, so every caller shares the INI values, the descriptor map, the current
 * location and the warning list.
 */
public class WarDeployment
{
	/**
	 * Compared case-insensitively with the start of each library file name; a match stops
	 * GXClassR.zip from being added automatically.
	 */
	private static final String GXCLASS			= "GXClass";

	/**
	 * The runtime library is listed under its zip name and stored as GXCLASSR_IN_WAR inside
	 * WEB-INF/lib by getLibNameInWAR.
	 */
	private static final String GXCLASSR		= "GXClassR.zip";
	private static final String GXCLASSR_IN_WAR	= "GXClassR.jar";	

	private static final String CLIENT_CFG		= "client.cfg";

	/**
	 * Both paths are relative to the working directory, and createWarFiles tries the two-levels-up
	 * path first.
	 */
	private static final String MODEL_INI_FILE_WEB = ".." + File.separator + ".." + File.separator + "MODEL.INI";
	private static final String MODEL_INI_FILE_WIN = ".." + File.separator + "MODEL.INI";
	
	public static GXListBox warList;
	/**
	 * Optional; statusMsg ignores messages while this is null.
	 */
	public static GXStatusBar statusBar;

	/**
	 * Null means the INI has not been read yet; once it is set, later runs of createWarFiles reuse
	 * the first values.
	 */
	private static String imagesDirectory	= null;			// Static content directory in the file system
	private static String staticContentBaseURL	= "";			// This is the base (or virtual) URL
	private static String helpBaseURL			= "";			// This is the base (or virtual) URL
	/**
	 * Maps a descriptor Title to its Descriptor; loadDeploymentDescriptorTypes fills it and
	 * getWebXML reads it.
	 */
	private static Hashtable descriptorTypes = new Hashtable();

	/**
	 * Read once, when the class is initialized.
	 */
	private static String modelLanguage	 = Application.getClientPreferences().getModelLANGUAGE();
	private static String languageResourceFile;
	/**
	 * Tag used by addWarning and addError; it is null outside the location loop.
	 */
	private static String locationName = null;

	private static char separator			= File.separatorChar;
	/**
	 * The slash that is not the platform separator, so paths can be normalized to the platform
	 * form.
	 */
	private static char alternateSeparator  = (separator == '\\')?'/':'\\';

	private static final String WEB_INF  = "WEB-INF/";
	private static final String WEB_INF_CLASSES 	= WEB_INF + "classes/";	
	private static final String WEB_INF_LIBS 		= WEB_INF + "lib/";
	private static final String WEB_XML 			= WEB_INF + "web.xml";
	/**
	 * Empty, so static content is placed directly under the WAR root plus staticContentBaseURL.
	 */
	private static final String STATIC_CONTENT_BASE 	= ""; // This is the base (or virtual) URL
	protected static final String META_INF		  	= "META-INF/";
	protected static final String MANIFEST			= META_INF+"MANIFEST.MF";

	private static final String CRLF  	= "\r\n";
	private static final char   CR	  	= '\r';
	private static final char   LF 		= '\n';

	private static final String DESCRIPTOR_TYPES_FILE = "WARDeploymentDT.xml";

	/**
	 * Shared by every run; resetWarnings clears it at the start of createWarFiles.
	 */
	private static Vector WARNINGS = new Vector();

	/**
	 * Writes to status panel 0 only when a status bar has been assigned.
	 */
	private static void statusMsg(String msg)
	{
		if (statusBar!=null)
			statusBar.setStatusPanelText(0, msg);
	}

	public static void createWarFiles() throws Exception
	{
		// The resource name follows the model language, for example "eng" gives
		// "messages.eng.txt".
		languageResourceFile = "messages." + modelLanguage + ".txt";
		
		String descriptorType = "";
		statusMsg("Building WAR files ..." );

		resetWarnings();
		
		// The INI is only read while imagesDirectory is still null, so it is read at most once
		// unless no directory value was found.
		if (imagesDirectory == null)
		{
			String ModelIniFile = null;
			//Check two directories up
			if (new File(MODEL_INI_FILE_WEB).isFile())
				ModelIniFile = MODEL_INI_FILE_WEB;
			//Check one directory up
			else if (new File(MODEL_INI_FILE_WIN).isFile())
				ModelIniFile = MODEL_INI_FILE_WIN;
		
			if (ModelIniFile != null)
			{
				int modelNum = Application.getClientPreferences().getMODEL_NUM();
				IniFile iniFile = new IniFile(ModelIniFile);
				// Pads the model number to three digits: 7 gives "Preferences 007", 42 gives
				// "Preferences 042", 123 gives "Preferences 123".
				String modelSection = "Preferences " + ((modelNum>99)?"":(modelNum>9)?"0":"00") + modelNum;
				imagesDirectory			= iniFile.getProperty(modelSection, "CLIENT_STATIC_DIR", null);
				staticContentBaseURL	= iniFile.getProperty(modelSection, "WEB_IMAGE_DIR", "").trim();
				// A value containing a colon is treated as a full URL, and static files go to the
				// WAR root. Otherwise a leading slash is dropped and a trailing one added, so
				// "/images" becomes "images/".
				if (staticContentBaseURL.indexOf(':') != -1) // This improves special case of true URL
					staticContentBaseURL = "/";
				else if (staticContentBaseURL.startsWith("/") || staticContentBaseURL.startsWith("\\"))
					staticContentBaseURL = staticContentBaseURL.substring(1);

				if (!staticContentBaseURL.endsWith("/") && !staticContentBaseURL.endsWith("\\"))
					staticContentBaseURL += "/";

				helpBaseURL			= iniFile.getProperty(modelSection, "HELPURL", "").trim();
			}
			else
			{
				// Both paths were tried, but the message names only the one that matches the
				// current form type.
				addWarning("Could not open '" + ((DeploymentUtil.isWebForms())?MODEL_INI_FILE_WEB:MODEL_INI_FILE_WIN) + "'");
			}
		}

		boolean atLeastTriedToDeployOnce = false;

		// The combo box serves only as the list of location keys that loadLocationsList produces.
		GXComboBox cmbLocations = new GXComboBox();
		loadLocationsList(cmbLocations);

		Enumeration en = cmbLocations.getKeys();
		while (en.hasMoreElements())
		{
			locationName = (String)en.nextElement();
			String section = "War Deployment - " + locationName;

			// A missing DeployLocation defaults to 1, so locations count as enabled unless
			// explicitly set otherwise.
			if (getvariables.getByteProperty(section, "DeployLocation", (byte) 1) != 1) continue;

			atLeastTriedToDeployOnce = true;			
			
			// Characters that cannot appear in file names become underscores, so "My App" gives
			// "My_App.war".
			String containerName = getValidFilename(getvariables.getStringProperty(section, "ContainerName", ""));
			
			if (containerName.trim().equals(""))
			{
				// Throwing here stops every remaining location as well, not just this one.
				throw new DeploymentException("You must set a 'Web Application Name' name for location '"+locationName+"'", WarDeployment.class);
			}


			// CLASSES
			LocationClasses lc = LocationClasses.getLocationClasses(locationName);
			Vector classList = lc.getClassList();


			// LIBRARIES
			Vector tmpLibs = getvariables.getListProperty(section, "Libraries");
			Vector libs = new Vector();
			Vector additionalFilesDirectories = new Vector();

			// Each list item is a String array, and only its first element, the library path, is
			// used.
			for (Enumeration enumeration = tmpLibs.elements(); enumeration.hasMoreElements();)
			{
				libs.addElement(((String[])enumeration.nextElement())[0]);
			}

			// ADDITIONAL FILES
			Vector additionalFilesVec = getvariables.getListProperty(section, "AdditionalFiles");
			Vector additionalFilesObj = new Vector();

			
			Vector additionalFilesMapping = getvariables.getListProperty(section, "AdditionalFilesMapping");

			// Entries ending in the platform separator are directories and become empty directory
			// entries. The rest are uppercased and trimmed so they can be matched against the
			// mapping list.
			for (Enumeration enumeration = additionalFilesVec.elements(); enumeration.hasMoreElements();)
			{
				String additionalFile = ((String[])enumeration.nextElement())[0];
				if (additionalFile.endsWith(java.io.File.separator))
				{
					additionalFilesDirectories.addElement(additionalFile);
				}
				else
				{
					additionalFilesObj.addElement(additionalFile.toUpperCase().trim());
				}
			}

			Hashtable additionalFiles = new Hashtable();
			// Each mapping pairs a WAR path [0] with a disk path [1]. Matching on tempObj ignores
			// case, and the standard prefixes are rewritten to canonical case. For example
			// "web-inf\classes\a.txt" becomes "WEB-INF\classes\a.txt".
			for (Enumeration enumeration = additionalFilesMapping.elements(); enumeration.hasMoreElements();)
			{
				String _tmpMETA_INF 	= "META-INF\\";
				String _tmpWEB_INF  	= "WEB-INF\\";
				String _tmpWEB_INF_CLASSES 	= "WEB-INF\\classes\\";
				String _tmpWEB_INF_LIBS 	= "WEB-INF\\lib\\";

				String mapItem[] = (String[])enumeration.nextElement();
				String tempObj   = mapItem[0].toUpperCase().trim();

				if (tempObj.startsWith(_tmpMETA_INF))
				{
					mapItem[0] = "META-INF\\" + mapItem[0].substring(_tmpMETA_INF.length());
				}
				if (tempObj.startsWith(_tmpWEB_INF))
				{
					mapItem[0] = "WEB-INF\\" + mapItem[0].substring(_tmpWEB_INF.length());
					if (tempObj.startsWith(_tmpWEB_INF_CLASSES.toUpperCase()))
					{
						mapItem[0] = "WEB-INF\\classes\\" + mapItem[0].substring(_tmpWEB_INF_CLASSES.length());
					}
					if (tempObj.startsWith(_tmpWEB_INF_LIBS.toUpperCase()))
					{
						mapItem[0] = "WEB-INF\\lib\\" + mapItem[0].substring(_tmpWEB_INF_LIBS.length());
					}
				}

				// A mapping is kept only when its WAR path was also listed as an additional file.
				// The matched name is removed so that leftovers can be reported below.
				if (additionalFilesObj.contains(tempObj))
				{
					additionalFiles.put(mapItem[0], mapItem[1]);
					additionalFilesObj.removeElement(tempObj);
				}
				else
				{
					addWarning("Inconsistencies found in Configuration File: Additional File " + mapItem[0] + " <--> " + mapItem[1]);
				}
			}
			// Whatever is still here was listed as an additional file but had no disk mapping.
			for (Enumeration enumeration = additionalFilesObj.elements(); enumeration.hasMoreElements();)
			{
				String tempObj   = (String)enumeration.nextElement();

				addWarning("Inconsistencies found in Configuration File: Additional File '" + tempObj + "' in WAR has NO mapping in disk!");
			}

			// Static content is merged only for a real directory, and never for three-tier HTTP.
			// mergeDirectoryInAdditionalFiles keeps existing keys, so explicit mappings win over
			// static files with the same WAR path.
			if (imagesDirectory != null && !DeploymentUtil.isThreeTierHTTP())
			{
				File testDirectoryExistance = new File(imagesDirectory);

				if (!testDirectoryExistance.isDirectory())
				{
					if (testDirectoryExistance.isFile())
					{
						addWarning("The static content directory is invalid. It is pointing to a file [" + testDirectoryExistance.getAbsolutePath() + "]");
					}
					else
					{
						addWarning("The static content directory is invalid. It is pointing to a non-existent directory [" + testDirectoryExistance.getAbsolutePath() + "]");
					}
				}
				else
					mergeDirectoryInAdditionalFiles(imagesDirectory, STATIC_CONTENT_BASE + staticContentBaseURL, additionalFiles, additionalFilesDirectories);
			}

			// GXClassR.zip is appended unless some library already starts with "GXClass" or EAR
			// generation is on.
			boolean useGXClassR = true;
			for (Enumeration enumeration = libs.elements(); enumeration.hasMoreElements();)
			{
				if (new java.io.File((String)enumeration.nextElement()).getName().toLowerCase().startsWith(GXCLASS.toLowerCase()))
				{
					useGXClassR = false;
					break;
				}
			}
			if (useGXClassR && getvariables.getByteProperty("Ear Deployment", "GenerateEAR")!=1)
				libs.addElement(GXCLASSR);

			// client.cfg and language resource file
			additionalFiles.put(WEB_INF_CLASSES+DeploymentUtil.getPackageDir().replace('\\', '/')+CLIENT_CFG, DeploymentUtil.getPackageDir() + CLIENT_CFG);
			additionalFiles.put(WEB_INF_CLASSES+DeploymentUtil.getPackageDir().replace('\\', '/') + languageResourceFile, DeploymentUtil.getPackageDir() + languageResourceFile);

			// server.cfg is packaged only in three-tier mode when REMOTE_CALLS is 10 or 9, the
			// same test getWebXML uses.
			if (DeploymentUtil.isThreeTier() &&
				((((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 10) ||
				 (((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 9)))
			{
				additionalFiles.put(WEB_INF_CLASSES+"server.cfg","server.cfg");
			}

			// WEB.XML
			String webXML;
			if (getvariables.getByteProperty(section, "CustomWebXml", (byte) 0) == 1)
			{
				// The custom descriptor is read from "War Deployment - <location>.xml" in the
				// working directory and decoded as UTF-8. The buffer is sized to the file length.
				FileInputStream in = new FileInputStream("War Deployment - "+getValidFilename(locationName)+".xml");
				byte[] tempBytes = new byte[(int)(new java.io.File("War Deployment - "+getValidFilename(locationName)+".xml").length())];
				PrivateUtilities.readFully(in, tempBytes, 0, tempBytes.length);
				in.close();
				webXML = new String(tempBytes, "UTF8");
			}
			else
			{
				descriptorType = getvariables.getStringProperty(section, "DescriptorType", "");
				// An empty type is recorded as an error, but web.xml generation still runs with
				// it.
				if (descriptorType.equals(""))
				{
					addError("Unknown Descriptor Type. A Descriptor Type or a Custom web.xml should be selected");
				}
				XMLWriter xmlWriter = new XMLWriter();
				getWebXML(xmlWriter, locationName, containerName, descriptorType);
				webXML = xmlWriter.getResultingString();
			}

			// The archive is written to the working directory as <container>.war.
			createWar(containerName + ".war", classList, webXML, libs, additionalFiles, additionalFilesDirectories);

			// TRANSFER Options [if exist!]
			if (getvariables.getByteProperty("Ear Deployment", "GenerateEAR")!=1)
			{
				Vector filesToTransfer = new Vector();
				filesToTransfer.addElement(containerName+".war");
				transfer.transferFiles(WARNINGS, lc.getTransferOptions(), statusBar, filesToTransfer);
			}
		}

		// Cleared so that the warnings below are tagged "General".
		locationName = null;
		if (atLeastTriedToDeployOnce == false)
		{
			addWarning("You should at least select one location to Deploy");
		}

		for (Enumeration enumeration = WARNINGS.elements(); enumeration.hasMoreElements();)
		{
			System.out.println(enumeration.nextElement());
		}
	}

	/**
	 * Recursively adds each file under directory to extraContent, keyed by a backslash WAR path,
	 * and each subdirectory to extraDirs. Existing keys and directories are left untouched.
	 * Example: directory "static" with base "images/" turns logo.gif into key "images\logo.gif";
	 * subfolder icons becomes "images\icons\" and is walked with base "images\icons/".
	 */
	private static void mergeDirectoryInAdditionalFiles(String directory, String virtualBase, Hashtable extraContent, Vector extraDirs)
	{
		// Recursive calls pass a base ending in "/", and this line converts it back to
		// backslashes.
		virtualBase = virtualBase.replace('/', '\\');
		directory = directory.replace(alternateSeparator, separator);
		directory = new File(directory).getAbsolutePath();

		// A trailing separator lets child paths be built by plain concatenation.
		if (!directory.endsWith(""+separator)) directory = directory + separator;

		File walker = new File(directory);
		String files[] = walker.list();

		Vector directories = new Vector();
		for (int i=0; i<files.length; i++)
		{
			File file = new File(directory + files[i]);
			if (file.isFile())
			{
				if (!extraContent.containsKey(virtualBase + files[i]))
					extraContent.put(virtualBase + files[i], directory + files[i]);
			}
			else
			{
				// Subdirectories are collected and walked only after all files at this level are
				// recorded.
				directories.addElement(files[i]);
				if (!extraDirs.contains(virtualBase + files[i] + "\\"))
					extraDirs.addElement(virtualBase + files[i] + "\\");
			}
		}

		for (Enumeration enumeration = directories.elements(); enumeration.hasMoreElements();)
		{
			String dir = (String)enumeration.nextElement();
			mergeDirectoryInAdditionalFiles(directory + dir, virtualBase + dir + "/", extraContent, extraDirs);
		}
	}

	/**
	 * Builds the archive in a temporary file and renames it to output only after every entry is
	 * written. zipEntries records the lowercase name of each file entry, so a later additional
	 * file that differs only in case is skipped with a warning.
	 */
	private static void createWar(String output, Vector classes, String webXML, Vector libs, Hashtable additionalFiles, Vector additionalFilesDirectories) throws Exception
	{
		statusMsg("Creating War File '" + output + "'");
		String tempFile = TemporaryFiles.getInstance().getTemporaryFile("tmp");
		final Hashtable zipEntries = new Hashtable();

		CRC32 checksum = new CRC32();

		ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream((new FileOutputStream(tempFile))));

		// Null collections are treated as empty.
		if (classes == null) classes = new Vector();
		if (libs == null) libs = new Vector();
		if (additionalFiles == null) additionalFiles = new Hashtable();
		if (additionalFilesDirectories == null) additionalFilesDirectories = new Vector();

		out.setMethod(ZipOutputStream.DEFLATED);

		// tempPaths holds uppercase names of directory entries already written, so an additional
		// directory matching WEB-INF, META-INF, classes or lib is not written twice.
		Vector tempPaths = new Vector();

	    // ********************************** //
	    // *** Add the WEB-INF directory  *** //
	    // ********************************** //
		out.putNextEntry(new ZipEntry((WEB_INF).toUpperCase()));
		out.closeEntry();
		// Directory entries are empty entries whose names end in a slash; WEB-INF and META-INF are
		// always written.
		tempPaths.addElement(WEB_INF);

	    // ********************************** //
	    // *** Add the META-INF directory *** //
	    // ********************************** //
		out.putNextEntry(new ZipEntry ((META_INF).toUpperCase()));
		out.closeEntry();
		tempPaths.addElement(META_INF);

	    // ********************************** //
	    // ******* Add Classes path  ******** //
	    // ********************************** //
		if (classes.size() != 0)
		{
			out.putNextEntry(new ZipEntry((WEB_INF_CLASSES)));
			out.closeEntry();
			tempPaths.addElement((WEB_INF_CLASSES).toUpperCase());
		}

	    // ********************************** //
	    // ****** Add WEB-INF/lib path  ***** //
	    // ********************************** //
		if (libs.size() != 0)
		{
			out.putNextEntry(new ZipEntry((WEB_INF_LIBS)));
			out.closeEntry();
			tempPaths.addElement((WEB_INF_LIBS).toUpperCase());
		}

	    // ********************************** //
	    // **** Add path for additional dirs  ***** //
	    // ********************************** //
		for(Enumeration enumeration = additionalFilesDirectories.elements(); enumeration.hasMoreElements();)
		{
			// Additional directory paths get forward slashes and are compared case-insensitively
			// with those already written.
			String dirName = ((String)enumeration.nextElement()).replace('\\', '/');
			if (!tempPaths.contains(dirName.toUpperCase()))
			{
				out.putNextEntry(new ZipEntry(dirName));
				out.closeEntry();
				tempPaths.addElement(dirName.toUpperCase());
			}
		}

		// CLEAR tempPaths
		tempPaths = null;

	    // ********************************** //
	    // ****** Add the MANIFEST stuff ** //
	    // ********************************** //
		OrderedParseINI manifest = new OrderedParseINI();
		// The manifest carries only these two general properties.
		manifest.setGeneralProperty("Manifest-Version", "1.0");
		manifest.setGeneralProperty("Specification-Version", "1.0.0.0");

		out.putNextEntry(new ZipEntry(MANIFEST));
		// Recorded so that an additional file mapped to the manifest path is rejected later.
		zipEntries.put(MANIFEST.toLowerCase(), MANIFEST.toLowerCase());
		ByteArrayOutputStream temp = new ByteArrayOutputStream();

		checksum.reset();
		CheckedOutputStream crc = new CheckedOutputStream(temp, checksum);
		manifest.saveAsManifest(crc);

		temp.close();
		temp.writeTo(out);
		out.closeEntry();


	    // **************************************** //
	    // ****** Write the web.xml to the war ** //
	    // **************************************** //
		out.putNextEntry(new ZipEntry(WEB_XML));
		zipEntries.put(WEB_XML.toLowerCase(), WEB_XML.toLowerCase());
		// The same buffer is reused, so reset drops the manifest bytes before web.xml is written.
		temp.reset();
		// Encoded as UTF-8, the encoding getWebXML declares.
		temp.write(webXML.getBytes("UTF8"));
		temp.writeTo(out);

		out.closeEntry();

	    // ********************************** //
	    // ****** Add classes to the war ** //
	    // ********************************** //
		for (Enumeration enumeration = classes.elements(); enumeration.hasMoreElements();)
		{
			String className = (String)enumeration.nextElement();
			int classSize;

			// The whole class file is read into memory, and its length is cast to int.
			RandomAccessFile raf = new RandomAccessFile(className, "r");
			classSize = (int)raf.length();
			byte[] tempBytes = new byte[classSize];
			raf.readFully(tempBytes);
			raf.close();

			String zipClassName = className;

			// QUICK APPROACH TO FULLY QUALIFIED CLASS NAME
			java.io.File classFile = new java.io.File(className.replace('/', java.io.File.separatorChar));
			// For an absolute path, the entry name comes from the class's own fully qualified
			// name, so "com.x.Foo" becomes "com/x/Foo.class". If parsing fails, the package
			// directory plus the file name plus ".class" is used. Relative paths are used as
			// given.
			if (classFile.isAbsolute())
			{
				try
				{
					Disassembler dis = new Disassembler(classFile.getAbsolutePath());
					dis.disassemble();
					zipClassName = dis.getCompleteClassName().replace('.','/') + ".class";
				}
				catch (Exception notAClassFile)
				{
					zipClassName = DeploymentUtil.getPackageDir().replace('\\', '/') + classFile.getName() + ".class";
				}
			}


			ZipEntry entry = new ZipEntry(WEB_INF_CLASSES + zipClassName);
			// Class entries are not checked against zipEntries, but they are recorded so that
			// additional files cannot take their names.
			zipEntries.put((WEB_INF_CLASSES + zipClassName).toLowerCase(), (WEB_INF_CLASSES + zipClassName).toLowerCase());
			entry.setSize(classSize);
			out.putNextEntry(entry);
			out.write(tempBytes, 0, classSize);
			out.closeEntry();
		}


	    // ********************************** //
	    // ** Add additional libs to the war **//
	    // ********************************** //
		for (Enumeration enumeration = libs.elements(); enumeration.hasMoreElements();)
		{
			byte[] tempBytes;
			int libSize;
			String libName = (String)enumeration.nextElement();

			statusMsg("Processing Additional Library " + libName);
			try
			{
				// An unreadable library only produces a warning and is left out.
				RandomAccessFile raf = new RandomAccessFile(libName, "r");

				libSize = (int)raf.length();
				tempBytes = new byte[libSize];
				raf.readFully(tempBytes);
				raf.close();
			}
			catch (IOException ex)
			{
				addWarning("Could not open additional library '" + libName + "'");
				continue;
			}

			try
			{
				// A library that fails checkZip is still packed, under its plain file name and
				// without the .jar renaming.
				checkZip(new java.io.File(libName));
				libName = getLibNameInWAR(libName);
			}
			catch (IOException ex)
			{
				addWarning("Additional library '" + libName + "' is not a valid JAR file. Resulting WAR file may not be valid.");
				libName = new java.io.File(libName).getName().trim();
			}

			// Only the file name is kept, so every library lands flat in WEB-INF/lib. These names
			// are not checked against zipEntries, and ZipOutputStream throws on a duplicate entry
			// name.
			ZipEntry entry = new ZipEntry(WEB_INF_LIBS + new java.io.File(libName).getName());

			zipEntries.put(entry.getName().toLowerCase(), entry.getName().toLowerCase());
			entry.setSize(libSize);
			out.putNextEntry(entry);
			out.write(tempBytes, 0, libSize);
			out.closeEntry();
		}


	    // ********************************** //
	    // ****** Add Additional files ** //
	    // ********************************** //
		for (Enumeration enumeration = additionalFiles.keys(); enumeration.hasMoreElements();)
		{
			byte[] tempBytes;
			String destFile = (String)enumeration.nextElement();
			String sourceFile = (String)additionalFiles.get(destFile);
			int fileSize;

			statusMsg("Processing Additional File " + sourceFile + " -> " + destFile);
			try
			{
				RandomAccessFile raf = new RandomAccessFile(sourceFile, "r");

				fileSize = (int)raf.length();
				tempBytes = new byte[fileSize];
				raf.readFully(tempBytes);
				raf.close();
			}
			catch (IOException ex)
			{
				addWarning("Could not open source "+"file '" + sourceFile + "' [file in War would be: '" + destFile + "']");
				continue;
			}

			// Backslashes become slashes and one leading slash is removed, so "\images\a.gif"
			// becomes "images/a.gif".
			destFile = destFile.replace('\\', '/');
			if (destFile.startsWith("/")) destFile = destFile.substring(1);

			// 1- Verify is not added again...
			if (zipEntries.containsKey(destFile.toLowerCase()))
			{
				addWarning("File " + sourceFile + " already added to the war file [" + destFile + "]");
				continue;
			}

			ZipEntry entry = new ZipEntry(destFile);
			zipEntries.put(entry.getName().toLowerCase(), entry.getName().toLowerCase());
			entry.setSize(fileSize);
			out.putNextEntry(entry);
			out.write(tempBytes, 0, fileSize);
			out.closeEntry();
		}

		out.close();

		java.io.File outputFile = new java.io.File(output);
		// mkdirs creates the parent folders and the output path itself as a folder; delete removes
		// only that empty last folder, so the rename has somewhere to go.
		outputFile.mkdirs();
		outputFile.delete();

		java.io.File tmp = new java.io.File(tempFile);
		// renameTo signals failure only by returning false, which is turned into a
		// DeploymentException here.
		if (!tmp.renameTo(outputFile))
		{
			throw new DeploymentException("Cannot write output file: '" + output + "'", WarDeployment.class);
		}
	}


	/**
	 * Turns bare LF line ends into CR-LF and leaves existing CR-LF as is. Strings of length 0 or 1
	 * come back unchanged, so a lone "\n" stays "\n". Example: "a\nb\r\nc" gives "a\r\nb\r\nc",
	 * because only the first LF lacks a preceding CR.
	 */
	public static String fixString(String str)
	{
		char[] cars = str.toCharArray();
		int offset = 0;
		if (cars.length <= 1) return str;
		StringBuffer retString = new StringBuffer();
		// A leading LF has no preceding character to check, so it is handled before the loop
		// starting at index 1.
		if (cars[0] == LF)
		{
			retString.append(CRLF);
			offset++;
		}

		// Converts bare LF line ends to CR-LF
		for (int index = 1; index < cars.length; index++)
		{
			if (cars[index] == LF && cars[index - 1] != CR)
			{
				if (index >= str.length())
					retString.append(str.substring(offset, str.length() - 1) + CRLF);
				else
					retString.append(str.substring(offset, index) + CRLF);
				// offset marks the first character not yet copied; the loop copies up to each bare
				// LF and the tail is copied after it.
				offset = index + 1;
			}
		}
		if (offset < cars.length)
			retString.append(str.substring(offset));

		return retString.toString();
	}

	/**
	 * Fills the combo box with location names, each used as both key and label. It skips
	 * "<client>" in WinForms mode, "<EJB>", and any location whose transfer options give
	 * getTransferFiles() == 0. createWarFiles uses this list, so skipped locations never get a
	 * WAR.
	 */
	public static void loadLocationsList(GXComboBox cmbLocation)
	{
		boolean isWinForms = DeploymentUtil.isWinForms();
		cmbLocation.removeAllItems();
		for (Enumeration e = LocationClasses.getLocationsList(); e.hasMoreElements();)
		{
			String location = (String)e.nextElement();

			LocationClasses lc = LocationClasses.getLocationClasses(location);
			if ((isWinForms && location.equalsIgnoreCase("<client>")) || lc.getTransferOptions().getTransferFiles() == 0 || location.equalsIgnoreCase("<EJB>"))
				continue;
			cmbLocation.addItem(location, location);
		}
	}


	/**
	 * Parses WARDeploymentDT.xml from the working directory into descriptorTypes and the combo
	 * box. Each Type element with a Title yields one item and one Descriptor, filled from its DTD
	 * children (Name, PubID, URI), its Schema children (Version, XmlNs, Xsi, Location) and the
	 * nodes of type 32 under EXTRA. J2EE 0 loads all types, J2EE 1 loads only those with
	 * J2EE="Yes", and any other value loads none.
	 */
	public static void loadDeploymentDescriptorTypes(GXComboBox cmbDescriptorTypes, int J2EE)
	{
		// DO A PARSE!!!
		descriptorTypes.clear();
		cmbDescriptorTypes.removeAllItems();

        XMLReader xml = new XMLReader();
        boolean more;
        try
        {
        	FileInputStream fileInputStream = new FileInputStream(DESCRIPTOR_TYPES_FILE);
            byte [] bytes = PrivateUtilities.readToByteArray(fileInputStream);
            fileInputStream.close();
            xml.openFromString( new String(bytes, "UTF8") );
            more = true;
        }
        catch (Exception ex)
        {
        	// If the file cannot be read, the combo box and the map are left empty.
        	System.err.println(ex.toString());
        	return;
        }

		// SKIP UNTIL DescriptorTypes Tag
		while (true)
		{
			// Nodes before the DescriptorTypes element are passed over, and other type-1 nodes are
			// skipped whole through skipItem.
			if (xml.getNodeType() == 1)
			{
				if (xml.getName().equalsIgnoreCase("DescriptorTypes"))
					break;
				else
					skipItem(xml);
			}
			more = xml.read() > 0;
			if (!more) break;
		}

		// SKIP UNTIL First Tag after DescriptorTypes.
		if (more)
			more = xml.read() > 0;

		// LOAD EACH DESCRIPTOR TYPE
		while(xml.getNodeType() != 2)
		{
			if (xml.getNodeType() == 1)
			{
				if (xml.getName().equalsIgnoreCase("Type"))
				{
					// Only the J2EE attribute decides whether a Type is loaded; unwanted types are
					// skipped by readType below.
					if ((J2EE == 0) || (J2EE == 1 && xml.getAttributeByName("J2EE").equalsIgnoreCase("Yes")))
					{
						String descriptorTypeName = xml.getAttributeByName("Title");
						if (descriptorTypeName != null)
						{
							cmbDescriptorTypes.addItem(descriptorTypeName,descriptorTypeName);

							Descriptor descriptor = new Descriptor();
							descriptorTypes.put(descriptorTypeName, descriptor);

							// START TYPE
				            do
				            {
				            	more = xml.read() > 0;
				            	// Each inner loop stops at the first node of type 2 or at end of
				            	// input, and the following checks look at whatever node is current
				            	// at that point.
				            	if (xml.getNodeType() == 2) break;

				            	if (xml.getNodeType() == 1)
				            	{
				            		if (xml.getName().equalsIgnoreCase("DTD"))
				            		{
				            			do
				            			{
				            				more = xml.read() > 0;
				            				if (xml.getNodeType() == 2) break;

				            				if (xml.getNodeType() == 1)
				            				{
				            					if (xml.getName().equalsIgnoreCase("Name"))
				                        		{
				            						descriptor.setDTDName(xml.getValue());
				                        		}
				            					if (xml.getName().equalsIgnoreCase("PubID"))
				                        		{
				            						descriptor.setDTDPubID(xml.getValue());
				                        		}
				            					if (xml.getName().equalsIgnoreCase("URI"))
				                        		{
				            						descriptor.setDTDURI(xml.getValue());
				                        		}

				            					skipItem(xml); // In case it's not read from above cases
				            				}
				            			}
				            			while (more);
				            		}

			            			if (xml.getName().equalsIgnoreCase("Schema"))
			            			{
			            				do
			            				{
			            					more = xml.read() > 0;
			            					if (xml.getNodeType() == 2) break;

			            					if (xml.getNodeType() == 1)
			            					{
			            						if (xml.getName().equalsIgnoreCase("Version"))
			                            		{
			            							descriptor.setSchemaVersion(xml.getValue());
			                            		}
				            					if (xml.getName().equalsIgnoreCase("XmlNs"))
			                            		{
				            						descriptor.setSchemaXmlNs(xml.getValue());
			                            		}
				            					if (xml.getName().equalsIgnoreCase("Xsi"))
			                            		{
				            						descriptor.setSchemaXsi(xml.getValue());
			                            		}
				            					if (xml.getName().equalsIgnoreCase("Location"))
			                            		{
				            						descriptor.setSchemaLocation(xml.getValue());
			                            		}

				            					skipItem(xml); // In case it's not read from above cases
			            					}
			            				}
			            				while (more);
			            			}

				            		if (xml.getName().equalsIgnoreCase("EXTRA"))
				            		{
				            			do
				            			{
				            				more = xml.read() > 0;
				            				if (xml.getNodeType() == 2) break;

				            				if (xml.getNodeType() == 32)
				            				{
				            					// Each EXTRA text piece is stored separately, and
				            					// getWebXML expands each one on its own.
				            					descriptor.addExtraText(xml.getValue());
				            				}
				            			}
				            			while (more);
				            		}

				            		skipItem(xml); // In case it's not read from above cases
				            	}
							}
				            while (more);

				            // Steps past the node that closed this Type before the outer loop
				            // examines the next one.
				            more = xml.read() > 0;
						}
						else
						{
							addWarning("DescriptorType Name lacks Title");
							skipItem(xml);
						}
					}
					else
					{
						xml.readType(1, "Type");
					}
				}
				else
					skipItem(xml);
			}
			else
				more = xml.read() > 0;
			if (!more) break;
		}

		xml.close();
	}

	/**
	 * Calls skip only when the current node's value is null; nodes with a value are left for the
	 * caller's next read.
	 */
	private static void skipItem(XMLReader reader)
	{
		if (reader.getValue() == null)
    		reader.skip();
	}

	/**
	 * Reads forward, counting type-1 nodes as one level deeper and type-2 nodes as one level
	 * shallower, starting at depth 1. Each node is printed. Returns true only if the depth reached
	 * zero before read() stopped returning a positive value.
	 */
	private static boolean endLevel(XMLReader reader)
	{
		int level = 1;

		while (level != 0 && reader.read() > 0)
		{
			System.out.println("Type: "+reader.getNodeType() + "-> "+reader.getName());
			switch (reader.getNodeType())
			{
				case 1:
					level++;
					break;
				case 2:
					level--;
					break;
				default:
					break;
			}
		}
		return level == 0;
	}


	/**
	 * Writes web.xml for a location into the writer's string. A Schema root with version and
	 * namespace attributes is preferred; otherwise a DOCTYPE and a DTD-named root are used. Then
	 * comes display-name and each expanded EXTRA text. If the descriptor type is unknown, it
	 * returns after the XML declaration; if the location is unknown, it returns after
	 * display-name.
	 */
	public static void getWebXML(XMLWriter xml, String loc, String webAppName, String descriptorType)
	{
		xml.openToString();
		xml.writeStartDocument("UTF-8");

		// Just for consistency checking
		Descriptor descriptor = (Descriptor)descriptorTypes.get(descriptorType);
		if (descriptor == null) return;

		if (descriptor.hasSchema())
		{
			xml.writeStartElement("web-app");
			xml.writeAttribute("version", descriptor.getSchemaVersion());
			xml.writeAttribute("xmlns", descriptor.getSchemaXmlNs());
			xml.writeAttribute("xmlns:xsi", descriptor.getSchemaXsi());
			xml.writeAttribute("xsi:schemaLocation", descriptor.getSchemaLocation());
		}
		else if (descriptor.hasDTD())
		{
			xml.writeDocTypePublic(descriptor.getDTDName(), descriptor.getDTDPubID(), descriptor.getDTDURI());
			xml.writeStartElement(descriptor.getDTDName());
		}

		// A blank web application name falls back to the location name.
		xml.writeElement("display-name", webAppName.trim().equals("")?loc:webAppName);

		LocationClasses location = LocationClasses.getLocationClasses(loc);
		if (location == null) return;

		for(Enumeration enumeration=descriptor.getExtraTextVector().elements(); enumeration.hasMoreElements();)
		{
			String extraText = (String)enumeration.nextElement();
			String toXml = "";
			int index = 0;

			// Text before each "$$" is copied verbatim, and then the directive at that point is
			// handled.
			while ((index = extraText.indexOf("$$")) != -1)
			{
				toXml+=extraText.substring(0, index);
				extraText = extraText.substring(index);
				// "$$ForEachMain{body}" repeats the text between the first '{' and the first '}'.
				// In three-tier mode with REMOTE_CALLS 10 or 9 the body is emitted once with fixed
				// ServletAppServer values. Otherwise it is emitted once per main object, where
				// $$Name is the trimmed description, $$Main the name and $$Class the package name
				// plus the name. So "<servlet-name>$$Main</servlet-name>" for main "hmain" gives
				// "<servlet-name>hmain</servlet-name>".
				if (extraText.startsWith("$$ForEachMain"))
				{
					try
					{
						// If there is no brace, substring throws. The catch then breaks out of the
						// loop, and the rest of the block, directive included, is appended
						// unexpanded.
						String body = extraText.substring(extraText.indexOf('{')+1, extraText.indexOf('}'));
						extraText = extraText.substring(extraText.indexOf('}')+1);

						if (DeploymentUtil.isThreeTier() &&
							((((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 10) ||
							 (((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 9)))
						{
							int offset		= 0;
							int offset2 	= 0;
							while ((offset = body.indexOf("$$", offset2)) != -1)
							{
								toXml+=body.substring(offset2, offset);
								String body2 = body.substring(offset);

								if (body2.startsWith("$$Name"))
								{
									toXml+="ServletAppServer";
									// The offsets skip each placeholder: 6 characters for "$$Name"
									// and "$$Main", 7 for "$$Class", and 2 for an unknown "$$",
									// which is copied literally.
									offset+=6;
								}
								else if (body2.startsWith("$$Main"))
								{
									toXml+="ServletAppServer";
									offset+=6;
								}
								else if (body2.startsWith("$$Class"))
								{
									toXml+="com.genexus.distributed.ServletAppServer";
									offset+=7;
								}
								else
								{
									toXml+="$$";
									offset+=2;
								}
								offset2 = offset;
							}

							toXml+=body.substring(offset2);
						}
						else
						{
							Enumeration enum2 = location.getMainList().elements();
							while (enum2.hasMoreElements())
							{
								String mainName = (String)enum2.nextElement();

								int offset		= 0;
								int offset2 	= 0;
								while ((offset = body.indexOf("$$", offset2)) != -1)
								{
									toXml+=body.substring(offset2, offset);
									String body2 = body.substring(offset);

									if (body2.startsWith("$$Name"))
									{
										toXml+= ARILoader.getMainObject(mainName).getDescription().trim();
										offset+=6;
									}
									else if (body2.startsWith("$$Main"))
									{
										toXml+= mainName;
										offset+=6;
									}
									else if (body2.startsWith("$$Class"))
									{
										toXml+= DeploymentUtil.getPackageName() + mainName;
										offset+=7;
									}
									else
									{
										toXml+="$$";
										offset+=2;
									}
									offset2 = offset;
								}

								toXml+=body.substring(offset2);
							}
						}
					}
					catch (Exception ex)
					{
						System.err.println("Invalid file '"+DESCRIPTOR_TYPES_FILE+"' - wrong $$ForEachMain clause");
						addError("Invalid file '"+DESCRIPTOR_TYPES_FILE+"' - wrong $$ForEachMain clause");
						break;
					}
				}

				// "$$ForEachWebObject{body}" emits its body once per distinct web object in the
				// location's class list. It has no $$Main placeholder, so "$$Main" here is copied
				// as literal text.
				if (extraText.startsWith("$$ForEachWebObject"))
				{
					try
					{
						String body = extraText.substring(extraText.indexOf('{')+1, extraText.indexOf('}'));
						extraText = extraText.substring(extraText.indexOf('}')+1);
						Hashtable parsedObjects = new Hashtable();
						Enumeration enum2 = location.getClassList().elements();
						while (enum2.hasMoreElements())
						{
							String objName = (String)enum2.nextElement();
							// "hgxfoo_impl.class" loses its 11-character suffix and gives
							// "hgxfoo". A name starting with "hgx" and containing no underscore,
							// such as "hgxbar.class", loses its 6-character ".class" and gives
							// "hgxbar". Every other class is ignored.
							if (objName.endsWith("_impl"+".class"))
								objName = objName.substring(0, objName.length()-11);
							else if (objName.startsWith("hgx") && (objName.indexOf('_') == -1))
								objName = objName.substring(0, objName.length()-6);
							else
								continue;

							// put returns null only for a new key, so each object name is expanded
							// once even if several of its classes appear.
							if (parsedObjects.put(objName, objName) == null)
							{
								int offset		= 0;
								int offset2 	= 0;
								while ((offset = body.indexOf("$$", offset2)) != -1)
								{
									toXml+=body.substring(offset2, offset);
									String body2 = body.substring(offset);

									if (body2.startsWith("$$Name"))
									{
										toXml+= objName;
										offset+=6;
									}
									else if (body2.startsWith("$$Class"))
									{
										toXml+= DeploymentUtil.getPackageName() + objName;
										offset+=7;
									}
									else
									{
										toXml+="$$";
										offset+=2;
									}
									offset2 = offset;
								}

								toXml+=body.substring(offset2);
							}
						}
					}
					catch (Exception ex)
					{
						System.err.println("Invalid file '"+DESCRIPTOR_TYPES_FILE+"' - wrong $$ForEachWebObject clause");
						addError("Invalid file '"+DESCRIPTOR_TYPES_FILE+"' - wrong $$ForEachWebObject clause");
						break;
					}
				}
				else if (extraText.startsWith("$$") && !extraText.startsWith("$$ForEachMain"))
				{
					toXml+="$$";
					extraText = extraText.substring(2);
				}
			}

			toXml+=extraText;

			xml.writeRawText(toXml);
		}

		// Closes the root element opened by the Schema or DTD branch above.
		xml.writeEndElement();

		xml.close();
	}

	/**
	 * Removes every item whose key starts with node, so "A" also removes "AB". Keys are collected
	 * first and removed afterwards, so nothing is removed while the keys are being enumerated. The
	 * tree's component is cast to GXComboBox.
	 */
	public static void removeSubTree(GUIObjectString tree, String node)
	{
		GXComboBox gxlb = (GXComboBox)((GUIObject)tree).getGXComponent();
		Vector keysToRemove = new Vector();
		for (Enumeration e=gxlb.getKeys(); e.hasMoreElements();)
		{
			String tempNode = (String)e.nextElement();
			if (tempNode.startsWith(node))
				keysToRemove.addElement(tempNode);
		}
		for (int i=0; i<keysToRemove.size(); i++)
			gxlb.removeItem((String)keysToRemove.elementAt(i));

	}


	private static void resetWarnings()
	{
		WARNINGS.removeAllElements();
	}

	public static void addWarning(String warning)
	{
		// The prefix is the current location, or "General" outside the location loop.
		WARNINGS.addElement("["+((locationName!=null)?locationName:"General")+"] Warning: " + warning);
	}

	public static String getWarningsAsString()
	{
		String ret = "";
		for(Enumeration enu=WARNINGS.elements(); enu.hasMoreElements();)
		{
			// Each entry is followed by CR-LF; with no warnings the result is the empty string.
			ret = ret +	enu.nextElement().toString() + CRLF;
		}

		return ret;
	}

	public static void addError(String error)
	{
		// Unlike addWarning, there is no fallback, so outside the location loop Java string
		// concatenation prints the prefix as "[null]".
		WARNINGS.addElement("["+locationName+"]: " + error);
	}

	public static String getValidFilename(String filename)
	{
		// Each of these ten characters becomes an underscore, so "<client>" gives "_client_". The
		// result names both the WAR and the custom web.xml file.
		return filename.replace('\\', '_').replace('/', '_').replace(' ', '_').replace('<', '_').replace('>', '_').replace(':', '_').replace('*', '_').replace('?', '_').replace('"', '_').replace('|', '_');
	}


	public static String validateXML(String xmlFile)
	{
		statusMsg("Validating...");

		XMLReader reader = new XMLReader();
		// Validation type 2 is chosen when the text contains "<!DOCTYPE", and 3 otherwise.
		reader.setValidationType( (xmlFile.indexOf("<!DOCTYPE") != -1) ? 2 : 3);
		reader.setDocEncoding("UTF-8");
		reader.setNodeEncoding("UTF-8");

		reader.open(xmlFile);
		int result;
		// Reads nodes until read() returns anything other than 1, then inspects the reader's error
		// description.
		do
		{
			result = reader.read();
		}
		while (result == 1);

		reader.close();

		String errDescription = reader.getErrDescription();

		if (errDescription.trim().equals(""))
		{
			errDescription = "No errors found in validation";
			statusMsg(errDescription);
			return errDescription;
		}

		// A non-blank description gets the error code, line and position appended, and that text
		// is returned and shown.
		errDescription +=
			"[code " + reader.getErrCode() + "] - " +
			"Line: " + reader.getErrLineNumber() + ", " + "pos: " + reader.getErrLinePos();

		statusMsg(errDescription);
		return errDescription;
	}

	/**
	 * Reduces a library path to its file name. A ".jar" name is kept, and GXClassR.zip, matched
	 * without regard to case, becomes GXClassR.jar silently. Any other name has its last extension
	 * replaced by ".jar" with a warning, so "util.zip" gives "util.jar" and "tools" gives
	 * "tools.jar".
	 */
	private static String getLibNameInWAR(String name)
	{
		name = new java.io.File(name).getName().trim();
		String temp = name.toLowerCase().trim();

		if (temp.endsWith(".jar"))
		{
			return name;
		}
		else if (temp.equalsIgnoreCase(GXCLASSR))
		{
			return GXCLASSR_IN_WAR;
		}
		else
		{
			int index = name.lastIndexOf('.');
			if (index == -1) temp = name + ".jar";
			else temp = name.substring(0, index) + ".jar";

			addWarning("The additional library '" + name + "' was automatically renamed to '" + temp +"' in the WAR file.");

			return temp;
		}
	}

	/**
	 * Rejects an empty file, then reads the archive twice, first as a stream and then through
	 * ZipFile's central directory. Every entry is read completely, and any failure is thrown to
	 * the caller.
	 */
	public static void checkZip(java.io.File fileName) throws Exception
	{
		if (fileName.length() == 0)
			throw new DeploymentException (fileName.getName() + " is not a valid JAR file", WarDeployment.class);

		// Process the contents of the file
	    byte[] zipChecker;

	    FileInputStream theFileStream = new FileInputStream(fileName);
	    try
	    {
		    ZipInputStream file = new ZipInputStream(theFileStream);
		    DataInputStream in = new DataInputStream(new BufferedInputStream(file));
		    ZipEntry nextEntry;
	    	while ((nextEntry = file.getNextEntry()) != null)
		    {
		    	// Entries of unknown size are skipped
	    		if (nextEntry.getSize() < 0)
	    		{
	    			file.closeEntry();
	    			continue;
	    		}

	    		zipChecker = new byte[(int)nextEntry.getSize()];
		    	// readFully throws EOFException if an entry has fewer bytes than its header
		    	// states.
		    	in.readFully(zipChecker);
		        file.closeEntry();
		    }
	    	file.close();
	    	in.close();
	    }
	    finally
	    {
	    	// The file stream is closed even when the stream pass throws.
	    	theFileStream.close();
	    }

	    // Process the index information
	    java.util.zip.ZipFile file = null;

	    file = new ZipFile(fileName);

	    Enumeration enumeration = file.entries();
	    while (enumeration.hasMoreElements())
	    {
	    	ZipEntry theEntry = (ZipEntry)enumeration.nextElement();
	    	// The second pass reads each entry through ZipFile, sized from the central directory.
	    	zipChecker = new byte[(int)theEntry.getSize()];
	    	DataInputStream in = new DataInputStream(new BufferedInputStream(file.getInputStream(theEntry)));
	    	in.readFully(zipChecker);
	    	in.close();
	    }
	    file.close();
	}
}

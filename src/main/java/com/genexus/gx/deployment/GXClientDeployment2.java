/*
 * Builds and publishes a GeneXus Web Start deployment. It packs the application's classes into a
 * main jar, versions the dependency archives, and writes JNLP, HTML and INF descriptors. It then
 * copies everything to a local target directory or an FTP server, and can also lay out a setup CD.
 * buildJar drives the run: it resets the shared static collections and stores the settings, status
 * bar and edit box in static fields, which the helpers read instead of taking parameters. After
 * the transfer, updateApplicationManifest records build information, checksums and embedded
 * descriptors for the version, and showWarnings prints the warnings collected along the way.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.PrivateUtilities;
import com.genexus.gx.deployment.classparser.Disassembler;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.internet.GXFTPSafe;
import com.genexus.platform.INativeFunctions;
import com.genexus.platform.NativeFunctions;
import com.genexus.reports.ParseINI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;
import com.genexus.util.TemporaryFiles;

import java.awt.Toolkit;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Every field is static, so two runs in the same class loader would share the same collections and
 * settings. buildJar is the entry point; most other members are helpers that depend on what it has
 * already stored.
 */
public class GXClientDeployment2
{
	/**
	 * Written as the first ';'-separated field of each Applications entry in FILES.INI, and as
	 * INFVersion in setup.inf.
	 */
	private static final String FILES_INI_VERSION="1.0.0.2";

	/**
	 * Runtime archives placed in the dependencies path. For the Microsoft target, gxclassc.jar is
	 * rebuilt from gxclassm.cab; for other targets, gxclassp.jar is used as it is. When
	 * useGXClassD is set, gxclassd.zip is repacked into gxclassd_GXWS.jar and the DLL files are
	 * packed into gxclassd_GXWS_dlls.jar.
	 */
	private static final String GXCLASSC = "gxclassc.jar";
	private static final String GXCLASSP = "gxclassp.jar";
	private static final String GXCLASSM = "gxclassm.cab";
	private static final String GXCLASSD = "gxclassd.zip";
	private static final String GXCLASSD_GXWS = "gxclassd_GXWS.jar";
	private static final String GXCLASSD_DLL = "gxclassd_GXWS_dlls.jar";

	// Launcher cabs and names
	private static final String SUN_LAUNCHER = "GXWS-Launcher.jar";
	/**
	 * The launcher cab and jar are copied next to the JNLP files and referenced by the applet and
	 * embed tags of each main's HTML page. getHTML_Main throws when the cab is missing from the
	 * working directory.
	 */
	private static final String LAUNCHER_CAB = "GXWS-Launcher.cab";
	private static final String LAUNCHER_CAB_PKG = "GeneXus Web Start Launcher";
	private static final String LAUNCHER_CAB_VERSION = "1,0,0,12";

	// Relative Path to client jar
	private static final String CLIENT = "GXWS.jar";

	// Class name of client.Version class
	private static final String CLIENT_VERSION_CLASS = "com.genexus.deployment.client.Version";

	/**
	 * Used as the title of the client JNLP and as the comment line at the top of Autorun.inf.
	 */
	private static final String WEB_START_TITLE = "GeneXus Web Start";

	/**
	 * Values of settings.targetVM. Any value other than MICROSOFT is written as SUN in the JNLP
	 * and in setup.inf.
	 */
	private static final int MICROSOFT = 0;
	private static final int SUN       = 1;

	/**
	 * DLLFILES becomes GXCLASSC_UNCOMPRESS, which is passed to getManifest in its uncompress slot.
	 * Those same files are the contents packed into gxclassd_GXWS_dlls.jar.
	 */
	private static String DLLFILES[] = {"gxoffice2.dll", "rbuildj.dll", "gxdib32.dll", "gxdcomj75.dll"};
	private static String DLLFILES_TO_REGISTER [] = {"gxdcomj75.dll"};
	private static String DLLFILES_TO_UNREGISTER[] = {"gxdcomj75.dll"};
	/**
	 * Cab entries that CAB2JAR leaves out when it builds gxclassc.jar.
	 */
	private static String EXCLUDES_FROM_CAB[] = {"gxjava.inf", "gxjava.osd"};

	/**
	 * Maps a source path to the entry name it gets inside the main jar. It is filled by class
	 * disassembly, extra images and main icons, then handed to JARUpdate.
	 */
	private static Hashtable renamedClassesInZip = new Hashtable();
	/**
	 * Name/value pairs written as <property> elements of the application JNLP. They come from /C:
	 * arguments, the /S: and /V: lists, the /W: VM choices and custom main icons.
	 */
	private static Hashtable extraPropertiesInJNLP = new Hashtable();
	/**
	 * Name/value pairs written as <generalProperty> elements. They come from /G: arguments and
	 * from the install-for-all-users setting.
	 */
	private static Hashtable extraGeneralPropertiesInJNLP = new Hashtable();
	/**
	 * Each key keeps its /G: or /C: prefix. Each pair becomes a numbered GXWSArgs parameter in the
	 * main HTML pages and a quoted argument in setup.inf.
	 */
	private static Hashtable gxwsArgsInHTML = new Hashtable();
	/**
	 * Values of /A: arguments, written in order as ApplicationArgs1, ApplicationArgs2 and so on in
	 * the main HTML pages.
	 */
	private static Vector applicationArgsInHTML = new Vector();
	/**
	 * Lower-cased /W: options. Later code checks this list for autoclose, overridemanifest and the
	 * three GXWS VM choices.
	 */
	private static Vector deploymentWizardOptions = new Vector();

	private static final String PROPERTY_CUSTOM_ICON = "CustomIcon";

	/**
	 * Built once when the class loads; getVector turns a null array into an empty vector.
	 */
	private static final Vector GXCLASSC_UNCOMPRESS = getVector(DLLFILES);
	private static final Vector GXCLASSC_DLLREG     = getVector(DLLFILES_TO_REGISTER);
	private static final Vector GXCLASSC_DLLUNREG   = getVector(DLLFILES_TO_REGISTER);

	/**
	 * Files the main jar's manifest lists in the uncompress slot: the help file and any main icons
	 * found on disk. initialCleanup empties it at the start of each run.
	 */
	private static final Vector PRINCIPAL_JAR_UNCOMPRESS = new Vector();

	private static final String CLIENT_CFG = "client.cfg";

	private static final String HELP_FILE = "APPHLP.chm";

	private static final String CRLF = "\r\n";

	private static final String GXWS_SETUP_EXE = "Setup.exe";
	private static final String GXWS_SETUP_INF = "setup.inf";

	/**
	 * The platform separator, plus the other slash character; paths are normalised by replacing
	 * the latter with the former.
	 */
	private static char separator           = File.separatorChar;
	private static char alternateSeparator  = (File.separatorChar== '\\') ? '/' : '\\';

	/**
	 * Set by buildJar. While edit is null, addMessage prints to standard error; while statusBar is
	 * null, status text is skipped.
	 */
	private static GXEdit       edit       = null;
	private static GXStatusBar statusBar   = null;
	/**
	 * One FTP client shared by every FTP helper. After each call, errors are read back through
	 * one-element arrays: lastError holds 1 on failure and result holds the status text.
	 */
	private final static GXFTPSafe GXFTP   = new GXFTPSafe();

	// Buffers updates to visual components
	private static int MAX_SIZE_FOR_EDIT_BOX = 2048;

	/**
	 * Lives in the working directory; initLogger deletes and rewrites it on each run.
	 */
	private static final String DEPLOYMENT_LOG_FILE = "GXWSD.log";

	/**
	 * Null when the log file could not be opened, or after closeLogger. Both addMessage forms
	 * check for null and ignore write errors.
	 */
	private static BufferedWriter logger = null;

	/**
	 * Native helpers used for VM version lookups and for converting the cab into a jar.
	 */
	private static INativeFunctions implementation = NativeFunctions.getInstance();

	/**
	 * settings, jarName and jarName_GXWS are assigned during buildJar. getHTML_Main, createCDSetup
	 * and updateApplicationManifest read them, so those methods only work after buildJar has set
	 * them.
	 */
	private static GXWSSettings settings;

	private static String jarName;

	private static String jarName_GXWS;

	/**
	 * Maps each archive to the file list JARUpdate reported as updated. The first list recorded
	 * for a jar is kept.
	 */
	private static Hashtable updatedClassesMapping = new Hashtable(); // JAR file -> Vector of string (files)

	/**
	 * Each value is an Object[] holding the archive type (Dependency, Deployment or Embeeded
	 * Deployment) and, for embedded files, the text to store. updateApplicationManifest writes one
	 * section of build.info per key.
	 */
	private static Hashtable extraFilesToAddInAppManifest = new Hashtable();    // JarFile -> { Archive Type, Information}

	/**
	 * Every message from both addMessage forms is appended here. The whole text is stored as
	 * GXWSD.log under the version directory of the application manifest.
	 */
	private static StringBuffer currentLog = new StringBuffer();

	/**
	 * Read once when the class loads. buildJar derives languageResourceFile from it, for example
	 * messages.<language>.txt, and packs that file into the main jar.
	 */
	private static String modelLanguage = Application.getClientPreferences().getModelLANGUAGE();

	private static String languageResourceFile;

	/**
	 * Cleared by resetWarnings at the start of buildJar and printed by showWarnings at the end.
	 */
	private static Vector WARNINGS = new Vector();

	/**
	 * Builds or refreshes the versioned copy destDep from sourceDep. Returns true when the copy
	 * can be used as a versioned jar, and false when the caller must fall back to a CRC
	 * dependency. A GXWSException triggers one retry after moving destDep aside. A RenameException
	 * stops the deployment. An IOException means the source cannot be handled as a zip.
	 */
	private static boolean doJARUpdateDependency(String jarVersion, String destDep, String sourceDep, Hashtable manifest, boolean updateOnlyIfChanged) throws Exception
	{
		try
		{
			// On success, the updated file list and a Dependency entry are recorded for the
			// application manifest.
			DeploymentJARUpdate.JARUpdate(destDep, sourceDep, manifest, updateOnlyIfChanged);
			addUpdatedClassesMapping(destDep, DeploymentJARUpdate.getUpdatedFiles());
			extraFilesToAddInAppManifest.put(destDep, new Object[]{"Dependency", null});
		}
		catch (GXWSException invalidOldJar)
		{
			// Update mechanism not available in Manifest
			// try to handle unsupported location exception:
			// 1) Rename invalid source dep to "dep" + ".bad" (remove ".bad" if already present)
			// 2) Update "dep"
			addMessage(CRLF + CRLF + invalidOldJar.toString());
			addMessage("'" + destDep + "' will be deleted and a backup copy " +
					"will be renamed to '" + destDep + ".bad'");
			beep();
			// Any earlier backup is removed first, so the rename has a free target name.
			File badFile = new File(destDep + ".bad");
			badFile.delete();

			File tempFile = new File(destDep);

			if (!tempFile.renameTo(badFile))
			{
				addMessage("Cannot create backup file '" + destDep + ".bad'");
				beep();
				// If destDep can be neither renamed nor deleted, a retry could not start from
				// scratch, so the deployment stops here.
				if (!tempFile.delete()) throw new Exception("'" + destDep + "' cannot be deleted!");
			}

			addMessage("Retrying..." + CRLF + CRLF);

			try
			{
				// The retry does not use the manifest argument; it builds a plain manifest from
				// jarVersion alone. A second failure makes the method return false.
				DeploymentJARUpdate.JARUpdate(destDep, sourceDep,
					DeploymentJARUpdate.getManifest(jarVersion, null, null, null, null, null), updateOnlyIfChanged);
				addUpdatedClassesMapping(destDep, DeploymentJARUpdate.getUpdatedFiles());
				extraFilesToAddInAppManifest.put(destDep, new Object[]{"Dependency", null});
			}
			catch (Exception e)
			{
				// If error occurs again treat this file as not a 
				// JAR/ZIP file
				addMessage("Exception ocurred: " + e.toString());
				addWarning("Dependency '" + sourceDep + "' is a corrupted JAR/ZIP file and should be checked");
				addWarning(sourceDep + " will not use versioning information.");

				return false;
			}
		}
		catch (RenameException cannotRename)
		{
			addMessageWarning ("Dependency '" + sourceDep + "' cannot be updated (possibly File in use).");
			addMessage(CRLF);
			addMessage("Error Description: " + cannotRename.toString());
			addMessage("Source File: " + cannotRename.getSource());
			addMessage("Destination File: " + cannotRename.getDest());

			// Rethrown as a plain Exception so buildJar stops; the source and destination names
			// are already in the log.
			throw new Exception(cannotRename.getMessage());
		}
		catch (IOException corruptedJARFile)
		{
			addMessage("Dependency '" + sourceDep + "' is a corrupted JAR/ZIP file!");
			addMessage("File will not be treated as JAR/ZIP file...");
			addMessage("Error Description: " + corruptedJARFile.toString());
			addWarning("Dependency '" + sourceDep + "' is a corrupted JAR/ZIP file and should be checked");
			addWarning(sourceDep + " will use minimal versioning information.");

			return false;
		}

		return true;
	}

	/**
	 * Writes text to path/out, creating the directory and replacing any existing file. It uses
	 * UTF-8 when encodeInUTF is set and the platform default charset otherwise. Any IOException is
	 * replaced by one naming only out. Afterwards, the text is registered as an embedded
	 * deployment file so the application manifest keeps a copy.
	 */
	private static void copyStringToFile(String path, String out, String text, boolean encodeInUTF) throws IOException
	{
		// separator is File.separatorChar, so this only adds a missing trailing separator.
		if (!path.endsWith(File.separator)) path+=separator;

		try
		{
			addMessage("Transferring " + out + "...", false);
			new File(path).mkdirs();

			new File(path + out).delete();

			FileOutputStream outFile = new FileOutputStream(path + out);

			OutputStreamWriter writer;

			if (encodeInUTF) writer = new OutputStreamWriter(outFile, "UTF8");
			else writer = new OutputStreamWriter(outFile);

			writer.write(text);
			writer.close();
			outFile.close();
		}
		catch (IOException e)
		{
			throw new IOException("Can't create " + out);
		}

		extraFilesToAddInAppManifest.put(out, new Object[]{"Embeeded Deployment", text});
	}

	/**
	 * Returns the client location's main list after removing every main reported by
	 * DeployWizE.getAddedMains. HTML pages, manifest descriptions and icons are produced only for
	 * the remaining mains. Callers call it again each time they need the list.
	 */
	private static Vector getMainList()
	{
		Vector mainList = LocationClasses.getClientLocation().getMainList();

		// Remove added mains
		DeployWizE.getAddedMains();
		Enumeration enumeration = DeployWizE.getAddedMains().elements();

		while (enumeration.hasMoreElements()) mainList.removeElement(enumeration.nextElement());

		return mainList;
	}

	/**
	 * Checks a dependency's manifest against its entry list, counting one warning per problem.
	 * Problems are: Manifest-Version missing or not first, ContainerFiles names absent from the
	 * jar, and ContainerRegister or ContainerUnregister names missing from the tags they rely on.
	 * When any problem is found, the jar is registered with TemporaryFiles, and initialCleanup
	 * calls its cleanup at the start of the next run.
	 */
	public static void checkManifestValidity(String jarFile, OrderedParseINI manifest, Vector classes)
	{
		int warnings = 0;
		// Upper-cased names map back to the real ones. For example, a manifest listing A.DLL when
		// the jar holds a.dll gets a warning that names a.dll as the case mismatch.
		Hashtable upperCasedClasses = new Hashtable();
		Enumeration enumeration = classes.elements();

		while (enumeration.hasMoreElements())
		{
			String temp = (String)enumeration.nextElement();
			upperCasedClasses.put(temp.toUpperCase(), temp);
		}

		// The tag's position among the general properties: -1 when absent, 0 when it is the first
		// tag.
		int manifestVersion = manifest.getGeneralPropertyLocation("Manifest-Version", -1);

		if (manifestVersion == -1)
		{
			addWarning("Dependency '" + jarFile + "' has an invalid Manifest (no 'Manifest-Version' tag' found)");
			warnings++;
		}
		else if (manifestVersion != 0)
		{
			addWarning("Dependency '" + jarFile + "' has an invalid Manifest (tag 'Manifest-Version' is not the first tag!)");
			warnings++;
		}

		// Check with ContainersFiles tag
		Vector containerFiles = new Vector();
		String container = manifest.getGeneralProperty("ContainerFiles");

		// ContainerFiles is a ';'-separated list such as x.dll;y.dll. The names collected here are
		// what the two register checks compare against.
		enumeration = OrderedParseINI.parseLine(container, ";").elements();

		while (enumeration.hasMoreElements())
		{
			String fileToDecompress = (String)enumeration.nextElement();

			containerFiles.addElement(fileToDecompress);

			if (!classes.contains(fileToDecompress))
			{
				warnings++;

				if (!upperCasedClasses.containsKey(fileToDecompress.toUpperCase()))
				{
					addWarning("Dependency '" + jarFile + "' has an invalid '" +
					"ContainerFiles" + "' tag in Manifest. File '" +
					fileToDecompress + "' is not found in the dependency");
				}
				else
				{
					addWarning("Dependency '" + jarFile + "' has an invalid '" +
					"ContainerFiles" + "' tag in Manifest. File '" +
					fileToDecompress + "' is not found in the dependency. Check file case (file '" +
					upperCasedClasses.get(fileToDecompress.toUpperCase()) + "' is found in dependency)");
				}
			}
		}

		// Check with ContainerRegister and ContainerUnregister tags
		Vector containerRegister = new Vector();

		enumeration = OrderedParseINI.parseLine(manifest.getGeneralProperty("ContainerRegister"), ";").elements();

		while (enumeration.hasMoreElements())
		{
			String fileToRegister = (String)enumeration.nextElement();
			containerRegister.addElement(fileToRegister);

			if (!containerFiles.contains(fileToRegister))
			{
				warnings++;

				addWarning("Dependency '" + jarFile + "' has an invalid '" +
				"ContainerRegister" + "' tag in Manifest. File '" +
				fileToRegister + "' is not found in '" +
				"ContainerFiles" + "' tag");
			}
		}

		enumeration = OrderedParseINI.parseLine(manifest.getGeneralProperty("ContainerUnregister"), ";").elements();

		while (enumeration.hasMoreElements())
		{
			String fileToUnregister = (String)enumeration.nextElement();

			if (!containerFiles.contains(fileToUnregister))
			{
				warnings++;

				addWarning("Dependency '" + jarFile + "' has an invalid '" +
				"ContainerUnregister" + "' tag in Manifest. File '" +
				fileToUnregister + "' is not found in '" +
				"ContainerFiles" + "' tag");
			}

			// An unregister entry must be in both ContainerFiles and ContainerRegister, so one bad
			// name can add two warnings.
			if (!containerRegister.contains(fileToUnregister))
			{
				warnings++;

				addWarning("Dependency '" + jarFile + "' has an invalid '" +
				"ContainerUnregister" + "' tag in Manifest. File '" +
				fileToUnregister + "' is not found in '" +
				"ContainerRegister" + "' tag");
			}
		}

		if (warnings != 0)
		{
			addMessage("Manifest verified with " + warnings + " warnings!. See details below");
			addWarning("DeploymentWizard will regenerate the dependency '" + jarFile +
					   "' the next time the Wizard is used");

			TemporaryFiles.getInstance().addFile(jarFile);
		}
	}

	/**
	 * Replaces characters Windows forbids in file names with '_', so "a:b?c" becomes "a_b_c".
	 * Unlike getValidFilename, spaces are kept.
	 */
	public static String replaceInvalidFileNameCharacters(String name)
	{
		return name.replace('"', '_')
				   .replace('\\', '_')
				   .replace('/', '_')
				   .replace(':', '_')
				   .replace('*', '_')
				   .replace('<', '_')
				   .replace('>', '_')
				   .replace('|', '_')
				   .replace('?', '_');
	}

	/**
	 * Builds the application JNLP as a string. It contains the main jar, one resource line per
	 * dependency, client.cfg when packed separately, Run_Path, the DCOM and TARGET_VM properties,
	 * the server properties for a CD setup, the extra properties and the runtime arguments. Every
	 * value goes through stringToXML. Hashtable order is unspecified, so dependency and property
	 * lines come in no fixed order.
	 */
	private static String getJnlp(GXWSSettings settings, String jarName, Hashtable deps, boolean isSetupCD) throws Exception
	{
		String jnlp = "<jnlp spec=\"1.0\"" + CRLF;

		jnlp += "version=\"" + stringToXML(settings.version) + "\"" + CRLF;
		jnlp += "href=\"" + stringToXML(jarName) + ".JNLP" + "\">" + CRLF;

		jnlp += "<information>" + CRLF;
		jnlp += "\t<title>" + stringToXML(settings.appName) + "</title>" + CRLF;

		if (!settings.vendor.trim().equals(""))
			jnlp += "\t<vendor>" + stringToXML(settings.vendor) + "</vendor>" + CRLF;

		if (!settings.description.trim().equals(""))
			jnlp += "\t<description>" + stringToXML(settings.description) + "</description>" + CRLF;

		jnlp += "\t<offline/>" + CRLF;
		jnlp += "</information>" + CRLF;

		jnlp += "<resources>" + CRLF;

		// When the main jar is split into classes, versioning switches to CLASS and dependencyPath
		// points at the jarName directory, where splitAndCopy extracts the classes.
		if (!settings.splitMainJarInClasses)
		{
			jnlp += ("\t<jar href=\"" + stringToXML(jarName + separator + jarName_GXWS) +
				 "\" kind=\"main\" versioning=\"JAR\" version=\"" + stringToXML(settings.version) + "\"/>" + CRLF);
		}
		else
		{
			jnlp += ("\t<jar href=\"" + stringToXML(jarName + separator + jarName_GXWS) +
				 "\" kind=\"main\" versioning=\"CLASS\" dependencyPath=\"" +
				 stringToXML(jarName) + "\" version=\"" + stringToXML(settings.version) + "\"/>" + CRLF);
		}

		Enumeration enumeration = deps.keys();

		while (enumeration.hasMoreElements())
		{
			String sourceFilename = (String)enumeration.nextElement();
			GXWSDependency gxwsDependency = (GXWSDependency)deps.get(sourceFilename);

			jnlp += gxwsDependency.getJNLPResourceLine();
		}

		// When client.cfg is not packed into the main jar, it sits in the jarName directory and is
		// marked to download every time.
		if (!settings.includeClientCfg)
			jnlp += "\t<jar href=\"" + stringToXML(jarName + separator + CLIENT_CFG) +
					"\" kind=\"DownloadAlways\"/>" + CRLF;

		jnlp += "\t<property name=\"Run_Path\" value=\"" + stringToXML(jarName) + "\"/>" + CRLF;

		// DCOM properties are written only when DCOM setup is requested and the target is
		// Microsoft; dcomAuthType is written as it is.
		if (settings.includeDCOMSetup && (settings.targetVM == MICROSOFT))
		{
			jnlp += "\t<property name=\"DCOM_SETUP\" value=\"true\"/>" + CRLF;
			jnlp += "\t<property name=\"DCOM_TCP\" value=\"" + (settings.dcomTcp ? "true" : "false") +"\"/>" + CRLF;
			jnlp += "\t<property name=\"DCOM_HTTP\" value=\"" + (settings.dcomHttp ? "true" : "false") +"\"/>" + CRLF;
			jnlp += "\t<property name=\"DCOM_HTTP_FIRST\" value=\"" + (settings.dcomHttpFirst ? "true" : "false") + "\"/>" + CRLF;
			jnlp += "\t<property name=\"DCOM_AUTH\" value=\"" + settings.dcomAuthType + "\"/>" + CRLF;
		}

		jnlp += "\t<property name=\"TARGET_VM\" value=\"" + (settings.targetVM == MICROSOFT ? "MICROSOFT" : "SUN") +"\"/>" + CRLF;

		// CD setup: server name and application name are taken from the configured application URL
		if (isSetupCD)
		{
			String serverName = settings.CDSetupAppURL.toLowerCase();

			if ((serverName.length() < 7) || (!serverName.startsWith("http://") &&
					!serverName.startsWith("file://")))
				throw new Exception("Invalid Application URL: " + serverName);

			int index = (serverName + "/").indexOf('/',7);
			String server = serverName.substring(0, index);
			String serverPath = ((serverName.length() > index) ? serverName.substring(index+1) + "/" : "/");

			jnlp += "\t<property name=\"ServerName\" value=\"" + stringToXML(server) + "\"/>" + CRLF;
			jnlp += "\t<property name=\"ServerAppName\" value=\"" + stringToXML(serverPath +
					settings.appName.replace(' ', '_').replace('\\', '_').replace('/', '_')) + "\"/>" + CRLF;

			// Removed from the shared map after the computed lines are written, so the
			// extra-property loop below cannot emit a second ServerName or ServerAppName.
			extraPropertiesInJNLP.remove("ServerName");
			extraPropertiesInJNLP.remove("ServerAppName");
		}

		Enumeration enumeration1 = extraPropertiesInJNLP.keys();

		while (enumeration1.hasMoreElements())
		{
			String propertyName = enumeration1.nextElement().toString();
			String propertyValue = extraPropertiesInJNLP.get(propertyName).toString();

			jnlp += "\t<property name=\"" + stringToXML(propertyName) + "\" value=\"" + stringToXML(propertyValue) + "\"/>" + CRLF;
		}

		Enumeration enumeration2 = extraGeneralPropertiesInJNLP.keys();

		while (enumeration2.hasMoreElements())
		{
			String propertyName = enumeration2.nextElement().toString();
			String propertyValue = extraGeneralPropertiesInJNLP.get(propertyName).toString();

			jnlp += "\t<generalProperty name=\"" + stringToXML(propertyName) + "\" value=\"" + stringToXML(propertyValue) + "\"/>" + CRLF;
		}

		// The arguments are split on ';' only to warn about entries starting with /d or -d. The
		// whole trimmed string is then emitted as one property, with double quotes turned into
		// single quotes.
		if (!settings.runtimeArgs.trim().equals(""))
		{
			Enumeration enumeration3 = ParseINI.parseLine(settings.runtimeArgs.trim(), ";").elements();

			while (enumeration3.hasMoreElements())
			{
				String runtimeArg = (String)enumeration3.nextElement();

				if (runtimeArg.toLowerCase().startsWith("/d") || runtimeArg.toLowerCase().startsWith("-d"))
				{
					addWarning("Interpreter option '" + runtimeArg + "' seems to be invalid");
					addWarning("Do not start interpreter options with '/d:' or '-D'. Interpreter option format is Option1=Value1;Option2=Value2;...");
				}
			}

			jnlp += "\t<property name=\"RuntimeArgs\" value=\"" + stringToXML(settings.runtimeArgs.trim().replace('"', '\'')) + "\"/>" + CRLF;
		}

		jnlp += "</resources>" + CRLF;

		jnlp += "</jnlp>" + CRLF;

		return jnlp;
	}

	/**
	 * Deletes the previous log and starts a new one with a header. If the file cannot be opened,
	 * logger stays null and messages go only to the edit box (or standard error) and currentLog.
	 */
	public static void initLogger()
	{
		new File(DEPLOYMENT_LOG_FILE).delete();

		try
		{
			// The header is built in memory first, so it reaches currentLog even when the file
			// cannot be opened.
			CharArrayWriter buffer = new CharArrayWriter();
			BufferedWriter writer = new BufferedWriter(buffer);

			writer.write("GeneXus Web Start Deployment LogFile");
			writer.newLine();
			writer.newLine();
			writer.write("Date: " + DateFormat.getInstance().format(Calendar.getInstance().getTime()));
			writer.newLine();
			writer.newLine();
			writer.write("-----)-----)-----)-----)-----)-----)-----)-----)-----)-----)-----)-----)-----)-");
			writer.newLine();
			writer.newLine();
			writer.newLine();

			writer.close();

			currentLog.append(buffer.toCharArray());

			logger = new BufferedWriter(new FileWriter(DEPLOYMENT_LOG_FILE));
			logger.write(buffer.toCharArray());
		}
		catch (Exception e)
		{
			addMessage("Cannot open log file " + DEPLOYMENT_LOG_FILE + ") for writing: " +
					   e.toString(), true);
			logger = null;
		}
	}

	/**
	 * Closing flushes the buffered writer. buildJar never calls this, so its caller must, or the
	 * tail of the log file may never be written.
	 */
	public static void closeLogger()
	{
		try { logger.close(); } catch (Exception e) {}

		logger = null;
	}

	/**
	 * Loads the Version class from GXWS.jar through a JARClassLoader and invokes its static
	 * getVersion by reflection. Any failure, such as a missing jar or class, yields null.
	 */
	private static String getClientVersion()
	{
		try
		{
			Vector jars = new Vector();
			jars.addElement(CLIENT);

			return (String)(new JARClassLoader(jars)).loadClass(CLIENT_VERSION_CLASS, true)
								   .getDeclaredMethod("getVersion", null).invoke(null, null);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Builds the index page: title, description and vendor, then one link per main to its own HTML
	 * page, with the main's description as link text and status-bar text. The three strings are
	 * inserted without HTML escaping.
	 */
	private static String getHTML(String appName, String jarName, String vendor, String description) throws IOException
	{
		Object[] argsLoadingStr = {"\" + description + \""};
		Application.getClientMessages().getMessage("gxws_loadingfrom", argsLoadingStr);
		String html = "<HTML>" + CRLF;

		html += "<HEAD>" + CRLF;
		html += "<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html; charset=UTF-8\">" + CRLF;
		html += "</HEAD>" + CRLF;

		html += "<TITLE>" + appName + "</TITLE>" + CRLF;
		html += "<BODY>" + CRLF;

		html += "\t<H1 ALIGN=CENTER>" + appName + "</H1>" + CRLF;
		html += "\t<P><H2 ALIGN=CENTER>" + description + "</H2></P>" + CRLF;
		html += "\t<P><H3 ALIGN=CENTER>" + vendor + "</H3></P>" + CRLF;

		// Link required mains
		Enumeration enumeration = getMainList().elements();
		String mainName, mainDesc;
		
		while (enumeration.hasMoreElements())
		{
			mainName = (String)enumeration.nextElement();
			mainDesc = ARILoader.getMainObject(mainName).getDescription();

			// The link name joins the sanitised jarName, '-', and the main name with separators
			// and spaces turned into '_'. URLEncoder then escapes the result for use in the href.
			html += "\t<a HREF = \"" +
			URLEncoder.encode(getValidFilename(jarName) + "-" + mainName.replace(alternateSeparator, '_')
							  .replace(separator, '_')
							  .replace(' ', '_') +
			".html") +
			"\" STYLE=\"text-decoration: underline\"" +
			" onMouseOver = \"window.status = '" + mainDesc + "';" + " return true;\">" +
			mainDesc + "</a>" + CRLF + "\t<BR>" + CRLF;
		}

		html += "</BODY>" + CRLF;
		html += "</HTML>" + CRLF;

		return html;
	}

	/**
	 * Builds setup.inf as "Key= value" lines: application data, target VM, VM install choice and
	 * file, application URL, GXWS reuse and custom directory. Extra arguments and the all-users
	 * flag are added only when present.
	 */
	private static String getSetupCDInf(GXWSSettings settings, String jarName) throws Exception
	{
		String vmVer = "none";
		String vmFile = "none";

		if (settings.CDSetupInstallVM)
		{
			// Keeps only the installer's file name; for example, C:\vm\install.exe on Windows
			// gives install.exe. The leading separator keeps the lookup valid when the location
			// has no separator.
			vmFile = File.separator + settings.CDSetupVMLocation;
			vmFile = vmFile.substring(vmFile.lastIndexOf(File.separator) + 1);

			if (settings.CDSetupInstallCurrentVM)
			{
				// With the current-VM option, the version of the matching VM on this machine is
				// recorded; otherwise the version the user typed is used.
				if (settings.targetVM == MICROSOFT) vmVer = implementation.getMicrosoftVMVersion();
				else vmVer = implementation.getSunVMVersion();
			}
			else
				vmVer = settings.CDSetupInstallUserVM;
		}

		String inf = "INFVersion=" + ' ' + FILES_INI_VERSION + CRLF;
		inf += ("AppName=" + ' ' + settings.appName + CRLF);
		inf += ("AppDesc=" + ' ' + settings.description + CRLF);
		inf += ("AppVendor=" + ' ' + settings.vendor + CRLF);
		inf += ("AppVersion=" + ' ' + settings.version + CRLF);
		inf += ("TargetVM=" + ' ' + (settings.targetVM == MICROSOFT ? "MICROSOFT" : "SUN") + CRLF);
		inf += ("VMVersion=" + ' ' + vmVer + CRLF);
		inf += ("InstallVM=" + ' ' + settings.CDSetupInstallVM + CRLF);
		inf += ("AppURL=" + ' ' + settings.CDSetupAppURL + CRLF);
		inf += ("AskURL=" + ' ' + settings.CDSetupAskAppURL + CRLF);
		inf += ("UseExistingGXWS=" + ' ' + (settings.CDSetupOverwriteGXWS ? "false" : "true") + CRLF);
		inf += ("VMFile=" + ' ' + vmFile + CRLF);
		inf += ("UseCustomGXWSDir=" + ' ' + (settings.useCustomTargetDir ? "true" : "false") + CRLF);
		inf += ("CustomGXWSDir=" + ' ' + settings.customTargetDir + CRLF);

		String extraArguments = "";

		// The ServerAppDir argument is only included when the jar name is different than the
		// App name
		if (!getValidFilename(settings.appName).equals(jarName))
			extraArguments += ("\"/C:ServerAppDir=" + jarName + "\"");

		// buildJar always puts /C:ServerAppDir into gxwsArgsInHTML, so after it runs at least one
		// argument is appended here. Each is written as a quoted arg=value.
		Enumeration enumeration = gxwsArgsInHTML.keys();

		while (enumeration.hasMoreElements())
		{
			String arg = (String)enumeration.nextElement();
			String value = (String)gxwsArgsInHTML.get(arg);

			extraArguments +=(" \"" + arg + '=' + value + '\"');
		}

		if (!extraArguments.trim().equals("")) inf += "ExtraArguments=" + ' ' + extraArguments + CRLF;

		if (settings.installApplicationToAllUsers)
			inf += ("InstallInAllUsers=" + ' ' + settings.installApplicationToAllUsers + CRLF);

		return inf;
	}

	/**
	 * With showInMessageBox false, the message goes to the status bar, currentLog and the log file
	 * but not to the edit box. With true, it is also passed to the single-argument form, which
	 * shows it and logs it.
	 */
	protected static void addMessage(String msg, boolean showInMessageBox)
	{
		if (statusBar != null) statusBar.setStatusPanelText(0, msg);

		currentLog.append(msg).append('\n');
		if (showInMessageBox) addMessage(msg);
		else if (logger != null)
		{
			try
			{
				logger.write(msg);
				logger.newLine();
			}
			catch (IOException e)
			{}
		}
	}

	/**
	 * Runs one deployment from start to finish. It validates the options, collects the classes and
	 * mains, and prepares runtime and application dependencies. It then builds the manifest and
	 * entry mapping, packs the main jar, and transfers everything by local copy or FTP. Finally it
	 * updates the application manifest, builds the CD setup when asked, and reports warnings. Any
	 * failure throws, leaving the files produced so far in place.
	 */
	protected static void buildJar(GXWSSettings iSettings, GXStatusBar iStatusBar, GXEdit iEdit) throws Exception
	{
		// Statics survive between runs in the same JVM, so they are cleared before anything reads
		// them.
		initialCleanup();

		languageResourceFile = "messages." + modelLanguage + ".txt";

		settings   = iSettings;
		statusBar  = iStatusBar;
		edit       = iEdit;

		DeploymentJARUpdate.MAX_SIZE_FOR_EDIT_BOX = MAX_SIZE_FOR_EDIT_BOX;
		resetWarnings();

		// Remove File Separator if added by user at the end of the custom target dir
		if (settings.useCustomTargetDir && settings.customTargetDir.endsWith("" + separator))
			settings.customTargetDir = settings.customTargetDir.substring(0, settings.customTargetDir.length() - 1);

		// Transferring location files must be enabled, the Microsoft target is rejected unless
		// NativeFunctions.isMicrosoft() is true, and the target directory must be non-blank.
		TransferOptions options = LocationClasses.getClientLocation().getTransferOptions();

		if (options.getTransferFiles() == 0)
			throw new Exception("You must check 'Transfer Location Files' in tab 3 of Deployment Wizard in order to use this Output Processor");

		if (!NativeFunctions.isMicrosoft() && settings.targetVM == MICROSOFT)
			throw new Exception("You must use MS Virtual Machine to deploy applications with 'Target VM = Microsoft'. " +
								"Either start Deployment Wizard with MS VM or select SUN as Target VM.");

		if (options.getTargetDir().trim().equals("")) throw new Exception("You must specify a target path in step 2 of Deployment Wizard");

		// The log starts only after validation, so a rejected run leaves the previous log file
		// untouched.
		initLogger();
		addMessage("Updating " + settings.appName, false);

		// clases collects every file that goes into the main jar: GXWS classes, optionally
		// client.cfg, the language resource file, the help file, extra images and main icons.
		Vector clases = LocationClasses.getGXWSClasses();

		if (settings.includeClientCfg) clases.addElement(DeploymentUtil.getPackageDir() + CLIENT_CFG);

		// Add language-based resource file
		clases.addElement(DeploymentUtil.getPackageDir() + languageResourceFile);

		// Main names get the package directory prefix before they reach getManifest.
		Vector mains = new Vector();
		Enumeration enumeration = getMainList().elements();
		while (enumeration.hasMoreElements()) mains.addElement(DeploymentUtil.getPackageDir() + enumeration.nextElement());

		Hashtable deps = new Hashtable();
		Vector sourceDeps = new Vector();

		new Vector();

		// An empty path means the dependencies share the target root. Otherwise the path is
		// flattened to one name, so lib/ext becomes lib_ext.
		if (settings.depsPath.trim().equals("")) settings.depsPath = ".";
		else settings.depsPath = getValidFilename(settings.depsPath);

		// For example, "My App" gives jarName My_App. A custom server directory replaces it, and
		// every later path and file name derives from jarName.
		jarName = getValidFilename(settings.appName);
		if (settings.useCustomServerAppDir) jarName = getValidFilename(settings.customServerAppDir);

		String currentCannonicalPath = (new File(".")).getCanonicalPath();

		// Directly scan from dialog
		Enumeration items = ((GXListBox)((GUIObject)settings.depsGUI).getGXComponent()).getKeys();

		while (items.hasMoreElements())
		{
			String dep = (String)items.nextElement();

			// Versioned copies are created in the working directory under the dependency's file
			// name, so a dependency already located there is refused.
			if (currentCannonicalPath.equalsIgnoreCase((new File((new File(dep)).getCanonicalPath())).getParent()))
			{
				addMessage("Dependency '" + dep + "' cannot be located in the Model Directory");
				addMessage("You have to remove it from the dependency list");
				GXutil.msg(edit, "Dependency '" + dep + "' cannot be located in Model Directory");
				throw new Exception("Dependency '" + dep + "' cannot be located in Model Directory");
			}

			sourceDeps.addElement(dep);
		}

		// A help file in the working directory is packed into the main jar and listed for
		// extraction.
		if (new File(HELP_FILE).isFile())
		{
			PRINCIPAL_JAR_UNCOMPRESS.addElement(HELP_FILE);

			if (!clases.contains(HELP_FILE)) clases.addElement(HELP_FILE);
		}

		// Insert required dependencies to Dependencies Vector
		if (!settings.useGXClassD)
		{
			// Without gxclassd, the Microsoft target needs gxclassm.cab and converts it into
			// gxclassc.jar, using a manifest carrying the cab's version and the DLL lists. Other
			// targets use gxclassp.jar as it is.
			if (settings.targetVM == MICROSOFT)
			{
				if (!new File(GXCLASSM).isFile()) throw new IOException(GXCLASSM + " not found");

				deps.put(GXCLASSC, new GXWSDependencyJAR(settings, GXCLASSC, settings.depsPath + separator + GXCLASSC, null, true, true));

				// Update Manfiest based on cab
				DeploymentJARUpdate.updatedFiles.removeAllElements();
				// updatedFiles is emptied before CAB2JAR, so getUpdatedFiles reports only this
				// conversion.
				implementation.CAB2JAR(GXCLASSC, GXCLASSM, DeploymentJARUpdate.getManifest((new get_cab_information(GXCLASSM)).cabversion, null, null, GXCLASSC_UNCOMPRESS, GXCLASSC_DLLREG, GXCLASSC_DLLUNREG), EXCLUDES_FROM_CAB);

				addUpdatedClassesMapping(GXCLASSC, DeploymentJARUpdate.getUpdatedFiles());
				extraFilesToAddInAppManifest.put(GXCLASSC, new Object[]{"Dependency", null});
			}
			else
			{
				deps.put(GXCLASSP, new GXWSDependencyJAR(settings, GXCLASSP, settings.depsPath + separator + GXCLASSP, null, true, true));
				extraFilesToAddInAppManifest.put(GXCLASSP, new Object[]{"Dependency", null});
			}
		}
		else
		{
			// The version read from gxclassp.jar's manifest is applied to both repacked gxclassd
			// archives. gxclassd_GXWS.jar becomes a versioned jar dependency when its update
			// succeeds, and a CRC dependency otherwise.
			String jarVersion = DeploymentJARUpdate.getJARVersion(GXCLASSP);

			// Update gxclassd_GXWS.jar if needed
			if (doJARUpdateDependency(jarVersion, GXCLASSD_GXWS, GXCLASSD,
										 DeploymentJARUpdate.getManifest(jarVersion, null, null, null, null, null), true))
				deps.put(GXCLASSD_GXWS, new GXWSDependencyJAR(settings, GXCLASSD_GXWS, settings.depsPath + separator + GXCLASSD_GXWS, null, false, true));
			else // Crc
			{
				deps.put(GXCLASSD_GXWS, new GXWSDependencyCRC(settings, GXCLASSD_GXWS, settings.depsPath + separator + GXCLASSD_GXWS, null));
			}

			extraFilesToAddInAppManifest.put(GXCLASSD_GXWS, new Object[]{"Dependency", null});

			// Pack the DLLs into their own jar
			addMessage("Packing " + GXCLASSD_DLL);

			// The DLL files are always repacked, with an empty rename map, so they keep their
			// names at the jar root.
			DeploymentJARUpdate.JARUpdate(GXCLASSD_DLL, GXCLASSC_UNCOMPRESS,
				DeploymentJARUpdate.getManifest(jarVersion, null, null, GXCLASSC_UNCOMPRESS, GXCLASSC_DLLREG, GXCLASSC_DLLUNREG),
				new Hashtable());

			addUpdatedClassesMapping(GXCLASSD_DLL, DeploymentJARUpdate.getUpdatedFiles());
			extraFilesToAddInAppManifest.put(GXCLASSD_DLL, new Object[]{"Dependency", null});

			deps.put(GXCLASSD_DLL, new GXWSDependencyJAR(settings, GXCLASSD_DLL, settings.depsPath + separator + GXCLASSD_DLL, null, true, true));
		}

		// Process application dependencies: calculate JAR-Files versions and update them if needed
		if (settings.includeDeps)
		{
			// The dependency list is copied before looping, because the loop needs the full list
			// to check each jar's own manifest dependencies.
			Vector appDependencies = new Vector();

			enumeration = ((GXListBox)((GUIObject)settings.depsGUI).getGXComponent()).getKeys();

			while (enumeration.hasMoreElements()) appDependencies.addElement((String)enumeration.nextElement());

			enumeration = appDependencies.elements();

			while (enumeration.hasMoreElements())
			{
				String sourceDep = (String)enumeration.nextElement();
				// On Windows, C:\libs\a.jar gives a.jar, so the versioned copy is built in the
				// working directory under the bare file name.
				String destDep = (separator + sourceDep).replace(alternateSeparator, separator).substring((separator + sourceDep).lastIndexOf(separator) + 1);
				String finalDep = sourceDep;
				GXWSDependency gxwsDependency;
				String tmpStr;

				try
				{
					// Detect if it is a Jar/Zip file
					ZipFile testIfIsJAR = new ZipFile(sourceDep);
					// Opening as a ZipFile is only a format test. An IOException jumps to the
					// outer catch, which registers a CRC dependency.
					testIfIsJAR.close();

					String jarVersion = "";
					boolean updateOnlyIfChanged = true;
					boolean dontNeedUpdate = false;

					try
					{
						// When an earlier versioned copy exists, its version is read. Any jar it
						// names as a dependency that is missing from the application list produces
						// a warning; errors here are ignored.
						if (new File(destDep).isFile())
						{
							// Try to read manifest and process dependencies
							try
							{
								jarVersion = DeploymentJARUpdate.getJARVersion(destDep);
								Vector fileDeps = DeploymentJARUpdate.getDependenciesInJar(destDep);
								Enumeration fileDepsEnum = fileDeps.elements();

								while (fileDepsEnum.hasMoreElements())
								{
									String fileDep = (new File((String)fileDepsEnum.nextElement())).getName().trim();
									boolean found = false;
									Enumeration appDepsEnum = appDependencies.elements();

									while (appDepsEnum.hasMoreElements())
									{
										if ((new File((String)appDepsEnum.nextElement())).getName().trim().equalsIgnoreCase(fileDep))
										{
											found = true;
											break;
										}
									}

									if (!found)
									{
										addWarning("Dependency '" + sourceDep + "' marks the following archive ('" + fileDep + "') as dependency in its Manifest, but it was not added to the application dependencies list");
									}
								}
							}
							catch (Exception override)
							{
								// Ignore any exception
							}
						}

						// Read source file manifest
						String sourceVersion;

						// A source version different from the copy's (or any version, when no copy
						// exists and jarVersion is still empty) forces a full rebuild with that
						// version. An equal version means nothing is rebuilt. A source without a
						// version falls back to the application version and updates only changed
						// entries.
						if (!(sourceVersion = DeploymentJARUpdate.getJARVersion(sourceDep)).equals(jarVersion))
						{
							jarVersion = sourceVersion;
							updateOnlyIfChanged = false;
						}
						else
							dontNeedUpdate = true;
					}
					catch (Exception noVersion)
					{
						// No version - use the application version
						jarVersion = settings.version;
						updateOnlyIfChanged = true;
					}
					finally
					{
						// Update only if needed (and safe!)
						jarVersion = getValidFilename(jarVersion);

						// The finally block runs on both paths. The version has already been
						// sanitised for file names, so "1.0 beta" becomes "1.0_beta".
						if (!dontNeedUpdate)
						{
							if (doJARUpdateDependency(jarVersion, destDep, sourceDep, DeploymentJARUpdate.getManifest(jarVersion, null, null, null, null, null), updateOnlyIfChanged))
							{
								// The versioned copy replaces the source in sourceDeps, so the
								// copy is what gets transferred.
								sourceDeps.removeElement(sourceDep);
								finalDep = destDep;
								sourceDeps.addElement(destDep);
								gxwsDependency = new GXWSDependencyJAR(settings, finalDep, settings.depsPath +
																									 getDepFileName(sourceDep), null, false, true);
							}
							else // Crc
							{
								// A CRC dependency keeps the original path as its key, and also
								// receives jarName plus the file name.
								gxwsDependency = new GXWSDependencyCRC(settings, finalDep, settings.depsPath +
																									(tmpStr = getDepFileName(sourceDep)), jarName + tmpStr);
							}
						}
						else
						{
							addMessage("No changes detected in " + sourceDep);

							gxwsDependency = new GXWSDependencyJAR(settings, finalDep, settings.depsPath +
																								 getDepFileName(sourceDep), null, false, true);
						}
					}
				}
				catch (IOException isNotJar)
				{
					// Crc
					gxwsDependency = new GXWSDependencyCRC(settings, sourceDep, settings.depsPath +
																						(tmpStr = getDepFileName(sourceDep)), jarName + tmpStr);
				}

				// deps is keyed by the file that will be transferred; its values drive the JNLP
				// resource lines and the manifest dependency list.
				deps.put(finalDep, gxwsDependency);
				extraFilesToAddInAppManifest.put(finalDep, new Object[]{"Dependency", null});
			}
		}

		// Only dependencies that ask to be included contribute their HREF to the main jar's
		// manifest.
		Vector temp = new Vector();

		// Collect the dependencies to include in the Manifest
		enumeration = deps.elements();

		while (enumeration.hasMoreElements())
		{
			GXWSDependency dep = (GXWSDependency)enumeration.nextElement();
			if (dep.getIncludeDependencyInManifest()) temp.addElement(dep.getHREF());
		}

		// Build Manifest
		Hashtable manifest = DeploymentJARUpdate.getManifest(settings.version, temp, mains, PRINCIPAL_JAR_UNCOMPRESS, null, null);
		// Each main's description is stored under a key built from its package path. For example,
		// com/x/ plus main1 gives com_x_main1MainDesc. Slashes and backslashes in the description
		// become '-'.
		enumeration = getMainList().elements();

		while (enumeration.hasMoreElements())
		{
			String mainName = (String)enumeration.nextElement();
			MainObject mainObject = ARILoader.getMainObject(mainName);

			manifest.put((DeploymentUtil.getPackageDir() + mainName + "MainDesc")
						 .replace('.', '_').replace('/', '_'),
						 mainObject.getDescription().trim().replace('\\', '-').replace('/', '-'));
		}

		// Compute the path inside the jar of each class, based on its package
		enumeration = clases.elements();

		// Each file is given the entry name it will have in the jar, based on its package.
		while (enumeration.hasMoreElements())
		{
			String className = (String)enumeration.nextElement();

			try
			{
				// A drive-letter path such as C:\x\A.class is disassembled to read its full class
				// name, and the class is stored under that name. A name shorter than two
				// characters throws here and takes the fallback path.
				if (className.charAt(1) == ':')
				{
					Disassembler dis = new Disassembler(className);
					dis.disassemble();

					renamedClassesInZip.put(className, dis.getCompleteClassName() + ".class");
				}
			}
			catch (Exception e)
			{
				// Fallback: the file goes into the default package directory under its own file
				// name, with a warning, plus another warning when it does not end in .class.
				if (!className.trim().toLowerCase().endsWith(".class"))
					addWarning("Extra file '" + className + "' does not seem to be a class.");

				String packageDir = DeploymentUtil.getPackageDir();

				renamedClassesInZip.put(className, packageDir + DeploymentUtil.getFileName(className));
				addWarning("Cannot find Package for extra class '" + className + "'. " +
								   (DeploymentUtil.getPackageName().equals("") ? "" :
								"Using '" + DeploymentUtil.getPackageName() + "' instead"));
			}
		}

		// Extra images
		enumeration = LocationClasses.getExtraImages().elements();

		// Extra images are added to the jar inside the package directory.
		while (enumeration.hasMoreElements())
		{
			String extraBMP = (String)enumeration.nextElement();

			clases.addElement(extraBMP);

			String packageDir = DeploymentUtil.getPackageDir();

			// Place Extra Images in the package directory
			renamedClassesInZip.put(extraBMP, packageDir + DeploymentUtil.getFileName(extraBMP));
		}

		// Add Main Icons
		enumeration = getMainList().elements();

		// Each main's icon path loses one pair of surrounding quotes. Empty results are skipped,
		// and so is a value that still reads "" after stripping, as happens when the path was
		// wrapped in two pairs of quotes.
		while (enumeration.hasMoreElements())
		{
			String mainName = (String)enumeration.nextElement();

			MainObject mainObject = ARILoader.getMainObject(mainName);

			String mainIcon = mainObject.getMainIcon().trim();

			if (mainIcon.startsWith("\"")) mainIcon = mainIcon.substring(1);

			if (mainIcon.endsWith("\"")) mainIcon = mainIcon.substring(0, mainIcon.length() - 1);

			if (mainIcon.equals("\"\"") || mainIcon.equals("")) continue;

			File mainIconFile = new File(mainIcon);

			if (mainIconFile.isFile())
			{
				// A found icon is stored at the jar root under its file name, listed for
				// extraction, and announced to the client through a CustomIcon property keyed by
				// package path plus main name.
				PRINCIPAL_JAR_UNCOMPRESS.addElement(mainIconFile.getName());

				if (!clases.contains(mainIconFile.getName()) && !clases.contains(mainIcon))
					clases.addElement(mainIcon);

				// Place icons in root
				renamedClassesInZip.put(mainIcon, mainIconFile.getName());
				extraPropertiesInJNLP.put(DeploymentUtil.getPackageDir() + mainName + PROPERTY_CUSTOM_ICON, mainIconFile.getName());
			}
			else
				addWarning("Main Icon '" + mainIcon + "' defined for Main '" + mainName + "' was not found " +
						"and will not be included in deployment");
		}

		if (settings.installApplicationToAllUsers)
			extraGeneralPropertiesInJNLP.put("InstallInAllUsers", "true");

		// A custom directory is passed to the launcher; otherwise the argument is sent with an
		// empty value.
		if (settings.useCustomServerAppDir)
			gxwsArgsInHTML.put("/C:ServerAppDir", jarName);
		else
			gxwsArgsInHTML.put("/C:ServerAppDir", "");

		// Parsed after the defaults above, so a user /IC:ServerAppDir=... argument replaces the
		// value just set.
		parseExtraProperties(settings, extraPropertiesInJNLP, extraGeneralPropertiesInJNLP, gxwsArgsInHTML);

		jarName_GXWS = jarName + "_GXWS.jar";

		addMessage("Packing " + jarName_GXWS + "...");

		if (clases.size() > MAX_SIZE_FOR_EDIT_BOX) addMessage("Please wait while " + clases.size() + " files are packed...");

		// Same recovery as in doJARUpdateDependency, but for any IOException. The old jar is
		// renamed to jarName_GXWS.bad or deleted, and the retry is not guarded, so a second
		// failure ends the run.
		try
		{
			DeploymentJARUpdate.JARUpdate(jarName_GXWS, clases, manifest, renamedClassesInZip);
			addUpdatedClassesMapping(jarName_GXWS, DeploymentJARUpdate.getUpdatedFiles());
			extraFilesToAddInAppManifest.put(jarName_GXWS, new Object[]{"Dependency", null});
		}
		catch (IOException invalidOldJar)
		{
			// Update mechanism not available in Manifest
			// try to handle unsupported location exception:
			// 1) Rename invalid source dep to "dep" + ".bad" (remove ".bad" if already present)
			// 2) Update "dep"
			addMessage(CRLF + CRLF + invalidOldJar.toString());
			addMessage("'" + jarName_GXWS + "' will be deleted and a backup copy " +
					"will be renamed to '" + jarName + "_GXWS.bad'");
			beep();

			File badFile = new File(jarName + "_GXWS.bad");
			badFile.delete();

			File tempFile = new File(jarName_GXWS);

			if (!tempFile.renameTo(badFile))
			{
				addMessage("Cannot create backup file '" + jarName + "_GXWS.bad'");
				beep();
				tempFile.delete();
			}

			addMessage("Retrying..." + CRLF + CRLF);

			DeploymentJARUpdate.JARUpdate(jarName_GXWS, clases, manifest, renamedClassesInZip);
			addUpdatedClassesMapping(jarName_GXWS, DeploymentJARUpdate.getUpdatedFiles());
			extraFilesToAddInAppManifest.put(jarName_GXWS, new Object[]{"Dependency", null});
		}

		// In split mode, the updated entries are listed, one per CRLF line, in jarName.log in the
		// working directory.
		if (settings.splitMainJarInClasses)
		{
			try
			{
				FileOutputStream updatedLog = new FileOutputStream(jarName + ".log");

				enumeration = DeploymentJARUpdate.getUpdatedFiles().elements();

				while (enumeration.hasMoreElements())
					updatedLog.write((enumeration.nextElement() + CRLF).getBytes());

				updatedLog.close();

				addMessage("List of updated classes saved in '" + jarName + ".log'");
			}
			catch (IOException e)
			{
				addWarning("Cannot write list of updated classes to '" + jarName + ".log");
			}
		}

		// The target path always ends with a separator after this. The earlier blank-target check
		// guarantees at least one character.
		String targetSubpath = options.getTargetDir().replace(alternateSeparator, separator);

		if (targetSubpath.charAt(targetSubpath.length() - 1) != separator)
			targetSubpath += separator;

		// Normalize the CD setup target dir
		if (settings.createCDSetup)
		{
			// The CD target directory is normalised the same way, since createCDSetup appends file
			// names to it directly.
			settings.CDSetupTargetDir = settings.CDSetupTargetDir.replace(alternateSeparator, separator);

			if (!settings.CDSetupTargetDir.endsWith("" + separator))
				settings.CDSetupTargetDir += separator;
		}

		// Add client jar and GXWS-Launcher cab and jar
		extraFilesToAddInAppManifest.put(CLIENT, new Object[]{"Deployment", null});
		// The client jar and both launchers are recorded as Deployment archives for the
		// application manifest.
		extraFilesToAddInAppManifest.put(LAUNCHER_CAB, new Object[]{"Deployment", null});
		extraFilesToAddInAppManifest.put(SUN_LAUNCHER, new Object[]{"Deployment", null});

		addMessage(CRLF + "Transferring files...");

		// TRANSFER FILES

		if (options.getTransferType().equals("C"))
		{
			// Update FILES.INI
			OrderedParseINI serverINI = new OrderedParseINI(targetSubpath + "FILES.INI");
			// Transfer type C copies to the local target. FILES.INI gains an Applications entry
			// keyed by appName, holding the INI version, version, description, vendor and jarName
			// separated by ';'.
			serverINI.setProperty("Applications", settings.appName, FILES_INI_VERSION +
									  ";" + settings.version + ";" + settings.description +
									  ";" + settings.vendor + ";" + jarName);
			serverINI.save();

			// This is expensive but works and does not have to be as fast as the other functions
			ByteArrayOutputStream tempStream = new ByteArrayOutputStream();
			// The INI is saved a second time into memory, so its text can be embedded in the
			// application manifest.
			serverINI.save(tempStream);
			tempStream.close();

			extraFilesToAddInAppManifest.put("FILES.INI",
											 new Object[]{"Embeeded Deployment", new String(tempStream.toByteArray())});

			// Create jnlp
			copyStringToFile(targetSubpath, jarName + ".JNLP", getJnlp(settings, jarName, deps, false), true);

			// Create GXWS JNLP
			copyStringToFile(targetSubpath, CLIENT + ".JNLP", getGXWSJnlp(), true);

			// Copy client classes
			if (settings.splitMainJarInClasses)
				splitAndCopy(targetSubpath + jarName + separator, jarName_GXWS, false);
			else
				copyFileToFile(targetSubpath + jarName + separator, jarName_GXWS);

			// Copy client jar and launcher cab and jar
			copyFileToFile(targetSubpath, CLIENT);
			copyFileToFile(targetSubpath, LAUNCHER_CAB);
			copyFileToFile(targetSubpath, SUN_LAUNCHER);

			// client.cfg is copied separately only when it is not packed in the main jar.
			if (!settings.includeClientCfg)
				copyStringToFile(targetSubpath + jarName + separator, CLIENT_CFG,
				copyFileToString(DeploymentUtil.getPackageDir() + CLIENT_CFG), false);

			// Copy dependencies
			if (!settings.useGXClassD)
			{
				// Only the runtime archives chosen earlier are copied, matching the dependencies
				// listed in the JNLP.
				if (settings.targetVM == MICROSOFT)
					copyFileToFile(targetSubpath + settings.depsPath + separator, GXCLASSC);
				else
					copyFileToFile(targetSubpath + settings.depsPath + separator, GXCLASSP);
			}
			else
			{
				copyFileToFile(targetSubpath + settings.depsPath + separator, GXCLASSD_GXWS);
				copyFileToFile(targetSubpath + settings.depsPath + separator, GXCLASSD_DLL);
			}

			if (settings.includeDeps)
			{
				// sourceDeps holds the versioned copy for jar dependencies and the original path
				// for CRC ones.
				enumeration = sourceDeps.elements();
				while (enumeration.hasMoreElements())
				{
					String filename = (String)enumeration.nextElement();

					addMessage("Transferring " + filename, false);

					File source = new File(filename);
					File dest;

					try
					{
						// Only the file name is kept; for example, C:\libs\a.jar lands in
						// targetSubpath + depsPath + \a.jar.
						dest = new File(targetSubpath + settings.depsPath +
										(separator + filename).substring((separator + filename).lastIndexOf(separator)));

						PrivateUtilities.copyFile(source, dest);
					}
					catch (Exception e)
					{
						throw new IOException("Can't copy " + source.getName());
					}
				}
			}

			// Create Default HTML Files
			copyStringToFile(targetSubpath, jarName + ".html",
							 getHTML(settings.appName, jarName, settings.vendor, settings.description), true);

			// Create HTML Files for required Mains
			enumeration = getMainList().elements();
			// Each main gets its own launcher page, named jarName-main.html.
			while (enumeration.hasMoreElements())
			{
				String mainName = (String)enumeration.nextElement();
				copyStringToFile(targetSubpath, jarName + '-' + mainName + ".html",
								 getHTML_Main(settings.appName, jarName, mainName, settings.targetVM,
											  settings.instVM, settings.instCurrentVM, settings.instUserVM), true);
			}
		}
		else
		{
			// Include FTP Support
			String host       = options.getFTPHost();
			String user       = options.getFTPUser();
			String pass       = options.getFTPPassword();
			// The drive letter is dropped and backslashes become '/'. For example, C:\deploy\
			// becomes /deploy/ on the server.
			String serverPath = ((targetSubpath.length() > 1) &&
								 (targetSubpath.charAt(1) == ':')) ? targetSubpath.substring(2) : targetSubpath;
			serverPath = serverPath.replace('\\', '/');

			String[] result  = new String[]{""};
			int [] lastError = new int[1];

			addMessage("Connecting to host " + host + "...", false);

			GXFTP.connect(host, user, pass);
			GXFTP.status(result);
			GXFTP.lastError(lastError);

			// lastError 1 marks failure; result holds the server status text for the exception.
			if (lastError[0] == 1) throw new IOException("Error: " + result[0]);

			// Both directories are created before any upload. makeFTPPath needs a trailing
			// separator, which is appended here.
			makeFTPPath(serverPath + jarName + separator);
			makeFTPPath(serverPath + settings.depsPath + separator);

			// Copy File to local place, update and send again if necessary
			// Read File
			GXFTP.get(serverPath + "FILES.INI", ".\\", "binary");

			// Update FILES.INI
			OrderedParseINI serverINI = new OrderedParseINI("FILES.INI");
			// FILES.INI has just been downloaded into the working directory. It is updated
			// locally, and the connection is reopened before it is sent back.
			serverINI.setProperty("Applications", settings.appName, FILES_INI_VERSION +
								  ";" + settings.version + ";" + settings.description +
								  ";" + settings.vendor + ";" + jarName);
			serverINI.save();

			// This is expensive but works and does not have to be as fast as the other functions
			ByteArrayOutputStream tempStream = new ByteArrayOutputStream();
			serverINI.save(tempStream);
			tempStream.close();

			extraFilesToAddInAppManifest.put("FILES.INI",
											 new Object[]{"Embeeded Deployment", new String(tempStream.toByteArray())});

			GXFTP.connect(host, user, pass);

			// Send File
			GXFTP.put("FILES.INI", serverPath, "binary");
			GXFTP.status(result);
			GXFTP.lastError(lastError);

			if (lastError[0] == 1) throw new IOException(result[0]);

			// The local working copy is removed once the upload has succeeded.
			new File("FILES.INI").delete();

			// The remaining steps mirror the local branch, uploading through the FTP helpers
			// instead of copying files.
			copyStringToFTP(serverPath, jarName + ".JNLP",
							getJnlp(settings, jarName, deps, false), true);
			copyStringToFTP(serverPath, CLIENT + ".JNLP", getGXWSJnlp(), true);

			if (!settings.includeClientCfg)
				copyStringToFTP(serverPath + jarName + separator, CLIENT_CFG,
				copyFileToString(DeploymentUtil.getPackageDir() + CLIENT_CFG), false);

			if (settings.splitMainJarInClasses)
				splitAndCopy(serverPath + jarName + separator, jarName_GXWS, true);
			else
				copyFileToFTP(serverPath + jarName + separator, jarName_GXWS);

			copyFileToFTP(serverPath + separator, CLIENT);
			copyFileToFTP(serverPath + separator, LAUNCHER_CAB);
			copyFileToFTP(serverPath + separator, SUN_LAUNCHER);

			// Copy dependencies
			if (!settings.useGXClassD)
			{
				if (settings.targetVM == MICROSOFT)
					copyFileToFTP(serverPath + settings.depsPath + separator, GXCLASSC);
				else
					copyFileToFTP(serverPath + settings.depsPath + separator, GXCLASSP);
			}
			else
			{
				copyFileToFTP(serverPath + settings.depsPath + separator, GXCLASSD_GXWS);
				copyFileToFTP(serverPath + settings.depsPath + separator, GXCLASSD_DLL);
			}

			if (settings.includeDeps)
			{
				enumeration = sourceDeps.elements();
				// Each dependency is uploaded from the local path held in sourceDeps.
				while (enumeration.hasMoreElements())
					copyFileToFTP(serverPath + settings.depsPath + separator, (String)enumeration.nextElement());
			}

			copyStringToFTP(serverPath, jarName + ".html",
							getHTML(settings.appName, jarName, settings.vendor, settings.description), true);

			enumeration = getMainList().elements();
			while (enumeration.hasMoreElements())
			{
				String mainName = (String)enumeration.nextElement();
				copyStringToFTP(serverPath, jarName + '-' + mainName + ".html",
								getHTML_Main(settings.appName, jarName, mainName, settings.targetVM,
											 settings.instVM, settings.instCurrentVM, settings.instUserVM), true);
			}

			// Disconnect after transfer
			GXFTP.disconnect();
		}

		// Runs after all transfers, so extraFilesToAddInAppManifest already holds every JNLP, HTML
		// and INI text to embed.
		updateApplicationManifest();

		// The CD setup reuses deps and sourceDeps and rewrites the JNLP with the server properties
		// taken from the CD application URL.
		if (settings.createCDSetup)
			createCDSetup(settings, jarName, deps, sourceDeps);

		showWarnings();
	}

	/**
	 * Appends the message to the edit box (or prints it to standard error when no edit box is
	 * set), to currentLog and to the log file when one is open.
	 */
	protected static void addMessage(String msg)
	{
		if (edit != null) edit.setValue(edit.getText() + CRLF + msg);
		else System.err.println(msg);

		currentLog.append(msg).append('\n');

		if (logger != null)
		{
			try
			{
				logger.write(msg);
				logger.newLine();
			}
			catch (IOException e)
			{}
		}
	}

	/**
	 * Lays out a self-contained setup directory. It holds Setup.exe, the client jar and JNLP, an
	 * optional VM installer, the application JNLP, client.cfg, the main jar, the dependencies,
	 * Autorun.inf, setup.inf and a FILES.INI entry. The main jar is always copied whole, even when
	 * the web deployment was split into classes.
	 */
	private static void createCDSetup(GXWSSettings settings, String jarName,
									  Hashtable deps, Vector sourceDeps) throws Exception
	{
		addMessage(CRLF + CRLF + "Generating Setup directory structure");

		// Create directory
		File targetDir = new File(settings.CDSetupTargetDir);

		targetDir.mkdirs();

		// mkdirs may fail silently, so the result is checked as a directory.
		if (!targetDir.isDirectory())
			throw new IOException("Cannot create Setup target Dir: " + targetDir.getPath());

		addMessage(CRLF + "Copying files to directory structure...");

		// Copy Setup.exe and the client jar, and create the client jnlp
		copyFileToFile(settings.CDSetupTargetDir, GXWS_SETUP_EXE);
		copyFileToFile(settings.CDSetupTargetDir + separator, CLIENT);
		copyStringToFile(settings.CDSetupTargetDir, CLIENT + ".JNLP", getGXWSJnlp(), true);

		// Transfer the VM installer
		if (settings.CDSetupInstallVM)
		{
			// The installer keeps only its file name in the setup root, matching VMFile in
			// setup.inf.
			String vmFile = File.separator + settings.CDSetupVMLocation;

			vmFile = vmFile.substring(vmFile.lastIndexOf(File.separator) + 1);

			addMessage("Transferring " + vmFile + "...", false);

			try
			{
				PrivateUtilities.copyFile(new File(settings.CDSetupVMLocation),
										  new File(settings.CDSetupTargetDir + vmFile));
			}
			catch (Exception e)
			{
				throw new IOException("Can't copy " + settings.CDSetupVMLocation);
			}
		}

		// Create jnlp - Same as with normal deployment
		copyStringToFile(settings.CDSetupTargetDir, jarName + ".JNLP",
						 getJnlp(settings, jarName, deps, true), true);

		// Create client.cfg
		if (!settings.includeClientCfg)
			copyStringToFile(settings.CDSetupTargetDir + jarName + separator, CLIENT_CFG,
			copyFileToString(DeploymentUtil.getPackageDir() + CLIENT_CFG), false);

		// Copy client classes
		copyFileToFile(settings.CDSetupTargetDir + jarName + separator, jarName_GXWS);

		// Copy dependencies
		if (!settings.useGXClassD)
		{
			if (settings.targetVM == MICROSOFT)
				copyFileToFile(settings.CDSetupTargetDir + settings.depsPath + separator, GXCLASSC);
			else
				copyFileToFile(settings.CDSetupTargetDir + settings.depsPath + separator, GXCLASSP);
		}
		else
		{
			copyFileToFile(settings.CDSetupTargetDir + settings.depsPath + separator, GXCLASSD_GXWS);
			copyFileToFile(settings.CDSetupTargetDir + settings.depsPath + separator, GXCLASSD_DLL);
		}

		if (settings.includeDeps)
		{
			Enumeration enumeration = sourceDeps.elements();

			while (enumeration.hasMoreElements())
				copyFileToFile(settings.CDSetupTargetDir + settings.depsPath + separator,
							   (String)enumeration.nextElement());
		}

		addMessage(CRLF + "Generating Setup information file...");

		// Create autorun.inf, setup.inf and FILES.INI
		copyStringToFile(settings.CDSetupTargetDir, "Autorun.inf", getAutorunDotInf(settings), false);
		// setup.inf is written in the platform default charset, like Autorun.inf.
		copyStringToFile(settings.CDSetupTargetDir, GXWS_SETUP_INF, getSetupCDInf(settings, jarName), false);

		// Update FILES.INI with [File Setup]
		OrderedParseINI serverINI = new OrderedParseINI(settings.CDSetupTargetDir + "FILES.INI");
		// The CD's FILES.INI entry marks the description and vendor with " [File Setup]"; the
		// other fields match the web entry.
		serverINI.setProperty("Applications", settings.appName, FILES_INI_VERSION +
							  ";" + settings.version + ";" + settings.description + " [File Setup]" +
							  ";" + settings.vendor + " [File Setup]" + ";" + jarName);
		serverINI.save();

		addMessage(CRLF + "Setup creation finished");
	}

	/**
	 * Shows and logs the message, and also lists it among the final warnings.
	 */
	protected static void addMessageWarning(String msg)
	{
		addMessage(msg);
		addWarning(msg);
	}

	private static void addWarning(Object warning)
	{
		WARNINGS.addElement(warning);
	}

	/**
	 * Builds the JNLP for the client jar itself, using the version from getClientVersion. When
	 * that version is null, the concatenation writes the text "null".
	 */
	private static String getGXWSJnlp()
	{
		String version = "" + getClientVersion();
		String jnlp = "<jnlp spec=\"1.0\"" + CRLF;

		jnlp += "version=\"" + stringToXML(version) + "\"" + CRLF;
		jnlp += "href=\"" + stringToXML(CLIENT + ".JNLP") + "\">" + CRLF;
		jnlp += "<information>" + CRLF;
		jnlp += "\t<title>" + stringToXML(WEB_START_TITLE) + "</title>" + CRLF;
		jnlp += "\t<offline/>" + CRLF;
		jnlp += "</information>" + CRLF;

		jnlp += "<resources>" + CRLF;

		// localhref is the client jar name without its extension plus .temp.JAR, which gives
		// GXWS.temp.JAR.
		jnlp += ("\t<jar href=\"" + stringToXML(CLIENT) +
			 "\" localhref=\"" + stringToXML(CLIENT.substring(0, CLIENT.lastIndexOf('.'))) +
			 ".temp.JAR" +
			 "\" kind=\"main\" version=\"" + stringToXML(version) + "\"/>" + CRLF);

		jnlp += "</resources>" + CRLF;

		jnlp += "</jnlp>" + CRLF;

		return jnlp;
	}

	/**
	 * Escapes the five XML special characters, so a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
	 * Every other character is copied unchanged.
	 */
	protected static String stringToXML(String in)
	{
		String out= "";
		char car;
		for (int i=0; i<in.length(); i++)
		{
			car = in.charAt(i);
			switch (car)
			{
			case '<' : out += "&lt;"; break;
			case '>' : out += "&gt;"; break;
			case '&' : out += "&amp;"; break;
			case '"' : out += "&quot;"; break;
			case '\'': out += "&apos;"; break;

			default:
				out += car;
			}
		}
		return out;
	}

	/**
	 * Copies until read returns -1. For a ZipInputStream, that is the end of the current entry, so
	 * splitAndCopy can call this once per entry. The input stream is left open.
	 */
	private static void copyStreamToFile(InputStream theStream, String file) throws IOException
	{
		byte[] temp = new byte[1024];
		FileOutputStream outputStream = new FileOutputStream(file);

		int read;

		while ((read = theStream.read(temp)) != -1) outputStream.write(temp, 0, read);

		outputStream.close();
	}

	/**
	 * Writes the text to a local file named out, uploads it to path, and records it as an embedded
	 * file. If a file with that name already existed, it is overwritten and kept after the upload;
	 * otherwise the temporary file is removed. Errors are checked only after the cleanup.
	 */
	private static void copyStringToFTP(String path, String out, String text, boolean encodeInUTF) throws IOException
	{
		String[] result  = new String[]{""};
		int [] lastError = new int[1];

		path = path.replace('\\', '/');

		if (!path.endsWith("/")) path += "/";

		boolean keepLocalFile = new File(out).exists();
		new File(out).delete();

		addMessage("Transferring " + out + "...", false);

		FileOutputStream outFile = new FileOutputStream(out);

		OutputStreamWriter writer;

		if (encodeInUTF) writer = new OutputStreamWriter(outFile, "UTF8");
		else writer = new OutputStreamWriter(outFile);

		writer.write(text);
		writer.close();
		outFile.close();

		GXFTP.put(out, path, "binary");
		GXFTP.status(result);
		GXFTP.lastError(lastError);
		if (!keepLocalFile) new File(out).delete();

		if (lastError[0] == 1) throw new IOException(result[0]);

		extraFilesToAddInAppManifest.put(out, new Object[]{"Embeeded Deployment", text});
	}

	/**
	 * Uploads the local file named filename into path. The directory must already exist on the
	 * server.
	 */
	private static void copyFileToFTP(String path, String filename) throws IOException
	{
		String[] result  = new String[]{""};
		int [] lastError = new int[1];

		path = path.replace('\\', '/');

		if (!path.endsWith("/")) path += "/";

		addMessage("Transferring " + filename + "...", false);

		GXFTP.put(filename, path, "binary");
		GXFTP.lastError(lastError);
		GXFTP.status(result);

		if (lastError[0] == 1) throw new IOException(result[0]);
	}

	/**
	 * The first mapping for a jar wins; later calls for the same jar are ignored.
	 */
	private static void addUpdatedClassesMapping(String jarFile, Vector files)
	{
		if (updatedClassesMapping.containsKey(jarFile)) return;

		updatedClassesMapping.put(jarFile, files);
	}

	/**
	 * Builds a launcher page whose script, running in the browser, writes an APPLET tag for
	 * Microsoft browsers from version 4 and an EMBED tag for Netscape from version 4. Both carry
	 * the application, main, client version, GXWS arguments, application arguments and VM choice.
	 * It reads the static settings, so buildJar must have set them first.
	 */
	private static String getHTML_Main(String appName, String jarName, String mainName, int targetVM, boolean instVM, boolean instCurrentVM, String instUserVM) throws Exception
	{
		String description = ARILoader.getMainObject(mainName).getDescription();

		// Check if Launcher.cab is present
		if (!new File(LAUNCHER_CAB).isFile()) throw new IOException(LAUNCHER_CAB + " not found");

		Object[] argsLoadingStr = {description};
		String loadingStr = Application.getClientMessages().getMessage("gxws_loadingfrom", argsLoadingStr);

		String clientVersion = getClientVersion();
		// vmVer is used only when instVM is set. With the current-VM option it is this machine's
		// Microsoft VM version; otherwise it is the version the user entered.
		String vmVer;

		// Current VM version, or the user selected one
		if (instVM && instCurrentVM)
			vmVer = implementation.getMicrosoftVMVersion();
		else
			vmVer = instUserVM;

		String html = "<HTML>" + CRLF;

		html += "<HEAD>" + CRLF;
		html += "<META HTTP-EQUIV=\"content-type\" CONTENT=\"text/html; charset=UTF-8\">" + CRLF;
		html += "</HEAD>" + CRLF;

		html += "<TITLE>" + appName + "</TITLE>" + CRLF;
		html += "<BODY>" + CRLF;
		html += "<SCRIPT>" + CRLF;
		html += "\tdocument.clear();" + CRLF;
		// serverURL is computed in the browser, as the page's address up to its last '/', so the
		// same page works from any host.
		html += "\tvar serverURL = location.href.substring(0, location.href.lastIndexOf(\"/\"));" + CRLF;
		html += "\tdocument.writeln(\"<HTML>\");" + CRLF;
		html += "\tdocument.writeln(\"<TITLE>" + stringToJavaScript(appName) + "</TITLE>\");" + CRLF;
		html += "\tdocument.writeln(\"<BODY>\");" + CRLF;
		html += "\tdocument.writeln(\"<H4>" + loadingStr + "\");" + CRLF;
		html += "\tdocument.writeln(location.href.substring(0, location.href.lastIndexOf(\"/\")) + \"</H4>\");" +
				CRLF;
		html += "\tif(isMicrosoft(4))" + CRLF;
		html += "\t{" + CRLF;

		// The autoclose option adds MAYSCRIPT to the applet, an autoClose parameter, and a
		// mayscript parameter in the embed branch.
		boolean autoClose = deploymentWizardOptions.contains("autoclose");

		if (instVM)
			html += ("\t\tdocument.writeln(\"<OBJECT CLASSID=\\\"clsid:08B0E5C0-4FCB-11CF-AAA5-00401C608500\\\" " +
					 "WIDTH=0 HEIGHT=0 CODEBASE=\\\"msjavx86.exe#Version=" + vmVer.trim() +
					 "\\\"> </OBJECT>\");" + CRLF);

		String endAppletTag = (autoClose ? " MAYSCRIPT" : "");

		html += ("\t\tdocument.writeln(\"<APPLET CODE=com.genexus.deployment.client.launcher.GXWSLauncher " +
			 "WIDTH=360 HEIGHT=80 ARCHIVE=\\\"" + SUN_LAUNCHER + "\\\"" + endAppletTag + ">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=cabbase VALUE=\\\"" + LAUNCHER_CAB + "\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=useslibrary VALUE=\\\"" + LAUNCHER_CAB_PKG + "\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=useslibraryversion VALUE=\\\"" + LAUNCHER_CAB_VERSION + "\\\">\"" +
			 ");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=useslibrarycodebase VALUE=\\\"" + LAUNCHER_CAB + "\\\">\");" +
			 CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=appName VALUE=\\\"" + stringToJavaScript(appName) + "\\\">\");" +
			 CRLF);
		// Unlike the names and descriptions, the version and client version are inserted without
		// JavaScript escaping.
		html += ("\t\tdocument.writeln(\"<PARAM NAME=appVersion VALUE=\\\"" + settings.version + "\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=serverName VALUE=\\\"\" + serverURL + \"\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=mainName VALUE=\\\"" + DeploymentUtil.getPackageDir() + mainName +
			 "\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=mainDesc VALUE=\\\"" + stringToJavaScript(description) +
			 "\\\">\");" + CRLF);
		html += ("\t\tdocument.writeln(\"<PARAM NAME=clientVersion VALUE=\\\"" + clientVersion + "\\\">\");" + CRLF);

		if (autoClose)
		{
			html += "\t\tdocument.writeln(\"<PARAM NAME=autoClose VALUE=\\\"true\\\">\");" + CRLF;
		}

		// Parameters are numbered from 1 in Hashtable order; the embed branch below restarts the
		// numbering so both tags match.
		int gxwsArgId=1;
		Enumeration enumeration = gxwsArgsInHTML.keys();

		while (enumeration.hasMoreElements())
		{
			String arg = (String)enumeration.nextElement();
			String value = (String)gxwsArgsInHTML.get(arg);

			html += "\t\tdocument.writeln(\"<PARAM NAME=GXWSArgs" + gxwsArgId + " VALUE=\\\"" +
					stringToJavaScript(arg) + '=' + stringToJavaScript(value) + "\\\">\");" + CRLF;
			gxwsArgId++;
		}

		int applicationArgId=1;
		Enumeration applicationArgEnum = applicationArgsInHTML.elements();

		while (applicationArgEnum.hasMoreElements())
		{
			String arg = (String)applicationArgEnum.nextElement();

			html += "\t\tdocument.writeln(\"<PARAM NAME=ApplicationArgs" + applicationArgId + " VALUE=\\\"" +
					stringToJavaScript(arg) + "\\\">\");" + CRLF;
			applicationArgId++;
		}

		if (settings.installApplicationToAllUsers)
			html += "\t\tdocument.writeln(\"<PARAM NAME=installInAllUsers VALUE=\\\"true\\\">\");" +
					CRLF;

		if (settings.useCustomTargetDir)
			html += "\t\tdocument.writeln(\"<PARAM NAME=GXWSLocation VALUE=\\\"" +
					stringToJavaScript(settings.customTargetDir) + "\\\">\");" + CRLF;

		// Precedence: usesungxws over usemsgxws over useanygxws, otherwise the target VM. The MS
		// choice is written as MS here, while the JNLP property uses MICROSOFT.
		String GXWS_VM = (targetVM == MICROSOFT) ? "MICROSOFT" : "SUN";

		// Process GXWS options here
		if (deploymentWizardOptions.contains("usesungxws")) {
			GXWS_VM = "SUN";
		} else if (deploymentWizardOptions.contains("usemsgxws")) {
			GXWS_VM = "MS";
		} else if (deploymentWizardOptions.contains("useanygxws")) {
			GXWS_VM = "ANY";
		}

		html += "\t\tdocument.writeln(\"<PARAM NAME=\\\"VM\\\" VALUE=\\\"" + GXWS_VM + "\\\">\");" + CRLF;

		html += "\t\tdocument.writeln(\"</APPLET>\");" + CRLF;
		html += "\t}" + CRLF;
		html += "\t" + CRLF;
		// The embed branch repeats the applet parameters as attributes, points the plug-in install
		// link at its download page, and requests a 1.3 applet plug-in.
		html += "\tif(isNetscape(4))" + CRLF;
		html += "\t{" + CRLF;
		html += "\t\tdocument.writeln(\"<EMBED type=\\\"application/x-java-applet;version=1.3\\\"\");" + CRLF;
		html += "\t\tdocument.writeln(\"width=\\\"360\\\" height=\\\"80\\\" align=\\\"baseline\\\"\");" + CRLF;
		html += ("\t\tdocument.writeln(\"code=\\\"com.genexus.deployment.client.launcher.GXWSLauncher\\\"\");" + CRLF);
		html += "\t\tdocument.writeln(\"archive= \\\"" + SUN_LAUNCHER + "\\\"\");" + CRLF;

		html += ("\t\tdocument.writeln(\"appName = \\\"" + stringToJavaScript(appName) + "\\\"\");" + CRLF);
		html += ("\t\tdocument.writeln(\"appVersion = \\\"" + settings.version + "\\\"\");" + CRLF);
		html += ("\t\tdocument.writeln(\"serverName = \\\"\" + serverURL + \"\\\"\");" + CRLF);
		html += ("\t\tdocument.writeln(\"mainName = \\\"" + DeploymentUtil.getPackageDir() + mainName + "\\\"\");" +
			 CRLF);
		html += ("\t\tdocument.writeln(\"mainDesc = \\\"" + stringToJavaScript(description) + "\\\"\");" + CRLF);
		html += ("\t\tdocument.writeln(\"clientVersion = \\\"" + clientVersion + "\\\"\");" + CRLF);

		if (autoClose)
		{
			html += "\t\tdocument.writeln(\"autoClose= \\\"true\\\"\");" + CRLF;
		}

		gxwsArgId = 1;
		Enumeration gxwsArgEnum2 = gxwsArgsInHTML.keys();

		while (gxwsArgEnum2.hasMoreElements())
		{
			String arg = (String)gxwsArgEnum2.nextElement();
			String value = (String)gxwsArgsInHTML.get(arg);

			html += "\t\tdocument.writeln(\"GXWSArgs" + gxwsArgId + " = \\\"" +
					stringToJavaScript(arg) + '=' + stringToJavaScript(value) + "\\\"\");" + CRLF;
			gxwsArgId++;
		}

		applicationArgId = 1;
		Enumeration applicationArgEnum3 = applicationArgsInHTML.elements();

		while (applicationArgEnum3.hasMoreElements())
		{
			String arg = (String)applicationArgEnum3.nextElement();

			html += "\t\tdocument.writeln(\"ApplicationArgs" + applicationArgId + " = \\\"" +
					stringToJavaScript(arg) + "\\\"\");" + CRLF;
			applicationArgId++;
		}

		if (settings.installApplicationToAllUsers)
			html += "\t\tdocument.writeln(\"installInAllUsers= \\\"true\\\"\");" + CRLF;

		if (settings.useCustomTargetDir)
			html += "\t\tdocument.writeln(\"GXWSLocation = \\\"" +
					stringToJavaScript(settings.customTargetDir) + "\\\"\");" + CRLF;

		html += "\t\tdocument.writeln(\"VM = \\\"" + GXWS_VM + "\\\"\");" + CRLF;
		html += ("\t\tdocument.writeln(\"pluginspage=" +
			 "\\\"http://java.sun.com/products/plugin/1.3/plugin-install.html\\\">\");" + CRLF);

		if (autoClose)
			html += "\t\tdocument.writeln(\"<PARAM NAME=\\\"mayscript\\\" VALUE=\\\"true\\\">\");" +
					CRLF;

		html += "\t\tdocument.writeln(\"</EMBED>\");" + CRLF;
		html += "\t}" + CRLF;
		html += "\tdocument.writeln(\"</BODY>\");" + CRLF;
		html += "\tdocument.writeln(\"</HTML>\");" + CRLF;
		html += "\t" + CRLF;
		// These JavaScript function declarations are hoisted, so the earlier calls work. For
		// example, isMicrosoft(4) is true when navigator.appName contains Microsoft and
		// parseInt(navigator.appVersion) is at least 4.
		html += "\tfunction isNetscape(v)" + CRLF;
		html += "\t{" + CRLF;
		html += "\t  return isBrowser(\"Netscape\", v);" + CRLF;
		html += "\t}" + CRLF;
		html += "\t" + CRLF;
		html += "\tfunction isMicrosoft(v) " + CRLF;
		html += "\t{" + CRLF;
		html += "\t  return isBrowser(\"Microsoft\", v);" + CRLF;
		html += "\t}" + CRLF;
		html += "\t" + CRLF;
		html += "\tfunction isBrowser(b,v) " + CRLF;
		html += "\t{" + CRLF;
		html += "\t  browserOk = false;" + CRLF;
		html += "\t  versionOk = false;" + CRLF;
		html += "\t" + CRLF;
		html += "\t  browserOk = (navigator.appName.indexOf(b) != -1);" + CRLF;
		html += "\t  if (v == 0) versionOk = true;" + CRLF;
		html += "\t  else  versionOk = (v <= parseInt(navigator.appVersion));" + CRLF;
		html += "\t  return browserOk && versionOk;" + CRLF;
		html += "\t}" + CRLF;
		html += "</SCRIPT>" + CRLF;
		html += "</BODY>" + CRLF;
		html += "</HTML>" + CRLF;

		return html;
	}

	/**
	 * Returns a new vector holding the array's elements in order, or an empty vector for null.
	 */
	private static final Vector getVector(String[] elements)
	{
		Vector vec = new Vector();

		if (elements != null)
		{
			for (int i = 0; i < elements.length; i++) vec.addElement(elements[i]);

			return vec;
		}

		return vec;
	}

	/**
	 * Escapes only double quotes and backslashes, for text placed inside the double-quoted strings
	 * passed to document.writeln. For example, say "hi" becomes say \"hi\".
	 */
	private static String stringToJavaScript(String str)
	{
		StringBuffer retString = new StringBuffer("");

		for (int i = 0; i < str.length(); i++)
		{
			switch (str.charAt(i))
			{
			case '"':
				retString.append("\\\"");
				break;

			case '\\':
				retString.append("\\\\");
				break;

			default:
				retString.append(str.charAt(i));
				break;
			}
		}

		return retString.toString();
	}

	/**
	 * Converts a path into one safe name. On Windows, "lib/My App" gives lib_My_App, because both
	 * kinds of slash, spaces and reserved characters become '_'.
	 */
	private static String getValidFilename(String filename)
	{
		return filename.replace(alternateSeparator, separator)
					   .replace(separator, '_')
					   .replace(' ', '_')
					   .replace('<', '_')
					   .replace('>', '_')
					   .replace(':', '_')
					   .replace('*', '_')
					   .replace('?', '_')
					   .replace('"', '_')
					   .replace('|', '_');
	}

	/**
	 * Rewrites jarName.manifest, a zip holding General.info plus one directory per version with
	 * build.info, checksums, embedded files and the run log. Old content is copied except this
	 * version's directory and General.info, which are regenerated. The result is written to a
	 * temporary file and then swapped in. Errors are reported as warnings and never thrown.
	 */
	private static void updateApplicationManifest()
	{
		addMessage("");
		addMessage("Updating application manifest...");

		ZipEntry zipEntry;
		String version = settings.version;
		String applicationManifest = jarName + ".manifest";
		boolean manifestExists = false;
		ParseINI generalInfo = new ParseINI();

		if (new File(applicationManifest).isFile())
		{
			manifestExists = true;

			// Read General.info
			ZipFile appManifest;

			try
			{
				appManifest = new ZipFile(applicationManifest);
			}
			catch (IOException e)
			{
				addMessage("Exception ocurred: " + e.toString());
				addMessageWarning("Cannot update application manifest: " + applicationManifest);

				return;
			}

			// Check if version is already in zip
			zipEntry = appManifest.getEntry(version + "/build.info");

			// A version that already has build.info is left alone unless /W:overrideManifest was
			// given.
			if (zipEntry != null)
			{
				addMessage("Application manifest [" + applicationManifest + "] already contains information for this version");

				if (!deploymentWizardOptions.contains("overridemanifest"))
				{
					addMessage("Use GXWS argument '/W:overrideManifest' to override current information");

					try { appManifest.close(); } catch (IOException e2) {}

					return;
				}
				else
				{
					addMessage("Overriding current information...");
				}
			}

			zipEntry = appManifest.getEntry("General.info");

			if (zipEntry != null)
			{
				try
				{
					generalInfo.load(appManifest.getInputStream(zipEntry));
				}
				catch (IOException e)
				{
					addWarning("Cannot load 'General.info' file from application manifest:" + e.toString());
				}
			}

			try { appManifest.close(); }
			catch (IOException e2) {}
		}

		// Last Build and Builds track the version history. When the previous Last Build differs
		// from this version (ignoring case), a forward reference from it and a backward reference
		// to it are recorded.
		generalInfo.setupGeneralProperty("ManifestVersion", "1.0.0.0");

		// Insert Build reference pair
		// General.info is the REFERENCE ONE
		// X:Build Reference = Y
		// X:Build Reference Y = X
		String lastBuild = generalInfo.getGeneralProperty("Last Build", version);
		generalInfo.setGeneralProperty("Last Build", version);
		generalInfo.addItemToGeneralProperty("Builds", version, ";");

		if (!lastBuild.equalsIgnoreCase(version))
		{
			generalInfo.setProperty("Build Reference", lastBuild, version);
			generalInfo.setProperty("Build Reference Back", version, lastBuild);
		}

		// Create new Zip and copy old files to it, update General.info and add current info
		File tempFile = DeploymentJARUpdate.getTempFile();

		// Both streams are kept outside the try block so the error handler can close whichever is
		// open.
		ZipOutputStream outputStream = null;
		ZipInputStream inputStream = null;

		try
		{
			outputStream = new ZipOutputStream(new FileOutputStream(tempFile));

			// General.info is written first, from the updated in-memory copy.
			zipEntry = new ZipEntry("General.info");

			ByteArrayOutputStream gis = new ByteArrayOutputStream();
			outputStream.putNextEntry(zipEntry);
			generalInfo.save(gis);
			gis.close();
			outputStream.write(gis.toByteArray());
			outputStream.closeEntry();

			if (manifestExists)
			{
				// Copy previous compressed data
				inputStream = new ZipInputStream(new FileInputStream(applicationManifest));

				// Entries of this version and the old General.info are skipped, since both are
				// rewritten.
				zipEntry = inputStream.getNextEntry();
				while (zipEntry != null)
				{
					if (!zipEntry.getName().startsWith(version + "/") && !zipEntry.getName().equals("General.info"))
					{
						if (zipEntry.isDirectory())
						{
							outputStream.putNextEntry(zipEntry);
							outputStream.closeEntry();
						}
						else
						{
							// Reading through the entry stream stops at the entry's end. The new
							// entry copies the time, size, comment and CRC so the rewritten zip
							// keeps matching metadata.
							DataInputStream in = new DataInputStream(inputStream);
							byte[] tempBytes = PrivateUtilities.readToByteArray(in);
							ZipEntry newZipEntry = new ZipEntry(zipEntry.getName());

							newZipEntry.setTime(zipEntry.getTime());
							newZipEntry.setSize(zipEntry.getSize());
							newZipEntry.setComment(zipEntry.getComment());
							newZipEntry.setCrc(zipEntry.getCrc());

							outputStream.putNextEntry(newZipEntry);
							outputStream.write(tempBytes);
							outputStream.closeEntry();
						}
					}

					inputStream.closeEntry();

					zipEntry = inputStream.getNextEntry();
				}

				inputStream.close();
			}

			// Create Version Directory
			zipEntry = new ZipEntry(version + "/");

			// An explicit directory entry for this version comes before its files.
			outputStream.putNextEntry(zipEntry);
			outputStream.closeEntry();

			// Create build.info
			ParseINI entry = new ParseINI();

			// build.info's general section names the application, the dependency and main paths,
			// the main archive and the build date.
			entry.setGeneralProperty("Application Name", settings.appName);
			entry.setGeneralProperty("Application Description", settings.description);
			entry.setGeneralProperty("Application Version", settings.version);
			entry.setGeneralProperty("Dependencies Path", settings.depsPath);
			entry.setGeneralProperty("Main Path", jarName);
			entry.setGeneralProperty("Main Archive", jarName_GXWS);
			entry.setGeneralProperty("Build Date ", new Date().toString());

			String fileName, archiveType;

			Enumeration enumeration = extraFilesToAddInAppManifest.keys(); // fileName -> [archiveType, extraInformation]

			while (enumeration.hasMoreElements())
			{
				fileName = (String)enumeration.nextElement();

				archiveType = ((Object[])extraFilesToAddInAppManifest.get(fileName))[0].toString();
				Object extraInfo = ((Object[])extraFilesToAddInAppManifest.get(fileName))[1];

				entry.setProperty(fileName, "Archive Type", archiveType);

				// The main jar lives in the jarName directory, other dependencies in depsPath, and
				// everything else at the root.
				if (archiveType.equals("Dependency"))
				{
					if (fileName.equals(jarName_GXWS))
					{
						entry.setProperty(fileName, "Location", jarName);
					}
					else
					{
						entry.setProperty(fileName, "Location", settings.depsPath);
					}
				}
				else
				{
					entry.setProperty(fileName, "Location", ".");
				}

				// Dependency or Deployment, add Checksum file or embeeded file.
				if (updatedClassesMapping.containsKey(fileName))
				{
					// For archives that JARUpdate produced, the updated file list is recorded and
					// the jar's META-INF/CHECKSUM.INF is copied to version/name.checksum; a
					// failure only marks Has Checksum false.
					entry.addItemToGeneralProperty("Archives", fileName, ";");

					Vector files = (Vector)updatedClassesMapping.get(fileName);

					String buildFiles = "";

					Enumeration fileEnum = files.elements();

					while (fileEnum.hasMoreElements())
						buildFiles += ((String)fileEnum.nextElement()) + ";";

					entry.setProperty(fileName, "Build Files", buildFiles);

					try
					{
						ZipFile zipFile = new ZipFile(fileName);
						ZipEntry checksumEntry = zipFile.getEntry ("META-INF/CHECKSUM.INF");

						byte[] temp = PrivateUtilities.readToByteArray(zipFile.getInputStream(checksumEntry));

						String checksumFile = version + "/" + fileName + ".checksum";

						zipEntry = new ZipEntry(checksumFile);
						zipEntry.setSize (checksumEntry.getSize());
						zipEntry.setCrc (checksumEntry.getCrc());

						outputStream.putNextEntry(zipEntry);
						outputStream.write(temp);
						outputStream.closeEntry();

						zipFile.close();

						entry.setProperty(fileName, "Checksum File", checksumFile);
						entry.setProperty(fileName, "Has Checksum", "true");
					}
					catch (IOException e)
					{
						addMessage ("Application Manifest: Cannot parse information for file '" + fileName + "': " + e.toString());
						entry.setProperty(fileName, "Has Checksum", "false");
					}
				}
				else if (archiveType.equals("Embeeded Deployment"))
				{
					// Embedded files store their text, encoded in UTF-8, as version/name.embeeded.
					entry.addItemToGeneralProperty("Embeeded Files", fileName, ";");
					entry.setProperty(fileName, "Embeeded File", version + "/" + fileName + ".embeeded");
					entry.setProperty(fileName, "Embeeded", "true");
					entry.setProperty(fileName, "Encoding", "UTF8");

					zipEntry = new ZipEntry(version + "/" + fileName + ".embeeded");
					byte[] temp = ((String)extraInfo).getBytes("UTF8");

					zipEntry.setSize(temp.length);

					outputStream.putNextEntry(zipEntry);
					outputStream.write(temp);
					outputStream.closeEntry();
				}
				else  // Other kind of file
				{
					// Other archives record only the size and CRC32 of the file with that name in
					// the working directory.
					entry.addItemToGeneralProperty("Extra Files", fileName, ";");

					try
					{
						File theFile = new File(fileName);

						entry.setProperty (fileName, "File Size", "" + theFile.length());

						CRC32 CRC = new CRC32();
						FileInputStream in = new FileInputStream(theFile);
						CheckedInputStream crc = new CheckedInputStream(in, CRC);
						byte[] temp = new byte[1024];

						while (crc.read(temp) != -1);

						in.close();

						entry.setProperty (fileName, "File CRC", "" + CRC.getValue());
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

			// Add log (This will be placed on the ZIP file for latter reference)
			if (!currentLog.toString().equals(""))
			{
				// The accumulated run log is stored with this version for later reference.
				zipEntry = new ZipEntry(version + "/" + "GXWSD.log");

				byte[] temp = currentLog.toString().getBytes("UTF8");

				zipEntry.setSize(temp.length);

				outputStream.putNextEntry(zipEntry);
				outputStream.write(temp);
				outputStream.closeEntry();
			}

			// build.info is written last because every earlier step adds properties to it.
			zipEntry = new ZipEntry(version + "/build.info");

			ByteArrayOutputStream bii = new ByteArrayOutputStream();
			entry.save(bii);
			bii.close();

			zipEntry.setSize(bii.size());
			outputStream.putNextEntry(zipEntry);
			outputStream.write(bii.toByteArray());
			outputStream.closeEntry();
			outputStream.close();

			// Update original Object
			File manifestFile = new File(applicationManifest);

			// The old manifest is deleted before the rename; a failed rename leaves only a
			// warning.
			manifestFile.delete();

			if (!tempFile.renameTo(manifestFile))
				addWarning("Cannot update application manifest '" + applicationManifest + "'");
		}
		catch (IOException e)
		{
			// Streams are closed and the temporary file is removed, so a failure leaves the old
			// manifest as it was.
			e.printStackTrace();

			try
			{
				if (inputStream != null) inputStream.close();

				if (outputStream != null) outputStream.close();
			}
			catch (IOException e2)
			{
				addMessageWarning("Cannot close stream: " + e2.toString());
			}

			tempFile.delete();

			addMessage("Exception ocurred: " + e.toString());
			addMessageWarning("Cannot update application manifest: " + applicationManifest);
		}
	}

	/**
	 * Three beeps signal the backup-and-retry path.
	 */
	private static void beep()
	{
		Toolkit.getDefaultToolkit().beep();
		Toolkit.getDefaultToolkit().beep();
		Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * Creates each directory prefix in turn. For a/b/, it makes a and then a/b, and stops when the
	 * consumed length equals the path length, so the path must end with '/'. Existing directories
	 * are simply created again through mkdir.
	 */
	public final static void makeFTPPath(String path)
	{
		path = path.replace('\\', '/');

		int index = 0;
		String mkpath;

		do
		{
			mkpath = path.substring(0, path.indexOf('/', index));
			GXFTP.mkdir(mkpath);
			index = mkpath.length() + 1;
		}
		while(index != path.length());
	}

	/**
	 * Reads the whole file into a string, decoding each 1024-byte chunk with the platform default
	 * charset.
	 */
	private static String copyFileToString(String filename) throws IOException
	{
		FileInputStream input = new FileInputStream(filename);
		String str = "";
		byte[] temp = new byte[1024];
		int size;

		while ((size = input.read(temp)) != -1) str += new String(temp, 0, size);

		return str;
	}

	/**
	 * Builds Autorun.inf. It opens Setup.exe with Setup.exe's own icon and adds a context-menu
	 * Install verb labelled with the application name.
	 */
	private static String getAutorunDotInf(GXWSSettings settings)
	{
		String inf = "; " + WEB_START_TITLE + CRLF;
		inf += "[autorun]" + CRLF;
		inf += "Open=" + GXWS_SETUP_EXE + CRLF;
		inf += "Icon=" + GXWS_SETUP_EXE + ", 0" + CRLF;
		inf += "shell=Install" + CRLF;
		inf += "shell\\Install=&Install " + settings.appName + CRLF;
		inf += ("shell\\Install\\command=" + GXWS_SETUP_EXE + CRLF + CRLF);

		return inf;
	}

	/**
	 * Extracts each file entry of the jar into path, keeping its directories. When useFTP is set,
	 * each entry is written to a local file named after the entry's last segment, then uploaded
	 * into the matching server directory. Directory entries are skipped, since their directories
	 * are created from the file paths.
	 */
	private static void splitAndCopy(String path, String filename, boolean useFTP) throws IOException
	{
		ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(filename));
		ZipEntry entry;
		String file;
		int pathIndex;

		if (useFTP)
		{
			String[] result  = new String[]{""};
			int [] lastError = new int[1];

			path = path.replace('\\', '/');

			if (!path.endsWith("/")) path += "/";

			makeFTPPath(path);

			entry = zipInputStream.getNextEntry();

			while (entry != null)
			{
				if (!entry.isDirectory())
				{
					file = entry.getName().replace('\\', '/');
					pathIndex = file.lastIndexOf('/');

					// For com/x/A.class, pathIndex is 5, so path + com/x/ is created. A.class is
					// then written locally and uploaded to path + com/x. Entries without a '/' go
					// straight into path.
					if (pathIndex != -1) makeFTPPath(path + file.substring(0, pathIndex + 1));
					else pathIndex = 0;

					addMessage("Transferring " + filename + "[" + file + "]...", false);

					copyStreamToFile(zipInputStream, file.substring(file.lastIndexOf('/') + 1));

					GXFTP.put(file.substring(file.lastIndexOf('/') + 1), path + file.substring(0, pathIndex), "binary");
					GXFTP.lastError(lastError);
					GXFTP.status(result);

					if (lastError[0] == 1) throw new IOException(result[0]);
				}

				entry = zipInputStream.getNextEntry();
			}
		}
		else
		{
			if (!path.endsWith(File.separator)) path += separator;

			new File(path).mkdirs();

			// The local branch writes each entry straight to path plus its relative name, after
			// creating its parent directories.
			for (entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry())
			{
				if (!entry.isDirectory())
				{
					file = entry.getName().replace(alternateSeparator, separator);
					pathIndex = file.lastIndexOf(separator);

					if (pathIndex != -1) new File(path + file.substring(0, pathIndex)).mkdirs();

					addMessage("Transferring " + filename + "[" + file + "]...", false);

					copyStreamToFile(zipInputStream, path + file);
				}
			}
		}

		zipInputStream.close();
	}

	/**
	 * Splits gxwsProperties on ';' and routes each item by its prefix, which is matched
	 * case-insensitively: /A: and /S: application arguments, /V: VM options, /W: wizard options,
	 * and /G:, /C:, /IG:, /IC: properties. Items that cannot be parsed add warnings, followed by
	 * usage help.
	 */
	private static void parseExtraProperties(GXWSSettings settings, Hashtable extraPropertiesInJNLP,
											 Hashtable extraGeneralPropertiesInJNLP,
											 Hashtable gxwsArgsInHTML)
	{
		String applicationArgsInJNLP = null;
		String VMOptions = null;
		String gxwsProperties = settings.gxwsProperties;
		Vector props = OrderedParseINI.parseLine(gxwsProperties, ";");

		// Parse arguments
		boolean hadWarnings = false;

		Enumeration enumeration = props.elements();

		while (enumeration.hasMoreElements())
		{
			String property = (String)enumeration.nextElement();
			String temp     = property.trim().toUpperCase();
			String arg, optn;

			// /A:arg is passed to the HTML pages as it is.
			if (temp.startsWith("/A:"))
			{
				applicationArgsInHTML.addElement(property.trim().substring(3));
				continue;
			}

			// /S: values are quoted and joined with ';': /S:foo then /S:bar gives "foo";"bar" in
			// the ApplicationArgs property.
			if (temp.startsWith("/S:"))
			{
				arg = property.trim().substring(3);

				if (applicationArgsInJNLP == null) applicationArgsInJNLP = "\"" + arg + "\"";
				else applicationArgsInJNLP += ";\"" + arg + "\"";

				continue;
			}

			// /V: options must start with '-' or '/'; accepted ones are joined like /S: into the
			// VMOptions property.
			if (temp.startsWith("/V:"))
			{
				optn = property.trim().substring(3).trim();

				if (!optn.startsWith("-") && !optn.startsWith("/"))
				{
					addWarning("VM Options must begin with '-' or '/' (ej: /V:-Xmx256m)");
					continue;
				}

				if (VMOptions == null) VMOptions = "\"" + optn + "\"";
				else VMOptions += ";\"" + optn + "\"";

				continue;
			}

			if (temp.startsWith("/W:"))
			{
				// The option is taken from the upper-cased copy and lower-cased again, so
				// /W:AutoClose and /w:autoclose both match. An unknown option is still kept after
				// its warning.
				optn = temp.substring(3).toLowerCase();

				if (!optn.equals("autoclose") && !optn.equals("overridemanifest") &&
					!optn.equals("usesungxws") && !optn.equals("usemsgxws") &&
					!optn.equals("useanygxws")
				   )
					addWarning("Unknown DeploymentWizard option: " + optn);

				if (optn.equals("usesungxws"))
					extraPropertiesInJNLP.put("GXWS_VM", "SUN");
				else if (optn.equals("usemsgxws"))
					extraPropertiesInJNLP.put("GXWS_VM", "MICROSOFT");

				deploymentWizardOptions.addElement(optn);
				continue;
			}

			int index = -1;

			boolean isGeneralProperty = false;
			boolean isPropertyToHTML = false;

			// /I routes the pair to the HTML pages. For /IC:Key=Val, property becomes /:Key=Val
			// and temp /C:KEY=VAL. "/C:" is then not found in property, so index is -1+3=2, which
			// still points at Key.
			if (temp.startsWith("/I"))
			{
				isPropertyToHTML = true;
				property = "/" + property.substring(property.indexOf(':')); // Remove I
				temp = "/" + temp.substring(2); // Remove I
			}

			if (temp.startsWith("/G:"))
			{
				isGeneralProperty = true;
				index = property.toUpperCase().indexOf("/G:") + 3;
			}

			if (temp.startsWith("/C:"))
			{
				isGeneralProperty = false;
				index = property.toUpperCase().indexOf("/C:") + 3;
			}

			// For /G:Name=V, index is 3 and propIndex is 7, giving Name→V. Without a known prefix
			// or '=', the item only produces a warning.
			int propIndex = property.indexOf('=');

			if ((index == -1) || (propIndex == -1))
			{
				hadWarnings = true;
				addWarning("Cannot parse GXWS argument: " + property);
			}
			else if (isPropertyToHTML)
			{
				gxwsArgsInHTML.put((isGeneralProperty ? "/G:" : "/C:") +
								   property.substring(index, propIndex), property.substring(propIndex + 1));
			}
			else if (isGeneralProperty)
			{
				extraGeneralPropertiesInJNLP.put(property.substring(index, propIndex),
												 property.substring(propIndex + 1));
			}
			else
			{
				extraPropertiesInJNLP.put(property.substring(index, propIndex),
										  property.substring(propIndex + 1));
			}
		}

		// Put application args and Vm options
		if (applicationArgsInJNLP != null)
			extraPropertiesInJNLP.put("ApplicationArgs", applicationArgsInJNLP);

		// The collected lists become properties only when at least one item was given.
		if (VMOptions != null)
			extraPropertiesInJNLP.put("VMOptions", VMOptions);

		// Show warnings
		if (hadWarnings)
		{
			addWarning("Use /W:optn to insert a DeploymentWizard option");
			addWarning("GXWS arguments must start with /G: for general properties, or with /C: for application-level properties, " +
					   "and every two arguments must be separated with colons. For example: /G:property=value;/C:property=value");
			addWarning("If you want to insert GXWS arguments into the generated HTML files, use /IG: and /IC: ");
			addWarning("Use /S:arg to insert an application argument (passed to the main) when the application is launched, " +
					   "and /A:arg to write it on the generated HTML files");
			addWarning("Use /V:optn to insert a VM specific option (e.g.: -Xmx256m) to the launched application");
		}
	}

	/**
	 * Clears every per-run collection and asks TemporaryFiles to clean up. Warnings are cleared
	 * separately by resetWarnings.
	 */
	private static void initialCleanup()
	{
		TemporaryFiles.getInstance().cleanup();

		extraGeneralPropertiesInJNLP.clear();
		extraPropertiesInJNLP.clear();
		gxwsArgsInHTML.clear();
		applicationArgsInHTML.removeAllElements();
		deploymentWizardOptions.removeAllElements();
		extraFilesToAddInAppManifest.clear();
		updatedClassesMapping.clear();
		renamedClassesInZip.clear();
		PRINCIPAL_JAR_UNCOMPRESS.removeAllElements();
	}

	/**
	 * Returns the file name with a leading separator, ready to append to depsPath. On Windows,
	 * libs/a.jar gives \a.jar.
	 */
	private static String getDepFileName(String dep)
	{
		String path = separator + dep.replace(alternateSeparator, separator);
		return path.substring(path.lastIndexOf(separator));
	}

	private static void resetWarnings()
	{
		WARNINGS.removeAllElements();
	}

	/**
	 * Prints every collected warning after a WARNINGS header. A message box also appears unless
	 * udeployw.isBatch is set.
	 */
	private static void showWarnings()
	{
		if (!WARNINGS.isEmpty())
		{
			addMessage("");
			addMessage("WARNINGS: ");
			if (!udeployw.isBatch) GXutil.msg(edit, "Deployment completed with Warnings !");

			Enumeration enumeration = WARNINGS.elements();

			while (enumeration.hasMoreElements())
				addMessage("-> " + enumeration.nextElement().toString());
		}
	}

	/**
	 * Copies the file into path under its bare name, creating the directory first. Any failure
	 * becomes an IOException naming the file.
	 */
	private static void copyFileToFile(String path, String filename) throws IOException
	{
		if (!path.endsWith(File.separator)) path += separator;

		new File(path).mkdirs();

		addMessage("Transferring " + filename + "...", false);

		try
		{
			PrivateUtilities.copyFile(new File(filename),
									  new File(path + (new File(filename)).getName()));
		}
		catch (Exception e)
		{
			throw new IOException("Can't copy " + filename);
		}
	}
}

/*
 * Static helpers shared by the deployment tools. They derive package prefixes and directory paths
 * from the client preferences' package setting, turn bare class or file names into
 * package-qualified ones, and convert between main object names and their stub names. They also
 * create a numbered temporary directory tree and answer settings questions from the client
 * preferences and the current user's namespace. The list of output processors is built on first
 * use from five built-in entries plus the numbered "OutputProcessors" entries of the INI file held
 * by getvariables, and is then cached.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ClientContext;
import com.genexus.GXutil;
import com.genexus.Preferences;
import com.genexus.PrivateUtilities;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.util.IniFile;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class DeploymentUtil {

	/**
	 * Each output processor pairs a display name with a class name; five of these six are placed
	 * first in the list that getOutputProcessors builds.
	 */
	public static OutputProcessor OUTPUT_PROCESSOR_GXWS =
		new OutputProcessor("GeneXus Web Start Deployment", "com.genexus.gx.deployment.ugxwsset");
	public static OutputProcessor OUTPUT_PROCESSOR_BROWSER =
		new OutputProcessor("Browser Deployment", "com.genexus.gx.deployment.ubrowser");
	public static OutputProcessor OUTPUT_PROCESSOR_JAR =
		new OutputProcessor("JAR Deployment", "com.genexus.gx.deployment.userver");
	public static OutputProcessor OUTPUT_PROCESSOR_EXE =
		new OutputProcessor("Microsoft EXE Deployment", "com.genexus.gx.deployment.umsexe");
	public static OutputProcessor OUTPUT_PROCESSOR_WAR =
		new OutputProcessor("WAR Deployment", "com.genexus.gx.deployment.uwardepl");
	public static OutputProcessor OUTPUT_PROCESSOR_EAR =
		new OutputProcessor("EAR Deployment", "com.genexus.gx.deployment.ueardepl");

	public final static String separator = "/";
	public final static char separatorChar = '/';
	public static final String EXTRA_FILE = "ExtraFile";
	public static final String EXTRA_BMP = "ExtraBMP";
	public static final String FILE_CLASSES = "FileLst";
	public static final String FROM_FILE = "FromFile";

	private static final String CLIENT_LOCATION = "<Client>";

	
	/**
	 * INI File that stores the properties
	 */
	static IniFile getINIFile() {
		return getvariables.ini;
	}

	/* Obtiene el package definido en las preferencias */
	public static String getPackageName() {
		return getPackageName(Application.getClientPreferences().getPACKAGE());
	}

	/* Devuelve el package definido en las preferencias al cual se le agrega un punto al final 		en caso de estar escrito.*/
	public static String getPackageName(String packageN) {
		// A trailing dot is added only to non-blank names that lack one, so "com.app" becomes
		// "com.app." while "com.app." and blank or whitespace-only strings are returned as given;
		// the result can be joined directly to a class name.
		if (packageN.trim().length() > 0 && !packageN.substring(packageN.length() - 1, packageN.length()).equals(".")) {
			packageN = packageN + ".";
		}
		return packageN;
	}

	/* Devuelve un String con todos los directorios que hay en el nombre del package*/
	public static String getPackageDir() {
		// Every dot becomes '/', so package "com.app" yields "com/app/", a prefix ready to be
		// joined to a file name.
		return getPackageName().replace('.', separatorChar);
	}

	public static String getPackageDir(String packag) {
		return getPackageName(packag).replace('.', separatorChar);
	}

	/**
	 * Gets a file name based on the current time (usually for use with temp directories).
	 */
	public static String getTempFileName() {
		String fn;
		do{
			fn = "" + System.currentTimeMillis();
		}while((new File(fn)).exists());
		return GXutil.padr(fn, 8, "0") + ".tmp";
	}
	
	/**
	 * Transforms the file name into a full name. If the className is already a full name returns the same
	 * Extension is always .class
	 */
	public static String getFullPathName(String fileName)
	{
		// A name with no dot gets ".class", and a name with no '/' gets the package directory in
		// front, so "porders" becomes "com/app/porders.class" for package "com.app"; a name such
		// as "x.txt" keeps its extension but still gets the package prefix.
		if (fileName.indexOf('.') < 0)
			fileName = fileName + ".class";
		if (fileName.indexOf("/") < 0)
			fileName = getPackageDir() + fileName;
		return fileName;
	}

	/**
	 * Transforms the file name into a full class name. If the className is already a full name returns the same
	 */
	public static String getFullClassName(String fileName)
	{
		// Complemento nombre con dots andentro. Con agregar el package es suficiente
		if (fileName.indexOf('.') < 0)
			return getPackageName() + fileName + ".class";
		else
		if ((fileName.substring(fileName.length() - 6, fileName.length())).equals(".class"))
		{
			// Reached for dotted names ending in ".class", which get only the package prefix, e.g.
			// "porders.class" becomes "com.app.porders.class". Undotted names get both the prefix
			// and ".class", and other dotted names get only ".class". Any dotted name must be at
			// least six characters long, because the suffix test takes its last six characters.
			return getPackageName() + fileName;
		}
			else
				return fileName + ".class";

	}

	/**
	 * Adds the default extension to the file name if it has none, otherwise returns the same
	 */
	static String addExtension(String fileName, String defExt)
	{
		if (fileName.indexOf('.') < 0)
			return fileName + "." + defExt;
		else
			return fileName;
	}

	/**
	 * Adds a package and extension to a class name
	 */
	public static String adjustClassName(String className)
	{
		// Unlike getFullPathName, this always adds both the prefix and the extension, even when
		// className already has them.
		return getPackageDir() + className + ".class";
	}


	public static String getRemoteGXDB() {
		// Both lookups read the namespace of the user bound to the current client handle in the
		// client context's connection manager.
		return Application.getConnectionManager(Application.getClientContext()).getUserInformation(ClientContext.getHandle()).getNamespace().gxdbLocation;
	}

	public static boolean isRemoteGXDB() {
		return Application.getConnectionManager(Application.getClientContext()).getUserInformation(ClientContext.getHandle()).getNamespace().remoteCalls != 0;
	}

	public static String adjustLocation(String location)
	{
		// Blank or whitespace-only locations map to "<Client>", the client location name.
		if (location.trim().length() == 0)
			return CLIENT_LOCATION;
		else
			return location;
	}

	public static String getDefaultINIFileName()
	{
		return "deployment.ini";
	}

	public static String getFileName(String fullClassName)
	{
		// Returns the text after the last '/', or the whole name when there is none, e.g.
		// "com/app/porders.class" gives "porders.class".
		if (fullClassName.indexOf("/") < 0)
			return fullClassName;
		else
			return fullClassName.substring(fullClassName.lastIndexOf("/") + 1, fullClassName.length());
	}

	public static String getFileName(String fullClassName, String separator)
		{
			if (fullClassName.indexOf(separator) < 0)
				return fullClassName;
			else
				return fullClassName.substring(fullClassName.lastIndexOf(separator) + 1, fullClassName.length());
		}


	static String getRelativePath(String file) {		
		try {
			// Both directories are lower-cased and end in the platform separator, so the prefix
			// test ignores case and cannot match a sibling such as "work2" for "work". Example:
			// with user.dir "C:\work", "C:\work\lib\a.jar" becomes "lib/a.jar"; files outside it
			// only have their separators turned into '/'.
			String actualDir =  System.getProperty("user.dir").toLowerCase() + File.separator;
			String fileDir = (new File(file)).getParent().toLowerCase() + File.separator;
			if (fileDir.startsWith(actualDir)) {
				return file.substring(actualDir.length(), file.length()).replace(File.separatorChar, separatorChar);
			}
			return file.replace(File.separatorChar, separatorChar);
		} catch (Exception e) {
			return file;
		}

	}

	static void addStringToListbox(GXListBox lb, String value)
	{
		// The list box must actually be a GXComboBox; a value already present as a key is not
		// added again.
		if (!((GXComboBox)lb).containsKey(value))
			((GXComboBox)lb).addItem(value, value);
	}
	static private Vector outputProcessors = null;
	static Vector getOutputProcessors() {
		// Built on the first call only and then shared by all callers, so the INI entries are read
		// once.
		if (outputProcessors == null)
		{
			outputProcessors = new Vector();
			outputProcessors.addElement(OUTPUT_PROCESSOR_GXWS);
			outputProcessors.addElement(OUTPUT_PROCESSOR_BROWSER);
			outputProcessors.addElement(OUTPUT_PROCESSOR_JAR);
			outputProcessors.addElement(OUTPUT_PROCESSOR_EXE);
			outputProcessors.addElement(OUTPUT_PROCESSOR_WAR);
        
			String value;
			int i = 1;
			// Reads Processor1, Processor2 and so on, stopping at the first missing or empty
			// entry, so a gap in the numbering hides every later entry.
			while(!(value = getINIFile().getProperty("OutputProcessors", "Processor" + i, "")).equals(""))
			{
				// Each entry must have the form "Name, class": the text before the first comma is
				// the display name and the rest is the class name, both trimmed; an entry without
				// a comma makes substring throw.
				int posSep = value.indexOf(",");
				outputProcessors.addElement(new OutputProcessor(value.substring(0, posSep).trim(),
					value.substring(posSep + 1, value.length()).trim()));
				i++;
			}
		}


		return outputProcessors;
	}


	/**
	 * Creates the temporary directory structure needed for deployment.
	 * Returns the path of the created tree. If outputDir is specified as
	 * Build\Java\Default and Build already exists, this function returns BuildN\Java\Default
	 * where N is the first number for which the directory does not exist.
	 */
	static String createTempDirectoryTree(String outputDir) throws java.io.IOException
	{
		// This check runs before slashes are converted, so the input must contain at least one
		// backslash.
		if (outputDir.indexOf('\\') < 0)
		{
			throw new IllegalArgumentException("Can't create a directory tree with '" + outputDir + "'");
		}
		outputDir = outputDir.replace('/', '\\');

		{
			String firstDirRoot = outputDir.substring(0, outputDir.indexOf('\\'));

			// Get the number of the directory
			int i = 0;
			String firstDir = firstDirRoot;
			// The first path component gets a numeric suffix until it names nothing that exists:
			// if "Build" exists, "Build0", then "Build1" and so on are tried, so
			// "Build\Java\Default" may become "Build0\Java\Default".
			while((new File(firstDir)).exists())
			{
				firstDir = firstDirRoot + i;
				i++;
			}
			outputDir = firstDir + outputDir.substring(outputDir.indexOf('\\'), outputDir.length());

			// A trailing backslash is dropped so that the last prefix built below equals the whole
			// path.
			if(outputDir.charAt(outputDir.length() - 1) == '\\')
				outputDir = outputDir.substring(0, outputDir.length() - 1);

			int n = outputDir.indexOf("\\");
			boolean end1 = false;
			String tmp = outputDir.substring(0, n);
			// Walks the path one component at a time, creating each missing prefix with mkdir,
			// which makes only one level per call; a failed mkdir raises IOException. The method
			// returns as soon as the last level is created, or after the loop if that level
			// already existed.
			while(true){
				File dir = new File(tmp);
				if (!dir.exists()) {
					if(!dir.mkdir())
						throw new IOException("Can't create directory " + dir);
					if (end1) return outputDir;
				}
				if (end1) break;
				int m = outputDir.indexOf("\\", n + 1);
				if(m == -1)
				{
					m = outputDir.length();
					end1 = true;
				}
				tmp = outputDir.substring(0, m);
				n = m;
			}
		}

		return outputDir;
	}

	public static String getStubName(String mainName)
		{
			String firstLetter;
			// Maps the first letter of a main object name to the stub prefix (a to p, n to t, o to
			// r, u to w), so "aorders" gives "porders"; any other first letter throws. The test
			// ignores case, but the replacement letter is always lower case.
			switch(mainName.toLowerCase().charAt(0))
			{
				case 'a':
					firstLetter = "p";
					break;
				case 'n':
					firstLetter = "t";
					break;
				case 'o':
					firstLetter = "r";
					break;
				case 'u':
					firstLetter = "w";
					break;
				default:
					throw new RuntimeException("Unrecognized main object " + mainName);
			}
			return firstLetter + mainName.substring(1);
		}

	public static String getMainName(String mainName)
		{
			// Strips the package and ".class" first, then reverses getStubName's mapping, e.g.
			// "com.app.porders.class" gives "aorders"; any other first letter is kept but
			// lower-cased.
			mainName = stripPackageAndClass(mainName);
			char firstLetter = mainName.toLowerCase().charAt(0);
			switch (firstLetter)
			{
				case 'p' :
					firstLetter = 'a';
					break;
				case 't' :
					firstLetter = 'n';
					break;
				case 'r' :
					firstLetter = 'o';
					break;
				case 'w' :
					firstLetter = 'u';
					break;
			}
			return firstLetter + mainName.substring(1);
		}

	static boolean copyFile(String filename)
	{
		filename = filename.replace('/', File.separatorChar);
		File fsrc = new File(filename);
		// The target is the package directory, relative to the working directory, plus the
		// source's bare file name.
		File ftgt = new File(getPackageDir().replace('/', File.separatorChar) + fsrc.getName());
		try
		{
			// When source and target resolve to the same file, ignoring case, nothing is copied
			// and only a missing target is reported; if canonical paths cannot be resolved, the
			// copy is attempted anyway.
			if (fsrc.getCanonicalPath().equalsIgnoreCase(ftgt.getCanonicalPath()))
			{
				// Check the file exists anyway
				if (!ftgt.isFile()) System.err.println(ftgt.getAbsolutePath() + " not found");
				return false;
			}
		}
		catch (IOException e)
		{
		}

		try
		{
			PrivateUtilities.copyFile(fsrc, ftgt);
		}
		catch (java.io.IOException e)
		{
			System.err.println("Error while copying " + fsrc.getAbsolutePath() + " to " + ftgt.getAbsolutePath());
			return false;
		}
		return false;
	}

	public static String stripPackageAndClass(String className)
	{
		if (className.endsWith(".class"))
			className = className.substring(0, className.length() - 6);

		// The leading '/' guarantees that a separator exists, so "com.app.porders.class" gives
		// "porders" and "porders" stays "porders".
		className = "/" + className.replace('.', '/');
		className = className.substring(className.lastIndexOf('/') + 1); // To take care of /

		return className;
	}

	public static boolean isEJBStub(String name)
	{
		String mainName = getMainName(name);
		// isMain is checked first so that getMainObject is asked only about names ARILoader knows
		// as main objects; the location test ignores case.
		return ARILoader.isMain(mainName) && ARILoader.getMainObject(mainName).getLocation().equalsIgnoreCase("<EJB>");
	}

    public static boolean isWinForms()
	{
        return (Application.getClientPreferences().getGENERATOR_NUM() == 11);
    }

    public static boolean isWebForms()
	{
        return (Application.getClientPreferences().getGENERATOR_NUM() == 12);
    }

    public static boolean isThreeTier()
	{
        return ((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() != 0;
    }

    public static boolean isThreeTierHTTP()
	{
        return isThreeTier() &&
			   (((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 10 ||
			   ((Preferences)Application.getClientPreferences()).getREMOTE_CALLS() == 9);
    }


}

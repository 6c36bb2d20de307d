package com.genexus.gx.deployment;

import com.genexus.gx.deployment.classparser.Disassembler;
import com.genexus.util.IniFile;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Packs the model's last reorganization program into a JAR: the package's Reorganization class with
 * the classes of the model it refers to, and, when asked, the model's configuration file with the
 * database of the reorganization (section [Default]).
 */
public class ReorganizationPacker
{
	private static final String DATASTORE = "Default";
	private static IniFile reorgCFG;
	private static boolean includeCFG;

	/** The configuration file of the model package, the one that the JAR deployment packs too. */
	public static IniFile getReorgCFG()
	{
		if (reorgCFG == null)
			reorgCFG = new IniFile(DeploymentUtil.getPackageDir() + "client.cfg");
		return reorgCFG;
	}

	public static String getJDBC_DRIVER()
	{
		return getReorgCFG().getProperty(DATASTORE, "JDBC_DRIVER", "");
	}

	public static void setJDBC_DRIVER(String driver)
	{
		getReorgCFG().setProperty(DATASTORE, "JDBC_DRIVER", driver);
	}

	public static String getDB_URL()
	{
		return getReorgCFG().getProperty(DATASTORE, "DB_URL", "");
	}

	public static void setDB_URL(String url)
	{
		getReorgCFG().setProperty(DATASTORE, "DB_URL", url);
	}

	public static String getUSER_ID()
	{
		return getReorgCFG().getProperty(DATASTORE, "USER_ID", "");
	}

	public static void setUSER_ID(String user)
	{
		getReorgCFG().setProperty(DATASTORE, "USER_ID", user);
	}

	public static String getUSER_PASSWORD()
	{
		return getReorgCFG().getPropertyEncrypted(DATASTORE, "USER_PASSWORD", "");
	}

	public static void setUSER_PASSWORD(String password)
	{
		getReorgCFG().setPropertyEncrypted(DATASTORE, "USER_PASSWORD", password);
	}

	public static void setIncludeCFG(boolean include)
	{
		includeCFG = include;
	}

	/** Writes jarFile with packageName's Reorganization class, the classes it needs, and the configuration when included. */
	public static void pack(String packageName, String jarFile) throws IOException
	{
		String packageDir = DeploymentUtil.getPackageDir(packageName);
		Vector files = new Vector();
		addClass(files, packageDir + "Reorganization");
		if (includeCFG)
			files.addElement(packageDir + "client.cfg");
		JarBuild2.jarBuild(files, jarFile, "Reorganization", DeploymentUtil.getPackageName(packageName));
	}

	// The class file, then those of the classes it refers to that the model holds
	private static void addClass(Vector files, String className) throws IOException
	{
		String fileName = className + ".class";
		if (files.contains(fileName) || !new File(fileName).isFile() && files.size() > 0)
			return;
		files.addElement(fileName);
		Vector links = new Disassembler(fileName).disassemble();
		for (int i = 0; i < links.size(); i++)
			addClass(files, (String) links.elementAt(i));
	}
}

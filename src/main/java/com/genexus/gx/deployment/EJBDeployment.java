/*
 * Builds an EJB jar in the working directory from the deployment settings. createEJBFile writes
 * Manifest.mf with a Class-Path built from the EAR libraries, runs Ant's EjbJar task on
 * ejb-jar.xml, then updates the resulting ejb-generic.jar with the server-specific descriptors,
 * the final ejb-jar.xml and client.cfg, and renames it to the bean name. Warnings go into one
 * static list that createEJBFile clears at its start and prints at its end. The steps must run in
 * this order: the manifest has to exist before EjbJar reads it, and ejb-jarAUX.xml is renamed only
 * after EjbJar has run and before the zip update.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.apache.tools.ant.types.ZipFileSet;

/**
 * Creates an Enterprise Java Bean file
 *
 */
public class EJBDeployment {

	/**
	 * A library whose file name starts with this prefix, compared ignoring case, stops
	 * GXClassR.zip from being added to the Class-Path.
	 */
	static private final String GXCLASS = "GXClass";
	static private final String GXCLASSR = "GXClassR.zip";
	static private final String CRLF = "\r\n";
	/**
	 * Shared static state: every call to createEJBFile empties it, so warnings survive only until
	 * the next build.
	 */
	static private Vector WARNINGS = new Vector();

	/**
	 * Optional; while it is null, status messages are dropped.
	 */
	static public GXStatusBar statusBar;
	static private void statusMsg(String msg) {
		if (statusBar != null) {
			statusBar.setStatusPanelText(0, msg);
		}
	}

	static public void createEJBFile() throws Exception {
		boolean success;
		EJBDeployment.statusMsg("Building EJB files ...");
		// Reset warnings.
		resetWarnings();

		String FileName = getvariables.getStringProperty("Ejb Deployment", "EJBName");
		String J2EEServer = getvariables.getStringProperty("Ear Deployment", "J2EEServer");

		// An empty bean name aborts the build before any file is written.
		if (FileName.equals("")) {
			throw new DeploymentException("You must set a Enterprise Java Bean name", EJBDeployment.class);
		}

		OrderedParseINI manifest = new OrderedParseINI();
		manifest.setGeneralProperty("Manifest-Version", "1.0");

		String classpath = "";
		boolean useGXClassR = true;
		
		// Bring all the needed libraries from the EAR deployment settings
		Vector tmpLibs = getvariables.getListProperty("Ear Deployment", "Libraries");
		Vector libs = new Vector();
		for (Enumeration tmpLibEntries = tmpLibs.elements() ; tmpLibEntries.hasMoreElements() ;) {
			// Each list entry is a String array, and only its first element, the library path, is
			// used.
			libs.addElement(((String[])tmpLibEntries.nextElement())[0]);
		}
		
		for (Enumeration libEntries = libs.elements(); libEntries.hasMoreElements();) {
			String libName = (String) libEntries.nextElement();
			// Only the bare file name is kept, because manifest Class-Path entries are resolved
			// relative to the jar's location. For example, "lib/GXClassR.jar" becomes
			// "GXClassR.jar", and that name also turns off the default below.
			String fileName = new File(libName).getName();
			if (fileName.toLowerCase().startsWith(GXCLASS.toLowerCase())) {
				useGXClassR = false;
			}
			// Entries are separated by spaces, as the manifest Class-Path format requires, so the
			// string always ends with a trailing space.
			classpath += fileName + " ";
		}

		if (useGXClassR) {
			// The name is resolved against the working directory, and only its final component is
			// kept.
			classpath += new File(new File(GXCLASSR).getCanonicalPath()).getName() + " ";
		}

		// Set JAR file Class-Path variable
		manifest.setGeneralProperty("Class-Path", classpath);

		// Save manifest file.
		FileOutputStream out = new FileOutputStream(new File("Manifest.mf"));
		manifest.saveAsManifest(out);

		// Create new ant project
		Project myproject = new Project();
		try {
			// An init failure is only printed, and the build goes on.
			myproject.init();
		} catch (org.apache.tools.ant.BuildException e) {
			System.out.println (e.toString());
		}
		myproject.setName("BuildEAR");
		myproject.setDefault("init");
		myproject.setBaseDir(new File("."));

		EjbJar myTaskEJB = new EjbJar();
		myTaskEJB.setDestdir(new File ("."));
		myTaskEJB.setSrcdir(new File ("."));
		// With "full", EjbJar adds every class the bean classes depend on, resolved through the
		// classpath set below.
		myTaskEJB.setDependency ("full");

		myTaskEJB.setManifest(new File("Manifest.mf"));
		org.apache.tools.ant.types.Path path = myTaskEJB.createClasspath ();
		// The running JVM's classpath is used to find those dependent classes.
		path.setPath (org.apache.tools.ant.types.Path.systemClasspath.toString ());
		myTaskEJB.setClasspath (path);
		((MatchingTask)myTaskEJB).setIncludes ("ejb-jar.xml");
		((MatchingTask)myTaskEJB).setProject(myproject);

		Target mytarget = new Target();
		mytarget.setName("init");
		mytarget.setProject(myproject);
		mytarget.addTask(myTaskEJB);

		try {
			// The task is executed directly, not through the target.
			myTaskEJB.execute();
		} catch (org.apache.tools.ant.BuildException e) {
			// Any Ant failure becomes a DeploymentException, so the zip step never runs.
			throw new DeploymentException (e.toString(), EJBDeployment.class);
		}

		Zip myZip = new Zip();
		myZip.setDestFile (new File ("ejb-generic.jar"));
		// In update mode the jar that EjbJar wrote is added to rather than recreated, and an entry
		// is replaced only when its source file is newer.
		myZip.setUpdate (true);
		
		ZipFileSet zfs = new ZipFileSet ();
		zfs.setDir (new File ("."));
		zfs.setPrefix ("META-INF");
		// Any server name that starts with "JBoss" matches. The other servers must match their
		// names exactly, ignoring case.
		if (J2EEServer.startsWith("JBoss")) {
	 		zfs.setIncludes ("jboss.xml");
		} else if (J2EEServer.equalsIgnoreCase("Oracle 9iAS")) {
	   		zfs.setIncludes ("orion-ejb-jar.xml");
		} else if (J2EEServer.equalsIgnoreCase("WebSphere 5.0")) {
			zfs.setIncludes ("ibm-ejb-jar-bnd.xmi,ibm-ejb-jar-ext.xmi");
		} else if (J2EEServer.equalsIgnoreCase("Sun One 7.x")) {
			zfs.setIncludes ("sun-ejb-jar.xml");
		} else if (J2EEServer.equalsIgnoreCase("WebLogic")) {
			zfs.setIncludes ("weblogic-ejb-jar.xml");
		}
		myZip.addZipfileset (zfs);

		// Rename ejb-jarAUX.xml to ejb-jar.xml
		File file1 = new File("ejb-jarAUX.xml");
		File file2 = new File("ejb-jar.xml");

		// The old file is deleted first, because renameTo can fail on some platforms when the
		// target already exists.
		if (file2.exists()) file2.delete();
		success = file1.renameTo (file2);
		file2.setLastModified (System.currentTimeMillis() + 4000); // newer than the entry EjbJar wrote, so the update replaces it

		zfs = new ZipFileSet ();
		zfs.setDir (new File ("."));
		zfs.setPrefix ("META-INF");
		zfs.setIncludes ("ejb-jar.xml");
		myZip.addZipfileset (zfs);

		// Agrego el client.cfg
		zfs = new ZipFileSet ();
		zfs.setDir (new File ("."));
		// client.cfg goes under the package directory inside the jar, not under META-INF.
		zfs.setPrefix (DeploymentUtil.getPackageDir());
		zfs.setIncludes ("client.cfg");
		myZip.addZipfileset (zfs);

		myZip.setProject(myproject);

		try {
			myZip.execute();
		} catch (org.apache.tools.ant.BuildException e) {
			// If zipping fails, a DeploymentException is thrown and the jar is not renamed.
			throw new DeploymentException (e.toString(), EJBDeployment.class);
		}
		// Rename ejb-generic.jar file, to FileName.jar
		File file3 = new File("ejb-generic.jar");
		File file4 = new File(FileName+".jar");

		// For example, a bean named "Orders" gives Orders.jar, and any earlier Orders.jar is
		// replaced.
		if (file4.exists()) file4.delete();
		success = file3.renameTo (file4);


		// The list is printed but not cleared, so getWarningsAsString still returns the same text
		// afterwards.
		for (Enumeration warnings = WARNINGS.elements(); warnings.hasMoreElements(); ) {
			System.out.println((String)warnings.nextElement());
		}
	
	}

	/**
	 * Resets accumulated warnings and errors.
	 */
	static private void resetWarnings()
	{
		WARNINGS.removeAllElements();
	}

	/**
	 * Appends a warning message so it can later be obtained with
	 * <code>getWarningsAsString</code>
	 */
	static public void addWarning(String warning)
	{
		WARNINGS.addElement ("Warning: " + warning);
	}

	/**
	 * Returns the accumulated warnings string.
	 */
	static public String getWarningsAsString()
	{
		String ret = "";
		for (Enumeration warnings = WARNINGS.elements(); warnings.hasMoreElements(); ) {
			// Every entry is followed by CRLF. For example, two warnings give "Warning:
			// a\r\nWarning: b\r\n", and an empty list gives "".
			ret += warnings.nextElement().toString() + CRLF;
		}
		return ret;
	}

	/**
	 * Adds an error
	 */
	static public void addError(String error)
	{
		// Errors are stored in the same list as warnings, with the same "Warning: " prefix.
		WARNINGS.addElement ("Warning: " + error);
	}

}

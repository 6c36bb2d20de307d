/*
 * Builds the enterprise archive. It saves the deployment settings and checks that an application
 * name and description are set. It builds the WAR only when the "<Client>" location has main
 * objects, and always builds the EJB jar. It then zips libraries, extra WARs, those modules,
 * GXClassR.zip and application.xml into "<name>.ear" and hands that file to the transfer step.
 * Warnings are gathered in one static list that each run clears first and prints to standard
 * output at the end.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GXStatusBar;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.ZipFileSet;

/**
 * Creates an Enterprise Application Resource File
 */

public class EARDeployment {
	private static final String GXCLASSR = "GXClassR.zip";
	private static final String CRLF = "\r\n";
	/**
	 * Static and shared by every call; it is emptied only by resetWarnings at the start of
	 * createEARFile.
	 */
	private static Vector WARNINGS = new Vector();
        
	/**
	 * Status bar used to show messages
	 */
	public static GXStatusBar statusBar ;
	private static void statusMsg(String msg)
	{
		if (statusBar != null)
			statusBar.setStatusPanelText(0, msg );
	}

	/**
	 * Creates the EAR file with all subordinate wars, jars, files and Main Objects
	 */

	public static void createEARFile() throws Exception {
		statusMsg ("Building EAR files ...") ;

		resetWarnings();

		getvariables.save() ;
		String EarName = getvariables.getStringProperty("Ear Deployment", "EARName");
		String EarDescription = getvariables.getStringProperty("Ear Deployment", "EARDescription");
		String WarName = WarDeployment.getValidFilename(getvariables.getStringProperty("War Deployment - <Client>", "ContainerName"));
		String EjbName = getvariables.getStringProperty("Ejb Deployment", "EJBName");

		if (EarName.equals("")) {
			throw new DeploymentException("You must set an Enterprise Application name", EARDeployment.class);
		}
		if (EarDescription.equals("")) {
			throw new DeploymentException("You must set an Enterprise Application Description", EARDeployment.class);
		}

		// Creo los Modulos
		try {

			// Only build the WARs when there are client classes
			if ( LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0 ){
				// Create the wars
				statusMsg ("Building WAR files ...") ;
				WarDeployment.createWarFiles();
				// A module's warnings arrive as one CRLF-joined block and are stored as a single
				// entry with a further "Warning: " prefix.
				if (!WarDeployment.getWarningsAsString().equals(""))
					addWarning(WarDeployment.getWarningsAsString());
			}

			// Create the ejb
			statusMsg ("Building EJB files ...") ;
			EJBDeployment.createEJBFile() ;
			if (!EJBDeployment.getWarningsAsString().equals(""))
				addWarning(EJBDeployment.getWarningsAsString());

		} catch (DeploymentException e) {
			throw e;
		} catch (Exception e) {
			throw e;
		}

		// Create the EAR File

		statusMsg ("Building EAR files ...") ;

		Project myproject = new Project();
		myproject.init();
		myproject.setName("BuildEAR");
		myproject.setDefault("init");
		myproject.setBaseDir(new File("."));
		Zip myZip = new Zip();
		myZip.setDestFile(new File(EarName + ".ear"));

		// GXClassR.zip
		String classpath = new File(new File(GXCLASSR).getCanonicalPath()).getName();

		// Libraries
		Vector tmpLibs =(Vector) getvariables.getListProperty("Ear Deployment","Libraries");
		// getListProperty yields String[] rows; only the first column, the file path, is kept.
		Vector libs = new Vector();
		for (java.util.Enumeration e = tmpLibs.elements() ; e.hasMoreElements() ;) {
			String element[] = (String[])e.nextElement();
			libs.addElement(element[0]);
		}
		for (java.util.Enumeration e = libs.elements() ; e.hasMoreElements() ;) {
			String libName = (String)e.nextElement();
			// Each file is added through a FileSet rooted at its parent directory that includes
			// only its name, so it lands at the archive root under its bare file name.
			FileSet fs = new FileSet();
			fs.setDir(new File(libName).getAbsoluteFile().getParentFile());
			fs.setIncludes(new File(libName).getName());
			myZip.addFileset(fs);
		}

		// Additional Wars
		Vector additionalWARs =(Vector) getvariables.getListProperty("Ear Deployment","Additional WARs");
		Vector wars = new Vector();
		for (java.util.Enumeration e = additionalWARs.elements() ; e.hasMoreElements() ;) {
			String element[] = (String[])e.nextElement();
			wars.addElement(element[0]);
		}		
		for (java.util.Enumeration e = wars.elements() ; e.hasMoreElements() ;) {
			String warName = (String)e.nextElement();
			FileSet fs = new FileSet();
			fs.setDir(new File(warName).getAbsoluteFile().getParentFile());
			fs.setIncludes(new File(warName).getName());
			myZip.addFileset(fs);
		}
		
		FileSet fs = new FileSet();
		fs.setDir(new File("."));


		// The WAR is only included when there are client classes
		if ( LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0 ){
			// The include patterns are comma-separated and resolved against the working directory,
			// so the WAR, the EJB jar and GXClassR.zip must already be there; without client main
			// objects the WAR is left out, matching the earlier skip of createWarFiles.
			fs.setIncludes(WarName + ".war" + "," + EjbName + ".jar" + "," + classpath);
		} else {
			fs.setIncludes(EjbName + ".jar" + "," + classpath);
		}

		myZip.addFileset(fs);

		// add application.xml
		ZipFileSet zfs = new ZipFileSet();
		zfs.setDir(new File("."));
		// application.xml is taken from the working directory and stored as
		// META-INF/application.xml.
		zfs.setPrefix("META-INF");
		zfs.setIncludes("application.xml");
		myZip.addZipfileset(zfs);

		// The Zip task needs a project before execute; an Ant BuildException is rethrown as a
		// DeploymentException.
		myZip.setProject(myproject);

		try {
			myZip.execute();
		} catch (BuildException e) {
			throw new DeploymentException(e.toString(), EARDeployment.class);
		}


		if (getvariables.getByteProperty("Ear Deployment", "GenerateEAR") == 1) {

		}


		Vector filesToTransfer = new Vector();
		filesToTransfer.addElement(EarName + ".ear");
		LocationClasses lc = null;
		// The transfer options come from the client location when it has main objects, otherwise
		// from the "<EJB>" location.
		if ( LocationClasses.getLocationClasses("<Client>").getMainList().size() > 0){
			lc = LocationClasses.getLocationClasses("<Client>");
		} else {
			lc = LocationClasses.getLocationClasses("<EJB>");
		}

		transfer.transferFiles(
			WARNINGS,
			lc.getTransferOptions(),
			statusBar,
			filesToTransfer
			);

                
		// Print the warnings
		for (Enumeration e = WARNINGS.elements() ; e.hasMoreElements() ;) {
			System.out.println(e.nextElement());
		}

	} // End CreateEARFile;

	private static void resetWarnings() {
		WARNINGS.removeAllElements();
	}
	
	
	public static void addWarning(String warning) {
		WARNINGS.addElement("Warning: " + warning);
	}

	public static String getWarningsAsString() {
		String ret = "";
		for (Enumeration e = WARNINGS.elements() ; e.hasMoreElements() ;)
			ret += e.nextElement().toString() + CRLF;
		return ret;
	}

	public static void addError(String error) {
		WARNINGS.addElement("Warning: " + error);
	}
        
	
}

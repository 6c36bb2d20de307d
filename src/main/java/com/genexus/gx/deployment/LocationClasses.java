/*
 * Works out, for each deployment location name, the set of class files that must be shipped there,
 * and caches that set per location. It starts from the location's mains and the programs they
 * call, then adds the lines of an optional list file and the extra class entries. From there it
 * follows bytecode references and ARILoader dependency data. Instances are shared through a static
 * table keyed by location name, and each walk also reads the main lists of every other registered
 * location. Mutators set isDirty, and readers rebuild lazily. Settings are read from the INI file
 * in reset and written back in cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.gx.deployment.classparser.Disassembler;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.gx.deployment.prolog.ObjectDependency;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class LocationClasses {

	/**
	 * Registry of every instance, keyed by location name. A file that is a main of any registered
	 * location is excluded from other locations, so the result depends on which mains are
	 * registered when a walk runs.
	 */
	private static Hashtable locationList = new Hashtable();

	/**
	 * Keys and values are both class names passed through addExtension with "class". The table
	 * doubles as the visited set that stops the recursive walk on cycles.
	 */
	private Hashtable referencedClassesList;
	private String location;
	private boolean remoteObjects;
	private Vector mainList;
	private Vector extraClassesList;
	private Vector bmpList;
	private String classListFile;
	/**
	 * Set whenever mainList, extraClassesList or classListFile changes. Image changes do not set
	 * it, because bmpList is read directly rather than through the walk.
	 */
	private boolean isDirty = true;
	private TransferOptions transferOptions;

	public LocationClasses(String location) {
		this.location = location;
		this.remoteObjects = false;
		reset();
	}
	/**
	 * Mains are cleared and not reloaded from the INI file, so callers must add them again. The
	 * empty extra-class vector created here is replaced by loadINI.
	 */
	public void reset() {
		classListFile = "";
		isDirty = true;
		extraClassesList = new Vector();
		bmpList = new Vector();
		mainList = new Vector();
		transferOptions = new TransferOptions(DeploymentUtil.getINIFile(), location);
		loadINI();
	}

	TransferOptions getTransferOptions() {
		return transferOptions;
	}

	/**
	 * Creates the instance on demand, so the same location string always yields the same object;
	 * the lookup is case-sensitive.
	 */
	public static LocationClasses getLocationClasses(String location) {
		LocationClasses out = (LocationClasses) locationList.get(location);
		if (out == null) {
			out = new LocationClasses(location);
			locationList.put(location, out);
		}
		return out;
	}
	public static void cleanupAll() {
		DeploymentUtil.getINIFile().save();
		Enumeration en = locationList.elements();
		while (en.hasMoreElements()) {
			((LocationClasses) en.nextElement()).cleanup();
		}
	}
	public static void resetAll() {
		Enumeration en = locationList.elements();
		while (en.hasMoreElements()) {
			((LocationClasses) en.nextElement()).reset();
		}
	}
	/* A processor started on its own deploys the mains of the configuration the wizard last saved */
	public static void loadSavedConfiguration() {
		// Runs only while no location exists yet, so it never adds to selections already made in
		// this process.
		if (!locationList.isEmpty())
			return;
		getvariables.openProperties(getvariables.getLastConfigurationFileName());
		for (Enumeration en = getvariables.getListProperty("General", "SelectedMains").elements(); en.hasMoreElements();) {
			// The first column of each list row is the main name; names ARILoader does not know
			// are skipped.
			MainObject main = ARILoader.getMainObject(((String[]) en.nextElement())[0]);
			if (main != null)
				getLocationClasses(main.getLocation()).addMain(main.getClassName());
		}
	}
	public static Enumeration getLocationsList() {
		return locationList.keys();
	}
	public static Enumeration getLocationsListElements() {
		return locationList.elements();
	}
	public boolean isClient() {
		return location.equals("<Client>");
	}
	public static LocationClasses getClientLocation() {
		return (LocationClasses) locationList.get("<Client>");
	}
	/**
	 * Precedence is the configured file name, then "client" for the client location, then the
	 * location string itself. For example, "<Client>" with an empty option gives "client".
	 */
	public String getLocationFileName() {
		if (transferOptions.getLocationFileName().length() != 0)
			return transferOptions.getLocationFileName();
		if (isClient())
			return "client";
		return location;

	}
	public String getLocation() {
		return location;
	}
	public void setLocation1(String location) {
		this.location = location;
	}
	/**
	 * Collects load errors into the caller's vector instead of throwing, so addRemoteGXDB can pool
	 * errors from several locations.
	 */
	private Enumeration getClassesEnumeration(Vector errorList) {
		if (isDirty)
			reloadClasses(errorList);
		return referencedClassesList.elements();
	}

	public static Vector getBrowserClasses() throws LoadException {
		LocationClasses loc = LocationClasses.getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		Vector ret = loc.getClassList();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}

	/**
	 * Referenced classes come first, then each extra file reduced to its bare file name under the
	 * package directory. The result is a new vector, so callers cannot alter the cache through it.
	 */
	Vector getClassList() throws LoadException {
		if (isDirty)
			reloadClasses();
		Vector out = new Vector();
		for (Enumeration en = referencedClassesList.elements();en.hasMoreElements();) {
			out.addElement(en.nextElement());
		}
		for (Enumeration en = bmpList.elements();en.hasMoreElements();) {
			out.addElement(DeploymentUtil.getPackageDir() + DeploymentUtil.getFileName((String) en.nextElement()));
		}
		return out;
	}
	public static Vector getExtraImages() throws LoadException {
		LocationClasses loc = LocationClasses.getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		Vector ret = (Vector) loc.bmpList.clone();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}

	public static Vector getGXWSClasses() throws LoadException {
		LocationClasses loc = LocationClasses.getLocationClasses("<Client>");
		loc.setIncludeRemoteObjects(false);
		Vector ret = loc.getGXWSClassList();
		loc.setIncludeRemoteObjects(true);
		return ret;
	}

	Vector getGXWSClassList() throws LoadException {
		if (isDirty)
			reloadClasses();
		Vector out = new Vector();
		for (Enumeration en = referencedClassesList.elements();en.hasMoreElements();) {
			out.addElement(en.nextElement());
		}
		return out;
	}

	public void classesToListBox(GXListBox listBox) throws LoadException {
		((GXComboBox) listBox).removeAllItems();
		// A load failure is deferred so the list box is still filled with whatever was collected
		// before the exception is rethrown.
		LoadException ex = null;
		try {
			if (isDirty)
				reloadClasses();
		} catch (LoadException e) {
			ex = e;
		}
		for (Enumeration en = referencedClassesList.elements();en.hasMoreElements();) {
			String className = (String) en.nextElement();
			((GXComboBox) listBox).addItem(className, className);
		}
		for (Enumeration en = bmpList.elements();en.hasMoreElements();) {
			String name = (String) en.nextElement();
			((GXComboBox) listBox).addItem(name, name);
		}
		if (ex != null)
			throw ex;
	}

	public void mainsToComboBox(GXComboBox listBox) {
		listBox.removeAllItems();
		for (Enumeration en = mainList.elements();en.hasMoreElements();) {
			String mainName = (String) en.nextElement();
			listBox.addItem(mainName, mainName);
		}
	}

	/**
	 * The cache has already been rebuilt and isDirty cleared before this throws. Callers that
	 * catch the exception keep the partial result, and later reads do not retry until something
	 * marks the location dirty again.
	 */
	public void reloadClasses() throws LoadException {
		Vector errorList = new Vector();
		reloadClasses(errorList);
		if (errorList.size() > 0)
			throw new LoadException(errorList);

	}
	private void reloadClasses(Vector errorList ) {

		// A fresh table, so classes from earlier walks do not survive a rebuild.
		referencedClassesList = new Hashtable();

		for (int i = 0; i < mainList.size(); i++) {
			getReferencedClasses(errorList, DeploymentUtil.getFullPathName((String) mainList.elementAt(i)));
			// Any exception while reading called programs is ignored, including a null dependency.
			// That main then contributes only its own references.
			try {
				for (
					Enumeration enumeration =
						ARILoader
							.getDependency(DeploymentUtil.getFullPathName((String) mainList.elementAt(i)))
							.getCalledProgramsClassList()
							.elements();
					enumeration.hasMoreElements();

					) {
					String calledFileName = DeploymentUtil.getFullPathName((String) enumeration.nextElement());
					getReferencedClasses(errorList, calledFileName);
				}
			} catch (Exception objectWithoutDependencies) {
			}
		}

		// Each line of the list file is walked as a class name. A read failure is only printed,
		// not added to errorList, so it never makes reloadClasses throw.
		if (classListFile.length() > 0) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(classListFile));
				String line;
				while ((line = reader.readLine()) != null) {
					getReferencedClasses(errorList, line);
				}
			} catch (IOException e) {
				System.out.println("Error reading " + classListFile);
			}
		}

		for (Enumeration en = extraClassesList.elements(); en.hasMoreElements();) {
			getReferencedClasses(errorList, (String) en.nextElement());
		}

		addRemoteGXDB(errorList);
		isDirty = false;
		lastCaption = "";
	}
	private boolean getRemoteObjects() {
		return remoteObjects;
	}
	/**
	 * Both sides go through addExtension, so isReferenced must apply the same call to find an
	 * entry.
	 */
	private void putReference(String key, String value) {
		referencedClassesList.put(
			DeploymentUtil.addExtension(key, "class"),
			DeploymentUtil.addExtension(value, "class"));
	}
	private boolean isReferenced(String key) {
		return referencedClassesList.get(DeploymentUtil.addExtension(key, "class")) != null;
	}

	private String lastCaption = "";

	/**
	 * Recursive walk. A file is recorded only after it loads, and its bytecode references are
	 * followed last. A missing file is never recorded, so every further reference to it adds
	 * another error line.
	 */
	private void getReferencedClasses(Vector errorList, String fileName) {
		if (isReferenced(fileName))
			return;

		if (!getRemoteObjects()) {

			String main = null;
			// Drops a trailing ".class" (six characters) so the name compares with package dir
			// plus main name. For example, with package dir P, main "Foo" matches both "PFoo" and
			// "PFoo.class".
			String strippedFileName =
				fileName.endsWith(".class") ? fileName.substring(0, fileName.length() - 6) : fileName;

			// If the file is a main of some location, it is only deployed in that location (EJB stubs excepted).

			for (
				Enumeration locEn = LocationClasses.getLocationsListElements();
				locEn.hasMoreElements();
				) {
				LocationClasses loc = (LocationClasses) locEn.nextElement();
				for (
					Enumeration en = loc.getMainList().elements();
					en.hasMoreElements();
					) {
					String obj = (String) en.nextElement();
					if ((DeploymentUtil.getPackageDir() + obj).equals(strippedFileName)) {
						main = obj;
						break;
					}
				}
				if (main != null)
					break;
			}

			// A file that is a main of another location is skipped entirely, neither recorded nor
			// walked, unless it is an EJB stub.
			if (main != null) {
				String fileLoc = ARILoader.getMainObject(main).getLocation();
				if (!fileLoc.equals(location) && !DeploymentUtil.isEJBStub(fileName))
					return;
			}
		}

		boolean found = true;
		Vector filesReferenced = new Vector();
		// EJB stubs are not disassembled. They are queued as mains of the "<EJB>" location, which
		// is created on demand and marked dirty, and the stub itself is still recorded here.
		if (DeploymentUtil.isEJBStub(fileName)) {
			if (ARILoader.getMainObject(fileName) != null) {
				if (ARILoader.getMainObject(fileName).getMainIcon().equals("EJB"))
					LocationClasses.getLocationClasses("<EJB>").addMain(fileName);
				else
					LocationClasses.getLocationClasses("<EJB>").addMain(DeploymentUtil.getMainName(fileName));
			} else
				LocationClasses.getLocationClasses("<EJB>").addMain(DeploymentUtil.getMainName(fileName));
		} else {
			try {
				// The returned names are walked at the end of this method, after this file is
				// recorded.
				filesReferenced = new Disassembler(DeploymentUtil.addExtension(fileName,"class")).disassemble();
			} catch (FileNotFoundException e) {
				// A missing file is reported by name only, while other I/O errors include the
				// exception text. In both cases the file is not recorded and nothing below it is
				// followed.
				errorList.addElement("* '" + fileName + "'");
				found = false;
			} catch (IOException e) {
				errorList.addElement("* '" + fileName + "' \r\n [" + e.toString() + "]");
				found = false;
			}
		}

		if (found) {

			putReference(fileName, fileName);
			ObjectDependency dependency = ARILoader.getDependency(fileName);
			if (dependency != null) {
				// Table and extra-class entries are walked recursively, the same way as bytecode
				// references.
				for (Enumeration enumeration = dependency.getTableList().elements(); enumeration.hasMoreElements();) {
					String extraClassName = (String) enumeration.nextElement();
					if (!isReferenced(extraClassName)) {
						getReferencedClasses(errorList, extraClassName);
					}
				}

				for (Enumeration enumeration = dependency.getExtraClassList().elements();
					enumeration.hasMoreElements();
					) {
					String extraClassName = (String) enumeration.nextElement();
					if (!isReferenced(extraClassName)) {
						getReferencedClasses(errorList, extraClassName);
					}
				}

			}

			if (ARILoader.getDependency(fileName) != null) {

				if (!location.equals("<Client>")) { // no hacer el resto si browser
					// Class-list entries are recorded without being disassembled, so their own
					// references are not followed.
					Vector classList = ARILoader.getDependency(fileName).getClassList();
					for (int i = 0; i < classList.size(); i++) {
						String extraClassName = (String) classList.elementAt(i);
						if (!isReferenced(extraClassName)) {
							putReference(extraClassName, extraClassName);
						}
					}
				}
			}
		}
		for (int i = 0; i < filesReferenced.size(); i++)
			getReferencedClasses(errorList, (String) filesReferenced.elementAt(i));
		lastCaption = fileName;
	}
	/**
	 * Duplicates are ignored. The order of mainList is the order the walk starts from.
	 */
	public void addMain(String mainObject) {
		if (!mainList.contains(mainObject)) {
			mainList.addElement(mainObject);
			isDirty = true;
		}
	}

	/**
	 * Returns the live vector, so changes to it bypass isDirty.
	 */
	public Vector getMainList() {
		return mainList;
	}

	/**
	 * Rebuilds first, and load errors are only printed. Mains are then filtered by a
	 * case-insensitive protocol match, and a main without a MainObject is printed and left out.
	 */
	public Vector getMainList(String callProtocol) {
		try {
			if (isDirty)
				reloadClasses();
		} catch (LoadException le) {
			System.err.println(le.toString());
		}
		Vector mainListProt = new Vector();
		for (Enumeration enumeration = getMainList().elements(); enumeration.hasMoreElements();) {
			String main = (String) enumeration.nextElement();
			MainObject mainObject = ARILoader.getMainObject(main);
			if (mainObject == null)
				System.err.println("Cannot find call protocol for main '" + main + "'");
			else if (callProtocol.equalsIgnoreCase(mainObject.getCallProtocol()))
				mainListProt.addElement(main);
		}
		return mainListProt;
	}

	private void loadINI() {
		extraClassesList = DeploymentUtil.getINIFile().getPropertyList(location, "ExtraFile");
		classListFile = DeploymentUtil.getINIFile().getProperty(location, "FileLst", "");
		loadBMPs();
		boolean extraClassListFixed = false;
		// Blank entries are dropped. The index steps back because removal shifts later items left,
		// and since earlier blanks are already gone, removeElement hits the item at i.
		for (int i = 0; i < extraClassesList.size(); i++) {
			String item = (String) extraClassesList.elementAt(i);
			if (item.trim().equals("")) {
				extraClassesList.removeElement(item);
				i--;
				extraClassListFixed = true;
			}
		}
		// The INI file is written only when something was actually removed.
		if (extraClassListFixed)
			DeploymentUtil.getINIFile().setPropertyList(location, "ExtraFile", extraClassesList);

		isDirty = true;
	}

	void saveINI() {
		DeploymentUtil.getINIFile().setPropertyList(location, "ExtraBMP", bmpList);
		DeploymentUtil.getINIFile().setPropertyList(location, "ExtraFile", extraClassesList);
		DeploymentUtil.getINIFile().setProperty(location, "FileLst", classListFile);
		// Stores 1 when a list file is set and 0 when the path is empty.
		DeploymentUtil.getINIFile().setProperty(location, "FromFile", classListFile.length() == 0 ? 0L : 1L);
		transferOptions.saveINI();
	}
	/**
	 * Each stored image is registered by its relative path, and the boolean returned by copyFile
	 * becomes its delete-on-cleanup flag.
	 */
	void loadBMPs() {
		Vector bmps = DeploymentUtil.getINIFile().getPropertyList(location, "ExtraBMP");
		for (Enumeration e = bmps.elements(); e.hasMoreElements();) {
			String fileName = (String) e.nextElement();
			addExtraFile(DeploymentUtil.getRelativePath(fileName), DeploymentUtil.copyFile(fileName));
		}
	}

	/**
	 * Duplicates are ignored. A flagged file is queued by bare file name, and deleteTMPFiles
	 * removes it from the package directory.
	 */
	public void addExtraFile(String extraFile, boolean delete) {
		if (!bmpList.contains(extraFile)) {
			bmpList.addElement(extraFile);
			if (delete) {
				filesToDelete.addElement(DeploymentUtil.getFileName(extraFile));
			}
		}
	}
	/**
	 * Unlike addMain, this allows duplicates; the walk's visited check keeps them harmless.
	 */
	public void addClassFile(String classFile) {
		extraClassesList.addElement(classFile);
		isDirty = true;
	}
	public void cleanup() {
		saveINI();
		deleteTMPFiles();
	}

	/**
	 * Never cleared, so images removed from bmpList are still deleted on cleanup.
	 */
	private Vector filesToDelete = new Vector();

	private void deleteTMPFiles() {
		for (Enumeration e = filesToDelete.elements(); e.hasMoreElements();) {
			String file = (String) e.nextElement();
			// The result of delete is ignored, so missing files pass silently.
			new File(DeploymentUtil.getPackageDir() + file).delete();
		}
	}
	/**
	 * Images are checked first, and a match there returns without touching extra classes or
	 * isDirty.
	 */
	public void removeFile(String fileName) {
		int pos = bmpList.indexOf(fileName);
		if (pos != -1) {
			bmpList.removeElementAt(pos);
			return;
		}
		pos = extraClassesList.indexOf(fileName);
		if (pos != -1) {
			extraClassesList.removeElementAt(pos);
			isDirty = true;
		}
	}
	private void setIncludeRemoteObjects(boolean remoteObjects) {
	}
	public boolean getIncludeRemoteObjects() {
		return remoteObjects;
	}

	public boolean isAddedFile(String file) {
		return bmpList.contains(file) || extraClassesList.contains(file);
	}
	public String getClassListFile() {
		return classListFile;
	}
	public void setClassListFile(String classListFile) {
		// Only a change in the exact string marks the location dirty.
		if (!this.classListFile.equals(classListFile)) {
			isDirty = true;
			this.classListFile = classListFile;
		}
	}

	/**
	 * Runs only for the remote GXDB location. Every other location is rebuilt if dirty, and the
	 * class lists of its dependencies are walked into this location. The other location's own
	 * rebuild returns at the first check here, so this does not recurse back.
	 */
	private void addRemoteGXDB(Vector errorList) {
		if (!location.equals(DeploymentUtil.getRemoteGXDB()))
			return;
		for (Enumeration enLoc = locationList.keys(); enLoc.hasMoreElements();) {
			String currentLocation = (String) enLoc.nextElement();
			if (!currentLocation.equals(location)) {
				for (Enumeration en =
					LocationClasses.getLocationClasses(currentLocation).getClassesEnumeration(errorList);
					en.hasMoreElements();
					) {

					ObjectDependency dep = ARILoader.getDependency((String) en.nextElement());
					if (dep != null) {
						for (Enumeration enDep = dep.getClassList().elements(); enDep.hasMoreElements();) {
							getReferencedClasses(errorList, (String) enDep.nextElement());
						}
					}
				}
			}
		}
	}

}

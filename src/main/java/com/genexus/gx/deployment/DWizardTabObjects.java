/*
 * Drives a deployment wizard tab where the user chooses, for each deployment location, which class
 * files, images and class-list file go with it. startTab copies the chosen locations into the
 * location combo, groups the selected main objects by location into LocationClasses entries, and
 * records the current location in lastLocation. reloadSelectedLocation relies on that value: when
 * the combo has moved to another location, it saves the previous location's settings before
 * showing the new one's classes. reloadEjbClasses instead fills the object list from a bytecode
 * dependency scan of the EJB mains. The remaining methods pass file-dialog and checkbox choices to
 * the current location's LocationClasses.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.taskdefs.optional.ejb.EjbJar;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.util.depend.DependencyAnalyzer;

class DWizardTabObjects
{
	GXListBox    selectedLocations;
	GXListBox    selectedMains;
	GXComboBox   locationCombo;
    GXListBox locationObjects;
                   GXCheckBox addFromFile;
		 ILabel classListFile;
                       /**
                        * Location whose classes are on screen. It stays null until startTab sets
                        * it.
                        */
                       String lastLocation;
	GXStatusBar  statusBar;

	void startTab()
	{
		loadLocations();
		setMainList();
		// Read after loadLocations so that the combo already holds its entries.
		lastLocation = getCurrentLocation();
	}

	/**
	 * The add-images button is disabled when DeploymentUtil.isWebForms() is true and enabled
	 * otherwise.
	 */
	static void setupButton(IGXButton addImages)
	{
		((IFocusableControl) addImages).setEnabled(!DeploymentUtil.isWebForms());
	}

	void reloadSelectedLocation() throws LoadException
	{
		statusMsg("Loading classes...");
		// When the user has switched locations since the last load, the old location's class list
		// is written to its INI first so that its edits are kept.
		if (!lastLocation.equals(getCurrentLocation()))
		{
			LocationClasses.getLocationClasses(lastLocation).saveINI();
			lastLocation = getCurrentLocation();
		}
		LocationClasses.getLocationClasses(getCurrentLocation()).classesToListBox(locationObjects);
		// Keeps the class-list checkbox and caption in line with the location just shown.
		setAddFrom();
		statusMsg("");
	}

	void reloadEjbClasses(boolean isEJB) {
		String classname = "";
		String classnameAux="";
		String location = "";
		File classFile;
		String modelPackage = Application.getClientPreferences().getPACKAGE();
		// The analyzer is loaded by name and created through reflection, so it is typed only as
		// the DependencyAnalyzer interface.
		String analyzerClassName = "org.apache.tools.ant.util.depend.bcel.FullAnalyzer";
		DependencyAnalyzer dependencyAnalyzer = null;
		try
		{
			Class analyzerClass = Class.forName (analyzerClassName);
			dependencyAnalyzer = (DependencyAnalyzer) analyzerClass.newInstance();
			// The analyzer's classpath is the JVM's system classpath, wrapped in an Ant Path
			// obtained from an EjbJar task.
			EjbJar myTaskEJB = new EjbJar();
			Path path = myTaskEJB.createClasspath();
			path.setPath(Path.systemClasspath.toString());
			dependencyAnalyzer.addClassPath(path);
		}
		catch (ClassNotFoundException cnfe) {}
		catch (InstantiationException ie) {}
		catch (IllegalAccessException iae) {}

		// Clears earlier roots and results before this scan's roots are added.
		dependencyAnalyzer.reset();

		Vector mains = new Vector();
		mains = (LocationClasses.getLocationClasses("<EJB>")).getMainList("EJB");

		for (int i = 0; i < mains.size(); i++)
		{
				// Each main adds three roots: the qualified class and the same name with "bean"
				// and "messagebean" appended. For example, package "com.app" and main "orders"
				// give com.app.orders, com.app.ordersbean and com.app.ordersmessagebean. The two
				// replaces turn any path separators into dots.
				String MainClass = modelPackage.trim() + "." + mains.elementAt(i).toString() ;
				MainClass = MainClass.replace(File.separatorChar, '/');
				MainClass = MainClass.replace('/', '.');
				dependencyAnalyzer.addRootClass(MainClass);
				dependencyAnalyzer.addRootClass(MainClass + "bean");
				dependencyAnalyzer.addRootClass(MainClass + "messagebean");

		}

		for (Enumeration e = dependencyAnalyzer.getClassDependencies() ; e.hasMoreElements();)
		{
			classname = (String)e.nextElement();
			classnameAux = classname;
			// The dotted name becomes a relative path, so com.app.orders is checked as
			// com/app/orders.class under the working directory (on Unix). Classes that are not
			// found there are skipped.
			location = classname.replace('.',File.separatorChar) + ".class";
			classFile= new File(location);
			if (classFile.exists())
			{
				// The list key uses slashes plus ".class". When isEJB is false, " (EJB module)" is
				// also appended.
				if (isEJB) classname = classname.replace('.', '/') + ".class";
				else classname = classname.replace('.', '/') + ".class (EJB module)";
				// The containsKey check stops a class reached from several roots from being listed
				// twice.
				if (!((GXComboBox) locationObjects).containsKey(classname))
					((GXComboBox) locationObjects).addItem(classname, classname);

				// Sdt classes may have a matching Struct class that must be added too
				if (classnameAux.substring(0,3).equals ("Sdt"))
				{
					// "Struct" is put before the whole dotted name, so "SdtItem" becomes
					// "StructSdtItem".
					classnameAux = "Struct" + classnameAux;
					location = classnameAux.replace('.',File.separatorChar) + ".class";
					classFile= new File(location);
					if (classFile.exists())
					{
						if (isEJB) classnameAux = classnameAux.replace('.', '/') + ".class";
						else classnameAux = classnameAux.replace('.', '/') + ".class (EJB module)";
						if (!((GXComboBox) locationObjects).containsKey(classnameAux))
							((GXComboBox) locationObjects).addItem(classnameAux, classnameAux);
					}
				}

			}
		}
	}

	void addImages()
	{
		String files[] =
			GXCommonDialogs.gxselmulfiles
				("",
				 "All Image Files (*.bmp, *.gif, *.jpg)|*.jpg;*.gif;*.bmp|"+
				 "Bitmap Files (*.bmp)|*.bmp|"+
				 "GIF Files (*.gif)|*.gif|"+
				 "JPG Files (*.jpg)|*.jpg",
				 "Select Image",
				 "Open",
				 0L);
        // Each picked image is registered with the current location under its relative path,
        // together with the result of DeploymentUtil.copyFile. An empty selection changes nothing.
        LocationClasses lc = LocationClasses.getLocationClasses(getCurrentLocation());
		for (int i=0; i<files.length; i++)
		{
			lc.addExtraFile(DeploymentUtil.getRelativePath(files[i]),
							DeploymentUtil.copyFile(files[i]));
		}
	}

	void addObjects()
	{
		String files[] =
			GXCommonDialogs.gxselmulfiles
				("",
				 "Java Class Files (*.class)|*.class|"+
				 "All files (*.*)|*.*",
				 "Select Object",
				 "Open",
				 0L);
		LocationClasses lc = LocationClasses.getLocationClasses(getCurrentLocation());
		// Class files are registered by relative path only. Unlike images, they are not copied.
		for (int i=0; i<files.length; i++)
			lc.addClassFile(DeploymentUtil.getRelativePath(files[i]));
	}

	void setAddFrom()
	{
		String fileName = LocationClasses.getLocationClasses(getCurrentLocation()).getClassListFile();
		// An empty class-list file name shows an unchecked box and a blank caption. Any other name
		// checks the box and shows its relative path.
		if (fileName.length() == 0)
		{
			addFromFile.setValue(0L);
			classListFile.setCaption("");
		}
		else
		{
			addFromFile.setValue(1L);
			classListFile.setCaption(DeploymentUtil.getRelativePath(fileName));
		}
	}

	void setClassListFile(byte classListChecked)
	{
		// A nonzero checkbox value opens the file picker. Zero clears both the location's
		// class-list file and the caption.
		if (classListChecked != 0) selectClassListFile();
		else
		{
			LocationClasses.getLocationClasses(getCurrentLocation()).setClassListFile("");
			classListFile.setCaption("");
		}
	}

	void selectClassListFile()
	{
		// This one-element array serves as gxselfile's output parameter. If it is still empty
		// afterwards, the previous setting stays.
		String file[] = new String[] {""};
		GXCommonDialogs.gxselfile
			(file,
			 "",
			 "List files (*.lst)|*.lst|"+
			 "All files (*.*)|*.*",
			 "Select class list file",
			 "Select",
			 0);
		if (file[0].length()>0)
		{
			LocationClasses.getLocationClasses(getCurrentLocation()).setClassListFile(file[0]);
			classListFile.setCaption(DeploymentUtil.getRelativePath(file[0]));
		}
	}

        void deleteFile(String file) {
            LocationClasses.getLocationClasses(getCurrentLocation()).removeFile(file);
        }


        byte canDelete(String actualFile)
        {
            // Returns 1 when the current location reports the file through isAddedFile, and 0
            // otherwise.
            return (LocationClasses.getLocationClasses(getCurrentLocation()).isAddedFile(actualFile))?(byte)1:(byte)0;
        }

	void endTab()
	{
	}

	private void loadLocations()
	{
		((GXComboBox) selectedLocations).copyElements(locationCombo);
	}

	private void setMainList()
	{
		// All LocationClasses are reset first, so the grouping is rebuilt from the current
		// selection alone.
		LocationClasses.resetAll();
		Enumeration en = ((GXComboBox) selectedMains).getKeys();
		MainObject main;
		while(en.hasMoreElements())
		{
			// Each selected main's key is looked up through ARILoader. Its class name is then
			// added under the location that the lookup reports.
			main = ARILoader.getMainObject((String)en.nextElement());
			LocationClasses.getLocationClasses(main.getLocation()).addMain(main.getClassName());
		}
	}

	private String getCurrentLocation()
	{
            	return locationCombo.getStringValue();
	}

	private void statusMsg(String msg)
	{
		// The status bar is optional. When it is null, messages are dropped.
		if (statusBar != null)
			statusBar.setStatusPanelText (0, msg);
	}
}

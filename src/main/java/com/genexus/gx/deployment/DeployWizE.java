/*
 * Drives a deployment wizard's location and main-program lists. It fills GUI combo and list boxes
 * from the locations and main objects that ARILoader reports, moves entries between the available
 * and selected lists, and saves the selection through getvariables. initializeLocationsList stores
 * the four list controls in static fields that showMains and the later list methods read, so it
 * must run first. setupRemainingLocations pulls in the mains and locations that the client's
 * selected mains depend on and records them in addedMains. saveConfigurationFile and
 * resetRemainingLocations then use addedMains to tell those entries apart from the user's choices.
 * callProcessors picks output processors from the deployment mode and runs each one by reflection.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Preferences;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DeployWizE
{
	/**
	 * These are the four list controls handed to initializeLocationsList, and they stay null until
	 * it runs.
	 */
	private static GUIObjectString availableLocations;
	private static GUIObjectString selectedLocations;
	private static GUIObjectString availableMains;
	private static GUIObjectString selectedMains;

	public static void main( String[] args )
	{
		udeployw.main( args );
	}

   /**
	* Fills the location lists and then shows the mains of the selected locations.
	*/
	public static void initializeLocationsList(GUIObjectString sourceLocations, GUIObjectString targetLocations,
											   GUIObjectString sourceMains, GUIObjectString targetMains)
	{
		String location;
		Enumeration en;

		// Get the GXComboBox objects.
		availableLocations = sourceLocations;
		// The controls are kept in static fields so the other list methods can reach them. Each
		// location control must wrap a GXComboBox, or the casts below fail.
		selectedLocations = targetLocations;
		availableMains = sourceMains;
		selectedMains = targetMains;
		GXComboBox src = (GXComboBox)((GUIObject)sourceLocations).getGXComponent();
		GXComboBox dst = (GXComboBox)((GUIObject)targetLocations).getGXComponent();

		// Clean all the GXComboBox objects.
		src.removeAllItems();
		dst.removeAllItems();

		en = ARILoader.getLocations();
		while (en.hasMoreElements())
		{
			location = (String) en.nextElement();
			// In WinForms mode only the <Client> location starts selected and every other location
			// is offered as available. In any other mode every location starts selected.
			if (DeploymentUtil.isWinForms())
			{
				if (location.equalsIgnoreCase("<Client>"))
					dst.addItem(location, location);
				else
					src.addItem(location, location);
			}
			else
			{
				dst.addItem(location, location);
			}
		}
		// The remote GXDB location is appended to the available list, after the ARILoader
		// locations.
		if (DeploymentUtil.isRemoteGXDB())
		{
			location = DeploymentUtil.getRemoteGXDB();
			src.addItem(location, location);
		}
		// The mains lists are refreshed now that the selected locations are known.
		showMains();
	}

   /**
	* Shows the mains of the selected locations, split into selected and available ones.
	*/
	public static void showMains()
	{
		Hashtable tmpSelectedMains;
		MainObject main;

		GXListBox listAvailableMains = (GXListBox)((GUIObject)availableMains).getGXComponent();
		GXListBox listSelectedMains = (GXListBox)((GUIObject)selectedMains).getGXComponent();
		GXListBox listSelectedLocations = (GXListBox)((GUIObject)selectedLocations).getGXComponent();

		DeploymentUtil.isWebForms();
		// These are the mains saved as selected in the General section. Only their keys are
		// checked below.
		tmpSelectedMains = getvariables.getListBoxProperties("General", "SelectedMains");

		((GXComboBox) listAvailableMains).removeAllItems();
		((GXComboBox) listSelectedMains).removeAllItems();

		// A main is shown only if its location is in the selected locations list. It goes to the
		// selected list when its name was saved as selected, and to the available list otherwise,
		// shown as "name (description)". Mains of unselected locations appear in neither list.
		for (Enumeration mainObjects = ARILoader.getMainObjects(); mainObjects.hasMoreElements(); )
		{
			main = (MainObject) mainObjects.nextElement();
			if (((GXComboBox) listSelectedLocations).containsKey(main.getLocation()))
			{
				if (tmpSelectedMains.containsKey(main.getName()))
				{
					((GXComboBox) listSelectedMains).addItem(main.getName(), main.getName() + " (" + main.getDescription() + ")");
				}
				else
					((GXComboBox) listAvailableMains).addItem(main.getName(), main.getName() + " (" + main.getDescription() + ")");
			}
		}
	}

   /**
	* Removes the locations without classes and keeps either <EJB> or <Client> as the selected one
	*/
	public static void removeUnusedLocationsFromList(DWizardTabObjects tabObjects) throws LoadException
	{
		String key;
		LocationClasses tempClasses;
		GXComboBox combo = (GXComboBox)((GUIObject)selectedLocations).getGXComponent();

		// This loop walks the selected locations but removes from the tab's location combo, so the
		// selected list itself keeps its empty locations.
		Enumeration keys = combo.getKeys();

		while (keys.hasMoreElements())
		{
			try
			{
				key = (String) keys.nextElement();
				tempClasses = LocationClasses.getLocationClasses(key);

				// A location is dropped only when it has no classes and there are no extra images
				// at all. Extra images are checked for all locations together, not per location.
				if (tempClasses.getClassList().size() == 0 && LocationClasses.getExtraImages().size() == 0)
				{
					tabObjects.locationCombo.removeItem(key);
				}
			}
			catch (LoadException le)
			{
				// A load failure is logged and rethrown, which ends the loop. Any other exception
				// for a key is ignored, and the next key is processed.
				System.err.println(le.getMessage());

				throw le;
			}
			catch (Exception e) { }

		}
		// If <EJB> is the only location left in the tab combo, <EJB> becomes selected and <Client>
		// is removed. Otherwise any <EJB> entry is removed from both combos and <Client> is
		// selected.
		if (tabObjects.locationCombo.getItemCount() == 1 &&
			tabObjects.locationCombo.containsKey("<EJB>"))
		{
			combo.removeItem("<Client>");
			combo.setValue("<EJB>");
		}
		else if(combo.containsKey("<EJB>"))
		{
			combo.removeItem("<EJB>");
			combo.setValue("<Client>");
			tabObjects.locationCombo.removeItem("<EJB>");
			tabObjects.locationCombo.setValue("<Client>");
		}
	}
	/**
	 * Holds the mains that setupRemainingLocations added to the selected list because the client's
	 * classes need them, excluding mains the user chose. It is cleared on each setup run.
	 */
	private static Vector addedMains=new Vector();
	/**
	 * Holds the mains the user had selected when setupRemainingLocations last ran.
	 */
	private static Vector userSelectedMains=new Vector();
	public static Vector getAddedMains()
	{
		return addedMains;
	}
	public static void setupRemainingLocations()
	{

		String extraMain, main, extraLoc;
		LocationClasses locationClasses;
		Vector classes;
		int index;
		String className;
		Vector mainsToAdd, locationsToAdd;

		// Only three-tier WinForms deployments pull in dependent mains and locations.
		if (!(DeploymentUtil.isWinForms() && DeploymentUtil.isThreeTier()))
			return;
		addedMains.removeAllElements();
		userSelectedMains.removeAllElements();
		GXComboBox clientMains=(GXComboBox)((GUIObject)selectedMains).getGXComponent();
		// The <Client> location object is fetched before resetAll and then refilled with the mains
		// currently selected.
		locationClasses = LocationClasses.getLocationClasses("<Client>");
		LocationClasses.resetAll();

		for (Enumeration mainsEnum=clientMains.getKeys();mainsEnum.hasMoreElements();)
		{
			extraMain=(String)mainsEnum.nextElement();

			locationClasses.addMain(extraMain);
			userSelectedMains.addElement(extraMain);
		}


		mainsToAdd=new Vector();
		locationsToAdd=new Vector();
		try
		{
			try
			{
				// A LoadException only reports missing classes. The class list gathered so far is
				// still used.
				locationClasses.reloadClasses();
			}
			catch(LoadException le)
			{
				System.err.println("Some classes were not found: ");
				System.err.println(le.getMessage());
			}

			classes = locationClasses.getClassList();

			for (Enumeration enumeration = classes.elements(); enumeration.hasMoreElements(); )
			{
				className = (String) enumeration.nextElement();

				// Strip the path and the extension to get the main name
				main = className;
				index = className.lastIndexOf('/');
				if (index != -1)
				{
					main = className.substring(index + 1);
				}
				index = main.indexOf('.');
				if (index != -1)
				{
					main = main.substring(0, index);
				}

				// make sure we haven't already got this main
				if (!mainsToAdd.contains(main))
				{
					// Only class names that ARILoader knows as mains are collected, and other
					// classes are ignored.
					MainObject mainObject = ARILoader.getMainObject(main);

					// only classes that are known mains are added
					if (mainObject != null)
					{
						mainsToAdd.addElement(main);
						// Mains the user already picked are not recorded as added, so saving or
						// resetting leaves them selected.
						if(!userSelectedMains.contains(main))
							addedMains.addElement(main);
						if (!locationsToAdd.contains(mainObject.getLocation()))
						{
							locationsToAdd.addElement(mainObject.getLocation());
						}
					}
				}
			}
			// Mains already in the selected list need no adding, and <Client> is not moved between
			// the location lists.
			for(Enumeration e=clientMains.getKeys();e.hasMoreElements();)
				mainsToAdd.removeElement(e.nextElement());
			locationsToAdd.removeElement("<Client>");
			if (DeploymentUtil.isRemoteGXDB())
			{
				String remoteLocation = DeploymentUtil.getRemoteGXDB();
				// The remote GXDB location is moved to selected only when it has classes of its
				// own.
				if (!locationsToAdd.contains(remoteLocation))
				{
					if (LocationClasses.getLocationClasses(remoteLocation).getClassList().size() != 0)
					{
						locationsToAdd.addElement(remoteLocation);
					}
				}
			}
			GXComboBox extraLocsSel = (GXComboBox) ((GUIObject)selectedLocations).getGXComponent();
			GXComboBox extraLocsAvail = (GXComboBox) ((GUIObject)availableLocations).getGXComponent();
			GXComboBox extraMainsAvail = (GXComboBox) ((GUIObject)availableMains).getGXComponent();
			// Each needed location moves from available to selected without duplicating an entry
			// that is already there.
			for (Enumeration locationsEnum = locationsToAdd.elements(); locationsEnum.hasMoreElements(); )
			{
				extraLoc = (String) locationsEnum.nextElement();
				extraLocsAvail.removeItem(extraLoc);
				if (!extraLocsSel.containsKey(extraLoc)) {
					extraLocsSel.addItem(extraLoc, extraLoc);
				}
			}
			// Each needed main moves from available to selected. New entries use the bare name as
			// their description, without the text in parentheses.
			for (Enumeration mainsEnum = mainsToAdd.elements(); mainsEnum.hasMoreElements(); )
			{
				extraMain = (String) mainsEnum.nextElement();
				extraMainsAvail.removeItem(extraMain);
				if (!clientMains.containsKey(extraMain)) {
					clientMains.addItem(extraMain, extraMain);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	public static void saveConfigurationFile()
	{
		GXComboBox selecMains,availMains;
		// Temporary combos, wrapped in GUIObjectString for setListBoxProperty, collect the lists
		// to save without touching the visible controls.
		GXComboBox tmpSelMains=new GXComboBox();
		GUIObjectString tmpSel=new GUIObjectString(tmpSelMains);
		GXComboBox tmpAvailMains=new GXComboBox();
		GUIObjectString tmpAvail=new GUIObjectString(tmpAvailMains);

		selecMains = (GXComboBox) ((GUIObject)selectedMains).getGXComponent();
		availMains = (GXComboBox) ((GUIObject)availableMains).getGXComponent();
		for (Enumeration keys=selecMains.getKeys();keys.hasMoreElements();)
		{
			Object keyObj=keys.nextElement();
			String main = (String) keyObj;
			String description = "";
			MainObject mainObj = ARILoader.getMainObject(main);
			if (mainObj != null)
				description = " (" + mainObj.getDescription() + ")";
			// Mains that were added automatically are saved as available, so only the user's own
			// choices persist as selected.
			if(addedMains.contains(keyObj))
				tmpAvailMains.addItem(main,main + description);
			else
				tmpSelMains.addItem(main,main + description);
		}
		for(Enumeration keys=availMains.getKeys();keys.hasMoreElements();)
		{
			Object keyObj=keys.nextElement();
			String main = (String) keyObj;
			String description = "";
			MainObject mainObj = ARILoader.getMainObject(main);
			if (mainObj != null)
				description = " (" + mainObj.getDescription() + ")";
			tmpAvailMains.addItem(main,main + description);
		}
		getvariables.setListBoxProperty("General","SelectedMains",tmpSel);
		getvariables.setListBoxProperty("General","AvailableMains",tmpAvail);
		getvariables.save();
	}
	public static void resetRemainingLocations()
	{
		// This runs for any WinForms deployment, not only three-tier ones as in
		// setupRemainingLocations.
		if(!DeploymentUtil.isWinForms())
			return;
		GXComboBox clientMains=(GXComboBox)((GUIObject)selectedMains).getGXComponent();
		GXComboBox locations=(GXComboBox)((GUIObject)selectedLocations).getGXComponent();
		GXComboBox availMains=(GXComboBox)((GUIObject)availableMains).getGXComponent();
		// Each automatically added main is taken out of the selected list. Only mains located in
		// <Client> are returned to the available list.
		for(Enumeration addedEnum=addedMains.elements();addedEnum.hasMoreElements();)
		{
			String key=(String)addedEnum.nextElement();
			clientMains.removeItem(key);
			String main=key;
			String description = "";
			MainObject mainObj = ARILoader.getMainObject(main);
			if (mainObj != null)
				description = " (" + mainObj.getDescription() + ")";
			if(mainObj.getLocation().equalsIgnoreCase("<Client>"))
				availMains.addItem(main,main + description);


		}
		Vector temp=new Vector();
		// For remaining selected mains from other locations, their location is removed from the
		// selected locations. Their class names are gathered and removed from the selected mains
		// afterwards, not during the key enumeration.
		for(Enumeration enumeration=clientMains.getKeys();enumeration.hasMoreElements();)
		{
			Object objTemp=enumeration.nextElement();
			String main=(String)objTemp;
			MainObject mainObject = ARILoader.getMainObject(main);
			if (mainObject != null &&
				!mainObject.getLocation().equalsIgnoreCase("<Client>") )
			{
				temp.addElement(mainObject.getClassName());
				locations.removeItem(mainObject.getLocation());
			}
		}
		for(Enumeration tempEnum=temp.elements();tempEnum.hasMoreElements();)
			clientMains.removeItem((String)tempEnum.nextElement());
	}
	/**
	 * Moves every item from the source combo to the target with its description, then empties the
	 * source. setValue is called first because getDescription reports the description of the
	 * current value.
	 */
	public static void selectAll(GUIObjectString sourceLocations, GUIObjectString targetLocations)
	{
		String tmp;

		GXComboBox src = (GXComboBox)((GUIObject)sourceLocations).getGXComponent();
		GXComboBox dst = (GXComboBox)((GUIObject)targetLocations).getGXComponent();
		for (Enumeration keys=src.getKeys();keys.hasMoreElements();)
		{
			tmp = (String) keys.nextElement();
			src.setValue(tmp);
			dst.addItem(tmp,src.getDescription());
		}
		src.removeAllItems();
	}

	public static void callProcessors()
	{
		Object outputProcessor;
		Vector processors = new Vector();

		// Builds the processor list from the deployment mode, then runs each processor in order.
		if (DeploymentUtil.isWinForms())
		{
			processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_GXWS);
		}
		if (DeploymentUtil.isWebForms())
		{
			// WebForms produces an EAR when the <EJB> location has EJB mains, and a WAR otherwise.
			if(LocationClasses.getLocationClasses("<EJB>").getMainList("EJB").size()>0)
				processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_EAR);
			else
				processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_WAR);
		}
		if (DeploymentUtil.isThreeTier())
		{
			// For three-tier, REMOTE_CALLS values 9 and 10 need only a WAR, added once even if
			// WebForms already added one. Any other value adds a JAR with the client location
			// excluded. For example, WebForms with no EJB mains and value 9 yields a single WAR
			// processor.
			byte remoteCalls = ((Preferences)Application.getClientPreferences()).getREMOTE_CALLS();
			if ( remoteCalls == 10 ||
				 remoteCalls == 9)
			{
				if (!processors.contains(DeploymentUtil.OUTPUT_PROCESSOR_WAR))
					processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_WAR);
			}
			else
			{
				JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION = true;
				processors.addElement(DeploymentUtil.OUTPUT_PROCESSOR_JAR);
			}
		}

		Enumeration enumeration = processors.elements();
		while (enumeration.hasMoreElements())
		{
			// A failing processor is logged, and the remaining processors still run.
			try
			{
				outputProcessor = enumeration.nextElement();

				OutputProcessor gxwsp = (OutputProcessor)outputProcessor;
				executeProcess(gxwsp.className);
			}
			catch(Exception e)
			{
				System.err.println("Error getdata-ProcessOutp: " + e);
			}
		}
		// The client-exclusion flag is cleared after all processors have run, so it does not carry
		// past this call.
		JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION = false;
	}

   /*
	* Execute the outputProcessor
	*/
	private static void executeProcess(String outputProcessorClass)
	{
		Method m;
		Object p;
		try
		{
			// Loads the class, creates it with its public no-argument constructor and calls its
			// public no-argument process method. Errors never propagate. An exception thrown
			// inside process is printed with its stack trace, and any other reflection error is
			// printed as one line.
			Class myClass = Class.forName(outputProcessorClass);
			m = myClass.getMethod("process", new Class[]{ });
			p = myClass.newInstance();
			m.invoke(p, new Object[]{ } );
		}
		catch(InvocationTargetException e)
		{
			System.err.println("Error running " + outputProcessorClass);
			System.err.println(e.getTargetException());
			e.getTargetException().printStackTrace();

		}
		catch(Exception e)
		{
			 System.err.println("Error getdata-executeProcess: " + e);
		}
	}

}

/*
 * Fills a wizard tab's location and main-object list boxes from saved settings and from ARILoader,
 * and saves them back when the tab ends. startTab restores the saved location lists and splits all
 * mains between selected and available by the saved selection. It then adds any missing locations
 * and calls showMains, which keeps only mains whose location is selected. The four GUIObject
 * fields must refer to GXListBox components before any method runs, and endTab writes all four
 * lists through getvariables.
 */
package com.genexus.gx.deployment;

import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.gx.deployment.prolog.MainObject;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.util.Enumeration;
import java.util.Hashtable;

class DWizardTabMains {
	  GUIObject availableLocations;
	  GUIObject selectedLocations;
	  GUIObject availableMains;
	  GUIObject selectedMains;
	  GXStatusBar statusBar;

	  public void startTab()
	  {
	    getvariables.getListBoxProperty("General", "SelectedLocations", selectedLocations);
	    getvariables.getListBoxProperty("General", "AvailableLocations", availableLocations);
	    // Only this table's keys are used, as the set of main names saved as selected.
	    Hashtable tmpSelectedMains = getvariables.getListBoxProperties("General", "SelectedMains");
	    
	    
	    // Cargo todos los mains, primero de todas las locations.
	    GXListBox availMains = (GXListBox) availableMains.getGXComponent();
	    GXListBox selecMains = (GXListBox) selectedMains.getGXComponent();
	    ((GXComboBox)availMains).removeAllItems();
	    ((GXComboBox)selecMains).removeAllItems();
	    
	    Enumeration mainObjects = ARILoader.getMainObjects();
    		    	
	    while (mainObjects.hasMoreElements()) {
	    	MainObject main = (MainObject) mainObjects.nextElement();

	    	// A saved selection is kept here even if its location is no longer selected; showMains
	    	// later removes such mains.
	    	if (tmpSelectedMains.containsKey(main.getName()))
	    		((GXComboBox)selecMains).addItem(main.getName(), 
	    				main.getName() + " (" + main.getDescription() + ")");
	    	else 
	    		((GXComboBox)availMains).addItem(main.getName(), 
    						main.getName() + " (" + main.getDescription() + ")");
	    }

	    // Lleno la lista de locations disponibles
	    GXListBox listAvailable = (GXListBox) availableLocations.getGXComponent();
	    GXListBox listSelected = (GXListBox) selectedLocations.getGXComponent();

		Enumeration en = ARILoader.getLocations();
		while (en.hasMoreElements())
		{
			// Locations already in either list keep their place, so saved selections are not
			// duplicated.
			addUniqueLocation(listAvailable, listSelected, (String) en.nextElement());
		}
		
		// When a remote database location is configured, it is offered like any other location.
		if (DeploymentUtil.isRemoteGXDB()) {
			addUniqueLocation(listAvailable, listSelected, DeploymentUtil.getRemoteGXDB());
		}
		
		((GXComboBox)listAvailable).removeItem("<EJB>");
		((GXComboBox)listSelected).removeItem("<EJB>");

	    // Runs last, so it filters against the restored and completed location lists.
	    showMains();
	  }

	  /**
	   * Persists all four lists, including available mains, and then saves once.
	   */
	  public void endTab()
	  {
	    getvariables.setListBoxProperty("General", "SelectedLocations", selectedLocations);
	    getvariables.setListBoxProperty("General", "AvailableLocations", availableLocations);
	    getvariables.setListBoxProperty("General", "SelectedMains", selectedMains);
	    getvariables.setListBoxProperty("General", "AvailableMains", availableMains);
	    getvariables.save();
	  }


	  // Muestra los mains que correspondan a las locations seleccionadas
	  public void showMains()
	  {
		    GXListBox listAvailableMains = (GXListBox) availableMains.getGXComponent();
		    GXListBox listSelectedMains = (GXListBox) selectedMains.getGXComponent();
		    GXListBox listSelectedLocations = (GXListBox) selectedLocations.getGXComponent();
		    
		    Enumeration en = ARILoader.getMainObjects();
		    while (en.hasMoreElements()) {
		    	MainObject main = (MainObject) en.nextElement();

		    	// Example: a main at location L is added to the available list when L is selected
		    	// and the main is in neither list. When L is not selected, the main is removed
		    	// from both lists and its selection is lost.
		    	if (((GXComboBox)listSelectedLocations).containsKey(main.getLocation())) 			    	
		    	{
		    		if ((!((GXComboBox)listSelectedMains).containsKey(main.getName())) &&
		    				(!((GXComboBox)listAvailableMains).containsKey(main.getName())))
			    		((GXComboBox)listAvailableMains).addItem(main.getName(), 
							main.getName() + " (" + main.getDescription() + ")");
		    	}
		    	else {
		    		if (((GXComboBox)listSelectedMains).containsKey(main.getName()))
		    			((GXComboBox)listSelectedMains).removeItem(main.getName());
		    		if (((GXComboBox)listAvailableMains).containsKey(main.getName()))
		    			((GXComboBox)listAvailableMains).removeItem(main.getName());
		    	}
		    }
	  }
	  

	  /**
	   * Adds location with the same key and text, skipping '<EJB>' and any key already in either
	   * list.
	   */
	  private static void addUniqueLocation(GXListBox listAvailable, GXListBox listSelected, String location)
	  {
	    if ((!((GXComboBox)listAvailable).containsKey(location)) 
	    		&& (!((GXComboBox)listSelected).containsKey(location))
	    		&& (!location.equals("<EJB>")))
			((GXComboBox)listAvailable).addItem(location, location);
	  }
}

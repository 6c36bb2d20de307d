/*
 * Builds one jar per deployment location chosen in a user interface. loadLocations fills
 * locationList with known locations that are in neither list. createJarFiles builds a jar for each
 * location in fileList, named after the location. The client location also gets its configuration
 * and language message files. Progress and errors go to the status bar when one is set.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXStatusBar;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class JarDeployment
{
  /**
   * When true, loadLocations removes the <Client> entry from both lists.
   */
  public static boolean DO_NOT_INCLUDE_CLIENT_LOCATION = false;

	GXListBox locationList;
	GXListBox fileList;
	GXStatusBar statusBar;

	private void statusMsg(String msg)
	{
		if (statusBar != null)
			statusBar.setStatusPanelText(0,msg);
	}
	void loadLocations()
	{
		locationList.removeAllItems();
		for(Enumeration en = LocationClasses.getLocationsList();en.hasMoreElements();)
		{
			String loc = (String) en.nextElement();
			// locationList is cleared first, and this check keeps a location out if either list
			// already holds it, so no duplicates are added.
			if(!locationList.containsKey(loc) &&
			   !fileList.containsKey(loc))
				locationList.addItem(loc,loc);
		}
		if (DO_NOT_INCLUDE_CLIENT_LOCATION)
		{
			fileList.removeItem("<Client>");
			locationList.removeItem("<Client>");
		}

	}
	void createJarFiles(String includeCFG)
	{
		statusMsg("Building JAR files ...");
		for ( Enumeration en = fileList.getKeys(); en.hasMoreElements(); )
		{
			String locationName = (String) en.nextElement();
      LocationClasses lc = LocationClasses.getLocationClasses(locationName);
			try {
				Vector classList = lc.getClassList();
				// Passing "S" adds client.cfg from the package directory to the client jar.
				if (lc.isClient() && includeCFG.equals("S"))
					classList.addElement(DeploymentUtil.getPackageDir() +
									   "client.cfg");


			  if (lc.isClient())
        {
          // The message file name is built from the model language in the client preferences.
          String languageResourceFile = "messages." + Application.getClientPreferences().getModelLANGUAGE()+ ".txt";
          classList.addElement(DeploymentUtil.getPackageDir()+ languageResourceFile);
        }

				// The first main-list entry, if any, becomes the Main-Class; otherwise the jar has
				// none.
				if(lc.getMainList().size() > 0)
          JarBuild2.jarBuild(classList,lc.getLocationFileName() + ".jar",
				                (String)lc.getMainList().elementAt(0) );
        else
          JarBuild2.jarBuild(classList,lc.getLocationFileName() + ".jar");
			}
			catch (IOException e)
			{
				// A failure for one location is shown, and the loop continues with the next
				// location.
				statusMsg("Error while building JAR file " + e.getMessage());
			}
			catch (LoadException e)
			{
				statusMsg("Error while building JAR file " + e.getMessage());
			}
		}
		statusMsg("");
	}

}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ApplicationContext, written for this project:
 * the running application's location and whether the Developer Menu started it.
 */
package com.genexus;

public class ApplicationContext
{
	private static ApplicationContext instance = new ApplicationContext();
	private String currentLocation = "";
	private boolean developerMenu;

	public static ApplicationContext getInstance()
	{
		return instance;
	}

	public void setCurrentLocation(String location)
	{
		currentLocation = location;
	}

	public void setDeveloperMenu(boolean developerMenu)
	{
		this.developerMenu = developerMenu;
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ApplicationContext, written for this project:
 * the running application's context; every location runs in this one process, started alone or from the Developer Menu.
 */
package com.genexus;

public class ApplicationContext
{
	private static ApplicationContext instance = new ApplicationContext();

	public static ApplicationContext getInstance()
	{
		return instance;
	}

	public void setCurrentLocation(String location)
	{
	}

	public void setDeveloperMenu(boolean developerMenu)
	{
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ModelContext, written for this project:
 * the context an object runs in, named after the class that made it.
 */
package com.genexus;

public class ModelContext
{
	private Class packageClass;

	public ModelContext(Class packageClass)
	{
		this.packageClass = packageClass;
	}

	/** Shows the message in the status bar of the workpanel on top. */
	public void msgStatus(String message)
	{
		com.genexus.ui.GXWorkpanel.msgStatusOfTop(message);
	}

	public ClientPreferences getClientPreferences()
	{
		return Application.getClientPreferences();
	}
}

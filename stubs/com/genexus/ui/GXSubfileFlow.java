/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXSubfileFlow, written for this project:
 * what a subfile asks its workpanel.
 */
package com.genexus.ui;

public interface GXSubfileFlow
{
	boolean isLoadAtStartup();

	void autoRefresh(GXSubfile subfile, boolean loadedFirstTime);

	void resetSubfileConditions();

	GXSubfileElement getNewSubfileElement();

	/** Shows the workpanel's variables again. */
	void refreshScreen();

	boolean getSearch(GXSubfileElement subfileElement);

	void setConditionalColor(GUIObject comp, GXSubfileElement element);

	/** Whether the cell cannot be edited. */
	boolean getNoaccept(int column, GXSubfileElement element, boolean enabled);

	/** Runs the workpanel's Refresh event. */
	void refresh();
}

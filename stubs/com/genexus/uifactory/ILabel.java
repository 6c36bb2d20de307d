/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.ILabel, written for this project:
 * a text label of a screen.
 */
package com.genexus.uifactory;

public interface ILabel extends IComponent
{
	void setCaption(String caption);

	String getCaption();

	/** 1 shows, 0 hides. */
	void setGXVisible(int visible);

	void setAutoresize(int autoresize);
}

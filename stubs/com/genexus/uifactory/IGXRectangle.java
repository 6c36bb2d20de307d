/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IGXRectangle, written for this project:
 * a frame drawn around controls, with an optional caption.
 */
package com.genexus.uifactory;

public interface IGXRectangle extends IComponent
{
	void setCaption(String caption);

	void setFontBold(int bold);

	/** 1 shows, 0 hides. */
	void setGXVisible(int visible);
}

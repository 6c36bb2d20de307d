/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IGXButton, written for this project:
 * a button of a screen.
 */
package com.genexus.uifactory;

import com.genexus.ui.IFocusableControl;

public interface IGXButton extends IComponent, IFocusableControl
{
	void setTooltip(String tooltip);

	void addActionListener(IActionListener listener);

	boolean isEventSource(Object eventSource);

	void setCaption(String caption);

	String getCaption();

	/** Whether a press fires the workpanel's events; a Cancel button does not. */
	void setFiresEvents(boolean firesEvents);

	/** 1 enabled, 0 disabled. */
	void setGXEnabled(int enabled);

	int getGXEnabled();

	/** 1 shows, 0 hides. */
	void setGXVisible(int visible);
}

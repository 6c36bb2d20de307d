/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.IFocusableControl, written for this project:
 * a control the focus can go to (a GUIObject, a button, a subfile).
 */
package com.genexus.ui;

import java.awt.Component;

public interface IFocusableControl
{
	/** The Swing component that takes the focus. */
	Component getComponent();

	void setEnabled(boolean enabled);
}

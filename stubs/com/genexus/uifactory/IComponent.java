/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IComponent, written for this project:
 * a control as the generated code sees it, over a Swing component.
 */
package com.genexus.uifactory;

import java.awt.Component;

public interface IComponent
{
	/** The Swing component shown. */
	Component getComponent();

	void setSize(int width, int height);

	void setLocation(int x, int y);

	void repaint();
}

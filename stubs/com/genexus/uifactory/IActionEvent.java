/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IActionEvent, written for this project:
 * a button or menu item was pressed.
 */
package com.genexus.uifactory;

public interface IActionEvent
{
	/** The control pressed (an IGXButton, a GXSubfile...). */
	Object getSource();

	/** The menu action name, "" for a button. */
	String getActionCommand();
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IActionListener, written for this project:
 * the listener of buttons and menu items.
 */
package com.genexus.uifactory;

public interface IActionListener
{
	void actionPerformed(IActionEvent event);
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IMenu, written for this project:
 * a menu of a menu bar.
 */
package com.genexus.uifactory;

public interface IMenu
{
	/** The action name the menu was made with. */
	String getName();
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IWindowEvent, written for this project:
 * an event of a window.
 */
package com.genexus.uifactory;

public interface IWindowEvent
{
	Object getSource();
}

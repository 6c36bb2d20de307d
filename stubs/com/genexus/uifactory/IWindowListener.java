/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IWindowListener, written for this project:
 * the listener of a window's life.
 */
package com.genexus.uifactory;

public interface IWindowListener
{
	void windowOpened(IWindowEvent e);

	void windowClosing(IWindowEvent e);

	void windowClosed(IWindowEvent e);

	void windowIconified(IWindowEvent e);

	void windowDeiconified(IWindowEvent e);

	void windowActivated(IWindowEvent e);

	void windowDeactivated(IWindowEvent e);
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.IGXRadioButton, written for this project:
 * a radio button group, whose value is the key of the chosen button.
 */
package com.genexus.uifactory;

public interface IGXRadioButton
{
	void addButton(Object key, String text);
}

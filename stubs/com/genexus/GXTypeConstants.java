/*
 * Stand-in for the GeneXus Java runtime's com.genexus.GXTypeConstants, written for this project:
 * the data types of the controls of a workpanel.
 */
package com.genexus;

public interface GXTypeConstants
{
	int NUMERIC = 0;
	int CHAR = 1;
	int DATE = 2;
	int DATETIME = 3;
	int LONGVARCHAR = 4;
	int VARCHAR = 5;
}

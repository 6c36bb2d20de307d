/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.Comparer, written for this project:
 * the order Quicksort sorts by (negative, zero or positive, as Comparator.compare).
 */
package com.genexus.util;

public interface Comparer
{
	int compare(Object a, Object b);
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.Quicksort, written for this project:
 * sorts a FastVector in place, in ascending order of a Comparer.
 */
package com.genexus.util;

public class Quicksort
{
	public static void sort(FastVector list, Comparer comparer)
	{
		sort(list, comparer, 0, list.size() - 1);
	}

	private static void sort(FastVector list, Comparer comparer, int low, int high)
	{
		while (low < high)
		{
			Object pivot = list.elementAt((low + high) >>> 1);
			int i = low;
			int j = high;
			while (i <= j)
			{
				while (comparer.compare(list.elementAt(i), pivot) < 0)
					i++;
				while (comparer.compare(list.elementAt(j), pivot) > 0)
					j--;
				if (i <= j)
				{
					Object item = list.elementAt(i);
					list.setElementAt(list.elementAt(j), i);
					list.setElementAt(item, j);
					i++;
					j--;
				}
			}
			// Recurse into the smaller part, loop over the larger one
			if (j - low < high - i)
			{
				sort(list, comparer, low, j);
				low = i;
			}
			else
			{
				sort(list, comparer, i, high);
				high = j;
			}
		}
	}
}

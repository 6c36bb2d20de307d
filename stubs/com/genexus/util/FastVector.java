/*
 * Stand-in for the GeneXus Java runtime's com.genexus.util.FastVector, written for this project:
 * a growable list of objects, as GenexusObjects and getvariables use it.
 */
package com.genexus.util;

public class FastVector
{
	private Object[] items;
	private int count;
	private int increment;

	public FastVector()
	{
		this(10, 10);
	}

	public FastVector(int initialCapacity, int capacityIncrement)
	{
		items = new Object[Math.max(initialCapacity, 1)];
		increment = Math.max(capacityIncrement, 1);
	}

	public void addElement(Object item)
	{
		if (count == items.length)
		{
			Object[] bigger = new Object[items.length + increment];
			System.arraycopy(items, 0, bigger, 0, count);
			items = bigger;
		}
		items[count++] = item;
	}

	public Object elementAt(int index)
	{
		if (index < 0 || index >= count)
			throw new ArrayIndexOutOfBoundsException(index);
		return items[index];
	}

	public void setElementAt(Object item, int index)
	{
		if (index < 0 || index >= count)
			throw new ArrayIndexOutOfBoundsException(index);
		items[index] = item;
	}

	public int size()
	{
		return count;
	}
}

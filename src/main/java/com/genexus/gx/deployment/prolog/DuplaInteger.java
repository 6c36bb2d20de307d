package com.genexus.gx.deployment.prolog;

/**
 * A pair of ints used as a Hashtable key: x is the object type, y its internal id.
 */
public class DuplaInteger
{
	public int x;
	public int y;

	public DuplaInteger(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public boolean equals(Object o)
	{
		return o instanceof DuplaInteger && ((DuplaInteger) o).x == x && ((DuplaInteger) o).y == y;
	}

	public int hashCode()
	{
		return x * 31 + y;
	}

	public String toString()
	{
		return "(" + x + "," + y + ")";
	}
}

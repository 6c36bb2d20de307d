/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

/** A cabinet that cannot be written or read. */
public class CabException extends Exception
{
	public CabException(String message)
	{
		super(message);
	}
}

/*
 * Holds one call edge between two objects, each given as a pair of integers parsed from ARI text.
 */
package com.genexus.gx.deployment.prolog;

public class CalledProgramObject
{
	private DuplaInteger caller;
	private DuplaInteger callee;

	/**
	 * Each string must be numeric, or NumberFormatException is thrown.
	 */
	public CalledProgramObject(String callerType, String callerId, String calleeType, String calleeId)
	{
		caller = new DuplaInteger(new Integer(callerType), new Integer(callerId));
		callee = new DuplaInteger(new Integer(calleeType), new Integer(calleeId));
	}
	public DuplaInteger getCaller()
	{
		return caller;
	}
	public DuplaInteger getCallee()
	{
		return callee;
	}
}

package com.genexus.gx.deployment;

/**
 * The model's configuration class, that every main passes to Application.init and ModelContext.
 */
public class GXcfg
{
	public GXcfg()
	{
	}
}

package com.genexus.gx.deployment;

/**
 * An output processor of the Deployment Wizard: its description and the class of the workpanel that runs it.
 */
public class OutputProcessor
{
	public String description;
	public String className;

	public OutputProcessor(String description, String className)
	{
		this.description = description;
		this.className = className;
	}
}

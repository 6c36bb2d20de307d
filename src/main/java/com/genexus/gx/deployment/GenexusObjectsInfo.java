/*
 * Plain holder for an object's name and description, both empty by default, plus a parameters flag
 * defaulting to false.
 */
package com.genexus.gx.deployment;

public class GenexusObjectsInfo
{
	public String name  = "";
	public String description  = "";
	public boolean parameters = false;

	public GenexusObjectsInfo()
	{
	}
	public GenexusObjectsInfo( String name, String description )
	{
		this();
		this.name = name;
		this.description = description;
	}
}

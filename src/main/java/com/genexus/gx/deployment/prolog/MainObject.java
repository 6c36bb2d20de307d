/*
 * Holds one main object read from ARI data: its name, description, icon, call protocol and
 * adjusted location, set once in the constructor.
 */
package com.genexus.gx.deployment.prolog;

public class MainObject
{
	private String name;
	private String description;
	private String location;
	private String mainIcon;	
	private String callProtocol;
	
	public MainObject(String name, String description, String mainIcon, String callProtocol, String location)
	{
		this.name = name;
		this.description = description;
		this.mainIcon = mainIcon;
		this.location = location;
		this.callProtocol = callProtocol;
	}
	/**
	 * Returns the same name as getName; there is no separate class name field.
	 */
	public String getClassName()
	{
		return this.name;
	}
	public String getName()
	{
		return this.name;
	}
	public String getDescription()
	{
		return this.description;
	}
	public String getLocation()
	{
		return this.location;
	}
	public String getMainIcon()
	{
		return this.mainIcon;
	}
	public String getCallProtocol()
	{
		return this.callProtocol;
	}
}

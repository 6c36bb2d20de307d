/*
 * Runs udeploymentcheck either as an applet, through init, or from the command line, through main.
 * Both paths initialise the application with GXcfg first. execute_int then resets the error code,
 * runs udeploymentcheck with this object's remote handle and context, and releases the handle
 * through cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdeploymentcheck extends GXApplet
{
	public wdeploymentcheck( )
	{
	}

	/**
	 * The applet path registers itself, clears the current location, and resets the client
	 * preferences. It then initialises the application and obtains a new remote handle before
	 * running.
	 */
	public void init( )
	{
		Application.setApplet(this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		ModelContext context = new ModelContext(wdeploymentcheckClass==null?wdeploymentcheckClass= classForName("com.genexus.gx.deployment.wdeploymentcheck"):wdeploymentcheckClass);
		super.remoteHandle = Application.getNewRemoteHandle(context);
		execute();
	}

	/**
	 * The command-line path builds the program with remote handle -1 and registers it as the real
	 * main program.
	 */
	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		wdeploymentcheck pgm = new wdeploymentcheck (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	/**
	 * Command-line arguments are ignored.
	 */
	public void executeCmdLine( String args[] )
	{
		execute();
	}

	public void execute( )
	{
		execute_int();
	}

	/**
	 * cleanup runs after udeploymentcheck returns. If execute throws, cleanup is skipped.
	 */
	private void execute_int( )
	{
		initialize();
		(new udeploymentcheck( this.remoteHandle, this.context)).execute();
		cleanup();
	}

	protected void cleanup( )
	{
		Application.cleanup(context, this, remoteHandle);
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	private short Gx_err ;
	public wdeploymentcheck( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(wdeploymentcheckClass==null?wdeploymentcheckClass= classForName("com.genexus.gx.deployment.wdeploymentcheck"):wdeploymentcheckClass));
	}

	public wdeploymentcheck( int remoteHandle , ModelContext context )
	{
		super(remoteHandle , context, "");
	}

	static Class  gxcfgClass;
	static Class  wdeploymentcheckClass;
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

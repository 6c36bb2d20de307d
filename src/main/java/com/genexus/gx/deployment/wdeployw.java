/*
 * Starts udeployw with one string argument, either as an applet through init or from the command
 * line through main. The applet takes the argument from the "aP0" parameter. The command line
 * takes the first argument, or an empty string when none is given. execute_int resets the error
 * code, runs udeployw with this object's handle and context, then releases the handle through
 * cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdeployw extends GXApplet
{
	public wdeployw( )
	{
	}

	/**
	 * Setup order matters: the application is initialised with GXcfg before the context and remote
	 * handle are created.
	 */
	public void init( )
	{
		Application.setApplet(this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		ModelContext context = new ModelContext(wdeploywClass==null?wdeploywClass= classForName("com.genexus.gx.deployment.wdeployw"):wdeploywClass);
		super.remoteHandle = Application.getNewRemoteHandle(context);
		String aP0 = "" ;
		// Replaces the empty default with the applet parameter's value.
		aP0=getParameter("aP0");
		execute(aP0);
	}

	/**
	 * Uses remote handle -1 for command-line runs.
	 */
	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		wdeployw pgm = new wdeployw (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine( String args[] )
	{
		String aP0 = "";
		// With no arguments the index error is swallowed, so udeployw receives an empty string.
		try
		{
			aP0 = args[0];
		}
		catch ( ArrayIndexOutOfBoundsException e )
		{
		}
		execute(aP0);
	}

	public void execute( String aP0 )
	{
		execute_int(aP0);
	}

	/**
	 * cleanup is reached only if udeployw returns normally.
	 */
	private void execute_int( String aP0 )
	{
		this.AV2cmdLine = aP0;
		initialize();
		(new udeployw( this.remoteHandle, this.context)).execute(aP0);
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
	private String AV2cmdLine ;
	public wdeployw( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(wdeploywClass==null?wdeploywClass= classForName("com.genexus.gx.deployment.wdeployw"):wdeploywClass));
	}

	public wdeployw( int remoteHandle , ModelContext context )
	{
		super(remoteHandle , context, "");
	}

	static Class  gxcfgClass;
	static Class  wdeploywClass;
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

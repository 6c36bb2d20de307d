/*
 * Runs udevelop either as an applet through init or from the command line through main,
 * initialising the application with GXcfg first. Unlike the sibling launchers, udevelop is given
 * only the remote handle, not this object's context. After it returns, cleanup releases the
 * handle.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wdevelop extends GXApplet
{
	public wdevelop( )
	{
	}

	/**
	 * Registers the applet, clears the location, resets the preferences and initialises the
	 * application before creating the remote handle.
	 */
	public void init( )
	{
		Application.setApplet(this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		ModelContext context = new ModelContext(wdevelopClass==null?wdevelopClass= classForName("com.genexus.gx.deployment.wdevelop"):wdevelopClass);
		super.remoteHandle = Application.getNewRemoteHandle(context);
		execute();
	}

	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?gxcfgClass= classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		wdevelop pgm = new wdevelop (-1);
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
	 * cleanup is skipped if udevelop throws.
	 */
	private void execute_int( )
	{
		initialize();
		(new udevelop( this.remoteHandle)).execute();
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
	public wdevelop( int remoteHandle )
	{
		this( remoteHandle, new ModelContext(wdevelopClass==null?wdevelopClass= classForName("com.genexus.gx.deployment.wdevelop"):wdevelopClass));
	}

	public wdevelop( int remoteHandle , ModelContext context )
	{
		super(remoteHandle , context, "");
	}

	static Class  gxcfgClass;
	static Class  wdevelopClass;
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

/*
 * An entry point that runs either as an application through main or as an applet through init. In
 * both cases execute loads the saved location configuration and then runs ugxwsset with the same
 * handle and context.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wgxwsset extends GXApplet
{
	private short Gx_err;
	private static Class wgxwssetClass;;
	public void initialize( )
	{
		Gx_err = (short)(0);
	}

	public void execute( )
	{
		 execute_int() ;
	}

	public wgxwsset( )
	{
	}

	public wgxwsset( int remoteHandle )
	{
		 super( remoteHandle,new ModelContext(wgxwssetClass!=null?wgxwssetClass:(wgxwssetClass = classForName("com.genexus.gx.deployment.wgxwsset"))),"");
	}

	public wgxwsset( int remoteHandle , ModelContext context )
	{
		 super( remoteHandle , context,"");
	}

	/**
	 * The saved configuration is loaded before ugxwsset runs, so that object can use it; cleanup
	 * runs afterwards.
	 */
	private void execute_int( )
	{
		 initialize() ;
		 LocationClasses.loadSavedConfiguration() ;
		 ( new ugxwsset( remoteHandle, context) ).execute() ;
		 cleanup();
	}

	protected void cleanup( )
	{
		 Application.cleanup(context, this, remoteHandle);
	}

	private static Class gxcfgClass;;
	/**
	 * Initializes the application with GXcfg, creates the program with remote handle -1 and
	 * registers it as the main program; executeCmdLine ignores args.
	 */
	public static void main( String[] args )
	{
		Application.init( (gxcfgClass!=null)?gxcfgClass:(gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg")));
		wgxwsset pgm = new wgxwsset (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine( String[] args )
	{
		execute();
	}

	private static Class classForName( String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch( ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Applet path: registers the applet, resets the current location and the client preferences,
	 * then initializes and obtains a fresh remote handle before running execute.
	 */
	public void init( )
	{
		Application.setApplet( (GXApplet )this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
 		Application.init( (gxcfgClass!=null)?gxcfgClass:(gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg")));
		ModelContext context = new ModelContext(wgxwssetClass!=null?wgxwssetClass:(wgxwssetClass = classForName("com.genexus.gx.deployment.wgxwsset")));
		remoteHandle = Application.getNewRemoteHandle( context );
		execute();
	}

}

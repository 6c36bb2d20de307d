/*
 * Entry point that, run from the command line or as an applet, sets up the GeneXus application
 * context, loads the saved location configuration and runs the uwardepl program with this object's
 * remote handle. main initializes from GXcfg and uses handle -1. init, the applet path, obtains a
 * new remote handle from a fresh ModelContext before running. After uwardepl returns, cleanup
 * releases the context for that handle.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wwardepl extends GXApplet
{
	private short	Gx_err;

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

	public void execute( )
	{
		execute_int();
	}

	public wwardepl( )
	{
	}

	public wwardepl( int remoteHandle )
	{
		super( remoteHandle , new com.genexus.ModelContext( com.genexus.gx.deployment.wwardepl.class ), "" );
	}

	public wwardepl( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	private void execute_int( )
	{
		this.initialize();
		// Runs before uwardepl starts, so the saved configuration is loaded first.
		LocationClasses.loadSavedConfiguration();
		new com.genexus.gx.deployment.uwardepl(remoteHandle).execute( );
		this.cleanup();
	}

	protected void cleanup( ) {
		Application.cleanup(context, this, remoteHandle);
	}

	public static void main( String args[] )
	{
		Application.init( com.genexus.gx.deployment.GXcfg.class );
		wwardepl pgm = new wwardepl (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	/**
	 * Command-line arguments are ignored, and execution is the same as the applet path.
	 */
	public void executeCmdLine( String[] args )
	{
		execute( );
	}

	public void init()
	{
		Application.setApplet(this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
		Application.init( com.genexus.gx.deployment.GXcfg.class );
		com.genexus.ModelContext context = new com.genexus.ModelContext(com.genexus.gx.deployment.wwardepl.class);
		remoteHandle = Application.getNewRemoteHandle(context);
		execute( );
	}

}

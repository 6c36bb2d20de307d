/*
 * Entry point that passes one string parameter to the udeployw program, taking it from the first
 * command-line argument or from the applet parameter named aP0. Both main and init initialize the
 * application from GXcfg before running. main uses remote handle -1, while init obtains a new
 * handle. execute_int hands udeployw this object's handle and context, then calls cleanup once
 * udeployw returns.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wwizard extends GXApplet
{
	private short	Gx_err;
	private String	AV2cmdLine;

	public static void main( String args[] )
	{
		Application.init( com.genexus.gx.deployment.GXcfg.class );
		wwizard pgm = new wwizard (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void init()
	{
		Application.setApplet(this);
		ApplicationContext.getInstance().setCurrentLocation("");
		ClientPreferences.resetPreferences();
		Application.init( com.genexus.gx.deployment.GXcfg.class );
		com.genexus.ModelContext context = new com.genexus.ModelContext(com.genexus.gx.deployment.wwizard.class);
		remoteHandle = Application.getNewRemoteHandle(context);
		String aP0="";
		aP0 = this.getParameter("aP0");
		execute( aP0);
	}

	public wwizard( )
	{
	}

	public void executeCmdLine( String[] args )
	{
		String aP0 = "";

		// A missing first argument leaves the parameter as the empty string instead of ending the
		// run with an error.
		try
		{
			aP0 = args[0];
		}
		catch ( ArrayIndexOutOfBoundsException e )
		{
		}

		execute( aP0);
	}

	public wwizard( int remoteHandle )
	{
		super( remoteHandle , new com.genexus.ModelContext( com.genexus.gx.deployment.wwizard.class ), "" );
	}

	public wwizard( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	public void execute( String aP0 )
	{
		execute_int(aP0);
	}

	private void execute_int( String aP0 )
	{
		// AV2cmdLine keeps a copy of the parameter, but udeployw is given aP0 directly.
		AV2cmdLine = aP0;
		this.initialize();
		new com.genexus.gx.deployment.udeployw(remoteHandle, context).execute( aP0);
		this.cleanup();
	}

	protected void cleanup( ) {
		Application.cleanup(context, this, remoteHandle);
	}

	public void initialize( )
	{
		Gx_err = (short)(0) ;
	}

}

/*
 * Runs the umonitor procedure either as a command-line program through main or as an applet
 * through init. Both paths initialize Application with the GXcfg class and get a remote handle, -1
 * in main and a new one from Application in init. execute then resets the error code, runs
 * umonitor with that handle and releases the handle through Application.cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wmonitor extends GXApplet
{
  public static void main( String args[] )
  {
    // The GXcfg class is looked up on the first call only; later calls reuse the value stored in
    // the static field.
    Application.init(gxcfgClass == null ? gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg") : gxcfgClass);
    wmonitor pgm = new wmonitor (-1);
    Application.realMainProgram = pgm;
    pgm.executeCmdLine(args);
  }

  public void init()
  {
    Application.setApplet(this);
    ApplicationContext.getInstance().setCurrentLocation("") ;
	ClientPreferences.resetPreferences() ;
	Application.init(gxcfgClass == null ? gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg") : gxcfgClass);
    ModelContext context = new ModelContext(wmonitorClass == null ? wmonitorClass = classForName("com.genexus.gx.deployment.wmonitor") : wmonitorClass);
    // The applet asks Application for a new handle bound to this context instead of using the -1
    // that main passes in.
    remoteHandle = Application.getNewRemoteHandle(context);
	execute();
  }

  public wmonitor( )
  {
  }

  public void executeCmdLine( String args[] )
  {
   // The command-line arguments are not used; the run takes no parameters.
   execute();

  }

  public wmonitor( int remoteHandle )
  {
		  super ( remoteHandle , new ModelContext ( wmonitorClass==null?wmonitorClass = classForName("com.genexus.gx.deployment.wmonitor"):wmonitorClass), "");
  }

  public wmonitor( int remoteHandle , ModelContext context )
  {
		  super ( remoteHandle , context, "");
  }

  public void execute( )
  {
	execute_int();
  }

  private void execute_int( )
  {
    initialize();
    (new umonitor(remoteHandle)).execute();
    cleanup();
  }

  protected void cleanup( )
  {
    com.genexus.Application.cleanup(context, this, remoteHandle);
  }


  public void initialize( )
  {
    Gx_err = (short)(0);
  }

private short Gx_err;
static Class wmonitorClass;
static Class gxcfgClass;

  static Class classForName( String className )
  {
    try
    {
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      // Turns the checked exception into an unchecked Error, so main and the constructors that
      // call this need no throws clause.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}

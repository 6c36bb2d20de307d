/*
 * Runs the umsexe procedure either as a command-line program through main or as an applet through
 * init. Both paths initialize Application with the GXcfg class and get a remote handle before
 * calling execute. Execution resets the error code and loads the saved configuration through
 * LocationClasses. It then calls process on a umsexe built with the same handle and releases that
 * handle through Application.cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wmsexe extends GXApplet
{
  public static void main( String args[] )
  {
    Application.init(gxcfgClass == null ? gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg") : gxcfgClass);
    // A handle of -1 is used for command-line runs, while init gets a new handle from Application.
    wmsexe pgm = new wmsexe (-1);
    Application.realMainProgram = pgm;
    pgm.executeCmdLine(args);
  }

  public void init()
  {
    Application.setApplet(this);
    ApplicationContext.getInstance().setCurrentLocation("") ;
	ClientPreferences.resetPreferences() ;
    Application.init(gxcfgClass == null ? gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg") : gxcfgClass);
    ModelContext context = new ModelContext(wmsexeClass == null ? wmsexeClass = classForName("com.genexus.gx.deployment.wmsexe") : wmsexeClass);
    remoteHandle = Application.getNewRemoteHandle(context);
	execute();
  }

  public wmsexe( )
  {
  }

  public void executeCmdLine( String args[] )
  {
   // The arguments are ignored, and both entry points end in the same execute call.
   execute();

  }

  public wmsexe( int remoteHandle )
  {
		  super ( remoteHandle , new ModelContext ( wmsexeClass==null?wmsexeClass = classForName("com.genexus.gx.deployment.wmsexe"):wmsexeClass), "");
  }

  public wmsexe( int remoteHandle , ModelContext context )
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
    // Runs after initialize and before umsexe is created, so the saved configuration is loaded
    // before process starts.
    LocationClasses.loadSavedConfiguration();
    (new umsexe(remoteHandle)).process();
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
static Class wmsexeClass;
static Class gxcfgClass;

  static Class classForName( String className )
  {
    try
    {
      return Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      // Wraps the checked exception in an unchecked Error, so the callers here need no throws
      // clause.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
}

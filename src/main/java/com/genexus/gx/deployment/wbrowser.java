/*
 * Runs the browser program: execute loads the saved location configuration, hands control to
 * ubrowser's process and then cleans up, and both entry points share this sequence. main starts it
 * as a standalone program with handle -1 and ignores its arguments. init starts it as an applet
 * after resetting the location and client preferences.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wbrowser extends GXApplet
{
   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   public void execute( )
   {
      execute_int();
   }

   public wbrowser ()
   {
   }

   public wbrowser( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( com.genexus.gx.deployment.wbrowser.class ), "" );
   }

   public wbrowser( int remoteHandle ,
							  ModelContext context )
   {
      super( remoteHandle , context, "");
   }




   private void execute_int( )
   {
      initialize();
      // Must come before process so that ubrowser sees the loaded configuration.
      LocationClasses.loadSavedConfiguration();
      (new ubrowser (remoteHandle)).process();
      cleanup();
   }

   protected void cleanup( )
   {
      Application.cleanup(context, this, remoteHandle);
   }

   public static void main( String[] args )
   {
      Application.init(GXcfg.class);
      wbrowser pgm = new wbrowser (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine( String args[] )
   {
      execute( );
   }

   public void init() {
      Application.setApplet(this);
      ApplicationContext.getInstance().setCurrentLocation("");
      ClientPreferences.resetPreferences();
	  Application.init(GXcfg.class);
      ModelContext context = new ModelContext( com.genexus.gx.deployment.wbrowser.class );
      // The handle comes from a fresh context here because the applet path uses the no-argument
      // constructor, which passes no handle.
      remoteHandle = Application.getNewRemoteHandle(context);
      execute( );
   }

   

   private short Gx_err;
}

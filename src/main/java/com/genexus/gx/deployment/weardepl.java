/*
 * Runs the deployment step either as a command-line program or as an applet, and both entry paths
 * end in execute. That call resets the error code, loads the saved location configuration, runs
 * ueardepl with this object's remote handle and context, and then releases the application
 * resources. The class keeps no state of its own beyond the error code.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class weardepl extends GXApplet
{

      /**
       * Initializes the application with GXcfg before building the program object and registering
       * it as the main program. The arguments reach executeCmdLine but are not read there.
       */
      public static void main( String args[] )
      {
            Application.init(GXcfg.class);
            weardepl pgm = new weardepl (-1);
            Application.realMainProgram = pgm;
            pgm.executeCmdLine(args);
      }

      /**
       * The applet path sets itself as the current applet and resets the location and preferences
       * before initializing. It then takes a fresh remote handle from a new context instead of the
       * -1 used by main.
       */
      public void init()
      {
            Application.setApplet(this);
            ApplicationContext.getInstance().setCurrentLocation("");
            ClientPreferences.resetPreferences();
            Application.init(GXcfg.class);
            ModelContext m_context = new ModelContext(weardepl.class);
            remoteHandle = Application.getNewRemoteHandle(m_context);
            execute();
      }

      private short Gx_err;

      public weardepl( )
      {
      }

      public void executeCmdLine( String args[])
      {

         execute();
      }


      public weardepl( int remoteHandle )
      {
            super(remoteHandle , new ModelContext(weardepl.class), "");
      }

      public weardepl( int remoteHandle ,
                      ModelContext context )
      {
            super( remoteHandle , context, "");
      }

      public void execute( )
      {
            this.execute_int();
      }

      /**
       * Configuration is loaded before ueardepl runs so that it sees the saved settings, and
       * cleanup comes last.
       */
      private void execute_int( )
      {
            initialize();
            LocationClasses.loadSavedConfiguration();
            new ueardepl(remoteHandle, context).execute();
            cleanup( );
      }

      protected  void cleanup( )
      {
         Application.cleanup( context , this , remoteHandle );
      }

      public void initialize( )
      {
         Gx_err = (short)(0);
      }

}

/*
 * Runs uclicfg with a single string argument held in a one-element array, taken from the command
 * line, an applet parameter or a direct call to execute. execute_int stores the incoming value in
 * AV2IniFile and keeps the array. cleanup copies that stored value back into the array's first
 * element before calling Application.cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientPreferences;
import com.genexus.GXApplet;
import com.genexus.ModelContext;

public final  class wclicfg extends GXApplet
{
   public void initialize( )
   {
      Gx_err = (short)(0) ;
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      // aP0 must have at least one element; an empty array throws ArrayIndexOutOfBoundsException
      // here.
      AV2IniFile = aP0[0] ;
      this.aP0 = aP0;
      initialize();
      (new uclicfg (remoteHandle, context)).execute(  aP0) ;
      cleanup();
   }

  
  
   protected void cleanup( )
   {
      // Copies the value captured at entry back into the caller's array element.
      aP0[0] = AV2IniFile;
      Application.cleanup(context, this, remoteHandle);
   }

   

   

   public static void main( String[] args )
   {
	  Application.init(GXcfgClass);

      wclicfg pgm = new wclicfg (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine( String[] args )
   {
      // With no command-line argument the exception is swallowed and the argument stays the empty
      // string, e.g. args {} gives aP0 {""}.
      String[] aP0 = new String[] {""};
      try
      {
         aP0[0]  = args[0];
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute( aP0) ;
   }

   public void init() {
      Application.setApplet(this);
      ApplicationContext.getInstance().setCurrentLocation("");
      ClientPreferences.resetPreferences();
      Application.init(GXcfgClass);
      ModelContext context = new ModelContext(wclicfgClass);
      remoteHandle = Application.getNewRemoteHandle(context);

      String aP0[] = new String[] {""};
      // Applet.getParameter returns null when the page supplies no aP0 parameter, so aP0[0] can be
      // null here, unlike on the command-line path.
      aP0[0] = getParameter("aP0");
      execute( aP0) ;
   }

   public wclicfg ()
   {
   }

   public wclicfg( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wclicfg.class ), "" );
   }

   public wclicfg( int remoteHandle ,
							ModelContext context )
   {
      super( remoteHandle , context, "");
   }

  

   private short Gx_err;
   private String AV2IniFile ;
   private String[] aP0 ;
   static Class GXcfgClass = com.genexus.gx.deployment.GXcfg.class;
   static Class wclicfgClass = com.genexus.gx.deployment.wclicfg.class;
}

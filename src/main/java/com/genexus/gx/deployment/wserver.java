/*
 * Starts the server deployment program either from the command line through main or as an applet
 * through init, and both paths end in execute. execute_int resets the error code, loads the saved
 * location configuration, runs userver under this object's remote handle and then releases the
 * handle through Application.cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXApplet;

public final class wserver extends GXApplet
{
 private short Gx_err;
 public static void main(String[] args)
 {
 com.genexus.Application.init(GXcfgClass!=null?GXcfgClass:(GXcfgClass=classForName("com.genexus.gx.deployment.GXcfg")));
 // The command-line run uses a remote handle of -1, while init asks Application for a new handle.
 wserver pgm = new wserver (-1);
 Application.realMainProgram = pgm;
  pgm.executeCmdLine(args);
 }
 public void init()
 {
 Application.setApplet(this);
 com.genexus.ApplicationContext.getInstance().setCurrentLocation("");
 com.genexus.ClientPreferences.resetPreferences();
 com.genexus.Application.init(GXcfgClass!=null?GXcfgClass:(GXcfgClass=classForName("com.genexus.gx.deployment.GXcfg")));
 com.genexus.ModelContext context = new com.genexus.ModelContext(wserverClass!=null?wserverClass:(wserverClass=classForName("com.genexus.gx.deployment.wserver")));
 remoteHandle = com.genexus.Application.getNewRemoteHandle(context);
 execute();
 }
 public wserver ()
 {
 }
 /**
  * Command-line arguments are ignored.
  */
 public void executeCmdLine(String[] args)
 {
  execute();
 }
 public wserver(int rh)
 {
 	super(rh , new com.genexus.ModelContext(wserverClass!=null?wserverClass:(wserverClass=classForName("com.genexus.gx.deployment.wserver"))), "");
 }
 public wserver( int rh ,  com.genexus.ModelContext context)
 {
	super(rh,  context, "");
 }
 public void execute()
 {
 	execute_int();
 }
 private  void execute_int()
 {
    initialize();
  // Loading the saved configuration here means userver always runs after it is in place.
  LocationClasses.loadSavedConfiguration();

  ( new  userver( remoteHandle ) ).execute();


    cleanup();
 }
 protected void cleanup()
 {
	com.genexus.Application.cleanup(context,this,remoteHandle);
 }
 public void initialize()
 {
  Gx_err = (short)(0) ;
 }
static Class wserverClass, GXcfgClass;
static Class classForName(String className)
{
 try
 {  return Class.forName(className);
 } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}
}

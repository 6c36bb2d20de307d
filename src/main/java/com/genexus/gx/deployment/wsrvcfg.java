/*
 * Runs the server configuration step through usrvcfg, taking the ini file path as the first
 * element of a one-element String array. main reads the path from the first command-line argument
 * and init from the applet parameter aP0, and both then call execute. The array is handed to
 * usrvcfg, and cleanup writes the entry value back into its first element before releasing the
 * remote handle.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXApplet;

public final class wsrvcfg extends GXApplet
{
 private short Gx_err;
 private String AV2IniFile ;
 private String[] aP0 ;
 public void initialize( )
 {
 Gx_err = (short)(0) ;
 }
 public void execute( String[] aP0 )
 {
 	execute_int(aP0);
 }
 public wsrvcfg()
 {
 }
 public wsrvcfg( int rh)
 {
 	super(rh , new com.genexus.ModelContext(wsrvcfgClass!=null?wsrvcfgClass:(wsrvcfgClass=classForName("com.genexus.gx.deployment.wsrvcfg"))), "");
 }
 public wsrvcfg( int rh, com.genexus.ModelContext context)
 {
	super(rh, context, "");
 }
 private  void execute_int(String[] aP0 )
 {
  // The array must hold at least one element; its first entry is kept so cleanup can write it
  // back.
  AV2IniFile = aP0[0] ;
  this.aP0 = aP0;
  initialize();

  ( new  usrvcfg( remoteHandle, context) ).execute(aP0);

  cleanup();
 }
 protected void cleanup( )
 {
    aP0[0] = AV2IniFile;
			com.genexus.Application.cleanup(context,this,remoteHandle);
 }
 public static void main ( String[] args)
 {
  	com.genexus.Application.init(GXcfgClass!=null?GXcfgClass:(GXcfgClass=classForName("com.genexus.gx.deployment.GXcfg")));
 	wsrvcfg pgm = new wsrvcfg (-1);
 	Application.realMainProgram = pgm;
  pgm.executeCmdLine(args);
 }
 public void executeCmdLine(String[] args)
 {
   String[] aP0 = new String[]{ "" } ;
   try
   {
 // With no arguments the index fails and the exception is caught, so the path stays empty instead
 // of the program stopping.
 aP0[0] = args[0] ;
   }
 catch( ArrayIndexOutOfBoundsException e )
 {
 }
  execute(aP0);
 }
private static Class wsrvcfgClass, GXcfgClass;
private static Class classForName(String className)
{
 try
 {
 return Class.forName(className);
 } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}
 public void init()
 {
 Application.setApplet(this);
 com.genexus.ApplicationContext.getInstance().setCurrentLocation("");
 com.genexus.ClientPreferences.resetPreferences();
 com.genexus.Application.init(GXcfgClass!=null?GXcfgClass:(GXcfgClass=classForName("com.genexus.gx.deployment.GXcfg")));
 com.genexus.ModelContext context = new com.genexus.ModelContext(wsrvcfgClass!=null?wsrvcfgClass:(wsrvcfgClass=classForName("com.genexus.gx.deployment.wsrvcfg")));
 remoteHandle = com.genexus.Application.getNewRemoteHandle(context);
 String[] aP0 = new String[]{ "" } ;
 aP0[0] = getParameter ("aP0") ;
 execute(aP0);
 }
}

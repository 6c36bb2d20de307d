/*
 * Runs a modal window that edits the "Server" section of a configuration file and can register the
 * application server with the operating system. The file path comes in as the first command-line
 * argument or the first element of the execute array. At start-up S112 loads every setting into
 * fields and controls, then sets which controls are visible. The three tab pages edit those
 * fields. S132 writes them back, e29V0M2 first saves under a new name, and e28V0M2 also passes
 * them to DComApplicationServer.configureServer. Button, item and menu events are routed to
 * eXXV0M2 handlers, and each handler starts with eventLevelContext, which copies every control
 * into its field so the handler reads current edits. On cleanup the current path goes back into
 * the caller's array, so a path changed by Open or Save As reaches the caller.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.dcom.server.DComApplicationServer;
import com.genexus.platform.NativeFunctions;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXTabControl;
import com.genexus.ui.GXTabPage;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRadioButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

final public class usrvcfg extends GXWorkpanel
{
   /**
    * NT service flag: 1 when "Install as an NT Service" is checked. When it is 0, the startup,
    * account and executable-path controls are hidden and the system account is forced.
    */
   protected byte                  AV12NTServ;
   /**
    * Account choice, where 0 means the system account. The user and password fields show only for
    * a non-zero value, and e28V0M2 sends "LocalSystem" when it is 0.
    */
   protected byte                  AV27System;
   /**
    * Logging-enabled flag (0/1), read from and written to the LogEnabled key. It decides whether
    * the console option is visible.
    */
   protected byte                  AV18OrbLog;
   /**
    * Log-to-console flag (0/1). The log-file field is hidden whenever this is 1.
    */
   protected byte                  AV19OrbLog;
   /**
    * Service startup mode chosen on the radio group: 1 Automatic, 2 Manual or 3 Disabled. It
    * defaults to 1 when the key is missing.
    */
   protected byte                  AV13NTSSta;
   protected byte                  AV38Remote;
   /**
    * Visibility flag computed by S142: 1 only when the protocol is SUN_RMI.
    */
   protected byte                  AV14Rmi;
   /**
    * Visibility flag computed by S152: 1 for CORBA or VBROKER.
    */
   protected byte                  AV16Corba;
   /**
    * Loop index shared by the namespace loops in S112 and S132. In S132 the second loop picks up
    * where the first left off.
    */
   protected short                 AV21i;
   protected short                 Gx_err;
   protected int                   AV39Port;
   protected int                   AV41RmiPor;
   /**
    * Path of the configuration file being edited. Open and Save As replace it, and cleanup copies
    * it back into aP0[0].
    */
   protected String                 AV22IniFil;
   protected String                 AV31FrmCap;
   protected String                 AV25AuxNs;
   protected String                 AV7NameSpa;
   /**
    * Single-element array used as a by-reference parameter for wnamespa, getpath and the file
    * dialogs. The value is copied in before the call and read back after it.
    */
   protected String []              GXv_char1;
   protected String                 AV23Aux;
   protected String                 AV30Server;
   protected String                 AV28NTUser;
   protected String                 AV46Server;
   protected String                 AV29NTPass;
   protected String                 AV37newIni;
   protected String []              GXv_char2;
   /**
    * Section name. S112 sets it to "Server" and S132 writes under it, so a save depends on a load
    * having run first.
    */
   protected String                 AV33Sectio;
   protected String                 AV5Locatio;
   protected String                 AV6NameSer;
   protected String                 AV20OrbLog;
   protected String                 AV42CorbaN;
   protected String                 GXt_char3;
   protected String                 AV24AuxNam;
   protected String                 AV26Aux1;
   /**
    * Checked after each subroutine call, where the handler stops when it is true. initialize sets
    * it to false.
    */
   protected boolean               returnInSub;
   /**
    * The caller's parameter array, kept so that cleanup can return the final file path in element
    * 0.
    */
   protected String []              aP0;
   protected GXPanel               GXPanel1;
   protected IGXButton              bttUpdate;
   protected IGXButton              bttbtt41;
   protected IGXButton              bttbtt39;
   protected GXTabControl          tctrltctrl2;
   protected GXTabPage             tpagetpage3;
   protected GUIObjectString       edtavLocation;
   protected GUIObjectString       cmbavServerprotocol;
   protected GUIObjectInt          edtavRmiport;
   protected GUIObjectString       edtavCorbaname;
   protected GUIObjectByte         chkavOrblog;
   protected GUIObjectByte         chkavOrblogcon;
   protected GUIObjectByte         chkavRemoteadm;
   protected GUIObjectString       edtavOrblogfile;
   protected GUIObjectInt          edtavPort;
   protected ILabel                 lbllbl4;
   protected ILabel                 lbllbl20;
   protected ILabel                 lblRmiport;
   protected ILabel                 lblCorbaname;
   protected ILabel                 lblLogfile;
   protected ILabel                 lbllbl13;
   protected IGXRectangle            rctrct11;
   protected IGXRectangle            rctrct10;
   protected GXTabPage             tpagetpage21;
   protected GUIObjectString       lstavNamespace;
   protected IGXButton              bttbtt23;
   protected IGXButton              bttbtt24;
   protected IGXButton              bttbtt26;
   protected IGXButton              bttbtt25;
   protected GXTabPage             tpagetpage27;
   protected GUIObjectByte         chkavNtservice;
   protected GUIObjectByte         chkavSystemac;
   protected GUIObjectString       edtavNtuser;
   protected GUIObjectString       edtavNtpass;
   protected GUIObjectString       edtavServerpath;
   protected IGXButton              bttButtsrv;
   protected ILabel                 lblNtuser;
   protected ILabel                 lblNtpassword;
   protected ILabel                 lblServerpath;
   protected GUIObjectByte         radavNtsstartup;
   protected IGXRectangle            rct29;
   protected IGXRectangle            rctLogas;
   /**
    * Class objects loaded lazily by loadClass the first time they are needed and cached in these
    * static fields.
    */
   private static Class            gxcfgClass;
   private static Class            usrvcfgClass;
   private static Class            wsrvcfgClass;

   /**
    * Handles the framework's Enter event by saving, the same as the Save button.
    */
   public void GXEnter( )
   {
      /* Execute user event: e23V0M2 */
      e23V0M2 ();
   }

   public boolean getRefreshTimeoutAlways( )
   {
      return true;
   }

   /**
    * Add button. Opens wnamespa with an empty name and the current file path, then adds the name
    * it returns to the namespace list.
    */
   public void e13V0M2( )
   {
      /* 'E_ADD' Routine */
      eventLevelContext();
      // Reset so that the dialog starts with no name instead of one left over from an earlier
      // call.
      AV25AuxNs = "" ;
      GXv_char1[0] = AV25AuxNs ;
      GXv_char2[0] = AV22IniFil ;
      // Both values go through arrays, so wnamespa can change the name and also the file path.
      // Both are read back below.
      new wnamespa(super.remoteHandle, context).execute( GXv_char1, GXv_char2) ;
      AV25AuxNs = GXv_char1[0] ;
      AV22IniFil = GXv_char2[0] ;
      // A blank or cancelled result is rtrimmed to "" and adds nothing.
      if ( GXutil.strcmp(GXutil.rtrim( AV25AuxNs), "") != 0 )
      {
         ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).addItem(AV25AuxNs, AV25AuxNs, (short)(0)) ;
      }
      eventLevelResetContext();
   }

   /**
    * Logging check box: recomputes the visibility of the console option and the log-file field.
    */
   public void e16V0M2( )
   {
      /* Chkavorblog_Click Routine */
      eventLevelContext();
      /* Execute user subroutine: 'S122' */
      S122 ();
      if ( returnInSub )
      {
         return;
      }
   }

   protected boolean isModal( )
   {
      return true;
   }

   /**
    * Edit button. Passes the selected namespace (copied into AV7NameSpa by eventLevelContext) to
    * wnamespa and writes the returned name back as the list box value.
    */
   public void e18V0M2( )
   {
      /* 'Edit' Routine */
      eventLevelContext();
      // The arrays here are used in the opposite order to the Add handler: GXv_char2 carries the
      // name and GXv_char1 the path.
      GXv_char2[0] = AV7NameSpa ;
      GXv_char1[0] = AV22IniFil ;
      new wnamespa(super.remoteHandle, context).execute( GXv_char2, GXv_char1) ;
      AV7NameSpa = GXv_char2[0] ;
      ((GUIObject) lstavNamespace).setValue(AV7NameSpa);
      AV22IniFil = GXv_char1[0] ;
      eventLevelResetContext();
   }

   public void e22V0M2( )
   {
      /* 'Rename' Routine */
      eventLevelContext();
      eventLevelResetContext();
   }

   /**
    * Called by the framework when the window starts. It runs the Start routine, which loads the
    * file.
    */
   protected void GXStart( )
   {
      e12V0M2 ();
   }

   public void e25V0M2( )
   {
      /* 'E_SAVE_AS_' Routine */
      eventLevelContext();
      eventLevelResetContext();
   }

   /**
    * "..." button on the NT Service page. Lets the user pick the service executable.
    */
   public void e27V0M2( )
   {
      /* 'Servbtton' Routine */
      eventLevelContext();
      // Keeps the path as it was before getpath changes it. That earlier value is passed to the
      // file dialog as its second argument.
      AV23Aux = AV30Server ;
      GXv_char2[0] = AV30Server ;
      // getpath rewrites the path held in the array, and the result is shown in the edit field
      // before the dialog opens.
      new getpath(super.remoteHandle, context).execute( GXv_char2) ;
      AV30Server = GXv_char2[0] ;
      ((GUIObject) edtavServerpath).setValue(AV30Server);
      GXv_char2[0] = AV30Server ;
      // Only files matching the gxjvsrv75.exe filter are offered. The chosen path comes back
      // through the array and is shown again.
      GXCommonDialogs.gxselfile(GXv_char2, AV23Aux, "Java Service (gxjvsrv75.exe)|gxjvsrv75.exe", "Select Service Executable File", "Select", 0) ;
      AV30Server = GXv_char2[0] ;
      ((GUIObject) edtavServerpath).setValue(AV30Server);
      eventLevelResetContext();
   }

   protected String getObjectName( )
   {
      return "srvcfg" ;
   }

   protected int getFrmHeight( )
   {
      return 331 ;
   }

   /**
    * Start routine. Loads the file, then sets the visibility of the NT Service and logging
    * controls from the loaded values.
    */
   public void e12V0M2( )
   {
      /* Start Routine */
      eventNoLevelContext();
      // Has to be set before S112, because S112 builds the window caption as this text, " - " and
      // the file path.
      AV31FrmCap = "Genexus Application Server Configuration" ;
      /* Execute user subroutine: 'S112' */
      S112 ();
      if ( returnInSub )
      {
         return;
      }
      // The service options stay usable only when NativeFunctions.isMicrosoft() is true and the
      // os.name property equals "Windows NT" exactly. In every other case the registry button and
      // service check box are disabled and the service flag is cleared.
      if ( ! ( NativeFunctions.isMicrosoft() && java.lang.System.getProperty("os.name").equals("Windows NT") ) )
      {
         bttUpdate.setGXEnabled(0) ;
         ((GUIObject) chkavNtservice).setEnabled(0) ;
         AV12NTServ = (byte)(0) ;
         ((GUIObject) chkavNtservice).setValue(AV12NTServ);
      }
      ((GUIObject) radavNtsstartup).setVisible(AV12NTServ) ;
      ((GUIObject) chkavSystemac).setVisible(AV12NTServ) ;
      lblServerpath.setGXVisible(AV12NTServ) ;
      ((GUIObject) edtavServerpath).setVisible(AV12NTServ) ;
      bttButtsrv.setGXVisible(AV12NTServ) ;
      // Without a service there is no account to choose, so the system account (0) is forced. That
      // also hides the user and password fields just below.
      if ( AV12NTServ == 0 )
      {
         AV27System = (byte)(0) ;
         ((GUIObject) chkavSystemac).setValue(AV27System);
      }
      ((GUIObject) edtavNtpass).setVisible(AV27System) ;
      ((GUIObject) edtavNtuser).setVisible(AV27System) ;
      lblNtuser.setGXVisible(AV27System) ;
      lblNtpassword.setGXVisible(AV27System) ;
      rctLogas.setGXVisible(AV12NTServ) ;
      rctLogas.setCaption(" Log on as ");
      ((GUIObject) chkavOrblogcon).setVisible(AV18OrbLog) ;
      // Log-file visibility: logging on with console off shows it, logging on with console on
      // hides it, and logging off hides it. This is the same result S122 gives.
      if ( AV18OrbLog == 1 )
      {
         if ( AV19OrbLog == 1 )
         {
            lblLogfile.setGXVisible(0) ;
            ((GUIObject) edtavOrblogfile).setVisible(0) ;
         }
         else
         {
            lblLogfile.setGXVisible(1) ;
            ((GUIObject) edtavOrblogfile).setVisible(1) ;
         }
      }
      else
      {
         lblLogfile.setGXVisible(0) ;
         ((GUIObject) edtavOrblogfile).setVisible(0) ;
      }
   }

   /**
    * NT service check box. Repeats the start-up visibility rules for the new value but skips the
    * platform check.
    */
   public void e15V0M2( )
   {
      /* Chkavntservice_Click Routine */
      eventLevelContext();
      ((GUIObject) radavNtsstartup).setVisible(AV12NTServ) ;
      ((GUIObject) chkavSystemac).setVisible(AV12NTServ) ;
      rctLogas.setGXVisible(AV12NTServ) ;
      lblServerpath.setGXVisible(AV12NTServ) ;
      ((GUIObject) edtavServerpath).setVisible(AV12NTServ) ;
      bttButtsrv.setGXVisible(AV12NTServ) ;
      // Unchecking the service resets the account to the system account, the same as at start-up.
      if ( AV12NTServ == 0 )
      {
         AV27System = (byte)(0) ;
         ((GUIObject) chkavSystemac).setValue(AV27System);
      }
      ((GUIObject) edtavNtpass).setVisible(AV27System) ;
      ((GUIObject) edtavNtuser).setVisible(AV27System) ;
      lblNtuser.setGXVisible(AV27System) ;
      lblNtpassword.setGXVisible(AV27System) ;
      eventLevelResetContext();
   }

   /**
    * Log-to-console check box: recomputes visibility through S122.
    */
   public void e17V0M2( )
   {
      /* Chkavorblogcon_Click Routine */
      eventLevelContext();
      /* Execute user subroutine: 'S122' */
      S122 ();
      if ( returnInSub )
      {
         return;
      }
   }

   public void e21V0M2( )
   {
      eventLevelContext();
   }

   /**
    * Command-line entry point. Initializes the application with the GXcfg class, creates the
    * window with remote handle -1 and passes on the arguments.
    */
   public static void main( String args[] )
   {
      Application.init(gxcfgClass!=null?gxcfgClass:(gxcfgClass=loadClass("com.genexus.gx.deployment.GXcfg")));
      usrvcfg pgm = new usrvcfg (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   protected int getFrmBackground( )
   {
      return UIFactory.getColor(15) ;
   }

   /**
    * Refresh step: standAlone runs the before-first-event routine, then the fields are pushed back
    * into the controls.
    */
   protected void GXRefreshCommand( )
   {
      standAlone ();
      VariablesToControls();
   }

   /**
    * Menu "save configuration" handler. It saves through S132, as the Save button does.
    */
   public void e24V0M2( )
   {
      /* 'E_SAVE' Routine */
      eventLevelContext();
      /* Execute user subroutine: 'S132' */
      S132 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * The Location field gets focus first, matching the first entry of the focus list built in
    * screen.
    */
   protected void setFocusFirst( )
   {
      setFocus(edtavLocation, true);
   }

   protected String getHelpId( )
   {
      return "HLP_Wsrvcfg.htm";
   }

   protected GXMenuBar getMenuBar( )
   {
      return new bcfgmenu(this);
   }

   protected int getRefreshTimeout( )
   {
      return 0 ;
   }

   /**
    * Saves every field to the Server section of the file at AV22IniFil. It then rewrites the
    * NameSpaceN keys so that they match the list box exactly.
    */
   public void S132( )
   {
      /* Writes the current settings to the configuration file */
      setCaption( AV31FrmCap + " - " + AV22IniFil );
      // The caption is refreshed first, so after Save As it shows the new path.
      IniFile iniFile = new IniFile( AV22IniFil ) ;
      // Location is stored in lower case. The control is updated too, so the screen shows the same
      // value that is saved.
      AV5Locatio = GXutil.lower( AV5Locatio) ;
      ((GUIObject) edtavLocation).setValue(AV5Locatio);
      iniFile.setProperty(AV33Sectio, "Location", AV5Locatio);
      iniFile.setProperty(AV33Sectio, "NAME_HOST", AV6NameSer);
      iniFile.setProperty(AV33Sectio, "IsNTService", AV12NTServ);
      iniFile.setProperty(AV33Sectio, "NTServiceStartup", AV13NTSSta);
      iniFile.setProperty(AV33Sectio, "NTServiceSystem", AV27System);
      iniFile.setProperty(AV33Sectio, "NTServiceUser", AV28NTUser);
      // The password is the only value written through setPropertyEncrypted. S112 reads it back
      // with getPropertyEncrypted.
      iniFile.setPropertyEncrypted(AV33Sectio, "NTServicePassword", AV29NTPass);
      iniFile.setProperty(AV33Sectio, "NTServicePath", AV30Server);
      iniFile.setProperty(AV33Sectio, "LogEnabled", AV18OrbLog);
      iniFile.setProperty(AV33Sectio, "LogConsole", AV19OrbLog);
      iniFile.setProperty(AV33Sectio, "RemoteAdmin", AV38Remote);
      iniFile.setProperty(AV33Sectio, "RemoteAdminPort", AV39Port);
      iniFile.setProperty(AV33Sectio, "ORB_LOG", AV20OrbLog);
      iniFile.setProperty(AV33Sectio, "ServerProtocol", AV46Server);
      iniFile.setProperty(AV33Sectio, "RMI_SERVER_PORT", AV41RmiPor);
      iniFile.setProperty(AV33Sectio, "CORBA_SERVER_NAME", AV42CorbaN);
      // Writes list items 1 to getItemCount as NameSpace1, NameSpace2 and so on. The loop leaves
      // AV21i at count + 1.
      AV21i = (short)(1) ;
      while ( AV21i <= ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).getItemCount() )
      {
         // GXutil.str gives a 3-wide padded number, and the trims strip the padding. For example,
         // 7 becomes "NameSpace7".
         AV23Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV21i, 3, 0))) ;
         AV24AuxNam = ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).getItemText(AV21i) ;
         iniFile.setProperty( AV33Sectio, AV23Aux, AV24AuxNam );
         AV21i = (short)(AV21i+1) ;
      }
      // Removes stale keys beyond the list. For example, if the file had five namespaces and the
      // list now has three, keys 1–3 are overwritten, NameSpace4 and NameSpace5 are removed, and
      // the loop stops when NameSpace6 is empty.
      AV26Aux1 = "" ;
      while (true)
      {
         AV23Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV21i, 3, 0))) ;
         AV26Aux1 = iniFile.getProperty( AV33Sectio, AV23Aux, "") ;
         // The first missing or blank key ends the cleanup. The file is saved only on this path.
         if ( GXutil.strcmp(GXutil.rtrim( AV26Aux1), "") == 0 )
         {
            iniFile.save();
            return  ;
         }
         iniFile.removeProperty( AV33Sectio, AV23Aux );
         AV21i = (short)(AV21i+1) ;
      }
   }

   /**
    * Points the framework cursor at the control that raised the event. The checks run in order,
    * the first match returns, and buttons and other sources leave the cursor unchanged.
    */
   protected void setCurrentGXCursor( Object Obj )
   {
      if ( ((GUIObject) edtavLocation).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavLocation).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavOrblog).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) chkavOrblog).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavOrblogcon).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) chkavOrblogcon).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavOrblogfile).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavOrblogfile).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavRemoteadm).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) chkavRemoteadm).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavPort).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavPort).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavRmiport).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavRmiport).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavCorbaname).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavCorbaname).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) cmbavServerprotocol).getGXCursor() );
         return;
      }
      if ( ((GUIObject) lstavNamespace).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) lstavNamespace).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavNtservice).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) chkavNtservice).getGXCursor() );
         return;
      }
      if ( ((GUIObject) radavNtsstartup).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) radavNtsstartup).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavSystemac).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) chkavSystemac).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavNtpass).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavNtpass).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavNtuser).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavNtuser).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavServerpath).isEventSource(Obj) )
      {
         setGXCursor( ((GUIObject) edtavServerpath).getGXCursor() );
         return;
      }
   }

   protected String getFormIcon( )
   {
      return "" ;
   }

   /**
    * Mouse events, such as those from the startup radio group, are accepted and ignored.
    */
   public void mouseEventDispatch( Object source , int modifiers )
   {
   }

   /**
    * Entry point for callers. aP0[0] must hold the configuration path, and it receives the final
    * path on cleanup.
    */
   public void execute( String aP0[] )
   {
      execute_int(aP0);
   }

   protected boolean isMainProgram( )
   {
      return true ;
   }

   protected boolean getPaintAfterStart( )
   {
      return true;
   }

   protected boolean getAutocenter( )
   {
      return false;
   }

   /**
    * Routes button clicks to their handlers. The first button that matches the source wins.
    */
   protected void actionEventDispatch( Object source )
   {
      // Exit closes the window only when canCleanup allows it. screen marks this button as not
      // firing events.
      if ( bttbtt39.isEventSource(source) )
      {
         if ( canCleanup() )
         {
            cleanup();
         }
         return;
      }
      if ( bttbtt23.isEventSource(source) )
      {
         e13V0M2 ();
         return;
      }
      if ( bttbtt24.isEventSource(source) )
      {
         e18V0M2 ();
         return;
      }
      if ( bttbtt25.isEventSource(source) )
      {
         e19V0M2 ();
         return;
      }
      if ( bttbtt26.isEventSource(source) )
      {
         e22V0M2 ();
         return;
      }
      if ( bttButtsrv.isEventSource(source) )
      {
         e27V0M2 ();
         return;
      }
      if ( bttUpdate.isEventSource(source) )
      {
         e28V0M2 ();
         return;
      }
      // The Save button uses the same handler as the Enter event.
      if ( bttbtt41.isEventSource(source) )
      {
         e23V0M2 ();
         return;
      }
   }

   /**
    * Enter in any control saves. Returning true tells the caller that the key was handled, and any
    * other key returns false.
    */
   public boolean keyEventDispatch( Object source , int keyCode )
   {
      if ( triggerEventEnter(source, keyCode) )
      {
         e23V0M2 ();
         return true;
      }
      return false ;
   }

   public boolean contextItemDispatch( Object sender , String actionCommand )
   {
      return false ;
   }

   /**
    * The cleanedUp and exitExecuted flags make a repeated call do nothing and run GXExit only
    * once.
    */
   protected void cleanup( )
   {
      if ( cleanedUp )
      {
         return;
      }
      if ( ! exitExecuted )
      {
         exitExecuted = true;
         GXExit();
      }
      // Returns the current path, which may have been changed by Open or Save As, to the caller
      // before the base class cleans up.
      aP0[0] = AV22IniFil;
      super.cleanup();
      Application.cleanup(context, this, super.remoteHandle) ;
   }

   protected boolean getCtrlBox( )
   {
      return true ;
   }

   protected int getFrmWidth( )
   {
      return 482 ;
   }

   protected int getBorderStyle( )
   {
      return 1 ;
   }

   public void refreshSDT( String objName )
   {
   }

   /**
    * Shows the RMI port label and field only when the protocol is SUN_RMI.
    */
   public void S142( )
   {
      /* 'RMI Port' Routine */
      if ( GXutil.strcmp(AV46Server, "SUN_RMI") == 0 )
      {
         AV14Rmi = (byte)(1) ;
      }
      else
      {
         AV14Rmi = (byte)(0) ;
      }
      lblRmiport.setGXVisible(AV14Rmi) ;
      ((GUIObject) edtavRmiport).setVisible(AV14Rmi) ;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy loads in
    * field expressions need no try block.
    */
   private static Class loadClass( String className )
   {
      try
      {
         return( Class.forName( className ));
      }
      catch( ClassNotFoundException e )
      {
         throw( new NoClassDefFoundError( e.getMessage() ));
      }
   }

   protected boolean getMinButton( )
   {
      return true ;
   }

   /**
    * System Account check box: shows the user and password controls only when AV27System is
    * non-zero.
    */
   public void e14V0M2( )
   {
      /* Chkavsystemac_Click Routine */
      eventLevelContext();
      ((GUIObject) edtavNtpass).setVisible(AV27System) ;
      ((GUIObject) edtavNtuser).setVisible(AV27System) ;
      lblNtuser.setGXVisible(AV27System) ;
      lblNtpassword.setGXVisible(AV27System) ;
      eventLevelResetContext();
   }

   /**
    * Before-first-event routine, reached through standAlone on each refresh. It only calls
    * nextLoad.
    */
   protected void e11V0M2( )
   {
      /* Gx_before_first_event Routine */
      nextLoad();
   }

   /**
    * Save As menu item: asks for a new file name, copies the file under it and saves the current
    * settings there.
    */
   public void e29V0M2( )
   {
      /* 'E_SAVE_AS' Routine */
      eventLevelContext();
      AV23Aux = AV22IniFil ;
      GXv_char2[0] = AV37newIni ;
      // The current path is passed twice, once through AV23Aux and once directly. The chosen name
      // comes back in GXv_char2.
      GXCommonDialogs.gxnewfile(GXv_char2, AV23Aux, AV22IniFil, "Configuration Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Save As ...") ;
      AV37newIni = GXv_char2[0] ;
      // This is opened on the old path before AV22IniFil changes, so saveAs below writes the old
      // file's data under the new name.
      IniFile iniFile = new IniFile( AV22IniFil ) ;
      // A blank result, for example after a cancelled dialog, leaves the path and file untouched.
      if ( GXutil.strcmp(GXutil.rtrim( AV37newIni), "") != 0 )
      {
         iniFile.saveAs( AV37newIni );
         AV22IniFil = AV37newIni ;
         // After the switch S132 writes the form values into the new file and updates the caption
         // with the new path.
         S132 ();
      }
      eventLevelResetContext();
   }

   /**
    * Protocol combo box: shows the RMI port or CORBA name controls that suit the chosen protocol.
    */
   public void e30V0M2( )
   {
      /* Cmbavserverprotocol_Click Routine */
      eventLevelContext();
      /* Execute user subroutine: 'RMI Port' */
      S142 ();
      if ( returnInSub )
      {
         return;
      }
      /* Execute user subroutine: 'CORBA Port' */
      S152 ();
      if ( returnInSub )
      {
         return;
      }
   }

   protected void reloadGridRow( )
   {
   }

   protected boolean getMaxButton( )
   {
      return false ;
   }

   protected int getFrmLeft( )
   {
      return 0 ;
   }

   protected int getFrmTop( )
   {
      return 0 ;
   }

   /**
    * Copies every bound control into its field. Through eventLevelContext and eventNoLevelContext
    * this runs at the start of each handler, so handlers read the latest edits.
    */
   protected void ControlsToVariables( )
   {
      AV5Locatio = edtavLocation.getValue();
      if ( GXutil.strcmp(AV5Locatio, "") != 0 )
      {
      }
      AV18OrbLog = chkavOrblog.getValue();
      if ( AV18OrbLog != 0 )
      {
      }
      AV19OrbLog = chkavOrblogcon.getValue();
      if ( AV19OrbLog != 0 )
      {
      }
      AV20OrbLog = edtavOrblogfile.getValue();
      if ( GXutil.strcmp(AV20OrbLog, "") != 0 )
      {
      }
      AV38Remote = chkavRemoteadm.getValue();
      if ( AV38Remote != 0 )
      {
      }
      AV39Port = edtavPort.getValue();
      if ( AV39Port != 0 )
      {
      }
      AV41RmiPor = edtavRmiport.getValue();
      if ( AV41RmiPor != 0 )
      {
      }
      AV42CorbaN = edtavCorbaname.getValue();
      if ( GXutil.strcmp(AV42CorbaN, "") != 0 )
      {
      }
      AV46Server = cmbavServerprotocol.getValue();
      if ( GXutil.strcmp(AV46Server, "") != 0 )
      {
      }
      AV7NameSpa = lstavNamespace.getValue();
      if ( GXutil.strcmp(AV7NameSpa, "") != 0 )
      {
      }
      AV12NTServ = chkavNtservice.getValue();
      if ( AV12NTServ != 0 )
      {
      }
      AV13NTSSta = radavNtsstartup.getValue();
      if ( AV13NTSSta != 0 )
      {
      }
      AV27System = chkavSystemac.getValue();
      if ( AV27System != 0 )
      {
      }
      AV29NTPass = edtavNtpass.getValue();
      if ( GXutil.strcmp(AV29NTPass, "") != 0 )
      {
      }
      AV28NTUser = edtavNtuser.getValue();
      if ( GXutil.strcmp(AV28NTUser, "") != 0 )
      {
      }
      AV30Server = edtavServerpath.getValue();
      if ( GXutil.strcmp(AV30Server, "") != 0 )
      {
      }
   }

   /**
    * Sets defaults and allocates the two single-element arrays. Handlers index those arrays, so
    * they depend on this having run.
    */
   public void initialize( )
   {
      AV31FrmCap = "";
      returnInSub = false;
      AV12NTServ = (byte)(0) ;
      AV27System = (byte)(0) ;
      AV18OrbLog = (byte)(0) ;
      AV19OrbLog = (byte)(0) ;
      AV25AuxNs = "";
      AV7NameSpa = "";
      GXv_char1 = new String [1] ;
      AV23Aux = "";
      AV30Server = "";
      AV28NTUser = "";
      AV46Server = "";
      AV13NTSSta = (byte)(0) ;
      AV29NTPass = "";
      AV37newIni = "";
      GXv_char2 = new String [1] ;
      AV33Sectio = "";
      AV5Locatio = "";
      AV6NameSer = "";
      AV38Remote = (byte)(0) ;
      AV39Port = 0;
      AV20OrbLog = "";
      AV41RmiPor = 0;
      AV42CorbaN = "";
      AV21i = (short)(0) ;
      AV14Rmi = (byte)(0) ;
      AV16Corba = (byte)(0) ;
      GXt_char3 = "";
      AV24AuxNam = "";
      AV26Aux1 = "";
      // The body of reloadDynamicLists is empty, so this call changes no list.
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   protected boolean hasDBAccess( )
   {
      return false ;
   }

   /**
    * The Start routine uses this entry point, and it refreshes the fields the same way
    * eventLevelContext does.
    */
   protected void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected void gotFocusEventDispatch( Object source )
   {
   }

   /**
    * Routes check box and combo box changes to their visibility handlers. Item events from other
    * sources, such as the namespace list or Remote Monitoring, reach no handler.
    */
   protected void itemEventDispatch( Object source )
   {
      if ( ((GUIObject) chkavSystemac).isEventSource(source) )
      {
         e14V0M2 ();
         return;
      }
      if ( ((GUIObject) chkavNtservice).isEventSource(source) )
      {
         e15V0M2 ();
         return;
      }
      if ( ((GUIObject) chkavOrblog).isEventSource(source) )
      {
         e16V0M2 ();
         return;
      }
      if ( ((GUIObject) chkavOrblogcon).isEventSource(source) )
      {
         e17V0M2 ();
         return;
      }
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(source) )
      {
         e30V0M2 ();
         return;
      }
   }

   /**
    * Takes the first argument as the configuration path, or "" when none is given. The
    * missing-argument exception is caught and ignored.
    */
   public void executeCmdLine( String args[] )
   {
      String aP0[] = new String[] {""} ;
      try
      {
         aP0[0] = args[0] ;
      }
      catch ( ArrayIndexOutOfBoundsException e )
      {
      }
      execute(aP0);
   }

   protected void nextLoad( )
   {
   }

   /**
    * Maps menu action ids to handlers. It returns true when the action was handled and false for
    * an unknown id.
    */
   public boolean menuActionPerformed( String action )
   {
      if ( GXutil.strcmp(action, "id_save_cfg_file") == 0 )
      {
         e24V0M2 ();
         return true ;
      }
      if ( GXutil.strcmp(action, "id_save_as_") == 0 )
      {
         e25V0M2 ();
         return true ;
      }
      if ( GXutil.strcmp(action, "id_open_cfg_file") == 0 )
      {
         e26V0M2 ();
         return true ;
      }
      if ( GXutil.strcmp(action, "id_save_as") == 0 )
      {
         e29V0M2 ();
         return true ;
      }
      return false ;
   }

   /**
    * Sets the visibility of the console option and log-file field from the two logging flags. The
    * end result is that the log file shows only when logging is 1 and console is 0.
    */
   public void S122( )
   {
      /* 'ORB Logga' Routine */
      ((GUIObject) chkavOrblogcon).setVisible(AV18OrbLog) ;
      if ( AV19OrbLog == 1 )
      {
         lblLogfile.setGXVisible(0) ;
         ((GUIObject) edtavOrblogfile).setVisible(0) ;
      }
      // This if/else decides the final state on its own. For example, with logging 1 and console 1
      // the else branch hides the file.
      if ( ( AV18OrbLog == 1 ) && ( AV19OrbLog == 0 ) )
      {
         lblLogfile.setGXVisible(1) ;
         ((GUIObject) edtavOrblogfile).setVisible(1) ;
      }
      else
      {
         lblLogfile.setGXVisible(0) ;
         ((GUIObject) edtavOrblogfile).setVisible(0) ;
      }
   }

   /**
    * Copies only the control that raised the event into its field. It uses the same control-field
    * pairs as ControlsToVariables.
    */
   protected void updateAttributes( Object source )
   {
      if ( ((GUIObject) edtavLocation).isEventSource(source) )
      {
         AV5Locatio = edtavLocation.getValue();
         if ( GXutil.strcmp(AV5Locatio, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavOrblog).isEventSource(source) )
      {
         AV18OrbLog = chkavOrblog.getValue();
         if ( AV18OrbLog != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavOrblogcon).isEventSource(source) )
      {
         AV19OrbLog = chkavOrblogcon.getValue();
         if ( AV19OrbLog != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavOrblogfile).isEventSource(source) )
      {
         AV20OrbLog = edtavOrblogfile.getValue();
         if ( GXutil.strcmp(AV20OrbLog, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavRemoteadm).isEventSource(source) )
      {
         AV38Remote = chkavRemoteadm.getValue();
         if ( AV38Remote != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavPort).isEventSource(source) )
      {
         AV39Port = edtavPort.getValue();
         if ( AV39Port != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavRmiport).isEventSource(source) )
      {
         AV41RmiPor = edtavRmiport.getValue();
         if ( AV41RmiPor != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavCorbaname).isEventSource(source) )
      {
         AV42CorbaN = edtavCorbaname.getValue();
         if ( GXutil.strcmp(AV42CorbaN, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(source) )
      {
         AV46Server = cmbavServerprotocol.getValue();
         if ( GXutil.strcmp(AV46Server, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) lstavNamespace).isEventSource(source) )
      {
         AV7NameSpa = lstavNamespace.getValue();
         if ( GXutil.strcmp(AV7NameSpa, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavNtservice).isEventSource(source) )
      {
         AV12NTServ = chkavNtservice.getValue();
         if ( AV12NTServ != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) radavNtsstartup).isEventSource(source) )
      {
         AV13NTSSta = radavNtsstartup.getValue();
         if ( AV13NTSSta != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavSystemac).isEventSource(source) )
      {
         AV27System = chkavSystemac.getValue();
         if ( AV27System != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavNtpass).isEventSource(source) )
      {
         AV29NTPass = edtavNtpass.getValue();
         if ( GXutil.strcmp(AV29NTPass, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavNtuser).isEventSource(source) )
      {
         AV28NTUser = edtavNtuser.getValue();
         if ( GXutil.strcmp(AV28NTUser, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavServerpath).isEventSource(source) )
      {
         AV30Server = edtavServerpath.getValue();
         if ( GXutil.strcmp(AV30Server, "") != 0 )
         {
         }
         return;
      }
   }

   /**
    * Remove button: removes the selected namespace after the user confirms.
    */
   public void e19V0M2( )
   {
      /* 'Remove' Routine */
      eventLevelContext();
      // The answer is not returned by the call. It is read afterwards from the static
      // GXutil.Confirmed flag.
      GXutil.confirm(me(), "Do you really want to delete the Namespace", true) ;
      if ( GXutil.Confirmed )
      {
         ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).removeItem(AV7NameSpa) ;
      }
      eventLevelResetContext();
   }

   public void e20V0M2( )
   {
      eventLevelContext();
   }

   /**
    * Save button, Enter key and GXEnter all run S132 from here.
    */
   public void e23V0M2( )
   {
      /* 'E_SAVE_CFG' Routine */
      eventLevelContext();
      /* Execute user subroutine: 'S132' */
      S132 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * Open menu item: picks another configuration file and reloads every setting from it.
    */
   public void e26V0M2( )
   {
      /* 'E_OPEN_CFG' Routine */
      eventLevelContext();
      AV23Aux = AV22IniFil ;
      GXv_char2[0] = AV22IniFil ;
      // getpath rewrites the current path, and the dialog receives the earlier value through
      // AV23Aux.
      new getpath(super.remoteHandle, context).execute( GXv_char2) ;
      AV22IniFil = GXv_char2[0] ;
      GXv_char2[0] = AV22IniFil ;
      GXCommonDialogs.gxselfile(GXv_char2, AV23Aux, "Configuration Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Select Configuration File", "Select", 0) ;
      AV22IniFil = GXv_char2[0] ;
      /* Execute user subroutine: 'S112' */
      S112 ();
      if ( returnInSub )
      {
         return;
      }
      eventLevelResetContext();
   }

   /**
    * Saves the file, then passes the service settings to DComApplicationServer.configureServer.
    */
   public void e28V0M2( )
   {
      /* 'Update Registry Settings' Routine */
      eventLevelContext();
      /* Execute user subroutine: 'S132' */
      S132 ();
      if ( returnInSub )
      {
         return;
      }
      AV23Aux = AV28NTUser ;
      // An account value of 0 means the system account, so "LocalSystem" replaces the typed user
      // name.
      if ( AV27System == 0 )
      {
         AV23Aux = "LocalSystem" ;
      }
      // The first flag is true only when the protocol code is exactly "DCOM", and the second only
      // when the service flag is 1. The saved file's path goes last.
      DComApplicationServer.configureServer(AV46Server.equals("DCOM"), AV12NTServ == 1, AV13NTSSta, AV23Aux, AV29NTPass, AV30Server, AV22IniFil);
      eventLevelResetContext();
   }

   protected boolean getShowInTaskbar( )
   {
      return true ;
   }

   /**
    * Exit is the button treated as cancel.
    */
   public IGXButton getCancelButton( )
   {
      return bttbtt39;
   }

   /**
    * The one-argument form builds its own ModelContext from this class. The lazy loadClass cache
    * supplies the Class.
    */
   public usrvcfg( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(usrvcfgClass!=null?usrvcfgClass:(usrvcfgClass=loadClass("com.genexus.gx.deployment.usrvcfg"))));
   }

   public usrvcfg( int remoteHandle ,
                   ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected int getFrmForeground( )
   {
      return UIFactory.getColor(6) ;
   }

   /**
    * The path has to be stored before start() so that the Start routine's S112 loads the right
    * file. aP0 is kept for cleanup.
    */
   private void execute_int( String aP0[] )
   {
      AV22IniFil = aP0[0] ;
      this.aP0 = aP0;
      start();
   }

   protected void standAlone( )
   {
      e11V0M2 ();
   }

   /**
    * Builds the form: a General page, an Applications page and an NT Service page, all sharing one
    * tab area, plus three buttons under it. Each input control is bound by name to the field it
    * edits.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 482, 331);
      setIBackground( UIFactory.getColor(15) );
      setIForeground( UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      bttUpdate = UIFactory.getGXButton( GXPanel1 , "Save and &Update Registry Settings" , 7 , 298 , 188 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttUpdate.setTooltip("Save and Update Registry Settings");
      bttUpdate.addActionListener(this);
      bttbtt41 = UIFactory.getGXButton( GXPanel1 , "&Save" , 215 , 298 , 118 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt41.setTooltip("Save");
      bttbtt41.addActionListener(this);
      bttbtt39 = UIFactory.getGXButton( GXPanel1 , "&Exit" , 353 , 298 , 118 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt39.setTooltip("Exit");
      bttbtt39.addActionListener(this);
      bttbtt39.setFiresEvents(false) ;
      tctrltctrl2 = new GXTabControl(this, GXPanel1,  5, 10, 468, 275, UIFactory.getColor(5),   UIFactory.getColor(8),  0,  0,  0, false ) ;
      tpagetpage3 = new GXTabPage( tctrltctrl2 , "General" , 5 , 29 , 463 , 246 , UIFactory.getColor(15) ,UIFactory.getColor(18), 0, 0);
      edtavLocation = new GUIObjectString((new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 214, 16, 150, 21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage3.getGXPanel( ) ,  214 , 16 , 150 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV5Locatio");
      ((GXEdit) ((GUIObject) edtavLocation).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavLocation).addFocusListener(this);
      ((GUIObject) edtavLocation).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      // The first argument of each item is the stored code. S142, S152 and e28V0M2 compare against
      // these codes.
      cmbavServerprotocol = new GUIObjectString( ( new GXComboBox( tpagetpage3.getGXPanel( )))  , tpagetpage3.getGXPanel( ) ,  214 , 48 , 124 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV46Server");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("HTTP_STATEFUL", "HTTP Stateful");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("SUN_RMI", "RMI");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("DCOM", "DCOM");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("CORBA", "CORBA");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("VBROKER", "Visibroker");
      ((GXComboBox) ((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("HTTP_STATELESS", "HTTP Stateless");
      ((GUIObject) cmbavServerprotocol).addFocusListener(this);
      ((GUIObject) cmbavServerprotocol).addItemListener(this);
      ((GUIObject) cmbavServerprotocol).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      // The RMI port and CORBA name fields share the same row. S142 and S152 show at most one of
      // them, because the two protocol tests cannot both be true.
      edtavRmiport = new GUIObjectInt((new GXEdit(5, "ZZZZ9", UIFactory.getFont("Courier New", 0, 9), 213, 82, 45, 21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true) ) ,tpagetpage3.getGXPanel( ) ,  213 , 82 , 45 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV41RmiPor");
      ((GXEdit) ((GUIObject) edtavRmiport).getGXComponent()).setAlignment(1) ;
      ((GUIObject) edtavRmiport).addFocusListener(this);
      ((GUIObject) edtavRmiport).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavCorbaname = new GUIObjectString((new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 214, 82, 150, 21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage3.getGXPanel( ) ,  214 , 82 , 150 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV42CorbaN");
      ((GXEdit) ((GUIObject) edtavCorbaname).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavCorbaname).addFocusListener(this);
      ((GUIObject) edtavCorbaname).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      // The checked and unchecked values are 1 and 0 here, and the same holds for the other check
      // boxes except System Account.
      chkavOrblog = new GUIObjectByte(new GXCheckBox( tpagetpage3.getGXPanel( ) , "Enable Logging", new Byte( (byte)(1) ),new Byte( (byte)(0) ) ), tpagetpage3.getGXPanel( ) , 21 , 143 , 110 , 15 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , true ,"AV18OrbLog");
      ((GUIObject) chkavOrblog).addFocusListener(this);
      ((GUIObject) chkavOrblog).addItemListener(this);
      ((GUIObject) chkavOrblog).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      chkavOrblogcon = new GUIObjectByte(new GXCheckBox( tpagetpage3.getGXPanel( ) , "Log to console", new Byte( (byte)(1) ),new Byte( (byte)(0) ) ), tpagetpage3.getGXPanel( ) , 135 , 143 , 104 , 15 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , true ,"AV19OrbLog");
      ((GUIObject) chkavOrblogcon).addFocusListener(this);
      ((GUIObject) chkavOrblogcon).addItemListener(this);
      ((GUIObject) chkavOrblogcon).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      chkavRemoteadm = new GUIObjectByte(new GXCheckBox( tpagetpage3.getGXPanel( ) , "Enable Remote Monitoring", new Byte( (byte)(1) ),new Byte( (byte)(0) ) ), tpagetpage3.getGXPanel( ) , 258 , 144 , 171 , 15 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 9) , true ,"AV38Remote");
      ((GUIObject) chkavRemoteadm).addFocusListener(this);
      ((GUIObject) chkavRemoteadm).addItemListener(this);
      ((GUIObject) chkavRemoteadm).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavOrblogfile = new GUIObjectString((new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 84, 173, 150, 21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage3.getGXPanel( ) ,  84 , 173 , 150 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV20OrbLog");
      ((GXEdit) ((GUIObject) edtavOrblogfile).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavOrblogfile).addFocusListener(this);
      ((GUIObject) edtavOrblogfile).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavPort = new GUIObjectInt((new GXEdit(5, "ZZZZ9", UIFactory.getFont("Courier New", 0, 9), 301, 174, 45, 21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true) ) ,tpagetpage3.getGXPanel( ) ,  301 , 174 , 45 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV39Port");
      ((GXEdit) ((GUIObject) edtavPort).getGXComponent()).setAlignment(1) ;
      ((GUIObject) edtavPort).addFocusListener(this);
      ((GUIObject) edtavPort).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      lbllbl4 = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "Location", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  20 , 19 , 50 , 13 );
      lbllbl20 = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "Server Protocol", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  20 , 52 , 89 , 13 );
      lblRmiport = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "Port for RMI objects", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  20 , 86 , 115 , 13 );
      lblCorbaname = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "CORBA/VisiBroker Server Name", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  21 , 88 , 183 , 13 );
      lblLogfile = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "Log File", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  21 , 176 , 46 , 15 );
      lbllbl13 = UIFactory.getLabel( tpagetpage3.getGXPanel( ) , "Port :", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  258 , 178 , 32 , 13 );
      rctrct11 = UIFactory.getGXRectangle( tpagetpage3.getGXPanel( ) ,  1,  251 ,  131 ,  195 ,  80,Integer.MAX_VALUE,   UIFactory.getColor(8)  ,  2 ) ;
      rctrct10 = UIFactory.getGXRectangle( tpagetpage3.getGXPanel( ) ,  1,  10 ,  130 ,  234 ,  80,Integer.MAX_VALUE,   UIFactory.getColor(8)  ,  2 ) ;
      tpagetpage21 = new GXTabPage( tctrltctrl2 , "Applications" , 5 , 29 , 463 , 246 , UIFactory.getColor(15) ,UIFactory.getColor(18), 0, 0);
      // The placeholder item is dropped by the removeAllItems call in S112 before the namespaces
      // load.
      lstavNamespace = new GUIObjectString( ( new GXListBox( tpagetpage21.getGXPanel( )))  , tpagetpage21.getGXPanel( ) ,  25 , 20 , 220 , 199 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV7NameSpa");
      ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).addItem("", "12345678901234567890");
      ((GUIObject) lstavNamespace).addFocusListener(this);
      ((GUIObject) lstavNamespace).addItemListener(this);
      ((GUIObject) lstavNamespace).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      bttbtt23 = UIFactory.getGXButton( tpagetpage21.getGXPanel( ) , "&Add" , 285 , 65 , 89 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt23.setTooltip("Add");
      bttbtt23.addActionListener(this);
      bttbtt24 = UIFactory.getGXButton( tpagetpage21.getGXPanel( ) , "&Edit" , 285 , 100 , 89 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt24.setTooltip("Edit");
      bttbtt24.addActionListener(this);
      bttbtt26 = UIFactory.getGXButton( tpagetpage21.getGXPanel( ) , "&Rename" , 285 , 135 , 89 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt26.setTooltip("Rename");
      bttbtt26.addActionListener(this);
      bttbtt25 = UIFactory.getGXButton( tpagetpage21.getGXPanel( ) , "Re&move" , 285 , 170 , 89 , 23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt25.setTooltip("Remove");
      bttbtt25.addActionListener(this);
      tpagetpage27 = new GXTabPage( tctrltctrl2 , "NT Service" , 5 , 29 , 463 , 246 , UIFactory.getColor(15) ,UIFactory.getColor(18), 0, 0);
      chkavNtservice = new GUIObjectByte(new GXCheckBox( tpagetpage27.getGXPanel( ) , "Install as an NT Service", new Byte( (byte)(1) ),new Byte( (byte)(0) ) ), tpagetpage27.getGXPanel( ) , 17 , 24 , 159 , 15 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , true ,"AV12NTServ");
      ((GUIObject) chkavNtservice).addFocusListener(this);
      ((GUIObject) chkavNtservice).addItemListener(this);
      ((GUIObject) chkavNtservice).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      // The two values are given in the opposite order from the other check boxes, which matches 0
      // standing for the system account.
      chkavSystemac = new GUIObjectByte(new GXCheckBox( tpagetpage27.getGXPanel( ) , "System Account", new Byte( (byte)(0) ),new Byte( (byte)(1) ) ), tpagetpage27.getGXPanel( ) , 173 , 78 , 113 , 15 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , true ,"AV27System");
      ((GUIObject) chkavSystemac).addFocusListener(this);
      ((GUIObject) chkavSystemac).addItemListener(this);
      ((GUIObject) chkavSystemac).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavNtuser = new GUIObjectString((new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 257, 107, 177, 21, tpagetpage27.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage27.getGXPanel( ) ,  257 , 107 , 177 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV28NTUser");
      ((GXEdit) ((GUIObject) edtavNtuser).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavNtuser).addFocusListener(this);
      ((GUIObject) edtavNtuser).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavNtpass = new GUIObjectString((new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 257, 139, 177, 21, tpagetpage27.getGXPanel(), true, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage27.getGXPanel( ) ,  257 , 139 , 177 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV29NTPass");
      ((GXEdit) ((GUIObject) edtavNtpass).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavNtpass).addFocusListener(this);
      ((GUIObject) edtavNtpass).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      edtavServerpath = new GUIObjectString((new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 125, 195, 298, 21, tpagetpage27.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true) ) ,tpagetpage27.getGXPanel( ) ,  125 , 195 , 298 , 21 , UIFactory.getColor(5)  , UIFactory.getColor(8) , UIFactory.getFont("Courier New", 0, 9) , true ,"AV30Server");
      ((GXEdit) ((GUIObject) edtavServerpath).getGXComponent()).setAlignment(0) ;
      ((GUIObject) edtavServerpath).addFocusListener(this);
      ((GUIObject) edtavServerpath).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      bttButtsrv = UIFactory.getGXButton( tpagetpage27.getGXPanel( ) , "..." , 428 , 195 , 21 , 21 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttButtsrv.setTooltip("...");
      bttButtsrv.addActionListener(this);
      lblNtuser = UIFactory.getLabel( tpagetpage27.getGXPanel( ) , "Domain\\User", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  173 , 111 , 75 , 13 );
      lblNtpassword = UIFactory.getLabel( tpagetpage27.getGXPanel( ) , "Password", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  173 , 143 , 55 , 13 );
      lblServerpath = UIFactory.getLabel( tpagetpage27.getGXPanel( ) , "Service EXE Path:", 0,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , false , 0 ,  12 , 199 , 106 , 13 );
      rct29 = UIFactory.getGXRectangle( tpagetpage27.getGXPanel( ) ,  1,  12 ,  56 ,  140 ,  118,Integer.MAX_VALUE,   UIFactory.getColor(8)  ,  2 ) ;
      // The radio values 1–3 are the values stored in NTServiceStartup.
      radavNtsstartup = new GUIObjectByte(UIFactory.getGXRadioButton(" Startup ",  3 ,  rct29 ,tpagetpage27.getGXPanel( ) ,  12 ,  56 ,  140 ,  118  ), tpagetpage27.getGXPanel( ) , 12 , 56 , 140 , 118 ,Integer.MAX_VALUE,   UIFactory.getColor(8) , UIFactory.getFont("MS Sans Serif", 1, 8) , true ,"AV13NTSSta");
      ((IGXRadioButton) ((GUIObject) radavNtsstartup).getGXComponent()).addButton(new Byte( (byte)(1) ), "Automatic");
      ((IGXRadioButton) ((GUIObject) radavNtsstartup).getGXComponent()).addButton(new Byte( (byte)(2) ), "Manual");
      ((IGXRadioButton) ((GUIObject) radavNtsstartup).getGXComponent()).addButton(new Byte( (byte)(3) ), "Disabled");
      ((GUIObject) radavNtsstartup).addFocusListener(this);
      ((GUIObject) radavNtsstartup).addMouseListener(this);
      ((GUIObject) radavNtsstartup).getGXComponent().setHelpId("HLP_Wsrvcfg.htm");
      rctLogas = UIFactory.getGXRectangle( tpagetpage27.getGXPanel( ) ,  1,  159 ,  62 ,  290 ,  112,Integer.MAX_VALUE,   UIFactory.getColor(8)  ,  2 ) ;
      // Sets the tab order across all three pages, from Location through to the Update button.
      super.focusManager.setControlList( new IFocusableControl[] { edtavLocation ,cmbavServerprotocol ,edtavRmiport ,edtavCorbaname ,chkavOrblog ,chkavOrblogcon ,chkavRemoteadm ,edtavOrblogfile ,edtavPort ,lstavNamespace ,bttbtt23 ,bttbtt24 ,bttbtt26 ,bttbtt25 ,chkavNtservice ,radavNtsstartup ,chkavSystemac ,edtavNtuser ,edtavNtpass ,edtavServerpath ,bttButtsrv ,bttbtt41 ,bttbtt39 ,bttUpdate });
   }

   /**
    * Reads every key of the Server section into fields and controls, loads the namespaces and
    * recomputes visibility. With an empty file the defaults are: logging off, console on, remote
    * monitoring on, port 1999, log file gxapsrv.log, service on, startup Automatic, system
    * account.
    */
   public void S112( )
   {
      /* 'LOAD' Routine */
      setCaption( AV31FrmCap + " - " + AV22IniFil );
      IniFile iniFile = new IniFile( AV22IniFil ) ;
      AV23Aux = "" ;
      AV33Sectio = "Server" ;
      AV23Aux = iniFile.getProperty( AV33Sectio, "Location", "") ;
      AV5Locatio = AV23Aux ;
      ((GUIObject) edtavLocation).setValue(AV5Locatio);
      AV23Aux = iniFile.getProperty( AV33Sectio, "NAME_HOST", "") ;
      AV6NameSer = AV23Aux ;
      AV23Aux = iniFile.getProperty( AV33Sectio, "LogEnabled", "0") ;
      // GXutil.val parses the text and the result is cast to byte. For example, the default "0"
      // gives 0.
      AV18OrbLog = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) chkavOrblog).setValue(AV18OrbLog);
      AV23Aux = iniFile.getProperty( AV33Sectio, "LogConsole", "1") ;
      AV19OrbLog = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) chkavOrblogcon).setValue(AV19OrbLog);
      AV23Aux = iniFile.getProperty( AV33Sectio, "RemoteAdmin", "1") ;
      AV38Remote = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) chkavRemoteadm).setValue(AV38Remote);
      AV23Aux = iniFile.getProperty( AV33Sectio, "RemoteAdminPort", "1999") ;
      AV39Port = (int)(GXutil.val( AV23Aux));
      ((GUIObject) edtavPort).setValue(AV39Port);
      AV23Aux = iniFile.getProperty( AV33Sectio, "ORB_LOG", "gxapsrv.log") ;
      AV20OrbLog = AV23Aux ;
      ((GUIObject) edtavOrblogfile).setValue(AV20OrbLog);
      AV23Aux = iniFile.getProperty( AV33Sectio, "ServerProtocol", "") ;
      AV46Server = AV23Aux ;
      ((GUIObject) cmbavServerprotocol).setValue(AV46Server);
      AV23Aux = iniFile.getProperty( AV33Sectio, "RMI_SERVER_PORT", "0") ;
      AV41RmiPor = (int)(GXutil.val( AV23Aux));
      ((GUIObject) edtavRmiport).setValue(AV41RmiPor);
      AV23Aux = iniFile.getProperty( AV33Sectio, "CORBA_SERVER_NAME", "") ;
      AV42CorbaN = AV23Aux ;
      ((GUIObject) edtavCorbaname).setValue(AV42CorbaN);
      AV23Aux = iniFile.getProperty( AV33Sectio, "IsNTService", "1") ;
      AV12NTServ = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) chkavNtservice).setValue(AV12NTServ);
      AV23Aux = iniFile.getProperty( AV33Sectio, "NTServiceStartup", "1") ;
      AV13NTSSta = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) radavNtsstartup).setValue(AV13NTSSta);
      AV23Aux = iniFile.getProperty( AV33Sectio, "NTServiceSystem", "0") ;
      AV27System = (byte)(GXutil.val( AV23Aux));
      ((GUIObject) chkavSystemac).setValue(AV27System);
      AV23Aux = iniFile.getProperty( AV33Sectio, "NTServiceUser", "") ;
      AV28NTUser = AV23Aux ;
      ((GUIObject) edtavNtuser).setValue(AV28NTUser);
      AV23Aux = iniFile.getPropertyEncrypted( AV33Sectio, "NTServicePassword", "") ;
      AV29NTPass = AV23Aux ;
      ((GUIObject) edtavNtpass).setValue(AV29NTPass);
      AV23Aux = iniFile.getProperty( AV33Sectio, "NTServicePath", "") ;
      AV30Server = AV23Aux ;
      ((GUIObject) edtavServerpath).setValue(AV30Server);
      ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).removeAllItems() ;
      AV21i = (short)(1) ;
      // Reads NameSpace1, NameSpace2 and so on until the first blank value. With keys 1, 2 and 4,
      // only the first two load.
      while (true)
      {
         AV23Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV21i, 3, 0))) ;
         AV23Aux = iniFile.getProperty( AV33Sectio, AV23Aux, "") ;
         if ( GXutil.strcmp(GXutil.rtrim( AV23Aux), "") != 0 )
         {
         }
         else
         {
            break;
         }
         ((GXListBox) ((GUIObject) lstavNamespace).getGXComponent()).addItem(AV23Aux, AV23Aux, (short)(0)) ;
         AV21i = (short)(AV21i+1) ;
      }
      /* Execute user subroutine: 'RMI Port' */
      S142 ();
      if ( returnInSub )
      {
         return;
      }
      /* Execute user subroutine: 'CORBA Port' */
      S152 ();
      if ( returnInSub )
      {
         return;
      }
      /* Execute user subroutine: 'Orb Logga' */
      S122 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * Reads the controls into fields, then runs the refresh command, which writes the fields back
    * to the controls.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }

   /**
    * Pushes every field into its bound control, the reverse of ControlsToVariables.
    */
   protected void VariablesToControls( )
   {
      ((GUIObject) edtavLocation).setValue(AV5Locatio);
      ((GUIObject) chkavOrblog).setValue(AV18OrbLog);
      ((GUIObject) chkavOrblogcon).setValue(AV19OrbLog);
      ((GUIObject) edtavOrblogfile).setValue(AV20OrbLog);
      ((GUIObject) chkavRemoteadm).setValue(AV38Remote);
      ((GUIObject) edtavPort).setValue(AV39Port);
      ((GUIObject) edtavRmiport).setValue(AV41RmiPor);
      ((GUIObject) edtavCorbaname).setValue(AV42CorbaN);
      ((GUIObject) cmbavServerprotocol).setValue(AV46Server);
      ((GUIObject) lstavNamespace).setValue(AV7NameSpa);
      ((GUIObject) chkavNtservice).setValue(AV12NTServ);
      ((GUIObject) radavNtsstartup).setValue(AV13NTSSta);
      ((GUIObject) chkavSystemac).setValue(AV27System);
      ((GUIObject) edtavNtpass).setValue(AV29NTPass);
      ((GUIObject) edtavNtuser).setValue(AV28NTUser);
      ((GUIObject) edtavServerpath).setValue(AV30Server);
   }

   protected void eventLevelResetContext( )
   {
   }

   public void refreshArray( String array )
   {
      if ( array.equals("GXv_char2") )
      {
      }
      if ( array.equals("GXv_char1") )
      {
      }
   }

   protected void focusEventDispatch( Object source )
   {
   }

   /**
    * Passes the wsrvcfg class to GXutil.refClasses, then returns a new GXcfg instance.
    */
   public static Object refClasses( )
   {
      GXutil.refClasses(wsrvcfgClass!=null?wsrvcfgClass:(wsrvcfgClass=loadClass("com.genexus.gx.deployment.wsrvcfg")));
      return  (Object)(new GXcfg());
   }

   /* 'CORBA Port' Routine */
   public void S152( )
   {
      // The CORBA name label and field show for either CORBA or VBROKER.
      if ( ( GXutil.strcmp(AV46Server, "CORBA") == 0 ) || ( GXutil.strcmp(AV46Server, "VBROKER") == 0 ) )
      {
         AV16Corba = (byte)(1) ;
      }
      else
      {
         AV16Corba = (byte)(0) ;
      }
      lblCorbaname.setGXVisible(AV16Corba) ;
      ((GUIObject) edtavCorbaname).setVisible(AV16Corba) ;
   }

   /**
    * Each handler calls this first, so it works on values just read from the controls.
    */
   protected void eventLevelContext( )
   {
      ControlsToVariables();
   }

   /**
    * This fixed title is separate from the runtime caption, which S112 and S132 set to AV31FrmCap
    * plus the file path.
    */
   protected String getFrmTitle( )
   {
      return "GeneXus Application Server Configuration" ;
   }

}

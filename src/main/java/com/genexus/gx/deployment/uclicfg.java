/*
 * Edits the "Client" section of a configuration file in a modal window with six tab pages, loading
 * every key into a field and its control and writing them all back on save. Startup runs e12V0T2,
 * which sets defaults in S152, loads the file in S112 and then shows or hides the RMI, CORBA and
 * LDAP controls to match the loaded values. Each AV field mirrors one control: ControlsToVariables
 * and updateAttributes pull from controls, VariablesToControls and the load routine push into
 * them, and every handler from e12V0T2 to e21V0T2 pulls first so its subroutines see current
 * input. Buttons, menu ids and the Enter key reach the handlers through the dispatch methods near
 * the end, and the Save button, the Save menu id and Enter all end in S162, which rewrites the
 * keys and numbered NameSpace entries before saving. The file path lives in AV11IniFil, can change
 * through Open or Save As, and is written back into the caller's array on cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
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
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

/**
 * Workpanel that holds each configuration value twice, once in a field and once in the control
 * built for it in screen(), with the sync methods keeping the two in step around every event.
 */
public final  class uclicfg extends GXWorkpanel
{
   /**
    * Command-line entry point: initializes the application with GXcfg, builds the panel with
    * remote handle -1 and registers it as the real main program before passing args on to
    * executeCmdLine.
    */
   public static void main( String args[] )
   {
      Application.init(com.genexus.gx.deployment.GXcfg.class);
      uclicfg pgm = new uclicfg (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine( String[] args )
   {
      // Only args[0] is used, as the configuration file path; with no arguments the catch leaves
      // the element as "" so execute still receives a one-element array.
      String[] aP0 = new String[]{""};
      try { aP0[0]=args[0]; } catch (ArrayIndexOutOfBoundsException e) { }
      execute(aP0);
   }

   public uclicfg( int remoteHandle )
   {
      // Creates a ModelContext bound to this class when the caller supplies none.
      this(remoteHandle,  new ModelContext(uclicfg.class));
   }

   public uclicfg( int remoteHandle ,
                   ModelContext context )
   {
      super(remoteHandle, context);
   }

   protected String getObjectName( )
   {
      return "clicfg";
   }

   protected String getFrmTitle( )
   {
      return "GeneXus Application Client Configuration";
   }

   /**
    * menuActionPerformed handles the ids id_save_cfg_file, id_open_cfg_file and id_save_as;
    * bcfgmenu gets this panel as its owner.
    */
   protected GXMenuBar getMenuBar( )
   {
      return new bcfgmenu (this) ;
   }

   protected int getFrmTop( )
   {
      return 0;
   }

   protected int getFrmLeft( )
   {
      return 0;
   }

   /**
    * 497 by 304 is the same size given to GXPanel1 in screen(), the panel that carries every
    * control.
    */
   protected int getFrmWidth( )
   {
      return 497;
   }

   protected int getFrmHeight( )
   {
      return 304;
   }

   protected String getHelpId( )
   {
      // The same help id is set on every input control in screen().
      return "HLP_Wclicfg.htm";
   }

   protected int getFrmBackground( )
   {
      // screen() applies the same two UIFactory colors to the window through setIBackground and
      // setIForeground.
      return UIFactory.getColor(15) ;
   }

   protected int getFrmForeground( )
   {
      return UIFactory.getColor(6) ;
   }

   protected boolean isMainProgram( )
   {
      return true;
   }

   protected boolean isModal( )
   {
      return true;
   }

   protected boolean hasDBAccess( )
   {
      // No database is touched; every read and write of settings goes through IniFile.
      return false;
   }

   protected int getRefreshTimeout( )
   {
      return 0;
   }

   public boolean getRefreshTimeoutAlways( )
   {
      return true;
   }

   protected boolean getPaintAfterStart( )
   {
      return true;
   }

   protected int getBorderStyle( )
   {
      return 1;
   }

   protected boolean getMaxButton( )
   {
      return false;
   }

   protected boolean getMinButton( )
   {
      return true;
   }

   protected boolean getCtrlBox( )
   {
      return true;
   }

   protected boolean getShowInTaskbar( )
   {
      return true;
   }

   protected String getFormIcon( )
   {
      return "";
   }

   protected boolean getAutocenter( )
   {
      return false;
   }

   /**
    * Public entry for callers: aP0[0] carries the configuration path in, and cleanup writes the
    * possibly changed path back into that same element.
    */
   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      // The array itself is kept, not just its string, so cleanup can hand the final path back to
      // whoever called execute.
      uclicfg.this.AV11IniFil = aP0[0];
      uclicfg.this.aP0 = aP0;
      // AV11IniFil must be set before this call, because every load and save in this class opens
      // IniFile on it.
      start();
   }

   protected void standAlone( )
   {
      // e11V0T2 only calls the empty nextLoad, so the standAlone step of a refresh changes no
      // field here.
      e11V0T2 ();
   }

   protected void GXRefresh( )
   {
      // Pulling first matters: GXRefreshCommand ends by pushing fields into controls, so without
      // this pull it would overwrite the user's unsaved input with stale field values.
      ControlsToVariables ();
      GXRefreshCommand ();
   }

   protected void GXRefreshCommand( )
   {
      standAlone();
      VariablesToControls ();
   }

   protected void GXStart( )
   {
      e12V0T2 ();
   }

   public void e12V0T2( )
   {
      // Pulls current control values before defaults and file values replace the fields.
      eventNoLevelContext ();
      // Base caption; S112 and S162 append " - " and the file path, so opening client.cfg shows
      // "Genexus Application Client Configuration - client.cfg".
      AV45FrmCap = "Genexus Application Client Configuration" ;
      // Defaults first, then the file: every key S112 reads replaces the value S152 set for the
      // same field, whether the key is present or falls back, so only AV24DMENU_, which S112 never
      // touches, keeps its S152 value.
      S152 ();
      // Each subroutine call is followed by this check so the event ends at once if the subroutine
      // set returnInSub.
      if ( returnInSub )
      {
         return;
      }
      // Besides loading controls, S112 sets AV47Sectio to "Client"; S162 writes under AV47Sectio
      // without setting it, so this call must come before any save.
      S112 ();
      if ( returnInSub )
      {
         return;
      }
      // The visibility checks run after the load so they follow the file's ServerProtocol and
      // LDAP_LOGIN values, not the defaults.
      S122 ();
      if ( returnInSub )
      {
         return;
      }
      S132 ();
      if ( returnInSub )
      {
         return;
      }
      S142 ();
      if ( returnInSub )
      {
         return;
      }
   }

   public void e13V0T2( )
   {
      // Reached when the protocol combo changes, through itemEventDispatch; the pull has already
      // put the new choice into AV8ServerP, which S122 and S132 compare.
      eventLevelContext ();
      S122 ();
      if ( returnInSub )
      {
         return;
      }
      S132 ();
      if ( returnInSub )
      {
         return;
      }
   }

   public void e14V0T2( )
   {
      eventLevelContext ();
      // An empty name is passed to wnamespa; both the name and the configuration path travel in
      // one-element arrays so the callee can replace either.
      AV41AuxNS = "" ;
      GXv_char1[0] = AV41AuxNS ;
      GXv_char2[0] = AV11IniFil ;
      // Whatever wnamespa leaves in GXv_char1[0] and GXv_char2[0] is copied back, so the path in
      // AV11IniFil can change here too.
      new wnamespa(super.remoteHandle, context).execute( GXv_char1, GXv_char2) ;
      AV41AuxNS = GXv_char1[0] ;
      AV11IniFil = GXv_char2[0] ;
      // rtrim makes a result of only spaces count as blank, and a blank result adds nothing;
      // otherwise the name is used as both item value and item text.
      if ( GXutil.strcmp(GXutil.rtrim( AV41AuxNS), "") != 0 )
      {
         ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).addItem(AV41AuxNS, AV41AuxNS, 0);
      }
      eventLevelResetContext();
   }

   public void e15V0T2( )
   {
      eventLevelContext ();
      // The list's current selection, pulled into AV15NameSp by eventLevelContext, is what
      // wnamespa receives to edit.
      GXv_char2[0] = AV15NameSp ;
      GXv_char1[0] = AV11IniFil ;
      // The two scratch arrays swap roles compared with e14V0T2; all that matters is that each
      // value is read back from the array it went into.
      new wnamespa(super.remoteHandle, context).execute( GXv_char2, GXv_char1) ;
      AV15NameSp = GXv_char2[0] ;
      // Only the list's value is set here; no addItem or removeItem is called on the list in this
      // handler.
      lstavNamespace.setValue( AV15NameSp );
      AV11IniFil = GXv_char1[0] ;
      eventLevelResetContext();
   }

   public void e16V0T2( )
   {
      eventLevelContext ();
      // The item is removed only when the confirm dialog sets GXutil.Confirmed, and the item
      // removed is the one matching the pulled selection AV15NameSp.
      GXutil.confirm( ((GXWorkpanel) this).me(), "Do you really want to delete the Namespace", true);
      if ( GXutil.Confirmed )
      {
         ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).removeItem(AV15NameSp);
      }
      eventLevelResetContext();
   }

   public void e17V0T2( )
   {
      eventLevelContext ();
      // Menu Save runs the same S162 routine as the Save button and the Enter key.
      S162 ();
      if ( returnInSub )
      {
         return;
      }
   }

   public void e18V0T2( )
   {
      eventLevelContext ();
      // AV46Aux keeps the path as it was before getpath runs, so the file dialog receives both the
      // original path and the getpath result.
      AV46Aux = AV11IniFil ;
      GXv_char2[0] = AV11IniFil ;
      // getpath may rewrite AV11IniFil through the one-element array; its result is what the
      // dialog gets as its in/out value.
      new getpath(super.remoteHandle, context).execute( GXv_char2) ;
      AV11IniFil = GXv_char2[0] ;
      GXv_char2[0] = AV11IniFil ;
      // The filter string is a description|pattern pair, here one pair for *.cfg; the chosen file
      // comes back in GXv_char2[0] and becomes the current path.
      GXCommonDialogs.gxselfile( GXv_char2, AV46Aux, "Configuration Files (*.cfg)|*.cfg", "Select Configuration File", "Select", 0);
      AV11IniFil = GXv_char2[0] ;
      // Reloads every key from the newly chosen file into fields and controls, replacing any
      // unsaved edits, and updates the caption to the new path.
      S112 ();
      if ( returnInSub )
      {
         return;
      }
      eventLevelResetContext();
   }

   public void e19V0T2( )
   {
      eventLevelContext ();
      // Both AV46Aux and AV11IniFil carry the current path into gxnewfile, and AV50NewIni passes
      // in whatever name the previous Save As left in it.
      AV46Aux = AV11IniFil ;
      GXv_char2[0] = AV50NewIni ;
      GXCommonDialogs.gxnewfile( GXv_char2, AV46Aux, AV11IniFil, "Configuration Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Save As ...");
      AV50NewIni = GXv_char2[0] ;
      // S162 is not called before this, so values that exist only in the controls are not set on
      // iniFile before the copy is saved.
      IniFile iniFile = new IniFile(AV11IniFil) ;
      // A blank name from the dialog leaves the file, the current path and the caption unchanged.
      if ( GXutil.strcmp(GXutil.rtrim( AV50NewIni), "") != 0 )
      {
         iniFile.saveAs( AV50NewIni );
         // From here on Save and Save As work on the new file, and cleanup returns this path to
         // the caller.
         AV11IniFil = AV50NewIni ;
         ((GXWorkpanel) this).setCaption( AV45FrmCap + " - " + AV11IniFil);
      }
      eventLevelResetContext();
   }

   public void e20V0T2( )
   {
      eventLevelContext ();
      // Reached when the LDAP checkbox changes; the pull has already stored 1 or 0 in AV16LDAP_L,
      // the two values the checkbox was built with.
      S142 ();
      if ( returnInSub )
      {
         return;
      }
   }

   /**
    * Runs the same e21V0T2 handler that the Save button and keyEventDispatch run.
    */
   public void GXEnter( )
   {
      /* Execute user event: e21V0T2 */
      e21V0T2 ();
   }

   public void e21V0T2( )
   {
      /* Enter Routine */
      eventLevelContext ();
      // Writes every field and the namespace list into the file through S162, after
      // eventLevelContext has pulled the latest control values.
      S162 ();
      if ( returnInSub )
      {
         return;
      }
   }

   public void S112( )
   {
      /* 'LOADINI' Routine */
      ((GXWorkpanel) this).setCaption( AV45FrmCap + " - " + AV11IniFil);
      // A fresh IniFile on AV11IniFil for each load; no IniFile object is kept between events.
      IniFile iniFile = new IniFile(AV11IniFil) ;
      AV46Aux = "" ;
      // Every key is read here and written later in this one section; S162 reuses this field
      // rather than setting the section again.
      AV47Sectio = "Client" ;
      // Each key follows one pattern: read into the scratch AV46Aux with a fallback, copy into the
      // field, push into the control; a missing key gives the field the fallback, not the S152
      // default.
      AV46Aux = iniFile.getProperty( AV47Sectio, "Location", "");
      AV5Locatio = AV46Aux ;
      edtavLocation.setValue( AV5Locatio );
      // The raw protocol text goes into the combo unchanged; S122 and S132, run after the load in
      // e12V0T2, compare against it.
      AV46Aux = iniFile.getProperty( AV47Sectio, "ServerProtocol", "");
      AV8ServerP = AV46Aux ;
      cmbavServerprotocol.setValue( AV8ServerP );
      // RMI_SERVER_PORT alone has "0" as fallback; GXutil.val turns the text into a number before
      // the cast, so a file value of 1099 fills the port edit with 1099.
      AV46Aux = iniFile.getProperty( AV47Sectio, "RMI_SERVER_PORT", "0");
      AV6RmiPort = (int)(GXutil.val( AV46Aux));
      edtavRmiport.setValue( AV6RmiPort );
      AV46Aux = iniFile.getProperty( AV47Sectio, "CORBA_SERVER_NAME", "");
      AV7CorbaNa = AV46Aux ;
      edtavCorbaname.setValue( AV7CorbaNa );
      AV46Aux = iniFile.getProperty( AV47Sectio, "MDI_FORMS", "");
      // Numeric keys are narrowed to byte, so a value above 127 wraps: 200 becomes -56; values
      // from 0 to 127 pass unchanged.
      AV25MDI_FO = (byte)(GXutil.val( AV46Aux));
      cmbavMdi_forms.setValue( AV25MDI_FO );
      AV46Aux = iniFile.getProperty( AV47Sectio, "CS_BLOB_PATH", "");
      AV17CS_BLO = AV46Aux ;
      edtavCs_blob_path.setValue( AV17CS_BLO );
      AV46Aux = iniFile.getProperty( AV47Sectio, "HELPURL", "");
      AV26HELPUR = AV46Aux ;
      edtavHelpurl.setValue( AV26HELPUR );
      AV46Aux = iniFile.getProperty( AV47Sectio, "ORQ_CLIENT_URL", "");
      AV36ORQ_CL = AV46Aux ;
      edtavOrq_client_url.setValue( AV36ORQ_CL );
      AV46Aux = iniFile.getProperty( AV47Sectio, "ORQ_SERVER_DIR", "");
      AV37ORQ_SE = AV46Aux ;
      edtavOrq_server_dir.setValue( AV37ORQ_SE );
      AV46Aux = iniFile.getProperty( AV47Sectio, "WEB_STATIC_DIR", "");
      AV38WEB_ST = AV46Aux ;
      edtavWeb_static_dir.setValue( AV38WEB_ST );
      AV46Aux = iniFile.getProperty( AV47Sectio, "HELP_BASEURL", "");
      AV40HELP_B = AV46Aux ;
      edtavHelp_baseurl.setValue( AV40HELP_B );
      AV46Aux = iniFile.getProperty( AV47Sectio, "JFC_LF", "");
      AV27JFC_LF = AV46Aux ;
      cmbavJfc_lf.setValue( AV27JFC_LF );
      AV46Aux = iniFile.getProperty( AV47Sectio, "PREFERRED_UI", "");
      AV20PREFER = AV46Aux ;
      cmbavPreferred_ui.setValue( AV20PREFER );
      AV46Aux = iniFile.getProperty( AV47Sectio, "LDAP_LOGIN", "");
      // S142 tests this against exactly 1, so only a file value of 1 shows the LDAP detail
      // controls.
      AV16LDAP_L = (byte)(GXutil.val( AV46Aux));
      chkavLdap_login.setValue( AV16LDAP_L );
      AV46Aux = iniFile.getProperty( AV47Sectio, "LDAP_AUTH", "");
      AV28LDAP_A = AV46Aux ;
      edtavLdap_auth.setValue( AV28LDAP_A );
      AV46Aux = iniFile.getProperty( AV47Sectio, "LDAP_HOST", "");
      AV29LDAP_H = AV46Aux ;
      edtavLdap_host.setValue( AV29LDAP_H );
      AV46Aux = iniFile.getProperty( AV47Sectio, "LDAP_PRINCIPAL", "");
      AV30LDAP_P = AV46Aux ;
      edtavLdap_principal.setValue( AV30LDAP_P );
      AV46Aux = iniFile.getProperty( AV47Sectio, "LDAP_USERID", "");
      AV31LDAP_U = (byte)(GXutil.val( AV46Aux));
      cmbavLdap_userid.setValue( AV31LDAP_U );
      // Format and key settings are copied as text; a value not among a combo's stored values has
      // no matching item in that combo.
      AV46Aux = iniFile.getProperty( AV47Sectio, "DATE_FMT", "");
      AV18DATE_F = AV46Aux ;
      cmbavDate_fmt.setValue( AV18DATE_F );
      AV46Aux = iniFile.getProperty( AV47Sectio, "TIME_FMT", "");
      AV35TIME_F = AV46Aux ;
      cmbavTime_fmt.setValue( AV35TIME_F );
      AV46Aux = iniFile.getProperty( AV47Sectio, "CTOD_FMT", "");
      AV19CTOD_F = AV46Aux ;
      cmbavCtod_fmt.setValue( AV19CTOD_F );
      AV46Aux = iniFile.getProperty( AV47Sectio, "YEAR_LIMIT", "");
      // The YEAR_LIMIT default of 40 from S152 is replaced here by whatever the file holds,
      // narrowed to byte like the other numeric keys.
      AV23YEAR_L = (byte)(GXutil.val( AV46Aux));
      edtavYear_limit.setValue( AV23YEAR_L );
      AV46Aux = iniFile.getProperty( AV47Sectio, "ESCAPE_FUNCTION", "");
      AV21ESCAPE = AV46Aux ;
      cmbavEscape_function.setValue( AV21ESCAPE );
      AV46Aux = iniFile.getProperty( AV47Sectio, "KEY_PROMPT", "");
      AV32KEY_PR = AV46Aux ;
      cmbavKey_prompt.setValue( AV32KEY_PR );
      AV46Aux = iniFile.getProperty( AV47Sectio, "KEY_REFRESH", "");
      AV33KEY_RE = AV46Aux ;
      cmbavKey_refresh.setValue( AV33KEY_RE );
      AV46Aux = iniFile.getProperty( AV47Sectio, "FIELD_EXIT", "");
      AV22FIELD_ = AV46Aux ;
      cmbavField_exit.setValue( AV22FIELD_ );
      AV46Aux = iniFile.getProperty( AV47Sectio, "DECIMAL_POINT", "");
      AV34DECIMA = AV46Aux ;
      cmbavDecimal_point.setValue( AV34DECIMA );
      ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).removeAllItems();
      // Entries are keyed NameSpace1, NameSpace2 and so on; ltrim and rtrim strip any padding
      // GXutil.str adds for the width of 3, so a counter of 7 gives "NameSpace7".
      AV44I = (short)(1) ;
      while ( true )
      {
         AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
         AV46Aux = iniFile.getProperty( AV47Sectio, AV46Aux, "");
         // The first missing or blank entry ends the scan, so entries past a gap are not loaded:
         // with NameSpace1, NameSpace2 and NameSpace4 present, only the first two reach the list.
         if ( GXutil.strcmp(GXutil.rtrim( AV46Aux), "") == 0 )
         {
            break;
         }
         ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).addItem(AV46Aux, AV46Aux, 0);
         AV44I = (short)(AV44I+1) ;
      }
   }

   public void S122( )
   {
      /* 'CHECKRMI' Routine */
      if ( GXutil.strcmp(AV8ServerP, "SUN_RMI") == 0 )
      {
         AV42Rmi = (byte)(1) ;
      }
      else
      {
         AV42Rmi = (byte)(0) ;
      }
      // AV42Rmi goes as 1 or 0 to both the label and the edit so they show and hide together.
      lblRmiport.setGXVisible( AV42Rmi);
      edtavRmiport.setVisible( AV42Rmi);
   }

   public void S132( )
   {
      /* 'CHECKCORBA' Routine */
      if ( ( GXutil.strcmp(AV8ServerP, "CORBA") == 0 ) || ( GXutil.strcmp(AV8ServerP, "VBROKER") == 0 ) )
      {
         AV43Corba = (byte)(1) ;
      }
      else
      {
         AV43Corba = (byte)(0) ;
      }
      lblCorbaname.setGXVisible( AV43Corba);
      edtavCorbaname.setVisible( AV43Corba);
   }

   public void S142( )
   {
      /* 'CHECKLDAP' Routine */
      if ( AV16LDAP_L == 1 )
      {
         lblLdapauth.setGXVisible( 1);
         edtavLdap_auth.setVisible( 1);
         lblLdapurl.setGXVisible( 1);
         edtavLdap_host.setVisible( 1);
         lblLdaptemp.setGXVisible( 1);
         edtavLdap_principal.setVisible( 1);
         lblLdapuserid.setGXVisible( 1);
         cmbavLdap_userid.setVisible( 1);
      }
      else
      {
         lblLdapauth.setGXVisible( 0);
         edtavLdap_auth.setVisible( 0);
         lblLdapurl.setGXVisible( 0);
         edtavLdap_host.setVisible( 0);
         lblLdaptemp.setGXVisible( 0);
         edtavLdap_principal.setVisible( 0);
         lblLdapuserid.setGXVisible( 0);
         cmbavLdap_userid.setVisible( 0);
      }
   }

   public void S152( )
   {
      /* 'DEFAULT' Routine */
      AV28LDAP_A = "simple" ;
      edtavLdap_auth.setValue( AV28LDAP_A );
      // 40 fits both the two-digit Z9 edit and the byte field.
      AV23YEAR_L = (byte)(40) ;
      edtavYear_limit.setValue( AV23YEAR_L );
      // AV24DMENU_ is set here but no control shown, no INI key and no other routine reads it.
      AV24DMENU_ = (byte)(1) ;
      AV25MDI_FO = (byte)(1) ;
      cmbavMdi_forms.setValue( AV25MDI_FO );
      AV31LDAP_U = (byte)(1) ;
      cmbavLdap_userid.setValue( AV31LDAP_U );
   }

   public void S162( )
   {
      /* 'UPDATEINI' Routine */
      ((GXWorkpanel) this).setCaption( AV45FrmCap + " - " + AV11IniFil);
      // Every change below goes to this one object, which the save() call at the end writes to
      // AV11IniFil.
      IniFile iniFile = new IniFile(AV11IniFil) ;
      // Location is lowercased and pushed back into its edit so the form shows what is written:
      // "MyHost" becomes "myhost".
      AV5Locatio = GXutil.lower( AV5Locatio) ;
      edtavLocation.setValue( AV5Locatio );
      // AV47Sectio holds "Client" from S112 during startup; every key goes into that section.
      iniFile.setProperty( AV47Sectio, "Location", AV5Locatio);
      iniFile.setProperty( AV47Sectio, "ServerProtocol", AV8ServerP);
      // Numeric fields go to setProperty as int or byte values rather than text, for example the
      // RMI port or LDAP_LOGIN as 1 or 0.
      iniFile.setProperty( AV47Sectio, "RMI_SERVER_PORT", AV6RmiPort);
      iniFile.setProperty( AV47Sectio, "CORBA_SERVER_NAME", AV7CorbaNa);
      iniFile.setProperty( AV47Sectio, "MDI_FORMS", AV25MDI_FO);
      iniFile.setProperty( AV47Sectio, "CS_BLOB_PATH", AV17CS_BLO);
      iniFile.setProperty( AV47Sectio, "HELPURL", AV26HELPUR);
      iniFile.setProperty( AV47Sectio, "ORQ_CLIENT_URL", AV36ORQ_CL);
      iniFile.setProperty( AV47Sectio, "ORQ_SERVER_DIR", AV37ORQ_SE);
      iniFile.setProperty( AV47Sectio, "WEB_STATIC_DIR", AV38WEB_ST);
      iniFile.setProperty( AV47Sectio, "HELP_BASEURL", AV40HELP_B);
      iniFile.setProperty( AV47Sectio, "JFC_LF", AV27JFC_LF);
      iniFile.setProperty( AV47Sectio, "PREFERRED_UI", AV20PREFER);
      iniFile.setProperty( AV47Sectio, "LDAP_LOGIN", AV16LDAP_L);
      iniFile.setProperty( AV47Sectio, "LDAP_AUTH", AV28LDAP_A);
      iniFile.setProperty( AV47Sectio, "LDAP_HOST", AV29LDAP_H);
      iniFile.setProperty( AV47Sectio, "LDAP_PRINCIPAL", AV30LDAP_P);
      iniFile.setProperty( AV47Sectio, "LDAP_USERID", AV31LDAP_U);
      iniFile.setProperty( AV47Sectio, "DATE_FMT", AV18DATE_F);
      iniFile.setProperty( AV47Sectio, "TIME_FMT", AV35TIME_F);
      iniFile.setProperty( AV47Sectio, "CTOD_FMT", AV19CTOD_F);
      iniFile.setProperty( AV47Sectio, "YEAR_LIMIT", AV23YEAR_L);
      iniFile.setProperty( AV47Sectio, "ESCAPE_FUNCTION", AV21ESCAPE);
      iniFile.setProperty( AV47Sectio, "KEY_PROMPT", AV32KEY_PR);
      iniFile.setProperty( AV47Sectio, "KEY_REFRESH", AV33KEY_RE);
      iniFile.setProperty( AV47Sectio, "FIELD_EXIT", AV22FIELD_);
      iniFile.setProperty( AV47Sectio, "DECIMAL_POINT", AV34DECIMA);
      // Writes the list in order as NameSpace1 up to NameSpaceN, N being the current item count;
      // getItemText takes the same counter, so the numbering in the file follows list order.
      AV44I = (short)(1) ;
      while ( AV44I <= ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).getItemCount() )
      {
         AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
         AV48Auxnam = ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).getItemText(AV44I) ;
         iniFile.setProperty( AV47Sectio, AV46Aux, AV48Auxnam);
         AV44I = (short)(AV44I+1) ;
      }
      AV49Aux1 = "" ;
      /* Remove leftover NameSpace entries past the current list */
      while ( true )
      {
         // AV44I continues at N+1 from the loop above, and each existing key from there is removed
         // until the first blank one: if the file had five entries and the list now has three,
         // NameSpace1 to 3 are rewritten, 4 and 5 removed, and the scan stops at 6.
         AV46Aux = "NameSpace" + GXutil.ltrim( GXutil.rtrim( GXutil.str( AV44I, 3, 0))) ;
         AV49Aux1 = iniFile.getProperty( AV47Sectio, AV46Aux, "");
         // Stopping at the first blank key matches the load loop in S112, which also never reads
         // past a gap.
         if ( GXutil.strcmp(GXutil.rtrim( AV49Aux1), "") == 0 )
         {
            break;
         }
         iniFile.removeProperty( AV47Sectio, AV46Aux);
         AV44I = (short)(AV44I+1) ;
      }
      // One write covers the updated keys, the renumbered namespace entries and the removed
      // leftovers.
      iniFile.save();
   }

   protected  void nextLoad( )
   {
   }

   /**
    * Called from standAlone on every refresh; nothing happens beyond the call to the empty
    * nextLoad.
    */
   protected void e11V0T2( )
   {
      nextLoad ();
   }

   protected void screen( )
   {
      // Main panel at the same 497 by 304 as the form size getters; every control below is placed
      // either on it or on one of the tab pages.
      GXPanel1 = new GXPanel(this, 3, 28, 497, 304) ;
      ((GXWorkpanel) this).setIBackground(UIFactory.getColor(15));
      ((GXWorkpanel) this).setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      // Save and Exit sit on the main panel below the tab control, which ends at 7 + 255 = 262
      // while the buttons start at 271, so they are outside every page.
      bttBtn_enter = UIFactory.getGXButton( GXPanel1 , "Save", 270, 271, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttBtn_enter.setTooltip("Save") ;
      bttBtn_enter.addActionListener(this);
      bttBtn_cancel = UIFactory.getGXButton( GXPanel1 , "Exit", 374, 271, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttBtn_cancel.setTooltip("Exit") ;
      bttBtn_cancel.addActionListener(this);
      // Set only on Exit; actionEventDispatch handles Exit by running cleanup instead of a user
      // event.
      bttBtn_cancel.setFiresEvents(false);
      // Six pages share this control, each at 5,29 and 478 by 226: General, Paths/URLs,
      // Namespaces, Keys/Formats, Multitier and LDAP.
      tctrltctrl4 = new GXTabControl( this, GXPanel1, 7, 7, 483, 255, UIFactory.getColor(5), UIFactory.getColor(8), 0, 0, 0, false);
      tpagetpage5 = new GXTabPage(tctrltctrl4, "General", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // In each addItem the first argument is the value stored in the field and the file and the
      // second is the text shown, so choosing "Best possible (SWT, WFC, JFC)" stores BEST.
      cmbavPreferred_ui = new GUIObjectString(new GXComboBox( tpagetpage5.getGXPanel() ), tpagetpage5.getGXPanel(), 192, 23,250, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV20PREFER");
      ((GXComboBox)((GUIObject) cmbavPreferred_ui).getGXComponent()).addItem("BEST","Best possible (SWT, WFC, JFC)");
      ((GXComboBox)((GUIObject) cmbavPreferred_ui).getGXComponent()).addItem("JFC","Java Foundation Classes (JFC)");
      ((GXComboBox)((GUIObject) cmbavPreferred_ui).getGXComponent()).addItem("SWT","Standard Widget Toolkit (SWT)");
      ((GXComboBox)((GUIObject) cmbavPreferred_ui).getGXComponent()).addItem("WFC","Windows Foundation Classes (WFC)");
      ((GUIObject) cmbavPreferred_ui).addFocusListener(this);
      ((GUIObject) cmbavPreferred_ui).addItemListener(this);
      ((GUIObject) cmbavPreferred_ui).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      cmbavJfc_lf = new GUIObjectString(new GXComboBox( tpagetpage5.getGXPanel() ), tpagetpage5.getGXPanel(), 192, 57,173, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV27JFC_LF");
      ((GXComboBox)((GUIObject) cmbavJfc_lf).getGXComponent()).addItem("NATIVE","Platform's native L&F");
      ((GXComboBox)((GUIObject) cmbavJfc_lf).getGXComponent()).addItem("CROSS","Cross platform L&F");
      ((GUIObject) cmbavJfc_lf).addFocusListener(this);
      ((GUIObject) cmbavJfc_lf).addItemListener(this);
      ((GUIObject) cmbavJfc_lf).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Byte combo storing 1 for Yes and 0 for No, the same two values S152 and S112 put into
      // AV25MDI_FO.
      cmbavMdi_forms = new GUIObjectByte(new GXComboBox( tpagetpage5.getGXPanel() ), tpagetpage5.getGXPanel(), 192, 91,47, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV25MDI_FO");
      ((GXComboBox)((GUIObject) cmbavMdi_forms).getGXComponent()).addItem(new Byte((byte)(1)),"Yes");
      ((GXComboBox)((GUIObject) cmbavMdi_forms).getGXComponent()).addItem(new Byte((byte)(0)),"No");
      ((GUIObject) cmbavMdi_forms).addFocusListener(this);
      ((GUIObject) cmbavMdi_forms).addItemListener(this);
      ((GUIObject) cmbavMdi_forms).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Two-character numeric edit with picture Z9 for YEAR_LIMIT, bound to a byte field.
      edtavYear_limit = new GUIObjectByte(new GXEdit( 2, "Z9", UIFactory.getFont("Courier New", 0, 9), 192, 125,     24, 21,  tpagetpage5.getGXPanel(), false, 2,  GXTypeConstants.NUMERIC, false, true ), tpagetpage5.getGXPanel(), 192, 125, 24, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV23YEAR_L");
      ((GXEdit)((GUIObject) edtavYear_limit).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavYear_limit).addFocusListener(this);
      ((GUIObject) edtavYear_limit).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Stored values are L, "." and ","; the shown text only describes them.
      cmbavDecimal_point = new GUIObjectString(new GXComboBox( tpagetpage5.getGXPanel() ), tpagetpage5.getGXPanel(), 192, 159,152, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV34DECIMA");
      ((GXComboBox)((GUIObject) cmbavDecimal_point).getGXComponent()).addItem("L","Language Dependent");
      ((GXComboBox)((GUIObject) cmbavDecimal_point).getGXComponent()).addItem(".","'.' Point");
      ((GXComboBox)((GUIObject) cmbavDecimal_point).getGXComponent()).addItem(",","',' Comma");
      ((GUIObject) cmbavDecimal_point).addFocusListener(this);
      ((GUIObject) cmbavDecimal_point).addItemListener(this);
      ((GUIObject) cmbavDecimal_point).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Labels are placed to the left of their controls; of all the labels, only lblRmiport,
      // lblCorbaname and the four lblLdap ones are used again after screen(), for visibility.
      lbllbl8 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage5.getGXPanel() , "User interface", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 27, 27,        81, 13);
      lbllbl9 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage5.getGXPanel() , "JFC Look and Feel", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 27, 61,        107, 13);
      lbllbl10 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage5.getGXPanel() , "MDI Application", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 27, 95,        91, 13);
      lbllbl12 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage5.getGXPanel() , "First year of 20th century", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 27, 129,        143, 13);
      lbllbl14 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage5.getGXPanel() , "Decimal Separator", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 26, 163,        105, 13);
      tpagetpage16 = new GXTabPage(tctrltctrl4, "Paths/URLs", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // Each 50-character CHAR edit has a picture of 50 X's, one per character, and the same
      // layout pattern as the edits that follow.
      edtavCs_blob_path = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 19,     261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 19, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV17CS_BLO");
      ((GXEdit)((GUIObject) edtavCs_blob_path).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavCs_blob_path).addFocusListener(this);
      ((GUIObject) edtavCs_blob_path).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavHelpurl = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 52,     261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 52, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV26HELPUR");
      ((GXEdit)((GUIObject) edtavHelpurl).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavHelpurl).addFocusListener(this);
      ((GUIObject) edtavHelpurl).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavOrq_client_url = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 85,     261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 85, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV36ORQ_CL");
      ((GXEdit)((GUIObject) edtavOrq_client_url).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavOrq_client_url).addFocusListener(this);
      ((GUIObject) edtavOrq_client_url).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavOrq_server_dir = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 118,    261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 118, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV37ORQ_SE");
      ((GXEdit)((GUIObject) edtavOrq_server_dir).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavOrq_server_dir).addFocusListener(this);
      ((GUIObject) edtavOrq_server_dir).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavWeb_static_dir = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 151,    261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 151, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV38WEB_ST");
      ((GXEdit)((GUIObject) edtavWeb_static_dir).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavWeb_static_dir).addFocusListener(this);
      ((GUIObject) edtavWeb_static_dir).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavHelp_baseurl = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 205, 184,    261, 21,  tpagetpage16.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage16.getGXPanel(), 205, 184, 261, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV40HELP_B");
      ((GXEdit)((GUIObject) edtavHelp_baseurl).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavHelp_baseurl).addFocusListener(this);
      ((GUIObject) edtavHelp_baseurl).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      lbllbl19 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "Blob Path", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 23,        56, 13);
      lbllbl18 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "Help Files Base URL", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 56,        118, 13);
      lbllbl21 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "On request SSP URL", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 89,        120, 13);
      lbllbl23 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "On request SSP server directory", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 122,        183, 13);
      lbllbl25 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "SSP base URL", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 155,        85, 13);
      lbllbl27 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage16.getGXPanel() , "WebHelp base URL", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 8, 188,        113, 13);
      tpagetpage29 = new GXTabPage(tctrltctrl4, "Namespaces", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // List of namespace names; the item added here with an empty value is cleared by S112 before
      // the file's names are loaded.
      lstavNamespace = new GUIObjectString(new GXListBox( tpagetpage29.getGXPanel() ), tpagetpage29.getGXPanel(), 21, 22,220, 182, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV15NameSp");
      ((GXListBox)((GUIObject) lstavNamespace).getGXComponent()).addItem("","12345678901234567890");
      ((GUIObject) lstavNamespace).addFocusListener(this);
      ((GUIObject) lstavNamespace).addItemListener(this);
      ((GUIObject) lstavNamespace).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // The Add, Edit and Remove buttons lead to e14V0T2, e15V0T2 and e16V0T2 through
      // actionEventDispatch.
      bttbtt31 = UIFactory.getGXButton( tpagetpage29.getGXPanel() , "&Add", 317, 54, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt31.setTooltip("Add") ;
      bttbtt31.addActionListener(this);
      bttbtt32 = UIFactory.getGXButton( tpagetpage29.getGXPanel() , "&Edit", 317, 90, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt32.setTooltip("Edit") ;
      bttbtt32.addActionListener(this);
      bttbtt33 = UIFactory.getGXButton( tpagetpage29.getGXPanel() , "Re&move", 317, 126, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8) );
      bttbtt33.setTooltip("Remove") ;
      bttbtt33.addActionListener(this);
      tpagetpage34 = new GXTabPage(tctrltctrl4, "Keys/Formats", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // Stored date format codes are L, ENG, POR, SPA, ITA and ANSI; DATE_FMT in the file holds
      // one of these codes.
      cmbavDate_fmt = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 84, 23,152, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV18DATE_F");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("L","Language Dependent");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("ENG","English");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("POR","Portuguese");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("SPA","Spanish");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("ITA","Italian");
      ((GXComboBox)((GUIObject) cmbavDate_fmt).getGXComponent()).addItem("ANSI","ANSI (Y/M/D)");
      ((GUIObject) cmbavDate_fmt).addFocusListener(this);
      ((GUIObject) cmbavDate_fmt).addItemListener(this);
      ((GUIObject) cmbavDate_fmt).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Time format stores "default", "12" or "24" as text.
      cmbavTime_fmt = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 316, 23,152, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV35TIME_F");
      ((GXComboBox)((GUIObject) cmbavTime_fmt).getGXComponent()).addItem("default","Language Dependent");
      ((GXComboBox)((GUIObject) cmbavTime_fmt).getGXComponent()).addItem("12","12 hour format");
      ((GXComboBox)((GUIObject) cmbavTime_fmt).getGXComponent()).addItem("24","24 hour format");
      ((GUIObject) cmbavTime_fmt).addFocusListener(this);
      ((GUIObject) cmbavTime_fmt).addItemListener(this);
      ((GUIObject) cmbavTime_fmt).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Each stored code pairs with a shown pattern, for example SPA4 is shown as dd/mm/yyyy and
      // Y4MD as yyyy/mm/dd.
      cmbavCtod_fmt = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 144, 58,152, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV19CTOD_F");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("L","Language Dependent");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("ENG","mm/dd/yy");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("SPA","dd/mm/yy");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("YMD","yy/mm/dd");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("ENG4","mm/dd/yyyy");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("SPA4","dd/mm/yyyy");
      ((GXComboBox)((GUIObject) cmbavCtod_fmt).getGXComponent()).addItem("Y4MD","yyyy/mm/dd");
      ((GUIObject) cmbavCtod_fmt).addFocusListener(this);
      ((GUIObject) cmbavCtod_fmt).addItemListener(this);
      ((GUIObject) cmbavCtod_fmt).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // FIELD_EXIT stores one of six codes such as Tab or last_char; the shown text lists the keys
      // each one uses.
      cmbavField_exit = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 79, 114,349, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV22FIELD_");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("Tab","Tab, Shift-Tab");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("TabEnter","Enter, Tab, Shift-Tab");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("Only+","'+' Key, Tab, Shift-Tab");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("Enter","Enter, Down Arrow, Up Arrow, Tab, Shift-Tab");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("+","'+' Key, Down Arrow, Up Arrow, Tab, Shift-Tab");
      ((GXComboBox)((GUIObject) cmbavField_exit).getGXComponent()).addItem("last_char","Passing last char");
      ((GUIObject) cmbavField_exit).addFocusListener(this);
      ((GUIObject) cmbavField_exit).addItemListener(this);
      ((GUIObject) cmbavField_exit).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      cmbavEscape_function = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 110, 148,89, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV21ESCAPE");
      ((GXComboBox)((GUIObject) cmbavEscape_function).getGXComponent()).addItem("Exit_form","Exit form");
      ((GXComboBox)((GUIObject) cmbavEscape_function).getGXComponent()).addItem("None","None");
      ((GUIObject) cmbavEscape_function).addFocusListener(this);
      ((GUIObject) cmbavEscape_function).addItemListener(this);
      ((GUIObject) cmbavEscape_function).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Both key combos store the function key number as text, or N for None, so choosing F10
      // stores "10"; the prompt combo lists F4 first and the refresh combo lists F5 first.
      cmbavKey_prompt = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 110, 183,54, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV32KEY_PR");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("4","F4");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("N","None");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("2","F2");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("3","F3");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("5","F5");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("6","F6");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("7","F7");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("8","F8");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("9","F9");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("10","F10");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("11","F11");
      ((GXComboBox)((GUIObject) cmbavKey_prompt).getGXComponent()).addItem("12","F12");
      ((GUIObject) cmbavKey_prompt).addFocusListener(this);
      ((GUIObject) cmbavKey_prompt).addItemListener(this);
      ((GUIObject) cmbavKey_prompt).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      cmbavKey_refresh = new GUIObjectString(new GXComboBox( tpagetpage34.getGXPanel() ), tpagetpage34.getGXPanel(), 293, 183,54, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV33KEY_RE");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("5","F5");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("N","None");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("2","F2");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("3","F3");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("4","F4");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("6","F6");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("7","F7");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("8","F8");
      ((GXComboBox)((GUIObject) cmbavKey_refresh).getGXComponent()).addItem("9","F9");
      ((GUIObject) cmbavKey_refresh).addFocusListener(this);
      ((GUIObject) cmbavKey_refresh).addItemListener(this);
      ((GUIObject) cmbavKey_refresh).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      lbllbl39 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Date Format", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 27,        70, 13);
      lbllbl48 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Time Format", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 242, 27,        70, 13);
      lbllbl41 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Date Format in CTOD", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 62,        122, 13);
      lbllbl37 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Field Exit", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 118,        53, 13);
      lbllbl35 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Esc key action", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 152,        85, 13);
      lbllbl44 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Prompt Key", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 10, 187,        65, 13);
      lbllbl46 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage34.getGXPanel() , "Refresh Key", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 194, 187,        70, 13);
      tpagetpage49 = new GXTabPage(tctrltctrl4, "Multitier", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // 20-character edit for Location; S162 lowercases it before writing.
      edtavLocation = new GUIObjectString(new GXEdit( 20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 226, 28,     150, 21,  tpagetpage49.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage49.getGXPanel(), 226, 28, 150, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV5Locatio");
      ((GXEdit)((GUIObject) edtavLocation).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavLocation).addFocusListener(this);
      ((GUIObject) edtavLocation).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Stored values here drive S122 and S132: SUN_RMI shows the RMI port, CORBA and VBROKER show
      // the server name, and the other three hide both.
      cmbavServerprotocol = new GUIObjectString(new GXComboBox( tpagetpage49.getGXPanel() ), tpagetpage49.getGXPanel(), 226, 60,124, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV8ServerP");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("HTTP_STATEFUL","HTTP Stateful");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("SUN_RMI","RMI");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("DCOM","DCOM");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("CORBA","CORBA");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("VBROKER","Visibroker");
      ((GXComboBox)((GUIObject) cmbavServerprotocol).getGXComponent()).addItem("HTTP_STATELESS","HTTP Stateless");
      ((GUIObject) cmbavServerprotocol).addFocusListener(this);
      ((GUIObject) cmbavServerprotocol).addItemListener(this);
      ((GUIObject) cmbavServerprotocol).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Picture ZZZZ9 allows up to five digits, 99999 at most, held in an int field.
      edtavRmiport = new GUIObjectInt(new GXEdit( 5, "ZZZZ9", UIFactory.getFont("Courier New", 0, 9), 225, 94,     45, 21,  tpagetpage49.getGXPanel(), false, 2,  GXTypeConstants.NUMERIC, false, true ), tpagetpage49.getGXPanel(), 225, 94, 45, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV6RmiPort");
      ((GXEdit)((GUIObject) edtavRmiport).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavRmiport).addFocusListener(this);
      ((GUIObject) edtavRmiport).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Placed at 226,94, next to the RMI port edit at 225,94; S122 and S132 test different
      // protocol values, so at most one of the two is visible at a time.
      edtavCorbaname = new GUIObjectString(new GXEdit( 20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 226, 94,     150, 21,  tpagetpage49.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage49.getGXPanel(), 226, 94, 150, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV7CorbaNa");
      ((GXEdit)((GUIObject) edtavCorbaname).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavCorbaname).addFocusListener(this);
      ((GUIObject) edtavCorbaname).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      lbllbl50 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage49.getGXPanel() , "Location", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 32, 31,        50, 13);
      lbllbl57 = com.genexus.uifactory.UIFactory.getLabel( tpagetpage49.getGXPanel() , "Server Protocol", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 32, 64,        89, 13);
      // lblRmiport and lblCorbaname also overlap, at y 98 and 100, and follow their edits'
      // visibility.
      lblRmiport = com.genexus.uifactory.UIFactory.getLabel( tpagetpage49.getGXPanel() , "Port for RMI objects", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 32, 98,        115, 13);
      lblCorbaname = com.genexus.uifactory.UIFactory.getLabel( tpagetpage49.getGXPanel() , "CORBA/VisiBroker Server Name", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 33, 100,        183, 13);
      tpagetpage58 = new GXTabPage(tctrltctrl4, "LDAP", 5, 29, 478, 226, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
      // Checkbox storing byte 1 when checked and 0 when not; its item change runs e20V0T2 through
      // itemEventDispatch.
      chkavLdap_login = new GUIObjectByte(new GXCheckBox( tpagetpage58.getGXPanel(), "Authenticate using LDAP", new Byte((byte)(1)), new Byte((byte)(0)) ), tpagetpage58.getGXPanel(), 21, 23, 164, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV16LDAP_L");
      ((GUIObject) chkavLdap_login).addFocusListener(this);
      ((GUIObject) chkavLdap_login).addItemListener(this);
      ((GUIObject) chkavLdap_login).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavLdap_auth = new GUIObjectString(new GXEdit( 10, "XXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 197, 42,     80, 21,  tpagetpage58.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage58.getGXPanel(), 197, 42, 80, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV28LDAP_A");
      ((GXEdit)((GUIObject) edtavLdap_auth).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavLdap_auth).addFocusListener(this);
      ((GUIObject) edtavLdap_auth).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavLdap_host = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 197, 70,     252, 21,  tpagetpage58.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage58.getGXPanel(), 197, 70, 252, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV29LDAP_H");
      ((GXEdit)((GUIObject) edtavLdap_host).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavLdap_host).addFocusListener(this);
      ((GUIObject) edtavLdap_host).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      edtavLdap_principal = new GUIObjectString(new GXEdit( 50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 197, 98,     223, 21,  tpagetpage58.getGXPanel(), false, 2,  GXTypeConstants.CHAR, false, true ), tpagetpage58.getGXPanel(), 197, 98, 223, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV30LDAP_P");
      ((GXEdit)((GUIObject) edtavLdap_principal).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavLdap_principal).addFocusListener(this);
      ((GUIObject) edtavLdap_principal).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      // Byte combo storing 1 for Yes and 0 for No, matching the default 1 from S152.
      cmbavLdap_userid = new GUIObjectByte(new GXComboBox( tpagetpage58.getGXPanel() ), tpagetpage58.getGXPanel(), 197, 126,47, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV31LDAP_U");
      ((GXComboBox)((GUIObject) cmbavLdap_userid).getGXComponent()).addItem(new Byte((byte)(1)),"Yes");
      ((GXComboBox)((GUIObject) cmbavLdap_userid).getGXComponent()).addItem(new Byte((byte)(0)),"No");
      ((GUIObject) cmbavLdap_userid).addFocusListener(this);
      ((GUIObject) cmbavLdap_userid).addItemListener(this);
      ((GUIObject) cmbavLdap_userid).getGXComponent().setHelpId("HLP_Wclicfg.htm");
      lblLdapauth = com.genexus.uifactory.UIFactory.getLabel( tpagetpage58.getGXPanel() , "Authentication method", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 21, 46,        128, 13);
      lblLdapurl = com.genexus.uifactory.UIFactory.getLabel( tpagetpage58.getGXPanel() , "URL", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 21, 74,        26, 13);
      lblLdaptemp = com.genexus.uifactory.UIFactory.getLabel( tpagetpage58.getGXPanel() , "Principal Template", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 21, 98,        106, 13);
      lblLdapuserid = com.genexus.uifactory.UIFactory.getLabel( tpagetpage58.getGXPanel() , "Use user for userid('server')", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 21, 130,        157, 13);
      // Every input control and button appears here once, page by page in the order the pages were
      // built, with Save and Exit last; labels are not included.
      super.focusManager.setControlList(new IFocusableControl[] { cmbavPreferred_ui, cmbavJfc_lf, cmbavMdi_forms, edtavYear_limit, cmbavDecimal_point, edtavCs_blob_path, edtavHelpurl, edtavOrq_client_url, edtavOrq_server_dir, edtavWeb_static_dir, edtavHelp_baseurl, lstavNamespace, bttbtt31, bttbtt32, bttbtt33, cmbavDate_fmt, cmbavTime_fmt, cmbavCtod_fmt, cmbavField_exit, cmbavEscape_function, cmbavKey_prompt, cmbavKey_refresh, edtavLocation, cmbavServerprotocol, edtavRmiport, edtavCorbaname, chkavLdap_login, edtavLdap_auth, edtavLdap_host, edtavLdap_principal, cmbavLdap_userid, bttBtn_enter, bttBtn_cancel });
   }

   /**
    * Starts focus on the first control of that list, the user-interface combo on the General page.
    */
   protected void setFocusFirst( )
   {
      ((GXWorkpanel) this).setFocus(cmbavPreferred_ui, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   /**
    * Pushes the same 28 fields that ControlsToVariables pulls; the namespace list items are not
    * part of this, only the selected name AV15NameSp.
    */
   protected void VariablesToControls( )
   {
      cmbavPreferred_ui.setValue( AV20PREFER );
      cmbavJfc_lf.setValue( AV27JFC_LF );
      cmbavMdi_forms.setValue( AV25MDI_FO );
      edtavYear_limit.setValue( AV23YEAR_L );
      cmbavDecimal_point.setValue( AV34DECIMA );
      edtavHelpurl.setValue( AV26HELPUR );
      edtavCs_blob_path.setValue( AV17CS_BLO );
      edtavOrq_server_dir.setValue( AV37ORQ_SE );
      edtavWeb_static_dir.setValue( AV38WEB_ST );
      edtavHelp_baseurl.setValue( AV40HELP_B );
      edtavOrq_client_url.setValue( AV36ORQ_CL );
      lstavNamespace.setValue( AV15NameSp );
      cmbavEscape_function.setValue( AV21ESCAPE );
      cmbavField_exit.setValue( AV22FIELD_ );
      cmbavDate_fmt.setValue( AV18DATE_F );
      cmbavCtod_fmt.setValue( AV19CTOD_F );
      cmbavKey_prompt.setValue( AV32KEY_PR );
      cmbavKey_refresh.setValue( AV33KEY_RE );
      cmbavTime_fmt.setValue( AV35TIME_F );
      edtavLocation.setValue( AV5Locatio );
      edtavRmiport.setValue( AV6RmiPort );
      edtavCorbaname.setValue( AV7CorbaNa );
      cmbavServerprotocol.setValue( AV8ServerP );
      chkavLdap_login.setValue( AV16LDAP_L );
      edtavLdap_auth.setValue( AV28LDAP_A );
      edtavLdap_host.setValue( AV29LDAP_H );
      edtavLdap_principal.setValue( AV30LDAP_P );
      cmbavLdap_userid.setValue( AV31LDAP_U );
   }

   /**
    * Numeric controls are cast on the way in: byte for MDI_FORMS, YEAR_LIMIT, LDAP_LOGIN and
    * LDAP_USERID, int for the RMI port.
    */
   protected void ControlsToVariables( )
   {
      AV20PREFER = cmbavPreferred_ui.getValue() ;
      if ( GXutil.strcmp(AV20PREFER, "") != 0 )
      {
      }
      AV27JFC_LF = cmbavJfc_lf.getValue() ;
      if ( GXutil.strcmp(AV27JFC_LF, "") != 0 )
      {
      }
      AV25MDI_FO = (byte)(cmbavMdi_forms.getValue()) ;
      if ( AV25MDI_FO != 0 )
      {
      }
      AV23YEAR_L = (byte)(edtavYear_limit.getValue()) ;
      if ( AV23YEAR_L != 0 )
      {
      }
      AV34DECIMA = cmbavDecimal_point.getValue() ;
      if ( GXutil.strcmp(AV34DECIMA, "") != 0 )
      {
      }
      AV26HELPUR = edtavHelpurl.getValue() ;
      if ( GXutil.strcmp(AV26HELPUR, "") != 0 )
      {
      }
      AV17CS_BLO = edtavCs_blob_path.getValue() ;
      if ( GXutil.strcmp(AV17CS_BLO, "") != 0 )
      {
      }
      AV37ORQ_SE = edtavOrq_server_dir.getValue() ;
      if ( GXutil.strcmp(AV37ORQ_SE, "") != 0 )
      {
      }
      AV38WEB_ST = edtavWeb_static_dir.getValue() ;
      if ( GXutil.strcmp(AV38WEB_ST, "") != 0 )
      {
      }
      AV40HELP_B = edtavHelp_baseurl.getValue() ;
      if ( GXutil.strcmp(AV40HELP_B, "") != 0 )
      {
      }
      AV36ORQ_CL = edtavOrq_client_url.getValue() ;
      if ( GXutil.strcmp(AV36ORQ_CL, "") != 0 )
      {
      }
      AV15NameSp = lstavNamespace.getValue() ;
      if ( GXutil.strcmp(AV15NameSp, "") != 0 )
      {
      }
      AV21ESCAPE = cmbavEscape_function.getValue() ;
      if ( GXutil.strcmp(AV21ESCAPE, "") != 0 )
      {
      }
      AV22FIELD_ = cmbavField_exit.getValue() ;
      if ( GXutil.strcmp(AV22FIELD_, "") != 0 )
      {
      }
      AV18DATE_F = cmbavDate_fmt.getValue() ;
      if ( GXutil.strcmp(AV18DATE_F, "") != 0 )
      {
      }
      AV19CTOD_F = cmbavCtod_fmt.getValue() ;
      if ( GXutil.strcmp(AV19CTOD_F, "") != 0 )
      {
      }
      AV32KEY_PR = cmbavKey_prompt.getValue() ;
      if ( GXutil.strcmp(AV32KEY_PR, "") != 0 )
      {
      }
      AV33KEY_RE = cmbavKey_refresh.getValue() ;
      if ( GXutil.strcmp(AV33KEY_RE, "") != 0 )
      {
      }
      AV35TIME_F = cmbavTime_fmt.getValue() ;
      if ( GXutil.strcmp(AV35TIME_F, "") != 0 )
      {
      }
      AV5Locatio = edtavLocation.getValue() ;
      if ( GXutil.strcmp(AV5Locatio, "") != 0 )
      {
      }
      AV6RmiPort = (int)(edtavRmiport.getValue()) ;
      if ( AV6RmiPort != 0 )
      {
      }
      AV7CorbaNa = edtavCorbaname.getValue() ;
      if ( GXutil.strcmp(AV7CorbaNa, "") != 0 )
      {
      }
      AV8ServerP = cmbavServerprotocol.getValue() ;
      if ( GXutil.strcmp(AV8ServerP, "") != 0 )
      {
      }
      AV16LDAP_L = (byte)(chkavLdap_login.getValue()) ;
      if ( AV16LDAP_L != 0 )
      {
      }
      AV28LDAP_A = edtavLdap_auth.getValue() ;
      if ( GXutil.strcmp(AV28LDAP_A, "") != 0 )
      {
      }
      AV29LDAP_H = edtavLdap_host.getValue() ;
      if ( GXutil.strcmp(AV29LDAP_H, "") != 0 )
      {
      }
      AV30LDAP_P = edtavLdap_principal.getValue() ;
      if ( GXutil.strcmp(AV30LDAP_P, "") != 0 )
      {
      }
      AV31LDAP_U = (byte)(cmbavLdap_userid.getValue()) ;
      if ( AV31LDAP_U != 0 )
      {
      }
   }

   protected void eventNoLevelContext( )
   {
      // Both context methods pull every control; e12V0T2 uses this one and every later handler
      // uses eventLevelContext.
      ControlsToVariables ();
   }

   protected void eventLevelContext( )
   {
      ControlsToVariables ();
   }

   protected void eventLevelResetContext( )
   {
   }

   protected void reloadGridRow( )
   {
   }

   /**
    * Checks the source against each button in turn and runs at most one handler; a source matching
    * no button does nothing.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttBtn_cancel.isEventSource(eventSource) ) {
         // cleanup runs only if canCleanup allows it, and the method returns either way.
         if ( ((GXWorkpanel) this).canCleanup() ) {
            cleanup();
         }
         return;
      }
      if ( bttBtn_enter.isEventSource(eventSource) ) {
         /* Execute user event: e21V0T2 */
         e21V0T2 ();
         return;
      }
      if ( bttbtt31.isEventSource(eventSource) ) {
         /* Execute user event: e14V0T2 */
         e14V0T2 ();
         return;
      }
      if ( bttbtt32.isEventSource(eventSource) ) {
         /* Execute user event: e15V0T2 */
         e15V0T2 ();
         return;
      }
      if ( bttbtt33.isEventSource(eventSource) ) {
         /* Execute user event: e16V0T2 */
         e16V0T2 ();
         return;
      }
   }

   /**
    * Finds which bound control raised the event and passes its getGXCursor() to setGXCursor;
    * buttons are not checked, so for them setGXCursor is not called.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) cmbavPreferred_ui).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavPreferred_ui).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavJfc_lf).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavJfc_lf).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavMdi_forms).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavMdi_forms).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavYear_limit).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavYear_limit).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavDecimal_point).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavDecimal_point).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavHelpurl).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavHelpurl).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavCs_blob_path).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavCs_blob_path).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavOrq_server_dir).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavOrq_server_dir).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavWeb_static_dir).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavWeb_static_dir).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavHelp_baseurl).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavHelp_baseurl).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavOrq_client_url).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavOrq_client_url).getGXCursor() );
         return;
      }
      if ( ((GUIObject) lstavNamespace).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) lstavNamespace).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavEscape_function).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavEscape_function).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavField_exit).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavField_exit).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavDate_fmt).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavDate_fmt).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavCtod_fmt).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavCtod_fmt).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavKey_prompt).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavKey_prompt).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavKey_refresh).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavKey_refresh).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavTime_fmt).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavTime_fmt).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavLocation).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavLocation).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavRmiport).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavRmiport).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavCorbaname).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavCorbaname).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavServerprotocol).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavLdap_login).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) chkavLdap_login).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavLdap_auth).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavLdap_auth).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavLdap_host).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavLdap_host).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavLdap_principal).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) edtavLdap_principal).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavLdap_userid).isEventSource(eventSource) ) {
         setGXCursor( ((GUIObject) cmbavLdap_userid).getGXCursor() );
         return;
      }
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected void focusEventDispatch( Object eventSource )
   {
   }

   /**
    * Single-field form of ControlsToVariables: only the field bound to the event's source control
    * is refreshed, with the same casts.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( ((GUIObject) cmbavPreferred_ui).isEventSource(eventSource) ) {
         AV20PREFER = cmbavPreferred_ui.getValue() ;
         if ( GXutil.strcmp(AV20PREFER, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavJfc_lf).isEventSource(eventSource) ) {
         AV27JFC_LF = cmbavJfc_lf.getValue() ;
         if ( GXutil.strcmp(AV27JFC_LF, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavMdi_forms).isEventSource(eventSource) ) {
         AV25MDI_FO = (byte)(cmbavMdi_forms.getValue()) ;
         if ( AV25MDI_FO != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavYear_limit).isEventSource(eventSource) ) {
         AV23YEAR_L = (byte)(edtavYear_limit.getValue()) ;
         if ( AV23YEAR_L != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavDecimal_point).isEventSource(eventSource) ) {
         AV34DECIMA = cmbavDecimal_point.getValue() ;
         if ( GXutil.strcmp(AV34DECIMA, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavHelpurl).isEventSource(eventSource) ) {
         AV26HELPUR = edtavHelpurl.getValue() ;
         if ( GXutil.strcmp(AV26HELPUR, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavCs_blob_path).isEventSource(eventSource) ) {
         AV17CS_BLO = edtavCs_blob_path.getValue() ;
         if ( GXutil.strcmp(AV17CS_BLO, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavOrq_server_dir).isEventSource(eventSource) ) {
         AV37ORQ_SE = edtavOrq_server_dir.getValue() ;
         if ( GXutil.strcmp(AV37ORQ_SE, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavWeb_static_dir).isEventSource(eventSource) ) {
         AV38WEB_ST = edtavWeb_static_dir.getValue() ;
         if ( GXutil.strcmp(AV38WEB_ST, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavHelp_baseurl).isEventSource(eventSource) ) {
         AV40HELP_B = edtavHelp_baseurl.getValue() ;
         if ( GXutil.strcmp(AV40HELP_B, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavOrq_client_url).isEventSource(eventSource) ) {
         AV36ORQ_CL = edtavOrq_client_url.getValue() ;
         if ( GXutil.strcmp(AV36ORQ_CL, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) lstavNamespace).isEventSource(eventSource) ) {
         AV15NameSp = lstavNamespace.getValue() ;
         if ( GXutil.strcmp(AV15NameSp, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavEscape_function).isEventSource(eventSource) ) {
         AV21ESCAPE = cmbavEscape_function.getValue() ;
         if ( GXutil.strcmp(AV21ESCAPE, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavField_exit).isEventSource(eventSource) ) {
         AV22FIELD_ = cmbavField_exit.getValue() ;
         if ( GXutil.strcmp(AV22FIELD_, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavDate_fmt).isEventSource(eventSource) ) {
         AV18DATE_F = cmbavDate_fmt.getValue() ;
         if ( GXutil.strcmp(AV18DATE_F, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavCtod_fmt).isEventSource(eventSource) ) {
         AV19CTOD_F = cmbavCtod_fmt.getValue() ;
         if ( GXutil.strcmp(AV19CTOD_F, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavKey_prompt).isEventSource(eventSource) ) {
         AV32KEY_PR = cmbavKey_prompt.getValue() ;
         if ( GXutil.strcmp(AV32KEY_PR, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavKey_refresh).isEventSource(eventSource) ) {
         AV33KEY_RE = cmbavKey_refresh.getValue() ;
         if ( GXutil.strcmp(AV33KEY_RE, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavTime_fmt).isEventSource(eventSource) ) {
         AV35TIME_F = cmbavTime_fmt.getValue() ;
         if ( GXutil.strcmp(AV35TIME_F, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavLocation).isEventSource(eventSource) ) {
         AV5Locatio = edtavLocation.getValue() ;
         if ( GXutil.strcmp(AV5Locatio, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavRmiport).isEventSource(eventSource) ) {
         AV6RmiPort = (int)(edtavRmiport.getValue()) ;
         if ( AV6RmiPort != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavCorbaname).isEventSource(eventSource) ) {
         AV7CorbaNa = edtavCorbaname.getValue() ;
         if ( GXutil.strcmp(AV7CorbaNa, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(eventSource) ) {
         AV8ServerP = cmbavServerprotocol.getValue() ;
         if ( GXutil.strcmp(AV8ServerP, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) chkavLdap_login).isEventSource(eventSource) ) {
         AV16LDAP_L = (byte)(chkavLdap_login.getValue()) ;
         if ( AV16LDAP_L != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavLdap_auth).isEventSource(eventSource) ) {
         AV28LDAP_A = edtavLdap_auth.getValue() ;
         if ( GXutil.strcmp(AV28LDAP_A, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavLdap_host).isEventSource(eventSource) ) {
         AV29LDAP_H = edtavLdap_host.getValue() ;
         if ( GXutil.strcmp(AV29LDAP_H, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) edtavLdap_principal).isEventSource(eventSource) ) {
         AV30LDAP_P = edtavLdap_principal.getValue() ;
         if ( GXutil.strcmp(AV30LDAP_P, "") != 0 )
         {
         }
         return;
      }
      if ( ((GUIObject) cmbavLdap_userid).isEventSource(eventSource) ) {
         AV31LDAP_U = (byte)(cmbavLdap_userid.getValue()) ;
         if ( AV31LDAP_U != 0 )
         {
         }
         return;
      }
   }

   /**
    * Only two item changes lead to handlers: the protocol combo reruns the RMI and CORBA checks,
    * the LDAP checkbox reruns the LDAP check; other combos and the list register item listeners
    * but match nothing here.
    */
   protected void itemEventDispatch( Object eventSource )
   {
      if ( ((GUIObject) cmbavServerprotocol).isEventSource(eventSource) ) {
         /* Execute user event: e13V0T2 */
         e13V0T2 ();
         return;
      }
      if ( ((GUIObject) chkavLdap_login).isEventSource(eventSource) ) {
         /* Execute user event: e20V0T2 */
         e20V0T2 ();
         return;
      }
   }

   public void mouseEventDispatch( Object sender ,
                                   int modifier )
   {
   }

   public boolean keyEventDispatch( Object sender ,
                                    int keyCode )
   {
      // When triggerEventEnter accepts the key the form is saved and true is returned; otherwise
      // the method returns false.
      if (((GXWorkpanel) this).triggerEventEnter(sender, keyCode))
      {
         /* Execute user event: e21V0T2 */
         e21V0T2 ();
         return true ;
      }
      return false;
   }

   public boolean contextItemDispatch( Object sender ,
                                       String ID )
   {
      return false;
   }

   /**
    * References wclicfg through GXutil.refClasses and returns a new GXcfg, the class main also
    * passes to Application.init.
    */
   public static Object refClasses( )
   {
      GXutil.refClasses(com.genexus.gx.deployment.wclicfg.class);
      return new com.genexus.gx.deployment.GXcfg ();
   }

   /**
    * Maps the three menu ids to Save, Open and Save As; any other id returns false.
    */
   public boolean menuActionPerformed( String id )
   {
      if ( GXutil.strcmp(id, "id_save_cfg_file") == 0 )
      {
         /* Execute user event: e17V0T2 */
         e17V0T2 ();
         return true;
      }
      else if ( GXutil.strcmp(id, "id_open_cfg_file") == 0 )
      {
         /* Execute user event: e18V0T2 */
         e18V0T2 ();
         return true;
      }
      else if ( GXutil.strcmp(id, "id_save_as") == 0 )
      {
         /* Execute user event: e19V0T2 */
         e19V0T2 ();
         return true;
      }
      return false;
   }

   public IGXButton getCancelButton( )
   {
      // Exposes Exit as the cancel button, the same one actionEventDispatch routes to cleanup.
      return bttBtn_cancel;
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

   public void refreshSDT( String name )
   {
   }

   protected void cleanup( )
   {
      // Repeat calls return at once once cleanedUp is set.
      if ( cleanedUp )
      {
         return;
      }
      // exitExecuted is set before GXExit so this path runs GXExit at most once.
      if ( !super.exitExecuted )
      {
         super.exitExecuted = true;
         GXExit();
      }
      // Hands the final path, possibly changed by Open or Save As, back through the caller's array
      // before the inherited cleanup runs.
      uclicfg.this.aP0[0] = uclicfg.this.AV11IniFil;
      super.cleanup();
      Application.cleanup( context , this, remoteHandle );
   }

   public void initialize( )
   {
      // Resets every field to empty or zero; returnInSub starts false so the subroutine checks in
      // the handlers do not stop them.
      AV45FrmCap = "" ;
      returnInSub = false ;
      AV41AuxNS = "" ;
      AV15NameSp = "" ;
      // One-element arrays used to pass strings by reference to wnamespa, getpath and the file
      // dialogs; the handlers write element 0 before each call, so the arrays must exist before
      // any event.
      GXv_char1 = new String [1] ;
      AV46Aux = "" ;
      AV50NewIni = "" ;
      GXv_char2 = new String [1] ;
      AV47Sectio = "" ;
      AV5Locatio = "" ;
      AV8ServerP = "" ;
      AV6RmiPort = 0 ;
      AV7CorbaNa = "" ;
      AV25MDI_FO = (byte)(0) ;
      AV17CS_BLO = "" ;
      AV26HELPUR = "" ;
      AV36ORQ_CL = "" ;
      AV37ORQ_SE = "" ;
      AV38WEB_ST = "" ;
      AV40HELP_B = "" ;
      AV27JFC_LF = "" ;
      AV20PREFER = "" ;
      AV16LDAP_L = (byte)(0) ;
      AV28LDAP_A = "" ;
      AV29LDAP_H = "" ;
      AV30LDAP_P = "" ;
      AV31LDAP_U = (byte)(0) ;
      AV18DATE_F = "" ;
      AV35TIME_F = "" ;
      AV19CTOD_F = "" ;
      AV23YEAR_L = (byte)(0) ;
      AV21ESCAPE = "" ;
      AV32KEY_PR = "" ;
      AV33KEY_RE = "" ;
      AV22FIELD_ = "" ;
      AV34DECIMA = "" ;
      AV44I = (short)(0) ;
      AV42Rmi = (byte)(0) ;
      AV43Corba = (byte)(0) ;
      AV24DMENU_ = (byte)(0) ;
      GXt_char3 = "" ;
      AV48Auxnam = "" ;
      AV49Aux1 = "" ;
      reloadDynamicLists(0);
      Gx_err = (short)(0) ;
   }

   /**
    * AV25MDI_FO, AV16LDAP_L and AV31LDAP_U take 1 or 0 from their combo or checkbox; AV23YEAR_L
    * takes the two-digit year edit; all four are narrowed to byte on load and on pull.
    */
   protected byte AV25MDI_FO ;
   protected byte AV16LDAP_L ;
   protected byte AV31LDAP_U ;
   protected byte AV23YEAR_L ;
   /**
    * Visibility flags computed by S122 and S132: 1 shows and 0 hides the matching label and edit.
    */
   protected byte AV42Rmi ;
   protected byte AV43Corba ;
   protected byte AV24DMENU_ ;
   /**
    * Shared counter for the NameSpace loops; in S162 the removal loop starts from the value the
    * write loop leaves.
    */
   protected short AV44I ;
   protected short Gx_err ;
   protected int AV6RmiPort ;
   /**
    * Path of the configuration file every load and save opens; set from the caller, by Open and by
    * Save As.
    */
   protected String AV11IniFil ;
   /**
    * Caption base set in e12V0T2; the current path is appended to it on load, save and Save As.
    */
   protected String AV45FrmCap ;
   protected String AV41AuxNS ;
   protected String AV15NameSp ;
   protected String[] GXv_char1 ;
   /**
    * Scratch string reused for INI reads, key names and dialog paths; no routine expects a value
    * left in it by another.
    */
   protected String AV46Aux ;
   protected String AV50NewIni ;
   protected String[] GXv_char2 ;
   /**
    * Section name, "Client" once S112 has run; S162 writes under whatever it holds.
    */
   protected String AV47Sectio ;
   protected String AV5Locatio ;
   protected String AV8ServerP ;
   protected String AV7CorbaNa ;
   protected String AV17CS_BLO ;
   protected String AV26HELPUR ;
   protected String AV36ORQ_CL ;
   protected String AV37ORQ_SE ;
   protected String AV38WEB_ST ;
   protected String AV40HELP_B ;
   protected String AV27JFC_LF ;
   protected String AV20PREFER ;
   protected String AV28LDAP_A ;
   protected String AV29LDAP_H ;
   protected String AV30LDAP_P ;
   protected String AV18DATE_F ;
   protected String AV35TIME_F ;
   protected String AV19CTOD_F ;
   protected String AV21ESCAPE ;
   protected String AV32KEY_PR ;
   protected String AV33KEY_RE ;
   protected String AV22FIELD_ ;
   protected String AV34DECIMA ;
   protected String GXt_char3 ;
   protected String AV48Auxnam ;
   protected String AV49Aux1 ;
   /**
    * Checked after every subroutine call in the handlers; a true value ends the calling handler
    * early.
    */
   protected boolean returnInSub ;
   /**
    * The caller's array from execute; cleanup writes AV11IniFil into its element 0.
    */
   protected String[] aP0 ;
   protected GXPanel GXPanel1 ;
   protected IGXButton bttBtn_enter ;
   protected IGXButton bttBtn_cancel ;
   protected GXTabControl tctrltctrl4 ;
   protected GXTabPage tpagetpage5 ;
   protected GUIObjectString cmbavPreferred_ui ;
   protected GUIObjectString cmbavJfc_lf ;
   protected GUIObjectByte cmbavMdi_forms ;
   protected GUIObjectByte edtavYear_limit ;
   protected GUIObjectString cmbavDecimal_point ;
   protected ILabel lbllbl8 ;
   protected ILabel lbllbl9 ;
   protected ILabel lbllbl10 ;
   protected ILabel lbllbl12 ;
   protected ILabel lbllbl14 ;
   protected GXTabPage tpagetpage16 ;
   protected GUIObjectString edtavCs_blob_path ;
   protected GUIObjectString edtavHelpurl ;
   protected GUIObjectString edtavOrq_client_url ;
   protected GUIObjectString edtavOrq_server_dir ;
   protected GUIObjectString edtavWeb_static_dir ;
   protected GUIObjectString edtavHelp_baseurl ;
   protected ILabel lbllbl19 ;
   protected ILabel lbllbl18 ;
   protected ILabel lbllbl21 ;
   protected ILabel lbllbl23 ;
   protected ILabel lbllbl25 ;
   protected ILabel lbllbl27 ;
   protected GXTabPage tpagetpage29 ;
   /**
    * Namespace items are read and changed through the list's GXListBox component; the bound field
    * AV15NameSp holds only the selection.
    */
   protected GUIObjectString lstavNamespace ;
   protected IGXButton bttbtt31 ;
   protected IGXButton bttbtt32 ;
   protected IGXButton bttbtt33 ;
   protected GXTabPage tpagetpage34 ;
   protected GUIObjectString cmbavDate_fmt ;
   protected GUIObjectString cmbavTime_fmt ;
   protected GUIObjectString cmbavCtod_fmt ;
   protected GUIObjectString cmbavField_exit ;
   protected GUIObjectString cmbavEscape_function ;
   protected GUIObjectString cmbavKey_prompt ;
   protected GUIObjectString cmbavKey_refresh ;
   protected ILabel lbllbl39 ;
   protected ILabel lbllbl48 ;
   protected ILabel lbllbl41 ;
   protected ILabel lbllbl37 ;
   protected ILabel lbllbl35 ;
   protected ILabel lbllbl44 ;
   protected ILabel lbllbl46 ;
   protected GXTabPage tpagetpage49 ;
   protected GUIObjectString edtavLocation ;
   protected GUIObjectString cmbavServerprotocol ;
   /**
    * Int-backed wrapper, unlike the byte wrappers, so the port edit can hold values above 127.
    */
   protected GUIObjectInt edtavRmiport ;
   protected GUIObjectString edtavCorbaname ;
   protected ILabel lbllbl50 ;
   protected ILabel lbllbl57 ;
   protected ILabel lblRmiport ;
   protected ILabel lblCorbaname ;
   protected GXTabPage tpagetpage58 ;
   protected GUIObjectByte chkavLdap_login ;
   protected GUIObjectString edtavLdap_auth ;
   protected GUIObjectString edtavLdap_host ;
   protected GUIObjectString edtavLdap_principal ;
   protected GUIObjectByte cmbavLdap_userid ;
   protected ILabel lblLdapauth ;
   protected ILabel lblLdapurl ;
   protected ILabel lblLdaptemp ;
   protected ILabel lblLdapuserid ;
}

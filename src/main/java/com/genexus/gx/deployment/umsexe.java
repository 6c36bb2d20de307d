/*
 * Runs a modal settings panel that builds a Windows executable from the client class list.
 * `process` loads that class list into `locationClasses` and then opens the panel. On start,
 * `E13V0F2` restores the saved JExeGen path, main program and include-config flag and shows them
 * in the controls. The Build button (`E14V0F2`) saves those settings and passes them to a
 * `MicrosoftEXEPackageBuilder`, then calls `pack`; messages go to the multi-line message box. The
 * `AV*` fields mirror the controls: `ControlsToVariables` and `VariablesToControls` copy values
 * one way or the other around each event.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.IOException;
import java.util.Vector;

public final  class umsexe extends GXWorkpanel
{

   /**
    * Loads `GXcfg` once, caches it in `gxcfgClass` and hands it to `Application.init`. It then
    * builds the panel with remote handle -1 and registers it as the real main program before
    * running it.
    */
   public static void main( String args[] )
   {
      Application.init(gxcfgClass==null?(gxcfgClass=loadClass("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
      umsexe pgm = new umsexe (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
   }

   /**
    * The command-line arguments are ignored; this only runs the panel.
    */
   public void executeCmdLine(String args[])
   {
      execute();
   }


   public umsexe( int remoteHandle ,
                  ModelContext context )
   {
      super( remoteHandle , context);
   }

   public umsexe( int remoteHandle )
   {
      // Builds the `ModelContext` from this class's own `Class` object, resolved by name on first
      // use and cached in `umsexeClass`.
      this( remoteHandle , new ModelContext(umsexeClass==null?(umsexeClass=loadClass("com.genexus.gx.deployment.umsexe")):umsexeClass));
   }

   protected String getObjectName( )
   {
      return "MSEXE";
   }

   protected String getFrmTitle( )
   {
      return "Microsoft EXE";
   }

   protected GXMenuBar getMenuBar( )
   {
      return ApplicationUI.getDefaultMenuBar(this);
   }

   protected int getFrmTop( )
   {
      return 0;
   }

   protected int getFrmLeft( )
   {
      return 0;
   }

   protected int getFrmWidth( )
   {
      return 506;
   }

   protected int getFrmHeight( )
   {
      return 376;
   }

   protected String getHelpId( )
   {
      return "HLP_WMSEXE.htm";
   }

   protected int getFrmBackground( )
   {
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
      return 2;
   }

   protected boolean getMaxButton( )
   {
      return true;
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

   protected boolean hasStatusBar( )
   {
      return true;
   }


   public void execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      start();
   }

   /**
    * `E11V0F2` only calls the empty `nextLoad`, so a refresh changes no variables here.
    */
   protected void standAlone( )
   {
      E11V0F2 ();
   }

   /**
    * Controls are read into the variables first so that `VariablesToControls`, run at the end of
    * the refresh, writes back the user's current input rather than stale values.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }

   protected void GXRefreshCommand( )
   {
standAlone();
VariablesToControls() ;
   }

   /**
    * Only copies the control values into the variables; it runs no other action.
    */
   public void E12V0F2( )
   {
      eventLevelContext();
   }


   /**
    * Unlike the int constructor, this one builds its `ModelContext` from `GXcfg` and always uses
    * remote handle -1.
    */
   public umsexe( )
   {
      super(-1, new ModelContext (gxcfgClass==null?(gxcfgClass=loadClass("com.genexus.gx.deployment.GXcfg")):gxcfgClass)) ;
   }

   public void process( )
   {
      // Load the client class list to be packed before showing the panel
      try
      {
         locationClasses = LocationClasses.getClientLocation().getClassList() ;
      }
      catch ( LoadException e )
      {
         // On `LoadException`, `locationClasses` keeps its prior value and the panel still opens;
         // the error is shown only in the status bar.
         msgStatus( "Error: " + e.getMessage()) ;
      }
      execute();
   }

   protected void GXStart( )
   {
      E13V0F2 ();
   }

   public void E13V0F2( )
   {
      eventNoLevelContext();
      // The main-program combo is handed to `output` before `output.start()` is called.
      output.cmbMain = (GXComboBox)(cmbavMain.getGXComponent());
      output.start();
      setCaption( "EXE for Microsoft Virtual Machine" );
      // Restores the three values that `E14V0F2` saves under the section "MSEXE Deployment";
      // `VariablesToControls` then shows them.
      AV8Path = getvariables.getStringProperty( "MSEXE Deployment", "Path") ;
      AV19Main = getvariables.getStringProperty( "MSEXE Deployment", "Main") ;
      AV25Inccfg = getvariables.getStringProperty( "MSEXE Deployment", "IncCFG") ;
      VariablesToControls();
      // Clears the status bar text.
      context.msgStatus( "") ;
   }

   public void E14V0F2( )
   {
      eventLevelContext();
      // The settings are saved before packing, so they are kept even when `pack` throws.
      getvariables.setStringProperty( "MSEXE Deployment", "Path", AV8Path) ;
      getvariables.setStringProperty( "MSEXE Deployment", "Main", AV19Main) ;
      getvariables.setStringProperty( "MSEXE Deployment", "IncCFG", AV25Inccfg) ;
      getvariables.save();
      MicrosoftEXEPackageBuilder builder ;
      builder = new com.genexus.gx.deployment.MicrosoftEXEPackageBuilder();
      // The builder writes its progress into the message control itself, through the component
      // passed as msg-output.
      builder.setProperty( "msg-output", edtavMensaje.getGXComponent());
      builder.setProperty( "file-list", locationClasses);
      // Derived from the main program name: for Main "Sales", file-name is "Sales.exe" and
      // main-object is the deployment package name followed by "Sales".
      builder.setProperty( "file-name", AV19Main + ".exe");
      builder.setProperty( "inc-cfg", AV25Inccfg);
      // `inc-cfg` receives the raw check box value, "S" or "N", unchanged.
      builder.setProperty( "jexegen-path", AV8Path);
      builder.setProperty( "main-object", com.genexus.gx.deployment.DeploymentUtil.getPackageName() + AV19Main);
      // Appends to the existing text, so messages from earlier builds stay in the box; the control
      // is then overwritten with the whole accumulated string.
      AV24Mensaj += "Building EXE file ..." ;
      edtavMensaje.setValue( AV24Mensaj);
      try
      {
         builder.pack();
      }
      catch ( IOException e )
      {
         // On `IOException`, the error text is appended to what the box already shows and is also
         // put in the status bar.
         edtavMensaje.setValue( edtavMensaje.getValue() + e.getMessage());
         msgStatus( e.getMessage()) ;
      }
      eventLevelResetContext();
   }

   public void E15V0F2( )
   {
      eventLevelContext();
      // `gxselfile` takes a one-element array as an in/out parameter: it is seeded with the
      // current path and read back after the dialog closes.
      GXv_char1[0] = AV8Path ;
      GXCommonDialogs.gxselfile( GXv_char1, AV8Path, "JEXEGEN.EXE File (jexegen.exe)|jexegen.exe", "Select JExeGen Executable File", "Open", 0) ;
      AV8Path = GXv_char1[0] ;
      edtavPath.setValue( AV8Path);
      edtavPath.setValue( AV8Path);
      eventLevelResetContext();
   }

   protected void nextLoad( )
   {
   }

   protected void E11V0F2( )
   {
      nextLoad();
   }

   protected void screen( )
   {
      // Each `GUIObjectString` wraps a control, with its position, colors and font, and the name
      // of the variable it mirrors, such as "AV8Path".
      GXPanel1 = new GXPanel(this, 3, 21,506,376);
      setIBackground( UIFactory.getColor(15) );
      setIForeground( UIFactory.getColor(6) );
      GXPanel1.refreshFrame();
      edtavPath = new GUIObjectString (new GXEdit(40, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 178, 25, 278, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 178, 25, 278, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV8Path");
      ((GXEdit)edtavPath.getGXComponent()).setAlignment(0);
      edtavPath.addFocusListener(this);
      edtavPath.getGXComponent().setHelpId("HLP_WMSEXE.htm");
      cmbavMain = new GUIObjectString (new GXComboBox(GXPanel1), GXPanel1, 178, 54, 306, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV19Main");
      ((GXComboBox)cmbavMain.getGXComponent()).addItem("", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
      cmbavMain.addFocusListener(this);
      cmbavMain.getGXComponent().setHelpId("HLP_WMSEXE.htm");
      // The check box holds "S" or "N" as a string in `AV25Inccfg`.
      chkavInccfg = new GUIObjectString (new GXCheckBox(GXPanel1, "", "S", "N"), GXPanel1, 176, 85, 21, 16, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV25Inccfg");
      chkavInccfg.addFocusListener(this);
      chkavInccfg.getGXComponent().setHelpId("HLP_WMSEXE.htm");
      edtavMensaje = new GUIObjectString (new GXEdit(40, "", UIFactory.getFont("Courier New", 0, 9), 20, 119, 464, 187, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 20, 119, 464, 187, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV24Mensaj");
      ((GXEdit)edtavMensaje.getGXComponent()).setAlignment(0);
      edtavMensaje.addFocusListener(this);
      edtavMensaje.getGXComponent().setHelpId("HLP_WMSEXE.htm");
      bttbtt6 = UIFactory.getGXButton( GXPanel1 , "...", 465 , 24 , 19 , 23 , UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt6.setTooltip( "...");
      bttbtt6.addActionListener(this);
      bttbtt3 = UIFactory.getGXButton( GXPanel1 , "E&xit", 20 , 333 , 49 , 23 , UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt3.setTooltip( "Exit");
      bttbtt3.addActionListener(this);
      bttbtt3.setFiresEvents(false);
      bttbtt2 = UIFactory.getGXButton( GXPanel1 , "&Build", 418 , 333 , 66 , 23 , UIFactory.getFont("MS Sans Serif", 0, 8));
      bttbtt2.setTooltip( "Build");
      bttbtt2.addActionListener(this);
      lbllbl4 = UIFactory.getLabel(GXPanel1, "JExeGen.exe Path", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 20, 29, 105, 13);
      lbllbl8 = UIFactory.getLabel(GXPanel1, "Main program", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 20, 58, 77, 13);
      lbllbl12 = UIFactory.getLabel(GXPanel1, "Include configuration file ", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 20, 86, 146, 13);
      rctrct7 = UIFactory.getGXRectangle(GXPanel1, 1, 5, 8, 492, 313, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
      // Sets the focus order: path, main program, include-config, messages, then the browse, Exit
      // and Build buttons.
      focusManager.setControlList(new IFocusableControl[] {
            edtavPath ,
            cmbavMain ,
            chkavInccfg ,
            edtavMensaje ,
            bttbtt6 ,
            bttbtt3 ,
            bttbtt2
      });
   }

   protected void setFocusFirst()
   {
      setFocus(edtavPath, true);
   }

   public void reloadDynamicLists( int id )
   {
   }
   /**
    * Pushes all four variables into their controls.
    */
   protected void VariablesToControls( )
   {
      edtavPath.setValue( AV8Path);
      cmbavMain.setValue( AV19Main);
      edtavMensaje.setValue( AV24Mensaj);
      chkavInccfg.setValue( AV25Inccfg);
   }

   /**
    * Pulls all four control values into their variables; both event-context hooks call this before
    * an event runs.
    */
   protected void ControlsToVariables( )
   {
      AV8Path = edtavPath.getValue();
      AV19Main = cmbavMain.getValue();
      AV24Mensaj = edtavMensaje.getValue();
      AV25Inccfg = chkavInccfg.getValue();
   }

   protected void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   protected void eventLevelContext( )
   {
      ControlsToVariables();
   }

   protected void eventLevelResetContext( )
   {
   }

   protected void reloadGridRow( )
   {
   }

   /**
    * Exit calls `cleanup` only when `canCleanup` allows it. Build and browse ("...") run their
    * event handlers. Any other source is ignored.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttbtt3.isEventSource(eventSource) ) {
         if ( canCleanup() ) {
            cleanup();
         }
         return;
      }
      if ( bttbtt2.isEventSource(eventSource) ) {
         E14V0F2 ();
         return;
      }
      if ( bttbtt6.isEventSource(eventSource) ) {
         E15V0F2 ();
         return;
      }
   }

   /**
    * Sets the panel cursor to the cursor of the field that raised the event; buttons and unknown
    * sources leave it unchanged.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( edtavPath.isEventSource(eventSource) ) {
         setGXCursor( edtavPath.getGXCursor() );
         return;
      }
      if ( cmbavMain.isEventSource(eventSource) ) {
         setGXCursor( cmbavMain.getGXCursor() );
         return;
      }
      if ( edtavMensaje.isEventSource(eventSource) ) {
         setGXCursor( edtavMensaje.getGXCursor() );
         return;
      }
      if ( chkavInccfg.isEventSource(eventSource) ) {
         setGXCursor( chkavInccfg.getGXCursor() );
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
    * Copies only the one control that raised the event into its variable, unlike
    * `ControlsToVariables`, which copies all four.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( edtavPath.isEventSource(eventSource) ) {
         AV8Path = edtavPath.getValue();
         return;
      }
      if ( cmbavMain.isEventSource(eventSource) ) {
         AV19Main = cmbavMain.getValue();
         return;
      }
      if ( edtavMensaje.isEventSource(eventSource) ) {
         AV24Mensaj = edtavMensaje.getValue();
         return;
      }
      if ( chkavInccfg.isEventSource(eventSource) ) {
         AV25Inccfg = chkavInccfg.getValue();
         return;
      }
   }

   protected void itemEventDispatch( Object eventSource )
   {
   }

   public void mouseEventDispatch( Object eventSource ,  int modifier)
   {
   }

   /**
    * Returns `true` only when `triggerEventEnter` handled the key.
    */
   public boolean keyEventDispatch( Object eventSource ,  int keyCode )
   {
      if ( triggerEventEnter( eventSource, keyCode) ) {
         return true;
      }
      return false;
   }

   /**
    * Creates a `wmsexe` that is then discarded, and returns a new `GXcfg`.
    */
   public static Object refClasses( )
   {
      new wmsexe(0);
      return new GXcfg();
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   /**
    * Exit doubles as the cancel button.
    */
   public IGXButton getCancelButton( )
   {
         return bttbtt3;
   }

   /**
    * Both recognised array names lead to empty branches, so this does nothing.
    */
   public void refreshArray( String array )
   {
      if ( array.equals("GXv_char1") )
      {
      }
      if ( array.equals("Files") )
      {
      }
   }

   /**
    * The `cleanedUp` flag makes repeated calls return early, so `Application.cleanup` runs at most
    * once per cleanup cycle.
    */
   protected void cleanup( )
   {
      if( this.cleanedUp ) {
         return  ;
      }
      super.cleanup();
      Application.cleanup( context , this , remoteHandle ) ;
   }

   /**
    * Resets every variable to empty and allocates the one-slot array used by the file dialog in
    * `E15V0F2`.
    */
   public void initialize( )
   {
      AV8Path = "" ;
      AV19Main = "" ;
      AV25Inccfg = "" ;
      AV24Mensaj = "" ;
      GXv_char1 = new String [1] ;
      reloadDynamicLists(0);
      Gx_err = (short)(0) ;
   }

   protected short Gx_err ;
   protected String AV8Path ;
   protected String AV19Main ;
   protected String AV25Inccfg ;
   protected String[] GXv_char1 ;
   protected String AV24Mensaj ;
   /**
    * Created with the panel; `E13V0F2` attaches the main combo to it and starts it.
    */
   private com.genexus.gx.deployment.OutputMicrosoftExe output = new com.genexus.gx.deployment.OutputMicrosoftExe();
   /**
    * Class list from the client location, loaded in `process` and passed to the builder as
    * file-list.
    */
   private Vector locationClasses ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavPath;
   protected GUIObjectString cmbavMain;
   protected GUIObjectString chkavInccfg;
   protected GUIObjectString edtavMensaje;
   protected IGXButton bttbtt6 ;
   protected IGXButton bttbtt3 ;
   protected IGXButton bttbtt2 ;
   protected ILabel lbllbl4 ;
   protected ILabel lbllbl8 ;
   protected ILabel lbllbl12 ;
   protected IGXRectangle rctrct7 ;

   static java.lang.Class gxcfgClass;
   static java.lang.Class umsexeClass;

   /**
    * Turns a `ClassNotFoundException` into a `NoClassDefFoundError`, so a missing class fails as
    * an unchecked error.
    */
   static Class loadClass( String name )
   {
      try
      {
         return Class.forName(name) ;
      }
      catch ( ClassNotFoundException e )
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}

/*
 * Shows a modal dialog that asks for a WAR file path and a context root, and hands the answers
 * back through the caller's one-element arrays. execute stores the incoming values in AV5WarPat
 * and AV6Contex and then calls start. The edit fields and these two variables are kept in step by
 * VariablesToControls and ControlsToVariables. The "..." button opens a file chooser that starts
 * from the current path. OK and the Enter key set AV7Ok to 1 and close the dialog, and cleanup
 * copies the typed values out only when AV7Ok is 1.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/* Asks an additional WAR (aP0, its path) and its context root (aP1); both "" on Cancel */
public final class wadditio extends GXWorkpanel {

   /**
    * Builds its own ModelContext from this class; the second constructor lets a caller pass in an
    * existing context instead.
    */
   public wadditio( int aid )
   {
      super( aid, new ModelContext( wadditio.class ));
   }

   public wadditio( int aid ,
                  ModelContext context )
   {
      super( aid , context);
   }

   protected  String getObjectName()
   {
      return "Additio";
   }

   protected  String getFrmTitle()
   {
      return "Additional WAR";
   }

   protected  GXMenuBar getMenuBar( )
   {
      return null ;
   }

   protected  int getFrmTop()
   {
      return 0 ;
   }

   protected  int getFrmLeft()
   {
      return 0 ;
   }

   protected  int getFrmWidth()
   {
      return 400;
   }

   protected  int getFrmHeight()
   {
      return 120 ;
   }

   protected  String getHelpId()
   {
      return "HLP_WAdditio.htm";
   }

   protected  int getFrmBackground()
   {
      return UIFactory.getColor(15) ;
   }

   protected  int getFrmForeground()
   {
      return UIFactory.getColor(6) ;
   }

   protected  boolean isMainProgram( )
   {
      return false;
   }

   protected  boolean isModal( )
   {
      return true;
   }

   protected boolean hasDBAccess()
   {
      return false;
   }

   protected  int getRefreshTimeout( )
   {
      return 0;
   }

   public boolean getRefreshTimeoutAlways( )
   {
      return true;
   }

   protected  boolean getPaintAfterStart()
   {
      return true;
   }

   protected  int getBorderStyle( )
   {
      return 2 ;
   }

   protected  boolean getMaxButton( )
   {
      return false ;
   }

   protected  boolean getMinButton( )
   {
      return false ;
   }

   protected  boolean getCtrlBox( )
   {
      return true ;
   }

   protected  boolean getShowInTaskbar( )
   {
      return false ;
   }

   protected String getFormIcon( )
   {
      return "" ;
   }

   protected  boolean getAutocenter( )
   {
      return true ;
   }

   protected boolean hasStatusBar( )
   {
      return false ;
   }

   /**
    * Each array must have at least an element 0. That element is read here as the starting value
    * and overwritten with the result in cleanup.
    */
   public void execute( String[] aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 )
   {
      // Each array is read now and also kept for cleanup to write into. An empty array throws
      // ArrayIndexOutOfBoundsException at this point.
      AV5WarPat = aP0[0];
      this.aP0 = aP0;
      AV6Contex = aP1[0];
      this.aP1 = aP1;
      // Both starting values are already in AV5WarPat and AV6Contex before start runs, so anything
      // start triggers can see them.
      start();
   }

   /**
    * Set to true by the Enter routine just before it calls cleanup, and reset to false in
    * initialize.
    */
   protected boolean returnInSub ;

   protected  void standAlone( )
   {
      E11V0I2();
   }

   /**
    * Reads the edit fields into the variables first, then writes them back through
    * GXRefreshCommand, so a refresh keeps what the user has typed.
    */
   protected  void GXRefresh( )
   {
      this.ControlsToVariables() ;
      GXRefreshCommand();
   }

   protected  void GXRefreshCommand( )
   {
      this.standAlone() ;
      this.VariablesToControls() ;
   }

   protected  void GXStart( )
   {
      E12V0I2();
   }

   public  void GXEnter( )
   {
      E13V0I2();
   }

   protected   void nextLoad( )
   {
   }

   /**
    * Standalone step of a refresh. It only calls nextLoad, which is empty here, so a refresh has
    * no load step.
    */
   protected  void E11V0I2( )
   {
      nextLoad ();
   }

   /**
    * Lays out two labelled edit fields, a browse button, OK and Cancel at fixed pixel positions.
    * The last argument of each GUIObjectString names the variable that the field is bound to.
    */
   protected void screen( )
   {
      this.GXPanel1 = new GXPanel(this, 3, 21,400,120) ;
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame() ;
      lblWarPat= UIFactory.getLabel(GXPanel1, "WAR file:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0,  12,  14,  80,  13) ;
      edtavWarPat=new GUIObjectString (new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 1, 8), 96, 10, 260, 23, GXPanel1, false, 2, GXTypeConstants.VARCHAR, false, true), GXPanel1, 96, 10, 260, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV5WarPat" );
      ((GXEdit) ((GUIObject) edtavWarPat).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavWarPat).addFocusListener( this);
      ((GUIObject) edtavWarPat).getGXComponent().setHelpId("HLP_WAdditio.htm");
      bttBrowse = UIFactory.getGXButton( GXPanel1,  "...",  362,  10,  26,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBrowse.setTooltip("...");
      bttBrowse.addActionListener(this);
      lblContex= UIFactory.getLabel(GXPanel1, "Context root:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0,  12,  45,  80,  13) ;
      edtavContex=new GUIObjectString (new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 1, 8), 96, 41, 260, 23, GXPanel1, false, 2, GXTypeConstants.VARCHAR, false, true), GXPanel1, 96, 41, 260, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV6Contex" );
      ((GXEdit) ((GUIObject) edtavContex).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavContex).addFocusListener( this);
      ((GUIObject) edtavContex).getGXComponent().setHelpId("HLP_WAdditio.htm");
      bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&OK",  210,  80,  85,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_enter.setTooltip("OK");
      bttBtn_enter.addActionListener(this);
      bttBtn_cancel = UIFactory.getGXButton( GXPanel1,  "&Cancel",  303,  80,  85,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_cancel.setTooltip("Cancel");
      bttBtn_cancel.addActionListener(this);
      bttBtn_cancel.setFiresEvents(false);

      // Sets the tab order: path, browse button, context root, OK, Cancel.
      focusManager.setControlList(new IFocusableControl[] {
                edtavWarPat ,
                bttBrowse ,
                edtavContex ,
                bttBtn_enter ,
                bttBtn_cancel
      });
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavWarPat, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected  void VariablesToControls( )
   {
      ((GUIObject) edtavWarPat).setValue( AV5WarPat );
      ((GUIObject) edtavContex).setValue( AV6Contex );
   }

   protected  void ControlsToVariables( )
   {
      AV5WarPat = edtavWarPat.getValue() ;
      AV6Contex = edtavContex.getValue() ;
   }

   protected   void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   /**
    * AV7Ok starts at 0. If the dialog closes any way other than Enter or OK, cleanup returns empty
    * strings.
    */
   public  void E12V0I2( )
   {
      /* Start Routine */
      eventNoLevelContext ();
      AV7Ok = (byte)(0);
   }

   protected   void eventLevelContext( )
   {
      ControlsToVariables();
   }

   /**
    * Reads the current edit values, marks the dialog as accepted and closes it. cleanup then
    * copies these values out.
    */
   public  void E13V0I2( )
   {
      /* Enter Routine */
      eventLevelContext ();
      AV7Ok = (byte)(1);
      returnInSub = true;
      this.cleanup();
   }

   /**
    * Browse routine. eventLevelContext first pulls in any path the user has typed, so the chooser
    * starts from that path.
    */
   public  void E14V0I2( )
   {
      /* Browse Routine */
      eventLevelContext ();
      // GXv_char1 is a one-element in/out holder. It is seeded with the current path and read back
      // after the chooser returns. VariablesToControls then shows the result in the path field.
      GXv_char1[0] = AV5WarPat ;
      // The filter string alternates a description and a pattern, separated by bars, which gives
      // two choices: *.war files and all files.
      GXCommonDialogs.gxselfile( GXv_char1, AV5WarPat, "WAR files (*.war)|*.war|All files (*.*)|*.*", "Select WAR", "Open", 0) ;
      AV5WarPat = GXv_char1[0] ;
      VariablesToControls();
   }

   protected   void eventLevelResetContext( )
   {
   }

   protected   void reloadGridRow( )
   {
   }

   /**
    * Cancel closes only when canCleanup allows it. Cancel leaves AV7Ok at 0, so the caller gets
    * empty strings.
    */
   protected  void actionEventDispatch( Object eventSource )
   {
      if (bttBtn_cancel.isEventSource(eventSource)) {
         if ( this.canCleanup() )
         {
            this.cleanup();
         }
         return  ;
      }
      if (bttBrowse.isEventSource(eventSource)) {
         E14V0I2();
         return  ;
      }
      if (bttBtn_enter.isEventSource(eventSource)) {
         E13V0I2();
         return  ;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) edtavWarPat).isEventSource(eventSource)) {
         setGXCursor( ((GUIObject) edtavWarPat).getGXCursor() );
         return  ;
      }
      if ( ((GUIObject) edtavContex).isEventSource(eventSource)) {
         setGXCursor( ((GUIObject) edtavContex).getGXCursor() );
         return  ;
      }
   }

   protected  void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected  void focusEventDispatch( Object eventSource )
   {
   }

   /**
    * When a field reports a change, only that field's variable is copied.
    */
   protected  void updateAttributes( Object eventSource )
   {
      if ( ((GUIObject) edtavWarPat).isEventSource(eventSource)) {
         AV5WarPat = edtavWarPat.getValue();
         return  ;
      }
      if ( ((GUIObject) edtavContex).isEventSource(eventSource)) {
         AV6Contex = edtavContex.getValue();
         return  ;
      }
   }

   protected  void itemEventDispatch( Object eventSource )
   {
   }

   public  void mouseEventDispatch( Object eventSource ,
                                       int modifier )
   {
   }

   /**
    * Enter pressed in the form runs the same routine as the OK button; returning true marks the
    * key as handled.
    */
   public boolean keyEventDispatch( Object eventSource ,
                                    int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode))
      {
         E13V0I2();
         return true;
      }
      return false;
   }

   public boolean menuActionPerformed( String action )
   {
      return false;
   }

   public IGXButton getCancelButton( )
   {
      return bttBtn_cancel;
   }

   public void refreshArray( String array )
   {
   }

   /**
    * Once cleanedUp is set, this returns at once, so a second call writes nothing. Example: OK
    * with "app.war" and "/app" sets aP0[0] to "app.war" and aP1[0] to "/app"; with AV7Ok still 0,
    * both get "".
    */
   protected  void cleanup( )
   {
      if (cleanedUp)
      {
         return;
      }
      aP0[0] = (AV7Ok == 1) ? AV5WarPat : "";
      aP1[0] = (AV7Ok == 1) ? AV6Contex : "";
      super.cleanup();
      Application.cleanup( context , this , remoteHandle );
   }

   /**
    * Allocates GXv_char1, which the browse routine needs, and clears the accept flag before the
    * dialog is shown.
    */
   public void initialize( )
   {
      returnInSub = false;
      AV7Ok = (byte)(0);
      GXv_char1 = new String [1] ;
      reloadDynamicLists(0);
      Gx_err = (short)(0);
   }

   protected        String AV5WarPat;
   protected        String AV6Contex;
   protected        String[] GXv_char1 ;
   protected        byte AV7Ok;
   protected        short Gx_err;
   protected        String[] aP0 ;
   protected        String[] aP1 ;
   protected        com.genexus.ui.GXPanel GXPanel1 ;
   protected        com.genexus.ui.GUIObjectString edtavWarPat ;
   protected        com.genexus.ui.GUIObjectString edtavContex ;
   protected        com.genexus.uifactory.IGXButton bttBrowse ;
   protected        com.genexus.uifactory.IGXButton bttBtn_enter ;
   protected        com.genexus.uifactory.IGXButton bttBtn_cancel ;
   protected        com.genexus.uifactory.ILabel lblWarPat ;
   protected        com.genexus.uifactory.ILabel lblContex ;
}

/*
 * Runs a modal dialog that asks for one line of text. execute copies element 0 of each array into
 * AV5Value and AV6Captio, keeps both arrays and calls start, which hands control to the base
 * workpanel. screen builds the panel with a label, an edit bound to AV5Value and the OK and Cancel
 * buttons. OK, or Enter in a control, runs E13V0I2: it reads the edit, sets AV7Ok to 1 and calls
 * cleanup. Cancel calls cleanup with AV7Ok still 0. cleanup is the one place the result is written
 * back into aP0[0].
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/* Asks one line of text: aP0 gets what was typed, "" on Cancel; aP1 is the caption */
public final class wgetstri extends GXWorkpanel {

   public wgetstri( int aid )
   {
      super( aid, new ModelContext( wgetstri.class ));
   }

   public wgetstri( int aid ,
                  ModelContext context )
   {
      super( aid , context);
   }

   protected  String getObjectName()
   {
      return "GetStri";
   }

   protected  String getFrmTitle()
   {
      // The window title is the caller's caption, taken from aP1[0] in execute_int, so it changes
      // with each call.
      return AV6Captio;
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
      return 320;
   }

   protected  int getFrmHeight()
   {
      return 100 ;
   }

   protected  String getHelpId()
   {
      return "HLP_WGetStri.htm";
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
    * Both arrays must be non-null and hold at least one element, because element 0 of each is read
    * at once. aP0 is both input and output, so its starting value is what the edit first shows.
    */
   public void execute( String[] aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 )
   {
      AV5Value = aP0[0];
      // The array itself is kept because cleanup writes the answer into aP0[0] after the dialog
      // closes.
      this.aP0 = aP0;
      AV6Captio = aP1[0];
      this.aP1 = aP1;
      start();
   }

   protected boolean returnInSub ;

   protected  void standAlone( )
   {
      E11V0I2();
   }

   protected  void GXRefresh( )
   {
      // The controls are read first so that a typed but unstored value is not overwritten when
      // VariablesToControls runs.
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

   protected  void E11V0I2( )
   {
      nextLoad ();
   }

   protected void screen( )
   {
      // The panel has the same 320 by 100 size that getFrmWidth and getFrmHeight report.
      this.GXPanel1 = new GXPanel(this, 3, 21,320,100) ;
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame() ;
      // The label text is fixed; the caption passed in only reaches the window title.
      lblCaption= UIFactory.getLabel(GXPanel1, "Name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0,  12,  14,  60,  13) ;
      // The edit takes up to 255 characters and is tied to AV5Value. Typed text reaches that
      // variable through ControlsToVariables and updateAttributes.
      edtavValue=new GUIObjectString (new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("MS Sans Serif", 1, 8), 76, 10, 232, 23, GXPanel1, false, 2, GXTypeConstants.VARCHAR, false, true), GXPanel1, 76, 10, 232, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV5Value" );
      ((GXEdit) ((GUIObject) edtavValue).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavValue).addFocusListener( this);
      ((GUIObject) edtavValue).getGXComponent().setHelpId("HLP_WGetStri.htm");
      bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&OK",  130,  50,  85,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_enter.setTooltip("OK");
      bttBtn_enter.addActionListener(this);
      bttBtn_cancel = UIFactory.getGXButton( GXPanel1,  "&Cancel",  223,  50,  85,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_cancel.setTooltip("Cancel");
      bttBtn_cancel.addActionListener(this);
      bttBtn_cancel.setFiresEvents(false);

      // Tab order runs edit, OK, Cancel, and setFocusFirst puts the cursor in the edit.
      focusManager.setControlList(new IFocusableControl[] {
                edtavValue ,
                bttBtn_enter ,
                bttBtn_cancel
      });
   }

   protected void setFocusFirst( )
   {
      setFocus(edtavValue, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected  void VariablesToControls( )
   {
      ((GUIObject) edtavValue).setValue( AV5Value );
   }

   protected  void ControlsToVariables( )
   {
      AV5Value = edtavValue.getValue() ;
   }

   protected   void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   public  void E12V0I2( )
   {
      /* Start Routine */
      eventNoLevelContext ();
      // Starting at 0 means that any close other than the Enter routine, such as Cancel, gives an
      // empty result.
      AV7Ok = (byte)(0);
   }

   protected   void eventLevelContext( )
   {
      ControlsToVariables();
   }

   public  void E13V0I2( )
   {
      /* Enter Routine */
      eventLevelContext ();
      // Setting 1 before cleanup is what makes cleanup return the typed text. For example, typing
      // abc and pressing OK leaves aP0[0] as abc.
      AV7Ok = (byte)(1);
      returnInSub = true;
      this.cleanup();
   }

   protected   void eventLevelResetContext( )
   {
   }

   protected   void reloadGridRow( )
   {
   }

   protected  void actionEventDispatch( Object eventSource )
   {
      // Cancel goes straight to cleanup without running ControlsToVariables, and AV7Ok is still 0,
      // so the caller gets an empty string.
      if (bttBtn_cancel.isEventSource(eventSource)) {
         // If canCleanup refuses, the dialog stays open and nothing is written to aP0.
         if ( this.canCleanup() )
         {
            this.cleanup();
         }
         return  ;
      }
      if (bttBtn_enter.isEventSource(eventSource)) {
         E13V0I2();
         return  ;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) edtavValue).isEventSource(eventSource)) {
         setGXCursor( ((GUIObject) edtavValue).getGXCursor() );
         return  ;
      }
   }

   protected  void gotFocusEventDispatch( Object eventSource )
   {
   }

   protected  void focusEventDispatch( Object eventSource )
   {
   }

   protected  void updateAttributes( Object eventSource )
   {
      // Keeps AV5Value in step with the edit whenever the edit is the event source, so the value
      // is current even without a full refresh.
      if ( ((GUIObject) edtavValue).isEventSource(eventSource)) {
         AV5Value = edtavValue.getValue();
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

   public boolean keyEventDispatch( Object eventSource ,
                                    int keyCode )
   {
      // Enter acts like the OK button and consumes the key.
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

   protected  void cleanup( )
   {
      // This guard means a repeated call, for example after E13V0I2 has already cleaned up, cannot
      // write aP0[0] again.
      if (cleanedUp)
      {
         return;
      }
      // Only an OK close passes the typed text back. Any close with AV7Ok at 0 returns an empty
      // string, not the value the caller passed in.
      aP0[0] = (AV7Ok == 1) ? AV5Value : "";
      super.cleanup();
      Application.cleanup( context , this , remoteHandle );
   }

   public void initialize( )
   {
      returnInSub = false;
      // Resets the OK flag, so a reused instance counts as cancelled until the Enter routine runs.
      AV7Ok = (byte)(0);
      reloadDynamicLists(0);
      Gx_err = (short)(0);
   }

   protected        String AV5Value;
   protected        String AV6Captio;
   protected        byte AV7Ok;
   protected        short Gx_err;
   protected        String[] aP0 ;
   protected        String[] aP1 ;
   protected        com.genexus.ui.GXPanel GXPanel1 ;
   protected        com.genexus.ui.GUIObjectString edtavValue ;
   protected        com.genexus.uifactory.IGXButton bttBtn_enter ;
   protected        com.genexus.uifactory.IGXButton bttBtn_cancel ;
   protected        com.genexus.uifactory.ILabel lblCaption ;
}

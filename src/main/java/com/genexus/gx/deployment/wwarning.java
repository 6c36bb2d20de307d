/*
 * Shows a modal warning window that has only an OK button. execute stores the title, message and
 * details from element 0 of the three arrays and calls start. screen then builds a one-line
 * message edit, a large details edit and the OK button. The title reaches the frame through
 * getFrmTitle, and VariablesToControls puts the message and details into their edits. OK, or
 * Enter, runs E13V0I2: it reads the details edit back and calls cleanup, and cleanup copies the
 * details into aP2[0] for the caller.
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
import com.genexus.uifactory.UIFactory;

/* Shows a warning: aP0 the title, aP1 the message, aP2 the details; OK closes */
public final class wwarning extends GXWorkpanel {

   public wwarning( int aid )
   {
      super( aid, new ModelContext( wwarning.class ));
   }

   public wwarning( int aid ,
                  ModelContext context )
   {
      super( aid , context);
   }

   protected  String getObjectName()
   {
      return "Warning";
   }

   protected  String getFrmTitle()
   {
      // The title comes from aP0[0], stored by execute_int.
      return AV5Title;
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
      return 460;
   }

   protected  int getFrmHeight()
   {
      return 300 ;
   }

   protected  String getHelpId()
   {
      return "HLP_WWarning.htm";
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
    * All three arrays must be non-null and hold at least one element. Only aP2 is written back, so
    * aP0 and aP1 serve as input only.
    */
   public void execute( String[] aP0 ,
                        String[] aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 ,
                             String[] aP2 )
   {
      AV5Title = aP0[0];
      this.aP0 = aP0;
      AV6Messag = aP1[0];
      this.aP1 = aP1;
      AV7Detail = aP2[0];
      // aP2 is kept because cleanup returns the details text, possibly edited, through aP2[0].
      this.aP2 = aP2;
      start();
   }

   protected boolean returnInSub ;

   protected  void standAlone( )
   {
      E11V0I2();
   }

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

   protected  void E11V0I2( )
   {
      nextLoad ();
   }

   protected void screen( )
   {
      this.GXPanel1 = new GXPanel(this, 3, 21,460,300) ;
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame() ;
      // The message edit is bound to AV6Messag but gets no focus listener and is left out of the
      // focus list. ControlsToVariables never reads it, so nothing shown in it is passed back.
      edtavMessag=new GUIObjectString (new GXEdit(255, "", UIFactory.getFont("MS Sans Serif", 1, 8), 12, 10, 436, 23, GXPanel1, false, 2, GXTypeConstants.VARCHAR, false, true), GXPanel1, 12, 10, 436, 23, UIFactory.getColor(15), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, "AV6Messag" );
      ((GXEdit) ((GUIObject) edtavMessag).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavMessag).getGXComponent().setHelpId("HLP_WWarning.htm");
      // The details edit holds up to 32768 characters as a long varchar in a fixed-width font. It
      // fills most of the panel, starting at 40 and 215 high within the 300 height.
      edtavDetail=new GUIObjectString (new GXEdit(32768, "", UIFactory.getFont("Courier New", 0, 9), 12, 40, 436, 215, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 12, 40, 436, 215, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), false, "AV7Detail" );
      ((GXEdit) ((GUIObject) edtavDetail).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavDetail).addFocusListener( this);
      ((GUIObject) edtavDetail).getGXComponent().setHelpId("HLP_WWarning.htm");
      // OK is the only button and sits below the details edit, from 265 to 288.
      bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&OK",  363,  265,  85,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_enter.setTooltip("OK");
      bttBtn_enter.addActionListener(this);

      // Only the details edit and OK take part in the focus order.
      focusManager.setControlList(new IFocusableControl[] {
                edtavDetail ,
                bttBtn_enter
      });
   }

   protected void setFocusFirst( )
   {
      // Focus starts on OK, so the warning can be dismissed straight away.
      setFocus(bttBtn_enter);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected  void VariablesToControls( )
   {
      ((GUIObject) edtavMessag).setValue( AV6Messag );
      ((GUIObject) edtavDetail).setValue( AV7Detail );
   }

   protected  void ControlsToVariables( )
   {
      // Only the details are read back; the title and message stay as passed in.
      AV7Detail = edtavDetail.getValue() ;
   }

   protected   void eventNoLevelContext( )
   {
      ControlsToVariables();
   }

   public  void E12V0I2( )
   {
      /* Start Routine */
      eventNoLevelContext ();
   }

   protected   void eventLevelContext( )
   {
      ControlsToVariables();
   }

   public  void E13V0I2( )
   {
      /* Enter Routine */
      eventLevelContext ();
      // There is no result flag; cleanup always returns the current details.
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
      // OK is the only action source handled here; other sources are ignored.
      if (bttBtn_enter.isEventSource(eventSource)) {
         E13V0I2();
         return  ;
      }
   }

   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) edtavDetail).isEventSource(eventSource)) {
         setGXCursor( ((GUIObject) edtavDetail).getGXCursor() );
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
      // Keeps AV7Detail in step with the details edit whenever that edit is the event source.
      if ( ((GUIObject) edtavDetail).isEventSource(eventSource)) {
         AV7Detail = edtavDetail.getValue();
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
      // Enter acts like OK and consumes the key.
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
      // The OK button also serves as the Cancel button, because the window has no other button.
      return bttBtn_enter;
   }

   public void refreshArray( String array )
   {
   }

   protected  void cleanup( )
   {
      // This guard makes a repeated call do nothing further.
      if (cleanedUp)
      {
         return;
      }
      // The details are written back whatever closed the window. For example, details x left
      // unchanged return as x in aP2[0].
      aP2[0] = AV7Detail;
      super.cleanup();
      Application.cleanup( context , this , remoteHandle );
   }

   public void initialize( )
   {
      // Only the return flag and the error code are reset. There is no OK flag, because the result
      // does not depend on how the window closes.
      returnInSub = false;
      reloadDynamicLists(0);
      Gx_err = (short)(0);
   }

   protected        String AV5Title;
   protected        String AV6Messag;
   protected        String AV7Detail;
   protected        short Gx_err;
   protected        String[] aP0 ;
   protected        String[] aP1 ;
   protected        String[] aP2 ;
   protected        com.genexus.ui.GXPanel GXPanel1 ;
   protected        com.genexus.ui.GUIObjectString edtavMessag ;
   protected        com.genexus.ui.GUIObjectString edtavDetail ;
   protected        com.genexus.uifactory.IGXButton bttBtn_enter ;
}

/*
 * Modal dialog that shows a text listing classes that were not found, with an Ignore and a Cancel
 * button. The caller passes the text in aP0[0] and a result slot in aP1[0]. execute copies both
 * into fields and keeps the arrays, then starts the panel. The start event sets the result to 0,
 * while Ignore (the button or the Enter key) sets it to 1 and closes. Cancel closes without
 * changing it. cleanup copies the possibly edited text and the result back into the caller's
 * arrays, so the one-element arrays serve as output parameters.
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

public final class werrorli extends GXWorkpanel {

   public werrorli( int aid )
   {
      super( aid, new ModelContext( werrorli.class ));
   }

   public werrorli( int aid ,
                  ModelContext context )
   {
      super( aid , context);
   }

   protected  String getObjectName()
   {
      return "ErrorLi";
   }

   protected  String getFrmTitle()
   {
      return "Classes not found";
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

   /**
    * 397 by 294 matches the size of the panel that screen creates.
    */
   protected  int getFrmWidth()
   {
      return 397;
   }

   protected  int getFrmHeight()
   {
      return 294 ;
   }

   protected  String getHelpId()
   {
      return "HLP_WErrorLi.htm";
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
      return true ;
   }

   protected  boolean getMinButton( )
   {
      return true ;
   }

   protected  boolean getCtrlBox( )
   {
      return true ;
   }

   protected  boolean getShowInTaskbar( )
   {
      return true ;
   }

   protected String getFormIcon( )
   {
      return "" ;
   }

   protected  boolean getAutocenter( )
   {
      return false ;
   }

   public void execute( String[] aP0 ,
                        byte[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   /**
    * Both arrays must be non-null and hold at least one element, or the reads at index 0 throw.
    * The array references are kept so that cleanup can write results back into them.
    */
   private void execute_int( String[] aP0 ,
                             byte[] aP1 )
   {
      AV5Errores = aP0[0];
      this.aP0 = aP0;
      AV6Out = aP1[0];
      this.aP1 = aP1;
      start();
   }

   /**
    * Set by the Ignore handler just before it closes the dialog, and cleared again by initialize.
    */
   protected boolean returnInSub ;

   protected  void standAlone( )
   {
E11V0I2();
   }

   /**
    * Reads the controls first so that the refresh works on the text as the user has edited it,
    * then pushes the variables back into the controls.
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
    * The stand-alone event only calls nextLoad, which is empty, so a refresh does nothing beyond
    * the two-way copy.
    */
   protected  void E11V0I2( )
   {
      nextLoad ();
   }

   protected void screen( )
   {
      this.GXPanel1 = new GXPanel(this, 3, 21,397,294) ;
      setIBackground(UIFactory.getColor(15));
      setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame() ;
      // Multi-line edit bound to AV5Errores, which shows the class list in a fixed-width font. Its
      // position sits inside the 397 by 294 panel.
      edtavErrores=new GUIObjectString (new GXEdit(40, "", UIFactory.getFont("Courier New", 0, 9), 12, 40, 368, 207, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 12, 40, 368, 207, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), false, "AV5Errores" );
      ((GXEdit) ((GUIObject) edtavErrores).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavErrores).addFocusListener( this);
      ((GUIObject) edtavErrores).getGXComponent().setHelpId("HLP_WErrorLi.htm");
      // Both buttons send their clicks to actionEventDispatch. The Cancel button is also handed
      // out through getCancelButton.
      bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&Ignore",  12,  257,  89,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_enter.setTooltip("Ignore");
      bttBtn_enter.addActionListener(this);
      bttBtn_cancel = UIFactory.getGXButton( GXPanel1,  "&Cancel",  291,  260,  89,  23, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn_cancel.setTooltip("Cancel");
      bttBtn_cancel.addActionListener(this);
      bttBtn_cancel.setFiresEvents(false);
      lblTitle= UIFactory.getLabel(GXPanel1, "The following classes weren't found :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0,  13,  14,  212,  13) ;

      // The tab order runs from the list to Ignore to Cancel.
      focusManager.setControlList(new IFocusableControl[] {
                edtavErrores ,
                bttBtn_enter ,
                bttBtn_cancel
      });
   }

   protected void setFocusFirst( )
   {
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected  void VariablesToControls( )
   {
      ((GUIObject) edtavErrores).setValue( AV5Errores );
   }

   protected  void ControlsToVariables( )
   {
      // Copies the edit text into AV5Errores, so any change the user made is what cleanup returns.
      AV5Errores = edtavErrores.getValue() ;
   }

   protected   void eventNoLevelContext( )
   {
   ControlsToVariables();
   }

   /**
    * Start event. Setting AV6Out to 0 means that any close other than Ignore reports 0, whatever
    * value the caller passed in aP1[0].
    */
   public  void E12V0I2( )
   {
      eventNoLevelContext ();
      AV6Out = (byte)(0);
   }

   protected   void eventLevelContext( )
   {
   ControlsToVariables();
   }

   /**
    * Ignore event. It captures the current text, sets the result to 1 and closes, and cleanup then
    * writes both back to the caller.
    */
   public  void E13V0I2( )
   {
      eventLevelContext ();
      AV6Out = (byte)(1);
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
      // Cancel closes only when canCleanup allows it. Either way the event stops here and the
      // result is left unchanged.
      if (bttBtn_cancel.isEventSource(eventSource)) {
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
      if ( ((GUIObject) edtavErrores).isEventSource(eventSource)) {
         setGXCursor( ((GUIObject) edtavErrores).getGXCursor() );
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
    * Keeps AV5Errores in step with the edit control whenever that control is the event source.
    */
   protected  void updateAttributes( Object eventSource )
   {
      if ( ((GUIObject) edtavErrores).isEventSource(eventSource)) {
         AV5Errores = edtavErrores.getValue();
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
      // Pressing Enter acts exactly like the Ignore button and reports the key as handled.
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
      // The cleanedUp check lets a repeated call return at once, without writing to the caller's
      // arrays a second time or releasing resources twice.
      if (cleanedUp)
      {
         return;
      }
      // The write-back happens before the superclass and application cleanup, while the fields
      // still hold the dialog's final values.
      aP0[0] = AV5Errores;
      aP1[0] = AV6Out;
      super.cleanup();
      Application.cleanup( context , this , remoteHandle );
   }

   public void initialize( )
   {
      // Resets the Ignore marker and the error code before the panel runs.
      returnInSub = false;
      reloadDynamicLists(0);
      Gx_err = (short)(0);
   }

   /**
    * AV5Errores holds the class-list text and AV6Out holds the result, which is 0 after start and
    * 1 after Ignore.
    */
   protected        String AV5Errores;
   protected        byte AV6Out;
   protected        short Gx_err;
   protected        String[] aP0 ;
   protected        byte[] aP1 ;
   protected        com.genexus.ui.GXPanel GXPanel1 ;
   protected        com.genexus.ui.GUIObjectString edtavErrores ;
   protected        com.genexus.uifactory.IGXButton bttBtn_enter ;
   protected        com.genexus.uifactory.IGXButton bttBtn_cancel ;
   protected        com.genexus.uifactory.ILabel lblTitle ;
}

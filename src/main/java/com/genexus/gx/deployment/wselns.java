/*
 * Presents a window with a single list box, fills it from a caller-supplied Vector of namespace
 * strings and hands back the entry the user picks. customExecute stores the Vector and runs the
 * panel, and GXStart fills the list box from it. ControlsToVariables keeps AV5Ns in step with the
 * box's current value. When the list box raises a mouse event with modifier 2, E12V0X2 copies
 * AV5Ns into AV6Ns1 and cleans up the panel, and customExecute returns AV6Ns1 once execute()
 * returns.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.UIFactory;

import java.util.Vector;

public final  class wselns extends GXWorkpanel
{
                /**
                 * Entries to display, set only by customExecute and read by E13V0X2; it must be
                 * non-null before GXStart runs, or filling the list box throws
                 * NullPointerException.
                 */
                Vector  list;
        protected short Gx_err;
        /**
         * Result returned by customExecute; it is empty after initialize and is set from AV5Ns
         * only when E12V0X2 runs.
         */
        protected String AV6Ns1;
        /**
         * Value currently selected in the list box, pulled from the control by ControlsToVariables
         * and updateAttributes and pushed back by VariablesToControls.
         */
        protected String AV5Ns;
        protected boolean returnInSub;




		protected GXPanel GXPanel1;
		protected GUIObjectString lstavNs;





   // Shows the given namespaces and returns the one selected by the user
   public String customExecute(Vector Alist)
   {
      // The list is stored before execute() so that E13V0X2 can read it when the panel starts. The
      // return value is whatever AV6Ns1 holds afterwards, which is the empty string from
      // initialize if no selection event fired.
      list=Alist;
      execute();
      return(AV6Ns1) ;
   }

/**
 * Constructor - Create a new wselns Object
 * @param remoteHandle
 */
 public  wselns(int remoteHandle)
 {
 	// Builds a context for this class, looking up the Class object once and caching it in
 	// wselnsClass for later instances.
 	this(remoteHandle , new ModelContext(wselnsClass!=null?wselnsClass:(wselnsClass=classForName("com.genexus.gx.deployment.wselns"))));
 }

/**
 * Constructor - Create a new wselns Object
 * @param remoteHandle
 * @param context
 */
 public  wselns(int remoteHandle, ModelContext context)
 {
  super (remoteHandle,context);
 }

 protected String getObjectName()
 {
  return "SelNS";
 }

 protected String getFrmTitle()
 {
  return "Select Namespace";
 }

 protected GXMenuBar getMenuBar()
 {
  return ApplicationUI.getDefaultMenuBar(this);
 }

 protected int getFrmTop()
 {
  return 0;
 }

 protected int getFrmLeft()
 {
  return 0;
 }

 protected int getFrmWidth()
 {
  return 189;
 }

 protected int getFrmHeight()
 {
  return 150;
 }

 protected String getHelpId()
 {
  return "HLP_WSelNS.htm";
 }

 protected int getFrmBackground()
 {
  return UIFactory.getColor(15);
 }

 protected int getFrmForeground()
 {
  return UIFactory.getColor(6);
 }

 protected boolean isMainProgram()
 {
  return false;
 }

 protected boolean isModal()
 {
  return false;
 }

 protected boolean hasDBAccess()
 {
  return false;
 }

 protected int getRefreshTimeout()
 {
  return 0;

 }

 public boolean getRefreshTimeoutAlways()
 {
  return true ;
 }

 protected boolean getPaintAfterStart()
 {
  return true ;
 }

 protected int getBorderStyle()
 {
  return 1 ;
 }

 protected boolean getMaxButton()
 {
  return false ;
 }

 protected boolean getMinButton()
 {
  return false ;
 }

 protected boolean getCtrlBox()
 {
  return true ;
 }

 protected boolean getShowInTaskbar()
 {
  return false ;
 }

 protected String getFormIcon()
 {
  return "" ;
 }

protected boolean getAutocenter()
{
	return false	;
}


  static Class wselnsClass;

  public void execute()
  {
   execute_int();
  }

  private void execute_int()
  {
  	start();

  }

  protected void standAlone()
  {
    	E11V0X2();


  }

 /**
  * Reads the control into AV5Ns, runs the standalone step (which here only reaches the empty
  * nextLoad), then writes AV5Ns back into the control, so a refresh keeps the current selection.
  */
 protected void GXRefresh()
 {
    ControlsToVariables();
    GXRefreshCommand();
 }

 protected void GXRefreshCommand()
 {

    	standAlone();

 	VariablesToControls();

 }



       /**
        * Selection event: eventLevelContext first pulls the list box value into AV5Ns, so the copy
        * into AV6Ns1 sees the current choice rather than an older one.
        */
       public void  E12V0X2 ()
       {
          eventLevelContext();
          AV6Ns1 = AV5Ns;
          returnInSub = true;
          // A second call to cleanup returns at once through the cleanedUp check.
          cleanup();
       }

       protected void GXStart ()
       {
          E13V0X2 ();
       }

       public void  E13V0X2 ()
       {
          // Clears every item first, including any sample entry screen() placed, so only the
          // supplied entries remain.
          eventNoLevelContext();

              ((GXListBox)((GUIObject)lstavNs).getGXComponent()).removeAllItems();

   // Each element is added with the same object as both value and displayed text; an empty Vector
   // leaves the list box empty.
   for(int i=0; i < list.size(); i++)
   {
       ((GXListBox)((GUIObject)lstavNs).getGXComponent()).addItem(list.elementAt(i), list.elementAt(i));

   }
       }


  protected void nextLoad()
  {
  }


  protected void E11V0X2 ()
 {
    nextLoad();
 }


  protected void screen()
  {

// ******* Screen Design***********************************************
     	GXPanel1 = new GXPanel(this, 3 , 21 , 189 , 150 );

        //Main Form
		setIBackground( UIFactory.getColor(15) );
		setIForeground( UIFactory.getColor(6) );
        GXPanel1.refreshFrame();

		// The list box is bound to the variable name AV5Ns; the entry added next is dropped when
		// E13V0X2 clears and refills the box.
		lstavNs = new GUIObjectString(new GXListBox(GXPanel1),GXPanel1,   12 ,  7, 167, 127 , UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV5Ns") ;
		((GXListBox)((GUIObject)lstavNs).getGXComponent()).addItem("12345678901234567890", "12345678901234567890");

// ******* Screen Events Attachment ***********************
        ((GUIObject)lstavNs).addFocusListener(this);

        ((GUIObject)lstavNs).addMouseListener(this);


        //Help
        ((GUIObject)lstavNs).getGXComponent().setHelpId("HLP_WSelNS.htm");

//Focus Traverse
    super.focusManager.setControlList(new IFocusableControl[] {
   lstavNs
  });
}








//Setfocusfirst
  protected void setFocusFirst()
  {
        ((GXWorkpanel)this).setFocus(     lstavNs,true);

  }



//Loaddynamiclist
   public void reloadDynamicLists(int save)
   {

   }

  protected void VariablesToControls()
  {
         ((GUIObject)lstavNs).setValue(AV5Ns);

  }

  protected void ControlsToVariables()
  {
         AV5Ns = lstavNs.getValue();

  }

  protected void eventNoLevelContext()
  {
      this.ControlsToVariables();
  }

  protected void eventLevelContext()
  {
      this.ControlsToVariables();
  }








  protected void eventLevelResetContext()
  {
  }


  protected void reloadGridRow()
  {
  }

// EventDispatch
  protected void actionEventDispatch(Object eventSource)
  {
  }

  protected void setCurrentGXCursor(Object eventSource)
  {
  	// Only the list box can set the cursor; events from any other source leave it unchanged.
  	if( ((GUIObject)lstavNs).isEventSource(eventSource) )
    {
    ((GXWorkpanel)this).setGXCursor( ((GUIObject)lstavNs).getGXCursor());
    return;
    }

  }

  protected void gotFocusEventDispatch(Object eventSource)
  {
  }

  protected void focusEventDispatch(Object eventSource)
  {
  }


  protected void updateAttributes(Object eventSource)
  {
  	// Keeps AV5Ns current whenever the list box is the source of the update; other sources change
  	// nothing.
  	if( ((GUIObject)lstavNs).isEventSource(eventSource) )
    {
    AV5Ns = lstavNs.getValue();

	return;
    }
  }





  protected void itemEventDispatch(Object eventSource)
  {
  }

  public void mouseEventDispatch(Object eventSource, int modifier)
  {
  	// Only a mouse event from the list box whose modifier equals 2 confirms the selection; all
  	// other mouse events are ignored.
  	if( ((GUIObject)lstavNs).isEventSource(eventSource)  && modifier == 2 )
    {
    E12V0X2();
    return;
    }
  }



 public boolean keyEventDispatch(Object eventSource, int keyCode)
  {
   	  // Key presses go to triggerEventEnter, and a key counts as handled only when that call
   	  // reports it.
   	  if (((GXWorkpanel)this).triggerEventEnter(eventSource, keyCode))
          return true;
      return false;
  }




   public boolean menuActionPerformed(String Id)
   {
   	 return false;
   }

   public void refreshArray(String id)
   {
   }

























  protected void cleanup()
  {
    // Returns early once cleanedUp is set, so a repeated call skips both the base cleanup and
    // Application.cleanup.
    if(cleanedUp)return ;
       super.cleanup();

    Application.cleanup(context,this,remoteHandle);

  }


//Initialize
   public void initialize()
   {

      // Both strings start empty, so customExecute returns an empty string when no selection event
      // has run.
      AV6Ns1 ="";
      AV5Ns ="";

		returnInSub = false;

//Dynamic List Loading

        reloadDynamicLists(0);

      Gx_err = (short)(0);
   }

/**
 * Turns a missing class into NoClassDefFoundError, so the lazy Class lookups in the constructors
 * need no checked-exception handling.
 */
static Class classForName(String className) {try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

}

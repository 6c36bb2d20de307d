/*
 * Shows a non-modal About window that has no database access and is never the main program.
 * screen() builds one panel holding an OK button, three labels, an image and a rectangle. GXStart
 * then runs E12V0O2, which takes the window caption and button text from the client message table
 * and fills two labels with a build string and with the names of the UI toolkit and ORB in use.
 * Refreshes go through GXRefresh, GXRefreshCommand, standAlone, E11V0O2 and nextLoad, none of
 * which does any work here. Pressing OK closes the panel through cleanup.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.Messages;
import com.genexus.ModelContext;
import com.genexus.PrivateUtilities;
import com.genexus.distributed.ORBClientFactory;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXImage;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class wabout extends GXWorkpanel
{
	public wabout( int remoteHandle )
	{
		this( remoteHandle,  new ModelContext( wabout.class ));
	}

	public wabout( int remoteHandle,
				   ModelContext context )
	{
		super(remoteHandle, context);
	}

	protected String getObjectName( )
	{
		return "About" ;
	}

	protected String getFrmTitle( )
	{
		return "About" ;
	}

	/**
	 * Reuses the application's shared default menu bar rather than building one for this panel.
	 */
	protected GXMenuBar getMenuBar( )
	{
		 return ApplicationUI.getDefaultMenuBar(this) ;
	}

	protected int getFrmTop( )
	{
		return 0 ;
	}

	protected int getFrmLeft( )
	{
		return 0 ;
	}

	protected int getFrmWidth( )
	{
		return 302 ;
	}

	protected int getFrmHeight( )
	{
		return 138 ;
	}

	protected String getHelpId( )
	{
		return "HLP_WAbout.htm";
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
		return false;
	}

	protected boolean isModal( )
	{
		return false;
	}

	protected boolean hasDBAccess( )
	{
		return false;
	}

	protected int getRefreshTimeout( )
	{
		return 0 ;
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
		return 3;
	}

	protected boolean getMaxButton( )
	{
		return false;
	}

	protected boolean getMinButton( )
	{
		return false;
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

	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		 start() ;
	}

	protected void standAlone( )
	{
		E11V0O2( ) ;
	}

	/**
	 * Reads controls into variables, reruns the standalone rules, then writes variables back; both
	 * converters are empty here, so only the standAlone chain runs.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables( ) ;

		GXRefreshCommand( ) ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone( ) ;

		VariablesToControls( ) ;
	}

	protected void GXStart( )
	{
		E12V0O2( ) ;
	}

	/**
	 * Dereferences lblLbl2, lblLbl3 and bttCancel, so it relies on screen() having created them
	 * first; otherwise it throws NullPointerException.
	 */
	public void E12V0O2( )
	{
		eventNoLevelContext( ) ;

		Messages msg = Application.getClientMessages() ;

		setCaption( PrivateUtilities.removeMnemonicKey(msg.getMessage("mnuabout")) ) ;

    	lblLbl2.setCaption( "Generator Build 9.0.3.111" );

    	// The label reads "Using <UI name>, <ORB name>", built from whichever UI factory and ORB
    	// client factory are active at run time.
    	lblLbl3.setCaption( "Using " + UIFactory.getUIName() + ", " + ORBClientFactory.getORBName() );

    	bttCancel.setCaption( msg.getMessage("button_ok") );
	}

	protected void nextLoad( )
	{
	}

	protected void E11V0O2( )
	{
		nextLoad();
	}

	protected void screen( )
	{
		// Div Control: GXPanel1
		GXPanel1 = new GXPanel(this, 3 , 21 , 302 , 138 );
		// Called on the work panel itself, using the same colour indices as getFrmBackground and
		// getFrmForeground.
		setIBackground(UIFactory.getColor(15));
		setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();


		// Button: bttCancel
		bttCancel = UIFactory.getGXButton( GXPanel1, "&Ok" , 223 , 106 , 71 , 23 ,  UIFactory.getFont( "MS Sans Serif" , 0, 8 ));

		bttCancel.setTooltip("Ok");

		// Clicks on the button arrive in actionEventDispatch, which is where the window gets
		// closed.
		bttCancel.addActionListener(this);
		bttCancel.setFiresEvents(false);

		lblLbl1 = UIFactory.getLabel(GXPanel1, "GeneXus Java Application" , 0 , Integer.MAX_VALUE , UIFactory.getColor(8),  UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13 , 21 , 150 , 13  );
    	// E12V0O2 overwrites the initial text of lblLbl2 and lblLbl3 when the panel starts.
    	lblLbl2 = UIFactory.getLabel(GXPanel1, "XXXXXXXXXXXXXXXXXXX" , 0 , Integer.MAX_VALUE , UIFactory.getColor(8),  UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13 , 45 , 153 , 13  );
   		lblLbl3 = UIFactory.getLabel(GXPanel1, "XXXXXXXXXXXXXXXXXXX" , 0 , Integer.MAX_VALUE , UIFactory.getColor(8),  UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0, 13 , 70 , 153 , 13  );
   		imgimg4 = UIFactory.getGXImage(GXPanel1, "logochico1.jpg", 223 , 9 , 72 , 84 );
   		rctrct3 = UIFactory.getGXRectangle(GXPanel1, 1 , 0 , 8 , 209 , 120 , Integer.MAX_VALUE , UIFactory.getColor(8) , 2 );
		// The OK button is the only focusable control, so it makes up the whole tab order and is
		// what setFocusFirst selects.
		focusManager.setControlList(new IFocusableControl[] {
				bttCancel
		});

	}

	protected void setFocusFirst( )
	{
		setFocus(bttCancel, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	protected void VariablesToControls( )
	{
	}

	protected void ControlsToVariables( )
	{
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables( ) ;
	}

	protected void eventLevelContext( )
	{
		ControlsToVariables( ) ;
	}

	protected void eventLevelResetContext( )
	{
	}

	protected void reloadGridRow( )
	{
	}

	/**
	 * Clicks from any source other than the OK button are ignored. canCleanup can veto the close,
	 * and either way the method returns without further handling.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttCancel.isEventSource(eventSource) ) {
			if (canCleanup()) {
				cleanup();
			}
			return;
		}
	}

	protected void setCurrentGXCursor( Object eventSource )
	{
	}

	protected void gotFocusEventDispatch( Object eventSource )
	{
	}

	protected void focusEventDispatch( Object eventSource )
	{
	}

	protected void updateAttributes( Object eventSource )
	{
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource, int modifier )
	{
	}

	/**
	 * Returns true when triggerEventEnter handles the key for this source and false otherwise; no
	 * other keys are processed here.
	 */
	public boolean keyEventDispatch( Object eventSource, int keyCode )
	{

		if (triggerEventEnter(eventSource, keyCode))
				return true;


		return false;
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public IGXButton getCancelButton()
	{
		return bttCancel;
	}

	public void refreshArray( String array )
	{
	}

	/**
	 * Once cleanedUp is set, later calls do nothing. Base cleanup runs before Application.cleanup
	 * receives the context and remote handle.
	 */
	protected void cleanup( )
	{
		if (cleanedUp)
			return;

		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	/**
	 * Resets the error code to zero; reloadDynamicLists is empty here, so that call has no effect.
	 */
	public void initialize( )
	{
		reloadDynamicLists( 0) ;
		Gx_err = (short)(0) ;
	}

	protected  short Gx_err ;
	protected  GXPanel GXPanel1 ;
	protected  IGXButton bttCancel ;
	protected  ILabel lblLbl1 ;
	protected  ILabel lblLbl2 ;
	protected  ILabel lblLbl3 ;
	protected  IGXImage imgimg4 ;
	protected  IGXRectangle rctrct3 ;

}

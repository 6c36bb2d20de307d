/*
 * Shows a modal dialog for editing five byte settings: authentication mode, whether to update the
 * client DCOM configuration, TCP, HTTP tunnelling, and HTTP as the default protocol. Each setting
 * comes in and goes out as element 0 of a caller array. E15V0B2 loads the inputs into working
 * variables and controls. The two item events, and a refresh, reread the controls and rerun S112
 * to show or hide the dependent controls. cleanup copies the working values back through E14V0B2
 * and writes them into the caller arrays, so the arrays act as in-out parameters.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

public final  class wdcom extends GXWorkpanel
{
	public void execute( byte[] aP0 ,
						 byte[] aP1 ,
						 byte[] aP2 ,
						 byte[] aP3 ,
						 byte[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	/**
	 * Each array must have at least one element, or reading index 0 throws
	 * ArrayIndexOutOfBoundsException. The array itself is kept so cleanup can write the result
	 * into the same slot the caller passed.
	 */
	private void execute_int( byte[] aP0 ,
							  byte[] aP1 ,
							  byte[] aP2 ,
							  byte[] aP3 ,
							  byte[] aP4 )
	{
		this.AV9Pauth = aP0[0];
		this.aP0 = aP0;
		this.AV10Pdcomc = aP1[0];
		this.aP1 = aP1;
		this.AV14Ptcp = aP2[0];
		this.aP2 = aP2;
		this.AV11Phttp = aP3[0];
		this.aP3 = aP3;
		this.AV12Phttpf = aP4[0];
		this.aP4 = aP4;
		this.start();
	}

	protected void standAlone( )
	{
		E11V0B2( ) ;
	}

	/**
	 * Controls are read into variables before standAlone, and pushed back afterwards, so on-screen
	 * edits survive the refresh.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand( ) ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone( ) ;
		VariablesToControls();
	}

	/**
	 * Rereads every control before S112, so the visibility rules see the checkbox state that was
	 * just selected.
	 */
	public void E12V0B2( )
	{
		eventLevelContext();
		/* Chkavdcomconfig.ItemSelected Routine */
		S112( ) ;
		if ( returnInSub )
		{
			return;
		}
	}

	public void E13V0B2( )
	{
		eventLevelContext();
		/* Chkavhttp.ItemSelected Routine */
		S112( ) ;
		if ( returnInSub )
		{
			return;
		}
	}

	protected void GXExit( )
	{
		E14V0B2( ) ;
	}

	/**
	 * Copies each working value into its parameter variable; cleanup calls this through GXExit
	 * before writing the caller arrays.
	 */
	public void E14V0B2( )
	{
		eventLevelContext();
		/* Exit Routine */
		AV9Pauth = AV8Auth ;
		AV10Pdcomc = AV5Dcomcon ;
		AV11Phttp = AV6Http ;
		AV12Phttpf = AV7Httpfir ;
		AV14Ptcp = AV13Tcp ;
	}

	protected void GXStart( )
	{
		E15V0B2( ) ;
	}

	/**
	 * eventNoLevelContext reads the controls first, but each working variable is then overwritten
	 * from its parameter and pushed back into its control. S112 therefore sees exactly the
	 * caller's inputs.
	 */
	public void E15V0B2( )
	{
		eventNoLevelContext();
		/* Start Routine */
		AV8Auth = AV9Pauth ;
		cmbavAuth.setValue( AV8Auth );
		AV5Dcomcon = AV10Pdcomc ;
		chkavDcomconfig.setValue( AV5Dcomcon );
		AV6Http = AV11Phttp ;
		chkavHttp.setValue( AV6Http );
		AV7Httpfir = AV12Phttpf ;
		chkavHttpfirst.setValue( AV7Httpfir );
		AV13Tcp = AV14Ptcp ;
		chkavTcp.setValue( AV13Tcp );
		/* Execute user subroutine: S112 */
		S112( ) ;
		if ( returnInSub )
		{
			return;
		}
	}

	/**
	 * A working value of 0 hides the HTTP, TCP, authentication label and combo controls, and 1
	 * shows them.
	 */
	public void S112( )
	{
		/* Show the DCOM options only when the configuration is to be updated */
		chkavHttp.setVisible( AV5Dcomcon );
		lblDcomaut.setGXVisible( AV5Dcomcon );
		cmbavAuth.setVisible( AV5Dcomcon );
		chkavTcp.setVisible( AV5Dcomcon );
		// Testing the HTTP checkbox's visibility ties this to the DCOM flag. For example,
		// Dcomcon=1 and Http=1 shows the default-protocol box. Dcomcon=0 with Http=1 hides it,
		// because the HTTP box itself is hidden.
		if ( ( chkavHttp.getVisible() == 1 ) && ( AV6Http == 1 ) )
		{
			chkavHttpfirst.setVisible( 1 );
		}
		else
		{
			chkavHttpfirst.setVisible( 0 );
		}
	}

	protected void nextLoad( )
	{
	}

	protected void E11V0B2( )
	{
		/* Load Routine */
		nextLoad();
	}

	protected void screen( )
	{
		GXPanel1 = new GXPanel(this, 3, 21, 403, 197);
		setIBackground(UIFactory.getColor(15));
		setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		// Each checkbox is built with the byte values 1 and 0, and its trailing string names the
		// variable it is bound to. Only this box and the HTTP box get item listeners, matching
		// itemEventDispatch.
		chkavDcomconfig = new GUIObjectByte(new GXCheckBox(GXPanel1, "Update Client's DCOM Configuration", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 13, 227, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV5Dcomcon");
		chkavDcomconfig.addFocusListener(this);
		chkavDcomconfig.addItemListener(this);
		chkavDcomconfig.getGXComponent().setHelpId("HLP_Wdcom.htm");
		chkavTcp = new GUIObjectByte(new GXCheckBox(GXPanel1, "Enable Connection-oriented TCP/IP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 40, 225, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV13Tcp");
		chkavTcp.addFocusListener(this);
		chkavTcp.getGXComponent().setHelpId("HLP_Wdcom.htm");
		chkavHttp = new GUIObjectByte(new GXCheckBox(GXPanel1, "Enable HTTP Tunneling", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 67, 158, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV6Http");
		chkavHttp.addFocusListener(this);
		chkavHttp.addItemListener(this);
		chkavHttp.getGXComponent().setHelpId("HLP_Wdcom.htm");
		chkavHttpfirst = new GUIObjectByte(new GXCheckBox(GXPanel1, "Make HTTP Tunneling the default protocol", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 13, 93, 265, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV7Httpfir");
		chkavHttpfirst.addFocusListener(this);
		chkavHttpfirst.getGXComponent().setHelpId("HLP_Wdcom.htm");
		// The combo offers the values 1 (None) and 2 (Connect) for AV8Auth.
		cmbavAuth = new GUIObjectByte(new GXComboBox(GXPanel1), GXPanel1, 180, 119, 75, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV8Auth");
		((GXComboBox) cmbavAuth.getGXComponent()).addItem(new Byte((byte)1), "None");
		((GXComboBox) cmbavAuth.getGXComponent()).addItem(new Byte((byte)2), "Connect");
		cmbavAuth.addFocusListener(this);
		cmbavAuth.getGXComponent().setHelpId("HLP_Wdcom.htm");
		bttbtt2 = UIFactory.getGXButton(GXPanel1, "&Ok", 297, 151, 89, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
		bttbtt2.setTooltip("Ok");
		bttbtt2.addActionListener(this);
		bttbtt2.setFiresEvents(false);
		lblDcomaut = UIFactory.getLabel(GXPanel1, "DCOM Authentication Mode", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 13, 119, 158, 13);
		// Sets the focus order of the controls, ending with the Ok button.
		focusManager.setControlList(new IFocusableControl[] {
					chkavDcomconfig, chkavTcp, chkavHttp, chkavHttpfirst, cmbavAuth, bttbtt2
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(chkavDcomconfig, true);
	}

	public void reloadDynamicLists( int id )
	{
		/* No dynamic lists to reload */
	}

	protected void VariablesToControls( )
	{
		chkavDcomconfig.setValue(AV5Dcomcon);
		chkavHttpfirst.setValue(AV7Httpfir);
		chkavHttp.setValue(AV6Http);
		cmbavAuth.setValue(AV8Auth);
		chkavTcp.setValue(AV13Tcp);
	}

	/**
	 * Reads every control's current byte into its working variable. The event and refresh routines
	 * call this first, so they act on what is on screen.
	 */
	protected void ControlsToVariables( )
	{
		AV5Dcomcon = chkavDcomconfig.getValue();
		AV7Httpfir = chkavHttpfirst.getValue();
		AV6Http = chkavHttp.getValue();
		AV8Auth = cmbavAuth.getValue();
		AV13Tcp = chkavTcp.getValue();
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
	 * Ok is the only action handled. The dialog closes only when canCleanup allows, and cleanup
	 * then writes the results back.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt2.isEventSource(eventSource) ) {
			if (canCleanup()) {
				cleanup();
			}
		}
	}

	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( chkavDcomconfig.isEventSource(eventSource) ) {
			setGXCursor( chkavDcomconfig.getGXCursor() );
			return;
		}
		if ( chkavHttpfirst.isEventSource(eventSource) ) {
			setGXCursor( chkavHttpfirst.getGXCursor() );
			return;
		}
		if ( chkavHttp.isEventSource(eventSource) ) {
			setGXCursor( chkavHttp.getGXCursor() );
			return;
		}
		if ( cmbavAuth.isEventSource(eventSource) ) {
			setGXCursor( cmbavAuth.getGXCursor() );
			return;
		}
		if ( chkavTcp.isEventSource(eventSource) ) {
			setGXCursor( chkavTcp.getGXCursor() );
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
	 * Updates only the working variable bound to the control that raised the event.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( chkavDcomconfig.isEventSource(eventSource) ) {
			AV5Dcomcon = chkavDcomconfig.getValue();
			return;
		}
		if ( chkavHttpfirst.isEventSource(eventSource) ) {
			AV7Httpfir = chkavHttpfirst.getValue();
			return;
		}
		if ( chkavHttp.isEventSource(eventSource) ) {
			AV6Http = chkavHttp.getValue();
			return;
		}
		if ( cmbavAuth.isEventSource(eventSource) ) {
			AV8Auth = cmbavAuth.getValue();
			return;
		}
		if ( chkavTcp.isEventSource(eventSource) ) {
			AV13Tcp = chkavTcp.getValue();
			return;
		}
	}

	/**
	 * Only the DCOM configuration and HTTP checkboxes trigger the visibility routine. The other
	 * controls just update their variables.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( chkavDcomconfig.isEventSource(eventSource) ) {
			E12V0B2();
			return;
		}
		if ( chkavHttp.isEventSource(eventSource) ) {
			E13V0B2();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
		// No Grids
	}

	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if ( triggerEventEnter(eventSource, keyCode) ) { return true; }
		return false ;
	}

	public boolean menuActionPerformed( String actionCommand )
	{
		return false ;
	}

	/**
	 * The Ok button is also reported as the cancel button, so cancelling takes the same path as
	 * confirming.
	 */
	public IGXButton getCancelButton( )
	{
		return bttbtt2;
	}

	public void refreshArray( String arrayName )
	{
		// No Arrays
	}

	/**
	 * The cleanedUp guard makes repeated calls harmless. The order matters: GXExit must copy the
	 * working values into the parameter variables before those are stored in element 0 of the
	 * caller arrays and the base cleanup runs.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp )
		{
			return  ;
		}
		GXExit( ) ;
		/*Output parameters*/
		aP0[0] = AV9Pauth;
		aP1[0] = AV10Pdcomc;
		aP2[0] = AV14Ptcp;
		aP3[0] = AV11Phttp;
		aP4[0] = AV12Phttpf;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	/**
	 * Working values start at 0 until E15V0B2 copies in the caller's inputs.
	 */
	public void initialize( )
	{
		returnInSub = false;
		AV8Auth = (byte)(0) ;
		AV5Dcomcon = (byte)(0) ;
		AV6Http = (byte)(0) ;
		AV7Httpfir = (byte)(0) ;
		AV13Tcp = (byte)(0) ;
		reloadDynamicLists(0) ;
		Gx_err = (short)(0) ;
	}

	/**
	 * Parameter copies, loaded from the caller arrays on entry and written back to them on
	 * cleanup.
	 */
	protected byte AV9Pauth ;
	protected byte AV10Pdcomc ;
	protected byte AV14Ptcp ;
	protected byte AV11Phttp ;
	protected byte AV12Phttpf ;
	/**
	 * Working values bound to the controls.
	 */
	protected byte AV8Auth ;
	protected byte AV5Dcomcon ;
	protected byte AV6Http ;
	protected byte AV7Httpfir ;
	protected byte AV13Tcp ;
	protected short Gx_err ;
	protected boolean returnInSub ;
	/**
	 * Caller arrays whose element 0 receives the final values.
	 */
	protected byte[] aP0 ;
	protected byte[] aP1 ;
	protected byte[] aP2 ;
	protected byte[] aP3 ;
	protected byte[] aP4 ;
	protected GXPanel GXPanel1 ;
	protected GUIObjectByte chkavDcomconfig ;
	protected GUIObjectByte chkavTcp ;
	protected GUIObjectByte chkavHttp ;
	protected GUIObjectByte chkavHttpfirst ;
	protected GUIObjectByte cmbavAuth ;
	protected IGXButton bttbtt2 ;
	protected ILabel lblDcomaut ;
	public wdcom( int remoteHandle )
	{
		// The Class object is looked up once and cached in wdcomClass for later constructions.
		this( remoteHandle, new ModelContext(wdcomClass==null?wdcomClass= classForName("com.genexus.gx.deployment.wdcom"):wdcomClass));
	}

	public wdcom( int remoteHandle , ModelContext context )
	{
		super(remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "dcom";
	}

	protected String getFrmTitle( )
	{
		return "DCOM Client Configuration";
	}

	protected GXMenuBar getMenuBar( )
	{
		return null;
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
		return 403;
	}

	protected int getFrmHeight( )
	{
		return 197;
	}

	protected String getHelpId( )
	{
		return "HLP_Wdcom.htm";
	}

	protected int getFrmBackground( )
	{
		return UIFactory.getColor(15);
	}

	protected int getFrmForeground( )
	{
		return UIFactory.getColor(6);
	}

	protected boolean isMainProgram( )
	{
		return false;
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

	static Class wdcomClass;
	/**
	 * A missing class becomes a NoClassDefFoundError, so callers need no checked-exception
	 * handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

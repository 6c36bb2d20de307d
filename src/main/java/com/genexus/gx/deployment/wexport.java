/*
 * A desktop form for exporting the most recent reorganization into a JAR file. It collects a file
 * name, a JDBC URL, driver, user and password, plus a checkbox for including the configuration
 * file. On start, E13V0R2 fills the fields from ReorganizationPacker's current static settings.
 * The AV fields mirror the screen controls: ControlsToVariables and updateAttributes read the
 * controls into them, and VariablesToControls writes them back. Pressing "Create JAR" reaches
 * E12V0R2 through actionEventDispatch. That method pushes the values back into
 * ReorganizationPacker, calls pack, and closes the panel if pack succeeds.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.IOException;

public final  class wexport extends GXWorkpanel  {
	/**
	 * Mirrors the checkbox, whose checked value is byte 1 and unchecked value is byte 0 (see the
	 * GXCheckBox built in screen).
	 */
	protected byte AV8Include;
	protected short Gx_err;
	protected String AV10Driver;
	protected String AV9Url;
	protected String AV11User;
	/**
	 * Filled from ReorganizationPacker in E13V0R2, but that method does not copy it into
	 * edtavPassword; it reaches the control only when VariablesToControls runs.
	 */
	protected String AV12Passwo;
	protected String AV5Filenam;
	protected String Gx_msg;
	/**
	 * Scratch holder that E13V0R2 uses for each packer getter result before copying it into the
	 * matching AV field.
	 */
	protected String AV13Aux;
	/**
	 * Set to true only on the success path of E12V0R2, just before cleanup.
	 */
	protected boolean returnInSub;
	protected GXPanel GXPanel1;
	protected GUIObjectString edtavFilename;
	protected GUIObjectString edtavUrl;
	protected GUIObjectString edtavDriver;
	protected GUIObjectString edtavUser;
	protected GUIObjectString edtavPassword;
	protected GUIObjectByte chkavInclude;
	protected IGXButton bttbtt4;
	protected ILabel lbllbl2;
	protected ILabel lbllbl5;
	protected ILabel lbllbl6;
	protected ILabel lbllbl7;
	protected ILabel lbllbl12;
	protected ILabel lbllbl14;
	protected ILabel lbllbl15;
	protected ILabel lbllbl16;
	protected ILabel lbllbl17;
	/**
	 * Cached class object that the one-argument constructor resolves by name on first use and
	 * reuses afterwards.
	 */
	static Class wexportClass;;
	public wexport( int remoteHandle)
	{
		// A Java constructor argument cannot catch a checked exception, which is why classForName
		// rethrows failures as an unchecked error.
		super( remoteHandle , new ModelContext(wexportClass==null?( wexportClass= classForName("com.genexus.gx.deployment.wexport")):wexportClass));
	}

	public wexport( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "export" ;
	}

	protected String getFrmTitle( )
	{
		return "Export Reorganization" ;
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar(this);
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
		// The width and height match the GXPanel1 size given in screen: 511 by 341.
		return 511 ;
	}

	protected int getFrmHeight( )
	{
		return 341 ;
	}

	protected String getHelpId( )
	{
		return "HLP_Wexport.htm";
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
		return true ;
	}

	protected boolean getPaintAfterStart( )
	{
		return true ;
	}

	protected int getBorderStyle( )
	{
		return 2 ;
	}

	protected boolean getMaxButton( )
	{
		return true ;
	}

	protected boolean getMinButton( )
	{
		return true ;
	}

	protected boolean getCtrlBox( )
	{
		return true ;
	}

	protected boolean getShowInTaskbar( )
	{
		return true ;
	}

	protected String getFormIcon( )
	{
		return "" ;
	}

	protected boolean getAutocenter( )
	{
		return false ;
	}

	public void execute( )
	{
		 execute_int(  ) ;
	}

	private void execute_int( )
	{
              start ();
	}

	/**
	 * Only reaches E11V0R2, which calls the empty nextLoad, so a refresh changes no variables
	 * here.
	 */
	protected void standAlone( )
	{
		E11V0R2 ();
	}

	/**
	 * Reads the controls first so that typed edits survive the write-back done by
	 * GXRefreshCommand.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables ();
		GXRefreshCommand ();
	}

	protected void GXRefreshCommand( )
	{
		standAlone ();
		VariablesToControls ();
	}

	/**
	 * eventLevelContext reads every control first, so the values sent to the packer are whatever
	 * is on screen at the moment of the click.
	 */
	public void E12V0R2( )
	{
		/* 'Create JAR' button routine */
		eventLevelContext ();
		ReorganizationPacker.setJDBC_DRIVER( AV10Driver );
		ReorganizationPacker.setDB_URL( AV9Url );
		ReorganizationPacker.setUSER_ID( AV11User );
		ReorganizationPacker.setUSER_PASSWORD( AV12Passwo );
		// Runs after the four connection setters and before setIncludeCFG, so the include flag is
		// set only after the save.
		ReorganizationPacker.getReorgCFG().save();
		// Any nonzero byte counts as true; with the checkbox values 1 and 0, this means checked.
		ReorganizationPacker.setIncludeCFG( AV8Include != 0 );
		try
		{
			// The package comes from the client preferences; the target is the typed file name,
			// which is "Reorg.jar" unless the user changed it.
			ReorganizationPacker.pack( Application.getClientContext().getClientPreferences().getPACKAGE(), AV5Filenam );
			GXutil.msg( me(), "The file was successfuly created." );
			returnInSub = true;
			// On success the panel is released through cleanup, and the method returns at once so
			// no further work runs on it.
			cleanup();
			if (true) return;
		}
		catch( IOException e )
		{
			// On IOException the panel stays open with the entered values, so the user can correct
			// them and press the button again.
			Gx_msg = "Error : " + e.getMessage();
			GXutil.msg( me(), Gx_msg );
		}
	}

	protected void GXStart( )
	{
		E13V0R2 ();
	}

	/**
	 * eventNoLevelContext reads the controls, and the assignments below then overwrite every
	 * variable with start-up defaults.
	 */
	public void E13V0R2( )
	{
		/* Start Routine */
		eventNoLevelContext ();
		AV5Filenam = "Reorg.jar";
		edtavFilename.setValue( AV5Filenam );
		AV13Aux = ReorganizationPacker.getJDBC_DRIVER();
		AV10Driver = AV13Aux;
		edtavDriver.setValue( AV10Driver );
		AV13Aux = ReorganizationPacker.getDB_URL();
		AV9Url = AV13Aux;
		edtavUrl.setValue( AV9Url );
		AV13Aux = ReorganizationPacker.getUSER_ID();
		AV11User = AV13Aux;
		edtavUser.setValue( AV11User );
		AV12Passwo = ReorganizationPacker.getUSER_PASSWORD();
		// Starts with the checkbox checked, although initialize sets it to 0.
		AV8Include = (byte)(1);
		chkavInclude.setValue( AV8Include );
	}

	protected void nextLoad( )
	{
	}

	protected void E11V0R2( )
	{
		nextLoad();
		/* Load Routine */
	}

	/**
	 * Builds the form on a panel at (3, 28) sized 511 by 341. The edit fields sit at x=91 on rows
	 * 30 pixels apart (141 to 261), each beside a label 3 pixels lower at x=10. The maximum
	 * lengths are 255 for the file name, 512 for the URL, 255 for the driver and 128 each for user
	 * and password.
	 */
	protected void screen( )
	{
		GXPanel1= new GXPanel(this, 3, 28, 511, 341);
		setIBackground( UIFactory.getColor(15));
		setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		edtavFilename = new GUIObjectString( new GXEdit( 255 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "MS Sans Serif", 0, 9), 91, 141, 210, 19, GXPanel1, false, 2 , GXTypeConstants.CHAR, false, true), GXPanel1,  91,  141,  210,  19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 0, 9), true, "AV5Filenam");
		((GXEdit)edtavFilename.getGXComponent()).setAlignment( 0) ;
		edtavFilename.addFocusListener( this );
		edtavFilename.getGXComponent().setHelpId("HLP_Wexport.htm");
		edtavUrl = new GUIObjectString( new GXEdit( 512 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "MS Sans Serif", 0, 9), 91, 171, 260, 19, GXPanel1, false, 2 , GXTypeConstants.CHAR, false, true), GXPanel1,  91,  171,  260,  19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 0, 9), true, "AV9Url");
		((GXEdit)edtavUrl.getGXComponent()).setAlignment( 0) ;
		edtavUrl.addFocusListener( this );
		edtavUrl.getGXComponent().setHelpId("HLP_Wexport.htm");
		edtavDriver = new GUIObjectString( new GXEdit( 255 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "MS Sans Serif", 0, 9), 91, 201, 260, 19, GXPanel1, false, 2 , GXTypeConstants.CHAR, false, true), GXPanel1,  91,  201,  260,  19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 0, 9), true, "AV10Driver");
		((GXEdit)edtavDriver.getGXComponent()).setAlignment( 0) ;
		edtavDriver.addFocusListener( this );
		edtavDriver.getGXComponent().setHelpId("HLP_Wexport.htm");
		edtavUser = new GUIObjectString( new GXEdit( 128 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "MS Sans Serif", 0, 9), 91, 231, 160, 19, GXPanel1, false, 2 , GXTypeConstants.CHAR, false, true), GXPanel1,  91,  231,  160,  19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 0, 9), true, "AV11User");
		((GXEdit)edtavUser.getGXComponent()).setAlignment( 0) ;
		edtavUser.addFocusListener( this );
		edtavUser.getGXComponent().setHelpId("HLP_Wexport.htm");
		// Differs from the other edits in its seventh constructor argument, which is true here.
		edtavPassword = new GUIObjectString( new GXEdit( 128 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "MS Sans Serif", 0, 9), 91, 261, 160, 19, GXPanel1, true, 2 , GXTypeConstants.CHAR, false, true), GXPanel1,  91,  261,  160,  19, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 0, 9), true, "AV12Passwo");
		((GXEdit)edtavPassword.getGXComponent()).setAlignment( 0) ;
		edtavPassword.addFocusListener( this );
		edtavPassword.getGXComponent().setHelpId("HLP_Wexport.htm");
		// The checked and unchecked values given here, 1 and 0, are the values that E12V0R2 tests
		// against zero.
		chkavInclude = new GUIObjectByte( new GXCheckBox( GXPanel1, "Include configuration file in JAR", new Byte((byte)(1)), new Byte((byte)(0))), GXPanel1,  10,  301,  204,  15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8) , true, "AV8Include");
		chkavInclude.addFocusListener( this );
		chkavInclude.getGXComponent().setHelpId("HLP_Wexport.htm");
		bttbtt4 = UIFactory.getGXButton( GXPanel1, "Create JAR", 395, 295, 89, 23, UIFactory.getFont( "MS Sans Serif", 0, 8));
		bttbtt4.setTooltip("Create JAR");
		// Registering this panel as listener is what routes clicks to actionEventDispatch and so
		// to E12V0R2.
		bttbtt4.addActionListener( this );
		lbllbl2 = UIFactory.getLabel(GXPanel1,"This process will create a .jar file with the last reorganization program.", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  11,  20,  399,  13);
		lbllbl5 = UIFactory.getLabel(GXPanel1,"To execute it you must run the <package>.Reorganization class with the -force flag, ", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  11,  41,  482,  13);
		lbllbl6 = UIFactory.getLabel(GXPanel1,"adding this .jar, the gxclassr.zip file and the JDBC drivers to the classpath.", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  11,  57,  425,  13);
		lbllbl7 = UIFactory.getLabel(GXPanel1,"For example:\njview /cp:p myreorg.jar;gxclassr.zip;jdbcdriver.jar mypackage.Reorganization -force", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  11,  82,  473,  39);
		lbllbl12 = UIFactory.getLabel(GXPanel1,"Filename :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  10,  144,  59,  13);
		lbllbl14 = UIFactory.getLabel(GXPanel1,"JDBC URL:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  10,  174,  65,  13);
		lbllbl15 = UIFactory.getLabel(GXPanel1,"JDBC Driver:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  10,  204,  74,  13);
		lbllbl16 = UIFactory.getLabel(GXPanel1,"User .:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  10,  234,  39,  13);
		lbllbl17 = UIFactory.getLabel(GXPanel1,"Password :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont( "MS Sans Serif", 1, 8), false, 0,  10,  264,  63,  13);
		// Lists the focusable controls from the file name to the button; the labels are left out
		// of the list.
		focusManager.setControlList(new IFocusableControl[] {
		edtavFilename,
		edtavUrl,
		edtavDriver,
		edtavUser,
		edtavPassword,
		chkavInclude,
		bttbtt4});
	}

	protected void setFocusFirst( )
	{
		setFocus(edtavFilename, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * The exact inverse of ControlsToVariables; both cover the same six variables.
	 */
	protected void VariablesToControls( )
	{
		edtavFilename.setValue( AV5Filenam );
		edtavPassword.setValue( AV12Passwo );
		edtavUser.setValue( AV11User );
		edtavDriver.setValue( AV10Driver );
		edtavUrl.setValue( AV9Url );
		chkavInclude.setValue( AV8Include );
	}

	protected void ControlsToVariables( )
	{
		AV5Filenam =  edtavFilename.getValue();
		AV12Passwo =  edtavPassword.getValue();
		AV11User =  edtavUser.getValue();
		AV10Driver =  edtavDriver.getValue();
		AV9Url =  edtavUrl.getValue();
		AV8Include = chkavInclude.getValue();
	}

	/**
	 * eventNoLevelContext and eventLevelContext both just call ControlsToVariables here.
	 */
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
	 * The button is the only action source handled; events from any other source are ignored.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if (  bttbtt4.isEventSource(eventSource) ) {
			E12V0R2 ();
			return;
		}
	}

	/**
	 * Checks the controls in a fixed order and adopts the cursor of the first one that raised the
	 * event; if none matches, the cursor is left unchanged.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if (  edtavFilename.isEventSource(eventSource) ) {
			setGXCursor( edtavFilename.getGXCursor() );
			return;
		}
		if (  edtavPassword.isEventSource(eventSource) ) {
			setGXCursor( edtavPassword.getGXCursor() );
			return;
		}
		if (  edtavUser.isEventSource(eventSource) ) {
			setGXCursor( edtavUser.getGXCursor() );
			return;
		}
		if (  edtavDriver.isEventSource(eventSource) ) {
			setGXCursor( edtavDriver.getGXCursor() );
			return;
		}
		if (  edtavUrl.isEventSource(eventSource) ) {
			setGXCursor( edtavUrl.getGXCursor() );
			return;
		}
		if (  chkavInclude.isEventSource(eventSource) ) {
			setGXCursor( chkavInclude.getGXCursor() );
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
	 * Refreshes only the variable bound to the control that raised the event, leaving the other
	 * five as they were.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if (  edtavFilename.isEventSource(eventSource) ) {
			AV5Filenam =  edtavFilename.getValue();
			return;
		}
		if (  edtavPassword.isEventSource(eventSource) ) {
			AV12Passwo =  edtavPassword.getValue();
			return;
		}
		if (  edtavUser.isEventSource(eventSource) ) {
			AV11User =  edtavUser.getValue();
			return;
		}
		if (  edtavDriver.isEventSource(eventSource) ) {
			AV10Driver =  edtavDriver.getValue();
			return;
		}
		if (  edtavUrl.isEventSource(eventSource) ) {
			AV9Url =  edtavUrl.getValue();
			return;
		}
		if (  chkavInclude.isEventSource(eventSource) ) {
			AV8Include = chkavInclude.getValue();
			return;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource ,  int modifier )
	{
	}

	public boolean keyEventDispatch( Object eventSource ,  int keyCode )
	{
		// Returns whatever triggerEventEnter reports for this key; no other key handling is done
		// here.
		if (triggerEventEnter ( eventSource, keyCode))
		{
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public void refreshArray( String array )
	{
	}

	protected void cleanup( )
	{
		// Returns at once if cleanedUp is already set, so a repeat call does not run the cleanup
		// again.
		if ( cleanedUp )
		{
			return  ;
		}
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	/**
	 * Resets every variable to empty or zero; the start routine E13V0R2 later replaces these with
	 * real defaults.
	 */
	public void initialize( )
	{
		AV10Driver = "";
		AV9Url = "";
		AV11User = "";
		AV12Passwo = "";
		AV8Include = (byte)(0);
		AV5Filenam = "";
		returnInSub = false;
		Gx_msg = "";
		AV13Aux = "";
		reloadDynamicLists(0);
		Gx_err = (short)(0);
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so callers such
	 * as the constructor argument need not declare it.
	 */
	static Class classForName( String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch( ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

/*
 * Runs a modal window for choosing which locations go into server JAR deployment and then building
 * them. The start event ties the two list boxes and the status bar to a JarDeployment helper,
 * restores saved choices from the "Server Deployment" settings and fills the location list. The
 * arrow buttons move the selected entry between the two lists. Build JAR saves the settings,
 * builds the JARs, collects the selected locations whose transfer options ask for file transfer,
 * and hands them to wtransfi before closing. Controls and their backing fields are copied both
 * ways by ControlsToVariables and VariablesToControls around each event.
 */
package com.genexus.gx.deployment;

import java.awt.Font;

import com.genexus.Application;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

final public  class userver extends GXWorkpanel
{
	private JarDeployment jarDeployment = new JarDeployment() ;

	/**
	 * Starts the window as the main program: it sets up the application with the GXcfg class,
	 * builds the panel with remote handle -1 and runs it. Command-line arguments are accepted but
	 * never read.
	 */
	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
		userver pgm = new userver (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine(String args[])
	{
	
		execute();
	}


	public  userver( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(userverClass==null?(userverClass=classForName("com.genexus.gx.deployment.userver")):userverClass));
	}

	public  userver( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "Server" ;
	}

	protected String getFrmTitle( )
	{
		return "JAR Deployment" ;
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
		return 531 ;
	}

	protected int getFrmHeight( )
	{
		return 387 ;
	}

	protected String getHelpId( )
	{
		return "" + "HLP_WServer.htm" ;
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
		return true ;
	}

	protected boolean isModal( )
	{
		return true ;
	}

	protected boolean hasDBAccess( )
	{
		return false ;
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

	protected boolean hasStatusBar( )
	{
		return true ;
	}


	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		super.start() ;
	}

	protected void standAlone( )
	{
		E11V032 ();
	}

	/**
	 * Refresh first pulls the control values into the fields, then runs the load routine, then
	 * writes the fields back to the controls.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand() ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone();
		VariablesToControls() ;
	}



	public void E12V032( )
	{
		eventLevelContext();
	}

	/**
	 * Checkbox value for "Transfer GeneXus classes": 1 when ticked, 0 when not.
	 */
	protected byte Gxclassr ;
	/**
	 * Checkbox value for "Include client configuration file": "S" when ticked, "N" when not.
	 */
	protected String AV18Inccfg ;
	protected short AV12I ;
	protected short AV17Loc ;
	protected byte AV16Transf ;
	protected String AV14Aux ;
	/**
	 * Transfer table filled by the Build JAR event, sized 10 rows by 300 columns in initialize.
	 * Each used row holds the entry name, its ".jar" file name and, when asked for,
	 * "gxclassr.zip".
	 */
	protected String[][] AV11Files ;
	protected String AV15Aux1 ;
	/**
	 * One-element arrays passed to wtransfi; they are set to zero before the call.
	 */
	protected byte[] GXv_int1 ;
	protected byte[] GXv_int2 ;
	protected boolean returnInSub ;
	protected GXPanel GXPanel1 ;
	protected GUIObjectString lstavLocation ;
	protected String AV5Locatio ;
	protected GUIObjectString lstavJarfiles ;
	protected String AV10Jarfil ;
	protected GUIObjectByte chkavGxclassr ;
	protected GUIObjectString chkavInccfg ;
	protected IGXButton bttbtt6 ;
	protected IGXButton bttbtt7 ;
	protected IGXButton bttbtt2 ;
	protected IGXButton bttbtt8 ;
	protected ILabel lbllbl4 ;
	protected IGXRectangle rctrct9 ;
	public  userver( )
	{
		super(  -1 ,new ModelContext(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass));
	}

	public void process ()
	{
		execute ();
	}

	protected void GXStart( )
	{
		E13V032 ();
	}

	/**
	 * Start event. The list boxes are handed to jarDeployment before they are filled, and the
	 * placeholder items that screen adds are cleared first so that only stored and loaded entries
	 * remain.
	 */
	public void E13V032( )
	{
		eventNoLevelContext();
		/* Start Of Start */
		super.context.msgStatus( "");
		jarDeployment.fileList = (GXListBox) lstavJarfiles.getGXComponent() ;
		jarDeployment.locationList = (GXListBox) lstavLocation.getGXComponent() ;
		jarDeployment.statusBar = super.statusBar;
		(( GXListBox)lstavJarfiles.getGXComponent()).removeAllItems() ;
		(( GXListBox)lstavLocation.getGXComponent()).removeAllItems() ;
		getvariables.getListBoxProperty( "Server Deployment", "Locations", lstavLocation) ;
		getvariables.getListBoxProperty( "Server Deployment", "JarFiles", lstavJarfiles) ;
		Gxclassr = (byte)(getvariables.getByteProperty( "Server Deployment", "GxClassr")) ;
		AV18Inccfg = getvariables.getStringProperty( "Server Deployment", "IncludeCFG") ;
		VariablesToControls() ;
		jarDeployment.loadLocations() ;
		// The warning appears only when both lists end up empty. If either list has an entry, no
		// message is shown.
		if ( ((( GXListBox)lstavLocation.getGXComponent()).getItemCount() == 0) && ((( GXListBox)lstavJarfiles.getGXComponent()).getItemCount() == 0) )
		{
			GXutil.msg( me(), "JAR Deployment has no Locations to deploy");
		}
		// When the helper's flag is set, the include-config choice is forced to "N" and the
		// checkbox is hidden, so the setting saved at build time is always "N".
		if ( JarDeployment.DO_NOT_INCLUDE_CLIENT_LOCATION )
		{
			AV18Inccfg = "N" ;
			chkavInccfg.setValue(AV18Inccfg) ;
			chkavInccfg.setVisible( 0) ;
		}
	}

	/**
	 * Build JAR event. The settings are saved before the JARs are built, so the choices survive
	 * even if a later step fails.
	 */
	public void E14V032( )
	{
		eventLevelContext();
		getvariables.setListBoxProperty( "Server Deployment", "Locations", lstavLocation) ;
		getvariables.setListBoxProperty( "Server Deployment", "JarFiles", lstavJarfiles) ;
		getvariables.setByteProperty( "Server Deployment", "GxClassr", (byte)(Gxclassr)) ;
		getvariables.setStringProperty( "Server Deployment", "IncludeCFG", AV18Inccfg) ;
		getvariables.save() ;
		jarDeployment.createJarFiles(AV18Inccfg) ;
		AV12I = (short)(1) ;
		AV17Loc = (short)(0) ;
		AV16Transf = (byte)(0) ;
		// List positions are 1-based, from 1 to getItemCount. Example: with list [A, B], where
		// only B has nonzero transfer files and the classes box is ticked, row 0 becomes {B,
		// name-of-B + ".jar", "gxclassr.zip"} and AV16Transf is 1.
		while ( AV12I <= ( (( GXListBox)lstavJarfiles.getGXComponent()).getItemCount()) )
		{
			AV14Aux = (( GXListBox)lstavJarfiles.getGXComponent()).getStringValue(AV12I) ;
			if ( LocationClasses.getLocationClasses(AV14Aux).getTransferOptions().getTransferFiles() != 0 )
			{
				AV17Loc = (short)(AV17Loc+1) ;
				AV16Transf = (byte)(1) ;
				// AV17Loc counts only the entries that transfer, so the table rows stay packed
				// with no gaps even when some list entries are skipped.
				AV11Files[(int)(AV17Loc-1)][1-1] = AV14Aux ;
				refreshArray("Files") ;
				AV15Aux1 = LocationClasses.getLocationClasses(AV14Aux).getLocationFileName() ;
				AV11Files[(int)(AV17Loc-1)][2-1] = AV15Aux1+".jar" ;
				refreshArray("Files") ;
				if ( Gxclassr == 1 )
				{
					AV11Files[(int)(AV17Loc-1)][3-1] = "gxclassr.zip" ;
					refreshArray("Files") ;
				}
			}
			AV12I = (short)(AV12I+1) ;
		}
		// When at least one entry transfers, the transfer window is run with the table, and then
		// this window cleans up and returns without the reset step. When none transfer, the window
		// stays open.
		if ( AV16Transf != 0 )
		{
			GXv_int1[0] = 0 ;
			GXv_int2[0] = 0 ;
			new wtransfi(remoteHandle, context).execute( AV11Files ,  GXv_int1 ,  GXv_int2 );
			returnInSub = true;
			userver.this.cleanup();
			if ( true ) return;
		}
		eventLevelResetContext();
	}

	/**
	 * "add" arrow: moves the selected Locations entry to the JAR list. An empty selection does
	 * nothing.
	 */
	public void E15V032( )
	{
		eventLevelContext();
		if ( GXutil.strcmp(AV5Locatio, "") != 0 )
		{
			(( GXListBox)lstavJarfiles.getGXComponent()).addItem(AV5Locatio, AV5Locatio , 0) ;
			(( GXListBox)lstavLocation.getGXComponent()).removeItem(AV5Locatio) ;
		}
		eventLevelResetContext();
	}

	/**
	 * "remove" arrow: moves the selected JAR-list entry back to Locations. An empty selection does
	 * nothing.
	 */
	public void E16V032( )
	{
		eventLevelContext();
		if ( GXutil.strcmp(AV10Jarfil, "") != 0 )
		{
			(( GXListBox)lstavLocation.getGXComponent()).addItem(AV10Jarfil, AV10Jarfil , 0) ;
			(( GXListBox)lstavJarfiles.getGXComponent()).removeItem(AV10Jarfil) ;
		}
		eventLevelResetContext();
	}

	protected void nextLoad( )
	{
	}

	protected void E11V032( )
	{
		/* Load Routine */
		nextLoad();
	}

	protected void screen( )
	{
		GXPanel1 = new GXPanel(this, 3, 21, 531, 387);
		setIBackground( UIFactory.getColor(15));
		setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		// The empty items added here are only placeholders; the start event clears both lists
		// before filling them.
		lstavLocation = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 29, 39, 202, 263, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV5Locatio");
		(( GXListBox)lstavLocation.getGXComponent()).addItem("", "") ;
		(( GXListBox)lstavLocation.getGXComponent()).addItem("", "") ;
		lstavLocation.addFocusListener(this);
		( lstavLocation.getGXComponent()).setHelpId("" + "HLP_WServer.htm");
		lstavJarfiles = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 292, 39, 202, 263, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV10Jarfil");
		(( GXListBox)lstavJarfiles.getGXComponent()).addItem("", "") ;
		lstavJarfiles.addFocusListener(this);
		( lstavJarfiles.getGXComponent()).setHelpId("" + "HLP_WServer.htm");
		// The checkbox reports 1 when ticked and 0 when not, which matches the test Gxclassr == 1
		// in the Build JAR event.
		chkavGxclassr = new GUIObjectByte (new GXCheckBox(GXPanel1, "Transfer GeneXus classes", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 32, 318, 170, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 9), true, "Gxclassr");
		chkavGxclassr.addFocusListener(this);
		( chkavGxclassr.getGXComponent()).setHelpId("" + "HLP_WServer.htm");
		chkavInccfg = new GUIObjectString (new GXCheckBox(GXPanel1, "Include client configuration file ", "S", "N"), GXPanel1, 292, 318, 202, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 9), true, "AV18Inccfg");
		chkavInccfg.addFocusListener(this);
		( chkavInccfg.getGXComponent()).setHelpId("" + "HLP_WServer.htm");
		bttbtt6 = UIFactory.getGXButton( GXPanel1, "next1.bmp", 247, 128, 28, 23);
		bttbtt6.setTooltip( "add");
		bttbtt6.addActionListener(this);
		bttbtt7 = UIFactory.getGXButton( GXPanel1, "prev1.bmp", 247, 176, 28, 23);
		bttbtt7.setTooltip( "remove");
		bttbtt7.addActionListener(this);
		bttbtt2 = UIFactory.getGXButton( GXPanel1, "&Build JAR", 445, 353, 66, 28, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt2.setTooltip( "Build JAR");
		bttbtt2.addActionListener(this);
		bttbtt8 = UIFactory.getGXButton( GXPanel1, "E&xit", 7, 354, 66, 28, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt8.setTooltip( "Exit");
		bttbtt8.addActionListener(this);
		// The Exit button is set not to fire events; actionEventDispatch still handles it by
		// cleaning up directly.
		bttbtt8.setFiresEvents(false) ;
		lbllbl4 = UIFactory.getLabel( GXPanel1, "Locations:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 30, 20, 60, 13);
		rctrct9 = UIFactory.getGXRectangle( GXPanel1, 1, 7, 8, 504, 339, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
		// Registers the focusable controls in this order: the two lists, the two checkboxes, then
		// the four buttons.
		focusManager.setControlList(new IFocusableControl[] {
				lstavLocation ,
				lstavJarfiles ,
				chkavGxclassr ,
				chkavInccfg ,
				bttbtt6 ,
				bttbtt7 ,
				bttbtt2 ,
				bttbtt8
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(lstavLocation, true);
	}

	public void reloadDynamicLists(int id)
	{
	}

	/**
	 * Copies the fields into the controls. Call it after code changes a field, or the screen keeps
	 * showing the old value.
	 */
	protected void VariablesToControls( )
	{
		lstavLocation.setValue( AV5Locatio) ;
		lstavJarfiles.setValue( AV10Jarfil) ;
		chkavGxclassr.setValue( Gxclassr) ;
		chkavInccfg.setValue( AV18Inccfg) ;
	}

	/**
	 * Copies the current control values into the fields. Each event handler runs this first,
	 * through eventLevelContext or eventNoLevelContext, so handlers read what is on screen.
	 */
	protected void ControlsToVariables( )
	{
		AV5Locatio = lstavLocation.getValue() ;
		AV10Jarfil = lstavJarfiles.getValue() ;
		Gxclassr = (byte)(chkavGxclassr.getValue()) ;
		AV18Inccfg = chkavInccfg.getValue() ;
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables() ;
	}

	protected void eventLevelContext( )
	{
		ControlsToVariables() ;
	}

	protected void eventLevelResetContext( )
	{
	}

	protected void reloadGridRow( )
	{
	}

	/**
	 * Finds the clicked button and runs its handler; at most one handler runs per event. Exit
	 * closes the window only when canCleanup allows it.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt8.isEventSource(eventSource) ) {
			if ( canCleanup() )
			{
				userver.this.cleanup();
			}
			return  ;
		}
		if ( bttbtt2.isEventSource(eventSource) ) {
			E14V032 ();
			return  ;
		}
		if ( bttbtt6.isEventSource(eventSource) ) {
			E15V032 ();
			return  ;
		}
		if ( bttbtt7.isEventSource(eventSource) ) {
			E16V032 ();
			return  ;
		}
	}

	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( lstavLocation.isEventSource(eventSource) ) {
			setGXCursor( lstavLocation.getGXCursor());
			return  ;
		}
		if ( lstavJarfiles.isEventSource(eventSource) ) {
			setGXCursor( lstavJarfiles.getGXCursor());
			return  ;
		}
		if ( chkavGxclassr.isEventSource(eventSource) ) {
			setGXCursor( chkavGxclassr.getGXCursor());
			return  ;
		}
		if ( chkavInccfg.isEventSource(eventSource) ) {
			setGXCursor( chkavInccfg.getGXCursor());
			return  ;
		}
	}

	protected void gotFocusEventDispatch( Object eventSource )
	{
	}

	protected void focusEventDispatch( Object eventSource )
	{
	}

	/**
	 * Updates only the field bound to the control that raised the event.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( lstavLocation.isEventSource(eventSource) ) {
			AV5Locatio = lstavLocation.getValue() ;
			return  ;
		}
		if ( lstavJarfiles.isEventSource(eventSource) ) {
			AV10Jarfil = lstavJarfiles.getValue() ;
			return  ;
		}
		if ( chkavGxclassr.isEventSource(eventSource) ) {
			Gxclassr = (byte)(chkavGxclassr.getValue()) ;
			return  ;
		}
		if ( chkavInccfg.isEventSource(eventSource) ) {
			AV18Inccfg = chkavInccfg.getValue() ;
			return  ;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}

	/**
	 * Returns true only when triggerEventEnter handles the key.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if ( triggerEventEnter(eventSource, keyCode))
		{
			return true ;
		}
		return false ;
	}

	public static Object refClasses( )
	{
		new wserver (0);
		return new GXcfg ();
	}

	public boolean menuActionPerformed( String id )
	{
		return false ;
	}

	public IGXButton getCancelButton( )
	{
		return bttbtt8 ;
	}

	public void refreshArray( String array )
	{
		if ( array . equals ( "GXv_int2" ) )
		{
		}
		if ( array . equals ( "GXv_int1" ) )
		{
		}
		if ( array . equals ( "Files" ) )
		{
		}
	}

	/**
	 * The cleanedUp check stops a second teardown, for example when Exit follows a Build JAR run
	 * that has already cleaned up.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp ) return  ;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle) ;
	}

	/**
	 * Sets every field to its empty default before use. All 10×300 table cells start as "" so that
	 * unused rows and columns hold empty strings, not null.
	 */
	public void initialize( )
	{
		Gxclassr = (byte)(0) ;
		AV18Inccfg = "" ;
		AV12I = (short)(0) ;
		AV17Loc = (short)(0) ;
		AV16Transf = (byte)(0) ;
		AV14Aux = "" ;
		AV11Files = new String[10][300] ;
		GX_I = (short)(1) ;
		while ( GX_I <= 10 )
		{
			GX_J = 1 ;
			while ( GX_J <= 300 )
			{
				AV11Files[(int)(GX_I-1)][(int)(GX_J-1)] = "" ;
				GX_J = (short)(GX_J+1) ;
			}
			GX_I = (short)(GX_I+1) ;
		}
		AV15Aux1 = "" ;
		GXv_int1 = new byte[1] ;
		GXv_int2 = new byte[1] ;
		returnInSub = false ;
		AV5Locatio = "" ;
		AV10Jarfil = "" ;
		GX_I = (short)(0) ;
		GX_J = (short)(0) ;
		reloadDynamicLists( 0 );
		Gx_err = (short)(0) ;
	}

	protected short GX_I ;
	protected short GX_J ;
	protected short Gx_err ;
	static Class gxcfgClass;
	static Class userverClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error. The static gxcfgClass
	 * and userverClass fields cache the result, so each class is looked up once.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

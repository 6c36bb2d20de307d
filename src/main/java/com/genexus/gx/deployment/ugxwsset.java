/*
 * A modal workpanel that edits the Web Start deployment settings stored in section "GXWS
 * Deployment" through getvariables, and builds the package with GXClientDeployment2. The start
 * event E13V192 loads every setting into the AV fields and shows them. Build (E14V192) checks the
 * application name, writes every setting back, saves, and passes a GXWSSettings made from the
 * fields to buildJar. The AV fields are the shared state: each event copies the controls into them
 * first, and VariablesToControls copies them back. When udeployw.isBatch is set, the start event
 * builds at once and closes the form.
 */
package com.genexus.gx.deployment;

import java.awt.Font;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

final public  class ugxwsset extends GXWorkpanel
{
	/**
	 * Entry point: initializes the application with the GXcfg class, registers this workpanel as
	 * the real main program and runs it.
	 */
	public static void main( String args[] )
	{
		// The ternary loads the class only the first time and reuses the cached Class in
		// gxcfgClass afterwards.
		Application.init(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
		ugxwsset pgm = new ugxwsset (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	/**
	 * The arguments are not read; the form runs the same way with or without them.
	 */
	public void executeCmdLine(String args[])
	{

		execute();
	}


	/**
	 * Passes the handle on and builds a new context on this class itself, while the no-argument
	 * constructor builds it on GXcfg.
	 */
	public  ugxwsset( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(ugxwssetClass==null?(ugxwssetClass=classForName("com.genexus.gx.deployment.ugxwsset")):ugxwssetClass));
	}

	/**
	 * Lets a caller share an existing ModelContext instead of creating one.
	 */
	public  ugxwsset( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "Gxwsset" ;
	}

	protected String getFrmTitle( )
	{
		return "GeneXus Web Start Deployment" ;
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

	/**
	 * Width and height match the GXPanel1 that screen() creates, 640 by 653.
	 */
	protected int getFrmWidth( )
	{
		return 640 ;
	}

	protected int getFrmHeight( )
	{
		return 653 ;
	}

	protected String getHelpId( )
	{
		return "" + "HLP_WGxwsset.htm" ;
	}

	protected int getFrmBackground( )
	{
		// Uses the same colour indices, 15 and 6, that screen() sets on the panel, so form and
		// panel match.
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

	/**
	 * Reports no database access; no event in this class opens a database.
	 */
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


	/**
	 * process() and executeCmdLine both end here, and execute_int hands control to the superclass
	 * start.
	 */
	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		super.start() ;
	}

	/**
	 * standAlone runs the Load routine, whose nextLoad is empty, so a refresh only rereads and
	 * redisplays the controls.
	 */
	protected void standAlone( )
	{
		E11V192 ();
	}

	/**
	 * Controls go into the variables before standAlone and back out after it, so edits on screen
	 * survive the redisplay.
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

	/**
	 * The paths picked in the last AddDependency dialog; AV42I is the 1-based counter that walks
	 * them.
	 */
	protected String[] AV41Files ;
	protected short AV42I ;
	/**
	 * Set when the batch build ends the start event early.
	 */
	protected boolean returnInSub ;
	protected GXPanel GXPanel1 ;
	/**
	 * Text settings; each one maps to a key of section "GXWS Deployment" that E13V192 reads and
	 * E14V192 writes.
	 */
	protected String AV5Appname ;
	protected String AV6Version ;
	protected String AV7Vendor ;
	protected String AV8Descrip ;
	protected String AV9Depspat ;
	protected String AV10Instus ;
	protected String AV11Runtim ;
	protected String AV12Gxwspr ;
	protected String AV13Custom ;
	protected String AV14Custsr ;
	protected String AV15Cdtarg ;
	protected String AV16Cdappu ;
	protected String AV17Cdvmlo ;
	protected String AV18Cdusrv ;
	/**
	 * Checkbox flags: the checkboxes store 1 when checked and 0 when not, and E14V192 turns each
	 * flag into a boolean with == 1.
	 */
	protected byte AV19Incdep ;
	protected byte AV20Inccfg ;
	protected byte AV21Usegxd ;
	protected byte AV22Splitj ;
	protected byte AV23Allusr ;
	protected byte AV24Instvm ;
	protected byte AV25Instcu ;
	protected byte AV26Usecus ;
	protected byte AV27Usesrv ;
	protected byte AV28Incdco ;
	protected byte AV29Dcomtc ;
	protected byte AV30Dcomht ;
	protected byte AV31Dcomhf ;
	protected byte AV32Cdsetu ;
	protected byte AV33Cdinvm ;
	protected byte AV34Cdincu ;
	protected byte AV35Cdaskr ;
	protected byte AV36Cdover ;
	/**
	 * Combo value: 0 for the "Microsoft" item, 1 for "Sun".
	 */
	protected byte AV37Target ;
	/**
	 * Edited through a two-digit numeric field with picture "Z9", so it holds 0 to 99.
	 */
	protected byte AV38Dcomau ;
	/**
	 * The list box value, which RemoveDependency deletes. The items themselves are loaded and
	 * stored straight through the list box control by getListBoxProperty and setListBoxProperty.
	 */
	protected String AV39Deps ;
	/**
	 * Build output; cleared before each build and read back from the log edit afterwards.
	 */
	protected String AV40Log ;
	/**
	 * Control wrappers, each bound in screen() to the AV field whose name it is given.
	 */
	protected GUIObjectString edtavAppname ;
	protected GUIObjectString edtavVersion ;
	protected GUIObjectString edtavVendor ;
	protected GUIObjectString edtavDescrip ;
	protected GUIObjectString edtavDepspat ;
	protected GUIObjectString edtavInstus ;
	protected GUIObjectString edtavRuntim ;
	protected GUIObjectString edtavGxwspr ;
	protected GUIObjectString edtavCustom ;
	protected GUIObjectString edtavCustsr ;
	protected GUIObjectString edtavCdtarg ;
	protected GUIObjectString edtavCdappu ;
	protected GUIObjectString edtavCdvmlo ;
	protected GUIObjectString edtavCdusrv ;
	protected GUIObjectByte chkavIncdep ;
	protected GUIObjectByte chkavInccfg ;
	protected GUIObjectByte chkavUsegxd ;
	protected GUIObjectByte chkavSplitj ;
	protected GUIObjectByte chkavAllusr ;
	protected GUIObjectByte chkavInstvm ;
	protected GUIObjectByte chkavInstcu ;
	protected GUIObjectByte chkavUsecus ;
	protected GUIObjectByte chkavUsesrv ;
	protected GUIObjectByte chkavIncdco ;
	protected GUIObjectByte chkavDcomtc ;
	protected GUIObjectByte chkavDcomht ;
	protected GUIObjectByte chkavDcomhf ;
	protected GUIObjectByte chkavCdsetu ;
	protected GUIObjectByte chkavCdinvm ;
	protected GUIObjectByte chkavCdincu ;
	protected GUIObjectByte chkavCdaskr ;
	protected GUIObjectByte chkavCdover ;
	protected GUIObjectByte cmbavTarget ;
	protected GUIObjectByte edtavDcomau ;
	protected GUIObjectString lstavDeps ;
	protected GUIObjectString edtavLog ;
	/**
	 * Buttons: bttbtt3 adds dependencies, bttbtt4 removes one, bttbtt2 builds and bttbtt5 exits;
	 * actionEventDispatch maps them to their routines.
	 */
	protected IGXButton bttbtt3 ;
	protected IGXButton bttbtt4 ;
	protected IGXButton bttbtt2 ;
	protected IGXButton bttbtt5 ;
	/**
	 * Captions created in screen(); nothing reads them afterwards.
	 */
	protected ILabel lbllbl100 ;
	protected ILabel lbllbl101 ;
	protected ILabel lbllbl102 ;
	protected ILabel lbllbl103 ;
	protected ILabel lbllbl104 ;
	protected ILabel lbllbl105 ;
	protected ILabel lbllbl106 ;
	protected ILabel lbllbl107 ;
	protected ILabel lbllbl108 ;
	protected ILabel lbllbl109 ;
	protected ILabel lbllbl110 ;
	protected ILabel lbllbl111 ;
	protected ILabel lbllbl112 ;
	protected ILabel lbllbl113 ;
	protected ILabel lbllbl114 ;
	protected ILabel lbllbl115 ;
	protected ILabel lbllbl116 ;

	/**
	 * Uses remote handle -1 and a context built on GXcfg.
	 */
	public  ugxwsset( )
	{
		super(  -1 ,new ModelContext(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass));
	}

	public void process ()
	{
		execute ();
	}

	/**
	 * The Start event runs once the form starts.
	 */
	protected void GXStart( )
	{
		E13V192 ();
	}

	public void E13V192( )
	{
		// Copies the controls into the variables before the loads below overwrite them.
		eventNoLevelContext();
		/* Start Of Start */
		super.context.msgStatus( "");
		(( GXListBox)lstavDeps.getGXComponent()).removeAllItems() ;
		// The keys here must match the ones E14V192 writes, or a saved value would not come back
		// on the next start.
		AV5Appname = getvariables.getStringProperty( "GXWS Deployment", "AppName") ;
		AV6Version = getvariables.getStringProperty( "GXWS Deployment", "Version") ;
		AV7Vendor = getvariables.getStringProperty( "GXWS Deployment", "Vendor") ;
		AV8Descrip = getvariables.getStringProperty( "GXWS Deployment", "Description") ;
		AV9Depspat = getvariables.getStringProperty( "GXWS Deployment", "DepsPath") ;
		AV10Instus = getvariables.getStringProperty( "GXWS Deployment", "InstUserVM") ;
		AV11Runtim = getvariables.getStringProperty( "GXWS Deployment", "RuntimeArgs") ;
		AV12Gxwspr = getvariables.getStringProperty( "GXWS Deployment", "GXWSProperties") ;
		AV13Custom = getvariables.getStringProperty( "GXWS Deployment", "CustomTargetDir") ;
		AV14Custsr = getvariables.getStringProperty( "GXWS Deployment", "CustomServerAppDir") ;
		AV15Cdtarg = getvariables.getStringProperty( "GXWS Deployment", "CDSetupTargetDir") ;
		AV16Cdappu = getvariables.getStringProperty( "GXWS Deployment", "CDSetupAppURL") ;
		AV17Cdvmlo = getvariables.getStringProperty( "GXWS Deployment", "CDSetupVMLocation") ;
		AV18Cdusrv = getvariables.getStringProperty( "GXWS Deployment", "CDSetupInstallUserVM") ;
		// Byte settings are read with the two-argument form, so a missing key gets whatever
		// default getByteProperty gives.
		AV19Incdep = (byte)(getvariables.getByteProperty( "GXWS Deployment", "IncludeDeps")) ;
		AV20Inccfg = (byte)(getvariables.getByteProperty( "GXWS Deployment", "IncludeClientCfg")) ;
		AV21Usegxd = (byte)(getvariables.getByteProperty( "GXWS Deployment", "UseGXClassD")) ;
		AV22Splitj = (byte)(getvariables.getByteProperty( "GXWS Deployment", "SplitMainJarInClasses")) ;
		AV23Allusr = (byte)(getvariables.getByteProperty( "GXWS Deployment", "InstallApplicationToAllUsers")) ;
		AV24Instvm = (byte)(getvariables.getByteProperty( "GXWS Deployment", "InstVM")) ;
		AV25Instcu = (byte)(getvariables.getByteProperty( "GXWS Deployment", "InstCurrentVM")) ;
		AV26Usecus = (byte)(getvariables.getByteProperty( "GXWS Deployment", "UseCustomTargetDir")) ;
		AV27Usesrv = (byte)(getvariables.getByteProperty( "GXWS Deployment", "UseCustomServerAppDir")) ;
		AV28Incdco = (byte)(getvariables.getByteProperty( "GXWS Deployment", "IncludeDCOMSetup")) ;
		AV29Dcomtc = (byte)(getvariables.getByteProperty( "GXWS Deployment", "DCOMTcp")) ;
		AV30Dcomht = (byte)(getvariables.getByteProperty( "GXWS Deployment", "DCOMHttp")) ;
		AV31Dcomhf = (byte)(getvariables.getByteProperty( "GXWS Deployment", "DCOMHttpFirst")) ;
		AV32Cdsetu = (byte)(getvariables.getByteProperty( "GXWS Deployment", "CreateCDSetup")) ;
		AV33Cdinvm = (byte)(getvariables.getByteProperty( "GXWS Deployment", "CDSetupInstallVM")) ;
		AV34Cdincu = (byte)(getvariables.getByteProperty( "GXWS Deployment", "CDSetupInstallCurrentVM")) ;
		AV35Cdaskr = (byte)(getvariables.getByteProperty( "GXWS Deployment", "CDSetupAskAppURL")) ;
		AV36Cdover = (byte)(getvariables.getByteProperty( "GXWS Deployment", "CDSetupOverwriteGXWS")) ;
		// Only TargetVM passes a default, 1, so a missing key selects Sun in the combo, while
		// initialize starts the field at 0.
		AV37Target = (byte)(getvariables.getByteProperty( "GXWS Deployment", "TargetVM", 1)) ;
		AV38Dcomau = (byte)(getvariables.getByteProperty( "GXWS Deployment", "DCOMAuthType")) ;
		// Fills the list box directly; it was emptied just above, so a repeated start does not
		// double the items.
		getvariables.getListBoxProperty( "GXWS Deployment", "Dependencies", lstavDeps) ;
		// Must run before a batch build, because E14V192 begins by copying the controls back into
		// the variables; without it, the loaded values would be lost.
		VariablesToControls() ;
		// Batch mode: builds at once with the loaded settings, then cleans up, so the form needs
		// no input from the user.
		if ( udeployw.isBatch )
		{
			E14V192 ();
			// Marks that the start event ended early after the batch build.
			returnInSub = true;
			ugxwsset.this.cleanup();
			if ( true ) return;
		}
	}

	/**
	 * Build routine, run by the Build button or by batch mode.
	 */
	public void E14V192( )
	{
		/* 'Build' Routine */
		eventLevelContext();
		// rtrim makes a name of only spaces count as empty; the build then stops with a message,
		// before anything is saved.
		if ( GXutil.strcmp(GXutil.rtrim( AV5Appname), "") == 0 )
		{
			GXutil.msg( me(), "Enter the name of the application");
			eventLevelResetContext();
			return  ;
		}
		// Every setting is written back before the build starts, so the settings are kept even
		// when the build fails.
		getvariables.setStringProperty( "GXWS Deployment", "AppName", AV5Appname) ;
		getvariables.setStringProperty( "GXWS Deployment", "Version", AV6Version) ;
		getvariables.setStringProperty( "GXWS Deployment", "Vendor", AV7Vendor) ;
		getvariables.setStringProperty( "GXWS Deployment", "Description", AV8Descrip) ;
		getvariables.setStringProperty( "GXWS Deployment", "DepsPath", AV9Depspat) ;
		getvariables.setStringProperty( "GXWS Deployment", "InstUserVM", AV10Instus) ;
		getvariables.setStringProperty( "GXWS Deployment", "RuntimeArgs", AV11Runtim) ;
		getvariables.setStringProperty( "GXWS Deployment", "GXWSProperties", AV12Gxwspr) ;
		getvariables.setStringProperty( "GXWS Deployment", "CustomTargetDir", AV13Custom) ;
		getvariables.setStringProperty( "GXWS Deployment", "CustomServerAppDir", AV14Custsr) ;
		getvariables.setStringProperty( "GXWS Deployment", "CDSetupTargetDir", AV15Cdtarg) ;
		getvariables.setStringProperty( "GXWS Deployment", "CDSetupAppURL", AV16Cdappu) ;
		getvariables.setStringProperty( "GXWS Deployment", "CDSetupVMLocation", AV17Cdvmlo) ;
		getvariables.setStringProperty( "GXWS Deployment", "CDSetupInstallUserVM", AV18Cdusrv) ;
		getvariables.setByteProperty( "GXWS Deployment", "IncludeDeps", (byte)(AV19Incdep)) ;
		getvariables.setByteProperty( "GXWS Deployment", "IncludeClientCfg", (byte)(AV20Inccfg)) ;
		getvariables.setByteProperty( "GXWS Deployment", "UseGXClassD", (byte)(AV21Usegxd)) ;
		getvariables.setByteProperty( "GXWS Deployment", "SplitMainJarInClasses", (byte)(AV22Splitj)) ;
		getvariables.setByteProperty( "GXWS Deployment", "InstallApplicationToAllUsers", (byte)(AV23Allusr)) ;
		getvariables.setByteProperty( "GXWS Deployment", "InstVM", (byte)(AV24Instvm)) ;
		getvariables.setByteProperty( "GXWS Deployment", "InstCurrentVM", (byte)(AV25Instcu)) ;
		getvariables.setByteProperty( "GXWS Deployment", "UseCustomTargetDir", (byte)(AV26Usecus)) ;
		getvariables.setByteProperty( "GXWS Deployment", "UseCustomServerAppDir", (byte)(AV27Usesrv)) ;
		getvariables.setByteProperty( "GXWS Deployment", "IncludeDCOMSetup", (byte)(AV28Incdco)) ;
		getvariables.setByteProperty( "GXWS Deployment", "DCOMTcp", (byte)(AV29Dcomtc)) ;
		getvariables.setByteProperty( "GXWS Deployment", "DCOMHttp", (byte)(AV30Dcomht)) ;
		getvariables.setByteProperty( "GXWS Deployment", "DCOMHttpFirst", (byte)(AV31Dcomhf)) ;
		getvariables.setByteProperty( "GXWS Deployment", "CreateCDSetup", (byte)(AV32Cdsetu)) ;
		getvariables.setByteProperty( "GXWS Deployment", "CDSetupInstallVM", (byte)(AV33Cdinvm)) ;
		getvariables.setByteProperty( "GXWS Deployment", "CDSetupInstallCurrentVM", (byte)(AV34Cdincu)) ;
		getvariables.setByteProperty( "GXWS Deployment", "CDSetupAskAppURL", (byte)(AV35Cdaskr)) ;
		getvariables.setByteProperty( "GXWS Deployment", "CDSetupOverwriteGXWS", (byte)(AV36Cdover)) ;
		getvariables.setByteProperty( "GXWS Deployment", "TargetVM", (byte)(AV37Target)) ;
		getvariables.setByteProperty( "GXWS Deployment", "DCOMAuthType", (byte)(AV38Dcomau)) ;
		// Stores the current items of the list box under "Dependencies", the key E13V192 reads.
		getvariables.setListBoxProperty( "GXWS Deployment", "Dependencies", lstavDeps) ;
		// Saves before building, so a failing build does not lose the settings just entered.
		getvariables.save() ;
		// Clears the log both in the field and on screen, so the edit shows only this build's
		// output.
		AV40Log = "" ;
		edtavLog.setValue( AV40Log) ;
		try
		{
			// GXWSSettings takes the settings by position, in an order unlike the AV fields, so a
			// new setting has to follow its parameter order. Each byte flag becomes a boolean by
			// == 1, so any other value means false. Target and DCOM authentication go in as bytes.
			// The status bar and the log edit receive the build's progress.
			GXClientDeployment2.buildJar(new GXWSSettings(AV5Appname, AV6Version, AV19Incdep == 1, lstavDeps, AV9Depspat, AV7Vendor, AV8Descrip, AV37Target, AV28Incdco == 1, AV29Dcomtc == 1, AV30Dcomht == 1, AV31Dcomhf == 1, AV38Dcomau, AV24Instvm == 1, AV25Instcu == 1, AV10Instus, AV20Inccfg == 1, AV32Cdsetu == 1, AV15Cdtarg, AV33Cdinvm == 1, AV34Cdincu == 1, AV18Cdusrv, AV17Cdvmlo, AV16Cdappu, AV35Cdaskr == 1, AV36Cdover == 1, AV11Runtim, AV26Usecus == 1, AV13Custom, AV21Usegxd == 1, AV27Usesrv == 1, AV14Custsr, AV12Gxwspr, AV23Allusr == 1, AV22Splitj == 1), super.statusBar, (GXEdit) edtavLog.getGXComponent()) ;
		}
		catch ( Exception e )
		{
			// Shows the exception's message, or its toString when the message is null, as for a
			// NullPointerException with no text.
			GXutil.msg( me(), (e.getMessage() == null) ? e.toString() : e.getMessage());
		}
		finally
		{
			// Closes the logger whether the build succeeds or fails.
			GXClientDeployment2.closeLogger() ;
		}
		// Copies back the text the build wrote into the log edit, so the field matches the screen.
		AV40Log = edtavLog.getValue() ;
		// Does nothing in this class, so only controls set explicitly, like the log, change on
		// screen.
		eventLevelResetContext();
	}

	/**
	 * AddDependency routine: adds every file picked in a multi-select dialog to the list box.
	 */
	public void E15V192( )
	{
		/* 'AddDependency' Routine */
		eventLevelContext();
		AV41Files = GXCommonDialogs.gxselmulfiles( "", "All files (*.*)|*.*", "Select dependencies", "Add", 0) ;
		// Counts from 1 against a 0-based array, hence the index AV42I-1; an empty selection skips
		// the loop.
		AV42I = (short)(1) ;
		while ( AV42I <= AV41Files.length )
		{
			// Adds straight to the list box; the dependency list lives only in the control until
			// Build stores it.
			DeploymentUtil.addStringToListbox((GXListBox) lstavDeps.getGXComponent(), AV41Files[AV42I-1]) ;
			AV42I = (short)(AV42I+1) ;
		}
		eventLevelResetContext();
	}

	/**
	 * RemoveDependency routine: deletes the selected item from the list box by its value.
	 */
	public void E16V192( )
	{
		/* 'RemoveDependency' Routine */
		eventLevelContext();
		// AV39Deps holds the selection copied in by eventLevelContext; an empty string means
		// nothing is selected, so nothing is removed.
		if ( GXutil.strcmp(AV39Deps, "") != 0 )
		{
			(( GXListBox)lstavDeps.getGXComponent()).removeItem(AV39Deps) ;
		}
		eventLevelResetContext();
	}

	protected void nextLoad( )
	{
	}

	/**
	 * Load routine; nextLoad is empty, so it loads nothing.
	 */
	protected void E11V192( )
	{
		/* Load Routine */
		nextLoad();
	}

	/**
	 * Builds every control on GXPanel1. Labels sit at x 10 and text edits at x 165, one row every
	 * 24 pixels from y 12. Checkboxes sit at x 400, one every 19 pixels, and the list, log and
	 * buttons follow below. The last argument of each wrapper names the AV field it is bound to.
	 */
	protected void screen( )
	{
		// The panel has the form's size.
		GXPanel1 = new GXPanel(this, 3, 21, 640, 653);
		setIBackground( UIFactory.getColor(15));
		setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		lbllbl100 = UIFactory.getLabel( GXPanel1, "Application name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 16, 150, 13);
		// The 100-position picture matches the first argument, as in every text edit here, so each
		// takes up to 100 characters.
		edtavAppname = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 12, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 12, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV5Appname");
		// The workpanel listens to focus on every control, which lets updateAttributes and
		// setCurrentGXCursor see it as the event source.
		edtavAppname.addFocusListener(this);
		( edtavAppname.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl101 = UIFactory.getLabel( GXPanel1, "Version:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 40, 150, 13);
		edtavVersion = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 36, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 36, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV6Version");
		edtavVersion.addFocusListener(this);
		( edtavVersion.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl102 = UIFactory.getLabel( GXPanel1, "Vendor:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 64, 150, 13);
		edtavVendor = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 60, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 60, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV7Vendor");
		edtavVendor.addFocusListener(this);
		( edtavVendor.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl103 = UIFactory.getLabel( GXPanel1, "Description:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 88, 150, 13);
		edtavDescrip = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 84, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 84, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV8Descrip");
		edtavDescrip.addFocusListener(this);
		( edtavDescrip.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under DepsPath and passed to GXWSSettings right after the dependency list.
		lbllbl104 = UIFactory.getLabel( GXPanel1, "Dependencies path:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 112, 150, 13);
		edtavDepspat = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 108, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 108, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV9Depspat");
		edtavDepspat.addFocusListener(this);
		( edtavDepspat.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Caption and key differ: this field is stored under InstUserVM.
		lbllbl105 = UIFactory.getLabel( GXPanel1, "VM version to install:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 136, 150, 13);
		edtavInstus = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 132, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 132, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV10Instus");
		edtavInstus.addFocusListener(this);
		( edtavInstus.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under RuntimeArgs.
		lbllbl106 = UIFactory.getLabel( GXPanel1, "Interpreter options:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 160, 150, 13);
		edtavRuntim = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 156, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 156, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV11Runtim");
		edtavRuntim.addFocusListener(this);
		( edtavRuntim.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under GXWSProperties.
		lbllbl107 = UIFactory.getLabel( GXPanel1, "GXWS arguments:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 184, 150, 13);
		edtavGxwspr = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 180, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 180, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV12Gxwspr");
		edtavGxwspr.addFocusListener(this);
		( edtavGxwspr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under CustomTargetDir; the "Custom client GXWS directory" checkbox
		// (UseCustomTargetDir) goes with it.
		lbllbl108 = UIFactory.getLabel( GXPanel1, "Client GXWS directory:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 208, 150, 13);
		edtavCustom = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 204, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 204, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV13Custom");
		edtavCustom.addFocusListener(this);
		( edtavCustom.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under CustomServerAppDir; the "Custom server application dir" checkbox
		// (UseCustomServerAppDir) goes with it.
		lbllbl109 = UIFactory.getLabel( GXPanel1, "Server application dir:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 232, 150, 13);
		edtavCustsr = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 228, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 228, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV14Custsr");
		edtavCustsr.addFocusListener(this);
		( edtavCustsr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// The four CD setup fields are stored under CDSetupTargetDir, CDSetupAppURL,
		// CDSetupVMLocation and CDSetupInstallUserVM, in that order.
		lbllbl110 = UIFactory.getLabel( GXPanel1, "CD setup directory:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 256, 150, 13);
		edtavCdtarg = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 252, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 252, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV15Cdtarg");
		edtavCdtarg.addFocusListener(this);
		( edtavCdtarg.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl111 = UIFactory.getLabel( GXPanel1, "CD setup application URL:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 280, 150, 13);
		edtavCdappu = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 276, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 276, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV16Cdappu");
		edtavCdappu.addFocusListener(this);
		( edtavCdappu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl112 = UIFactory.getLabel( GXPanel1, "CD setup VM installer:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 304, 150, 13);
		edtavCdvmlo = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 300, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 300, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV17Cdvmlo");
		edtavCdvmlo.addFocusListener(this);
		( edtavCdvmlo.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl113 = UIFactory.getLabel( GXPanel1, "CD setup VM version:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 328, 150, 13);
		edtavCdusrv = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 324, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 324, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV18Cdusrv");
		edtavCdusrv.addFocusListener(this);
		( edtavCdusrv.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl114 = UIFactory.getLabel( GXPanel1, "Target VM:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 352, 150, 13);
		// The combo's value is the Byte of the chosen item, 0 or 1, which ControlsToVariables
		// casts into AV37Target.
		cmbavTarget = new GUIObjectByte (new GXComboBox(GXPanel1), GXPanel1, 165, 348, 120, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV37Target");
		(( GXComboBox)cmbavTarget.getGXComponent()).addItem(new Byte((byte)0), "Microsoft") ;
		(( GXComboBox)cmbavTarget.getGXComponent()).addItem(new Byte((byte)1), "Sun") ;
		cmbavTarget.addFocusListener(this);
		( cmbavTarget.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl115 = UIFactory.getLabel( GXPanel1, "DCOM authentication:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 376, 150, 13);
		// A numeric edit rather than a combo, with two digits under the "Z9" picture.
		edtavDcomau = new GUIObjectByte (new GXEdit(2, "Z9", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 372, 24, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 165, 372, 24, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV38Dcomau");
		edtavDcomau.addFocusListener(this);
		( edtavDcomau.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Checked stores Byte 1 and unchecked Byte 0, the convention E14V192 tests with == 1.
		chkavIncdep = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include dependencies", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 12, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV19Incdep");
		chkavIncdep.addFocusListener(this);
		( chkavIncdep.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavInccfg = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include client.cfg in the JAR", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 31, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV20Inccfg");
		chkavInccfg.addFocusListener(this);
		( chkavInccfg.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Caption and key differ: this checkbox is stored under UseGXClassD.
		chkavUsegxd = new GUIObjectByte (new GXCheckBox(GXPanel1, "Use gxclassd.zip", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 50, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV21Usegxd");
		chkavUsegxd.addFocusListener(this);
		( chkavUsegxd.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under SplitMainJarInClasses.
		chkavSplitj = new GUIObjectByte (new GXCheckBox(GXPanel1, "Split main JAR in classes", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 69, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV22Splitj");
		chkavSplitj.addFocusListener(this);
		( chkavSplitj.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Stored under InstallApplicationToAllUsers.
		chkavAllusr = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install to all users", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 88, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV23Allusr");
		chkavAllusr.addFocusListener(this);
		( chkavAllusr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavInstvm = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 107, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV24Instvm");
		chkavInstvm.addFocusListener(this);
		( chkavInstvm.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavInstcu = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install current VM version", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 126, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV25Instcu");
		chkavInstcu.addFocusListener(this);
		( chkavInstcu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavUsecus = new GUIObjectByte (new GXCheckBox(GXPanel1, "Custom client GXWS directory", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 145, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV26Usecus");
		chkavUsecus.addFocusListener(this);
		( chkavUsecus.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavUsesrv = new GUIObjectByte (new GXCheckBox(GXPanel1, "Custom server application dir", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 164, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV27Usesrv");
		chkavUsesrv.addFocusListener(this);
		( chkavUsesrv.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavIncdco = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include DCOM setup", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 183, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV28Incdco");
		chkavIncdco.addFocusListener(this);
		( chkavIncdco.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavDcomtc = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM over TCP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 202, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV29Dcomtc");
		chkavDcomtc.addFocusListener(this);
		( chkavDcomtc.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavDcomht = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM over HTTP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 221, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV30Dcomht");
		chkavDcomht.addFocusListener(this);
		( chkavDcomht.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavDcomhf = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM HTTP first", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 240, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV31Dcomhf");
		chkavDcomhf.addFocusListener(this);
		( chkavDcomhf.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavCdsetu = new GUIObjectByte (new GXCheckBox(GXPanel1, "Create CD setup", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 259, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV32Cdsetu");
		chkavCdsetu.addFocusListener(this);
		( chkavCdsetu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavCdinvm = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup installs VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 278, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV33Cdinvm");
		chkavCdinvm.addFocusListener(this);
		( chkavCdinvm.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavCdincu = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup installs current VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 297, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV34Cdincu");
		chkavCdincu.addFocusListener(this);
		( chkavCdincu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavCdaskr = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup asks the URL", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 316, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV35Cdaskr");
		chkavCdaskr.addFocusListener(this);
		( chkavCdaskr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavCdover = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup overwrites GXWS", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 335, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV36Cdover");
		chkavCdover.addFocusListener(this);
		( chkavCdover.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl116 = UIFactory.getLabel( GXPanel1, "Dependencies:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 400, 150, 13);
		// At 455 pixels wide, the list spans both columns.
		lstavDeps = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 165, 396, 455, 60, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV39Deps");
		lstavDeps.addFocusListener(this);
		( lstavDeps.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// A long-text edit across the full width; the build writes its log into it.
		edtavLog = new GUIObjectString (new GXEdit(40, "", UIFactory.getFont("Courier New", Font.PLAIN, 9), 10, 462, 610, 150, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 10, 462, 610, 150, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV40Log");
		edtavLog.addFocusListener(this);
		( edtavLog.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		// Add and Remove sit under the Dependencies label, to the left of the list.
		bttbtt3 = UIFactory.getGXButton( GXPanel1, "Add &dependency ...", 10, 416, 145, 23, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt3.setTooltip( "Add dependency ...");
		bttbtt3.addActionListener(this);
		bttbtt4 = UIFactory.getGXButton( GXPanel1, "&Remove", 10, 440, 145, 23, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt4.setTooltip( "Remove");
		bttbtt4.addActionListener(this);
		bttbtt2 = UIFactory.getGXButton( GXPanel1, "&Build", 554, 620, 66, 23, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt2.setTooltip( "Build");
		bttbtt2.addActionListener(this);
		bttbtt5 = UIFactory.getGXButton( GXPanel1, "E&xit", 10, 620, 66, 23, UIFactory.getFont("MS Sans Serif", Font.PLAIN, 8));
		bttbtt5.setTooltip( "Exit");
		bttbtt5.addActionListener(this);
		bttbtt5.setFiresEvents(false) ;
		// Hands the focus manager every control in this order: edits, checkboxes, combo, numeric
		// edit, list, log, then buttons. A new control has to be added here as well.
		focusManager.setControlList(new IFocusableControl[] {
				edtavAppname ,
				edtavVersion ,
				edtavVendor ,
				edtavDescrip ,
				edtavDepspat ,
				edtavInstus ,
				edtavRuntim ,
				edtavGxwspr ,
				edtavCustom ,
				edtavCustsr ,
				edtavCdtarg ,
				edtavCdappu ,
				edtavCdvmlo ,
				edtavCdusrv ,
				chkavIncdep ,
				chkavInccfg ,
				chkavUsegxd ,
				chkavSplitj ,
				chkavAllusr ,
				chkavInstvm ,
				chkavInstcu ,
				chkavUsecus ,
				chkavUsesrv ,
				chkavIncdco ,
				chkavDcomtc ,
				chkavDcomht ,
				chkavDcomhf ,
				chkavCdsetu ,
				chkavCdinvm ,
				chkavCdincu ,
				chkavCdaskr ,
				chkavCdover ,
				cmbavTarget ,
				edtavDcomau ,
				lstavDeps ,
				edtavLog ,
				bttbtt3 ,
				bttbtt4 ,
				bttbtt2 ,
				bttbtt5
		});
	}

	protected void setFocusFirst( )
	{
		// Focus starts on the application name, the one field Build requires.
		setFocus(edtavAppname, true);
	}

	/**
	 * Has no lists to reload; initialize calls it with 0.
	 */
	public void reloadDynamicLists(int id)
	{
	}

	/**
	 * Writes all 36 AV fields, AV5 through AV40, into their controls; AV39Deps goes in as the
	 * list's value, not its items.
	 */
	protected void VariablesToControls( )
	{
		edtavAppname.setValue( AV5Appname) ;
		edtavVersion.setValue( AV6Version) ;
		edtavVendor.setValue( AV7Vendor) ;
		edtavDescrip.setValue( AV8Descrip) ;
		edtavDepspat.setValue( AV9Depspat) ;
		edtavInstus.setValue( AV10Instus) ;
		edtavRuntim.setValue( AV11Runtim) ;
		edtavGxwspr.setValue( AV12Gxwspr) ;
		edtavCustom.setValue( AV13Custom) ;
		edtavCustsr.setValue( AV14Custsr) ;
		edtavCdtarg.setValue( AV15Cdtarg) ;
		edtavCdappu.setValue( AV16Cdappu) ;
		edtavCdvmlo.setValue( AV17Cdvmlo) ;
		edtavCdusrv.setValue( AV18Cdusrv) ;
		chkavIncdep.setValue( AV19Incdep) ;
		chkavInccfg.setValue( AV20Inccfg) ;
		chkavUsegxd.setValue( AV21Usegxd) ;
		chkavSplitj.setValue( AV22Splitj) ;
		chkavAllusr.setValue( AV23Allusr) ;
		chkavInstvm.setValue( AV24Instvm) ;
		chkavInstcu.setValue( AV25Instcu) ;
		chkavUsecus.setValue( AV26Usecus) ;
		chkavUsesrv.setValue( AV27Usesrv) ;
		chkavIncdco.setValue( AV28Incdco) ;
		chkavDcomtc.setValue( AV29Dcomtc) ;
		chkavDcomht.setValue( AV30Dcomht) ;
		chkavDcomhf.setValue( AV31Dcomhf) ;
		chkavCdsetu.setValue( AV32Cdsetu) ;
		chkavCdinvm.setValue( AV33Cdinvm) ;
		chkavCdincu.setValue( AV34Cdincu) ;
		chkavCdaskr.setValue( AV35Cdaskr) ;
		chkavCdover.setValue( AV36Cdover) ;
		cmbavTarget.setValue( AV37Target) ;
		edtavDcomau.setValue( AV38Dcomau) ;
		lstavDeps.setValue( AV39Deps) ;
		edtavLog.setValue( AV40Log) ;
	}

	/**
	 * The reverse of VariablesToControls; the byte casts narrow the values of the checkboxes,
	 * combo and numeric edit.
	 */
	protected void ControlsToVariables( )
	{
		AV5Appname = edtavAppname.getValue() ;
		AV6Version = edtavVersion.getValue() ;
		AV7Vendor = edtavVendor.getValue() ;
		AV8Descrip = edtavDescrip.getValue() ;
		AV9Depspat = edtavDepspat.getValue() ;
		AV10Instus = edtavInstus.getValue() ;
		AV11Runtim = edtavRuntim.getValue() ;
		AV12Gxwspr = edtavGxwspr.getValue() ;
		AV13Custom = edtavCustom.getValue() ;
		AV14Custsr = edtavCustsr.getValue() ;
		AV15Cdtarg = edtavCdtarg.getValue() ;
		AV16Cdappu = edtavCdappu.getValue() ;
		AV17Cdvmlo = edtavCdvmlo.getValue() ;
		AV18Cdusrv = edtavCdusrv.getValue() ;
		AV19Incdep = (byte)(chkavIncdep.getValue()) ;
		AV20Inccfg = (byte)(chkavInccfg.getValue()) ;
		AV21Usegxd = (byte)(chkavUsegxd.getValue()) ;
		AV22Splitj = (byte)(chkavSplitj.getValue()) ;
		AV23Allusr = (byte)(chkavAllusr.getValue()) ;
		AV24Instvm = (byte)(chkavInstvm.getValue()) ;
		AV25Instcu = (byte)(chkavInstcu.getValue()) ;
		AV26Usecus = (byte)(chkavUsecus.getValue()) ;
		AV27Usesrv = (byte)(chkavUsesrv.getValue()) ;
		AV28Incdco = (byte)(chkavIncdco.getValue()) ;
		AV29Dcomtc = (byte)(chkavDcomtc.getValue()) ;
		AV30Dcomht = (byte)(chkavDcomht.getValue()) ;
		AV31Dcomhf = (byte)(chkavDcomhf.getValue()) ;
		AV32Cdsetu = (byte)(chkavCdsetu.getValue()) ;
		AV33Cdinvm = (byte)(chkavCdinvm.getValue()) ;
		AV34Cdincu = (byte)(chkavCdincu.getValue()) ;
		AV35Cdaskr = (byte)(chkavCdaskr.getValue()) ;
		AV36Cdover = (byte)(chkavCdover.getValue()) ;
		AV37Target = (byte)(cmbavTarget.getValue()) ;
		AV38Dcomau = (byte)(edtavDcomau.getValue()) ;
		AV39Deps = lstavDeps.getValue() ;
		AV40Log = edtavLog.getValue() ;
	}

	/**
	 * Both context methods only copy the controls into the variables, so every event starts from
	 * what is on screen.
	 */
	protected void eventNoLevelContext( )
	{
		ControlsToVariables() ;
	}

	protected void eventLevelContext( )
	{
		ControlsToVariables() ;
	}

	/**
	 * Empty, so variables changed in an event show only where the event sets the control itself.
	 */
	protected void eventLevelResetContext( )
	{
	}

	protected void reloadGridRow( )
	{
	}

	/**
	 * Checks Exit first, and cleans up only when canCleanup allows; each button runs one routine
	 * and returns.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt5.isEventSource(eventSource) ) {
			if ( canCleanup() )
			{
				ugxwsset.this.cleanup();
			}
			return  ;
		}
		if ( bttbtt2.isEventSource(eventSource) ) {
			E14V192 ();
			return  ;
		}
		if ( bttbtt3.isEventSource(eventSource) ) {
			E15V192 ();
			return  ;
		}
		if ( bttbtt4.isEventSource(eventSource) ) {
			E16V192 ();
			return  ;
		}
	}

	/**
	 * Passes on the cursor of whichever edit, checkbox, combo or list raised the event; buttons
	 * are not listed, so they change nothing.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( edtavAppname.isEventSource(eventSource) ) {
			setGXCursor( edtavAppname.getGXCursor());
			return  ;
		}
		if ( edtavVersion.isEventSource(eventSource) ) {
			setGXCursor( edtavVersion.getGXCursor());
			return  ;
		}
		if ( edtavVendor.isEventSource(eventSource) ) {
			setGXCursor( edtavVendor.getGXCursor());
			return  ;
		}
		if ( edtavDescrip.isEventSource(eventSource) ) {
			setGXCursor( edtavDescrip.getGXCursor());
			return  ;
		}
		if ( edtavDepspat.isEventSource(eventSource) ) {
			setGXCursor( edtavDepspat.getGXCursor());
			return  ;
		}
		if ( edtavInstus.isEventSource(eventSource) ) {
			setGXCursor( edtavInstus.getGXCursor());
			return  ;
		}
		if ( edtavRuntim.isEventSource(eventSource) ) {
			setGXCursor( edtavRuntim.getGXCursor());
			return  ;
		}
		if ( edtavGxwspr.isEventSource(eventSource) ) {
			setGXCursor( edtavGxwspr.getGXCursor());
			return  ;
		}
		if ( edtavCustom.isEventSource(eventSource) ) {
			setGXCursor( edtavCustom.getGXCursor());
			return  ;
		}
		if ( edtavCustsr.isEventSource(eventSource) ) {
			setGXCursor( edtavCustsr.getGXCursor());
			return  ;
		}
		if ( edtavCdtarg.isEventSource(eventSource) ) {
			setGXCursor( edtavCdtarg.getGXCursor());
			return  ;
		}
		if ( edtavCdappu.isEventSource(eventSource) ) {
			setGXCursor( edtavCdappu.getGXCursor());
			return  ;
		}
		if ( edtavCdvmlo.isEventSource(eventSource) ) {
			setGXCursor( edtavCdvmlo.getGXCursor());
			return  ;
		}
		if ( edtavCdusrv.isEventSource(eventSource) ) {
			setGXCursor( edtavCdusrv.getGXCursor());
			return  ;
		}
		if ( chkavIncdep.isEventSource(eventSource) ) {
			setGXCursor( chkavIncdep.getGXCursor());
			return  ;
		}
		if ( chkavInccfg.isEventSource(eventSource) ) {
			setGXCursor( chkavInccfg.getGXCursor());
			return  ;
		}
		if ( chkavUsegxd.isEventSource(eventSource) ) {
			setGXCursor( chkavUsegxd.getGXCursor());
			return  ;
		}
		if ( chkavSplitj.isEventSource(eventSource) ) {
			setGXCursor( chkavSplitj.getGXCursor());
			return  ;
		}
		if ( chkavAllusr.isEventSource(eventSource) ) {
			setGXCursor( chkavAllusr.getGXCursor());
			return  ;
		}
		if ( chkavInstvm.isEventSource(eventSource) ) {
			setGXCursor( chkavInstvm.getGXCursor());
			return  ;
		}
		if ( chkavInstcu.isEventSource(eventSource) ) {
			setGXCursor( chkavInstcu.getGXCursor());
			return  ;
		}
		if ( chkavUsecus.isEventSource(eventSource) ) {
			setGXCursor( chkavUsecus.getGXCursor());
			return  ;
		}
		if ( chkavUsesrv.isEventSource(eventSource) ) {
			setGXCursor( chkavUsesrv.getGXCursor());
			return  ;
		}
		if ( chkavIncdco.isEventSource(eventSource) ) {
			setGXCursor( chkavIncdco.getGXCursor());
			return  ;
		}
		if ( chkavDcomtc.isEventSource(eventSource) ) {
			setGXCursor( chkavDcomtc.getGXCursor());
			return  ;
		}
		if ( chkavDcomht.isEventSource(eventSource) ) {
			setGXCursor( chkavDcomht.getGXCursor());
			return  ;
		}
		if ( chkavDcomhf.isEventSource(eventSource) ) {
			setGXCursor( chkavDcomhf.getGXCursor());
			return  ;
		}
		if ( chkavCdsetu.isEventSource(eventSource) ) {
			setGXCursor( chkavCdsetu.getGXCursor());
			return  ;
		}
		if ( chkavCdinvm.isEventSource(eventSource) ) {
			setGXCursor( chkavCdinvm.getGXCursor());
			return  ;
		}
		if ( chkavCdincu.isEventSource(eventSource) ) {
			setGXCursor( chkavCdincu.getGXCursor());
			return  ;
		}
		if ( chkavCdaskr.isEventSource(eventSource) ) {
			setGXCursor( chkavCdaskr.getGXCursor());
			return  ;
		}
		if ( chkavCdover.isEventSource(eventSource) ) {
			setGXCursor( chkavCdover.getGXCursor());
			return  ;
		}
		if ( cmbavTarget.isEventSource(eventSource) ) {
			setGXCursor( cmbavTarget.getGXCursor());
			return  ;
		}
		if ( edtavDcomau.isEventSource(eventSource) ) {
			setGXCursor( edtavDcomau.getGXCursor());
			return  ;
		}
		if ( lstavDeps.isEventSource(eventSource) ) {
			setGXCursor( lstavDeps.getGXCursor());
			return  ;
		}
		if ( edtavLog.isEventSource(eventSource) ) {
			setGXCursor( edtavLog.getGXCursor());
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
	 * Copies only the source control's value into its field, using the same mapping as
	 * ControlsToVariables.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( edtavAppname.isEventSource(eventSource) ) {
			AV5Appname = edtavAppname.getValue() ;
			return  ;
		}
		if ( edtavVersion.isEventSource(eventSource) ) {
			AV6Version = edtavVersion.getValue() ;
			return  ;
		}
		if ( edtavVendor.isEventSource(eventSource) ) {
			AV7Vendor = edtavVendor.getValue() ;
			return  ;
		}
		if ( edtavDescrip.isEventSource(eventSource) ) {
			AV8Descrip = edtavDescrip.getValue() ;
			return  ;
		}
		if ( edtavDepspat.isEventSource(eventSource) ) {
			AV9Depspat = edtavDepspat.getValue() ;
			return  ;
		}
		if ( edtavInstus.isEventSource(eventSource) ) {
			AV10Instus = edtavInstus.getValue() ;
			return  ;
		}
		if ( edtavRuntim.isEventSource(eventSource) ) {
			AV11Runtim = edtavRuntim.getValue() ;
			return  ;
		}
		if ( edtavGxwspr.isEventSource(eventSource) ) {
			AV12Gxwspr = edtavGxwspr.getValue() ;
			return  ;
		}
		if ( edtavCustom.isEventSource(eventSource) ) {
			AV13Custom = edtavCustom.getValue() ;
			return  ;
		}
		if ( edtavCustsr.isEventSource(eventSource) ) {
			AV14Custsr = edtavCustsr.getValue() ;
			return  ;
		}
		if ( edtavCdtarg.isEventSource(eventSource) ) {
			AV15Cdtarg = edtavCdtarg.getValue() ;
			return  ;
		}
		if ( edtavCdappu.isEventSource(eventSource) ) {
			AV16Cdappu = edtavCdappu.getValue() ;
			return  ;
		}
		if ( edtavCdvmlo.isEventSource(eventSource) ) {
			AV17Cdvmlo = edtavCdvmlo.getValue() ;
			return  ;
		}
		if ( edtavCdusrv.isEventSource(eventSource) ) {
			AV18Cdusrv = edtavCdusrv.getValue() ;
			return  ;
		}
		if ( chkavIncdep.isEventSource(eventSource) ) {
			AV19Incdep = (byte)(chkavIncdep.getValue()) ;
			return  ;
		}
		if ( chkavInccfg.isEventSource(eventSource) ) {
			AV20Inccfg = (byte)(chkavInccfg.getValue()) ;
			return  ;
		}
		if ( chkavUsegxd.isEventSource(eventSource) ) {
			AV21Usegxd = (byte)(chkavUsegxd.getValue()) ;
			return  ;
		}
		if ( chkavSplitj.isEventSource(eventSource) ) {
			AV22Splitj = (byte)(chkavSplitj.getValue()) ;
			return  ;
		}
		if ( chkavAllusr.isEventSource(eventSource) ) {
			AV23Allusr = (byte)(chkavAllusr.getValue()) ;
			return  ;
		}
		if ( chkavInstvm.isEventSource(eventSource) ) {
			AV24Instvm = (byte)(chkavInstvm.getValue()) ;
			return  ;
		}
		if ( chkavInstcu.isEventSource(eventSource) ) {
			AV25Instcu = (byte)(chkavInstcu.getValue()) ;
			return  ;
		}
		if ( chkavUsecus.isEventSource(eventSource) ) {
			AV26Usecus = (byte)(chkavUsecus.getValue()) ;
			return  ;
		}
		if ( chkavUsesrv.isEventSource(eventSource) ) {
			AV27Usesrv = (byte)(chkavUsesrv.getValue()) ;
			return  ;
		}
		if ( chkavIncdco.isEventSource(eventSource) ) {
			AV28Incdco = (byte)(chkavIncdco.getValue()) ;
			return  ;
		}
		if ( chkavDcomtc.isEventSource(eventSource) ) {
			AV29Dcomtc = (byte)(chkavDcomtc.getValue()) ;
			return  ;
		}
		if ( chkavDcomht.isEventSource(eventSource) ) {
			AV30Dcomht = (byte)(chkavDcomht.getValue()) ;
			return  ;
		}
		if ( chkavDcomhf.isEventSource(eventSource) ) {
			AV31Dcomhf = (byte)(chkavDcomhf.getValue()) ;
			return  ;
		}
		if ( chkavCdsetu.isEventSource(eventSource) ) {
			AV32Cdsetu = (byte)(chkavCdsetu.getValue()) ;
			return  ;
		}
		if ( chkavCdinvm.isEventSource(eventSource) ) {
			AV33Cdinvm = (byte)(chkavCdinvm.getValue()) ;
			return  ;
		}
		if ( chkavCdincu.isEventSource(eventSource) ) {
			AV34Cdincu = (byte)(chkavCdincu.getValue()) ;
			return  ;
		}
		if ( chkavCdaskr.isEventSource(eventSource) ) {
			AV35Cdaskr = (byte)(chkavCdaskr.getValue()) ;
			return  ;
		}
		if ( chkavCdover.isEventSource(eventSource) ) {
			AV36Cdover = (byte)(chkavCdover.getValue()) ;
			return  ;
		}
		if ( cmbavTarget.isEventSource(eventSource) ) {
			AV37Target = (byte)(cmbavTarget.getValue()) ;
			return  ;
		}
		if ( edtavDcomau.isEventSource(eventSource) ) {
			AV38Dcomau = (byte)(edtavDcomau.getValue()) ;
			return  ;
		}
		if ( lstavDeps.isEventSource(eventSource) ) {
			AV39Deps = lstavDeps.getValue() ;
			return  ;
		}
		if ( edtavLog.isEventSource(eventSource) ) {
			AV40Log = edtavLog.getValue() ;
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
	 * Returns true when triggerEventEnter handled the key; other keys are left to the caller.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if ( triggerEventEnter(eventSource, keyCode))
		{
			return true ;
		}
		return false ;
	}

	/**
	 * Creates a wgxwsset with 0 and returns a new GXcfg; nothing in this class calls it.
	 */
	public static Object refClasses( )
	{
		new wgxwsset (0);
		return new GXcfg ();
	}

	/**
	 * Handles no menu id, returning false for each.
	 */
	public boolean menuActionPerformed( String id )
	{
		return false ;
	}

	/**
	 * Exit serves as the cancel button.
	 */
	public IGXButton getCancelButton( )
	{
		return bttbtt5 ;
	}

	/**
	 * Recognizes only "Files", and that branch does nothing.
	 */
	public void refreshArray( String array )
	{
		if ( array . equals ( "Files" ) )
		{
		}
	}

	/**
	 * The cleanedUp check makes a second call, from Exit or after a batch build, return at once;
	 * the superclass cleans up before Application.cleanup runs.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp ) return  ;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle) ;
	}

	/**
	 * Resets every field: strings to empty, flags and numbers to 0, the file array to empty and
	 * Gx_err to 0.
	 */
	public void initialize( )
	{
		AV5Appname = "" ;
		AV6Version = "" ;
		AV7Vendor = "" ;
		AV8Descrip = "" ;
		AV9Depspat = "" ;
		AV10Instus = "" ;
		AV11Runtim = "" ;
		AV12Gxwspr = "" ;
		AV13Custom = "" ;
		AV14Custsr = "" ;
		AV15Cdtarg = "" ;
		AV16Cdappu = "" ;
		AV17Cdvmlo = "" ;
		AV18Cdusrv = "" ;
		AV19Incdep = (byte)(0) ;
		AV20Inccfg = (byte)(0) ;
		AV21Usegxd = (byte)(0) ;
		AV22Splitj = (byte)(0) ;
		AV23Allusr = (byte)(0) ;
		AV24Instvm = (byte)(0) ;
		AV25Instcu = (byte)(0) ;
		AV26Usecus = (byte)(0) ;
		AV27Usesrv = (byte)(0) ;
		AV28Incdco = (byte)(0) ;
		AV29Dcomtc = (byte)(0) ;
		AV30Dcomht = (byte)(0) ;
		AV31Dcomhf = (byte)(0) ;
		AV32Cdsetu = (byte)(0) ;
		AV33Cdinvm = (byte)(0) ;
		AV34Cdincu = (byte)(0) ;
		AV35Cdaskr = (byte)(0) ;
		AV36Cdover = (byte)(0) ;
		AV37Target = (byte)(0) ;
		AV38Dcomau = (byte)(0) ;
		AV39Deps = "" ;
		AV40Log = "" ;
		AV41Files = new String[0] ;
		AV42I = (short)(0) ;
		returnInSub = false ;
		reloadDynamicLists( 0 );
		Gx_err = (short)(0) ;
	}

	/**
	 * Set to 0 in initialize; nothing in this class reads it.
	 */
	protected short Gx_err ;
	/**
	 * Class caches filled lazily by main and the constructors.
	 */
	static Class gxcfgClass;
	static Class ugxwssetClass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the constructors and
	 * main that call it need no throws clause.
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

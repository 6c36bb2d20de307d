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
	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
		ugxwsset pgm = new ugxwsset (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine(String args[])
	{

		execute();
	}


	public  ugxwsset( int remoteHandle )
	{
		super( remoteHandle , new ModelContext(ugxwssetClass==null?(ugxwssetClass=classForName("com.genexus.gx.deployment.ugxwsset")):ugxwssetClass));
	}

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
		E11V192 ();
	}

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

	protected String[] AV41Files ;
	protected short AV42I ;
	protected boolean returnInSub ;
	protected GXPanel GXPanel1 ;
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
	protected byte AV37Target ;
	protected byte AV38Dcomau ;
	protected String AV39Deps ;
	protected String AV40Log ;
	protected GUIObjectString edtavappname ;
	protected GUIObjectString edtavversion ;
	protected GUIObjectString edtavvendor ;
	protected GUIObjectString edtavdescrip ;
	protected GUIObjectString edtavdepspat ;
	protected GUIObjectString edtavinstus ;
	protected GUIObjectString edtavruntim ;
	protected GUIObjectString edtavgxwspr ;
	protected GUIObjectString edtavcustom ;
	protected GUIObjectString edtavcustsr ;
	protected GUIObjectString edtavcdtarg ;
	protected GUIObjectString edtavcdappu ;
	protected GUIObjectString edtavcdvmlo ;
	protected GUIObjectString edtavcdusrv ;
	protected GUIObjectByte chkavincdep ;
	protected GUIObjectByte chkavinccfg ;
	protected GUIObjectByte chkavusegxd ;
	protected GUIObjectByte chkavsplitj ;
	protected GUIObjectByte chkavallusr ;
	protected GUIObjectByte chkavinstvm ;
	protected GUIObjectByte chkavinstcu ;
	protected GUIObjectByte chkavusecus ;
	protected GUIObjectByte chkavusesrv ;
	protected GUIObjectByte chkavincdco ;
	protected GUIObjectByte chkavdcomtc ;
	protected GUIObjectByte chkavdcomht ;
	protected GUIObjectByte chkavdcomhf ;
	protected GUIObjectByte chkavcdsetu ;
	protected GUIObjectByte chkavcdinvm ;
	protected GUIObjectByte chkavcdincu ;
	protected GUIObjectByte chkavcdaskr ;
	protected GUIObjectByte chkavcdover ;
	protected GUIObjectByte cmbavtarget ;
	protected GUIObjectByte edtavdcomau ;
	protected GUIObjectString lstavdeps ;
	protected GUIObjectString edtavlog ;
	protected IGXButton bttbtt3 ;
	protected IGXButton bttbtt4 ;
	protected IGXButton bttbtt2 ;
	protected IGXButton bttbtt5 ;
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

	public  ugxwsset( )
	{
		super(  -1 ,new ModelContext(gxcfgClass==null?(gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass));
	}

	public void process ()
	{
		execute ();
	}

	protected void GXStart( )
	{
		E13V192 ();
	}

	public void E13V192( )
	{
		eventNoLevelContext();
		/* Start Of Start */
		super.context.msgStatus( "");
		(( GXListBox)lstavdeps.getGXComponent()).removeAllItems() ;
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
		AV37Target = (byte)(getvariables.getByteProperty( "GXWS Deployment", "TargetVM", 1)) ;
		AV38Dcomau = (byte)(getvariables.getByteProperty( "GXWS Deployment", "DCOMAuthType")) ;
		getvariables.getListBoxProperty( "GXWS Deployment", "Dependencies", lstavdeps) ;
		VariablesToControls() ;
		if ( udeployw.isBatch )
		{
			E14V192 ();
			returnInSub = true;
			ugxwsset.this.cleanup();
			if ( true ) return;
		}
	}

	public void E14V192( )
	{
		/* 'Build' Routine */
		eventLevelContext();
		if ( GXutil.strcmp(GXutil.rtrim( AV5Appname), "") == 0 )
		{
			GXutil.msg( me(), "Enter the name of the application");
			eventLevelResetContext();
			return  ;
		}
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
		getvariables.setListBoxProperty( "GXWS Deployment", "Dependencies", lstavdeps) ;
		getvariables.save() ;
		AV40Log = "" ;
		edtavlog.setValue( AV40Log) ;
		try
		{
			GXClientDeployment2.buildJar(new GXWSSettings(AV5Appname, AV6Version, AV19Incdep == 1, lstavdeps, AV9Depspat, AV7Vendor, AV8Descrip, AV37Target, AV28Incdco == 1, AV29Dcomtc == 1, AV30Dcomht == 1, AV31Dcomhf == 1, AV38Dcomau, AV24Instvm == 1, AV25Instcu == 1, AV10Instus, AV20Inccfg == 1, AV32Cdsetu == 1, AV15Cdtarg, AV33Cdinvm == 1, AV34Cdincu == 1, AV18Cdusrv, AV17Cdvmlo, AV16Cdappu, AV35Cdaskr == 1, AV36Cdover == 1, AV11Runtim, AV26Usecus == 1, AV13Custom, AV21Usegxd == 1, AV27Usesrv == 1, AV14Custsr, AV12Gxwspr, AV23Allusr == 1, AV22Splitj == 1), super.statusBar, (GXEdit) edtavlog.getGXComponent()) ;
		}
		catch ( Exception e )
		{
			GXutil.msg( me(), (e.getMessage() == null) ? e.toString() : e.getMessage());
		}
		finally
		{
			GXClientDeployment2.closeLogger() ;
		}
		AV40Log = edtavlog.getValue() ;
		eventLevelResetContext();
	}

	public void E15V192( )
	{
		/* 'AddDependency' Routine */
		eventLevelContext();
		AV41Files = GXCommonDialogs.gxselmulfiles( "", "All files (*.*)|*.*", "Select dependencies", "Add", 0) ;
		AV42I = (short)(1) ;
		while ( AV42I <= AV41Files.length )
		{
			DeploymentUtil.addStringToListbox((GXListBox) lstavdeps.getGXComponent(), AV41Files[AV42I-1]) ;
			AV42I = (short)(AV42I+1) ;
		}
		eventLevelResetContext();
	}

	public void E16V192( )
	{
		/* 'RemoveDependency' Routine */
		eventLevelContext();
		if ( GXutil.strcmp(AV39Deps, "") != 0 )
		{
			(( GXListBox)lstavdeps.getGXComponent()).removeItem(AV39Deps) ;
		}
		eventLevelResetContext();
	}

	protected void nextLoad( )
	{
	}

	protected void E11V192( )
	{
		/* Load Routine */
		nextLoad();
	}

	protected void screen( )
	{
		GXPanel1 = new GXPanel(this, 3, 21, 640, 653);
		setIBackground( UIFactory.getColor(15));
		setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		lbllbl100 = UIFactory.getLabel( GXPanel1, "Application name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 16, 150, 13);
		edtavappname = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 12, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 12, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV5Appname");
		edtavappname.addFocusListener(this);
		( edtavappname.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl101 = UIFactory.getLabel( GXPanel1, "Version:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 40, 150, 13);
		edtavversion = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 36, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 36, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV6Version");
		edtavversion.addFocusListener(this);
		( edtavversion.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl102 = UIFactory.getLabel( GXPanel1, "Vendor:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 64, 150, 13);
		edtavvendor = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 60, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 60, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV7Vendor");
		edtavvendor.addFocusListener(this);
		( edtavvendor.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl103 = UIFactory.getLabel( GXPanel1, "Description:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 88, 150, 13);
		edtavdescrip = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 84, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 84, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV8Descrip");
		edtavdescrip.addFocusListener(this);
		( edtavdescrip.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl104 = UIFactory.getLabel( GXPanel1, "Dependencies path:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 112, 150, 13);
		edtavdepspat = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 108, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 108, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV9Depspat");
		edtavdepspat.addFocusListener(this);
		( edtavdepspat.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl105 = UIFactory.getLabel( GXPanel1, "VM version to install:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 136, 150, 13);
		edtavinstus = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 132, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 132, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV10Instus");
		edtavinstus.addFocusListener(this);
		( edtavinstus.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl106 = UIFactory.getLabel( GXPanel1, "Interpreter options:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 160, 150, 13);
		edtavruntim = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 156, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 156, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV11Runtim");
		edtavruntim.addFocusListener(this);
		( edtavruntim.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl107 = UIFactory.getLabel( GXPanel1, "GXWS arguments:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 184, 150, 13);
		edtavgxwspr = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 180, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 180, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV12Gxwspr");
		edtavgxwspr.addFocusListener(this);
		( edtavgxwspr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl108 = UIFactory.getLabel( GXPanel1, "Client GXWS directory:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 208, 150, 13);
		edtavcustom = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 204, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 204, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV13Custom");
		edtavcustom.addFocusListener(this);
		( edtavcustom.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl109 = UIFactory.getLabel( GXPanel1, "Server application dir:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 232, 150, 13);
		edtavcustsr = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 228, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 228, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV14Custsr");
		edtavcustsr.addFocusListener(this);
		( edtavcustsr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl110 = UIFactory.getLabel( GXPanel1, "CD setup directory:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 256, 150, 13);
		edtavcdtarg = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 252, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 252, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV15Cdtarg");
		edtavcdtarg.addFocusListener(this);
		( edtavcdtarg.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl111 = UIFactory.getLabel( GXPanel1, "CD setup application URL:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 280, 150, 13);
		edtavcdappu = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 276, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 276, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV16Cdappu");
		edtavcdappu.addFocusListener(this);
		( edtavcdappu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl112 = UIFactory.getLabel( GXPanel1, "CD setup VM installer:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 304, 150, 13);
		edtavcdvmlo = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 300, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 300, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV17Cdvmlo");
		edtavcdvmlo.addFocusListener(this);
		( edtavcdvmlo.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl113 = UIFactory.getLabel( GXPanel1, "CD setup VM version:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 328, 150, 13);
		edtavcdusrv = new GUIObjectString (new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 324, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 165, 324, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV18Cdusrv");
		edtavcdusrv.addFocusListener(this);
		( edtavcdusrv.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl114 = UIFactory.getLabel( GXPanel1, "Target VM:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 352, 150, 13);
		cmbavtarget = new GUIObjectByte (new GXComboBox(GXPanel1), GXPanel1, 165, 348, 120, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV37Target");
		(( GXComboBox)cmbavtarget.getGXComponent()).addItem(new Byte((byte)0), "Microsoft") ;
		(( GXComboBox)cmbavtarget.getGXComponent()).addItem(new Byte((byte)1), "Sun") ;
		cmbavtarget.addFocusListener(this);
		( cmbavtarget.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl115 = UIFactory.getLabel( GXPanel1, "DCOM authentication:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 376, 150, 13);
		edtavdcomau = new GUIObjectByte (new GXEdit(2, "Z9", UIFactory.getFont("Courier New", Font.PLAIN, 9), 165, 372, 24, 21, GXPanel1, false, 2, GXTypeConstants.NUMERIC, false, true), GXPanel1, 165, 372, 24, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV38Dcomau");
		edtavdcomau.addFocusListener(this);
		( edtavdcomau.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavincdep = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include dependencies", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 12, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV19Incdep");
		chkavincdep.addFocusListener(this);
		( chkavincdep.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavinccfg = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include client.cfg in the JAR", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 31, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV20Inccfg");
		chkavinccfg.addFocusListener(this);
		( chkavinccfg.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavusegxd = new GUIObjectByte (new GXCheckBox(GXPanel1, "Use gxclassd.zip", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 50, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV21Usegxd");
		chkavusegxd.addFocusListener(this);
		( chkavusegxd.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavsplitj = new GUIObjectByte (new GXCheckBox(GXPanel1, "Split main JAR in classes", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 69, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV22Splitj");
		chkavsplitj.addFocusListener(this);
		( chkavsplitj.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavallusr = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install to all users", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 88, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV23Allusr");
		chkavallusr.addFocusListener(this);
		( chkavallusr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavinstvm = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 107, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV24Instvm");
		chkavinstvm.addFocusListener(this);
		( chkavinstvm.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavinstcu = new GUIObjectByte (new GXCheckBox(GXPanel1, "Install current VM version", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 126, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV25Instcu");
		chkavinstcu.addFocusListener(this);
		( chkavinstcu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavusecus = new GUIObjectByte (new GXCheckBox(GXPanel1, "Custom client GXWS directory", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 145, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV26Usecus");
		chkavusecus.addFocusListener(this);
		( chkavusecus.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavusesrv = new GUIObjectByte (new GXCheckBox(GXPanel1, "Custom server application dir", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 164, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV27Usesrv");
		chkavusesrv.addFocusListener(this);
		( chkavusesrv.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavincdco = new GUIObjectByte (new GXCheckBox(GXPanel1, "Include DCOM setup", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 183, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV28Incdco");
		chkavincdco.addFocusListener(this);
		( chkavincdco.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavdcomtc = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM over TCP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 202, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV29Dcomtc");
		chkavdcomtc.addFocusListener(this);
		( chkavdcomtc.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavdcomht = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM over HTTP", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 221, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV30Dcomht");
		chkavdcomht.addFocusListener(this);
		( chkavdcomht.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavdcomhf = new GUIObjectByte (new GXCheckBox(GXPanel1, "DCOM HTTP first", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 240, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV31Dcomhf");
		chkavdcomhf.addFocusListener(this);
		( chkavdcomhf.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavcdsetu = new GUIObjectByte (new GXCheckBox(GXPanel1, "Create CD setup", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 259, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV32Cdsetu");
		chkavcdsetu.addFocusListener(this);
		( chkavcdsetu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavcdinvm = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup installs VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 278, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV33Cdinvm");
		chkavcdinvm.addFocusListener(this);
		( chkavcdinvm.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavcdincu = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup installs current VM", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 297, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV34Cdincu");
		chkavcdincu.addFocusListener(this);
		( chkavcdincu.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavcdaskr = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup asks the URL", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 316, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV35Cdaskr");
		chkavcdaskr.addFocusListener(this);
		( chkavcdaskr.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		chkavcdover = new GUIObjectByte (new GXCheckBox(GXPanel1, "CD setup overwrites GXWS", new Byte((byte)1), new Byte((byte)0)), GXPanel1, 400, 335, 220, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), true, "AV36Cdover");
		chkavcdover.addFocusListener(this);
		( chkavcdover.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		lbllbl116 = UIFactory.getLabel( GXPanel1, "Dependencies:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", Font.BOLD, 8), false, 0, 10, 400, 150, 13);
		lstavdeps = new GUIObjectString (new GXListBox(GXPanel1), GXPanel1, 165, 396, 455, 60, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV39Deps");
		lstavdeps.addFocusListener(this);
		( lstavdeps.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
		edtavlog = new GUIObjectString (new GXEdit(40, "", UIFactory.getFont("Courier New", Font.PLAIN, 9), 10, 462, 610, 150, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 10, 462, 610, 150, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", Font.PLAIN, 9), true, "AV40Log");
		edtavlog.addFocusListener(this);
		( edtavlog.getGXComponent()).setHelpId("" + "HLP_WGxwsset.htm");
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
		focusManager.setControlList(new IFocusableControl[] {
				edtavappname ,
				edtavversion ,
				edtavvendor ,
				edtavdescrip ,
				edtavdepspat ,
				edtavinstus ,
				edtavruntim ,
				edtavgxwspr ,
				edtavcustom ,
				edtavcustsr ,
				edtavcdtarg ,
				edtavcdappu ,
				edtavcdvmlo ,
				edtavcdusrv ,
				chkavincdep ,
				chkavinccfg ,
				chkavusegxd ,
				chkavsplitj ,
				chkavallusr ,
				chkavinstvm ,
				chkavinstcu ,
				chkavusecus ,
				chkavusesrv ,
				chkavincdco ,
				chkavdcomtc ,
				chkavdcomht ,
				chkavdcomhf ,
				chkavcdsetu ,
				chkavcdinvm ,
				chkavcdincu ,
				chkavcdaskr ,
				chkavcdover ,
				cmbavtarget ,
				edtavdcomau ,
				lstavdeps ,
				edtavlog ,
				bttbtt3 ,
				bttbtt4 ,
				bttbtt2 ,
				bttbtt5
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(edtavappname, true);
	}

	public void reloadDynamicLists(int id)
	{
	}

	protected void VariablesToControls( )
	{
		edtavappname.setValue( AV5Appname) ;
		edtavversion.setValue( AV6Version) ;
		edtavvendor.setValue( AV7Vendor) ;
		edtavdescrip.setValue( AV8Descrip) ;
		edtavdepspat.setValue( AV9Depspat) ;
		edtavinstus.setValue( AV10Instus) ;
		edtavruntim.setValue( AV11Runtim) ;
		edtavgxwspr.setValue( AV12Gxwspr) ;
		edtavcustom.setValue( AV13Custom) ;
		edtavcustsr.setValue( AV14Custsr) ;
		edtavcdtarg.setValue( AV15Cdtarg) ;
		edtavcdappu.setValue( AV16Cdappu) ;
		edtavcdvmlo.setValue( AV17Cdvmlo) ;
		edtavcdusrv.setValue( AV18Cdusrv) ;
		chkavincdep.setValue( AV19Incdep) ;
		chkavinccfg.setValue( AV20Inccfg) ;
		chkavusegxd.setValue( AV21Usegxd) ;
		chkavsplitj.setValue( AV22Splitj) ;
		chkavallusr.setValue( AV23Allusr) ;
		chkavinstvm.setValue( AV24Instvm) ;
		chkavinstcu.setValue( AV25Instcu) ;
		chkavusecus.setValue( AV26Usecus) ;
		chkavusesrv.setValue( AV27Usesrv) ;
		chkavincdco.setValue( AV28Incdco) ;
		chkavdcomtc.setValue( AV29Dcomtc) ;
		chkavdcomht.setValue( AV30Dcomht) ;
		chkavdcomhf.setValue( AV31Dcomhf) ;
		chkavcdsetu.setValue( AV32Cdsetu) ;
		chkavcdinvm.setValue( AV33Cdinvm) ;
		chkavcdincu.setValue( AV34Cdincu) ;
		chkavcdaskr.setValue( AV35Cdaskr) ;
		chkavcdover.setValue( AV36Cdover) ;
		cmbavtarget.setValue( AV37Target) ;
		edtavdcomau.setValue( AV38Dcomau) ;
		lstavdeps.setValue( AV39Deps) ;
		edtavlog.setValue( AV40Log) ;
	}

	protected void ControlsToVariables( )
	{
		AV5Appname = edtavappname.getValue() ;
		AV6Version = edtavversion.getValue() ;
		AV7Vendor = edtavvendor.getValue() ;
		AV8Descrip = edtavdescrip.getValue() ;
		AV9Depspat = edtavdepspat.getValue() ;
		AV10Instus = edtavinstus.getValue() ;
		AV11Runtim = edtavruntim.getValue() ;
		AV12Gxwspr = edtavgxwspr.getValue() ;
		AV13Custom = edtavcustom.getValue() ;
		AV14Custsr = edtavcustsr.getValue() ;
		AV15Cdtarg = edtavcdtarg.getValue() ;
		AV16Cdappu = edtavcdappu.getValue() ;
		AV17Cdvmlo = edtavcdvmlo.getValue() ;
		AV18Cdusrv = edtavcdusrv.getValue() ;
		AV19Incdep = (byte)(chkavincdep.getValue()) ;
		AV20Inccfg = (byte)(chkavinccfg.getValue()) ;
		AV21Usegxd = (byte)(chkavusegxd.getValue()) ;
		AV22Splitj = (byte)(chkavsplitj.getValue()) ;
		AV23Allusr = (byte)(chkavallusr.getValue()) ;
		AV24Instvm = (byte)(chkavinstvm.getValue()) ;
		AV25Instcu = (byte)(chkavinstcu.getValue()) ;
		AV26Usecus = (byte)(chkavusecus.getValue()) ;
		AV27Usesrv = (byte)(chkavusesrv.getValue()) ;
		AV28Incdco = (byte)(chkavincdco.getValue()) ;
		AV29Dcomtc = (byte)(chkavdcomtc.getValue()) ;
		AV30Dcomht = (byte)(chkavdcomht.getValue()) ;
		AV31Dcomhf = (byte)(chkavdcomhf.getValue()) ;
		AV32Cdsetu = (byte)(chkavcdsetu.getValue()) ;
		AV33Cdinvm = (byte)(chkavcdinvm.getValue()) ;
		AV34Cdincu = (byte)(chkavcdincu.getValue()) ;
		AV35Cdaskr = (byte)(chkavcdaskr.getValue()) ;
		AV36Cdover = (byte)(chkavcdover.getValue()) ;
		AV37Target = (byte)(cmbavtarget.getValue()) ;
		AV38Dcomau = (byte)(edtavdcomau.getValue()) ;
		AV39Deps = lstavdeps.getValue() ;
		AV40Log = edtavlog.getValue() ;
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

	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( edtavappname.isEventSource(eventSource) ) {
			setGXCursor( edtavappname.getGXCursor());
			return  ;
		}
		if ( edtavversion.isEventSource(eventSource) ) {
			setGXCursor( edtavversion.getGXCursor());
			return  ;
		}
		if ( edtavvendor.isEventSource(eventSource) ) {
			setGXCursor( edtavvendor.getGXCursor());
			return  ;
		}
		if ( edtavdescrip.isEventSource(eventSource) ) {
			setGXCursor( edtavdescrip.getGXCursor());
			return  ;
		}
		if ( edtavdepspat.isEventSource(eventSource) ) {
			setGXCursor( edtavdepspat.getGXCursor());
			return  ;
		}
		if ( edtavinstus.isEventSource(eventSource) ) {
			setGXCursor( edtavinstus.getGXCursor());
			return  ;
		}
		if ( edtavruntim.isEventSource(eventSource) ) {
			setGXCursor( edtavruntim.getGXCursor());
			return  ;
		}
		if ( edtavgxwspr.isEventSource(eventSource) ) {
			setGXCursor( edtavgxwspr.getGXCursor());
			return  ;
		}
		if ( edtavcustom.isEventSource(eventSource) ) {
			setGXCursor( edtavcustom.getGXCursor());
			return  ;
		}
		if ( edtavcustsr.isEventSource(eventSource) ) {
			setGXCursor( edtavcustsr.getGXCursor());
			return  ;
		}
		if ( edtavcdtarg.isEventSource(eventSource) ) {
			setGXCursor( edtavcdtarg.getGXCursor());
			return  ;
		}
		if ( edtavcdappu.isEventSource(eventSource) ) {
			setGXCursor( edtavcdappu.getGXCursor());
			return  ;
		}
		if ( edtavcdvmlo.isEventSource(eventSource) ) {
			setGXCursor( edtavcdvmlo.getGXCursor());
			return  ;
		}
		if ( edtavcdusrv.isEventSource(eventSource) ) {
			setGXCursor( edtavcdusrv.getGXCursor());
			return  ;
		}
		if ( chkavincdep.isEventSource(eventSource) ) {
			setGXCursor( chkavincdep.getGXCursor());
			return  ;
		}
		if ( chkavinccfg.isEventSource(eventSource) ) {
			setGXCursor( chkavinccfg.getGXCursor());
			return  ;
		}
		if ( chkavusegxd.isEventSource(eventSource) ) {
			setGXCursor( chkavusegxd.getGXCursor());
			return  ;
		}
		if ( chkavsplitj.isEventSource(eventSource) ) {
			setGXCursor( chkavsplitj.getGXCursor());
			return  ;
		}
		if ( chkavallusr.isEventSource(eventSource) ) {
			setGXCursor( chkavallusr.getGXCursor());
			return  ;
		}
		if ( chkavinstvm.isEventSource(eventSource) ) {
			setGXCursor( chkavinstvm.getGXCursor());
			return  ;
		}
		if ( chkavinstcu.isEventSource(eventSource) ) {
			setGXCursor( chkavinstcu.getGXCursor());
			return  ;
		}
		if ( chkavusecus.isEventSource(eventSource) ) {
			setGXCursor( chkavusecus.getGXCursor());
			return  ;
		}
		if ( chkavusesrv.isEventSource(eventSource) ) {
			setGXCursor( chkavusesrv.getGXCursor());
			return  ;
		}
		if ( chkavincdco.isEventSource(eventSource) ) {
			setGXCursor( chkavincdco.getGXCursor());
			return  ;
		}
		if ( chkavdcomtc.isEventSource(eventSource) ) {
			setGXCursor( chkavdcomtc.getGXCursor());
			return  ;
		}
		if ( chkavdcomht.isEventSource(eventSource) ) {
			setGXCursor( chkavdcomht.getGXCursor());
			return  ;
		}
		if ( chkavdcomhf.isEventSource(eventSource) ) {
			setGXCursor( chkavdcomhf.getGXCursor());
			return  ;
		}
		if ( chkavcdsetu.isEventSource(eventSource) ) {
			setGXCursor( chkavcdsetu.getGXCursor());
			return  ;
		}
		if ( chkavcdinvm.isEventSource(eventSource) ) {
			setGXCursor( chkavcdinvm.getGXCursor());
			return  ;
		}
		if ( chkavcdincu.isEventSource(eventSource) ) {
			setGXCursor( chkavcdincu.getGXCursor());
			return  ;
		}
		if ( chkavcdaskr.isEventSource(eventSource) ) {
			setGXCursor( chkavcdaskr.getGXCursor());
			return  ;
		}
		if ( chkavcdover.isEventSource(eventSource) ) {
			setGXCursor( chkavcdover.getGXCursor());
			return  ;
		}
		if ( cmbavtarget.isEventSource(eventSource) ) {
			setGXCursor( cmbavtarget.getGXCursor());
			return  ;
		}
		if ( edtavdcomau.isEventSource(eventSource) ) {
			setGXCursor( edtavdcomau.getGXCursor());
			return  ;
		}
		if ( lstavdeps.isEventSource(eventSource) ) {
			setGXCursor( lstavdeps.getGXCursor());
			return  ;
		}
		if ( edtavlog.isEventSource(eventSource) ) {
			setGXCursor( edtavlog.getGXCursor());
			return  ;
		}
	}

	protected void gotFocusEventDispatch( Object eventSource )
	{
	}

	protected void focusEventDispatch( Object eventSource )
	{
	}

	protected void updateAttributes( Object eventSource )
	{
		if ( edtavappname.isEventSource(eventSource) ) {
			AV5Appname = edtavappname.getValue() ;
			return  ;
		}
		if ( edtavversion.isEventSource(eventSource) ) {
			AV6Version = edtavversion.getValue() ;
			return  ;
		}
		if ( edtavvendor.isEventSource(eventSource) ) {
			AV7Vendor = edtavvendor.getValue() ;
			return  ;
		}
		if ( edtavdescrip.isEventSource(eventSource) ) {
			AV8Descrip = edtavdescrip.getValue() ;
			return  ;
		}
		if ( edtavdepspat.isEventSource(eventSource) ) {
			AV9Depspat = edtavdepspat.getValue() ;
			return  ;
		}
		if ( edtavinstus.isEventSource(eventSource) ) {
			AV10Instus = edtavinstus.getValue() ;
			return  ;
		}
		if ( edtavruntim.isEventSource(eventSource) ) {
			AV11Runtim = edtavruntim.getValue() ;
			return  ;
		}
		if ( edtavgxwspr.isEventSource(eventSource) ) {
			AV12Gxwspr = edtavgxwspr.getValue() ;
			return  ;
		}
		if ( edtavcustom.isEventSource(eventSource) ) {
			AV13Custom = edtavcustom.getValue() ;
			return  ;
		}
		if ( edtavcustsr.isEventSource(eventSource) ) {
			AV14Custsr = edtavcustsr.getValue() ;
			return  ;
		}
		if ( edtavcdtarg.isEventSource(eventSource) ) {
			AV15Cdtarg = edtavcdtarg.getValue() ;
			return  ;
		}
		if ( edtavcdappu.isEventSource(eventSource) ) {
			AV16Cdappu = edtavcdappu.getValue() ;
			return  ;
		}
		if ( edtavcdvmlo.isEventSource(eventSource) ) {
			AV17Cdvmlo = edtavcdvmlo.getValue() ;
			return  ;
		}
		if ( edtavcdusrv.isEventSource(eventSource) ) {
			AV18Cdusrv = edtavcdusrv.getValue() ;
			return  ;
		}
		if ( chkavincdep.isEventSource(eventSource) ) {
			AV19Incdep = (byte)(chkavincdep.getValue()) ;
			return  ;
		}
		if ( chkavinccfg.isEventSource(eventSource) ) {
			AV20Inccfg = (byte)(chkavinccfg.getValue()) ;
			return  ;
		}
		if ( chkavusegxd.isEventSource(eventSource) ) {
			AV21Usegxd = (byte)(chkavusegxd.getValue()) ;
			return  ;
		}
		if ( chkavsplitj.isEventSource(eventSource) ) {
			AV22Splitj = (byte)(chkavsplitj.getValue()) ;
			return  ;
		}
		if ( chkavallusr.isEventSource(eventSource) ) {
			AV23Allusr = (byte)(chkavallusr.getValue()) ;
			return  ;
		}
		if ( chkavinstvm.isEventSource(eventSource) ) {
			AV24Instvm = (byte)(chkavinstvm.getValue()) ;
			return  ;
		}
		if ( chkavinstcu.isEventSource(eventSource) ) {
			AV25Instcu = (byte)(chkavinstcu.getValue()) ;
			return  ;
		}
		if ( chkavusecus.isEventSource(eventSource) ) {
			AV26Usecus = (byte)(chkavusecus.getValue()) ;
			return  ;
		}
		if ( chkavusesrv.isEventSource(eventSource) ) {
			AV27Usesrv = (byte)(chkavusesrv.getValue()) ;
			return  ;
		}
		if ( chkavincdco.isEventSource(eventSource) ) {
			AV28Incdco = (byte)(chkavincdco.getValue()) ;
			return  ;
		}
		if ( chkavdcomtc.isEventSource(eventSource) ) {
			AV29Dcomtc = (byte)(chkavdcomtc.getValue()) ;
			return  ;
		}
		if ( chkavdcomht.isEventSource(eventSource) ) {
			AV30Dcomht = (byte)(chkavdcomht.getValue()) ;
			return  ;
		}
		if ( chkavdcomhf.isEventSource(eventSource) ) {
			AV31Dcomhf = (byte)(chkavdcomhf.getValue()) ;
			return  ;
		}
		if ( chkavcdsetu.isEventSource(eventSource) ) {
			AV32Cdsetu = (byte)(chkavcdsetu.getValue()) ;
			return  ;
		}
		if ( chkavcdinvm.isEventSource(eventSource) ) {
			AV33Cdinvm = (byte)(chkavcdinvm.getValue()) ;
			return  ;
		}
		if ( chkavcdincu.isEventSource(eventSource) ) {
			AV34Cdincu = (byte)(chkavcdincu.getValue()) ;
			return  ;
		}
		if ( chkavcdaskr.isEventSource(eventSource) ) {
			AV35Cdaskr = (byte)(chkavcdaskr.getValue()) ;
			return  ;
		}
		if ( chkavcdover.isEventSource(eventSource) ) {
			AV36Cdover = (byte)(chkavcdover.getValue()) ;
			return  ;
		}
		if ( cmbavtarget.isEventSource(eventSource) ) {
			AV37Target = (byte)(cmbavtarget.getValue()) ;
			return  ;
		}
		if ( edtavdcomau.isEventSource(eventSource) ) {
			AV38Dcomau = (byte)(edtavdcomau.getValue()) ;
			return  ;
		}
		if ( lstavdeps.isEventSource(eventSource) ) {
			AV39Deps = lstavdeps.getValue() ;
			return  ;
		}
		if ( edtavlog.isEventSource(eventSource) ) {
			AV40Log = edtavlog.getValue() ;
			return  ;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}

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
		new wgxwsset (0);
		return new GXcfg ();
	}

	public boolean menuActionPerformed( String id )
	{
		return false ;
	}

	public IGXButton getCancelButton( )
	{
		return bttbtt5 ;
	}

	public void refreshArray( String array )
	{
		if ( array . equals ( "Files" ) )
		{
		}
	}

	protected void cleanup( )
	{
		if ( cleanedUp ) return  ;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle) ;
	}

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

	protected short Gx_err ;
	static Class gxcfgClass;
	static Class ugxwssetClass;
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

/*
 * Runs a modal three-page wizard that collects packaging options for deploying the client location
 * to browsers, builds the packages and lists the files to transfer. Every setting lives both in a
 * screen control and in a field: most handlers first copy the controls into the fields through
 * eventLevelContext, work on the fields, then write single controls back with setValue. Start
 * loads the saved settings from getvariables, and S112, S122 and S162 show or hide controls from
 * the 0/1 checkbox flags. Next checks the active page before advancing; on the last page, a later
 * click with the Finish caption writes the HTML pages, saves the settings, runs the packagers and
 * fills the files grid.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ResourceReader;
import com.genexus.Version;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectShort;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXTabControl;
import com.genexus.ui.GXTabPage;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public final  class ubrowser extends GXWorkpanel
{
	 /**
	  * Used only in the Insmaqvir click handler, to read the installed VM version when vmVersion
	  * is blank.
	  */
	 private BrowserTabMS browser1 = new BrowserTabMS();
	/**
	 * Class list loaded in process and handed as content to both JAR builders and to
	 * docabinetfile.make.
	 */
	private Vector browserClasses ;
	/**
	 * Main object names of the client location; S142 writes one HTML page per entry and the Finish
	 * step lists each one as <name>.html.
	 */
	private Vector mains ;
	/**
	 * The byte flags below that are bound to checkboxes hold 1 when checked and 0 when not, as set
	 * up in screen. The visibility routines multiply them, so a product is 1 only when every
	 * factor is 1.
	 */
	protected byte gxClassesNs ;
	protected byte timestamp ;
	protected byte versionMajor ;
	protected byte versionMinor ;
	protected byte versionRelease ;
	protected byte microsoft ;
	protected byte plugin ;
	protected byte pluginIe ;
	protected byte gxClasses ;
	protected byte installVm ;
	protected byte installCab ;
	protected byte currentVm ;
	protected byte autoIncrement ;
	protected byte installJar ;
	protected byte dcomAuth ;
	protected byte dcomConf ;
	protected byte dcomHttp ;
	protected byte dcomTcp ;
	protected byte dcomHttpFirst ;
	/**
	 * Set by Next: 1 keeps the wizard on the active page and stops the packaging steps, 0 lets the
	 * page advance and the build run.
	 */
	protected byte block ;
	protected byte versionOk ;
	/**
	 * One-element arrays passed as in/out arguments: a value goes into element 0 before a dialog
	 * call and is read back from element 0 afterwards.
	 */
	protected byte[] tempBytes2 ;
	protected byte[] tempBytes1 ;
	protected byte[] tempBytes5 ;
	protected byte[] tempBytes6 ;
	protected byte[] tempBytes7 ;
	/**
	 * 1 when the plug-in is on and a signature type other than D is chosen; S162 uses it to show
	 * or hide the signing fields.
	 */
	protected byte signFlag ;
	protected short row ;
	protected short column ;
	/**
	 * Build part of the version, entered with the four-digit mask ZZZ9, so 0..9999; adding 1 for
	 * auto-increment still fits a short.
	 */
	protected short versionBuild ;
	/**
	 * Set only when Finish runs with autoIncrement at 1: the build plus one, which S152 saves in
	 * place of versionBuild so the next run starts from it.
	 */
	protected short nextBuild ;
	protected short autoBuild ;
	/**
	 * One-based position of the next free slot in row 0 of files; the cell written is fileIndex-1.
	 */
	protected short fileIndex ;
	protected short index ;
	protected short errorCode ;
	protected String packageName ;
	protected String newLine ;
	protected String language ;
	protected String packageDir ;
	/**
	 * 10 by 300 grid of names handed to the transfer dialog; the Finish step fills only row 0,
	 * whose slot 0 holds the client marker.
	 */
	protected String[][] files ;
	protected String modelUrl ;
	protected String credentials ;
	protected String privateKey ;
	protected String container ;
	protected String keySign ;
	protected String pluginVersion ;
	protected String signCodePath ;
	protected String security ;
	protected String profile ;
	protected String password ;
	protected String certificate ;
	protected String signToolPath ;
	protected String libraryName ;
	protected String vmVersion ;
	protected String message ;
	protected String depCab ;
	/**
	 * Running-VM version kept by the Insmaqvir click when it fills a blank vmVersion; Next copies
	 * it into vmVersion when the Current box is checked.
	 */
	protected String currentVmVersion ;
	protected String depJar ;
	protected String mainClass ;
	protected String packageBase ;
	protected String tempText ;
	protected String depCabFile ;
	protected String auxText ;
	protected String depJarFile ;
	protected String[] tempStrings ;
	protected String auxVersion ;
	protected String auxFile ;
	/**
	 * Becomes true once the window has been closed by Exit or after a file transfer. Every call of
	 * an S routine here is followed by a test of this flag, so no more work is done on the closed
	 * window.
	 */
	protected boolean returnInSub ;
	protected String pluginIeUrl ;
	protected String pluginNsUrl ;
	/**
	 * Log text shown in the message box on the last page. The builders and docabinetfile.make
	 * receive the box itself, so this field is read back from the box after each of them.
	 */
	protected String messages ;
	protected GXPanel GXPanel1 ;
	protected IGXButton bttbtt69 ;
	protected IGXButton bttAnt ;
	protected IGXButton bttProximo ;
	protected GXTabControl tctrlWiz ;
	protected IGXRectangle rctrct70 ;
	protected GXTabPage tpagetpage3 ;
	protected GUIObjectByte chkavMicrosoft ;
	protected GUIObjectString edtavVmver ;
	protected GUIObjectByte chkavInsmaqvir ;
	protected GUIObjectByte chkavCurrentvm ;
	protected GUIObjectString lstavDepcab ;
	protected GUIObjectByte chkavInscab ;
	protected GUIObjectString edtavCredential ;
	protected GUIObjectString edtavContainer ;
	protected GUIObjectString edtavClave ;
	protected GUIObjectString edtavSigncode ;
	protected GUIObjectString cmbavSecurity ;
	protected GUIObjectByte chkavTimestamp ;
	protected GUIObjectByte chkavGxclasses ;
	protected GUIObjectString edtavMurl ;
	protected IGXButton bttDcom ;
	protected IGXButton bttBms0 ;
	protected IGXButton bttBms4 ;
	protected IGXButton bttBms1 ;
	protected IGXButton bttBms2 ;
	protected IGXButton bttBms3 ;
	protected ILabel lblMtext01 ;
	protected ILabel lblMtext1 ;
	protected ILabel lblMtext5 ;
	protected ILabel lblMtext2 ;
	protected ILabel lblMtext3 ;
	protected ILabel lblMtext4 ;
	protected ILabel lblMtext6 ;
	protected GXTabPage tpagetpage31 ;
	protected GUIObjectByte chkavPlugin ;
	protected GUIObjectByte chkavPluginie ;
	protected GUIObjectString cmbavPluginve ;
	protected GUIObjectByte chkavGxclsns ;
	protected GUIObjectString lstavDepjar ;
	protected GUIObjectByte chkavInsjar ;
	protected GUIObjectString edtavPluginnsvm ;
	protected GUIObjectString edtavPluginvm ;
	protected GUIObjectString cmbavKsign ;
	protected GUIObjectString edtavProfile ;
	protected GUIObjectString edtavPassword ;
	protected GUIObjectString edtavCertificad ;
	protected GUIObjectString edtavSigntool ;
	protected IGXButton bttBns8 ;
	protected IGXButton bttBns7 ;
	protected IGXButton bttBns5 ;
	protected IGXButton bttBns6 ;
	protected ILabel lblPluginvers ;
	protected ILabel lblNsurl ;
	protected ILabel lblMsurl ;
	protected ILabel lblStext ;
	protected ILabel lblPtext1 ;
	protected ILabel lblPtext2 ;
	protected ILabel lblPtext3 ;
	protected ILabel lblPtext4 ;
	protected GXTabPage tpagetpage57 ;
	protected GUIObjectString edtavLibname ;
	protected GUIObjectByte edtavVersionmaj ;
	protected GUIObjectByte edtavVersionmin ;
	protected GUIObjectByte edtavVersionrel ;
	protected GUIObjectShort edtavVersionbld ;
	protected GUIObjectByte chkavAutoincver ;
	protected GUIObjectString edtavMensaje ;
	protected ILabel lbllbl60 ;
	protected ILabel lbllbl58 ;

	/**
	 * Signtool picker: starts from the current signToolPath, offers only files named signtool.exe,
	 * and shows the chosen path in the sign tool field.
	 */
	public void E21V022( )
	{
		/* 'SelectSignTool' Routine */
		eventLevelContext();
		// The picker returns its result in tempStrings[0], so the current value is stored there
		// first.
		tempStrings[0]=signToolPath;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, signToolPath, "Signtool executable (signtool.exe)|signtool.exe", "Select signtool file", "Open", 0);
		signToolPath = tempStrings[0];
		((GUIObject)edtavSigntool).setValue(signToolPath);
		((GUIObject)edtavSigntool).setValue(signToolPath);
		eventLevelResetContext();
	}

	/**
	 * Run at the start of most handlers so every field matches the screen before the handler reads
	 * it.
	 */
	protected void eventLevelContext( )
	{
		ControlsToVariables();
	}

	public boolean getRefreshTimeoutAlways( )
	{
		return true;
	}

	protected boolean isModal( )
	{
		return true;
	}

	/**
	 * Start hook of the panel: runs the Start routine, which loads the saved settings and sets the
	 * first visibility.
	 */
	protected void GXStart( )
	{
		/* Execute user event: Start */
		E12V022 ();
	}

	/**
	 * Previous: goes back one page, never below page 1, and puts back the Next caption so that the
	 * following click checks and advances instead of running the Finish branch.
	 */
	public void E14V022( )
	{
		/* 'Previous' Routine */
		eventLevelContext();
		if ( tctrlWiz.getActivePage() > 1 )
		{
			tctrlWiz.setActivePage((short)(tctrlWiz.getActivePage()-1));
		}
		if ( GXutil.strcmp(bttProximo.getCaption(), "&Finish") == 0 )
		{
			bttProximo.setCaption("&Next");
		}
		/* Execute user subroutine: S132 */
		S132 ();
		if (returnInSub) return;
		eventLevelResetContext();
	}

	/**
	 * Removes from the JAR list the entry equal to depJar, which eventLevelContext has just taken
	 * from the list's current value; the - button on the plug-in page calls it.
	 */
	public void E29V022( )
	{
		/* 'RemoveJAR' Routine */
		eventLevelContext();
		((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).removeItem(depJar);
		eventLevelResetContext();
	}

	public void E30V022( )
	{
		/* Exit Routine */
		eventLevelContext();
	}

	/**
	 * Runs when the signature type combo changes; S162 re-applies the visibility of the signing
	 * fields.
	 */
	public void E33V022( )
	{
		/* 'UpdateSignatures' Routine */
		eventLevelContext();
		/* Execute user subroutine: S162 */
		S162 ();
		if (returnInSub) return;
	}

	protected String getObjectName( )
	{
		return "browser";
	}

	/**
	 * Load event, run by standAlone on each refresh; it delegates to nextLoad.
	 */
	protected void E11V022( )
	{
		/* Load Routine */
		nextLoad();
	}

	protected int getFrmHeight( )
	{
		return 436;
	}

	protected void setFocusFirst( )
	{
		((GXWorkpanel)this).setFocus(chkavMicrosoft, true);
	}

	/**
	 * Entry point: initialises the application with GXcfg, creates the panel with remote handle
	 * -1, registers it as the main program and starts it through executeCmdLine.
	 */
	public static void main( String args[] )
	{
		Application.init(GXcfg.class);
		ubrowser pgm = new ubrowser (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	protected int getFrmBackground( )
	{
		return UIFactory.getColor(15);
	}

	/**
	 * Runs the Load event, then pushes every field back into its control so the screen shows the
	 * current field values.
	 */
	protected void GXRefreshCommand( )
	{
		standAlone();
		VariablesToControls();
	}

	protected String getHelpId( )
	{
		return "HLP_Wbrowser.htm";
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar(this);
	}

	protected int getRefreshTimeout( )
	{
		return 0;
	}

	/**
	 * Writes the step into the window title; for active page 2 of 3 the title is 'Browser
	 * Deployment Wizard - Step 2/3'. Called after each page change and at start.
	 */
	public void S132( )
	{
		((GXWorkpanel)this).setCaption("Browser Deployment Wizard - Step "+GXutil.str( tctrlWiz.getActivePage(), 1, 0)+"/"+GXutil.str( tctrlWiz.getPageCount(), 1, 0));
	}

	/**
	 * Tests the controls one by one in a fixed order and takes the cursor of the first one that
	 * raised the event; a source that matches none leaves the cursor as it is.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( ((GUIObject)chkavMicrosoft).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavMicrosoft).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavCredential).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavCredential).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavClave).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavClave).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavSigncode).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavSigncode).getGXCursor());
			return ;
		}
		if ( ((GUIObject)cmbavSecurity).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)cmbavSecurity).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavContainer).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavContainer).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavInsmaqvir).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavInsmaqvir).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavVmver).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavVmver).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavInscab).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavInscab).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavCurrentvm).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavCurrentvm).getGXCursor());
			return ;
		}
		if ( ((GUIObject)lstavDepcab).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)lstavDepcab).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavMurl).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavMurl).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavGxclasses).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavGxclasses).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavTimestamp).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavTimestamp).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavSigntool).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavSigntool).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavCertificad).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavCertificad).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavPassword).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavPassword).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavProfile).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavProfile).getGXCursor());
			return ;
		}
		if ( ((GUIObject)lstavDepjar).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)lstavDepjar).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavInsjar).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavInsjar).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavGxclsns).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavGxclsns).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavPlugin).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavPlugin).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavPluginie).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavPluginie).getGXCursor());
			return ;
		}
		if ( ((GUIObject)cmbavKsign).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)cmbavKsign).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavPluginnsvm).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavPluginnsvm).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavPluginvm).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavPluginvm).getGXCursor());
			return ;
		}
		if ( ((GUIObject)cmbavPluginve).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)cmbavPluginve).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavVersionmaj).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavVersionmaj).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavLibname).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavLibname).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavMensaje).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavMensaje).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavVersionmin).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavVersionmin).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavVersionrel).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavVersionrel).getGXCursor());
			return ;
		}
		if ( ((GUIObject)edtavVersionbld).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)edtavVersionbld).getGXCursor());
			return ;
		}
		if ( ((GUIObject)chkavAutoincver).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject)chkavAutoincver).getGXCursor());
			return ;
		}
	}

	/**
	 * Loads the class list and the main list of the client location, then opens the window. A
	 * LoadException only puts an error in the status bar; the main list is still read and the
	 * window still opens.
	 */
	public void process( )
	{
		String cliente;
		cliente = getvariables.getStringProperty("<Client>","LocationName");
		cliente = "<Client>";
		try {
			browserClasses = LocationClasses.getBrowserClasses();
		}
		catch (LoadException e)
		{
			((GXWorkpanel)this).msgStatus("Error: "+e.getMessage());
		}
		// mains must be set before execute, since S142 and the Finish step loop over it.
		mains = LocationClasses.getClientLocation().getMainList();
		execute();
	}

	protected String getFormIcon( )
	{
		return "";
	}

	public void mouseEventDispatch( Object eventSource ,  int modifier )
	{
	}

	public void execute( )
	{
		execute_int();
	}

	protected void GXExit( )
	{
		/* Execute user event: Exit */
		E30V022 ();
	}

	protected boolean isMainProgram( )
	{
		return true;
	}

	protected boolean getPaintAfterStart( )
	{
		return true;
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	/**
	 * Maps each button to its handler: the + and - buttons edit the dependency lists, the ...
	 * buttons open file pickers, and the bottom row runs Next, Previous and Exit. The first button
	 * that matches ends the search.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttBms1.isEventSource(eventSource) )
		{
			/* Execute user event: Credentials */
			E17V022 ();
			return ;
		}
		else if ( bttBms2.isEventSource(eventSource) )
		{
			/* Execute user event: PrivateKey */
			E18V022 ();
			return ;
		}
		else if ( bttBms3.isEventSource(eventSource) )
		{
			/* Execute user event: SignCode */
			E19V022 ();
			return ;
		}
		else if ( bttBms0.isEventSource(eventSource) )
		{
			/* Execute user event: AddCab */
			E22V022 ();
			return ;
		}
		else if ( bttBms4.isEventSource(eventSource) )
		{
			/* Execute user event: RemoveCab */
			E27V022 ();
			return ;
		}
		else if ( bttDcom.isEventSource(eventSource) )
		{
			/* Execute user event: DCOM */
			E31V022 ();
			return ;
		}
		else if ( bttBns5.isEventSource(eventSource) )
		{
			/* Execute user event: Profile */
			E20V022 ();
			return ;
		}
		else if ( bttBns6.isEventSource(eventSource) )
		{
			/* Execute user event: SelectSignTool */
			E21V022 ();
			return ;
		}
		else if ( bttBns7.isEventSource(eventSource) )
		{
			/* Execute user event: RemoveJAR */
			E29V022 ();
			return ;
		}
		else if ( bttBns8.isEventSource(eventSource) )
		{
			/* Execute user event: AddJAR */
			E28V022 ();
			return ;
		}
		else if ( bttProximo.isEventSource(eventSource) )
		{
			/* Execute user event: 'Next' */
			E13V022 ();
			return ;
		}
		else if ( bttAnt.isEventSource(eventSource) )
		{
			/* Execute user event: 'Previous' */
			E14V022 ();
			return ;
		}
		else if ( bttbtt69.isEventSource(eventSource) )
		{
			/* Execute user event: 'Exit' */
			E16V022 ();
			return ;
		}
	}

	/**
	 * Returns true only when the inherited Enter handling took the key; other keys go back to the
	 * caller.
	 */
	public boolean keyEventDispatch( Object eventSource ,  int keyCode )
	{
		if ( ((GXWorkpanel)this).triggerEventEnter(eventSource, keyCode) )
		{
			return true;
		}
		return false;
	}

	/**
	 * Closes the panel: fires the Exit event, lets the superclass release its resources, then lets
	 * Application release the context and remote handle. Returns at once when the inherited
	 * cleanedUp flag is already set, so a second call does not fire Exit again.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp )
		{
			return  ;
		}
		GXExit();
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	protected boolean getCtrlBox( )
	{
		return true;
	}

	protected int getFrmWidth( )
	{
		return 543;
	}

	/**
	 * Signcode picker: starts from signCodePath, offers only files named signcode.exe and shows
	 * the chosen path in its edit field.
	 */
	public void E19V022( )
	{
		/* 'SignCode' Routine */
		eventLevelContext();
		tempStrings[0]=signCodePath;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, signCodePath, "Signcode executable (signcode.exe)|signcode.exe", "Select signcode file", "Open", 0);
		signCodePath = tempStrings[0];
		((GUIObject)edtavSigncode).setValue(signCodePath);
		((GUIObject)edtavSigncode).setValue(signCodePath);
		eventLevelResetContext();
	}

	/**
	 * Profile picker: offers .db files, stores the chosen path in profile and shows it in the
	 * profile field used for signing.
	 */
	public void E20V022( )
	{
		/* 'SelectProfile' Routine */
		eventLevelContext();
		tempStrings[0]=profile;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, profile, "Certificates databases (*.db)|*.db", "Select profile directory", "Open", 0);
		profile = tempStrings[0];
		((GUIObject)edtavProfile).setValue(profile);
		((GUIObject)edtavProfile).setValue(profile);
		eventLevelResetContext();
	}

	/**
	 * Runs when the install-VM box changes. The Current box shows only when microsoft and
	 * installVm are both 1; the version field and its label also need currentVm 0. For 1, 1 and
	 * currentVm 1 the product 1*1*(1-1) is 0 and they hide.
	 */
	public void E23V022( )
	{
		/* Insmaqvir_Click Routine */
		eventLevelContext();
		((GUIObject)chkavCurrentvm).setVisible(microsoft*installVm);
		((GUIObject)edtavVmver).setVisible(microsoft*installVm*(1-currentVm));
		lblMtext01.setGXVisible(microsoft*installVm*(1-currentVm));
		// A blank version field is filled from the running VM; the value is kept in
		// currentVmVersion for the Current option in Next.
		if ( GXutil.strcmp("", GXutil.rtrim( vmVersion)) == 0 )
		{
			currentVmVersion = browser1.getVMVersion() ;
			vmVersion = currentVmVersion;
			((GUIObject)edtavVmver).setValue(vmVersion);
		}
		eventLevelResetContext();
	}

	/**
	 * Model URL field and label show when microsoft is 1 and gxClasses or installCab is 1; adding
	 * the two flags makes either one enough, and both zero makes the product 0.
	 */
	public void E26V022( )
	{
		/* Gxclasses_Click Routine */
		eventLevelContext();
		lblMtext6.setGXVisible(microsoft*(gxClasses+installCab));
		((GUIObject)edtavMurl).setVisible(microsoft*(gxClasses+installCab));
		eventLevelResetContext();
	}

	protected int getBorderStyle( )
	{
		return 3;
	}

	/**
	 * Lets the user pick a .jar file and adds its path to the dependency JAR list through
	 * DeploymentUtil.addStringToListbox.
	 */
	public void E28V022( )
	{
		/* 'AddJAR' Routine */
		eventLevelContext();
		tempStrings[0]=depJarFile;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, auxText, "Dependencies JAR (.jar)|*.jar", "Select dependencies JAR file", "Open", 0);
		depJarFile = tempStrings[0];
		DeploymentUtil.addStringToListbox((GXListBox)(((GUIObject)lstavDepjar).getGXComponent()) , depJarFile) ;
		eventLevelResetContext();
	}

	/**
	 * Plug-in checkbox change: S122 recomputes the visibility of the whole plug-in page.
	 */
	public void E32V022( )
	{
		/* Plugin_Click Routine */
		eventLevelContext();
		/* Execute user subroutine: S122 */
		S122 ();
		if (returnInSub) return;
	}

	/**
	 * Writes one HTML page per main object from the bundled deployment.htm resource. A Template is
	 * filled with name/value pairs taken from the fields, then applied to the resource and written
	 * to <main>.html in the working directory. An IOException goes to the status bar and ends the
	 * loop, so later mains get no page.
	 */
	public void S142( )
	{
		Template t;
		Enumeration en;
		String main;
		t = new Template();
		t.addPattern("TITLE", libraryName);
		// Boolean patterns are written as the strings true or false; ENABLE_PLUGIN_IE is true only
		// when plugin and pluginIe are both nonzero.
		t.addPattern("ENABLE_PLUGIN_NS", plugin == 0 ? "false" : "true");
		t.addPattern("ENABLE_PLUGIN_IE", ((plugin == 0 ) || (pluginIe == 0 ) ? "false" : "true"));
		t.addPattern("ENABLE_CAB_IE", microsoft == 0 ? "false" : "true");
		t.addPattern("IE_PLUGIN_URL", pluginIeUrl);
		t.addPattern("NS_PLUGIN_URL", pluginNsUrl);
		t.addPattern("PLUGIN_VERSION", pluginVersion);
		// The plug-in class list and its versions are added only when the plug-in is on.
		if ( plugin > 0 )
		{
			auxText = "";
			auxVersion = "";
			// gxclassp.jar goes first in the list when the classes box on the plug-in page is
			// checked, with the library's full version as its version entry.
			if ( gxClassesNs > 0 )
			{
				auxText = "gxclassp.jar, ";
				auxVersion = Version.getFullVersion()+", ";
			}
			if ( installJar > 0 )
			{
				index = 1;
				// List items are counted from 1, so index runs from 1 to getItemCount.
				while ( index <= ((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).getItemCount() )
				{
					auxFile = ((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).getStringValue(index);
					// Keeps only the file name after the last backslash or slash. For
					// C:\lib\dep.jar the two lastIndexOf results are 6 and -1, so the name starts
					// at 7 and gives dep.jar; a name with no separator gives -1+1 = 0 and is kept
					// whole.
					auxFile = auxFile.substring(Math.max(auxFile.lastIndexOf("\\"),auxFile.lastIndexOf("/"))+1,auxFile.length());
					auxText = auxText+auxFile+", ";
					index = (short)(index+1);
				}
			}
			// Example: gxClassesNs 1, one dependency dep.jar and packageName app give
			// 'gxclassp.jar, dep.jar, app.jar'. The version list holds only the library version
			// and the package version, so dependency JARs get no version entry.
			auxText = auxText+packageName+".jar";
			// str formats each part in a field ten wide and trim strips the padding; major 1,
			// minor 2, release 0 and build 15 give 1.2.0.15.
			auxVersion = auxVersion+GXutil.trim( GXutil.str( versionMajor, 10, 0))+"."+GXutil.trim( GXutil.str( versionMinor, 10, 0))+"."+GXutil.trim( GXutil.str( versionRelease, 10, 0))+"."+GXutil.trim( GXutil.str( versionBuild, 10, 0));
			t.addPattern("PLUGIN_CLASSES", auxText);
			t.addPattern("PLUGIN_CLASSES_VERSION", auxVersion);
		}
		t.addPattern("CLIENT_LIBRARY_NAME", libraryName);
		t.addPattern("CLIENT_LIBRARY_CAB", packageName+".cab");
		// The same four parts joined with commas, e.g. 1,2,0,15, for the CAB library version
		// pattern.
		auxVersion = GXutil.trim( GXutil.str( versionMajor, 10, 0))+","+GXutil.trim( GXutil.str( versionMinor, 10, 0))+","+GXutil.trim( GXutil.str( versionRelease, 10, 0))+","+GXutil.trim( GXutil.str( versionBuild, 10, 0));
		t.addPattern("CLIENT_LIBRARY_VER", auxVersion);
		// True only when installVm and microsoft are both nonzero.
		t.addPattern("UPDATE_MS_VM", installVm == 0 || microsoft==0 ? "false" : "true");
		t.addPattern("MS_VM_VERSION", vmVersion);
		try
		{
			en = mains.elements();
			while ( en.hasMoreElements() )
			{
				main = (String)en.nextElement();
				// Set anew for each main before its page is written: the package name followed by
				// the stub name DeploymentUtil gives for that main.
				t.addPattern("MAIN_GXOBJECT", DeploymentUtil.getPackageName()+DeploymentUtil.getStubName(main));
				// Each pass opens the template resource again and writes the page to the trimmed
				// main name plus .html.
				t.applyTemplate(new BufferedReader(new InputStreamReader(ResourceReader.getResourceAsStream(this.getClass(),"deployment.htm"))), new BufferedWriter(new FileWriter(main.trim()+".html")));
			}
		}
		catch (IOException e)
		{
			((GXWorkpanel)this).msgStatus( e.getMessage());
		}
	}

	protected boolean getMinButton( )
	{
		return false;
	}

	protected void reloadGridRow( )
	{
	}

	protected boolean getMaxButton( )
	{
		return false;
	}

	protected int getFrmLeft( )
	{
		return 0;
	}

	protected int getFrmTop( )
	{
		return 0;
	}

	protected boolean hasStatusBar( )
	{
		return true;
	}

	/**
	 * Copies every bound control into its field, so a handler also sees edits that
	 * updateAttributes has not reported yet.
	 */
	protected void ControlsToVariables( )
	{
		microsoft = chkavMicrosoft.getValue();
		credentials = edtavCredential.getValue();
		privateKey = edtavClave.getValue();
		signCodePath = edtavSigncode.getValue();
		security = cmbavSecurity.getValue();
		container = edtavContainer.getValue();
		installVm = chkavInsmaqvir.getValue();
		vmVersion = edtavVmver.getValue();
		installCab = chkavInscab.getValue();
		currentVm = chkavCurrentvm.getValue();
		depCab = lstavDepcab.getValue();
		modelUrl = edtavMurl.getValue();
		gxClasses = chkavGxclasses.getValue();
		timestamp = chkavTimestamp.getValue();
		signToolPath = edtavSigntool.getValue();
		certificate = edtavCertificad.getValue();
		password = edtavPassword.getValue();
		profile = edtavProfile.getValue();
		depJar = lstavDepjar.getValue();
		installJar = chkavInsjar.getValue();
		gxClassesNs = chkavGxclsns.getValue();
		plugin = chkavPlugin.getValue();
		pluginIe = chkavPluginie.getValue();
		keySign = cmbavKsign.getValue();
		pluginNsUrl = edtavPluginnsvm.getValue();
		pluginIeUrl = edtavPluginvm.getValue();
		pluginVersion = cmbavPluginve.getValue();
		versionMajor = edtavVersionmaj.getValue();
		libraryName = edtavLibname.getValue();
		messages = edtavMensaje.getValue();
		versionMinor = edtavVersionmin.getValue();
		versionRelease = edtavVersionrel.getValue();
		versionBuild = edtavVersionbld.getValue();
		autoIncrement = chkavAutoincver.getValue();
	}

	/**
	 * Gives each field its empty or zero default and allocates the exchange arrays and the files
	 * grid before the window is used.
	 */
	public void initialize( )
	{
		packageName = "";
		newLine = "";
		language = "";
		packageDir = "";
		row = 0;
		column = 0;
		files = new String[10][300];
		// Fills all 3000 cells with empty strings; the counters start at 1, so each index
		// subtracts 1.
		row = (short)(1);
		while ( row <= 10 )
		{
			column = (short)(1);
			while ( column <= 300 )
			{
				files[row-1][column-1] = "";
				column = (short)(column+1);
			}
			row = (short)(row+1);
		}
		modelUrl = "";
		gxClassesNs = (byte)(0);
		credentials = "";
		privateKey = "";
		container = "";
		keySign = "";
		pluginIeUrl = "";
		pluginNsUrl = "";
		pluginVersion = "";
		signCodePath = "";
		security = "";
		profile = "";
		password = "";
		certificate = "";
		signToolPath = "";
		libraryName = "";
		timestamp = (byte)(0);
		versionMajor = (byte)(0);
		versionMinor = (byte)(0);
		versionRelease = (byte)(0);
		versionBuild = (short)(0);
		vmVersion = "";
		microsoft = (byte)(0);
		plugin = (byte)(0);
		pluginIe = (byte)(0);
		gxClasses = (byte)(0);
		installVm = (byte)(0);
		installCab = (byte)(0);
		currentVm = (byte)(0);
		autoIncrement = (byte)(0);
		installJar = (byte)(0);
		dcomAuth = (byte)(0);
		dcomConf = (byte)(0);
		dcomHttp = (byte)(0);
		dcomTcp = (byte)(0);
		dcomHttpFirst = (byte)(0);
		returnInSub = false;
		block = (byte)(0);
		message = "";
		depCab = "";
		versionOk = (byte)(0);
		currentVmVersion = "";
		depJar = "";
		messages = "";
		nextBuild = (short)(0);
		autoBuild = (short)(0);
		fileIndex = (short)(0);
		mainClass = "";
		packageBase = "";
		index = (short)(0);
		tempText = "";
		depCabFile = "";
		auxText = "";
		depJarFile = "";
		tempStrings = new String [1] ;
		tempBytes2 = new byte[1] ;
		tempBytes1 = new byte[1] ;
		tempBytes5 = new byte[1] ;
		tempBytes6 = new byte[1] ;
		tempBytes7 = new byte[1] ;
		signFlag = (byte)(0);
		auxVersion = "";
		auxFile = "";
		reloadDynamicLists(0);
		errorCode = (short)(0);
	}

	/**
	 * The signing fields apply only when the plug-in is on and the signature type is not D, the
	 * Don't Sign choice in the combo. signFlag then shows or hides the four labels, four edits and
	 * both ... buttons at once.
	 */
	public void S162( )
	{
		if ( ( GXutil.strcmp(keySign, "D") != 0 ) && ( plugin == 1 ) )
		{
			signFlag = (byte)(1);
		}
		else
		{
			signFlag = (byte)(0);
		}
		lblPtext1.setGXVisible(signFlag);
		lblPtext2.setGXVisible(signFlag);
		lblPtext3.setGXVisible(signFlag);
		lblPtext4.setGXVisible(signFlag);
		((GUIObject)edtavProfile).setVisible(signFlag);
		((GUIObject)edtavPassword).setVisible(signFlag);
		((GUIObject)edtavCertificad).setVisible(signFlag);
		((GUIObject)edtavSigntool).setVisible(signFlag);
		bttBns5.setGXVisible(signFlag);
		bttBns6.setGXVisible(signFlag);
	}

	protected boolean hasDBAccess( )
	{
		return false;
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	public void reloadDynamicLists( int id )
	{
	}

	protected void gotFocusEventDispatch( Object eventSource )
	{
	}

	/**
	 * Routes checkbox and combo changes to the click events that recompute visibility; these are
	 * the eight controls that screen gives an item listener.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( ((GUIObject)chkavMicrosoft).isEventSource(eventSource) )
		{
			/* Microsoft_Click */
			E15V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavInsmaqvir).isEventSource(eventSource) )
		{
			/* Insmaqvir_Click */
			E23V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavCurrentvm).isEventSource(eventSource) )
		{
			/* Currentvm_Click */
			E24V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavInscab).isEventSource(eventSource) )
		{
			/* Inscab_Click */
			E25V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavGxclasses).isEventSource(eventSource) )
		{
			/* Gxclasses_Click */
			E26V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavPlugin).isEventSource(eventSource) )
		{
			/* Plugin_Click */
			E32V022 ();
			return ;
		}
		else if ( ((GUIObject)cmbavKsign).isEventSource(eventSource) )
		{
			/* Ksign_Click */
			E33V022 ();
			return ;
		}
		else if ( ((GUIObject)chkavInsjar).isEventSource(eventSource) )
		{
			/* Insjar_Click */
			E34V022 ();
			return ;
		}
	}

	/**
	 * The arguments are not read; the panel just opens.
	 */
	public void executeCmdLine( String[] args )
	{
		execute();
	}

	protected void nextLoad( )
	{
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	/**
	 * Next, which also acts as Finish. It checks the active page, advances when block ends at 0,
	 * and on the last page, once the caption already reads Finish, builds everything. The caption
	 * becomes Finish only after the last page is reached, so the build runs on the click after
	 * that.
	 */
	public void E13V022( )
	{
		/* 'Next' Routine */
		eventLevelContext();
		// Starts blocked; the page 1 and page 2 branches clear block before their checks, so the
		// last page, which has no branch here, never advances.
		block = (byte)(1);
		if ( tctrlWiz.getActivePage() == 1 )
		{
			// With microsoft at 0, page 1 needs no checks and is left freely.
			if ( microsoft == 1 )
			{
				block = (byte)(0);
				// Each failing check overwrites message, so only the last failure is shown: with
				// both the credential file and the signcode path blank the user sees 'Signcode
				// path invalid'.
				if ( GXutil.strcmp("", GXutil.rtrim( credentials)) == 0 )
				{
					message = "Public credential file invalid";
					block = (byte)(1);
				}
				// Exactly one of private key file and container name must be given: both blank or
				// both filled blocks.
				if ( ( GXutil.strcmp("", GXutil.rtrim( privateKey)) == 0 ) && ( GXutil.strcmp("", GXutil.rtrim( container)) == 0 ) )
				{
					message = "You must enter Private key or Container name";
					block = (byte)(1);
				}
				if ( ( GXutil.strcmp("", GXutil.rtrim( privateKey)) != 0 ) && ( GXutil.strcmp("", GXutil.rtrim( container)) != 0 ) )
				{
					message = "You must enter only one of both: Private key or Container name";
					block = (byte)(1);
				}
				if ( GXutil.strcmp("", GXutil.rtrim( signCodePath)) == 0 )
				{
					message = "Signcode path invalid";
					block = (byte)(1);
				}
				// Takes item 1, the first entry of the dependency CAB list, and selects it; with
				// installCab 1 it must not be blank.
				depCab = ((GXListBox)((GUIObject)lstavDepcab).getGXComponent()).getStringValue(1);
				((GUIObject)lstavDepcab).setValue(depCab);
				if ( installCab == 1 )
				{
					if ( GXutil.strcmp("", GXutil.rtrim( depCab)) == 0 )
					{
						message = "Cabinet file invalid";
						block = (byte)(1);
					}
				}
				if ( installVm == 1 )
				{
					// A typed version is needed only when Current is not checked.
					if ( currentVm == 0 )
					{
						versionOk = (byte)(1);
						vmVersion = GXutil.trim( vmVersion);
						((GUIObject)edtavVmver).setValue(vmVersion);
						// The version must have four comma-separated parts of at most four
						// characters, each a number from 0 to 9999. 5,0,3309,0 passes; 5,0,3309
						// has three tokens and 5,0,12345,0 has a five-character part, so both
						// fail.
						StringTokenizer stok = new StringTokenizer(vmVersion, ",");
						if ( stok.countTokens() == 4 )
						{
							while ( stok.hasMoreElements() ){
								try {
									String s = (String) stok.nextElement();
									if ( s.length() > 4)
									{
										versionOk = (byte)(0);
									}
									// A part that is not a number throws; the catch below clears
									// versionOk.
									int n = new Integer(s).intValue();
									if ( (n < 0) || (n > 9999) )
									{
										versionOk = (byte)(0);
									}
								}
								catch (Exception e)
								{
									versionOk = (byte)(0);
								}
							}
						}
						else
						{
							versionOk = (byte)(0);
						}
						if ( versionOk == 0 )
						{
							message = "Virtual Machine version invalid";
							block = (byte)(1);
						}
					}
				}
				if ( installVm == 1 )
				{
					// With Current checked, the stored running-VM version replaces any typed
					// value.
					if ( currentVm == 1 )
					{
						vmVersion = currentVmVersion;
						((GUIObject)edtavVmver).setValue(vmVersion);
					}
				}
				if ( block == 1 )
				{
					GXutil.msg( me(), message);
				}
			}
			else
			{
				block = (byte)(0);
			}
		}
		// Page 2 checks apply only when the plug-in is on. The signing checks stop at the first
		// blank field in the order profile, password, certificate, sign tool; a blank JAR
		// selection with installJar at 1 then overwrites that message.
		if ( tctrlWiz.getActivePage() == 2 )
		{
			block = (byte)(0);
			if ( plugin == 1 )
			{
				message = "";
				if ( GXutil.strcmp(keySign, "D") != 0 )
				{
					if ( GXutil.strcmp("", GXutil.rtrim( profile)) == 0 )
					{
						message = "Profile directory invalid";
					}
					else if ( GXutil.strcmp("", GXutil.rtrim( password)) == 0 )
					{
						message = "Password invalid";
					}
					else if ( GXutil.strcmp("", GXutil.rtrim( certificate)) == 0 )
					{
						message = "Public certificate invalid";
					}
					else if ( GXutil.strcmp("", GXutil.rtrim( signToolPath)) == 0 )
					{
						message = "Signtool path invalid";
					}
				}
				if ( installJar == 1 )
				{
					if ( GXutil.strcmp("", GXutil.rtrim( depJar)) == 0 )
					{
						message = "JAR file invalid";
					}
				}
			}
			// Any non-empty message is shown and blocks the page.
			if ( GXutil.strcmp(message, "") != 0 )
			{
				GXutil.msg( me(), message);
				block = (byte)(1);
			}
		}
		// Advances one page when nothing blocked and the active page is not yet the last.
		if ( ( block == 0 ) && ( tctrlWiz.getActivePage() < tctrlWiz.getPageCount() ) )
		{
			tctrlWiz.setActivePage((short)(tctrlWiz.getActivePage()+1));
		}
		// Finish branch, reached only on the last page after an earlier click changed the caption.
		if ( GXutil.strcmp(bttProximo.getCaption(), "&Finish") == 0 )
		{
			if ( ( plugin == 0 ) && ( microsoft == 0 ) )
			{
				GXutil.msg( me(), "You must select generate a package for Microsoft VM or the Plugin VM or both");
			}
			else if ( ( versionMajor==0) && ( versionMinor==0) && ( versionRelease==0) && ( versionBuild==0) )
			{
				GXutil.msg( me(), "Version invalid");
			}
			else if ( GXutil.strcmp("", GXutil.rtrim( libraryName)) == 0 )
			{
				GXutil.msg( me(), "Application name invalid");
			}
			else
			{
				block = (byte)(0);
				// Names are trimmed before they serve as file names and template values.
				packageName = GXutil.trim( packageName);
				libraryName = GXutil.trim( libraryName);
				((GUIObject)edtavLibname).setValue(libraryName);
				// The log gets a start note, S142 writes the pages, then 'done.' and a CR LF are
				// added.
				messages = messages+"Creating html files ...";
				((GUIObject)edtavMensaje).setValue(messages);
				/* Execute user subroutine: S142 */
				S142 ();
				if (returnInSub) return;
				messages = messages+"done."+newLine;
				((GUIObject)edtavMensaje).setValue(messages);
				// With auto-increment on, this run still uses versionBuild, and the next number,
				// e.g. 16 after 15, is saved by S152 for the following run.
				if ( autoIncrement == 1 )
				{
					nextBuild = (short)(versionBuild+1);
					autoBuild = (short)(nextBuild);
				}
				/* Execute user subroutine: S152 */
				S152 ();
				if (returnInSub) return;
			}
			// Row 0 of files is the list for the transfer dialog: slot 0 holds the client marker
			// and entries start at slot 1.
			files[0][0] = "<Client>";
			refreshArray("Files");
			fileIndex = (short)(2);
			int mainsIndex = 0;
			// Example: mains A and B fill slots 1 and 2 with A.html and B.html, leaving fileIndex
			// at 4.
			while ( mainsIndex < mains.size() )
			{
				mainClass = mains.elementAt(mainsIndex).toString();
				files[0][fileIndex-1] = mainClass+".html";
				refreshArray("Files");
				fileIndex = (short)(fileIndex+1);
				mainsIndex++;
			}
			// The JAR package is built only when the plug-in is on and the Finish checks passed.
			if ( ( plugin == 1 ) && ( block == 0 ) )
			{
				profile = GXutil.trim( profile);
				((GUIObject)edtavProfile).setValue(profile);
				password = GXutil.trim( password);
				((GUIObject)edtavPassword).setValue(password);
				certificate = GXutil.trim( certificate);
				((GUIObject)edtavCertificad).setValue(certificate);
				packageBase = GXutil.trim( packageBase);
				signToolPath = GXutil.trim( signToolPath);
				((GUIObject)edtavSigntool).setValue(signToolPath);
				PackageBuilder builder;
				// D builds an unsigned JAR; any other signature type uses the signing builder,
				// which also receives the profile, password, certificate and sign tool path.
				if ( GXutil.strcmp(keySign, "D") == 0 )
				{
					builder = new UnsignedPackageBuilder();
				}
				else
				{
					builder = new NetscapePackageBuilder();
					builder.setProperty("profile", profile);
					builder.setProperty("password", password);
					builder.setProperty("certificate", certificate);
					builder.setProperty("sign-path", signToolPath);
				}
				// The builder gets the message box to write its progress into, the class list as
				// content and <packageName>.jar as output name.
				builder.setProperty("msg-output", ((GUIObject)edtavMensaje).getGXComponent());
				builder.setProperty("file-list", browserClasses);
				builder.setProperty("file-name", packageName+".jar");
				// A packing failure is appended to the message box and the status bar; the steps
				// after it still run.
				try
				{
					builder.pack();
				}
				catch (IOException ex1)
				{
					((GUIObject)edtavMensaje).setValue(edtavMensaje.getValue()+ex1.getMessage());
					((GXWorkpanel)this).msgStatus(ex1.getMessage());
				}
				// Read back so text the builder put in the box stays in messages for later
				// appends.
				messages = edtavMensaje.getValue();
				files[0][fileIndex-1] = packageName+".jar";
				refreshArray("Files");
				fileIndex = (short)(fileIndex+1);
				if ( gxClassesNs == 1 )
				{
					files[0][fileIndex-1] = "gxclassp.jar";
					refreshArray("Files");
					fileIndex = (short)(fileIndex+1);
				}
				// Dependency JARs are listed with their full paths, unlike the HTML pages, which
				// get only file names.
				index = 1;
				while ( index <= ((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).getItemCount() )
				{
					files[0][fileIndex-1] = ((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).getStringValue(index);
					refreshArray("Files");
					fileIndex = (short)(fileIndex+1);
					index = (short)(index+1);
				}
			}
			// The CAB is built only when microsoft is 1 and the Finish checks passed;
			// docabinetfile.make gets the message box, the class list, the dependency CAB list,
			// the signing data, the version parts and the options set in the DCOM dialog.
			if ( ( microsoft == 1 ) && ( block == 0 ) )
			{
				credentials = GXutil.trim( credentials);
				((GUIObject)edtavCredential).setValue(credentials);
				privateKey = GXutil.trim( privateKey);
				((GUIObject)edtavClave).setValue(privateKey);
				libraryName = GXutil.trim( libraryName);
				((GUIObject)edtavLibname).setValue(libraryName);
				signCodePath = GXutil.trim( signCodePath);
				((GUIObject)edtavSigncode).setValue(signCodePath);
				security = GXutil.trim( security);
				((GUIObject)cmbavSecurity).setValue(security);
				container = GXutil.trim( container);
				((GUIObject)edtavContainer).setValue(container);
				messages = messages+newLine+"Creating cabinet file ...";
				((GUIObject)edtavMensaje).setValue(messages);
				docabinetfile.make(edtavMensaje, browserClasses, lstavDepcab, credentials, privateKey, container, libraryName, versionMajor, versionMinor, versionRelease, versionBuild, signCodePath, security, installCab, gxClasses, modelUrl, timestamp, dcomConf, dcomTcp, dcomHttp, dcomHttpFirst, dcomAuth, language );
				messages = edtavMensaje.getValue();
				files[0][fileIndex-1] = packageName+".cab";
				refreshArray("Files");
				fileIndex = (short)(fileIndex+1);
			}
			// client.cfg under the package directory derived in Start, the classes CAB when
			// gxClasses is 1, and each dependency CAB are listed whether or not a CAB was built.
			files[0][fileIndex-1] = DeploymentUtil.getPackageDir()+"client.cfg";
			refreshArray("Files");
			fileIndex = (short)(fileIndex+1);
			if ( gxClasses == 1 )
			{
				files[0][fileIndex-1] = "gxclassm.cab";
				refreshArray("Files");
				fileIndex = (short)(fileIndex+1);
			}
			index = 1;
			while ( index <= ((GXListBox)((GUIObject)lstavDepcab).getGXComponent()).getItemCount() )
			{
				files[0][fileIndex-1] = ((GXListBox)((GUIObject)lstavDepcab).getGXComponent()).getStringValue(index);
				refreshArray("Files");
				fileIndex = (short)(fileIndex+1);
				index = (short)(index+1);
			}
			// After a build with no block, both navigation buttons are disabled. When the
			// location's transfer option is nonzero, the files grid goes to the transfer dialog
			// with two zero flags, and the window is then closed.
			if ( block == 0 )
			{
				bttAnt.setGXEnabled( 0 );
				bttProximo.setGXEnabled( 0 );
				if ( LocationClasses.getClientLocation().getTransferOptions().getTransferFiles() != 0 )
				{
					tempBytes1[0]=(byte)(0);
					tempBytes2[0]=(byte)(0);
					new wtransfi(remoteHandle, context).execute( files,  tempBytes1, tempBytes2) ;
					returnInSub = true;
					cleanup();
					// The constant-true test returns from the handler right after cleanup, so
					// nothing below runs on the closed window.
					if (true) return;
				}
			}
		}
		// Reaching the last page turns Next into Finish; the build waits for the next click.
		if ( tctrlWiz.getActivePage() == tctrlWiz.getPageCount() )
		{
			bttProximo.setCaption("&Finish");
		}
		/* Execute user subroutine: S132 */
		S132 ();
		if (returnInSub) return;
		eventLevelResetContext();
	}

	/**
	 * Exit button: closes the window through cleanup, which also fires the Exit event, and sets
	 * returnInSub first.
	 */
	public void E16V022( )
	{
		/* 'Exit' Routine */
		eventLevelContext();
		returnInSub = true;
		cleanup();
		if (true) return;
	}

	/**
	 * Private key picker: offers .pvk files, stores the chosen path in privateKey and shows it in
	 * its field.
	 */
	public void E18V022( )
	{
		/* 'PrivateKey' Routine */
		eventLevelContext();
		tempStrings[0]=privateKey;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, privateKey, "Private Key Files (*.pvk)|*.pvk", "Select Private Key File", "Open", 0);
		privateKey = tempStrings[0];
		((GUIObject)edtavClave).setValue(privateKey);
		((GUIObject)edtavClave).setValue(privateKey);
		eventLevelResetContext();
	}

	/**
	 * Lets the user pick a .cab file and adds its path to the dependency CAB list through
	 * DeploymentUtil.addStringToListbox.
	 */
	public void E22V022( )
	{
		/* 'AddCab' Routine */
		eventLevelContext();
		tempStrings[0]=depCabFile;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, auxText, "Dependencies CAB (.cab)|*.cab", "Select dependencies CAB file", "Open", 0);
		depCabFile = tempStrings[0];
		DeploymentUtil.addStringToListbox((GXListBox)(((GUIObject)lstavDepcab).getGXComponent()) , depCabFile) ;
		eventLevelResetContext();
	}

	/**
	 * Install-CAB change: the + and - buttons and the dependency CAB list need microsoft and
	 * installCab both 1; the model URL pair follows the same sum rule as the classes click.
	 */
	public void E25V022( )
	{
		/* Inscab_Click Routine */
		eventLevelContext();
		bttBms0.setGXVisible(microsoft*installCab);
		bttBms4.setGXVisible(microsoft*installCab);
		((GUIObject)lstavDepcab).setVisible(microsoft*installCab);
		lblMtext6.setGXVisible(microsoft*(gxClasses+installCab));
		((GUIObject)edtavMurl).setVisible(microsoft*(gxClasses+installCab));
		eventLevelResetContext();
	}

	/**
	 * Removes from the CAB list the entry equal to depCab, which eventLevelContext has just taken
	 * from the list's current value.
	 */
	public void E27V022( )
	{
		/* 'RemoveCab' Routine */
		eventLevelContext();
		((GXListBox)((GUIObject)lstavDepcab).getGXComponent()).removeItem(depCab);
		eventLevelResetContext();
	}

	/**
	 * Passes the five DCOM options to the DCOM dialog through one-element arrays and copies back
	 * what the dialog leaves in them; the values feed docabinetfile.make and are saved by S152.
	 */
	public void E31V022( )
	{
		/* 'DCOM' Routine */
		eventLevelContext();
		tempBytes2[0]=dcomAuth;
		tempBytes1[0]=dcomConf;
		tempBytes5[0]=dcomTcp;
		tempBytes6[0]=dcomHttp;
		tempBytes7[0]=dcomHttpFirst;
		new wdcom(remoteHandle, context).execute( tempBytes2,  tempBytes1,  tempBytes5,  tempBytes6,  tempBytes7) ;
		dcomAuth = tempBytes2[0];
		dcomConf = tempBytes1[0];
		dcomTcp = tempBytes5[0];
		dcomHttp = tempBytes6[0];
		dcomHttpFirst = tempBytes7[0];
		eventLevelResetContext();
	}

	/**
	 * The JAR dependency list and its two buttons need plugin and installJar both 1: 1*1 shows
	 * them, any 0 hides them.
	 */
	public void E34V022( )
	{
		/* Insjar_Click Routine */
		eventLevelContext();
		bttBns8.setGXVisible(plugin*installJar);
		bttBns7.setGXVisible(plugin*installJar);
		((GUIObject)lstavDepjar).setVisible(plugin*installJar);
		eventLevelResetContext();
	}

	/**
	 * Shows or hides the plug-in page from the plugin flag; the JAR list also needs installJar.
	 * S162 then settles the signing fields, which also depend on the signature type.
	 */
	public void S122( )
	{
		((GUIObject)chkavGxclsns).setVisible(plugin);
		((GUIObject)chkavPluginie).setVisible(plugin);
		((GUIObject)chkavInsjar).setVisible(plugin);
		lblStext.setGXVisible(plugin);
		((GUIObject)cmbavKsign).setVisible(plugin);
		((GUIObject)edtavPluginvm).setVisible(plugin);
		((GUIObject)edtavPluginnsvm).setVisible(plugin);
		lblPluginvers.setGXVisible(plugin);
		((GUIObject)cmbavPluginve).setVisible(plugin);
		lblNsurl.setGXVisible(plugin);
		lblMsurl.setGXVisible(plugin);
		((GUIObject)lstavDepjar).setVisible(plugin*installJar);
		bttBns7.setGXVisible(plugin*installJar);
		bttBns8.setGXVisible(plugin*installJar);
		/* Execute user subroutine: S162 */
		S162 ();
		if (returnInSub) return;
	}

	/**
	 * Copies only the control that raised the event into its field, stopping at the first match;
	 * ControlsToVariables does the same for all controls at once.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( ((GUIObject)chkavMicrosoft).isEventSource(eventSource) )
		{
			microsoft = chkavMicrosoft.getValue();
			return ;
		}
		if ( ((GUIObject)edtavCredential).isEventSource(eventSource) )
		{
			credentials = edtavCredential.getValue();
			return ;
		}
		if ( ((GUIObject)edtavClave).isEventSource(eventSource) )
		{
			privateKey = edtavClave.getValue();
			return ;
		}
		if ( ((GUIObject)edtavSigncode).isEventSource(eventSource) )
		{
			signCodePath = edtavSigncode.getValue();
			return ;
		}
		if ( ((GUIObject)cmbavSecurity).isEventSource(eventSource) )
		{
			security = cmbavSecurity.getValue();
			return ;
		}
		if ( ((GUIObject)edtavContainer).isEventSource(eventSource) )
		{
			container = edtavContainer.getValue();
			return ;
		}
		if ( ((GUIObject)chkavInsmaqvir).isEventSource(eventSource) )
		{
			installVm = chkavInsmaqvir.getValue();
			return ;
		}
		if ( ((GUIObject)edtavVmver).isEventSource(eventSource) )
		{
			vmVersion = edtavVmver.getValue();
			return ;
		}
		if ( ((GUIObject)chkavInscab).isEventSource(eventSource) )
		{
			installCab = chkavInscab.getValue();
			return ;
		}
		if ( ((GUIObject)chkavCurrentvm).isEventSource(eventSource) )
		{
			currentVm = chkavCurrentvm.getValue();
			return ;
		}
		if ( ((GUIObject)lstavDepcab).isEventSource(eventSource) )
		{
			depCab = lstavDepcab.getValue();
			return ;
		}
		if ( ((GUIObject)edtavMurl).isEventSource(eventSource) )
		{
			modelUrl = edtavMurl.getValue();
			return ;
		}
		if ( ((GUIObject)chkavGxclasses).isEventSource(eventSource) )
		{
			gxClasses = chkavGxclasses.getValue();
			return ;
		}
		if ( ((GUIObject)chkavTimestamp).isEventSource(eventSource) )
		{
			timestamp = chkavTimestamp.getValue();
			return ;
		}
		if ( ((GUIObject)edtavSigntool).isEventSource(eventSource) )
		{
			signToolPath = edtavSigntool.getValue();
			return ;
		}
		if ( ((GUIObject)edtavCertificad).isEventSource(eventSource) )
		{
			certificate = edtavCertificad.getValue();
			return ;
		}
		if ( ((GUIObject)edtavPassword).isEventSource(eventSource) )
		{
			password = edtavPassword.getValue();
			return ;
		}
		if ( ((GUIObject)edtavProfile).isEventSource(eventSource) )
		{
			profile = edtavProfile.getValue();
			return ;
		}
		if ( ((GUIObject)lstavDepjar).isEventSource(eventSource) )
		{
			depJar = lstavDepjar.getValue();
			return ;
		}
		if ( ((GUIObject)chkavInsjar).isEventSource(eventSource) )
		{
			installJar = chkavInsjar.getValue();
			return ;
		}
		if ( ((GUIObject)chkavGxclsns).isEventSource(eventSource) )
		{
			gxClassesNs = chkavGxclsns.getValue();
			return ;
		}
		if ( ((GUIObject)chkavPlugin).isEventSource(eventSource) )
		{
			plugin = chkavPlugin.getValue();
			return ;
		}
		if ( ((GUIObject)chkavPluginie).isEventSource(eventSource) )
		{
			pluginIe = chkavPluginie.getValue();
			return ;
		}
		if ( ((GUIObject)cmbavKsign).isEventSource(eventSource) )
		{
			keySign = cmbavKsign.getValue();
			return ;
		}
		if ( ((GUIObject)edtavPluginnsvm).isEventSource(eventSource) )
		{
			pluginNsUrl = edtavPluginnsvm.getValue();
			return ;
		}
		if ( ((GUIObject)edtavPluginvm).isEventSource(eventSource) )
		{
			pluginIeUrl = edtavPluginvm.getValue();
			return ;
		}
		if ( ((GUIObject)cmbavPluginve).isEventSource(eventSource) )
		{
			pluginVersion = cmbavPluginve.getValue();
			return ;
		}
		if ( ((GUIObject)edtavVersionmaj).isEventSource(eventSource) )
		{
			versionMajor = edtavVersionmaj.getValue();
			return ;
		}
		if ( ((GUIObject)edtavLibname).isEventSource(eventSource) )
		{
			libraryName = edtavLibname.getValue();
			return ;
		}
		if ( ((GUIObject)edtavMensaje).isEventSource(eventSource) )
		{
			messages = edtavMensaje.getValue();
			return ;
		}
		if ( ((GUIObject)edtavVersionmin).isEventSource(eventSource) )
		{
			versionMinor = edtavVersionmin.getValue();
			return ;
		}
		if ( ((GUIObject)edtavVersionrel).isEventSource(eventSource) )
		{
			versionRelease = edtavVersionrel.getValue();
			return ;
		}
		if ( ((GUIObject)edtavVersionbld).isEventSource(eventSource) )
		{
			versionBuild = edtavVersionbld.getValue();
			return ;
		}
		if ( ((GUIObject)chkavAutoincver).isEventSource(eventSource) )
		{
			autoIncrement = chkavAutoincver.getValue();
			return ;
		}
	}

	protected boolean getShowInTaskbar( )
	{
		return true;
	}

	/**
	 * Uses a new ModelContext for this class; the no-argument constructor uses GXcfg and remote
	 * handle -1 instead.
	 */
	public ubrowser( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(ubrowser.class));
	}

	public ubrowser( int remoteHandle , ModelContext context )
	{
		super(remoteHandle, context);
	}

	protected int getFrmForeground( )
	{
		return UIFactory.getColor(6);
	}

	private void execute_int( )
	{
		((GXWorkpanel)this).start();
	}

	/**
	 * Refresh runs the Load event.
	 */
	protected void standAlone( )
	{
		/* Execute user event: Load */
		E11V022 ();
	}

	public ubrowser( )
	{
		super(-1 , new ModelContext(GXcfg.class));
	}

	/**
	 * Builds the window: Exit, Previous and Next under a three-page tab control. The first page
	 * holds the CAB options, the second the plug-in options, and the last holds the application
	 * name, the version and the log. The focus order is set at the end. Only the controls whose
	 * change alters visibility get an item listener.
	 */
	protected void screen( )
	{
		// The panel's 543 by 436 size matches getFrmWidth and getFrmHeight; the colours match
		// getFrmBackground and getFrmForeground.
		GXPanel1 = new GXPanel(this,  3,  21,  543,  436 );
		((GXWorkpanel)this).setIBackground(UIFactory.getColor(15));
		((GXWorkpanel)this).setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		bttbtt69 = UIFactory.getGXButton( GXPanel1,  "E&xit",  9,  405,  70,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttbtt69.setTooltip("Exit");
		bttbtt69.addActionListener(this);
		bttAnt = UIFactory.getGXButton( GXPanel1,  "&Previous",  393,  405,  70,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttAnt.setTooltip("Previous");
		bttAnt.addActionListener(this);
		bttProximo = UIFactory.getGXButton( GXPanel1,  "&Next",  468,  405,  70,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttProximo.setTooltip("Next");
		bttProximo.addActionListener(this);
		tctrlWiz = new GXTabControl(this, GXPanel1,  14,  18,  515,  379, UIFactory.getColor(5), UIFactory.getColor(8), 0, 0, 0, true);
		rctrct70 = UIFactory.getGXRectangle(GXPanel1, 1, 9, 13, 525, 386, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
		tpagetpage3 = new GXTabPage(tctrlWiz, "Microsoft", 5,  6, 510, 373, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
		// Checked stores 1 and unchecked 0; every checkbox here uses the same pair, which the flag
		// arithmetic relies on.
		chkavMicrosoft = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Generate Microsoft CAB",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  8,  21,  214,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV8Microso" );
		((GUIObject)chkavMicrosoft).addFocusListener(this);
		((GUIObject)chkavMicrosoft).addItemListener(this);
		((GUIObject)chkavMicrosoft).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavVmver = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 421,  48,  74,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  421,  48,  74,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV44Vmver" );
		((GXEdit)((GUIObject)edtavVmver).getGXComponent()).setAlignment(0);
		((GUIObject)edtavVmver).addFocusListener(this);
		((GUIObject)edtavVmver).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavInsmaqvir = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Install Virtual Machine",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  8,  51,  148,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV43Insmaq" );
		((GUIObject)chkavInsmaqvir).addFocusListener(this);
		((GUIObject)chkavInsmaqvir).addItemListener(this);
		((GUIObject)chkavInsmaqvir).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavCurrentvm = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Current",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  259,  51,  63,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV48Curren" );
		((GUIObject)chkavCurrentvm).addFocusListener(this);
		((GUIObject)chkavCurrentvm).addItemListener(this);
		((GUIObject)chkavCurrentvm).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		// Starts with one blank entry; Start clears both lists before loading the saved entries.
		lstavDepcab = new GUIObjectString(new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(),  184,  80,  297,  83, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV50Depcab" );
		((GXListBox)((GUIObject)lstavDepcab).getGXComponent()).addItem("", "");
		((GUIObject)lstavDepcab).addFocusListener(this);
		((GUIObject)lstavDepcab).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavInscab = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Install CAB dependencies :",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  8,  83,  175,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV45Inscab" );
		((GUIObject)chkavInscab).addFocusListener(this);
		((GUIObject)chkavInscab).addItemListener(this);
		((GUIObject)chkavInscab).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavCredential = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 184,  170,  297,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  184,  170,  297,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV11Creden" );
		((GXEdit)((GUIObject)edtavCredential).getGXComponent()).setAlignment(0);
		((GUIObject)edtavCredential).addFocusListener(this);
		((GUIObject)edtavCredential).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavContainer = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 184,  192,  297,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  184,  192,  297,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV33Contai" );
		((GXEdit)((GUIObject)edtavContainer).getGXComponent()).setAlignment(0);
		((GUIObject)edtavContainer).addFocusListener(this);
		((GUIObject)edtavContainer).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavClave = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 184,  214,  297,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  184,  214,  297,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV12Clave" );
		((GXEdit)((GUIObject)edtavClave).getGXComponent()).setAlignment(0);
		((GUIObject)edtavClave).addFocusListener(this);
		((GUIObject)edtavClave).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavSigncode = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 184,  236,  297,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  184,  236,  297,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV26Signco" );
		((GXEdit)((GUIObject)edtavSigncode).getGXComponent()).setAlignment(0);
		((GUIObject)edtavSigncode).addFocusListener(this);
		((GUIObject)edtavSigncode).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		// Each item stores the lower-case code and shows the capitalised label, so security holds
		// high, medium or low.
		cmbavSecurity = new GUIObjectString(new GXComboBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(),  184,  258,  68,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV29Securi" );
		((GXComboBox)((GUIObject)cmbavSecurity).getGXComponent()).addItem("high", "High");
		((GXComboBox)((GUIObject)cmbavSecurity).getGXComponent()).addItem("medium", "Medium");
		((GXComboBox)((GUIObject)cmbavSecurity).getGXComponent()).addItem("low", "Low");
		((GUIObject)cmbavSecurity).addFocusListener(this);
		((GUIObject)cmbavSecurity).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavTimestamp = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Timestamp CAB file",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  350,  261,  131,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV63Timest" );
		((GUIObject)chkavTimestamp).addFocusListener(this);
		((GUIObject)chkavTimestamp).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavGxclasses = new GUIObjectByte(new GXCheckBox(tpagetpage3.getGXPanel(),  "Include GeneXus Classes",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage3.getGXPanel(),  7,  288,  181,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "Gxclasses" );
		((GUIObject)chkavGxclasses).addFocusListener(this);
		((GUIObject)chkavGxclasses).addItemListener(this);
		((GUIObject)chkavGxclasses).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavMurl = new GUIObjectString(new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 183,  312,  297,  21, tpagetpage3.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage3.getGXPanel(),  183,  312,  297,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV42Murl" );
		((GXEdit)((GUIObject)edtavMurl).getGXComponent()).setAlignment(0);
		((GUIObject)edtavMurl).addFocusListener(this);
		((GUIObject)edtavMurl).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		bttDcom = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "DCOM Client Configuration",  335,  17,  160,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttDcom.setTooltip("DCOM Client Configuration");
		bttDcom.addActionListener(this);
		bttBms0 = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "+",  490,  79,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBms0.setTooltip("+");
		bttBms0.addActionListener(this);
		bttBms4 = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "-",  490,  104,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBms4.setTooltip("-");
		bttBms4.addActionListener(this);
		bttBms1 = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "...",  490,  169,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBms1.setTooltip("...");
		bttBms1.addActionListener(this);
		bttBms2 = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "...",  490,  212,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBms2.setTooltip("...");
		bttBms2.addActionListener(this);
		bttBms3 = UIFactory.getGXButton( tpagetpage3.getGXPanel(),  "...",  490,  237,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBms3.setTooltip("...");
		bttBms3.addActionListener(this);
		lblMtext01 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "VM Ver:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  367,  52,  46,  13);
		lblMtext1 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "Public credential file:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  174,  121,  13);
		lblMtext5 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "Key container name :",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  196,  121,  13);
		lblMtext2 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "Private key file:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  218,  90,  13);
		lblMtext3 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "SignCode path:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  240,  88,  13);
		lblMtext4 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "Security level:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  262,  82,  13);
		lblMtext6 = UIFactory.getLabel( tpagetpage3.getGXPanel(),  "GeneXus model URL\n(not required for IE5)",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  11,  316,  119,  26);
		tpagetpage31 = new GXTabPage(tctrlWiz, "Plug In", 5,  6, 510, 373, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
		chkavPlugin = new GUIObjectByte(new GXCheckBox(tpagetpage31.getGXPanel(),  "Java Plug-In Support",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage31.getGXPanel(),  9,  26,  141,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV71Plugin" );
		((GUIObject)chkavPlugin).addFocusListener(this);
		((GUIObject)chkavPlugin).addItemListener(this);
		((GUIObject)chkavPlugin).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavPluginie = new GUIObjectByte(new GXCheckBox(tpagetpage31.getGXPanel(),  "Use Plug-In in Internet Explorer",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage31.getGXPanel(),  185,  26,  200,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV72Plugin" );
		((GUIObject)chkavPluginie).addFocusListener(this);
		((GUIObject)chkavPluginie).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		cmbavPluginve = new GUIObjectString(new GXComboBox(tpagetpage31.getGXPanel()), tpagetpage31.getGXPanel(),  341,  51,  47,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV79Plugin" );
		((GXComboBox)((GUIObject)cmbavPluginve).getGXComponent()).addItem("1.3", "1.3");
		((GXComboBox)((GUIObject)cmbavPluginve).getGXComponent()).addItem("1.2", "1.2");
		((GUIObject)cmbavPluginve).addFocusListener(this);
		((GUIObject)cmbavPluginve).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavGxclsns = new GUIObjectByte(new GXCheckBox(tpagetpage31.getGXPanel(),  "Include GeneXus Classes",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage31.getGXPanel(),  9,  55,  166,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "Gxclsns" );
		((GUIObject)chkavGxclsns).addFocusListener(this);
		((GUIObject)chkavGxclsns).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		lstavDepjar = new GUIObjectString(new GXListBox(tpagetpage31.getGXPanel()), tpagetpage31.getGXPanel(),  185,  85,  290,  83, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV57Depjar" );
		((GXListBox)((GUIObject)lstavDepjar).getGXComponent()).addItem("", "");
		((GUIObject)lstavDepjar).addFocusListener(this);
		((GUIObject)lstavDepjar).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavInsjar = new GUIObjectByte(new GXCheckBox(tpagetpage31.getGXPanel(),  "Install JAR dependencies:",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage31.getGXPanel(),  9,  88,  170,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV56Insjar" );
		((GUIObject)chkavInsjar).addFocusListener(this);
		((GUIObject)chkavInsjar).addItemListener(this);
		((GUIObject)chkavInsjar).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavPluginnsvm = new GUIObjectString(new GXEdit(40,  "", UIFactory.getFont("Courier New", 0, 9), 185,  175,  290,  21, tpagetpage31.getGXPanel(), false, 2, GXTypeConstants.LONGVARCHAR, false, true), tpagetpage31.getGXPanel(),  185,  175,  290,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV76Plugin" );
		((GXEdit)((GUIObject)edtavPluginnsvm).getGXComponent()).setAlignment(0);
		((GUIObject)edtavPluginnsvm).addFocusListener(this);
		((GUIObject)edtavPluginnsvm).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavPluginvm = new GUIObjectString(new GXEdit(40,  "", UIFactory.getFont("Courier New", 0, 9), 185,  203,  290,  21, tpagetpage31.getGXPanel(), false, 2, GXTypeConstants.LONGVARCHAR, false, true), tpagetpage31.getGXPanel(),  185,  203,  290,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV75Plugin" );
		((GXEdit)((GUIObject)edtavPluginvm).getGXComponent()).setAlignment(0);
		((GUIObject)edtavPluginvm).addFocusListener(this);
		((GUIObject)edtavPluginvm).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		// Stores D, N or S; D is the unsigned choice that S162 and Next test for.
		cmbavKsign = new GUIObjectString(new GXComboBox(tpagetpage31.getGXPanel()), tpagetpage31.getGXPanel(),  185,  230,  201,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV73Ksign" );
		((GXComboBox)((GUIObject)cmbavKsign).getGXComponent()).addItem("D", "Don't Sign");
		((GXComboBox)((GUIObject)cmbavKsign).getGXComponent()).addItem("N", "Use Netscape's signatures");
		((GXComboBox)((GUIObject)cmbavKsign).getGXComponent()).addItem("S", "Use Sun's Signatures");
		((GUIObject)cmbavKsign).addFocusListener(this);
		((GUIObject)cmbavKsign).addItemListener(this);
		((GUIObject)cmbavKsign).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavProfile = new GUIObjectString(new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 185,  257,  290,  21, tpagetpage31.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage31.getGXPanel(),  185,  257,  290,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV13Profil" );
		((GXEdit)((GUIObject)edtavProfile).getGXComponent()).setAlignment(0);
		((GUIObject)edtavProfile).addFocusListener(this);
		((GUIObject)edtavProfile).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavPassword = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 185,  285,  290,  21, tpagetpage31.getGXPanel(), true, 2, GXTypeConstants.CHAR, false, true), tpagetpage31.getGXPanel(),  185,  285,  290,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV14Passwo" );
		((GXEdit)((GUIObject)edtavPassword).getGXComponent()).setAlignment(0);
		((GUIObject)edtavPassword).addFocusListener(this);
		((GUIObject)edtavPassword).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavCertificad = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 185,  312,  290,  21, tpagetpage31.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage31.getGXPanel(),  185,  312,  290,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV15Certif" );
		((GXEdit)((GUIObject)edtavCertificad).getGXComponent()).setAlignment(0);
		((GUIObject)edtavCertificad).addFocusListener(this);
		((GUIObject)edtavCertificad).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavSigntool = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 185,  340,  290,  22, tpagetpage31.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage31.getGXPanel(),  185,  340,  290,  22, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV25Signto" );
		((GXEdit)((GUIObject)edtavSigntool).getGXComponent()).setAlignment(0);
		((GUIObject)edtavSigntool).addFocusListener(this);
		((GUIObject)edtavSigntool).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		bttBns8 = UIFactory.getGXButton( tpagetpage31.getGXPanel(),  "+",  483,  84,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBns8.setTooltip("+");
		bttBns8.addActionListener(this);
		bttBns7 = UIFactory.getGXButton( tpagetpage31.getGXPanel(),  "-",  483,  109,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBns7.setTooltip("-");
		bttBns7.addActionListener(this);
		bttBns5 = UIFactory.getGXButton( tpagetpage31.getGXPanel(),  "...",  479,  256,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBns5.setTooltip("...");
		bttBns5.addActionListener(this);
		bttBns6 = UIFactory.getGXButton( tpagetpage31.getGXPanel(),  "...",  479,  339,  19,  23,  UIFactory.getFont("MS Sans Serif", 0, 8) );
		bttBns6.setTooltip("...");
		bttBns6.addActionListener(this);
		lblPluginvers = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Plugin Version",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  185,  55,  82,  13);
		lblNsurl = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Netscape Plugin URL",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  179,  123,  13);
		lblMsurl = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Microsoft Plugin URL",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  207,  121,  13);
		lblStext = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Signature type:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  234,  87,  13);
		lblPtext1 = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Profile directory:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  261,  94,  13);
		lblPtext2 = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Password:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  289,  59,  13);
		lblPtext3 = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "Public certificate:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  316,  101,  13);
		lblPtext4 = UIFactory.getLabel( tpagetpage31.getGXPanel(),  "SignTool path:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  9,  344,  84,  13);
		tpagetpage57 = new GXTabPage(tctrlWiz, "Last", 5,  6, 510, 373, UIFactory.getColor(15), UIFactory.getColor(18), 0, 0);
		edtavLibname = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 129,  15,  373,  21, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage57.getGXPanel(),  129,  15,  373,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV22Libnam" );
		((GXEdit)((GUIObject)edtavLibname).getGXComponent()).setAlignment(0);
		((GUIObject)edtavLibname).addFocusListener(this);
		((GUIObject)edtavLibname).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		// The two-digit mask Z9 keeps major, minor and release in 0..99, which fits the byte
		// fields.
		edtavVersionmaj = new GUIObjectByte(new GXEdit(2, "Z9", UIFactory.getFont("Courier New", 0, 9), 129,  53,  24,  21, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true), tpagetpage57.getGXPanel(),  129,  53,  24,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV21Versio" );
		((GXEdit)((GUIObject)edtavVersionmaj).getGXComponent()).setAlignment(1);
		((GUIObject)edtavVersionmaj).addFocusListener(this);
		((GUIObject)edtavVersionmaj).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavVersionmin = new GUIObjectByte(new GXEdit(2, "Z9", UIFactory.getFont("Courier New", 0, 9), 159,  53,  24,  21, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true), tpagetpage57.getGXPanel(),  159,  53,  24,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV30Versio" );
		((GXEdit)((GUIObject)edtavVersionmin).getGXComponent()).setAlignment(1);
		((GUIObject)edtavVersionmin).addFocusListener(this);
		((GUIObject)edtavVersionmin).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavVersionrel = new GUIObjectByte(new GXEdit(2, "Z9", UIFactory.getFont("Courier New", 0, 9), 189,  53,  24,  21, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true), tpagetpage57.getGXPanel(),  189,  53,  24,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV31Versio" );
		((GXEdit)((GUIObject)edtavVersionrel).getGXComponent()).setAlignment(1);
		((GUIObject)edtavVersionrel).addFocusListener(this);
		((GUIObject)edtavVersionrel).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		// The four-digit mask ZZZ9 allows 0..9999 for the build, held in a short.
		edtavVersionbld = new GUIObjectShort(new GXEdit(4, "ZZZ9", UIFactory.getFont("Courier New", 0, 9), 220,  53,  38,  21, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.NUMERIC, false, true), tpagetpage57.getGXPanel(),  220,  53,  38,  21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV32Versio" );
		((GXEdit)((GUIObject)edtavVersionbld).getGXComponent()).setAlignment(1);
		((GUIObject)edtavVersionbld).addFocusListener(this);
		((GUIObject)edtavVersionbld).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		chkavAutoincver = new GUIObjectByte(new GXCheckBox(tpagetpage57.getGXPanel(),  "Autoincrement version",  new Byte((byte)(1)) , new Byte((byte)(0)) ), tpagetpage57.getGXPanel(),  354,  57,  148,  15,Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV52Autoin" );
		((GUIObject)chkavAutoincver).addFocusListener(this);
		((GUIObject)chkavAutoincver).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		edtavMensaje = new GUIObjectString(new GXEdit(40,  "", UIFactory.getFont("Arial", 1, 10), 8,  89,  494,  258, tpagetpage57.getGXPanel(), false, 2, GXTypeConstants.LONGVARCHAR, false, true), tpagetpage57.getGXPanel(),  8,  89,  494,  258, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Arial", 1, 10), false, "AV27Mensaj" );
		((GXEdit)((GUIObject)edtavMensaje).getGXComponent()).setAlignment(0);
		((GUIObject)edtavMensaje).addFocusListener(this);
		((GUIObject)edtavMensaje).getGXComponent().setHelpId("HLP_Wbrowser.htm");
		lbllbl60 = UIFactory.getLabel( tpagetpage57.getGXPanel(),  "Application name:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  19,  102,  13);
		lbllbl58 = UIFactory.getLabel( tpagetpage57.getGXPanel(),  "Version:",  0,  Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8),  false,  0,  8,  57,  47,  13);
		 
		// Focus order: first-page controls, then the plug-in page, then the last page, and finally
		// Exit, Previous and Next.
		super.focusManager.setControlList(new IFocusableControl[]{ chkavMicrosoft , edtavVmver , chkavInsmaqvir , chkavCurrentvm , lstavDepcab , chkavInscab , edtavCredential , edtavContainer , edtavClave , edtavSigncode , cmbavSecurity , chkavTimestamp , chkavGxclasses , edtavMurl , bttDcom , bttBms0 , bttBms4 , bttBms1 , bttBms2 , bttBms3 , chkavPlugin , chkavPluginie , cmbavPluginve , chkavGxclsns , lstavDepjar , chkavInsjar , edtavPluginnsvm , edtavPluginvm , cmbavKsign , edtavProfile , edtavPassword , edtavCertificad , edtavSigntool , bttBns8 , bttBns7 , bttBns5 , bttBns6 , edtavLibname , edtavVersionmaj , edtavVersionmin , edtavVersionrel , edtavVersionbld , chkavAutoincver , edtavMensaje , bttbtt69 , bttAnt , bttProximo });
	}

	/**
	 * Shows or hides the first-page controls from microsoft and related flags. The DCOM button,
	 * the timestamp box and the signing fields need only microsoft; the dependency list and VM
	 * version controls also need their own flags. Run at start and on each change of the microsoft
	 * box.
	 */
	public void S112( )
	{
		bttBms0.setGXVisible(microsoft*installCab);
		bttBms4.setGXVisible(microsoft*installCab);
		bttBms1.setGXVisible(microsoft);
		bttBms2.setGXVisible(microsoft);
		bttBms3.setGXVisible(microsoft);
		bttDcom.setGXVisible(microsoft);
		((GUIObject)chkavTimestamp).setVisible(microsoft);
		lblMtext01.setGXVisible(microsoft*installVm*(1-currentVm));
		lblMtext1.setGXVisible(microsoft);
		lblMtext2.setGXVisible(microsoft);
		lblMtext3.setGXVisible(microsoft);
		lblMtext4.setGXVisible(microsoft);
		lblMtext5.setGXVisible(microsoft);
		((GUIObject)chkavInscab).setVisible(microsoft);
		((GUIObject)lstavDepcab).setVisible(microsoft*installCab);
		((GUIObject)chkavCurrentvm).setVisible(microsoft*installVm);
		((GUIObject)edtavVmver).setVisible(microsoft*installVm*(1-currentVm));
		((GUIObject)chkavInsmaqvir).setVisible(microsoft);
		((GUIObject)edtavCredential).setVisible(microsoft);
		((GUIObject)edtavClave).setVisible(microsoft);
		((GUIObject)edtavSigncode).setVisible(microsoft);
		((GUIObject)cmbavSecurity).setVisible(microsoft);
		((GUIObject)edtavContainer).setVisible(microsoft);
		((GUIObject)chkavGxclasses).setVisible(microsoft);
		lblMtext6.setGXVisible(microsoft*(gxClasses+installCab));
		((GUIObject)edtavMurl).setVisible(microsoft*(gxClasses+installCab));
	}

	/**
	 * Reads the controls first so the refresh writes back the user's latest input rather than
	 * older field values.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand();
	}

	/**
	 * Pushes every field into its control; the inverse of ControlsToVariables, used after Start
	 * loads settings and on refresh.
	 */
	protected void VariablesToControls( )
	{
		((GUIObject)chkavMicrosoft).setValue(microsoft);
		((GUIObject)edtavCredential).setValue(credentials);
		((GUIObject)edtavClave).setValue(privateKey);
		((GUIObject)edtavSigncode).setValue(signCodePath);
		((GUIObject)cmbavSecurity).setValue(security);
		((GUIObject)edtavContainer).setValue(container);
		((GUIObject)chkavInsmaqvir).setValue(installVm);
		((GUIObject)edtavVmver).setValue(vmVersion);
		((GUIObject)chkavInscab).setValue(installCab);
		((GUIObject)chkavCurrentvm).setValue(currentVm);
		((GUIObject)lstavDepcab).setValue(depCab);
		((GUIObject)edtavMurl).setValue(modelUrl);
		((GUIObject)chkavGxclasses).setValue(gxClasses);
		((GUIObject)chkavTimestamp).setValue(timestamp);
		((GUIObject)edtavSigntool).setValue(signToolPath);
		((GUIObject)edtavCertificad).setValue(certificate);
		((GUIObject)edtavPassword).setValue(password);
		((GUIObject)edtavProfile).setValue(profile);
		((GUIObject)lstavDepjar).setValue(depJar);
		((GUIObject)chkavInsjar).setValue(installJar);
		((GUIObject)chkavGxclsns).setValue(gxClassesNs);
		((GUIObject)chkavPlugin).setValue(plugin);
		((GUIObject)chkavPluginie).setValue(pluginIe);
		((GUIObject)cmbavKsign).setValue(keySign);
		((GUIObject)edtavPluginnsvm).setValue(pluginNsUrl);
		((GUIObject)edtavPluginvm).setValue(pluginIeUrl);
		((GUIObject)cmbavPluginve).setValue(pluginVersion);
		((GUIObject)edtavVersionmaj).setValue(versionMajor);
		((GUIObject)edtavLibname).setValue(libraryName);
		((GUIObject)edtavMensaje).setValue(messages);
		((GUIObject)edtavVersionmin).setValue(versionMinor);
		((GUIObject)edtavVersionrel).setValue(versionRelease);
		((GUIObject)edtavVersionbld).setValue(versionBuild);
		((GUIObject)chkavAutoincver).setValue(autoIncrement);
	}

	protected void eventLevelResetContext( )
	{
	}

	public void refreshArray( String array )
	{
		if ( array.equals("GXv_int7") )
		{
		}
		if ( array.equals("GXv_int6") )
		{
		}
		if ( array.equals("GXv_int5") )
		{
		}
		if ( array.equals("GXv_char4") )
		{
		}
		if ( array.equals("GXv_int2") )
		{
		}
		if ( array.equals("GXv_int1") )
		{
		}
		if ( array.equals("Listarch") )
		{
		}
		if ( array.equals("Listzarc") )
		{
		}
		if ( array.equals("Todelete") )
		{
		}
		if ( array.equals("Files") )
		{
		}
	}

	protected void focusEventDispatch( Object eventSource )
	{
	}

	public static Object refClasses( )
	{
		new wbrowser( 0);
		return new GXcfg();
	}

	/**
	 * Saves each wizard setting under the 'Browser Deployment' section and then writes the store.
	 * Start reads the same keys, so a key name changed here must also change there.
	 */
	public void S152( )
	{
		getvariables.setStringProperty("Browser Deployment", "ModelURL", modelUrl);
		getvariables.setByteProperty("Browser Deployment", "GxClassesNS", gxClassesNs);
		getvariables.setStringProperty("Browser Deployment", "Credentials", credentials);
		getvariables.setStringProperty("Browser Deployment", "Clave", privateKey);
		getvariables.setStringProperty("Browser Deployment", "Container", container);
		getvariables.setStringProperty("Browser Deployment", "KSign", keySign);
		getvariables.setStringProperty("Browser Deployment", "PluginVM", pluginIeUrl);
		getvariables.setStringProperty("Browser Deployment", "PluginVE", pluginVersion);
		getvariables.setStringProperty("Browser Deployment", "PluginNSVM", pluginNsUrl);
		getvariables.setStringProperty("Browser Deployment", "SignCode", signCodePath);
		getvariables.setStringProperty("Browser Deployment", "Security", security);
		getvariables.setStringProperty("Browser Deployment", "Profile", profile);
		getvariables.setStringProperty("Browser Deployment", "Password", password);
		getvariables.setStringProperty("Browser Deployment", "Certificate", certificate);
		getvariables.setStringProperty("Browser Deployment", "Signtool", signToolPath);
		getvariables.setStringProperty("Browser Deployment", "Package", packageName);
		getvariables.setByteProperty("Browser Deployment", "Timestamp", timestamp);
		getvariables.setStringProperty("Browser Deployment", "LibName", libraryName);
		getvariables.setProperty("Browser Deployment", "VersionMaj", versionMajor);
		getvariables.setProperty("Browser Deployment", "VersionMin", versionMinor);
		getvariables.setProperty("Browser Deployment", "VersionRel", versionRelease);
		// With auto-increment on and a computed next build, e.g. 16 after a build of 15, that
		// value is saved; otherwise the build as entered is kept.
		if ( ( autoIncrement == 1 ) && ( autoBuild != 0 ) )
		{
			getvariables.setProperty("Browser Deployment", "VersionBld", autoBuild);
		}
		else
		{
			getvariables.setProperty("Browser Deployment", "VersionBld", versionBuild);
		}
		getvariables.setStringProperty("Browser Deployment", "VMVersion", vmVersion);
		getvariables.setByteProperty("Browser Deployment", "Microsoft", microsoft);
		getvariables.setByteProperty("Browser Deployment", "Plugin", plugin);
		getvariables.setByteProperty("Browser Deployment", "PluginIE", pluginIe);
		getvariables.setByteProperty("Browser Deployment", "GxClasses", gxClasses);
		getvariables.setByteProperty("Browser Deployment", "InsertVM", installVm);
		getvariables.setByteProperty("Browser Deployment", "InsertCAB", installCab);
		getvariables.setByteProperty("Browser Deployment", "CurrentVM", currentVm);
		getvariables.setByteProperty("Browser Deployment", "AutoIncVer", autoIncrement);
		getvariables.setByteProperty("Browser Deployment", "InsertJAR", installJar);
		getvariables.setListBoxProperty("Browser Deployment", "DepCab", lstavDepcab);
		getvariables.setListBoxProperty("Browser Deployment", "DepJar", lstavDepjar);
		getvariables.setByteProperty("Browser Deployment", "DCOMAuth", dcomAuth);
		getvariables.setByteProperty("Browser Deployment", "DCOMConf", dcomConf);
		getvariables.setByteProperty("Browser Deployment", "DCOMHTTP", dcomHttp);
		getvariables.setByteProperty("Browser Deployment", "DCOMTCP", dcomTcp);
		getvariables.setByteProperty("Browser Deployment", "DCOMHTTPFirst", dcomHttpFirst);
		getvariables.save();
	}

	/**
	 * Current box change: the version field and its label show only when microsoft and installVm
	 * are 1 and currentVm is 0.
	 */
	public void E24V022( )
	{
		/* Currentvm_Click Routine */
		eventLevelContext();
		((GUIObject)edtavVmver).setVisible(microsoft*installVm*(1-currentVm));
		lblMtext01.setGXVisible(microsoft*installVm*(1-currentVm));
		eventLevelResetContext();
	}

	/**
	 * Start event: clears the status bar, derives the package data, empties the files grid, loads
	 * the saved settings and list entries, shows page 1 and applies the visibility rules.
	 */
	public void E12V022( )
	{
		/* Start Routine */
		eventNoLevelContext();
		context.msgStatus( "");
		// packageName is the location file name; Finish uses it for <name>.jar and <name>.cab.
		packageName = LocationClasses.getClientLocation().getLocationFileName() ;
		// CR LF line break used between log entries.
		newLine = GXutil.chr( 13)+GXutil.chr( 10);
		language = Application.getClientPreferences().getModelLANGUAGE();
		// Package path with dots turned into backslashes, e.g. a.b.c gives a\b\c; Finish puts it
		// in front of client.cfg.
		packageDir = Application.getClientPreferences().getPACKAGE().replace('.', '\\');
		row = (short)(1);
		while ( row <= 10 )
		{
			column = (short)(1);
			while ( column <= 300 )
			{
				files[row-1][column-1] = "";
				refreshArray("Files");
				column = (short)(column+1);
			}
			row = (short)(row+1);
		}
		((GXListBox)(((GUIObject)lstavDepcab).getGXComponent())).removeAllItems();
		((GXListBox)(((GUIObject)lstavDepjar).getGXComponent())).removeAllItems();
		// The keys read here are the ones S152 writes.
		modelUrl = getvariables.getStringProperty("Browser Deployment", "ModelURL");
		gxClassesNs = getvariables.getByteProperty("Browser Deployment", "GxClassesNS");
		credentials = getvariables.getStringProperty("Browser Deployment", "Credentials");
		privateKey = getvariables.getStringProperty("Browser Deployment", "Clave");
		container = getvariables.getStringProperty("Browser Deployment", "Container");
		keySign = getvariables.getStringProperty("Browser Deployment", "KSign");
		pluginIeUrl = getvariables.getStringProperty("Browser Deployment", "PluginVM");
		pluginNsUrl = getvariables.getStringProperty("Browser Deployment", "PluginNSVM");
		pluginVersion = getvariables.getStringProperty("Browser Deployment", "PluginVE");
		signCodePath = getvariables.getStringProperty("Browser Deployment", "SignCode");
		security = getvariables.getStringProperty("Browser Deployment", "Security");
		profile = getvariables.getStringProperty("Browser Deployment", "Profile");
		password = getvariables.getStringProperty("Browser Deployment", "Password");
		certificate = getvariables.getStringProperty("Browser Deployment", "Certificate");
		signToolPath = getvariables.getStringProperty("Browser Deployment", "Signtool");
		libraryName = getvariables.getStringProperty("Browser Deployment", "LibName");
		timestamp = getvariables.getByteProperty("Browser Deployment", "Timestamp");
		versionMajor = getvariables.getByteProperty("Browser Deployment", "VersionMaj");
		versionMinor = getvariables.getByteProperty("Browser Deployment", "VersionMin");
		versionRelease = getvariables.getByteProperty("Browser Deployment", "VersionRel");
		versionBuild = getvariables.getShortProperty("Browser Deployment", "VersionBld");
		vmVersion = getvariables.getStringProperty("Browser Deployment", "VMVersion");
		microsoft = getvariables.getByteProperty("Browser Deployment", "Microsoft");
		plugin = getvariables.getByteProperty("Browser Deployment", "Plugin");
		pluginIe = getvariables.getByteProperty("Browser Deployment", "PluginIE");
		gxClasses = getvariables.getByteProperty("Browser Deployment", "GxClasses");
		installVm = getvariables.getByteProperty("Browser Deployment", "InsertVM");
		installCab = getvariables.getByteProperty("Browser Deployment", "InsertCAB");
		currentVm = getvariables.getByteProperty("Browser Deployment", "CurrentVM");
		autoIncrement = getvariables.getByteProperty("Browser Deployment", "AutoIncVer");
		installJar = getvariables.getByteProperty("Browser Deployment", "InsertJAR");
		dcomAuth = getvariables.getByteProperty("Browser Deployment", "DCOMAuth");
		dcomConf = getvariables.getByteProperty("Browser Deployment", "DCOMConf");
		dcomHttp = getvariables.getByteProperty("Browser Deployment", "DCOMHTTP");
		dcomTcp = getvariables.getByteProperty("Browser Deployment", "DCOMTCP");
		dcomHttpFirst = getvariables.getByteProperty("Browser Deployment", "DCOMHTTPFirst");
		// Fields go into the controls first; the saved list entries are then loaded straight into
		// the two list controls.
		VariablesToControls();
		getvariables.getListBoxProperty("Browser Deployment", "DepCab", lstavDepcab);
		getvariables.getListBoxProperty("Browser Deployment", "DepJar", lstavDepjar);
		// The visibility routines run only after the flags are loaded, since they read the fields.
		tctrlWiz.setActivePage(1);
		/* Execute user subroutine: S112 */
		S112 ();
		if (returnInSub) return;
		/* Execute user subroutine: S122 */
		S122 ();
		if (returnInSub) return;
		/* Execute user subroutine: S132 */
		S132 ();
		if (returnInSub) return;
		// Blank plug-in download URLs get fixed defaults, which are also shown in their fields.
		if ( GXutil.strcmp(pluginNsUrl, "") == 0 )
		{
			pluginNsUrl = "http://java.sun.com/products/plugin/1.3/plugin-install.html";
			((GUIObject)edtavPluginnsvm).setValue(pluginNsUrl);
		}
		if ( GXutil.strcmp(pluginIeUrl, "") == 0 )
		{
			pluginIeUrl = "http://java.sun.com/products/plugin/1.3/jinstall-13-win32.cab#Version=1,3,0,0";
			((GUIObject)edtavPluginvm).setValue(pluginIeUrl);
		}
	}

	/**
	 * Microsoft checkbox change: S112 recomputes the first-page visibility.
	 */
	public void E15V022( )
	{
		/* Microsoft_Click Routine */
		eventLevelContext();
		/* Execute user subroutine: S112 */
		S112 ();
		if (returnInSub) return;
	}

	/**
	 * Credentials picker: offers .spc files, stores the chosen path in credentials and shows it in
	 * its field.
	 */
	public void E17V022( )
	{
		/* 'Credentials' Routine */
		eventLevelContext();
		tempStrings[0]=credentials;
		com.genexus.ui.GXCommonDialogs.gxselfile(tempStrings, credentials, "Credential Files (*.spc)|*.spc", "Select Credentials File", "Open", 0);
		credentials = tempStrings[0];
		((GUIObject)edtavCredential).setValue(credentials);
		((GUIObject)edtavCredential).setValue(credentials);
		eventLevelResetContext();
	}

	protected String getFrmTitle( )
	{
		return "Browser Deployment Wizard";
	}
}

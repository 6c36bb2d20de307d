/*
 * A three-page modal wizard for deploying a program. On page 1 the user picks the main programs to
 * deploy. On page 2 they review and edit the files attached to each location. On page 3 they set
 * how each location is transferred. Control events reach the eNNV052 handlers through the dispatch
 * methods, and the handlers delegate to the SNNN routines. Those routines share the AV fields,
 * refreshed from the controls by ControlsToVariables, and the returnInSub flag, which tells a
 * handler to clean up and close the window. Work is split with the wizard2, wizard3, DeployWizE,
 * getvariables and LocationClasses helpers. A "/batch" switch hides the frame and runs Finish
 * directly.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.Preferences;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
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

import java.io.File;

/**
 * Overrides the GXWorkpanel hooks to describe the form, build its controls in screen, and route
 * control and menu events to the handlers below.
 */
public final  class udeployw extends GXWorkpanel
{
	/**
	 * Picks the configuration class, registers the panel as Application.realMainProgram, and runs
	 * it with what remains of the arguments.
	 */
	public static void main( String args[] )
	{
		// A first argument that is not a switch names the package holding GXcfg
		if( args.length > 0 && !args[0].trim().startsWith("/") )
		{
			String defaultPackage = args[0];
			// Adds the trailing dot so that "pkg.sub" and "pkg.sub." both yield the class name
			// "pkg.sub.GXcfg".
			if( !defaultPackage.endsWith(".") )
			{
				defaultPackage = defaultPackage + ".";
			}
			try
			{
				Preferences.defaultResourceClass = Class.forName(defaultPackage + "GXcfg");
				Application.init(Preferences.defaultResourceClass);
			}
			catch(ClassNotFoundException e)
			{
				// Only a message is printed; Application.init is skipped on this path and start-up
				// continues.
				System.err.println("Class Not Found " + defaultPackage + "GXcfg");
			}
			// Shifts the later arguments down one place, so the command line that followed the
			// package name starts at args[0]; the array keeps its length.
			System.arraycopy(args, 1, args, 0, args.length -1);
		}
		else
		{
			try
			{
				// With no package argument, GXcfg is first looked up by its bare name. Any
				// Throwable, including one thrown inside init, falls back to this package's GXcfg,
				// which is cached in gxcfgClass.
				Application.init(Class.forName("GXcfg"));
			}
			catch (Throwable ee)
			{
				Application.init(gxcfgClass == null ? gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg") : gxcfgClass);
			}
		}
		udeployw pgm = new udeployw (-1);
		Application.realMainProgram = pgm;
		// The panel must be registered before executeCmdLine, because execute starts the window
		// right away.
		pgm.executeCmdLine(args);
	}

	/**
	 * Only args[0] is used, as a single string. An empty array is caught and gives "", so the
	 * later "/batch" checks find no switch.
	 */
	public void executeCmdLine( String[] args )
	{
		String aP0 = "";
		try
		{
		   aP0 = args[0];
		}
		catch ( ArrayIndexOutOfBoundsException e)
		{
		}
		execute(aP0);
	}

	/**
	 * Builds a ModelContext bound to this class and passes it to the two-argument constructor.
	 */
	public udeployw( int remoteHandle)
	{
		this( remoteHandle, new ModelContext( udeployw.class ));
	}

	public udeployw( int remoteHandle,
					ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "DeployW" ;
	}

	protected String getFrmTitle( )
	{
		return "Deployment Wizard" ;
	}

	/**
	 * The menu bar is created with this panel as its owner; its items come back through
	 * menuActionPerformed.
	 */
	protected GXMenuBar getMenuBar( )
	{
		return new bwizardm(this);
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
		// Width and height match the 576x404 GXPanel1 that screen creates.
		return 576 ;
	}

	protected int getFrmHeight( )
	{
		return 404 ;
	}

	protected String getHelpId( )
	{
		return "HLP_WDeployW.htm";
	}

	protected int getFrmBackground( )
	{
		// Colour indexes 15 and 6 are the same ones screen passes to setIBackground and
		// setIForeground.
		return UIFactory.getColor(15) ;
	}

	protected int getFrmForeground( )
	{
		return UIFactory.getColor(6) ;
	}

	protected boolean isMainProgram( )
	{
		return true;
	}

	/**
	 * The wizard is modal and has no database access, so no data-loading path runs for it.
	 */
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
		return 1 ;
	}

	protected boolean getMaxButton( )
	{
		return true;
	}

	protected boolean getMinButton( )
	{
		return true;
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
		return "" ;
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	/**
	 * The command line is stored before start() because both e13V052 and isMDI read AV49cmdLin
	 * while the window starts.
	 */
	public void execute( String aP0 )
	{
		execute_int(aP0);
	}

	private void execute_int( String aP0 )
	{
		AV49cmdLin = aP0;
		this.start();
	}

	/**
	 * In this class the refresh path ends in nextLoad, which does nothing.
	 */
	protected void standAlone( )
	{
		e11V052( ) ;
	}

	/**
	 * Pulls the control values into the AV fields first, so that standAlone and
	 * VariablesToControls work on current data.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables() ;
		GXRefreshCommand() ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone( ) ;
		VariablesToControls( ) ;
	}

	/**
	 * Only copies the control values into the AV fields.
	 */
	public void e12V052( )
	{
		eventLevelContext( ) ;
	}

	/**
	 * The switch test lower-cases the text and searches for a substring, so "/BATCH" matches, and
	 * so does "x/batchy". Any result above zero counts as found, and then the window is not an MDI
	 * child.
	 */
	public boolean isMDI( )
	{
		if ( GXutil.strSearch( GXutil.lower( AV49cmdLin) , "/batch" , 1) > 0 )
		{
			return false;
		}
		else
		{
			return super.isMDI( ) ;
		}
	}

	private void dummy( )
	{
	}

	/**
	 * Runs the start event. If that event set returnInSub, the window is cleaned up before it is
	 * ever used.
	 */
	protected void GXStart( )
	{
		e13V052( ) ;
		if ( returnInSub )
		{
			// canCleanup gates every cleanup call in this class; when it returns false, the
			// handler just returns and the window stays open.
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * Start event. Order matters here: the helpers must be wired to the controls before S172 loads
	 * the last configuration, because S172 fills the very lists handed to them.
	 */
	public void e13V052( )
	{
		eventNoLevelContext( ) ;
		lblLfn.setGXVisible( 0 );
		((GUIObject)edtavLocname).setVisible( 0 );
		// These two list boxes are not placed on any tab page or in the focus list. They must
		// exist before S172 passes them to DeployWizE.initializeLocationsList.
		lstavSeleclocat = new GUIObjectString(new GXListBox(GXPanel1));
		lstavAvaillocat = new GUIObjectString(new GXListBox(GXPanel1));
		wizard2.selectedLocations = (GXListBox)((GUIObject)lstavSeleclocat).getGXComponent();
		wizard2.selectedMains = (GXListBox)((GUIObject)lstavSelecmains).getGXComponent();
		wizard2.locationCombo = (GXComboBox)((GUIObject)cmbavLocation).getGXComponent();
		wizard2.locationObjects = (GXListBox)((GUIObject)lstavObjects).getGXComponent();
		wizard2.classListFile = lblFname;
		wizard2.addFromFile = (GXCheckBox)((GUIObject)chkavAddfrom).getGXComponent();
		wizard2.statusBar = super.statusBar;
		DWizardTabObjects.setupButton(bttAddimages);
		// wizard3 reads the same selected-locations list box that wizard2 was given, so both tabs
		// see one set of locations.
		wizard3.selectedLocations = (GXListBox)((GUIObject)lstavSeleclocat).getGXComponent();
		wizard3.locations = (GXListBox)((GUIObject)lstavTlocations).getGXComponent();
		wizard3.transferLocation = chkavTransfer;
		wizard3.locationName = edtavLocname;
		wizard3.transferType = cmbavTipotransf;
		wizard3.targetDir = edtavTargetdir;
		wizard3.ftpHost = edtavHost;
		wizard3.ftpUser = edtavUser;
		wizard3.ftpPassword = edtavPassword;
		wizard3.statusBar = super.statusBar;
		// The wizard opens on page 1, where there is nothing to go back to.
		bttBprev.setGXEnabled( 0 );
		rctFtprect.setCaption( " FTP Information " );
		rctFtprect.setFontBold( 1 );
		// getvariables supplies the last used configuration path, and S172 then loads it into the
		// lists.
		AV44confFi = getvariables.getLastConfigurationFileName( ) ;
		S172 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
		// In batch mode the MDI frame, if any, is hidden. Finish stays disabled only when S172
		// found no selected mains in the loaded configuration, and that case ends the run with a
		// message.
		if ( GXutil.strSearch( GXutil.lower( AV49cmdLin) , "/batch" , 1) > 0 )
		{
			udeployw.isBatch = true;
			if ( UIFactory.getMDIFrame( ) != null )
			{
				UIFactory.getMDIFrame( ).setVisible( false );
			}
			if ( bttBfinish.getGXEnabled( ) == 0 )
			{
				GXutil.msg( me() , "You have to interactively deploy at least once to use batch deployment" );
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
			// S112 runs the page-leaving steps, saves the configuration, calls the processors and
			// sets returnInSub, so the window is cleaned up right after.
			S112 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
		}
	}

	/**
	 * Handler for the "<" button: moves the highlighted main from the selected list back to the
	 * available one.
	 */
	public void e14V052( )
	{
		eventLevelContext( ) ;
		// A selection that is blank after rtrim moves nothing, but the button check below still
		// runs.
		if ( GXutil.strcmp("", GXutil.rtrim( AV8SelecMa)) != 0 )
		{
			((GXListBox)((GUIObject)lstavAvailmains).getGXComponent()).addItem(AV8SelecMa , ((GUIObject)lstavSelecmains).getDescription(), 0);
			((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).removeItem(AV8SelecMa);
			// Both lists are re-sorted after every move so their order does not depend on the
			// order of the clicks.
			getvariables.sortListBox( lstavAvailmains) ;
			getvariables.sortListBox( lstavSelecmains) ;
		}
		// Removing the last selected main leaves nothing to deploy, so Next and Finish are
		// disabled until a main is added again.
		if ( ((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).getItemCount() == 0 )
		{
			bttBnext.setGXEnabled( 0 );
			bttBfinish.setGXEnabled( 0 );
		}
		eventLevelResetContext( ) ;
	}

	/**
	 * Handler for the ">" button: moves the highlighted available main into the selected list and
	 * re-enables Next and Finish once at least one main is selected.
	 */
	public void e15V052( )
	{
		eventLevelContext( ) ;
		if ( GXutil.strcmp("", GXutil.rtrim( AV6AvailMa)) != 0 )
		{
			((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).addItem(AV6AvailMa , ((GUIObject)lstavAvailmains).getDescription(), 0);
			((GXListBox)((GUIObject)lstavAvailmains).getGXComponent()).removeItem(AV6AvailMa);
			getvariables.sortListBox( lstavAvailmains) ;
			getvariables.sortListBox( lstavSelecmains) ;
		}
		if ( ((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).getItemCount() > 0 )
		{
			bttBnext.setGXEnabled( 1 );
			bttBfinish.setGXEnabled( 1 );
		}
		eventLevelResetContext( ) ;
	}

	/**
	 * "Add images" button: wizard2 adds the images, then S122 reloads and recounts the object
	 * list.
	 */
	public void e16V052( )
	{
		eventLevelContext( ) ;
		wizard2.addImages( ) ;
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * The location combo changed, so S122 reloads the object list for the newly chosen location.
	 */
	public void e17V052( )
	{
		eventLevelContext( ) ;
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * "Add classes" button: wizard2 adds the classes, then S122 reloads and recounts the list.
	 */
	public void e18V052( )
	{
		eventLevelContext( ) ;
		wizard2.addObjects( ) ;
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * "Remove File" button: deletes the highlighted entry AV10Object through wizard2 and reloads
	 * the list.
	 */
	public void e19V052( )
	{
		eventLevelContext( ) ;
		wizard2.deleteFile( AV10Object) ;
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * When a different object is selected, Remove is enabled only if wizard2.canDelete allows it.
	 * Its byte result is passed straight to setGXEnabled, so 1 enables and 0 disables.
	 */
	public void e20V052( )
	{
		eventLevelContext( ) ;
		AV30Enable = wizard2.canDelete( AV10Object);
		bttBtndel.setGXEnabled( AV30Enable );
		eventLevelResetContext( ) ;
	}

	/**
	 * Steps taken on leaving page 1. AV47Ok starts at 1, and a LoadException lets the user decide
	 * through werrorli whether to go on. The object list and the file selector are prepared only
	 * if AV47Ok is still 1.
	 */
	public void S18121( )
	{
		DeployWizE.setupRemainingLocations( ) ;
		wizard2.startTab( ) ;
		AV47Ok = 1;
		try
		{
			// Must run after setupRemainingLocations and startTab, because it prunes the location
			// list that those steps prepared.
			DeployWizE.removeUnusedLocationsFromList( wizard2) ;
		}
		catch (LoadException e)
		{
			AV35mens = e.getMessage() ;
			// The one-element arrays act as in/out parameters. werrorli receives the message and
			// the OK flag in slot 0 and may overwrite them, so both are read back afterwards.
			GXv_vchar1[0] = AV35mens ;
			GXv_int2[0] = AV47Ok ;
			new werrorli(this.remoteHandle, this.context).execute( GXv_vchar1, GXv_int2) ;
			AV35mens = GXv_vchar1[0] ;
			AV47Ok = GXv_int2[0] ;
		}
		if ( AV47Ok == 1 )
		{
			S122 ();
			if (returnInSub) return;
			ControlsToVariables() ;
			S20242 ();
			if (returnInSub) return;
		}
	}

	/**
	 * Steps taken on leaving page 2: close wizard2's tab, open wizard3's, refresh the variables,
	 * then show or hide the transfer controls through S152.
	 */
	public void S19140( )
	{
		wizard2.endTab( ) ;
		wizard3.startTab( ) ;
		ControlsToVariables() ;
		S152 ();
		if (returnInSub) return;
	}

	/**
	 * Next button. Both page checks read the page before it changes, so only one of them runs.
	 * From page 2, AV47Ok still holds the value set on leaving page 1. For example, on page 2 the
	 * handler runs S19140, disables Next, moves to page 3, and the caption ends "3/3 - " plus the
	 * file name.
	 */
	public void e21V052( )
	{
		eventLevelContext( ) ;
		if ( tctrlTab.getActivePage() == 1 )
		{
			S18121 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
			bttBprev.setGXEnabled( 1 );
		}
		if ( tctrlTab.getActivePage() == 2 )
		{
			S19140 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
			bttBnext.setGXEnabled( 0 );
		}
		// The page moves forward only while AV47Ok is 1 and the tab control is not already on its
		// last page.
		if ( ( AV47Ok == 1 ) && ( tctrlTab.getActivePage() < tctrlTab.getPageCount() ) )
		{
			tctrlTab.setActivePage( (short)(tctrlTab.getActivePage()+1) );
		}
		S132 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
		eventLevelResetContext( ) ;
	}

	/**
	 * Previous button. Going back from page 3 first commits the location edits. Going back from
	 * page 2 resets the remaining locations that were set up when leaving page 1.
	 */
	public void e22V052( )
	{
		eventLevelContext( ) ;
		if ( tctrlTab.getActivePage() == 3 )
		{
			wizard3.locationChange( ) ;
			ControlsToVariables() ;
		}
		if ( tctrlTab.getActivePage() == 2 )
		{
			DeployWizE.resetRemainingLocations( ) ;
		}
		if ( tctrlTab.getActivePage() > 1 )
		{
			tctrlTab.setActivePage( (short)(tctrlTab.getActivePage()-1) );
		}
		S132 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
		else
		{
			// The buttons are adjusted after the move: page 1 has no Previous, and page 2 has Next
			// again because page 3 follows it.
			if ( tctrlTab.getActivePage() == 1 )
			{
				bttBprev.setGXEnabled( 0 );
			}
			if ( tctrlTab.getActivePage() == 2 )
			{
				bttBnext.setGXEnabled( 1 );
			}
		}
		eventLevelResetContext( ) ;
	}

	/**
	 * Exit button. Page 3 edits are committed and S142 saves the configuration before the window
	 * is cleaned up.
	 */
	public void e23V052( )
	{
		eventLevelContext( ) ;
		if ( tctrlTab.getActivePage() == 3 )
		{
			wizard3.locationChange( ) ;
			ControlsToVariables() ;
		}
		S142 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
		if (canCleanup()) {
		returnInSub = true;
		cleanup();
		}
	}

	/**
	 * Finish button: runs S112, which ends with returnInSub set, so the window closes.
	 */
	public void e24V052( )
	{
		eventLevelContext( ) ;
		S112 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * Runs the leave steps from the current page forward. Page 1 runs S18121 and then S19140, and
	 * it stops if the user declined after an error. The page-2 check that follows still sees page
	 * 1, so S19140 does not run twice.
	 */
	public void S112( )
	{
		if ( tctrlTab.getActivePage() == 1 )
		{
			S18121 ();
			if (returnInSub || AV47Ok == 0) return;
			S19140 ();
			if (returnInSub) return;
		}
		if ( tctrlTab.getActivePage() == 2 )
		{
			S19140 ();
			if (returnInSub) return;
		}
		tctrlTab.setActivePage( (short)(3) );
		if ( tctrlTab.getActivePage() == 3 )
		{
			wizard3.locationChange( ) ;
			ControlsToVariables() ;
		}
		// The configuration is saved before the processors are called, so they work with what the
		// wizard holds now.
		DeployWizE.saveConfigurationFile( ) ;
		DeployWizE.callProcessors( ) ;
		// Callers such as e24V052 and e13V052 take this flag as the signal to clean up and close.
		returnInSub = true;
	}

	/**
	 * Exit event. It does not call cleanup itself, because cleanup is what calls GXExit, and
	 * calling it here would recurse.
	 */
	protected void GXExit( )
	{
		e25V052( ) ;
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			}
			return  ;
		}
	}

	/**
	 * Releases everything held by LocationClasses when the window exits.
	 */
	public void e25V052( )
	{
		eventLevelContext( ) ;
		LocationClasses.cleanupAll( ) ;
	}

	/**
	 * The "..." button lets wizard2 pick a class-list file, then S122 reloads the objects.
	 */
	public void e26V052( )
	{
		eventLevelContext( ) ;
		wizard2.selectClassListFile( ) ;
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * The "Add classes from file" checkbox changed. Its byte value, built as 1 and 0 in screen,
	 * goes to wizard2, then the file selector's visibility and the object list are refreshed.
	 */
	public void e27V052( )
	{
		eventLevelContext( ) ;
		wizard2.setClassListFile( AV32AddFro) ;
		S20242 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
		S122 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * The file button and its label are shown only while lblFname has a caption. e13V052 hands
	 * that label to wizard2 as classListFile.
	 */
	public void S20242( )
	{
		if ( GXutil.strcmp(lblFname.getCaption(), "") != 0 )
		{
			bttSelfile.setGXVisible( 1 );
			lblFname.setGXVisible( 1 );
		}
		else
		{
			bttSelfile.setGXVisible( 0 );
			lblFname.setGXVisible( 0 );
		}
	}

	/**
	 * Runs when mouseEventDispatch sees the locations list with modifier 1. It commits the
	 * location edits, then refreshes the transfer controls.
	 */
	public void e28V052( )
	{
		eventLevelContext( ) ;
		wizard3.locationChange( ) ;
		ControlsToVariables() ;
		S152 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * The transfer-type combo changed, so S162 shows or hides the FTP fields.
	 */
	public void e29V052( )
	{
		eventLevelContext( ) ;
		S162 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * The transfer checkbox changed, so S152 shows or hides the transfer controls.
	 */
	public void e30V052( )
	{
		eventLevelContext( ) ;
		S152 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * Open configuration. Before this point AV43tempCo holds the bare file name last stored by
	 * S132, and it goes in and out of the dialog through GXv_vchar1. Nothing more happens unless a
	 * different path comes back.
	 */
	public void e31V052( )
	{
		eventLevelContext( ) ;
		GXv_vchar1[0] = AV43tempCo ;
		GXCommonDialogs.gxselfile( GXv_vchar1, AV46aux, "Configuration files (*.ini)|*.ini|All files (*.*)|*.*", "Select Configuration File", "Open", 0) ;
		AV43tempCo = GXv_vchar1[0] ;
		if ( GXutil.strcmp(AV43tempCo, AV44confFi) != 0 )
		{
			AV44confFi = AV43tempCo;
			// S142 runs before S172, so the main lists still on screen are written through
			// getvariables before openProperties loads the newly chosen file.
			S142 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
			S172 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
		}
		eventLevelResetContext( ) ;
	}

	public void e32V052( )
	{
		eventLevelContext( ) ;
		S142 ();
		if ( returnInSub )
		{
			if (canCleanup()) {
			returnInSub = true;
			cleanup();
			}
			return  ;
		}
	}

	/**
	 * Save As. A new path makes getvariables save under that name, and S172 then reloads from it.
	 * Getting the same path back saves in place through S142.
	 */
	public void e33V052( )
	{
		eventLevelContext( ) ;
		GXv_vchar1[0] = AV43tempCo ;
		GXCommonDialogs.gxnewfile( GXv_vchar1, AV46aux, AV44confFi, "Configuration files (*.ini)|*.ini|All files (*.*)|*.*", "Save Configuration File As...") ;
		AV43tempCo = GXv_vchar1[0] ;
		if ( GXutil.strcmp(AV43tempCo, AV44confFi) != 0 )
		{
			AV44confFi = AV43tempCo;
			getvariables.saveAs( AV44confFi) ;
			S172 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
		}
		else
		{
			S142 ();
			if ( returnInSub )
			{
				if (canCleanup()) {
				returnInSub = true;
				cleanup();
				}
				return  ;
			}
		}
		eventLevelResetContext( ) ;
	}

	/**
	 * Picks a directory for page 3. The chosen path is written to both AV20target and the edit
	 * control, so the two stay in step.
	 */
	public void e34V052( )
	{
		eventLevelContext( ) ;
		GXv_vchar1[0] = AV20target ;
		GXCommonDialogs.gxseldir( GXv_vchar1, AV20target, "Select Target Directory") ;
		AV20target = GXv_vchar1[0] ;
		((GUIObject)edtavTargetdir).setValue(AV20target);
		eventLevelResetContext( ) ;
	}

	/**
	 * AV28Transf is 1 or 0, so it drives each control's visibility directly. S162 must come after,
	 * because it reads the transfer combo's visibility set here.
	 */
	public void S152( )
	{
		((GUIObject)cmbavTipotransf).setVisible( AV28Transf );
		((GUIObject)edtavTargetdir).setVisible( AV28Transf );
		lblTm.setGXVisible( AV28Transf );
		lblTd.setGXVisible( AV28Transf );
		bttBtntargetdirectory.setGXVisible( AV28Transf );
		S162 ();
		if (returnInSub) return;
	}

	/**
	 * Also overwrites AV43tempCo. For example, page 2 with AV44confFi "/cfg/deploy.ini" gives the
	 * caption "GeneXus Deployment Wizard 2/3 - deploy.ini". A one-digit width suffices for pages 1
	 * to 3.
	 */
	public void S132( )
	{
		AV43tempCo = new File(AV44confFi).getName( ) ;
		this.setCaption( "GeneXus Deployment Wizard " + GXutil.str( tctrlTab.getActivePage(), 1, 0) + "/3" + " - " + AV43tempCo );
	}

	/**
	 * Reloads page 2's object list for the current location. A LoadException is reported through
	 * werrorli, and the file count is refreshed whether or not loading succeeded.
	 */
	public void S122( )
	{
		ControlsToVariables() ;
		try
		{
			try
			{
				wizard2.reloadSelectedLocation( ) ;
				// EJB classes are reloaded only when the "<EJB>" location has at least one EJB
				// main and the chosen location is "<Client>" or "<EJB>". The flag passed is true
				// only for "<EJB>".
				if ( ( LocationClasses.getLocationClasses("<EJB>").getMainList("EJB").size() > 0 ) && ( ( AV9Locatio.equals("<Client>") ) || ( AV9Locatio.equals("<EJB>") ) ) )
				{
					wizard2.reloadEjbClasses( AV9Locatio.equals("<EJB>") ) ;
				}
			}
			finally
			{
				// The sort runs in finally, so whatever was loaded before an exception is still
				// sorted.
				getvariables.sortListBox( lstavObjects) ;
			}
		}
		catch (LoadException e)
		{
			AV35mens = e.getMessage() ;
			GXv_vchar1[0] = AV35mens ;
			GXv_int2[0] = AV47Ok ;
			new werrorli(this.remoteHandle, this.context).execute( GXv_vchar1, GXv_int2) ;
			AV35mens = GXv_vchar1[0] ;
			AV47Ok = GXv_int2[0] ;
			// If the user declines to continue, the wizard is left able to go back but not forward
			// or to finish.
			if ( AV47Ok == 0 )
			{
				bttBprev.setGXEnabled( 1 );
				bttBnext.setGXEnabled( 0 );
				bttBfinish.setGXEnabled( 0 );
			}
		}
		// str pads the count to width 10 and trim strips the padding, so 42 items show as "42".
		lblLbltotalfiles.setCaption( GXutil.trim( GXutil.str( ((GXListBox)((GUIObject)lstavObjects).getGXComponent()).getItemCount(), 10, 0)));
	}

	/**
	 * The FTP fields are shown only when the type is "F" and the type combo itself is visible,
	 * which S152 allows only while transfer is checked.
	 */
	public void S162( )
	{
		if ( ( GXutil.strcmp(AV16tipotr, "F") == 0 ) && ( ((GUIObject)cmbavTipotransf).getVisible() == 1 ) )
		{
			((GUIObject)edtavHost).setVisible( 1 );
			((GUIObject)edtavUser).setVisible( 1 );
			((GUIObject)edtavPassword).setVisible( 1 );
			lblHost.setGXVisible( 1 );
			lblUser.setGXVisible( 1 );
			lblPassword.setGXVisible( 1 );
			rctFtprect.setGXVisible( 1 );
		}
		else
		{
			// While hidden, host, user and password are emptied in both the variables and the
			// controls. Switching from "F" to "C" and back therefore shows the three fields empty.
			AV17host = "";
			((GUIObject)edtavHost).setValue(AV17host);
			AV18user = "";
			((GUIObject)edtavUser).setValue(AV18user);
			AV19passwo = "";
			((GUIObject)edtavPassword).setValue(AV19passwo);
			((GUIObject)edtavHost).setVisible( 0 );
			((GUIObject)edtavUser).setVisible( 0 );
			((GUIObject)edtavPassword).setVisible( 0 );
			lblHost.setGXVisible( 0 );
			lblUser.setGXVisible( 0 );
			lblPassword.setGXVisible( 0 );
			rctFtprect.setGXVisible( 0 );
		}
	}

	/**
	 * Loads configuration AV44confFi from a fresh start. It returns to page 1, empties the three
	 * list boxes, opens the properties file, and lets DeployWizE fill the four location and main
	 * lists.
	 */
	public void S172( )
	{
		tctrlTab.setActivePage( (short)(1) );
		bttBnext.setGXEnabled( 1 );
		bttBfinish.setGXEnabled( 1 );
		((GXListBox)((GUIObject)lstavAvailmains).getGXComponent()).removeAllItems();
		((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).removeAllItems();
		((GXListBox)((GUIObject)lstavObjects).getGXComponent()).removeAllItems();
		// The lists are cleared first so that entries from the previous configuration cannot mix
		// with the new ones.
		getvariables.openProperties( AV44confFi) ;
		DeployWizE.initializeLocationsList( lstavAvaillocat, lstavSeleclocat, lstavAvailmains, lstavSelecmains) ;
		S132 ();
		if ( returnInSub )
		{
			returnInSub = true;
			return;
		}
		bttBprev.setGXEnabled( 0 );
		// Next and Finish were enabled above and stay enabled only if the loaded configuration has
		// selected mains. e13V052 relies on this to detect a configuration never deployed
		// interactively.
		if ( ((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).getItemCount() == 0 )
		{
			bttBnext.setGXEnabled( 0 );
			bttBfinish.setGXEnabled( 0 );
		}
	}

	/**
	 * Saves the current state. Off page 1 it first undoes the per-location setup and returns to
	 * page 1, then writes both main lists under the "General" section before saving.
	 */
	public void S142( )
	{
		if ( tctrlTab.getActivePage() != 1 )
		{
			DeployWizE.resetRemainingLocations( ) ;
			tctrlTab.setActivePage( (short)(1) );
			bttBnext.setGXEnabled( 1 );
			bttBprev.setGXEnabled( 0 );
			S132 ();
			if (returnInSub) return;
		}
		getvariables.setListBoxProperty( "General", "SelectedMains", lstavSelecmains) ;
		getvariables.setListBoxProperty( "General", "AvailableMains", lstavAvailmains) ;
		getvariables.save( ) ;
	}

	protected void nextLoad( )
	{
	}

	protected void e11V052( )
	{
		nextLoad();
	}

	/**
	 * Builds every control. Each data control is bound by name to its AV field, such as
	 * "AV6AvailMa". The list boxes start with one blank item, which S172 clears before loading.
	 */
	protected void screen( )
	{
		// The panel sits at 3,21 with the 576x404 size that getFrmWidth and getFrmHeight report.
		GXPanel1 = new  GXPanel(this, 3, 21, 576, 404);
		setIBackground(UIFactory.getColor(15));
		setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		// Exit, Previous, Next and Finish share one row at y 373, below the tab control.
		bttbtt43 = UIFactory.getGXButton( GXPanel1, "E&xit", 10, 373, 72, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttbtt43.setTooltip("Exit");
		bttbtt43.addActionListener(this);
		bttBprev = UIFactory.getGXButton( GXPanel1, "&Previous", 332, 373, 72, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBprev.setTooltip("Previous");
		bttBprev.addActionListener(this);
		bttBnext = UIFactory.getGXButton( GXPanel1, "&Next", 410, 373, 72, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBnext.setTooltip("Next");
		bttBnext.addActionListener(this);
		bttBfinish = UIFactory.getGXButton( GXPanel1, "&Finish", 490, 373, 72, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBfinish.setTooltip("Finish");
		bttBfinish.addActionListener(this);
		rctrct44 = UIFactory.getGXRectangle( GXPanel1, 1, 5, 9, 562, 357, Integer.MAX_VALUE, UIFactory.getColor( 8 ), 2);
		tctrlTab = new GXTabControl(this, GXPanel1, 10, 13, 552, 347, UIFactory.getColor( 5 ), UIFactory.getColor( 8 ), 0, 0, 0, true);
		tpagetpage3 = new GXTabPage(tctrlTab, "Page 1", 5, 6, 547, 341, UIFactory.getColor( 15 ), UIFactory.getColor( 18 ), 0, 0);
		lstavAvailmains = new GUIObjectString(new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 14, 76, 226, 166, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV6AvailMa");
		((GXListBox)((GUIObject)lstavAvailmains).getGXComponent()).addItem("", "");
		((GUIObject)lstavAvailmains).addFocusListener(this);
		((GUIObject)lstavAvailmains).addItemListener(this);
		((GUIObject)lstavAvailmains).getGXComponent().setHelpId("HLP_WDeployW.htm");
		lstavSelecmains = new GUIObjectString(new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), 296, 76, 226, 166, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV8SelecMa");
		((GXListBox)((GUIObject)lstavSelecmains).getGXComponent()).addItem("", "");
		((GUIObject)lstavSelecmains).addFocusListener(this);
		((GUIObject)lstavSelecmains).addItemListener(this);
		((GUIObject)lstavSelecmains).getGXComponent().setHelpId("HLP_WDeployW.htm");
		// According to actionEventDispatch, this ">" button runs e15V052 and the "<" button below
		// runs e14V052.
		bttbtt8 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "next1.bmp", 256, 137, 27, 23);
		bttbtt8.setTooltip(">");
		bttbtt8.addActionListener(this);
		bttbtt7 = UIFactory.getGXButton( tpagetpage3.getGXPanel(), "prev1.bmp", 256, 165, 27, 23);
		bttbtt7.setTooltip("<");
		bttbtt7.addActionListener(this);
		lbllbl9 = UIFactory.getLabel( tpagetpage3.getGXPanel(), "Available mains", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 19, 61, 89, 13);
		lbllbl10 = UIFactory.getLabel( tpagetpage3.getGXPanel(), "Mains to deploy", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 301, 61, 90, 13);
		rctrct4 = UIFactory.getGXRectangle( tpagetpage3.getGXPanel(), 1, 4, 56, 532, 195, Integer.MAX_VALUE, UIFactory.getColor( 8 ), 2);
		tpagetpage11 = new GXTabPage(tctrlTab, "Page 2", 5, 6, 547, 341, UIFactory.getColor( 15 ), UIFactory.getColor( 18 ), 0, 0);
		cmbavLocation = new GUIObjectString(new GXComboBox(tpagetpage11.getGXPanel()), tpagetpage11.getGXPanel(), 77, 9, 164, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV9Locatio");
		((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).addItem("", "");
		((GUIObject)cmbavLocation).addFocusListener(this);
		((GUIObject)cmbavLocation).addItemListener(this);
		((GUIObject)cmbavLocation).getGXComponent().setHelpId("HLP_WDeployW.htm");
		// The checkbox is built with byte values 1 and 0, which reach AV32AddFro through
		// ControlsToVariables.
		chkavAddfrom = new GUIObjectByte(new GXCheckBox(tpagetpage11.getGXPanel(), "Add classes from file", new Byte((byte)(1)), new Byte((byte)(0))), tpagetpage11.getGXPanel(), 263, 12, 155, 15, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV32AddFro");
		((GUIObject)chkavAddfrom).addFocusListener(this);
		((GUIObject)chkavAddfrom).addItemListener(this);
		((GUIObject)chkavAddfrom).getGXComponent().setHelpId("HLP_WDeployW.htm");
		lstavObjects = new GUIObjectString(new GXListBox(tpagetpage11.getGXPanel()), tpagetpage11.getGXPanel(), 16, 70, 513, 256, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV10Object");
		((GXListBox)((GUIObject)lstavObjects).getGXComponent()).addItem("", "");
		((GUIObject)lstavObjects).addFocusListener(this);
		((GUIObject)lstavObjects).addItemListener(this);
		((GUIObject)lstavObjects).getGXComponent().setHelpId("HLP_WDeployW.htm");
		bttSelfile = UIFactory.getGXButton( tpagetpage11.getGXPanel(), "...", 421, 8, 19, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttSelfile.setTooltip("...");
		bttSelfile.addActionListener(this);
		bttAddimages = UIFactory.getGXButton( tpagetpage11.getGXPanel(), "Add &images ...", 258, 40, 77, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttAddimages.setTooltip("Add images ...");
		bttAddimages.addActionListener(this);
		bttbtt16 = UIFactory.getGXButton( tpagetpage11.getGXPanel(), "Add &classes ...", 355, 40, 77, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttbtt16.setTooltip("Add classes ...");
		bttbtt16.addActionListener(this);
		bttBtndel = UIFactory.getGXButton( tpagetpage11.getGXPanel(), "&Remove File", 452, 40, 77, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtndel.setTooltip("Remove File");
		bttBtndel.addActionListener(this);
		lbllbl14 = UIFactory.getLabel( tpagetpage11.getGXPanel(), "Location:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 16, 13, 54, 13);
		// The initial caption "FileName" is not empty, so S20242 shows the file selector until the
		// caption is cleared.
		lblFname = UIFactory.getLabel( tpagetpage11.getGXPanel(), "FileName", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 452, 13, 89, 13);
		lbllbl21 = UIFactory.getLabel( tpagetpage11.getGXPanel(), "Total files:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 16, 48, 61, 13);
		// The blank caption is replaced by the file count each time S122 runs.
		lblLbltotalfiles = UIFactory.getLabel( tpagetpage11.getGXPanel(), "                               ", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 80, 48, 125, 13);
		tpagetpage23 = new GXTabPage(tctrlTab, "Page 3", 5, 6, 547, 341, UIFactory.getColor( 15 ), UIFactory.getColor( 18 ), 0, 0);
		lstavTlocations = new GUIObjectString(new GXListBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), 19, 36, 151, 280, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV15tlocat");
		((GXListBox)((GUIObject)lstavTlocations).getGXComponent()).addItem("", "");
		((GUIObject)lstavTlocations).addFocusListener(this);
		((GUIObject)lstavTlocations).addItemListener(this);
		((GUIObject)lstavTlocations).addMouseListener(this);
		((GUIObject)lstavTlocations).getGXComponent().setHelpId("HLP_WDeployW.htm");
		// The location-name label and edit are hidden in e13V052.
		edtavLocname = new GUIObjectString(new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 311, 41, 209, 22, tpagetpage23.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage23.getGXPanel(), 311, 41, 209, 22, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV27locnam");
		((GXEdit)((GUIObject)edtavLocname).getGXComponent()).setAlignment(0);
		((GUIObject)edtavLocname).addFocusListener(this);
		((GUIObject)edtavLocname).getGXComponent().setHelpId("HLP_WDeployW.htm");
		chkavTransfer = new GUIObjectByte(new GXCheckBox(tpagetpage23.getGXPanel(), "Transfer location files", new Byte((byte)(1)), new Byte((byte)(0))), tpagetpage23.getGXPanel(), 190, 83, 238, 15, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV28Transf");
		((GUIObject)chkavTransfer).addFocusListener(this);
		((GUIObject)chkavTransfer).addItemListener(this);
		((GUIObject)chkavTransfer).getGXComponent().setHelpId("HLP_WDeployW.htm");
		// S162 compares the stored value with "F", which is the first argument of addItem.
		cmbavTipotransf = new GUIObjectString(new GXComboBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), 311, 117, 84, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV16tipotr");
		((GXComboBox)((GUIObject)cmbavTipotransf).getGXComponent()).addItem("F", "FTP");
		((GXComboBox)((GUIObject)cmbavTipotransf).getGXComponent()).addItem("C", "Copy");
		((GUIObject)cmbavTipotransf).addFocusListener(this);
		((GUIObject)cmbavTipotransf).addItemListener(this);
		((GUIObject)cmbavTipotransf).getGXComponent().setHelpId("HLP_WDeployW.htm");
		edtavTargetdir = new GUIObjectString(new GXEdit(1024, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 311, 156, 201, 22, tpagetpage23.getGXPanel(), false, 2, GXTypeConstants.VARCHAR, false, true), tpagetpage23.getGXPanel(), 311, 156, 201, 22, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV20target");
		((GXEdit)((GUIObject)edtavTargetdir).getGXComponent()).setAlignment(0);
		((GUIObject)edtavTargetdir).addFocusListener(this);
		((GUIObject)edtavTargetdir).getGXComponent().setHelpId("HLP_WDeployW.htm");
		edtavHost = new GUIObjectString(new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 311, 208, 220, 21, tpagetpage23.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage23.getGXPanel(), 311, 208, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV17host");
		((GXEdit)((GUIObject)edtavHost).getGXComponent()).setAlignment(0);
		((GUIObject)edtavHost).addFocusListener(this);
		((GUIObject)edtavHost).getGXComponent().setHelpId("HLP_WDeployW.htm");
		edtavUser = new GUIObjectString(new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 311, 239, 86, 21, tpagetpage23.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage23.getGXPanel(), 311, 239, 86, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV18user");
		((GXEdit)((GUIObject)edtavUser).getGXComponent()).setAlignment(0);
		((GUIObject)edtavUser).addFocusListener(this);
		((GUIObject)edtavUser).getGXComponent().setHelpId("HLP_WDeployW.htm");
		edtavPassword = new GUIObjectString(new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 311, 269, 89, 21, tpagetpage23.getGXPanel(), true, 2, GXTypeConstants.CHAR, false, true), tpagetpage23.getGXPanel(), 311, 269, 89, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV19passwo");
		((GXEdit)((GUIObject)edtavPassword).getGXComponent()).setAlignment(0);
		((GUIObject)edtavPassword).addFocusListener(this);
		((GUIObject)edtavPassword).getGXComponent().setHelpId("HLP_WDeployW.htm");
		bttBtntargetdirectory = UIFactory.getGXButton( tpagetpage23.getGXPanel(), "...", 519, 157, 18, 21, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtntargetdirectory.setTooltip("...");
		bttBtntargetdirectory.addActionListener(this);
		lbllbl25 = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Locations", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 20, 13, 56, 13);
		lblLfn = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Location File Name:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 190, 45, 114, 13);
		lblTm = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Transfer Mode :", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 190, 122, 91, 13);
		lblTd = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Target Directory:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 190, 160, 97, 13);
		lblHost = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Host:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 213, 211, 31, 13);
		lblUser = UIFactory.getLabel( tpagetpage23.getGXPanel(), "User:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 213, 242, 31, 13);
		lblPassword = UIFactory.getLabel( tpagetpage23.getGXPanel(), "Password:", 0, Integer.MAX_VALUE, UIFactory.getColor( 8 ), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 213, 272, 59, 13);
		// Frame around the host, user and password fields. Its caption and bold font are set in
		// e13V052, and S162 toggles it together with those fields.
		rctFtprect = UIFactory.getGXRectangle( tpagetpage23.getGXPanel(), 1, 190, 192, 347, 110, Integer.MAX_VALUE, UIFactory.getColor( 8 ), 2);
		// Lists the focusable controls in the order given. The two location list boxes made in
		// e13V052 are not in it.
		focusManager.setControlList(new IFocusableControl[] {
			lstavAvailmains, lstavSelecmains, bttbtt8, bttbtt7, cmbavLocation, chkavAddfrom, lstavObjects, bttSelfile, bttAddimages, bttbtt16, bttBtndel, lstavTlocations, edtavLocname, chkavTransfer, cmbavTipotransf, edtavTargetdir, edtavHost, edtavUser, edtavPassword, bttBtntargetdirectory, bttbtt43, bttBprev, bttBnext, bttBfinish
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(lstavAvailmains, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Pushes the same 13 AV fields that ControlsToVariables reads, in the same pairing. Change the
	 * two methods together.
	 */
	protected void VariablesToControls( )
	{
		((GUIObject)lstavAvailmains).setValue(AV6AvailMa);
		((GUIObject)lstavSelecmains).setValue(AV8SelecMa);
		((GUIObject)cmbavLocation).setValue(AV9Locatio);
		((GUIObject)lstavObjects).setValue(AV10Object);
		((GUIObject)chkavAddfrom).setValue(AV32AddFro);
		((GUIObject)lstavTlocations).setValue(AV15tlocat);
		((GUIObject)cmbavTipotransf).setValue(AV16tipotr);
		((GUIObject)edtavHost).setValue(AV17host);
		((GUIObject)edtavUser).setValue(AV18user);
		((GUIObject)edtavPassword).setValue(AV19passwo);
		((GUIObject)edtavTargetdir).setValue(AV20target);
		((GUIObject)edtavLocname).setValue(AV27locnam);
		((GUIObject)chkavTransfer).setValue(AV28Transf);
	}

	/**
	 * Every event handler starts here through eventLevelContext, so the handlers always see the
	 * controls' current values.
	 */
	protected void ControlsToVariables( )
	{
		AV6AvailMa = lstavAvailmains.getValue();
		AV8SelecMa = lstavSelecmains.getValue();
		AV9Locatio = cmbavLocation.getValue();
		AV10Object = lstavObjects.getValue();
		AV32AddFro = chkavAddfrom.getValue();
		AV15tlocat = lstavTlocations.getValue();
		AV16tipotr = cmbavTipotransf.getValue();
		AV17host = edtavHost.getValue();
		AV18user = edtavUser.getValue();
		AV19passwo = edtavPassword.getValue();
		AV20target = edtavTargetdir.getValue();
		AV27locnam = edtavLocname.getValue();
		AV28Transf = chkavTransfer.getValue();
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
	 * Maps each button to its handler; the first button that matches the event source wins.
	 */
	protected void actionEventDispatch(Object eventSource)
	{
		if (bttbtt7.isEventSource(eventSource)) {
			e14V052 ();
			return;
		}
		if (bttbtt8.isEventSource(eventSource)) {
			e15V052 ();
			return;
		}
		if (bttAddimages.isEventSource(eventSource)) {
			e16V052 ();
			return;
		}
		if (bttbtt16.isEventSource(eventSource)) {
			e18V052 ();
			return;
		}
		if (bttBtndel.isEventSource(eventSource)) {
			e19V052 ();
			return;
		}
		if (bttSelfile.isEventSource(eventSource)) {
			e26V052 ();
			return;
		}
		if (bttBtntargetdirectory.isEventSource(eventSource)) {
			e34V052 ();
			return;
		}
		if (bttBnext.isEventSource(eventSource)) {
			e21V052 ();
			return;
		}
		if (bttBprev.isEventSource(eventSource)) {
			e22V052 ();
			return;
		}
		if (bttbtt43.isEventSource(eventSource)) {
			e23V052 ();
			return;
		}
		if (bttBfinish.isEventSource(eventSource)) {
			e24V052 ();
			return;
		}
	}

	protected void setCurrentGXCursor(Object eventSource)
	{
		if (((GUIObject)lstavAvailmains).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)lstavAvailmains).getGXCursor());
			return;
		}
		if (((GUIObject)lstavSelecmains).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)lstavSelecmains).getGXCursor());
			return;
		}
		if (((GUIObject)cmbavLocation).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)cmbavLocation).getGXCursor());
			return;
		}
		if (((GUIObject)lstavObjects).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)lstavObjects).getGXCursor());
			return;
		}
		if (((GUIObject)chkavAddfrom).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)chkavAddfrom).getGXCursor());
			return;
		}
		if (((GUIObject)lstavTlocations).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)lstavTlocations).getGXCursor());
			return;
		}
		if (((GUIObject)cmbavTipotransf).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)cmbavTipotransf).getGXCursor());
			return;
		}
		if (((GUIObject)edtavHost).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)edtavHost).getGXCursor());
			return;
		}
		if (((GUIObject)edtavUser).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)edtavUser).getGXCursor());
			return;
		}
		if (((GUIObject)edtavPassword).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)edtavPassword).getGXCursor());
			return;
		}
		if (((GUIObject)edtavTargetdir).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)edtavTargetdir).getGXCursor());
			return;
		}
		if (((GUIObject)edtavLocname).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)edtavLocname).getGXCursor());
			return;
		}
		if (((GUIObject)chkavTransfer).isEventSource(eventSource)) {
			setGXCursor(((GUIObject)chkavTransfer).getGXCursor());
			return;
		}
	}

	protected void gotFocusEventDispatch(Object eventSource)
	{
	}

	protected void focusEventDispatch(Object eventSource)
	{
	}

	/**
	 * Refreshes only the AV field bound to the control that raised the event.
	 */
	protected void updateAttributes(Object eventSource)
	{
		if (((GUIObject)lstavAvailmains).isEventSource(eventSource)) {
			AV6AvailMa = lstavAvailmains.getValue();
			return;
		}
		if (((GUIObject)lstavSelecmains).isEventSource(eventSource)) {
			AV8SelecMa = lstavSelecmains.getValue();
			return;
		}
		if (((GUIObject)cmbavLocation).isEventSource(eventSource)) {
			AV9Locatio = cmbavLocation.getValue();
			return;
		}
		if (((GUIObject)lstavObjects).isEventSource(eventSource)) {
			AV10Object = lstavObjects.getValue();
			return;
		}
		if (((GUIObject)chkavAddfrom).isEventSource(eventSource)) {
			AV32AddFro = chkavAddfrom.getValue();
			return;
		}
		if (((GUIObject)lstavTlocations).isEventSource(eventSource)) {
			AV15tlocat = lstavTlocations.getValue();
			return;
		}
		if (((GUIObject)cmbavTipotransf).isEventSource(eventSource)) {
			AV16tipotr = cmbavTipotransf.getValue();
			return;
		}
		if (((GUIObject)edtavHost).isEventSource(eventSource)) {
			AV17host = edtavHost.getValue();
			return;
		}
		if (((GUIObject)edtavUser).isEventSource(eventSource)) {
			AV18user = edtavUser.getValue();
			return;
		}
		if (((GUIObject)edtavPassword).isEventSource(eventSource)) {
			AV19passwo = edtavPassword.getValue();
			return;
		}
		if (((GUIObject)edtavTargetdir).isEventSource(eventSource)) {
			AV20target = edtavTargetdir.getValue();
			return;
		}
		if (((GUIObject)edtavLocname).isEventSource(eventSource)) {
			AV27locnam = edtavLocname.getValue();
			return;
		}
		if (((GUIObject)chkavTransfer).isEventSource(eventSource)) {
			AV28Transf = chkavTransfer.getValue();
			return;
		}
	}

	/**
	 * Item changes from the location combo, the add-from-file checkbox, the transfer-type combo,
	 * the transfer checkbox and the object list each run their own handler.
	 */
	protected void itemEventDispatch(Object eventSource)
	{
		if (((GUIObject)cmbavLocation).isEventSource(eventSource)) {
			e17V052 ();
			return;
		}
		if (((GUIObject)chkavAddfrom).isEventSource(eventSource)) {
			e27V052 ();
			return;
		}
		if (((GUIObject)cmbavTipotransf).isEventSource(eventSource)) {
			e29V052 ();
			return;
		}
		if (((GUIObject)chkavTransfer).isEventSource(eventSource)) {
			e30V052 ();
			return;
		}
		if (((GUIObject)lstavObjects).isEventSource(eventSource)) {
			e20V052 ();
			return;
		}
	}

	public void mouseEventDispatch(Object eventSource, int modifier)
	{
		// Only the locations list, and only with modifier 1, triggers e28V052.
		if (((GUIObject)lstavTlocations).isEventSource(eventSource) && (modifier == 1)) {
			e28V052 ();
			return;
		}
	}

	/**
	 * Delegates to the base class's Enter handling and reports whether it consumed the key.
	 */
	public boolean keyEventDispatch(Object eventSource, int keyCode)
	{
		if (triggerEventEnter(eventSource, keyCode))
			return true;
		return false;
	}

	public boolean contextItemDispatch(Object eventSource, String action)
	{
		return false;
	}

	/**
	 * Registers the wdeployw class with GXutil, cached in wdeploywClass, and returns a new GXcfg.
	 * classForName turns a missing class into NoClassDefFoundError.
	 */
	public static Object refClasses( )
	{
		GXutil.refClasses(wdeploywClass == null ? wdeploywClass = classForName("com.genexus.gx.deployment.wdeployw") : wdeploywClass);
		return new GXcfg ();
	}

	/**
	 * Handles the three configuration-file menu items and returns true only for those; any other
	 * action returns false.
	 */
	public boolean menuActionPerformed(String action)
	{
		if (GXutil.strcmp(action, "id_open_configuration_file") == 0)
		{
			e31V052( );
			return true ;
		}
		if (GXutil.strcmp(action, "id_save_configuration_file") == 0)
		{
			e32V052( );
			return true ;
		}
		if (GXutil.strcmp(action, "id_save_as") == 0)
		{
			e33V052( );
			return true ;
		}
		return false ;
	}

	public void refreshArray( String array )
	{
		if ( array .equals("GXv_int2") )
		{
		}
		if ( array .equals("GXv_vchar1") )
		{
		}
		if ( array .equals("Rlocation") )
		{
		}
		if ( array .equals("Rmsg") )
		{
		}
	}

	public void refreshSDT( String name )
	{
	}

	/**
	 * Returns at once if cleanedUp is already set. exitExecuted makes sure GXExit runs at most
	 * once, before the base cleanup and Application.cleanup.
	 */
	protected void cleanup( )
	{
		if (cleanedUp) {return  ;}
		if (!exitExecuted) {
		exitExecuted = true;
		 GXExit(); }
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	/**
	 * Resets the AV fields and allocates the one-element arrays used as in/out parameters for
	 * werrorli and the file dialogs.
	 */
	public void initialize( )
	{
		returnInSub = false;
		AV44confFi = "" ;
		AV8SelecMa = "" ;
		AV6AvailMa = "" ;
		AV10Object = "" ;
		AV30Enable = (byte)(0);
		AV47Ok = (byte)(0);
		AV35mens = "" ;
		AV32AddFro = (byte)(0);
		AV43tempCo = "" ;
		AV46aux = "" ;
		AV20target = "" ;
		AV28Transf = (byte)(0);
		GXt_char3 = "" ;
		GXv_vchar1 = new String [1] ;
		GXv_int2 = new byte [1] ;
		AV16tipotr = "" ;
		AV17host = "" ;
		AV18user = "" ;
		AV19passwo = "" ;
		AV9Locatio = "" ;
		AV15tlocat = "" ;
		AV27locnam = "" ;
		reloadDynamicLists(0) ;
		Gx_err = (short)(0);
	}

	/**
	 * Converts the checked ClassNotFoundException into an error, so it can be called inside the
	 * field-caching expressions.
	 */
	private static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Created in e13V052, not in screen, and passed to DeployWizE.initializeLocationsList.
	 */
	GUIObjectString lstavSeleclocat ;
	GUIObjectString lstavAvaillocat ;
	DWizardTabMains wizard1 = new DWizardTabMains() ;
	/**
	 * wizard2 works with page 2's objects and wizard3 with page 3's transfer settings; both are
	 * wired to controls in e13V052.
	 */
	DWizardTabObjects wizard2 = new DWizardTabObjects() ;
	DWizardTabTransfer wizard3 = new DWizardTabTransfer() ;
	protected byte AV30Enable ;
	/**
	 * 1 means the wizard may go on. S18121 sets it to 1, and werrorli may change it after a load
	 * error.
	 */
	protected byte AV47Ok ;
	protected byte AV32AddFro ;
	protected byte AV28Transf ;
	/**
	 * One-element in/out slots for werrorli and for the file and directory dialogs.
	 */
	protected byte [] GXv_int2 ;
	protected short Gx_err ;
	/**
	 * Command line kept by execute_int and searched for "/batch".
	 */
	protected String AV49cmdLin ;
	protected String AV8SelecMa ;
	protected String AV6AvailMa ;
	protected String AV10Object ;
	protected String AV35mens ;
	protected String GXt_char3 ;
	protected String AV16tipotr ;
	protected String AV17host ;
	protected String AV18user ;
	protected String AV19passwo ;
	protected String AV9Locatio ;
	protected String AV15tlocat ;
	protected String AV27locnam ;
	/**
	 * Set when a routine wants the current handler to stop. Handlers that see it call cleanup,
	 * which closes the window.
	 */
	protected boolean returnInSub ;
	protected String [] GXv_vchar1 ;
	/**
	 * Path of the configuration file in use. S132 shows its bare name in the caption.
	 */
	protected String AV44confFi ;
	/**
	 * Scratch string for dialog results, overwritten by S132 with the bare file name.
	 */
	protected String AV43tempCo ;
	protected String AV46aux ;
	protected String AV20target ;
	protected GXPanel GXPanel1 ;
	protected IGXButton bttbtt43 ;
	protected IGXButton bttBprev ;
	protected IGXButton bttBnext ;
	protected IGXButton bttBfinish ;
	protected IGXRectangle rctrct44 ;
	protected GXTabControl tctrlTab ;
	protected GXTabPage tpagetpage3 ;
	protected GUIObjectString lstavAvailmains ;
	protected GUIObjectString lstavSelecmains ;
	protected IGXButton bttbtt8 ;
	protected IGXButton bttbtt7 ;
	protected ILabel lbllbl9 ;
	protected ILabel lbllbl10 ;
	protected IGXRectangle rctrct4 ;
	protected GXTabPage tpagetpage11 ;
	protected GUIObjectString cmbavLocation ;
	protected GUIObjectByte chkavAddfrom ;
	protected GUIObjectString lstavObjects ;
	protected IGXButton bttSelfile ;
	protected IGXButton bttAddimages ;
	protected IGXButton bttbtt16 ;
	protected IGXButton bttBtndel ;
	protected ILabel lbllbl14 ;
	protected ILabel lblFname ;
	protected ILabel lbllbl21 ;
	protected ILabel lblLbltotalfiles ;
	protected GXTabPage tpagetpage23 ;
	protected GUIObjectString lstavTlocations ;
	protected GUIObjectString edtavLocname ;
	protected GUIObjectByte chkavTransfer ;
	protected GUIObjectString cmbavTipotransf ;
	protected GUIObjectString edtavTargetdir ;
	protected GUIObjectString edtavHost ;
	protected GUIObjectString edtavUser ;
	protected GUIObjectString edtavPassword ;
	protected IGXButton bttBtntargetdirectory ;
	protected ILabel lbllbl25 ;
	protected ILabel lblLfn ;
	protected ILabel lblTm ;
	protected ILabel lblTd ;
	protected ILabel lblHost ;
	protected ILabel lblUser ;
	protected ILabel lblPassword ;
	protected IGXRectangle rctFtprect ;
	/**
	 * Cached configuration class, used when GXcfg is not found by its bare name.
	 */
	static Class gxcfgClass ;
	/**
	 * Set in e13V052 when the "/batch" switch is present. It is static, so it outlives this
	 * instance.
	 */
	static boolean isBatch ;
	static Class wdeploywClass ;
}

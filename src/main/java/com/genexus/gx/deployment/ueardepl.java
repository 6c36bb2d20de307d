/*
 * Runs a modal four-page wizard that collects settings for an enterprise archive, for the web
 * module of the selected location and for the EJB entries, keeps them through getvariables, and on
 * Finish writes application.xml, ejb-jar.xml and a server-specific descriptor before
 * EARDeployment.createEARFile is called. GXStart runs the start routine e14V0S2, which loads the
 * saved sections (S112, S26519, S25480, S122) into the AV fields; user actions reach the eNNV0S2
 * handlers through actionEventDispatch and itemEventDispatch, and Next/Previous move between tabs
 * through S162, S132, S152 and S142. The AV fields mirror the controls through ControlsToVariables
 * and VariablesToControls, while the two grids, subWars and subEjb, expose their current row
 * through the subueardepl20 and subueardepl56 buffers. A subroutine that must stop its caller sets
 * returnInSub, and each caller checks it right after the call and returns, usually closing the
 * window through cleanup, which saves settings once via GXExit.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.PrivateUtilities;
import com.genexus.gx.deployment.prolog.ARILoader;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXLoadInterruptException;
import com.genexus.ui.GXLoadProducer;
import com.genexus.ui.GXLoadProducerAll;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXSubfile;
import com.genexus.ui.GXSubfileBase;
import com.genexus.ui.GXSubfileElement;
import com.genexus.ui.GXSubfileFlow;
import com.genexus.ui.GXSubfileFlowBase;
import com.genexus.ui.GXTabControl;
import com.genexus.ui.GXTabPage;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.xml.XMLWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Extends GXWorkpanel by overriding its form-property getters and its start, refresh, exit and
 * dispatch hooks; the handlers and subroutines share state through the protected fields declared
 * at the end of the class.
 */
final public  class ueardepl extends GXWorkpanel 
{
	/**
	 * Entry point for running the wizard on its own: initializes the runtime with the GXcfg class,
	 * builds a panel with remote handle -1 and registers it as the application's main program
	 * before executing it.
	 */
	public static void main( String args[] )
	{
		// The conditional loads the class once and caches it in the static field; classForName
		// turns a missing class into NoClassDefFoundError.
		Application.init( gxcfgClass == null ? gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass);
		ueardepl pgm = new ueardepl (-1) ;
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	/**
	 * The arguments are ignored; the wizard takes all its input from its controls and stored
	 * settings.
	 */
	public void executeCmdLine(String args[])
	{

		execute();

	}

	/**
	 * Used when another object opens the wizard and supplies its own model context.
	 */
	public ueardepl( int remoteHandle ,
	                 ModelContext context )
	{
		super( remoteHandle , context);
	}

	public ueardepl( int remoteHandle )
	{
		// Builds a fresh model context keyed by this panel's own class, cached in ueardeplClass
		// the same way main caches the configuration class.
		super( remoteHandle , new ModelContext( ueardeplClass == null ? ueardeplClass=classForName("com.genexus.gx.deployment.ueardepl"):ueardeplClass));
	}

	protected String getObjectName( )
	{
		return "EARDepl";
	}

	/**
	 * Initial caption; S162, S132, S152 and S142 replace it with the page number as the user moves
	 * through the tabs.
	 */
	protected String getFrmTitle( )
	{
		return "EAR Deployment (1/4)";
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar(this);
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
		// Width and height here match the 643 by 390 panel that screen() creates.
		return 643;
	}

	protected int getFrmHeight( )
	{
		return 390;
	}

	protected String getHelpId( )
	{
		return "HLP_WEARDepl.htm";
	}

	protected int getFrmBackground( )
	{
		// Palette indices passed to UIFactory.getColor; screen() applies the same two indices to
		// the panel.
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

	protected boolean isModal( )
	{
		return true;
	}

	protected boolean hasDBAccess( )
	{
		// No database access is declared; every setting is read and written through getvariables
		// and plain files.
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
		return false;
	}

	protected int getBorderStyle( )
	{
		return 2;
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
		return "";
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	protected boolean hasStatusBar( )
	{
		return true;
	}

	public void execute( )
	{
		this.execute_int();
	}

	private void execute_int( )
	{
			start() ;
	}

	/**
	 * Left empty; GXRefreshCommand still calls it between pulling and pushing control values.
	 */
	protected void standAlone( )
	{
	}

	/**
	 * Called by EARDepl_load20.runLoad while the panel is alive; starts from a blank row buffer,
	 * then e11V0S2 emits one row per additional WAR.
	 */
	public void runLoad_load20( ) throws GXLoadInterruptException
	{
		subueardepl20  = new subueardepl20 ();
		this.e11V0S2 ();
	}

	/**
	 * Same pattern for the EJB grid: a blank row buffer, then e12V0S3 emits one row per EJB main
	 * class.
	 */
	public void runLoad_load56( ) throws GXLoadInterruptException
	{
		subueardepl56  = new subueardepl56 ();
		this.e12V0S3 ();
	}

	protected void  GXRefresh( )
	{
		// Pulls control values into the fields before the full refresh command, which pulls them
		// again and then redisplays them.
		ControlsToVariables();
		GXRefreshCommand( ) ;
	}

	protected void  GXRefreshCommand( )
	{
		ControlsToVariables();
		standAlone();
		VariablesToControls();
		// The two grids are refreshed only after fields and controls agree.
		subWars.refresh();
		subEjb.refresh();

	}

	protected void  refreshEvent( )
	{
	}

	public boolean  isLoadAtStartup_flow20( )
	{
		return true;
	}

	public void  autoRefresh_flow20( GXSubfile subfile, boolean loadedFirstTime )
	{
		// With isLoadAtStartup_flow20 fixed at true this guard is never met, so the grid is not
		// refreshed from here; the flow56 version below behaves the same way.
		if (!loadedFirstTime &&	false == isLoadAtStartup_flow20()	)
		{
			subfile.refresh();
			this.resetSubfileConditions_flow20( ) ;
		}
	}

	public boolean  getSearch_flow20( )
	{
		return false;
	}

	public void  resetSubfileConditions_flow20( )
	{
	}

	public void  resetSearchConditions_flow20( boolean resetSubfileConditions )
	{
	}

	public  GXSubfileElement  getNewSubfileElement_flow20( )
	{
		return new subueardepl20 ();
	}

	public boolean  getSearch_flow20( GXSubfileElement subfileElement )
	{
		return true;
	}

	public void  setConditionalColor_flow20( GUIObject control, GXSubfileElement element )
	{
	}

	public boolean  getNoaccept_flow20( int fieldSpec, GXSubfileElement element, boolean noaccept_condition )
	{
		// Inverts the incoming condition, so a field is accepted exactly when its no-accept
		// condition is false.
		return !noaccept_condition;
	}

	public void  refresh_flow20( )
	{
		GXRefreshCommand20( ) ;

	}

	/**
	 * The grid-level refresh only copies control values into the fields; it does not redisplay or
	 * reload anything.
	 */
	protected void  GXRefreshCommand20( )
	{
		ControlsToVariables();
	}

	public boolean  isLoadAtStartup_flow56( )
	{
		return true;
	}

	public void  autoRefresh_flow56( GXSubfile subfile, boolean loadedFirstTime )
	{
		if (!loadedFirstTime &&	false == isLoadAtStartup_flow56()	)
		{
			subfile.refresh();
			this.resetSubfileConditions_flow56( ) ;
		}
	}

	public boolean  getSearch_flow56( )
	{
		return false;
	}

	public void  resetSubfileConditions_flow56( )
	{
	}

	public void  resetSearchConditions_flow56( boolean resetSubfileConditions )
	{
	}

	public  GXSubfileElement  getNewSubfileElement_flow56( )
	{
		return new subueardepl56 ();
	}

	public boolean  getSearch_flow56( GXSubfileElement subfileElement )
	{
		return true;
	}

	public void  setConditionalColor_flow56( GUIObject control, GXSubfileElement element )
	{
	}

	public boolean  getNoaccept_flow56( int fieldSpec, GXSubfileElement element, boolean noaccept_condition )
	{
		return !noaccept_condition;
	}

	public void  refresh_flow56( )
	{
		GXRefreshCommand56( ) ;

	}

	protected void  GXRefreshCommand56( )
	{
		ControlsToVariables();
	}

	/**
	 * Only sets up the event context: control values into the fields and the current row of each
	 * grid into its row fields.
	 */
	public void e13V0S2 ()
	{
		this.eventLevelContext ();
	}

	public  ueardepl ()
	{
		// Unlike the handle-only constructor, this one keys the model context by the GXcfg
		// configuration class.
		super( -1 , new ModelContext( gxcfgClass == null ? gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg"):gxcfgClass)) ;
	}

	public void process (  )
	{
		this.execute();
	}

	protected void GXStart( )
	{
		// If the start routine set returnInSub, for example because no location can be deployed,
		// the window is closed through cleanup instead of staying open.
		e14V0S2 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
	}

	/**
	 * Start routine: hides storage-only controls, fills the combos, restores the saved settings
	 * and opens page 1. It closes the window when client classes exist but no location offers
	 * files, and after each subroutine it stops if returnInSub was set.
	 */
	public void e14V0S2 ()
	{
		/* Start Routine */
		this.eventNoLevelContext ();
			((GUIObject)lstavAddwars).setVisible( 0);
			((GUIObject)lstavAddwarscontext).setVisible( 0);
			((GXSubfileBase)subWars).getColumn(0).setEnabled( 0);
			((GXSubfileBase)subWars).getColumn(1).setEnabled( 0);
			// Counts the main classes of the "<Client>" location; a positive AV49isClie turns on
			// all web-module work: loading and saving per-location settings, the web module in
			// application.xml, the Next/Previous route through pages 2 and 3, and the bean
			// defaults in e12V0S3.
			AV49isClie = LocationClasses.getLocationClasses("<Client>").getMainList().size() ;
			((GXSubfileBase)subEjb).getColumn(0).setEnabled( 0);
			((GUIObject)cmbavDeploydescriptortype).setVisible( 0);
			((GUIObject)chkavDeploylocation).setVisible( 0);
			((GUIObject)cmbavLocation).setVisible( 0);
			// Together with the lines above, this hides the location label and combo, the
			// descriptor-type combo and the deploy checkbox, and locks the Path/Context columns of
			// the WAR grid and the Main Class column of the EJB grid; the two WAR list boxes
			// remain as hidden storage that e11V0S2 reads to fill the WAR grid.
			lblTxtlocation.setGXVisible( 0);
			// Page 1 has no previous page.
			bttBprev.setGXEnabled( 0);
			context.msgStatus( "");
			((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).removeAllItems();
			((GXComboBox)cmbavLocation.getGXComponent()).removeAllItems();
			((GXComboBox)cmbavAdditionalfilesmapping.getGXComponent()).removeAllItems();
			// Platform path separator, used to mark virtual directories: a files-tree entry ending
			// with it is a directory, anything else is a file.
			AV24separa = File.separator ;
			// Turns the additional-files combo into a tree rooted at "<Root>", passing the four
			// directory and file buttons; the result replaces the field because every later
			// handler reads cmbavAdditionalfilesstub.
			cmbavAdditionalfilesstub = GXTreeControl.setTreeControl(cmbavAdditionalfilesstub,"<Root>", 200, new IGXButton[]{bttAdddir,bttRemovedir,bttAddfiles,bttRemovefiles}, this) ;
			// Fills the location combo; the next two calls fill the descriptor-type and server
			// combos with the same loader and the same second argument, and both the start routine
			// and e15V0S2 copy the server value straight into the descriptor type.
			WarDeployment.loadLocationsList((GXComboBox)cmbavLocation.getGXComponent());
			WarDeployment.loadDeploymentDescriptorTypes((GXComboBox)cmbavDeploydescriptortype.getGXComponent(),1);
			WarDeployment.loadDeploymentDescriptorTypes((GXComboBox)cmbavJ2eeserver.getGXComponent(),1);
			// Reads the combos back so AV10Locati holds the location the combo now shows before it
			// is recorded as the last location.
			ControlsToVariables();
			// Web deployment needs at least one location that transfers files; if client classes
			// exist but none qualify, the user is told and the window closes.
			if ( ((GXComboBox)cmbavLocation.getGXComponent()).getItemCount() == 0 && AV49isClie > 0 )
			{
				GXutil.msg( me(), "You should select 'Transfer Location Files' for at least one location in tab 3 of Deployment Wizard to use WAR Deployment");
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			// AV23lastLo names the location whose settings are on screen; S212 and S24469 save
			// under it, so a later location change still stores the previous location's values
			// under the right key.
			AV23lastLo = AV10Locati ;
			// With no server types the combo is disabled, and S25480 later forces a custom
			// deployment descriptor.
			if ( ((GXComboBox)cmbavJ2eeserver.getGXComponent()).getItemCount() == 0 )
			{
				((GUIObject)cmbavJ2eeserver).setEnabled( 0);
				GXutil.msg( me(), "Warning: Invalid 'WARDeploymentDT.xml' file. Descriptor Types not available.");
			}
			// EARDeployment reports progress on this window's status bar through a static field,
			// which must be set before S192 calls createEARFile.
			EARDeployment.statusBar = statusBar ;
			((GXListBox)lstavLibsear.getGXComponent()).removeAllItems();
			/* Execute user subroutine: S112 */
			S112 ();
			// A stop request from S112, which loads the "Ear Deployment" section, closes the
			// window.
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			// Generate-EAR is set to 1 after loading, so S172 stores 1 whatever value was saved
			// before.
			AV11Genera = (byte) (1) ;
			VariablesToControls();
			if ( AV49isClie > 0 )
			{
				/* Execute user subroutine: S26519 */
				S26519 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
				// The descriptor type follows the chosen server, overwriting any type S26519 just
				// restored for the location.
				AV8DeployD = AV31J2EESe ;
				((GUIObject)cmbavDeploydescriptortype).setValue( AV8DeployD );
				/* Execute user subroutine: S25480 */
				S25480 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
			/* Execute user subroutine: S122 */
			S122 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			// After the EJB name and description are loaded above, page 1 opens with the cursor in
			// the EAR name field.
			tctrlTab.setActivePage( 1) ;
			setFocus( edtavEarname) ;
	}

	/**
	 * Item handler for the server combo: copies the server into the descriptor type and, when a
	 * web module exists and the descriptor is not custom, regenerates the default web.xml through
	 * S25480 and S202, which use the new server. A custom descriptor is left untouched.
	 */
	public void e15V0S2 ()
	{
		this.eventLevelContext ();
		AV8DeployD = AV31J2EESe ;
		((GUIObject)cmbavDeploydescriptortype).setValue( AV8DeployD );
		if ( AV49isClie > 0 && AV20custom == 0 )
		{
			/* Execute user subroutine: S25480 */
			S25480 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
		// Writes the row fields back into both grids' current rows.
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Handler for the "+" beside the EAR libraries: GXv_char1 is a one-element array used as an
	 * in/out parameter, so the dialog starts from AV16aux1 and the chosen path is read back from
	 * slot 0 before it is added to the list.
	 */
	public void e16V0S2 ()
	{
		this.eventLevelContext ();
		/* Bns8ear_Click Routine */
		GXv_char1[0] = AV16aux1 ;
		GXCommonDialogs.gxselfile( GXv_char1, AV17aux2, "JAR files (*.jar)|*.jar|All files (*.*)|*.*", "Select library", "Open", (short)( 0 )) ;
		AV16aux1 = GXv_char1[0] ;
		DeploymentUtil.addStringToListbox((GXListBox)lstavLibsear.getGXComponent(), AV16aux1);
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Handler for the "-" beside the EAR libraries: removes the entry whose value
	 * eventLevelContext just read into AV38libsEA, that is, the selected one.
	 */
	public void e17V0S2 ()
	{
		this.eventLevelContext ();
		/* Bns7ear_Click Routine */
			((GXListBox)lstavLibsear.getGXComponent()).removeItem( AV38libsEA);
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Same as e16V0S2, for the web-module library list on page 2.
	 */
	public void e18V0S2 ()
	{
		this.eventLevelContext ();
		/* Bns8war1_Click Routine */
		GXv_char1[0] = AV16aux1 ;
		GXCommonDialogs.gxselfile( GXv_char1, AV17aux2, "JAR files (*.jar)|*.jar|All files (*.*)|*.*", "Select library", "Open", (short)( 0 )) ;
		AV16aux1 = GXv_char1[0] ;
		DeploymentUtil.addStringToListbox((GXListBox)lstavLibswar.getGXComponent(), AV16aux1);
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Removes the selected web-module library, read into AV52libsWA by eventLevelContext.
	 */
	public void e19V0S2 ()
	{
		this.eventLevelContext ();
		/* Bns7war1_Click Routine */
			((GXListBox)lstavLibswar.getGXComponent()).removeItem( AV52libsWA);
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Handler for adding an additional WAR: wadditio fills a name and a context through
	 * one-element arrays, and an empty name adds nothing. Name and context are appended to the two
	 * hidden lists at matching positions, the pairing e11V0S2 relies on when it builds the grid
	 * rows by index.
	 */
	public void e20V0S2 ()
	{
		this.eventLevelContext ();
		GXv_char1[0] = AV55wname ;
		GXv_char2[0] = AV56wconte ;
		new wadditio(remoteHandle, context).execute( GXv_char1, GXv_char2 );
		AV55wname = GXv_char1[0] ;
		AV56wconte = GXv_char2[0] ;
		if ( ( GXutil.strcmp(AV55wname, "") != 0 ) )
		{
			DeploymentUtil.addStringToListbox((GXListBox)lstavAddwars.getGXComponent(), AV55wname);
			DeploymentUtil.addStringToListbox((GXListBox)lstavAddwarscontext.getGXComponent(), AV56wconte);
			subWars.refresh();
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Removes the selected WAR: eventLevelContext loaded AV55wname and AV56wconte from the current
	 * grid row, and each is removed from its hidden list by value before the grid is refreshed.
	 */
	public void e21V0S2 ()
	{
		this.eventLevelContext ();
		((GXListBox)lstavAddwars.getGXComponent()).removeItem( AV55wname);
		((GXListBox)lstavAddwarscontext.getGXComponent()).removeItem( AV56wconte);
		subWars.refresh();
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Reached through EARDepl_load20.loadToBuffer: appends a new row built from the current fields
	 * while keeping the row buffer the caller had, so loading does not overwrite the row being
	 * edited.
	 */
	public void loadToBuffer20( )
	{
		subueardepl20  oAux = subueardepl20 ;
		subueardepl20  = new subueardepl20 ();
		variablesToSubfile20();
		subWars.addElement(subueardepl20 );
		subueardepl20  = oAux ;
	}

	/**
	 * Builds the WAR grid from the two hidden lists, reading both at the same 1-based index so
	 * each row pairs a path with its context; item 2 of each list, for example, yields the second
	 * row. Each loadCommand takes the fields as they stand at that moment.
	 */
	private void e11V0S2 () throws GXLoadInterruptException
	{
		AV55wname = "" ;
		AV56wconte = "" ;
		AV57i = (byte) (1) ;
		while ( AV57i <= ((GXListBox)lstavAddwars.getGXComponent()).getItemCount() )
		{
			AV55wname = ((GXListBox)lstavAddwars.getGXComponent()).getItemText(AV57i);
			AV56wconte = ((GXListBox)lstavAddwarscontext.getGXComponent()).getItemText(AV57i);
			AV57i = (byte) (AV57i+1) ;
			subWars.loadCommand();
		}
	}

	protected void closeCursors20( )
	{
	}

	/**
	 * Loads the "Ear Deployment" section; the lists are emptied first so stored entries replace
	 * the placeholder items added in screen(). S172 writes the same keys, so a key renamed in one
	 * must be renamed in the other.
	 */
	public void S112 ()
	{
		/* Load_data Routine */
		AV16aux1 = "Ear Deployment" ;
		AV11Genera = getvariables.getByteProperty(AV16aux1, "GenerateEAR") ;
		AV12EARNam = getvariables.getStringProperty(AV16aux1, "EARName") ;
		AV13EARDes = getvariables.getStringProperty(AV16aux1, "EARDescription") ;
		AV31J2EESe = getvariables.getStringProperty(AV16aux1, "J2EEServer") ;
			((GXListBox)lstavLibsear.getGXComponent()).removeAllItems();
		getvariables.getListBoxProperty(AV16aux1, "Libraries", lstavLibsear);
			((GXListBox)lstavAddwars.getGXComponent()).removeAllItems();
		getvariables.getListBoxProperty(AV16aux1, "Additional WARs", lstavAddwars);
			((GXListBox)lstavAddwarscontext.getGXComponent()).removeAllItems();
		getvariables.getListBoxProperty(AV16aux1, "Additional WARs Context", lstavAddwarscontext);
		VariablesToControls();
	}

	/**
	 * Saves the "Ear Deployment" section under the keys S112 reads; getvariables.save() is called
	 * separately in e24V0S2.
	 */
	public void S172 ()
	{
		/* Save_data Routine */
		AV16aux1 = "Ear Deployment" ;
		getvariables.setByteProperty(AV16aux1, "GenerateEAR", AV11Genera);
		getvariables.setStringProperty(AV16aux1, "EARName", AV12EARNam);
		getvariables.setStringProperty(AV16aux1, "EARDescription", AV13EARDes);
		getvariables.setStringProperty(AV16aux1, "J2EEServer", AV31J2EESe);
		getvariables.setListBoxProperty(AV16aux1, "Libraries", lstavLibsear);
		getvariables.setListBoxProperty(AV16aux1, "Additional WARs", lstavAddwars);
		getvariables.setListBoxProperty(AV16aux1, "Additional WARs Context", lstavAddwarscontext);
	}

	/**
	 * Writes application.xml, builds the archive and reports warnings or errors; on success it
	 * removes intermediate files and sets returnInSub so e25V0S2 closes the window, while after a
	 * failure returnInSub is left unset and the wizard stays open for another attempt.
	 */
	public void S192 ()
	{
		/* Generarxml_data Routine */
		AV36xmlwri.openURL( "application.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
		AV36xmlwri.writeRawText( "<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.2//EN\" \"http://java.sun.com/j2ee/dtds/application_1_2.dtd\">" );
		AV36xmlwri.writeStartElement( "application");
		AV36xmlwri.writeElement( "display-name", AV13EARDes );
		// The own web module is written only when client classes exist; its URI is the container
		// name passed through WarDeployment.getValidFilename plus ".war", the same file S22213
		// deletes afterwards.
		if ( AV49isClie > 0 )
		{
			AV36xmlwri.writeStartElement( "module");
			AV36xmlwri.writeStartElement( "web");
			AV36xmlwri.writeElement( "web-uri", WarDeployment.getValidFilename(AV7servlet)+".war" );
			AV36xmlwri.writeElement( "context-root", AV34webcon );
			AV36xmlwri.writeEndElement();
			AV36xmlwri.writeEndElement();
		}
		// Additional WARs come from the grid rows: each path contributes only its file name as
		// web-uri, so "/opt/wars/extra.war" becomes "extra.war", with the row's context as
		// context-root.
		if ( ((GXListBox)lstavAddwars.getGXComponent()).getItemCount() >= 1 )
		{
			Enumeration en0 = ((GXSubfileBase)subWars).elements();
			while ( en0.hasMoreElements() )
			{
				subueardepl20  = (subueardepl20 ) en0.nextElement();
				subfileToVariables20();
				AV36xmlwri.writeStartElement( "module");
				AV36xmlwri.writeStartElement( "web");
				AV16aux1 = new File(AV55wname).getName() ;
				AV36xmlwri.writeElement( "web-uri", AV16aux1 );
				AV36xmlwri.writeElement( "context-root", AV56wconte );
				AV36xmlwri.writeEndElement();
				AV36xmlwri.writeEndElement();
				// The row was loaded into shared fields, so it is written back and its line
				// refreshed.
				variablesToSubfile20();
				subWars.refreshLineValueFEL(subueardepl20);
			}
			// The loop left the last row in the fields; this reloads the controls and the grids'
			// current rows.
			eventLevelContext();
		}
		// Module for the EJB jar, named AV32Name plus ".jar", the same name S22213 deletes.
		AV36xmlwri.writeStartElement( "module");
		AV36xmlwri.writeElement( "ejb", AV32Name+".jar" );
		AV36xmlwri.writeEndElement();
		AV36xmlwri.writeEndElement();
		/*
		 Close the xml writer 
		*/
		AV36xmlwri.close();
		try
		{
			// The writer was closed above, so application.xml is complete on disk before
			// createEARFile runs.
			EARDeployment.createEARFile();
			/*
			 Gets the Collection as a string 
			*/
			AV15AUX = EARDeployment.getWarningsAsString() ;
			// A non-empty warning text means the build finished with warnings, which are shown in
			// the wwarning dialog before the cleanup step.
			if ( ( GXutil.strcmp(AV15AUX, "") != 0 ) )
			{
				context.msgStatus( "Deployment completed with warnings");
				GXv_char2[0] = "EAR Deployment" ;
				GXv_char1[0] = "Deployment completed with warnings" ;
				GXv_vchar4[0] = AV15AUX ;
				new wwarning(remoteHandle, context).execute( GXv_char2, GXv_char1, GXv_vchar4 );
				AV15AUX = GXv_vchar4[0] ;
			}
			/* Execute user subroutine: S22213 */
			S22213 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
			// Success message, then returnInSub is set so the Finish handler closes the window.
			GXutil.msg( me(), "Deployment succeded");
			returnInSub = true;
			return;
		}
		catch ( DeploymentException e )
		{
			// Deployment errors are added to the warning collection so the dialog shows them
			// together with any earlier warnings.
			EARDeployment.addError(e.toString());
			/*
			 Gets the Collection as a string 
			*/
			AV15AUX = EARDeployment.getWarningsAsString() ;
			context.msgStatus( "Deployment failed");
			GXv_vchar4[0] = "EAR Deployment" ;
			GXv_char2[0] = "Could not complete deployment" ;
			GXv_char1[0] = AV15AUX ;
			new wwarning(remoteHandle, context).execute( GXv_vchar4, GXv_char2, GXv_char1 );
			AV15AUX = GXv_char1[0] ;
		}
		catch( Exception e )
		{
			// Any other failure is recorded with its full stack trace and reported the same way.
			EARDeployment.addError(PrivateUtilities.getStackTraceAsString(e));
			/*
			 Gets the Collection as a string 
			*/
			AV15AUX = EARDeployment.getWarningsAsString() ;
			context.msgStatus( "Deployment failed");
			GXv_vchar4[0] = "EAR Deployment" ;
			GXv_char2[0] = "Could not complete deployment" ;
			GXv_char1[0] = AV15AUX ;
			new wwarning(remoteHandle, context).execute( GXv_vchar4, GXv_char2, GXv_char1 );
			AV15AUX = GXv_char1[0] ;
		}
	}

	/**
	 * Deletes the files produced by S28663 and S192 and the others named below, including
	 * AV12EARNam plus ".ear"; the server branch removes the file S28663 wrote for the same server.
	 * Return codes go to Gx_err and are not checked.
	 */
	public void S22213 ()
	{
		/* Deletefiles Routine */
		Gx_err = (short) (GXutil.deleteFile(AV32Name+".jar"));
		Gx_err = (short) (GXutil.deleteFile(WarDeployment.getValidFilename(AV7servlet)+".war"));
		Gx_err = (short) (GXutil.deleteFile("Manifest.mf"));
		Gx_err = (short) (GXutil.deleteFile("ejb-jar.xml"));
		Gx_err = (short) (GXutil.deleteFile("application.xml"));
		Gx_err = (short) (GXutil.deleteFile(AV12EARNam+".ear"));
		// Same server names and file names as the dispatch at the end of S28663; a server added
		// there needs a matching branch here.
		if ( GXutil.strcmp(AV31J2EESe, "JBoss (Tomcat 4)") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("jboss.xml"));
		}
		else if ( GXutil.strcmp(AV31J2EESe, "JBoss (Tomcat 5)") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("jboss.xml"));
		}
		else if ( GXutil.strcmp(AV31J2EESe, "Oracle 9iAS") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("orion-ejb-jar.xml"));
		}
		else if ( GXutil.strcmp(AV31J2EESe, "Sun One 7.x") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("sun-ejb-jar.xml"));
		}
		else if ( GXutil.strcmp(AV31J2EESe, "WebSphere 5.0") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("ibm-ejb-jar-bnd.xmi"));
			Gx_err = (short) (GXutil.deleteFile("ibm-ejb-jar-ext.xmi"));
		}
		else if ( GXutil.strcmp(AV31J2EESe, "WebLogic") == 0 )
		{
			Gx_err = (short) (GXutil.deleteFile("weblogic-ejb-jar.xml"));
		}
	}

	/**
	 * Next button: from page 1 it goes to page 2 when client classes exist, else straight to page
	 * 4; page 2 goes to 3 and page 3 to 4, while page 4 does nothing here because S142 disables
	 * Next.
	 */
	public void e22V0S2 ()
	{
		this.eventLevelContext ();
		if ( tctrlTab.getActivePage() == 1 )
		{
			if ( AV49isClie > 0 )
			{
				/* Execute user subroutine: S132 */
				S132 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
			else
			{
				/* Execute user subroutine: S142 */
				S142 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
		}
		else if ( tctrlTab.getActivePage() == 2 )
		{
			/* Execute user subroutine: S152 */
			S152 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
		else if ( tctrlTab.getActivePage() == 3 )
		{
			/* Execute user subroutine: S142 */
			S142 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
	}

	/**
	 * Previous button mirrors Next: page 2 to 1, page 3 to 2, and page 4 to 3 with client classes
	 * or to 1 without, skipping the web pages that Next also skipped.
	 */
	public void e23V0S2 ()
	{
		this.eventLevelContext ();
		if ( tctrlTab.getActivePage() == 2 )
		{
			/* Execute user subroutine: S162 */
			S162 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
		else if ( tctrlTab.getActivePage() == 3 )
		{
			/* Execute user subroutine: S132 */
			S132 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
		else if ( tctrlTab.getActivePage() == 4 )
		{
			if ( AV49isClie > 0 )
			{
				/* Execute user subroutine: S152 */
				S152 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
			else
			{
				/* Execute user subroutine: S162 */
				S162 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
		}
	}

	/**
	 * Each page routine sets the caption and active tab and enables the buttons valid for that
	 * page; page 1 disables Previous.
	 */
	public void S162 ()
	{
		/* 'Page1' Routine */
		((GXWorkpanel) this).setCaption( "EAR Deployment (1/4)") ;
		tctrlTab.setActivePage( 1) ;
		bttBprev.setGXEnabled( 0);
		bttBnext.setGXEnabled( 1);
	}

	public void S132 ()
	{
		/* 'Page2' Routine */
		((GXWorkpanel) this).setCaption( "EAR Deployment (2/4)") ;
		tctrlTab.setActivePage( 2) ;
		bttBprev.setGXEnabled( 1);
		bttBnext.setGXEnabled( 1);
	}

	/**
	 * Page 3 leaves Previous as it is, because both ways in, Next from page 2 and Previous from
	 * page 4, come from pages where it is enabled.
	 */
	public void S152 ()
	{
		/* 'Page3' Routine */
		((GXWorkpanel) this).setCaption( "EAR Deployment (3/4)") ;
		tctrlTab.setActivePage( 3) ;
		bttBnext.setGXEnabled( 1);
	}

	/**
	 * The last page disables Next, leaving Finish as the way forward.
	 */
	public void S142 ()
	{
		/* 'Page4' Routine */
		((GXWorkpanel) this).setCaption( "EAR Deployment (4/4)") ;
		tctrlTab.setActivePage( 4) ;
		bttBprev.setGXEnabled( 1);
		bttBnext.setGXEnabled( 0);
	}

	/**
	 * Runs the before-exit routine; unlike other handlers it does not call cleanup, because
	 * cleanup itself is what calls GXExit.
	 */
	protected void GXExit( )
	{
		/* Before Exit Routine */
		e24V0S2 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
			}
			return;
		}
	}

	/**
	 * Saves settings on exit in this order: the current location's web settings (only with client
	 * classes), the EJB section, the EAR section, then getvariables.save(). If S212 finds no last
	 * location it sets returnInSub, and the later saves, save() included, are skipped.
	 */
	public void e24V0S2 ()
	{
		this.eventLevelContext ();
		if ( AV49isClie > 0 )
		{
			/* Execute user subroutine: S212 */
			S212 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
				}
				return;
			}
		}
		/* Execute user subroutine: S27657 */
		S27657 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
			}
			return;
		}
		/* Execute user subroutine: S172 */
		S172 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
			}
			return;
		}
		getvariables.save();
		if (canCleanup())
		{
			returnInSub = true;
		}
	}

	/**
	 * Finish: S182 validates the EJB grid into AV50checke, and only when it stays 1 are the
	 * sections saved and ejb-jar.xml (S28663) and application.xml plus the archive (S192)
	 * produced. The returnInSub that S192 sets after a successful deployment closes the window.
	 */
	public void e25V0S2 ()
	{
		this.eventLevelContext ();
		/* Execute user subroutine: S182 */
		S182 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
		if ( AV50checke == 1 )
		{
			if ( AV49isClie > 0 )
			{
				/* Execute user subroutine: S212 */
				S212 ();
				if ( returnInSub )
				{
					if (canCleanup())
					{
						returnInSub = true;
						this.cleanup();
					}
					return;
				}
			}
			/* Execute user subroutine: S27657 */
			S27657 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			/* Execute user subroutine: S172 */
			S172 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			/* Execute user subroutine: S28663 */
			S28663 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			/* Execute user subroutine: S192 */
			S192 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
	}

	/**
	 * Validate: when a custom descriptor is used, it is first written to the file of AV23lastLo
	 * and then WarDeployment.validateXML checks the file of AV10Locati; the result text is shown.
	 * The two names agree because e33V0S2 sets AV23lastLo right after loading a new location.
	 */
	public void e26V0S2 ()
	{
		this.eventLevelContext ();
		/* Btnvalidate_Click Routine */
		if ( AV20custom == 1 )
		{
			/* Execute user subroutine: S24469 */
			S24469 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
			AV15AUX = WarDeployment.validateXML( "War Deployment - "+WarDeployment.getValidFilename( AV10Locati)+".xml") ;
			GXutil.msg( me(), AV15AUX);
		}
	}

	/**
	 * Get Default replaces the editor text with the generated web.xml from S202.
	 */
	public void e27V0S2 ()
	{
		this.eventLevelContext ();
		/* 'Takefromdefault' Routine */
		/* Execute user subroutine: S202 */
		S202 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
	}

	/**
	 * Add Directory: allowed only on the root (empty selection) or a directory entry. Each "/" in
	 * the entered name becomes the platform separator, and a name still holding a backslash is
	 * rejected as more than one level; with a backslash separator, naming "img" under "web\" adds
	 * value "web\img\" shown as "img\".
	 */
	public void e28V0S2 ()
	{
		this.eventLevelContext ();
		AV15AUX = AV5additio ;
		if ( (! AV15AUX.equals("") && (! AV15AUX.endsWith("/") && ! AV15AUX.endsWith("\\"))) )
		{
			GXutil.msg( me(), "You can only create directories ontop of another directory");
		}
		else
		{
			AV16aux1 = "" ;
			GXv_vchar4[0] = AV16aux1 ;
			GXv_char2[0] = "Create Directory Structure" ;
			new wgetstri(remoteHandle, context).execute( GXv_vchar4, GXv_char2 );
			AV16aux1 = GXv_vchar4[0] ;
			AV16aux1 = GXutil.strReplace( AV16aux1, "/", AV24separa) ;
			// An empty name, or one that is only a separator, adds nothing.
			if ( ( GXutil.strcmp(AV16aux1, "") != 0 ) && ( GXutil.strcmp(AV16aux1, AV24separa) != 0 ) )
			{
				if ( AV16aux1.indexOf('\\') != -1 )
				{
					GXutil.msg( me(), "You must create only 1 directory at a time");
				}
				else
				{
					AV19aux4 = AV15AUX+AV16aux1+AV24separa ;
					((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).addItem( AV19aux4, AV16aux1+AV24separa, (int)( 0 ));
				}
			}
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Remove Directory: the selected entry must end with the separator; its whole subtree is
	 * removed from both the tree and the disk-path mapping so no file keeps a mapping under a
	 * removed directory.
	 */
	public void e29V0S2 ()
	{
		this.eventLevelContext ();
		/* Btnremovedir_Click Routine */
		AV16aux1 = AV5additio ;
		if ( ( GXutil.strcmp(AV16aux1, "") != 0 ) )
		{
			// The entry is trimmed first so trailing blanks do not hide its separator.
			if ( AV16aux1.trim().endsWith(AV24separa) )
			{
				WarDeployment.removeSubTree(cmbavAdditionalfilesstub, AV16aux1);
				WarDeployment.removeSubTree(cmbavAdditionalfilesmapping, AV16aux1);
			}
			else
			{
				GXutil.msg( me(), "You must select a directory");
			}
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Add Files: the selection must be the root or a directory. Each chosen file gets the virtual
	 * path directory plus file name; the tree entry shows the name and the mapping entry holds the
	 * absolute disk path under the same value, so "C:\data\logo.png" added under "img\" gives
	 * value "img\logo.png", text "logo.png" in the tree and "C:\data\logo.png" in the mapping.
	 */
	public void e30V0S2 ()
	{
		this.eventLevelContext ();
		/* Btnaddfiles_Click Routine */
		AV15AUX = AV5additio ;
		if ( (AV15AUX.equals("") || (AV15AUX.endsWith("/") || AV15AUX.endsWith("\\"))) )
		{
			String[] files = GXCommonDialogs.gxselmulfiles(AV17aux2, "All files (*.*)|*.*", "Select Files", "Open", 0L);
			for (int i=0;i<files.length;i++)
			{
				// getName keeps only the last path part, while getAbsolutePath gives the full disk
				// path kept in the mapping.
				AV16aux1 = new File(files[i]).getName() ;
				AV18aux3 = new File(files[i]).getAbsolutePath() ;
				AV14additi = AV15AUX+AV16aux1 ;
				((GUIObject)cmbavAdditionalfilesmapping).setValue( AV14additi );
				/* The mapping combo only takes the value if that virtual file already exists */
				if ( ! cmbavAdditionalfilesmapping.getValue().equalsIgnoreCase(AV15AUX+AV16aux1) )
				{
					AV19aux4 = AV15AUX+AV16aux1 ;
					AV19aux4 = AV15AUX+AV16aux1 ;
					((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).addItem( AV19aux4, AV16aux1, (int)( 0 ));
					((GXComboBox)cmbavAdditionalfilesmapping.getGXComponent()).addItem( AV19aux4, AV18aux3, (int)( 0 ));
				}
				else
				{
					// A duplicate name in the same directory is reported instead of added, with
					// "<Root>" shown for the empty root path.
					AV18aux3 = AV15AUX ;
					if ( GXutil.strcmp(AV18aux3, "") == 0 )
					{
						AV18aux3 = "<Root>" ;
					}
					GXutil.msg( me(), "An additional file '"+AV16aux1+"' already exists in virtual directory ' "+AV18aux3+"'");
				}
			}
		}
		else
		{
			GXutil.msg( me(), "You only can add Files to a directory");
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Remove File: only entries not ending with the separator qualify; the entry is removed by
	 * value from both the mapping and the tree.
	 */
	public void e31V0S2 ()
	{
		this.eventLevelContext ();
		/* Btnremovefiles_Click Routine */
		AV16aux1 = AV5additio ;
		if ( ( GXutil.strcmp(AV16aux1, "") != 0 ) )
		{
			if ( ! ( AV16aux1.trim().endsWith(AV24separa)) )
			{
				((GXComboBox)cmbavAdditionalfilesmapping.getGXComponent()).removeItem( AV16aux1);
				((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).removeItem( AV16aux1);
			}
			else
			{
				GXutil.msg( me(), "You must select a file");
			}
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Item handler for the custom-descriptor checkbox. When it has just been cleared, the editor
	 * still holds the custom text, so S24469 saves it first; S25480 then reloads the editor from
	 * the default (cleared) or from the custom file (checked).
	 */
	public void e32V0S2 ()
	{
		this.eventLevelContext ();
		/* Chkavcustomwebxml_Isvalid Routine */
		if ( AV20custom == 0 )
		{
			/* Execute user subroutine: S24469 */
			S24469 ();
			if ( returnInSub )
			{
				if (canCleanup())
				{
					returnInSub = true;
					this.cleanup();
				}
				return;
			}
		}
		/* Execute user subroutine: S25480 */
		S25480 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
	}

	/**
	 * Location change: the values on screen still belong to the old location, so S212 saves them
	 * under AV23lastLo before S26519 loads the new AV10Locati, and AV23lastLo is updated only
	 * after both; swapping the two calls would store the new location's values under the old key.
	 */
	public void e33V0S2 ()
	{
		this.eventLevelContext ();
		/* Execute user subroutine: S212 */
		S212 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
		/* Execute user subroutine: S26519 */
		S26519 ();
		if ( returnInSub )
		{
			if (canCleanup())
			{
				returnInSub = true;
				this.cleanup();
			}
			return;
		}
		AV23lastLo = AV10Locati ;
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Click on the files tree: the selection is copied into the mapping combo so its description
	 * gives the disk path; a directory shows as a virtual directory in the status bar, a file
	 * shows its virtual path and its disk file.
	 */
	public void e34V0S2 ()
	{
		this.eventLevelContext ();
		/* Cmbavadditionalfilesstub_Click Routine */
		AV14additi = AV5additio ;
		((GUIObject)cmbavAdditionalfilesmapping).setValue( AV14additi );
		if ( AV14additi.endsWith(AV24separa) )
		{
			context.msgStatus( "Virual Directory: "+AV14additi );
		}
		else if ( GXutil.strcmp(AV14additi, AV5additio) == 0 )
		{
			context.msgStatus( "Virtual File: "+AV5additio+" - File in Disk: "+cmbavAdditionalfilesmapping.getDescription());
		}
		else
		{
			context.msgStatus( "");
		}
		this.eventLevelResetContext ( ) ;
	}

	/**
	 * Generates the default web.xml for the "<Client>" location from the container name and server
	 * through WarDeployment.getWebXML into the AV30xml writer; the resulting string, after
	 * WarDeployment.fixString, becomes the editor text.
	 */
	public void S202 ()
	{
		/* Takedefaultfromgenexus Routine */
		WarDeployment.getWebXML(AV30xml,"<Client>",AV7servlet,AV31J2EESe);
		AV16aux1 = AV30xml.getResultingString() ;
		AV16aux1 = WarDeployment.fixString(AV16aux1);
		AV21Deploy = AV16aux1 ;
		((GUIObject)edtavDeploymentdescriptor).setValue( AV21Deploy );
	}

	/**
	 * Loads the custom descriptor of the current location from "War Deployment - " plus its
	 * validated name plus ".xml", decoded as UTF-8, with the buffer sized from the file length.
	 * Any failure, such as a missing file, falls back to the default from S202.
	 */
	public void S23456 ()
	{
		/* Takedefaultfromcustomfile Routine */
		try
		{
			byte[] sourceBuffer = new byte[(int) new File( "War Deployment - "+WarDeployment.getValidFilename( AV10Locati)+".xml").length()];
			FileInputStream reader = new FileInputStream( "War Deployment - "+WarDeployment.getValidFilename( AV10Locati)+".xml");
			PrivateUtilities.readFully(reader, sourceBuffer, 0, sourceBuffer.length);
			reader.close();
			AV21Deploy = new String(sourceBuffer, "UTF8");
		}
		catch( Throwable e )
		{
			System.out.println("Custom 'web.xml' file not found, retrieving default XML file") ;
			/* Execute user subroutine: S202 */
			S202 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		// Redisplays AV21Deploy in the editor after either branch.
		VariablesToControls();
	}

	/**
	 * Writes the editor text as UTF-8 to the custom descriptor file of AV23lastLo, the location
	 * the text belongs to, while S23456 reads the same file name built from AV10Locati. Errors are
	 * shown as a message and not passed on.
	 */
	public void S24469 ()
	{
		/* Savecustomfile Routine */
		try
		{
			FileOutputStream out = new FileOutputStream("War Deployment - " + WarDeployment.getValidFilename(AV23lastLo) + ".xml");

			out.write(AV21Deploy.getBytes("UTF8"));

			out.close();
		}
		catch( Throwable e )
		{
			AV17aux2 = e.toString() ;
			GXutil.msg( me(), AV17aux2);
		}
	}

	/**
	 * Makes the descriptor page match AV20custom. With no server types there is no generated
	 * default, so custom is forced on and the checkbox locked; the editor, Get Default and
	 * Validate take AV20custom (1 or 0) as their enabled state, and the editor text is then
	 * regenerated or read from file.
	 */
	public void S25480 ()
	{
		if (  ((GXComboBox)cmbavJ2eeserver.getGXComponent()).getItemCount() == 0 )
		{
			AV20custom = (byte) (1) ;
			((GUIObject)chkavCustomwebxml).setValue( AV20custom );
			((GUIObject)chkavCustomwebxml).setEnabled( 0);
		}
		((GUIObject)edtavDeploymentdescriptor).setEnabled( AV20custom);
		bttBtngetdefault.setGXEnabled( AV20custom);
		bttBtnvalidate.setGXEnabled( AV20custom);
		if ( AV20custom == 0 )
		{
			/* Execute user subroutine: S202 */
			S202 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else
		{
			/* Execute user subroutine: S23456 */
			S23456 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
	}

	/**
	 * Saves the web settings of the location in AV23lastLo; with no last location it sets
	 * returnInSub and stops. The custom descriptor file is written too when custom is on, and the
	 * descriptor type only when its combo has entries.
	 */
	public void S212 ()
	{
		/* Save_datewarps Routine */
		if ( GXutil.strcmp(AV23lastLo, "") == 0 )
		{
			returnInSub = true;
			return;
		}
		// Section key "War Deployment - " plus the location, the same form S26519 builds from
		// AV10Locati, so a save under AV23lastLo and a load under AV10Locati meet when both name
		// the same location.
		AV16aux1 = "War Deployment - "+AV23lastLo ;
		getvariables.setByteProperty(AV16aux1, "DeployLocation", AV9deployL);
		getvariables.setByteProperty(AV16aux1, "CustomWebXml", AV20custom);
		if ( AV20custom == 1 )
		{
			/* Execute user subroutine: S24469 */
			S24469 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		getvariables.setStringProperty(AV16aux1, "ContainerName", AV7servlet);
		getvariables.setStringProperty(AV16aux1, "WebContext", AV34webcon);
		if (  ((GXComboBox)cmbavDeploydescriptortype.getGXComponent()).getItemCount() != 0 )
		{
			getvariables.setStringProperty(AV16aux1, "DescriptorType", AV8DeployD);
		}
		// The tree and mapping are stored with setListBoxProperty, while S26519 reads the tree
		// back with getTreeProperty.
		getvariables.setListBoxProperty(AV16aux1, "AdditionalFiles", cmbavAdditionalfilesstub);
		getvariables.setListBoxProperty(AV16aux1, "AdditionalFilesMapping", cmbavAdditionalfilesmapping);
		getvariables.setListBoxProperty(AV16aux1, "Libraries", lstavLibswar);
	}

	/**
	 * Loads the web settings of AV10Locati, using 1 for DeployLocation and 0 for CustomWebXml when
	 * the keys are absent. Controls are updated before the stored descriptor type is pushed into
	 * its combo, and again at the end after S25480 has refreshed the descriptor editor.
	 */
	public void S26519 ()
	{
		/* Load_datewarps Routine */
		AV16aux1 = "War Deployment - "+AV10Locati ;
		AV9deployL = getvariables.getByteProperty(AV16aux1, "DeployLocation", (byte)( 1));
		AV20custom = getvariables.getByteProperty(AV16aux1, "CustomWebXml", (byte)( 0));
		AV7servlet = getvariables.getStringProperty(AV16aux1, "ContainerName") ;
		AV34webcon = getvariables.getStringProperty(AV16aux1, "WebContext") ;
		VariablesToControls();
		// A null default separates "no key stored" from a stored value, so only a stored type is
		// checked against the combo.
		AV17aux2 = getvariables.getStringProperty(AV16aux1, "DescriptorType", (String)null) ;
		if ( AV17aux2 != null )
		{
			AV8DeployD = AV17aux2 ;
			((GUIObject)cmbavDeploydescriptortype).setValue( AV8DeployD );
			ControlsToVariables();
			/* The combo rejects values that are not in its list */
			if ( ! ( GXutil.strcmp(AV8DeployD, AV17aux2) == 0 ) )
			{
				GXutil.msg( me(), "Web Descriptor Type "+AV17aux2+" is no longer valid");
			}
		}
		else
		{
			AV17aux2 = "" ;
		}
			((GXListBox)lstavLibswar.getGXComponent()).removeAllItems();
		// Lists are emptied before reading so entries of the previous location do not carry over.
		getvariables.getListBoxProperty(AV16aux1, "Libraries", lstavLibswar);
			((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).removeAllItems();
			((GXComboBox)cmbavAdditionalfilesmapping.getGXComponent()).removeAllItems();
		getvariables.getTreeProperty(AV16aux1, "AdditionalFiles", cmbavAdditionalfilesstub) ;
		getvariables.getListBoxProperty(AV16aux1, "AdditionalFilesMapping", cmbavAdditionalfilesmapping);
		/* Execute user subroutine: S25480 */
		S25480 ();
		if ( returnInSub )
		{
			returnInSub = true;
			return;
		}
		VariablesToControls();
	}

	/**
	 * Validates the EJB grid, setting AV50checke to 0 on any broken rule and checking every row so
	 * all problems are reported: a locked session bean (AV48NoChan 1) must stay included, a locked
	 * message bean (AV47Nochan 1) must stay included, and a business component, whose main class
	 * differs from its name without "_bc", may not include a message bean.
	 */
	public void S182 ()
	{
		/* Checkejbs_data Routine */
		AV50checke = (byte) (1) ;
		Enumeration en1 = ((GXSubfileBase)subEjb).elements();
		while ( en1.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en1.nextElement();
			subfileToVariables56();
			if (  AV48NoChan == 1 && AV45Includ == 0 )
			{
				GXutil.msg( me(), "Can't remove session bean "+AV35MainCl+" because it's called by another object");
				AV50checke = (byte) (0) ;
			}
			if ( AV47Nochan == 1 && AV46Includ == 0 )
			{
				GXutil.msg( me(), "Can't remove message driven bean "+AV35MainCl+" because it's called by another object");
				AV50checke = (byte) (0) ;
			}
			if (  ( GXutil.strcmp(AV35MainCl, AV51MainCl) != 0 ) && AV46Includ == 1 )
			{
				GXutil.msg( me(), "Can't add message driven bean "+AV35MainCl+" because it's a Business Component");
				AV50checke = (byte) (0) ;
			}
			// Each row is written back and its line refreshed; eventLevelContext afterwards
			// restores the current rows into the fields.
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
	}

	/**
	 * Loads the EJB name and description from the "Ejb Deployment" section; S27657 saves the same
	 * two keys.
	 */
	public void S122 ()
	{
		/* Load_data_1 Routine */
		AV16aux1 = "Ejb Deployment" ;
		AV32Name = getvariables.getStringProperty(AV16aux1, "EJBName") ;
		AV33Descri = getvariables.getStringProperty(AV16aux1, "EJBDescription") ;
		VariablesToControls();
	}

	public void S27657 ()
	{
		/* Save_data_1 Routine */
		AV16aux1 = "Ejb Deployment" ;
		getvariables.setStringProperty(AV16aux1, "EJBName", AV32Name);
		getvariables.setStringProperty(AV16aux1, "EJBDescription", AV33Descri);
	}

	/**
	 * Writes ejb-jar.xml and ejb-jarAUX.xml in step, with the same content except that only the
	 * AUX copy carries the DOCTYPE. Class names are the model package plus main class plus a
	 * suffix, so package "com.acme" and class "order" give home "com.acme.orderhome" and bean
	 * "com.acme.orderbean"; bean properties come from ARILoader under AV51MainCl. At the end the
	 * server's own descriptor is produced by S292, S302, S312, S322 or S332, and other server
	 * names get none.
	 */
	public void S28663 ()
	{
		/* Generarxml_data_1 Routine */
			AV42modelP = Application.getClientPreferences().getPACKAGE() ;
		// A non-empty package gets a trailing dot so it can be prefixed directly to class names;
		// an empty package leaves the names unqualified.
		if ( ( GXutil.strcmp(AV42modelP, "") != 0 ) )
		{
			AV42modelP = GXutil.trim( AV42modelP)+"." ;
		}
		AV36xmlwri.openURL( "ejb-jar.xml");
		AV41xmlwri.openURL( "ejb-jarAUX.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\"?>");
		AV41xmlwri.writeRawText( "<?xml version=\"1.0\"?>");
		AV41xmlwri.writeRawText( "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" \"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">" );
		AV36xmlwri.writeStartElement( "ejb-jar");
		AV41xmlwri.writeStartElement( "ejb-jar");
		AV36xmlwri.writeAttribute( "id", "ejb-jar_ID");
		AV41xmlwri.writeAttribute( "id", "ejb-jar_ID");
		AV36xmlwri.writeElement( "description", AV33Descri);
		AV41xmlwri.writeElement( "description", AV33Descri);
		AV36xmlwri.writeElement( "display-name", AV32Name);
		AV41xmlwri.writeElement( "display-name", AV32Name);
		AV36xmlwri.writeStartElement( "enterprise-beans");
		AV41xmlwri.writeStartElement( "enterprise-beans");
		Enumeration en2 = ((GXSubfileBase)subEjb).elements();
		while ( en2.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en2.nextElement();
			subfileToVariables56();
			// Session bean entry: stateless, bean-managed when the idTRN_Type property is
			// idTRN_Type_BEAN and container-managed otherwise, with a GX/TrnType env-entry
			// repeating that choice as BEAN or CONTAINER.
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "session");
				AV41xmlwri.writeStartElement( "session");
				AV36xmlwri.writeAttribute( "id", GXutil.trim( AV35MainCl));
				AV41xmlwri.writeAttribute( "id", GXutil.trim( AV35MainCl));
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
				AV41xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
				AV36xmlwri.writeElement( "home", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"home");
				AV41xmlwri.writeElement( "home", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"home");
				AV36xmlwri.writeElement( "remote", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"remote");
				AV41xmlwri.writeElement( "remote", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"remote");
				AV36xmlwri.writeElement( "local-home", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"localhome");
				AV41xmlwri.writeElement( "local-home", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"localhome");
				AV36xmlwri.writeElement( "local", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"local");
				AV41xmlwri.writeElement( "local", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"local");
				AV36xmlwri.writeElement( "ejb-class", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"bean");
				AV41xmlwri.writeElement( "ejb-class", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"bean");
				AV36xmlwri.writeElement( "session-type", "Stateless");
				AV41xmlwri.writeElement( "session-type", "Stateless");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idTRN_Type") ;
				if ( GXutil.strcmp(AV43proper, "idTRN_Type_BEAN") == 0 )
				{
					AV36xmlwri.writeElement( "transaction-type", "Bean");
					AV41xmlwri.writeElement( "transaction-type", "Bean");
				}
				else
				{
					AV36xmlwri.writeElement( "transaction-type", "Container");
					AV41xmlwri.writeElement( "transaction-type", "Container");
				}
				AV36xmlwri.writeStartElement( "env-entry");
				AV41xmlwri.writeStartElement( "env-entry");
				AV36xmlwri.writeElement( "env-entry-name", "GX/TrnType");
				AV41xmlwri.writeElement( "env-entry-name", "GX/TrnType");
				AV36xmlwri.writeElement( "env-entry-type", "java.lang.String");
				AV41xmlwri.writeElement( "env-entry-type", "java.lang.String");
				if ( GXutil.strcmp(AV43proper, "idTRN_Type_BEAN") == 0 )
				{
					AV36xmlwri.writeElement( "env-entry-value", "BEAN");
					AV41xmlwri.writeElement( "env-entry-value", "BEAN");
				}
				else
				{
					AV36xmlwri.writeElement( "env-entry-value", "CONTAINER");
					AV41xmlwri.writeElement( "env-entry-value", "CONTAINER");
				}
				AV36xmlwri.writeEndElement();
				AV41xmlwri.writeEndElement();
				AV36xmlwri.writeEndElement();
				AV41xmlwri.writeEndElement();
			}
			// Message-driven entry named main class plus "message", written with bean-managed
			// transactions, with a Queue destination only when idDEST_Type is idDEST_Type_QUEUE
			// and a Topic for any other value.
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "message-driven");
				AV41xmlwri.writeStartElement( "message-driven");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl)+"message");
				AV41xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl)+"message");
				AV36xmlwri.writeElement( "ejb-class", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"messagebean");
				AV41xmlwri.writeElement( "ejb-class", GXutil.trim( AV42modelP)+GXutil.trim( AV35MainCl)+"messagebean");
				AV36xmlwri.writeElement( "transaction-type", "Bean");
				AV41xmlwri.writeElement( "transaction-type", "Bean");
				AV36xmlwri.writeStartElement( "message-driven-destination");
				AV41xmlwri.writeStartElement( "message-driven-destination");
				AV43proper = ARILoader.getProperty(AV51MainCl, "idDEST_Type") ;
				if ( ( GXutil.strcmp(AV43proper, "idDEST_Type_QUEUE") != 0 ) )
				{
					AV36xmlwri.writeElement( "destination-type", "javax.jms.Topic");
					AV41xmlwri.writeElement( "destination-type", "javax.jms.Topic");
				}
				else
				{
					AV36xmlwri.writeElement( "destination-type", "javax.jms.Queue");
					AV41xmlwri.writeElement( "destination-type", "javax.jms.Queue");
				}
				AV36xmlwri.writeEndElement();
				AV41xmlwri.writeEndElement();
				AV36xmlwri.writeEndElement();
				AV41xmlwri.writeEndElement();
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeEndElement();
		AV41xmlwri.writeEndElement();
		AV36xmlwri.writeStartElement( "assembly-descriptor");
		AV41xmlwri.writeStartElement( "assembly-descriptor");
		// Second pass over the grid: each container-managed session bean gets a
		// container-transaction covering all methods ("*") with the attribute mapped from
		// idTRN_Attribute; a value outside the listed ids is written unchanged.
		Enumeration en3 = ((GXSubfileBase)subEjb).elements();
		while ( en3.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en3.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV43proper = ARILoader.getProperty(AV51MainCl, "idTRN_Type") ;
				if ( GXutil.strcmp(AV43proper, "idTRN_Type_BEAN") != 0 )
				{
					AV36xmlwri.writeStartElement( "container-transaction");
					AV41xmlwri.writeStartElement( "container-transaction");
					AV36xmlwri.writeStartElement( "method");
					AV41xmlwri.writeStartElement( "method");
					AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
					AV41xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
					AV36xmlwri.writeElement( "method-name", "*");
					AV41xmlwri.writeElement( "method-name", "*");
					AV36xmlwri.writeEndElement();
					AV41xmlwri.writeEndElement();
					AV43proper = ARILoader.getProperty(AV51MainCl, "idTRN_Attribute") ;
					if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_REQUIRED") == 0 )
					{
						AV43proper = "Required" ;
					}
					else if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_REQUIRESNEW") == 0 )
					{
						AV43proper = "RequiresNew" ;
					}
					else if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_SUPPORTS") == 0 )
					{
						AV43proper = "Supports" ;
					}
					else if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_MANDATORY") == 0 )
					{
						AV43proper = "Mandatory" ;
					}
					else if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_NOTSUPPORTED") == 0 )
					{
						AV43proper = "NotSupported" ;
					}
					else if ( GXutil.strcmp(AV43proper, "idTRN_Attribute_NEVER") == 0 )
					{
						AV43proper = "Never" ;
					}
					AV36xmlwri.writeElement( "trans-attribute", AV43proper);
					AV41xmlwri.writeElement( "trans-attribute", AV43proper);
					AV36xmlwri.writeEndElement();
					AV41xmlwri.writeEndElement();
				}
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		// Closes assembly-descriptor and then ejb-jar in both writers before the files are closed;
		// the shared AV36xmlwri must be closed before any server subroutine reopens it.
		AV36xmlwri.writeEndElement();
		AV41xmlwri.writeEndElement();
		AV36xmlwri.writeEndElement();
		AV41xmlwri.writeEndElement();
		AV36xmlwri.close();
		AV41xmlwri.close();
		// The same server names appear in S22213, which deletes the file each branch writes.
		if ( GXutil.strcmp(AV31J2EESe, "JBoss (Tomcat 4)") == 0 )
		{
			/* Execute user subroutine: S292 */
			S292 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else if ( GXutil.strcmp(AV31J2EESe, "JBoss (Tomcat 5)") == 0 )
		{
			/* Execute user subroutine: S292 */
			S292 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else if ( GXutil.strcmp(AV31J2EESe, "Oracle 9iAS") == 0 )
		{
			/* Execute user subroutine: S302 */
			S302 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else if ( GXutil.strcmp(AV31J2EESe, "Sun One 7.x") == 0 )
		{
			/* Execute user subroutine: S312 */
			S312 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else if ( GXutil.strcmp(AV31J2EESe, "WebSphere 5.0") == 0 )
		{
			/* Execute user subroutine: S322 */
			S322 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
		else if ( GXutil.strcmp(AV31J2EESe, "WebLogic") == 0 )
		{
			/* Execute user subroutine: S332 */
			S332 ();
			if ( returnInSub )
			{
				returnInSub = true;
				return;
			}
		}
	}

	/**
	 * jboss.xml: maps each included session bean to its idJNDI_Name and each included message bean
	 * to its idDEST_JNDI_Name, using the ejb-name values written into ejb-jar.xml.
	 */
	public void S292 ()
	{
		/* Generaxmlbean Routine */
		AV36xmlwri.openURL( "jboss.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\"?>");
		AV36xmlwri.writeRawText( "<!DOCTYPE jboss PUBLIC \"-//JBoss//DTD JBOSS 3.2//EN\" \"http://www.jboss.org/j2ee/dtd/jboss_3_2.dtd\">" );
		AV36xmlwri.writeStartElement( "jboss");
		AV36xmlwri.writeStartElement( "enterprise-beans");
		Enumeration en4 = ((GXSubfileBase)subEjb).elements();
		while ( en4.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en4.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "session");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
				AV43proper = ARILoader.getProperty(AV51MainCl,"idJNDI_Name") ;
				AV36xmlwri.writeElement( "jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
			}
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "message-driven");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl)+"message");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idDEST_JNDI_Name") ;
				AV36xmlwri.writeElement( "destination-jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.close();
	}

	/**
	 * orion-ejb-jar.xml: each included bean is written as an empty element followed by name and
	 * location attributes taken from the same JNDI properties.
	 */
	public void S302 ()
	{
		/* Generarxmlbean2 Routine */
		AV36xmlwri.openURL( "orion-ejb-jar.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		AV36xmlwri.writeRawText( "<!DOCTYPE orion-ejb-jar PUBLIC \"-//Evermind//DTD Enterprise JavaBeans 1.1 runtime//EN\" \"http://xmlns.oracle.com/ias/dtds/orion-ejb-jar.dtd\">" );
		AV36xmlwri.writeStartElement( "orion-ejb-jar");
		AV36xmlwri.writeStartElement( "enterprise-beans");
		Enumeration en5 = ((GXSubfileBase)subEjb).elements();
		while ( en5.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en5.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeElement( "session-deployment", "");
				AV36xmlwri.writeAttribute( "name", GXutil.trim( AV35MainCl));
				AV43proper = ARILoader.getProperty(AV51MainCl,"idJNDI_Name") ;
				AV36xmlwri.writeAttribute( "location", AV43proper);
			}
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeElement( "message-driven-deployment", "");
				AV36xmlwri.writeAttribute( "name", GXutil.trim( AV35MainCl)+"message");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idDEST_JNDI_Name") ;
				AV36xmlwri.writeAttribute( "destination-location", AV43proper);
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.close();
	}

	/**
	 * Two WebSphere files: a binding file whose bindings point into ejb-jar.xml through href
	 * fragments (session beans by main class, message beans by main class plus "message"), and a
	 * fixed extension file. Their root elements carry namespace prefixes and are written and
	 * closed as raw text.
	 */
	public void S322 ()
	{
		/* Generarxmlwebspehere Routine */
		AV36xmlwri.openURL( "ibm-ejb-jar-bnd.xmi");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		AV36xmlwri.writeRawText( "<ejbbnd:EJBJarBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejbbnd=\"ejbbnd.xmi\" xmlns:commonbnd=\"commonbnd.xmi\" xmlns:ejb=\"ejb.xmi\" xmlns:common=\"common.xmi\" xmi:id=\"ejb-jar_ID_Bnd\">" );
		AV36xmlwri.writeElement( "ejbJar", "");
		// Points at the ejb-jar_ID id that S28663 set on the root element of ejb-jar.xml.
		AV36xmlwri.writeAttribute( "href", "META-INF/ejb-jar.xml#ejb-jar_ID");
		Enumeration en6 = ((GXSubfileBase)subEjb).elements();
		while ( en6.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en6.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "ejbBindings");
				AV36xmlwri.writeAttribute( "xmi:id", GXutil.trim( AV35MainCl)+"_Bnd");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idJNDI_Name") ;
				AV36xmlwri.writeAttribute( "jndiName", AV43proper);
				AV36xmlwri.writeElement( "enterpriseBean", "");
				AV36xmlwri.writeAttribute( "xmi:type", "ejb:Session");
				AV36xmlwri.writeAttribute( "href", "META-INF/ejb-jar.xml#"+GXutil.trim( AV35MainCl));
				AV36xmlwri.writeEndElement();
			}
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "ejbBindings");
				AV36xmlwri.writeAttribute( "xmi:type", "ejbbnd:MessageDrivenBeanBinding");
				AV36xmlwri.writeAttribute( "xmi:id", GXutil.trim( AV35MainCl)+"message_Bnd");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idDEST_JNDI_Name") ;
				AV36xmlwri.writeAttribute( "listenerInputPortName", AV43proper);
				AV36xmlwri.writeElement( "enterpriseBean", "");
				AV36xmlwri.writeAttribute( "xmi:type", "ejb:MessageDriven");
				AV36xmlwri.writeAttribute( "href", "META-INF/ejb-jar.xml#"+GXutil.trim( AV35MainCl)+"message");
				AV36xmlwri.writeEndElement();
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeRawText( "</ejbbnd:EJBJarBinding>");
		AV36xmlwri.close();
		// The extension file has no per-bean content; it only references the same ejb-jar id.
		AV36xmlwri.openURL( "ibm-ejb-jar-ext.xmi");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		AV36xmlwri.writeRawText( "<ejbext:EJBJarExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejbext=\"ejbext.xmi\" xmlns:ejb=\"ejb.xmi\" xmi:id=\"ejb-jar_ID_Ext\">" );
		AV36xmlwri.writeRawText( "<ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>");
		AV36xmlwri.writeRawText( "</ejbext:EJBJarExtension>");
		AV36xmlwri.close();
	}

	/**
	 * sun-ejb-jar.xml: session and message beans are both written as ejb entries, the message
	 * bean's name carrying the "message" suffix.
	 */
	public void S312 ()
	{
		/* Generarxmlsuns Routine */
		AV36xmlwri.openURL( "sun-ejb-jar.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		AV36xmlwri.writeRawText( "<!DOCTYPE sun-ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Sun ONE Application Server 7.0 EJB 2.0//EN' 'http://www.sun.com/software/sunone/appserver/dtds/sun-ejb-jar_2_0-0.dtd'>" );
		AV36xmlwri.writeStartElement( "sun-ejb-jar");
		AV36xmlwri.writeStartElement( "enterprise-beans");
		Enumeration en7 = ((GXSubfileBase)subEjb).elements();
		while ( en7.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en7.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "ejb");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
				AV43proper = ARILoader.getProperty(AV51MainCl,"idJNDI_Name") ;
				AV36xmlwri.writeElement( "jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
			}
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "ejb");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl)+"message");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idDEST_JNDI_Name") ;
				AV36xmlwri.writeElement( "jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.close();
	}

	/**
	 * weblogic-ejb-jar.xml: one weblogic-enterprise-bean per included bean; message beans nest
	 * their destination JNDI name in message-driven-descriptor.
	 */
	public void S332 ()
	{
		AV36xmlwri.openURL( "weblogic-ejb-jar.xml");
		AV36xmlwri.writeRawText( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		AV36xmlwri.writeRawText( "<!DOCTYPE weblogic-ejb-jar PUBLIC '-//BEA Systems, Inc.//DTD WebLogic 7.0.0 EJB//EN' 'http://www.bea.com/servers/wls700/dtd/weblogic-ejb-jar.dtd'>" );
		AV36xmlwri.writeStartElement( "weblogic-ejb-jar");
		Enumeration en8 = ((GXSubfileBase)subEjb).elements();
		while ( en8.hasMoreElements() )
		{
			subueardepl56  = (subueardepl56 ) en8.nextElement();
			subfileToVariables56();
			if ( AV45Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "weblogic-enterprise-bean");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl));
				AV43proper = ARILoader.getProperty(AV51MainCl,"idJNDI_Name") ;
				AV36xmlwri.writeElement( "jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
			}
			if ( AV46Includ == 1 )
			{
				AV36xmlwri.writeStartElement( "weblogic-enterprise-bean");
				AV36xmlwri.writeElement( "ejb-name", GXutil.trim( AV35MainCl)+"message");
				AV36xmlwri.writeStartElement( "message-driven-descriptor");
				AV43proper = ARILoader.getProperty(AV51MainCl,"idDEST_JNDI_Name") ;
				AV36xmlwri.writeElement( "destination-jndi-name", AV43proper);
				AV36xmlwri.writeEndElement();
				AV36xmlwri.writeEndElement();
			}
			variablesToSubfile56();
			subEjb.refreshLineValueFEL(subueardepl56);
		}
		eventLevelContext();
		AV36xmlwri.writeEndElement();
		AV36xmlwri.close();
	}

	/**
	 * Same buffer save and restore as loadToBuffer20, for the EJB grid.
	 */
	public void loadToBuffer56( )
	{
		subueardepl56  oAux = subueardepl56 ;
		subueardepl56  = new subueardepl56 ();
		variablesToSubfile56();
		subEjb.addElement(subueardepl56 );
		subueardepl56  = oAux ;
	}

	/**
	 * Fills the EJB grid with one row per main class of the "<EJB>" location, choosing default
	 * include flags and the lock flags AV47Nochan and AV48NoChan that S182 enforces.
	 */
	private void e12V0S3 () throws GXLoadInterruptException
	{
		AV35MainCl = "" ;
		AV46Includ = (byte) (0) ;
		AV45Includ = (byte) (0) ;
		AV47Nochan = (byte) (0) ;
		AV48NoChan = (byte) (0) ;
		AV51MainCl = "" ;
		Vector mains = new Vector();
		mains = LocationClasses.getLocationClasses("<EJB>").getMainList("EJB");
		for(int i=0; i<mains.size(); i++)
		{
			AV35MainCl = mains.elementAt(i).toString().trim() ;
			/* Business components carry a "_bc" suffix on top of the object name */
			if (AV35MainCl.endsWith("_bc")) 
			{
				// Strips the three-character suffix, so "invoice_bc" gives AV51MainCl "invoice";
				// other names keep the same value, and equal names are how the rest of the code
				// tells a class that is not a business component.
				AV51MainCl = AV35MainCl.substring(0, AV35MainCl.length()-3) ;
			}
			else
			{
				AV51MainCl = AV35MainCl ;
			}
			// Replaces the first character with "p", so "invoice" is checked as "pnvoice"; the
			// boolean from ARILoader.submitCalled picks among the defaults below.
			String stubClass = "p".concat(AV35MainCl.substring(1));
			boolean submitCalled = ARILoader.submitCalled(stubClass);
			// With client classes: a business component gets only a locked session bean, a class
			// whose stub passes submitCalled gets both beans with the message bean locked, and any
			// other gets only a locked session bean. Without client classes, a business component
			// still gets a locked session bean, while any other gets both beans with nothing
			// locked.
			if ( AV49isClie > 0 )
			{
				if ( GXutil.strcmp(AV35MainCl, AV51MainCl) != 0 )
				{
					AV46Includ = (byte) (0) ;
					AV47Nochan = (byte) (0) ;
					AV45Includ = (byte) (1) ;
					AV48NoChan = (byte) (1) ;
				}
				else if ( submitCalled )
				{
					AV46Includ = (byte) (1) ;
					AV47Nochan = (byte) (1) ;
					AV45Includ = (byte) (1) ;
					AV48NoChan = (byte) (0) ;
				}
				else
				{
					AV46Includ = (byte) (0) ;
					AV47Nochan = (byte) (0) ;
					AV45Includ = (byte) (1) ;
					AV48NoChan = (byte) (1) ;
				}
			}
			else if ( GXutil.strcmp(AV35MainCl, AV51MainCl) != 0 )
			{
				AV46Includ = (byte) (0) ;
				AV47Nochan = (byte) (0) ;
				AV45Includ = (byte) (1) ;
				AV48NoChan = (byte) (1) ;
			}
			else
			{
				AV46Includ = (byte) (1) ;
				AV47Nochan = (byte) (0) ;
				AV45Includ = (byte) (1) ;
				AV48NoChan = (byte) (0) ;
			}
			// Queues the row built from the flags just set.
			subEjb.loadCommand();
		}
	}

	protected void closeCursors56( )
	{
	}

	/**
	 * Builds every control; the last argument of each bound control names the AV field it mirrors,
	 * and ControlsToVariables, VariablesToControls and updateAttributes must stay in line with
	 * those bindings. The four tab pages hold the EAR data, the web module, the deployment
	 * descriptor and the EJB data, in that order.
	 */
	protected void  screen( )
	{
		// Same size as getFrmWidth and getFrmHeight report.
		GXPanel1 = new GXPanel(this , 3 , 21 , 643 , 390 );
		((GXWorkpanel) this).setIBackground( UIFactory.getColor(15));
		((GXWorkpanel) this).setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		// Exit button: actionEventDispatch closes the window on it, and getCancelButton returns
		// it.
		bttbtt66 = UIFactory.getGXButton( GXPanel1 , "Exit" , 13 ,351 ,72 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttbtt66.setTooltip( "Exit" );
		bttbtt66.addActionListener(this);
		bttbtt66.setFiresEvents(false);
		bttBprev = UIFactory.getGXButton( GXPanel1 , "&Previous" , 406 ,351 ,72 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBprev.setTooltip( "Previous" );
		bttBprev.addActionListener(this);
		bttBnext = UIFactory.getGXButton( GXPanel1 , "&Next" , 487 ,351 ,72 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBnext.setTooltip( "Next" );
		bttBnext.addActionListener(this);
		bttBfinish = UIFactory.getGXButton( GXPanel1 , "&Finish" , 568 ,351 ,72 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBfinish.setTooltip( "Finish" );
		bttBfinish.addActionListener(this);
		rctrct67 = UIFactory.getGXRectangle( GXPanel1 , 1 , 4 , 8 , 637 , 331 , Integer.MAX_VALUE , UIFactory.getColor(8) , 2 );
		tctrlTab = new GXTabControl( this, GXPanel1 , 11 ,13 ,625 ,317 , UIFactory.getColor(5) , UIFactory.getColor(8) , (short) ( 0 ), (short) ( 0 ) ,(short) ( 0 ), true);
		tpagetpage3 = new GXTabPage( tctrlTab, "Page 1",5,6,620,311, UIFactory.getColor(15), UIFactory.getColor(18), (short) ( 0 ), (short) ( 0 ));
		edtavEarname = new GUIObjectString (  new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  152 ,51 ,150 ,21 , tpagetpage3.getGXPanel() , false, 2, GXTypeConstants.CHAR, false, true),tpagetpage3.getGXPanel(), (short) (152), (short) (51), (short) (150), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV12EARNam");
		((GXEdit)edtavEarname.getGXComponent()).setAlignment(0);
		((GUIObject)edtavEarname).addFocusListener(this);
		((GUIObject)edtavEarname).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		edtavEardescription = new GUIObjectString (  new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  152 ,89 ,360 ,21 , tpagetpage3.getGXPanel() , false, 2, GXTypeConstants.CHAR, false, true),tpagetpage3.getGXPanel(), (short) (152), (short) (89), (short) (360), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV13EARDes");
		((GXEdit)edtavEardescription.getGXComponent()).setAlignment(0);
		((GUIObject)edtavEardescription).addFocusListener(this);
		((GUIObject)edtavEardescription).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		// The two WAR list boxes are tiny and hidden by e14V0S2; they only store the paths and
		// contexts that feed the WAR grid.
		lstavAddwarscontext = new GUIObjectString (  new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), (short) (545), (short) (103), (short) (17), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV54addWar");
		((GXListBox)lstavAddwarscontext.getGXComponent()).addItem( " ", " ");
		((GUIObject)lstavAddwarscontext).addFocusListener(this);
		((GUIObject)lstavAddwarscontext).addItemListener(this);
		((GUIObject)lstavAddwarscontext).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		cmbavJ2eeserver = new GUIObjectString (  new GXComboBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), (short) (152), (short) (126), (short) (150), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV31J2EESe");
		((GXComboBox)cmbavJ2eeserver.getGXComponent()).addItem( " ", " ");
		((GUIObject)cmbavJ2eeserver).addFocusListener(this);
		((GUIObject)cmbavJ2eeserver).addItemListener(this);
		((GUIObject)cmbavJ2eeserver).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		lstavAddwars = new GUIObjectString (  new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), (short) (544), (short) (126), (short) (16), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV53AddWAR");
		((GXListBox)lstavAddwars.getGXComponent()).addItem( " ", " ");
		((GUIObject)lstavAddwars).addFocusListener(this);
		((GUIObject)lstavAddwars).addItemListener(this);
		((GUIObject)lstavAddwars).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		// Starts with a placeholder item, which S112 clears before reading the stored libraries.
		lstavLibsear = new GUIObjectString (  new GXListBox(tpagetpage3.getGXPanel()), tpagetpage3.getGXPanel(), (short) (186), (short) (168), (short) (293), (short) (59), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV38libsEA");
		((GXListBox)lstavLibsear.getGXComponent()).addItem( " ", " ");
		((GUIObject)lstavLibsear).addFocusListener(this);
		((GUIObject)lstavLibsear).addItemListener(this);
		((GUIObject)lstavLibsear).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		((GXWorkpanel) this).addSubfile(subWars = new GXSubfile(new EARDepl_load20( this, this),new EARDepl_flow20(this, this), false, new GXColumnDefinition[]{new GXColumnDefinition(new GUIObjectString (  new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,258 ,19 , tpagetpage3.getGXPanel() , false, 0, GXTypeConstants.CHAR, false, false),null, (short) (0), (short) (0), (short) (257), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV55wname"), "Path", UIFactory.getColor(18), UIFactory.getColor(15), (short) (257), UIFactory.getFont("MS Sans Serif", 1, 8), true, true), new GXColumnDefinition(new GUIObjectString (  new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,119 ,19 , tpagetpage3.getGXPanel() , false, 0, GXTypeConstants.CHAR, false, false),null, (short) (0), (short) (0), (short) (118), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV56wconte"), "Context", UIFactory.getColor(18), UIFactory.getColor(15), (short) (118), UIFactory.getFont("MS Sans Serif", 1, 8), true, true)} , 3 , 18 , tpagetpage3.getGXPanel(), (short) (64) , (short)(238), (short)(414), (short)(72), 18));
		((GXSubfileBase)subWars).addActionListener(this);
		((GXSubfileBase)subWars).addFocusListener(this);
		((GXSubfileBase)subWars).setSortOnClick(true);
		((GXSubfileBase)subWars).addItemListener(this);
		// The first "+"/"-" pair edits the EAR libraries (e16V0S2, e17V0S2); the second pair adds
		// and removes additional WARs (e20V0S2, e21V0S2).
		bttBns8ear = UIFactory.getGXButton( tpagetpage3.getGXPanel() , "+" , 490 ,168 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns8ear.setTooltip( "+" );
		bttBns8ear.addActionListener(this);
		bttBns7ear = UIFactory.getGXButton( tpagetpage3.getGXPanel() , "-" , 490 ,204 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns7ear.setTooltip( "-" );
		bttBns7ear.addActionListener(this);
		bttBns8ear1 = UIFactory.getGXButton( tpagetpage3.getGXPanel() , "+" , 490 ,242 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns8ear1.setTooltip( "+" );
		bttBns8ear1.addActionListener(this);
		bttBns7ear1 = UIFactory.getGXButton( tpagetpage3.getGXPanel() , "-" , 490 ,278 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns7ear1.setTooltip( "-" );
		bttBns7ear1.addActionListener(this);
		lbllbl10 = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Enterprise Application Information", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 10), false, 0 , 201 , 12 , 234 ,16 );
		lblTxtname = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 71 , 59 , 37 ,13 );
		lblTxtdescription = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Description:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 71 , 97 , 69 ,13 );
		lblTxtserver = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Server:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 71 , 134 , 42 ,13 );
		lblTxtadditionalear = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Additional Libraries:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 71 , 172 , 113 ,13 );
		lblTxtadditionalwars1 = UIFactory.getLabel(tpagetpage3.getGXPanel(), "Additional WARs:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 67 , 222 , 100 ,13 );
		tpagetpage23 = new GXTabPage( tctrlTab, "Page 2",5,6,620,311, UIFactory.getColor(15), UIFactory.getColor(18), (short) ( 0 ), (short) ( 0 ));
		// Location combo, hidden by e14V0S2; its value still decides which location's web settings
		// are loaded and saved.
		cmbavLocation = new GUIObjectString (  new GXComboBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), (short) (145), (short) (32), (short) (170), (short) (23), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true,"AV10Locati");
		((GXComboBox)cmbavLocation.getGXComponent()).addItem( "", "Location");
		((GUIObject)cmbavLocation).addFocusListener(this);
		((GUIObject)cmbavLocation).addItemListener(this);
		((GUIObject)cmbavLocation).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		cmbavDeploydescriptortype = new GUIObjectString (  new GXComboBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), (short) (315), (short) (40), (short) (212), (short) (23), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true,"AV8DeployD");
		((GXComboBox)cmbavDeploydescriptortype.getGXComponent()).addItem( "", " ");
		((GUIObject)cmbavDeploydescriptortype).addFocusListener(this);
		((GUIObject)cmbavDeploydescriptortype).addItemListener(this);
		((GUIObject)cmbavDeploydescriptortype).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		edtavServletcontainername = new GUIObjectString (  new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  204 ,54 ,291 ,23 , tpagetpage23.getGXPanel() , false, 2, GXTypeConstants.VARCHAR, false, true),tpagetpage23.getGXPanel(), (short) (204), (short) (54), (short) (291), (short) (23), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV7servlet");
		((GXEdit)edtavServletcontainername.getGXComponent()).setAlignment(0);
		((GUIObject)edtavServletcontainername).addFocusListener(this);
		((GUIObject)edtavServletcontainername).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		chkavDeploylocation = new GUIObjectByte (  new GXCheckBox(tpagetpage23.getGXPanel(), "Deploy this Location", new Byte((byte)(1)), new Byte((byte)(0))),tpagetpage23.getGXPanel(), (short) (73), (short) (66), (short) (138), (short) (15), Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true,"AV9deployL");
		((GUIObject)chkavDeploylocation).addFocusListener(this);
		((GUIObject)chkavDeploylocation).addItemListener(this);
		((GUIObject)chkavDeploylocation).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		edtavWebcontext = new GUIObjectString (  new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  204 ,93 ,150 ,21 , tpagetpage23.getGXPanel() , false, 2, GXTypeConstants.CHAR, false, true),tpagetpage23.getGXPanel(), (short) (204), (short) (93), (short) (150), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV34webcon");
		((GXEdit)edtavWebcontext.getGXComponent()).setAlignment(0);
		((GUIObject)edtavWebcontext).addFocusListener(this);
		((GUIObject)edtavWebcontext).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		lstavLibswar = new GUIObjectString (  new GXListBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), (short) (179), (short) (121), (short) (293), (short) (69), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV52libsWA");
		((GXListBox)lstavLibswar.getGXComponent()).addItem( " ", " ");
		((GUIObject)lstavLibswar).addFocusListener(this);
		((GUIObject)lstavLibswar).addItemListener(this);
		((GUIObject)lstavLibswar).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		// The additional-files control that e14V0S2 turns into a tree; entries ending with the
		// separator are directories.
		cmbavAdditionalfilesstub = new GUIObjectString (  new GXComboBox(tpagetpage23.getGXPanel()), tpagetpage23.getGXPanel(), (short) (68), (short) (205), (short) (351), (short) (104), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV5additio");
		((GXComboBox)cmbavAdditionalfilesstub.getGXComponent()).addItem( "", "<ROOT>");
		((GUIObject)cmbavAdditionalfilesstub).addFocusListener(this);
		((GUIObject)cmbavAdditionalfilesstub).addItemListener(this);
		((GUIObject)cmbavAdditionalfilesstub).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		bttBns8war1 = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "+" , 483 ,121 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns8war1.setTooltip( "+" );
		bttBns8war1.addActionListener(this);
		bttBns7war1 = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "-" , 483 ,157 ,19 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBns7war1.setTooltip( "-" );
		bttBns7war1.addActionListener(this);
		bttAdddir = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Add Directory" , 425 ,202 ,94 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttAdddir.setTooltip( "Add Directory" );
		bttAdddir.addActionListener(this);
		bttRemovedir = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Remove Directory" , 425 ,230 ,94 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttRemovedir.setTooltip( "Remove Directory" );
		bttRemovedir.addActionListener(this);
		bttAddfiles = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Add Files" , 425 ,258 ,94 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttAddfiles.setTooltip( "Add Files" );
		bttAddfiles.addActionListener(this);
		bttRemovefiles = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Remove File" , 425 ,286 ,94 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttRemovefiles.setTooltip( "Remove File" );
		bttRemovefiles.addActionListener(this);
		lbllbl35 = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Web Application Information", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 10), false, 0 , 210 , 14 , 195 ,16 );
		lblTxtlocation = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Location:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 74 , 36 , 54 ,13 );
		lbllbl30 = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Web Application Name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 68 , 58 , 134 ,13 );
		lblTxtwebcontext = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Web Context:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 68 , 93 , 78 ,13 );
		lblTxtadditionalwar1 = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Additional Libraries:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 64 , 125 , 113 ,13 );
		lbllbl29 = UIFactory.getLabel(tpagetpage23.getGXPanel(), "Additional Files:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 68 , 186 , 91 ,13 );
		tpagetpage43 = new GXTabPage( tctrlTab, "Page 3",5,6,620,311, UIFactory.getColor(15), UIFactory.getColor(18), (short) ( 0 ), (short) ( 0 ));
		chkavCustomwebxml = new GUIObjectByte (  new GXCheckBox(tpagetpage43.getGXPanel(), "Use Custom Deployment Descriptor", new Byte((byte)(1)), new Byte((byte)(0))),tpagetpage43.getGXPanel(), (short) (22), (short) (39), (short) (221), (short) (15), Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true,"AV20custom");
		((GUIObject)chkavCustomwebxml).addFocusListener(this);
		((GUIObject)chkavCustomwebxml).addItemListener(this);
		((GUIObject)chkavCustomwebxml).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		// Editor for the deployment descriptor text, enabled only while the custom checkbox is on
		// (S25480).
		edtavDeploymentdescriptor = new GUIObjectString (  new GXEdit(32768, "", UIFactory.getFont("Courier New", 0, 9),  13 ,60 ,430 ,87 , tpagetpage43.getGXPanel() , false, 2, GXTypeConstants.LONGVARCHAR, false, true),tpagetpage43.getGXPanel(), (short) (13), (short) (60), (short) (430), (short) (87), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV21Deploy");
		((GXEdit)edtavDeploymentdescriptor.getGXComponent()).setAlignment(0);
		((GUIObject)edtavDeploymentdescriptor).addFocusListener(this);
		((GUIObject)edtavDeploymentdescriptor).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		// A 6 by 6 combo used as a lookup from virtual file path to disk path, kept in step with
		// the files tree by the add and remove handlers.
		cmbavAdditionalfilesmapping = new GUIObjectString (  new GXComboBox(tpagetpage43.getGXPanel()), tpagetpage43.getGXPanel(), (short) (70), (short) (105), (short) (6), (short) (6), Integer.MAX_VALUE, UIFactory.getColor(15), UIFactory.getFont("MS Sans Serif", 1, 8), true,"AV14additi");
		((GXComboBox)cmbavAdditionalfilesmapping.getGXComponent()).addItem( "", " ");
		((GUIObject)cmbavAdditionalfilesmapping).addFocusListener(this);
		((GUIObject)cmbavAdditionalfilesmapping).addItemListener(this);
		((GUIObject)cmbavAdditionalfilesmapping).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		bttBtngetdefault = UIFactory.getGXButton( tpagetpage43.getGXPanel() , "Get Default" , 26 ,275 ,79 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBtngetdefault.setTooltip( "Get Default" );
		bttBtngetdefault.addActionListener(this);
		bttBtnvalidate = UIFactory.getGXButton( tpagetpage43.getGXPanel() , "Validate" , 537 ,275 ,79 ,23 , UIFactory.getFont("MS Shell Dlg", 0, 8) );
		bttBtnvalidate.setTooltip( "Validate" );
		bttBtnvalidate.addActionListener(this);
		lbllbl49 = UIFactory.getLabel(tpagetpage43.getGXPanel(), "Web Application Information", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 10), false, 0 , 198 , 13 , 195 ,16 );
		tpagetpage50 = new GXTabPage( tctrlTab, "Page 4",5,6,620,311, UIFactory.getColor(15), UIFactory.getColor(18), (short) ( 0 ), (short) ( 0 ));
		edtavName = new GUIObjectString (  new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  86 ,52 ,150 ,21 , tpagetpage50.getGXPanel() , false, 2, GXTypeConstants.CHAR, false, true),tpagetpage50.getGXPanel(), (short) (86), (short) (52), (short) (150), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV32Name");
		((GXEdit)edtavName.getGXComponent()).setAlignment(0);
		((GUIObject)edtavName).addFocusListener(this);
		((GUIObject)edtavName).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		edtavDescription = new GUIObjectString (  new GXEdit(50, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  86 ,98 ,360 ,21 , tpagetpage50.getGXPanel() , false, 2, GXTypeConstants.CHAR, false, true),tpagetpage50.getGXPanel(), (short) (86), (short) (98), (short) (360), (short) (21), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV33Descri");
		((GXEdit)edtavDescription.getGXComponent()).setAlignment(0);
		((GUIObject)edtavDescription).addFocusListener(this);
		((GUIObject)edtavDescription).getGXComponent().setHelpId("HLP_WEARDepl.htm");
		((GXWorkpanel) this).addSubfile(subEjb = new GXSubfile(new EARDepl_load56( this, this),new EARDepl_flow56(this, this), true, new GXColumnDefinition[]{new GXColumnDefinition(new GUIObjectString (  new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,218 ,19 , tpagetpage50.getGXPanel() , false, 0, GXTypeConstants.CHAR, false, false),null, (short) (0), (short) (0), (short) (217), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV35MainCl"), "Main Class", UIFactory.getColor(18), UIFactory.getColor(15), (short) (217), UIFactory.getFont("MS Sans Serif", 1, 8), true, true), new GXColumnDefinition(new GUIObjectByte (  new GXCheckBox(tpagetpage50.getGXPanel(), "", new Byte((byte)(1)), new Byte((byte)(0))),null, (short) (0), (short) (0), (short) (102), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV46Includ"), "Deploy Message", UIFactory.getColor(18), UIFactory.getColor(15), (short) (102), UIFactory.getFont("MS Sans Serif", 1, 8), true, true), new GXColumnDefinition(new GUIObjectByte (  new GXCheckBox(tpagetpage50.getGXPanel(), "", new Byte((byte)(1)), new Byte((byte)(0))),null, (short) (0), (short) (0), (short) (96), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV45Includ"), "Deploy Session", UIFactory.getColor(18), UIFactory.getColor(15), (short) (96), UIFactory.getFont("MS Sans Serif", 1, 8), true, true), new GXColumnDefinition(new GUIObjectByte (  new GXEdit(1, "9", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,90 ,19 , tpagetpage50.getGXPanel() , false, 0, GXTypeConstants.NUMERIC, false, false),null, (short) (0), (short) (0), (short) (89), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV47Nochan"), "Nochange MB", UIFactory.getColor(18), UIFactory.getColor(15), (short) (89), UIFactory.getFont("MS Sans Serif", 1, 8), true, false), new GXColumnDefinition(new GUIObjectByte (  new GXEdit(1, "9", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,93 ,19 , tpagetpage50.getGXPanel() , false, 0, GXTypeConstants.NUMERIC, false, false),null, (short) (0), (short) (0), (short) (92), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV48NoChan"), "No Change SB", UIFactory.getColor(18), UIFactory.getColor(15), (short) (92), UIFactory.getFont("MS Sans Serif", 1, 8), true, false), new GXColumnDefinition(new GUIObjectString (  new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9),  0 ,0 ,218 ,19 , tpagetpage50.getGXPanel() , false, 0, GXTypeConstants.CHAR, false, false),null, (short) (0), (short) (0), (short) (217), (short) (18), UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true,"AV51MainCl"), "Main Class ARIName", UIFactory.getColor(18), UIFactory.getColor(15), (short) (217), UIFactory.getFont("MS Sans Serif", 1, 8), true, false)} , 7 , 18 , tpagetpage50.getGXPanel(), (short) (62) , (short)(132), (short)(455), (short)(159), 18));
		((GXSubfileBase)subEjb).addActionListener(this);
		((GXSubfileBase)subEjb).addFocusListener(this);
		((GXSubfileBase)subEjb).setSortOnClick(true);
		((GXSubfileBase)subEjb).addItemListener(this);
		lbllbl51 = UIFactory.getLabel(tpagetpage50.getGXPanel(), "Enterprise Java Bean Information", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 10), false, 0 , 182 , 10 , 230 ,16 );
		lbllbl52 = UIFactory.getLabel(tpagetpage50.getGXPanel(), "Name:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 13 , 52 , 37 ,13 );
		lbllbl55 = UIFactory.getLabel(tpagetpage50.getGXPanel(), "Description:", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0 , 13 , 98 , 69 ,13 );
		// Tab order of the focusable controls across all four pages.
		super.focusManager.setControlList(new IFocusableControl[] {
				edtavEarname, edtavEardescription, lstavAddwarscontext, cmbavJ2eeserver, lstavAddwars, lstavLibsear, subWars, 
				bttBns8ear, bttBns7ear, bttBns8ear1, bttBns7ear1, cmbavLocation, cmbavDeploydescriptortype, edtavServletcontainername, chkavDeploylocation, 
				edtavWebcontext, lstavLibswar, cmbavAdditionalfilesstub, bttBns8war1, bttBns7war1, bttAdddir, bttRemovedir, 
				bttAddfiles, bttRemovefiles, chkavCustomwebxml, edtavDeploymentdescriptor, cmbavAdditionalfilesmapping, bttBtngetdefault, bttBtnvalidate, 
				edtavName, edtavDescription, subEjb, bttbtt66, bttBprev, bttBnext, bttBfinish});
	}

	protected void setFocusFirst( )
	{
		((GXWorkpanel) this).setFocus(subWars, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Copies the WAR fields into the row buffer, which must already point at the intended row.
	 */
	protected void variablesToSubfile20( )
	{
		subueardepl20 .setVwname(AV55wname);
		subueardepl20 .setVwcontext(AV56wconte);
	}

	/**
	 * Reverse copy: the buffered WAR row into the fields that handlers and S192 read.
	 */
	protected void subfileToVariables20( )
	{
		AV55wname = subueardepl20 .getVwname();
		AV56wconte = subueardepl20 .getVwcontext();
	}

	protected void variablesToSubfile56( )
	{
		subueardepl56 .setVMainClass(AV35MainCl);
		subueardepl56 .setVIncludeMessageBean(AV46Includ);
		subueardepl56 .setVIncludeSessionBean(AV45Includ);
		subueardepl56 .setVNochangeMB(AV47Nochan);
		subueardepl56 .setVNoChangeSB(AV48NoChan);
		subueardepl56 .setVMainClassARIName(AV51MainCl);
	}

	protected void subfileToVariables56( )
	{
		AV35MainCl = subueardepl56 .getVMainClass();
		AV46Includ = subueardepl56 .getVIncludeMessageBean();
		AV45Includ = subueardepl56 .getVIncludeSessionBean();
		AV47Nochan = subueardepl56 .getVNochangeMB();
		AV48NoChan = subueardepl56 .getVNoChangeSB();
		AV51MainCl = subueardepl56 .getVMainClassARIName();
	}

	protected void VariablesToControls( )
	{
		// Does nothing once cleanup has run, so a late refresh does not touch the controls.
		if ( cleanedUp ) return;
		((GUIObject)edtavEarname).setValue( AV12EARNam );
		((GUIObject)edtavEardescription).setValue( AV13EARDes );
		((GUIObject)cmbavJ2eeserver).setValue( AV31J2EESe );
		((GUIObject)lstavLibsear).setValue( AV38libsEA );
		((GUIObject)lstavAddwars).setValue( AV53AddWAR );
		((GUIObject)lstavAddwarscontext).setValue( AV54addWar );
		((GUIObject)cmbavAdditionalfilesstub).setValue( AV5additio );
		((GUIObject)edtavServletcontainername).setValue( AV7servlet );
		((GUIObject)chkavDeploylocation).setValue( AV9deployL );
		((GUIObject)cmbavLocation).setValue( AV10Locati );
		((GUIObject)edtavWebcontext).setValue( AV34webcon );
		((GUIObject)cmbavDeploydescriptortype).setValue( AV8DeployD );
		((GUIObject)lstavLibswar).setValue( AV52libsWA );
		((GUIObject)cmbavAdditionalfilesmapping).setValue( AV14additi );
		((GUIObject)chkavCustomwebxml).setValue( AV20custom );
		((GUIObject)edtavDeploymentdescriptor).setValue( AV21Deploy );
		((GUIObject)edtavName).setValue( AV32Name );
		((GUIObject)edtavDescription).setValue( AV33Descri );
	}

	protected void ControlsToVariables( )
	{
		if ( cleanedUp ) return;
		AV12EARNam = edtavEarname.getValue();
		AV13EARDes = edtavEardescription.getValue();
		AV31J2EESe = cmbavJ2eeserver.getValue();
		AV38libsEA = lstavLibsear.getValue();
		AV53AddWAR = lstavAddwars.getValue();
		AV54addWar = lstavAddwarscontext.getValue();
		AV5additio = cmbavAdditionalfilesstub.getValue();
		AV7servlet = edtavServletcontainername.getValue();
		AV9deployL = chkavDeploylocation.getValue();
		AV10Locati = cmbavLocation.getValue();
		AV34webcon = edtavWebcontext.getValue();
		AV8DeployD = cmbavDeploydescriptortype.getValue();
		AV52libsWA = lstavLibswar.getValue();
		AV14additi = cmbavAdditionalfilesmapping.getValue();
		AV20custom = chkavCustomwebxml.getValue();
		AV21Deploy = edtavDeploymentdescriptor.getValue();
		AV32Name = edtavName.getValue();
		AV33Descri = edtavDescription.getValue();
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	/**
	 * Prepares the fields for a handler: control values first, then the current row of each grid,
	 * or a blank row when the grid has no valid current row, so handlers read the selected WAR or
	 * EJB row from the fields.
	 */
	protected void eventLevelContext( )
	{
		ControlsToVariables();
		if ( subWars.inValidElement())
		{
			subueardepl20  = (subueardepl20 ) subWars.getCurrentElement() ;
		}
		else
		{
			subueardepl20  = new subueardepl20 ();
		}
		subfileToVariables20();
		if ( subEjb.inValidElement())
		{
			subueardepl56  = (subueardepl56 ) subEjb.getCurrentElement() ;
		}
		else
		{
			subueardepl56  = new subueardepl56 ();
		}
		subfileToVariables56();
	}

	/**
	 * Writes the row fields back to each grid's current row buffer and refreshes that line, so
	 * changes a handler made to row fields reach the grid.
	 */
	protected void eventLevelResetContext( )
	{
		variablesToSubfile20();
		subWars.refreshLineValue(subueardepl20) ;
		variablesToSubfile56();
		subEjb.refreshLineValue(subueardepl56) ;
	}

	/**
	 * Same row loading as eventLevelContext, without reading the controls.
	 */
	protected void reloadGridRow( )
	{
		if ( subWars.inValidElement())
		{
			subueardepl20  = (subueardepl20 ) subWars.getCurrentElement() ;
		}
		else
		{
			subueardepl20  = new subueardepl20 ();
		}
		subfileToVariables20();
		if ( subEjb.inValidElement())
		{
			subueardepl56  = (subueardepl56 ) subEjb.getCurrentElement() ;
		}
		else
		{
			subueardepl56  = new subueardepl56 ();
		}
		subfileToVariables56();
	}

	/**
	 * Routes button clicks to their handlers; Exit closes through cleanup, which saves through
	 * GXExit, and clicks on either grid are ignored.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt66.isEventSource(eventSource) ) {
			if (canCleanup())
			{
				this.cleanup();
			}
			return;
		}
		if ( bttBns7ear.isEventSource(eventSource) ) {
			e17V0S2 ();
			return;
		}
		if ( bttBns8ear.isEventSource(eventSource) ) {
			e16V0S2 ();
			return;
		}
		if ( bttBns8ear1.isEventSource(eventSource) ) {
			e20V0S2 ();
			return;
		}
		if ( bttBns7ear1.isEventSource(eventSource) ) {
			e21V0S2 ();
			return;
		}
		if ( bttRemovefiles.isEventSource(eventSource) ) {
			e31V0S2 ();
			return;
		}
		if ( bttAddfiles.isEventSource(eventSource) ) {
			e30V0S2 ();
			return;
		}
		if ( bttRemovedir.isEventSource(eventSource) ) {
			e29V0S2 ();
			return;
		}
		if ( bttAdddir.isEventSource(eventSource) ) {
			e28V0S2 ();
			return;
		}
		if ( bttBns8war1.isEventSource(eventSource) ) {
			e18V0S2 ();
			return;
		}
		if ( bttBns7war1.isEventSource(eventSource) ) {
			e19V0S2 ();
			return;
		}
		if ( bttBtngetdefault.isEventSource(eventSource) ) {
			e27V0S2 ();
			return;
		}
		if ( bttBtnvalidate.isEventSource(eventSource) ) {
			e26V0S2 ();
			return;
		}
		if ( bttBfinish.isEventSource(eventSource) ) {
			e25V0S2 ();
			return;
		}
		if ( bttBnext.isEventSource(eventSource) ) {
			e22V0S2 ();
			return;
		}
		if ( bttBprev.isEventSource(eventSource) ) {
			e23V0S2 ();
			return;
		}
		if ( subWars.isEventSource(eventSource) ) {
			return;
		}
		if ( subEjb.isEventSource(eventSource) ) {
			return;
		}
	}

	/**
	 * Gives the panel the cursor of whichever bound control raised the event.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( edtavEarname.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavEarname).getGXCursor() );
			return;
		}
		if ( edtavEardescription.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavEardescription).getGXCursor() );
			return;
		}
		if ( cmbavJ2eeserver.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)cmbavJ2eeserver).getGXCursor() );
			return;
		}
		if ( lstavLibsear.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)lstavLibsear).getGXCursor() );
			return;
		}
		if ( lstavAddwars.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)lstavAddwars).getGXCursor() );
			return;
		}
		if ( lstavAddwarscontext.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)lstavAddwarscontext).getGXCursor() );
			return;
		}
		if ( cmbavAdditionalfilesstub.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)cmbavAdditionalfilesstub).getGXCursor() );
			return;
		}
		if ( edtavServletcontainername.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavServletcontainername).getGXCursor() );
			return;
		}
		if ( chkavDeploylocation.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)chkavDeploylocation).getGXCursor() );
			return;
		}
		if ( cmbavLocation.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)cmbavLocation).getGXCursor() );
			return;
		}
		if ( edtavWebcontext.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavWebcontext).getGXCursor() );
			return;
		}
		if ( cmbavDeploydescriptortype.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)cmbavDeploydescriptortype).getGXCursor() );
			return;
		}
		if ( lstavLibswar.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)lstavLibswar).getGXCursor() );
			return;
		}
		if ( cmbavAdditionalfilesmapping.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)cmbavAdditionalfilesmapping).getGXCursor() );
			return;
		}
		if ( chkavCustomwebxml.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)chkavCustomwebxml).getGXCursor() );
			return;
		}
		if ( edtavDeploymentdescriptor.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavDeploymentdescriptor).getGXCursor() );
			return;
		}
		if ( edtavName.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavName).getGXCursor() );
			return;
		}
		if ( edtavDescription.isEventSource(eventSource) ) {
			((GXWorkpanel) this).setGXCursor( ((GUIObject)edtavDescription).getGXCursor() );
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
	 * Copies only the value of the control that raised the event into its field, rather than all
	 * of them as ControlsToVariables does.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( edtavEarname.isEventSource(eventSource) ) {
			AV12EARNam = edtavEarname.getValue();
			return;
		}
		if ( edtavEardescription.isEventSource(eventSource) ) {
			AV13EARDes = edtavEardescription.getValue();
			return;
		}
		if ( cmbavJ2eeserver.isEventSource(eventSource) ) {
			AV31J2EESe = cmbavJ2eeserver.getValue();
			return;
		}
		if ( lstavLibsear.isEventSource(eventSource) ) {
			AV38libsEA = lstavLibsear.getValue();
			return;
		}
		if ( lstavAddwars.isEventSource(eventSource) ) {
			AV53AddWAR = lstavAddwars.getValue();
			return;
		}
		if ( lstavAddwarscontext.isEventSource(eventSource) ) {
			AV54addWar = lstavAddwarscontext.getValue();
			return;
		}
		if ( cmbavAdditionalfilesstub.isEventSource(eventSource) ) {
			AV5additio = cmbavAdditionalfilesstub.getValue();
			return;
		}
		if ( edtavServletcontainername.isEventSource(eventSource) ) {
			AV7servlet = edtavServletcontainername.getValue();
			return;
		}
		if ( chkavDeploylocation.isEventSource(eventSource) ) {
			AV9deployL = chkavDeploylocation.getValue();
			return;
		}
		if ( cmbavLocation.isEventSource(eventSource) ) {
			AV10Locati = cmbavLocation.getValue();
			return;
		}
		if ( edtavWebcontext.isEventSource(eventSource) ) {
			AV34webcon = edtavWebcontext.getValue();
			return;
		}
		if ( cmbavDeploydescriptortype.isEventSource(eventSource) ) {
			AV8DeployD = cmbavDeploydescriptortype.getValue();
			return;
		}
		if ( lstavLibswar.isEventSource(eventSource) ) {
			AV52libsWA = lstavLibswar.getValue();
			return;
		}
		if ( cmbavAdditionalfilesmapping.isEventSource(eventSource) ) {
			AV14additi = cmbavAdditionalfilesmapping.getValue();
			return;
		}
		if ( chkavCustomwebxml.isEventSource(eventSource) ) {
			AV20custom = chkavCustomwebxml.getValue();
			return;
		}
		if ( edtavDeploymentdescriptor.isEventSource(eventSource) ) {
			AV21Deploy = edtavDeploymentdescriptor.getValue();
			return;
		}
		if ( edtavName.isEventSource(eventSource) ) {
			AV32Name = edtavName.getValue();
			return;
		}
		if ( edtavDescription.isEventSource(eventSource) ) {
			AV33Descri = edtavDescription.getValue();
			return;
		}
	}

	/**
	 * Item changes on the server combo, custom checkbox, location combo and files tree trigger
	 * their handlers; item events of other controls do nothing here.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( cmbavJ2eeserver.isEventSource(eventSource) ) {
			e15V0S2 ();
			return;
		}
		if ( chkavCustomwebxml.isEventSource(eventSource) ) {
			e32V0S2 ();
			return;
		}
		if ( cmbavLocation.isEventSource(eventSource) ) {
			e33V0S2 ();
			return;
		}
		if ( cmbavAdditionalfilesstub.isEventSource(eventSource) ) {
			e34V0S2 ();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}

	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		// Reports a key as handled only when triggerEventEnter does.
		if (((GXWorkpanel) this).triggerEventEnter(eventSource, keyCode)) {
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String id )
	{
		return false;
	}

	public boolean contextItemDispatch( Object eventSource , final String Id )
	{
			return false;
	}

	public IGXButton getCancelButton( )
	{
			return bttbtt66 ;
	}

	/**
	 * Passes the weardepl class to GXutil.refClasses and returns a new configuration object.
	 */
	public static Object refClasses( )
	{
		GXutil.refClasses(weardeplClass == null ? weardeplClass=classForName("com.genexus.gx.deployment.weardepl"):weardeplClass);
		return new GXcfg();
	}

	/**
	 * All branches are empty, so no array is refreshed here.
	 */
	public void refreshArray( String array )
	{
		if ( array.equals("GXv_vchar4") ) {
		}
		if ( array.equals("GXv_char2") ) {
		}
		if ( array.equals("GXv_char1") ) {
		}
		if ( array.equals("Files") ) {
		}
	}

	public void refreshSDT( String sdtName )
	{
	}

	/**
	 * Returns at once when cleanedUp is set; exitExecuted makes GXExit, and with it the settings
	 * save in e24V0S2, run only once however many paths close the window, before the base panel
	 * and the application release this panel.
	 */
	protected void	cleanup( ) 
	{
		if (cleanedUp) return;
		if (!exitExecuted)
		{
			exitExecuted = true;
			this.GXExit();
		}
		super.cleanup();
		Application.cleanup(context, this , remoteHandle);
	}

	/**
	 * Resets the fields to empty defaults and creates the three XML writers and the one-element
	 * arrays used as in/out parameters; both row buffers start blank.
	 */
	public void initialize( )
	{
		subueardepl20  = new subueardepl20 ();
		subueardepl56  = new subueardepl56 ();
		returnInSub = false;
		AV49isClie = 0;
		AV24separa = "";
		AV23lastLo = "";
		AV10Locati = "";
		AV11Genera = (byte)(0);
		AV8DeployD = "";
		AV31J2EESe = "";
		AV20custom = (byte)(0);
		AV16aux1 = "";
		AV17aux2 = "";
		AV38libsEA = "";
		AV52libsWA = "";
		AV55wname = "";
		AV56wconte = "";
		AV57i = (byte)(0);
		AV12EARNam = "";
		AV13EARDes = "";
		AV36xmlwri = new XMLWriter ();
		AV7servlet = "";
		AV34webcon = "";
		AV32Name = "";
		AV15AUX = "";
		GXv_char1 = new String [1] ;
		Gx_err = (short)(0);
		AV50checke = (byte)(0);
		AV5additio = "";
		GXv_vchar4 = new String [1] ;
		GXv_char2 = new String [1] ;
		AV19aux4 = "";
		AV18aux3 = "";
		AV14additi = "";
		AV30xml = new XMLWriter ();
		AV21Deploy = "";
		AV9deployL = (byte)(0);
		AV48NoChan = (byte)(0);
		AV45Includ = (byte)(0);
		AV35MainCl = "";
		AV47Nochan = (byte)(0);
		AV46Includ = (byte)(0);
		AV51MainCl = "";
		AV33Descri = "";
		AV42modelP = "";
		AV41xmlwri = new XMLWriter ();
		AV43proper = "";
		GXt_char3 = "";
		AV53AddWAR = "";
		AV54addWar = "";
		reloadDynamicLists(0);
		Gx_err = (short)(0);
	}

	/**
	 * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so
	 * callers need no checked-exception handling.
	 */
	static Class classForName(String className) {
		try {								
			return Class.forName(className);
		} catch ( ClassNotFoundException e) {	
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Adapter giving the EJB grid its flow callbacks; each method forwards to the matching _flow56
	 * method of the panel held in _sf, and refreshScreen redisplays all fields.
	 */
	public static final class EARDepl_flow56 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		ueardepl _sf ;
		private final ueardepl owner ;

		public EARDepl_flow56( ueardepl owner, ueardepl uType )
		{
			this.owner = owner;
			_sf = uType;
		}

		public boolean isLoadAtStartup( )
		{
			return _sf.isLoadAtStartup_flow56();
		}

		public void autoRefresh( GXSubfile subfile, boolean loadedFirstTime )
		{
			_sf.autoRefresh_flow56(subfile, loadedFirstTime);
		}

		public boolean getSearch( )
		{
			return _sf.getSearch_flow56();
		}

		public void resetSubfileConditions( )
		{
			_sf.resetSubfileConditions_flow56();
		}

		public void resetSearchConditions( boolean resetSubfileConditions )
		{
			_sf.resetSearchConditions_flow56(resetSubfileConditions);
		}

		public GXSubfileElement getNewSubfileElement( )
		{
			return _sf.getNewSubfileElement_flow56();
		}

		public void refreshScreen( )
		{
			_sf.VariablesToControls();
		}

		public boolean getSearch( GXSubfileElement subfileElement )
		{
			return _sf.getSearch_flow56(subfileElement);
		}

		public void setConditionalColor( GUIObject control, GXSubfileElement element )
		{
			_sf.setConditionalColor_flow56(control, element);
		}

		public boolean getNoaccept( int fieldSpec, GXSubfileElement element, boolean noaccept_condition )
		{
			return _sf.getNoaccept_flow56(fieldSpec, element, noaccept_condition);
		}

		public void refresh( )
		{
			_sf.refresh_flow56();
		}
	}

	/**
	 * Same adapter for the WAR grid, forwarding to the _flow20 methods.
	 */
	public static final class EARDepl_flow20 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		ueardepl _sf ;
		private final ueardepl owner ;

		public EARDepl_flow20( ueardepl owner, ueardepl uType )
		{
			this.owner = owner;
			_sf = uType;
		}

		public boolean isLoadAtStartup( )
		{
			return _sf.isLoadAtStartup_flow20();
		}

		public void autoRefresh( GXSubfile subfile, boolean loadedFirstTime )
		{
			_sf.autoRefresh_flow20(subfile, loadedFirstTime);
		}

		public boolean getSearch( )
		{
			return _sf.getSearch_flow20();
		}

		public void resetSubfileConditions( )
		{
			_sf.resetSubfileConditions_flow20();
		}

		public void resetSearchConditions( boolean resetSubfileConditions )
		{
			_sf.resetSearchConditions_flow20(resetSubfileConditions);
		}

		public GXSubfileElement getNewSubfileElement( )
		{
			return _sf.getNewSubfileElement_flow20();
		}

		public void refreshScreen( )
		{
			_sf.VariablesToControls();
		}

		public boolean getSearch( GXSubfileElement subfileElement )
		{
			return _sf.getSearch_flow20(subfileElement);
		}

		public void setConditionalColor( GUIObject control, GXSubfileElement element )
		{
			_sf.setConditionalColor_flow20(control, element);
		}

		public boolean getNoaccept( int fieldSpec, GXSubfileElement element, boolean noaccept_condition )
		{
			return _sf.getNoaccept_flow20(fieldSpec, element, noaccept_condition);
		}

		public void refresh( )
		{
			_sf.refresh_flow20();
		}
	}

	/**
	 * Load producer for the EJB grid; runLoad fills rows only while the panel has not been
	 * disposed, and loadToBuffer appends the current fields as a row.
	 */
	public static final class EARDepl_load56 extends GXLoadProducerAll
	{
		ueardepl _sf ;
		private final ueardepl owner ;

		public EARDepl_load56( ueardepl owner, ueardepl uType )
		{
			this.owner = owner;
			_sf = uType;
		}

		public void loadToBuffer( )
		{
			_sf.loadToBuffer56();
		}

		public void runLoad( ) throws GXLoadInterruptException
		{
			if (!UIFactory.isDisposed(((GXWorkpanel) _sf).getIPanel()))
			{
				_sf.runLoad_load56();
			}
		}

		public void closeCursors( )
		{
			_sf.closeCursors56();
		}
	}

	/**
	 * Same for the WAR grid, extending GXLoadProducer instead of GXLoadProducerAll.
	 */
	public static final class EARDepl_load20 extends GXLoadProducer
	{
		ueardepl _sf ;
		private final ueardepl owner ;

		public EARDepl_load20( ueardepl owner, ueardepl uType )
		{
			this.owner = owner;
			_sf = uType;
		}

		public void loadToBuffer( )
		{
			_sf.loadToBuffer20();
		}

		public void runLoad( ) throws GXLoadInterruptException
		{
			if (!UIFactory.isDisposed(((GXWorkpanel) _sf).getIPanel()))
			{
				_sf.runLoad_load20();
			}
		}

		public void closeCursors( )
		{
			_sf.closeCursors20();
		}
	}

	protected byte AV11Genera ;
	protected byte AV20custom ;
	protected byte AV57i ;
	/**
	 * Result of S182: 1 when every EJB row passes its rules, 0 otherwise.
	 */
	protected byte AV50checke ;
	protected byte AV9deployL ;
	protected byte AV48NoChan ;
	protected byte AV45Includ ;
	protected byte AV47Nochan ;
	protected byte AV46Includ ;
	protected short Gx_err ;
	/**
	 * Number of "<Client>" main classes, set once by the start routine.
	 */
	protected int AV49isClie ;
	/**
	 * Platform path separator, set by the start routine.
	 */
	protected String AV24separa ;
	/**
	 * Location whose web settings are on screen; the save key for S212 and S24469.
	 */
	protected String AV23lastLo ;
	protected String AV10Locati ;
	protected String AV16aux1 ;
	protected String AV17aux2 ;
	protected String AV38libsEA ;
	protected String AV52libsWA ;
	protected String AV55wname ;
	protected String AV56wconte ;
	protected String AV12EARNam ;
	protected String AV13EARDes ;
	protected String AV34webcon ;
	protected String AV32Name ;
	protected String AV15AUX ;
	/**
	 * One-element arrays passed as in/out parameters to dialogs and called programs; results are
	 * read back from slot 0.
	 */
	protected String GXv_char1[] ;
	protected String GXv_char2[] ;
	protected String AV18aux3 ;
	protected String AV35MainCl ;
	protected String AV51MainCl ;
	protected String AV33Descri ;
	protected String AV42modelP ;
	protected String AV43proper ;
	protected String GXt_char3 ;
	protected String AV53AddWAR ;
	protected String AV54addWar ;
	/**
	 * Set by a subroutine to stop its callers; each caller checks it right after the call.
	 */
	protected boolean returnInSub ;
	protected String AV8DeployD ;
	protected String GXv_vchar4[] ;
	protected String AV21Deploy ;
	protected String AV31J2EESe ;
	protected String AV7servlet ;
	protected String AV5additio ;
	protected String AV19aux4 ;
	protected String AV14additi ;
	/**
	 * Writer reused for application.xml, ejb-jar.xml and the server files, opened and closed once
	 * per file.
	 */
	protected XMLWriter AV36xmlwri ;
	/**
	 * Second writer, for the ejb-jarAUX.xml copy written alongside ejb-jar.xml.
	 */
	protected XMLWriter AV41xmlwri ;
	static Class gxcfgClass;
	static Class ueardeplClass;
	static Class weardeplClass;
	/**
	 * Current WAR row buffer read and written by the copy methods.
	 */
	protected subueardepl20  subueardepl20 ;
	/**
	 * Current EJB row buffer read and written by the copy methods.
	 */
	protected subueardepl56  subueardepl56 ;
	protected GXPanel GXPanel1;
	protected IGXButton bttbtt66;
	protected IGXButton bttBprev;
	protected IGXButton bttBnext;
	protected IGXButton bttBfinish;
	protected IGXRectangle rctrct67;
	protected GXTabControl tctrlTab;
	protected GXTabPage tpagetpage3;
	protected GXSubfile subWars;
	protected ILabel lbllbl10;
	protected GUIObjectString edtavEarname;
	protected ILabel lblTxtname;
	protected GUIObjectString edtavEardescription;
	protected ILabel lblTxtdescription;
	protected GUIObjectString lstavAddwarscontext;
	protected GUIObjectString cmbavJ2eeserver;
	protected ILabel lblTxtserver;
	protected GUIObjectString lstavAddwars;
	protected GUIObjectString lstavLibsear;
	protected IGXButton bttBns8ear;
	protected ILabel lblTxtadditionalear;
	protected IGXButton bttBns7ear;
	protected IGXButton bttBns8ear1;
	protected IGXButton bttBns7ear1;
	protected ILabel lblTxtadditionalwars1;
	protected GXTabPage tpagetpage23;
	protected GUIObjectString cmbavLocation;
	protected ILabel lbllbl35;
	protected ILabel lblTxtlocation;
	protected GUIObjectString cmbavDeploydescriptortype;
	protected ILabel lbllbl30;
	protected GUIObjectString edtavServletcontainername;
	protected GUIObjectByte chkavDeploylocation;
	protected GUIObjectString edtavWebcontext;
	protected ILabel lblTxtwebcontext;
	protected GUIObjectString lstavLibswar;
	protected ILabel lblTxtadditionalwar1;
	protected GUIObjectString cmbavAdditionalfilesstub;
	protected IGXButton bttBns8war1;
	protected IGXButton bttBns7war1;
	protected IGXButton bttAdddir;
	protected IGXButton bttRemovedir;
	protected IGXButton bttAddfiles;
	protected IGXButton bttRemovefiles;
	protected ILabel lbllbl29;
	protected GXTabPage tpagetpage43;
	protected GUIObjectByte chkavCustomwebxml;
	protected GUIObjectString edtavDeploymentdescriptor;
	protected GUIObjectString cmbavAdditionalfilesmapping;
	protected IGXButton bttBtngetdefault;
	protected IGXButton bttBtnvalidate;
	protected ILabel lbllbl49;
	protected GXTabPage tpagetpage50;
	protected GXSubfile subEjb;
	protected ILabel lbllbl51;
	protected ILabel lbllbl52;
	protected GUIObjectString edtavName;
	protected ILabel lbllbl55;
	protected GUIObjectString edtavDescription;
	/**
	 * Writer that S202 hands to WarDeployment.getWebXML to collect the default web.xml.
	 */
	protected XMLWriter AV30xml ;
}

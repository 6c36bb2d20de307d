/*
 * Drives a modal window that builds WAR files for deployment locations and edits each location's
 * settings. These are the deploy flag, web application name, descriptor type, extra libraries, a
 * virtual tree of additional files, and a default or custom deployment descriptor. getvariables
 * stores them under the key "War Deployment - " plus the location, and WarDeployment builds the
 * WARs. At start, screen creates the controls and GXStart runs e13V0O2, which loads the locations
 * and then the stored settings (S112) and the descriptor (S122). Button and item events reach the
 * eNN routines through actionEventDispatch and itemEventDispatch. Each routine first copies the
 * controls into the AV fields, and AV28Lastlo holds the location whose settings are saved before
 * another is loaded.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.PrivateUtilities;
import com.genexus.ui.ApplicationUI;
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
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.xml.XMLWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Modal main-program workpanel; the AV fields mirror the bound controls, and the S routines signal
 * an early stop to their callers by setting returnInSub.
 */
public final  class uwardepl extends GXWorkpanel
{
	public boolean getRefreshTimeoutAlways( )
	{
		return true ;
	}
	
	/**
	 * Only refreshes the AV fields from the controls; none of the dispatchers in this class route
	 * an event here.
	 */
	public void e12V0O2( )
	{
		eventLevelContext( );
	}
	
	/**
	 * Validate button: the editor text must be on disk first, so S152 writes it before validateXML
	 * reads the file. S152 names the file from AV28Lastlo, which e13V0O2 and e22V0O2 set to
	 * AV5Locatio.
	 */
	public void e15V0O2( )
	{
		/* 'Validate' Routine */
		eventLevelContext( );
		if ( AV20Custom == 1 )
		{
			S152();
			if (returnInSub)
			{
				return;
			}
			AV14Aux = WarDeployment.validateXML( "War Deployment - "+WarDeployment.getValidFilename( AV5Locatio)+".xml") ;
			GXutil.msg(me(),AV14Aux);
		}
	}
	
	/**
	 * Add Directory button: adds one subdirectory under the selected entry of the additional-files
	 * tree. The key is the full virtual path ending in the separator and the visible text is the
	 * new segment.
	 */
	public void e17V0O2( )
	{
		/* 'Add Directory' Routine */
		eventLevelContext( );
		AV14Aux = AV22Additi ;
		// The selected key must be the root (empty) or a directory (ending in a slash or
		// backslash), because files can't hold subdirectories.
		if ( ! AV14Aux.equals("") && ! AV14Aux.endsWith("/") && ! AV14Aux.endsWith("\\") )
		{
			GXutil.msg(me(),"You can only create directories ontop of another directory");
		}
		else
		{
			AV15Aux1 = "" ;
			// wgetstri takes and returns values through one-element arrays, so the typed name is
			// read back from GXv_svchar1[0] after the call.
			GXv_svchar1[0] = AV15Aux1 ;
			GXv_char2[0] = "Create Directory Structure" ;
			new wgetstri(remoteHandle,context).execute( GXv_svchar1, GXv_char2) ;
			AV15Aux1 = GXv_svchar1[0] ;
			// Forward slashes become the platform separator, so an empty name or a bare separator
			// is refused by the next test.
			AV15Aux1 = GXutil.strReplace( AV15Aux1, "/", AV24Separa) ;
			if ( GXutil.strcmp(AV15Aux1, "") != 0 && GXutil.strcmp(AV15Aux1, AV24Separa) != 0 )
			{
				// With separator "\\", an input of "a/b" has become "a\\b" and is refused, so only
				// one level is created per click.
				if ( AV15Aux1.indexOf('\\') != -1 )
				{
					GXutil.msg(me(),"You must create only 1 directory at a time");
				}
				else
				{
					// Example: selected "web\\" and name "img" give the key "web\\img\\", shown as
					// "img\\".
					AV32Aux4 = AV14Aux + AV15Aux1+ AV24Separa ;
					((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).addItem(AV32Aux4,AV15Aux1+AV24Separa,0);
				}
			}
		}
		eventLevelResetContext();
	}
	
	/**
	 * Custom-descriptor checkbox: when it has just been cleared (AV20Custom 0), the edited text is
	 * written to disk first so it is kept. S122 then switches the editor state and loads the
	 * matching descriptor.
	 */
	public void e21V0O2( )
	{
		/* Customwebxml_Click Routine */
		eventLevelContext( );
		if ( AV20Custom == 0 )
		{
			S152();
			if (returnInSub)
			{
				return;
			}
		}
		S122();
		if (returnInSub)
		{
			return;
		}
	}
	
	/**
	 * Add Library button: the chosen path comes back in GXv_char2[0] and
	 * DeploymentUtil.addStringToListbox puts it into the libraries list.
	 */
	public void e24V0O2( )
	{
		/* 'Add Library' Routine */
		eventLevelContext( );
		GXv_char2[0] = AV15Aux1 ;
		GXCommonDialogs.gxselfile(GXv_char2, AV23Aux2, "JAR files (*.jar)|*.jar|All files (*.*)|*.*", "Select library", "Open", 0) ;
		AV15Aux1 = GXv_char2[0] ;
		DeploymentUtil.addStringToListbox( (GXListBox)((GUIObject)lstavLibs).getGXComponent(), AV15Aux1) ;
		eventLevelResetContext();
	}
	
	protected boolean isModal( )
	{
		return true ;
	}
	
	/**
	 * Start hook: e13V0O2 fills the lists and loads the first location's settings.
	 */
	protected void GXStart( )
	{
		e13V0O2( ) ;
	}
	
	protected String getObjectName( )
	{
		return "WarDepl";
	}
	
	protected int getFrmHeight( )
	{
		return 459;
	}
	
	protected void setFocusFirst( )
	{
		setFocus(cmbavLocation, true);
	}
	
	/**
	 * Entry point: initialises Application with the GXcfg class, cached in gxcfgClass, runs with
	 * remote handle -1, and ignores args because executeCmdLine only calls execute.
	 */
	public static void main( String args[] )
	{
		Application.init(gxcfgClass!=null?gxcfgClass:(gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg")));
		uwardepl pgm = new uwardepl (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}
	
	protected int getFrmBackground( )
	{
		return UIFactory.getColor(15) ;
	}
	
	/**
	 * standAlone reaches nextLoad, which is empty, so a refresh in effect just pushes the AV
	 * fields back into the controls.
	 */
	protected void GXRefreshCommand( )
	{
		standAlone() ;
		VariablesToControls() ;
	}
	
	protected String getHelpId( )
	{
		return "HLP_WWarDepl.htm";
	}
	
	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar(this);
	}
	
	protected int getRefreshTimeout( )
	{
		return 0 ;
	}
	
	/**
	 * Stores the settings now on screen under "War Deployment - " plus AV28Lastlo, the location
	 * they were loaded for.
	 */
	public void S132( )
	{
		/* Saves the settings of the previously selected location */
		if ( GXutil.strcmp(AV28Lastlo, "") == 0 )
		{
			// With no previous location, it flags returnInSub and closes the window, so e14V0O2,
			// e22V0O2 and e23V0O2 stop right after calling this.
			returnInSub = true;
			cleanup();
			return;
		}
		AV15Aux1 = "War Deployment - "+AV28Lastlo ;
		getvariables.setByteProperty( AV15Aux1, "DeployLocation", AV18Deploy);
		getvariables.setByteProperty( AV15Aux1, "CustomWebXml", AV20Custom);
		// In custom mode the editor text goes to its own file, not into getvariables.
		if ( AV20Custom == 1 )
		{
			S152();
			if (returnInSub)
			{
				return;
			}
		}
		getvariables.setStringProperty( AV15Aux1, "ContainerName", AV26Servle);
		// When no descriptor types were loaded the combo is empty, and the stored DescriptorType
		// is left unchanged.
		if ( ((GXComboBox)((GUIObject)cmbavDeploydescriptortype).getGXComponent()).getItemCount() != 0 )
		{
			getvariables.setStringProperty( AV15Aux1, "DescriptorType", AV31Deploy);
		}
		// Saves the whole contents of the two file combos and the libraries list, so the key and
		// mapping lists are stored as parallel entries.
		getvariables.setListBoxProperty(AV15Aux1,"AdditionalFiles", cmbavAdditionalfilesstub) ;
		getvariables.setListBoxProperty(AV15Aux1,"AdditionalFilesMapping", cmbavAdditionalfilesmapping) ;
		getvariables.setListBoxProperty(AV15Aux1,"Libraries", lstavLibs) ;
	}
	
	/**
	 * Takes the cursor of the first input control that raised the event; buttons and labels are
	 * not checked, and nothing changes if no control matches.
	 */
	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( ((GUIObject)cmbavLocation).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)cmbavLocation).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)chkavDeploylocation).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)chkavDeploylocation).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)lstavLibs).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)lstavLibs).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)cmbavAdditionalfilesstub).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)cmbavAdditionalfilesstub).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)edtavServletcontainername).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)edtavServletcontainername).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)cmbavDeploydescriptortype).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)cmbavDeploydescriptortype).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)cmbavAdditionalfilesmapping).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)cmbavAdditionalfilesmapping).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)chkavCustomwebxml).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)chkavCustomwebxml).getGXCursor());
			return  ;
		}
		if ( ((GUIObject)edtavDeploymentdescriptor).isEventSource(eventSource) )
		{
			setGXCursor( ((GUIObject)edtavDeploymentdescriptor).getGXCursor());
			return  ;
		}
	}
	
	public void process( )
	{
		this.execute();
	}
	
	protected String getFormIcon( )
	{
		return "";
	}
	
	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}
	
	public void execute( )
	{
		 execute_int();
	}
	
	protected boolean isMainProgram( )
	{
		return true ;
	}
	
	protected boolean getPaintAfterStart( )
	{
		return true ;
	}
	
	protected boolean getAutocenter( )
	{
		return false ;
	}
	
	/**
	 * Button map: Build to e14V0O2, Exit to e23V0O2, "+" and "-" to e24V0O2 and e25V0O2, the four
	 * file-tree buttons to e17V0O2 through e20V0O2, Get Default to e16V0O2, and Validate to
	 * e15V0O2.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if (bttBtnbuild.isEventSource(eventSource)) {
			e14V0O2( ) ;
			return ;
		}
		if (bttbtt3.isEventSource(eventSource)) {
			e23V0O2( ) ;
			return ;
		}
		if (bttBns8.isEventSource(eventSource)) {
			e24V0O2( ) ;
			return ;
		}
		if (bttBns7.isEventSource(eventSource)) {
			e25V0O2( ) ;
			return ;
		}
		if (bttAdddir.isEventSource(eventSource)) {
			e17V0O2( ) ;
			return ;
		}
		if (bttRemovedir.isEventSource(eventSource)) {
			e18V0O2( ) ;
			return ;
		}
		if (bttAddfiles.isEventSource(eventSource)) {
			e19V0O2( ) ;
			return ;
		}
		if (bttRemovefiles.isEventSource(eventSource)) {
			e20V0O2( ) ;
			return ;
		}
		if (bttBtngetdefault.isEventSource(eventSource)) {
			e16V0O2( ) ;
			return ;
		}
		if (bttBtnvalidate.isEventSource(eventSource)) {
			e15V0O2( ) ;
			return ;
		}
	}
	
	/**
	 * Reports a key as handled only when triggerEventEnter consumed it.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Build button: S132 saves the current location before S142 persists getvariables and builds,
	 * so the build runs with the settings now on screen.
	 */
	public void e14V0O2( )
	{
		/* 'Build WARs' Routine */
		eventLevelContext( );
		S132();
		if (returnInSub)
		{
			return;
		}
		S142();
		if (returnInSub)
		{
			return;
		}
	}
	
	protected void e11V0O2( )
	{
		nextLoad() ;
	}
	
	/**
	 * Returns at once when cleanedUp is set; otherwise it runs GXExit, the base cleanup and
	 * Application.cleanup in that order.
	 */
	protected void cleanup( )
	{
		if (cleanedUp) return  ;
		GXExit() ;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}
	
	protected boolean getCtrlBox( )
	{
		return true ;
	}
	
	protected int getFrmWidth( )
	{
		return 499;
	}
	
	/**
	 * Reads the custom descriptor file for AV5Locatio into AV21Deploy and shows it in the editor.
	 * On any failure it falls back to the generated default from S162.
	 */
	public void S17197( )
	{
		/* Loads the custom deployment descriptor from disk, falling back to the default one */
		try{
			// File.length gives 0 for a missing file, so the buffer is empty and the failure comes
			// from the FileInputStream constructor on the next line.
			byte[] buffer = new byte [ (int)new File(  "War Deployment - " + WarDeployment.getValidFilename( AV5Locatio) + ".xml").length() ];
			FileInputStream in = new FileInputStream(  "War Deployment - " + WarDeployment.getValidFilename( AV5Locatio) + ".xml") ;
			try
			{
				PrivateUtilities.readFully( in, buffer, 0, buffer.length );
			}
			finally
			{
				// The stream is closed in finally, even when readFully throws.
				in.close();
			}
			// The bytes are decoded as UTF-8, the same charset S152 writes with.
			AV21Deploy = new String(buffer, "UTF8" );
		}
		catch( Throwable e  ){
			// Any Throwable lands here, including a read error, not only a missing file.
			System.out.println("Custom 'web.xml' file not found, retrieving default XML file") ;
			S162();
			if (returnInSub)
			{
				return;
			}
		}
		// Pushes AV21Deploy into the editor; after the fallback, S162 has already set the editor
		// the same way.
		VariablesToControls() ;
	}
	
	protected int getBorderStyle( )
	{
		return 2;
	}
	
	/**
	 * Builds the WARs and shows warnings or errors in the wwarning dialog; the status bar line
	 * tells success, success with warnings, or failure.
	 */
	public void S142( )
	{
		/* Builds the WAR files and reports warnings or errors */
		AV33Genera = (byte)(0) ;
		// GenerateEAR is set to 0 and getvariables is saved before createWarFiles, so the values
		// stored by S132 and this flag are persisted even if the build throws.
		getvariables.setByteProperty( "Ear Deployment", "GenerateEAR", AV33Genera);
		getvariables.save();
		try{
			WarDeployment.createWarFiles() ;
			AV14Aux = WarDeployment.getWarningsAsString() ;
			// An empty warnings string means a clean build, and only then is the dialog skipped.
			if ( GXutil.strcmp(AV14Aux, "") != 0 )
			{
				context.msgStatus(( "Deployment completed with warnings"));
				GXv_char2[0] = "War Deployment" ;
				GXv_svchar1[0] = "Deployment completed with warnings" ;
				GXv_vchar4[0] = AV14Aux ;
				new wwarning(remoteHandle,context).execute( GXv_char2, GXv_svchar1, GXv_vchar4) ;
				AV14Aux = GXv_vchar4[0] ;
			}
			else
			{
				context.msgStatus(( "Deployment succeded"));
			}
		}
		catch( DeploymentException e  ){
			// The exception text is added to WarDeployment's error list, so the dialog shows it
			// together with earlier warnings.
			WarDeployment.addError( e.toString()) ;
			AV14Aux = WarDeployment.getWarningsAsString() ;
			context.msgStatus(( "Deployment failed"));
			GXv_vchar4[0] = "War Deployment" ;
			GXv_char2[0] = "Could not complete deployment" ;
			GXv_svchar1[0] = AV14Aux ;
			new wwarning(remoteHandle,context).execute( GXv_vchar4, GXv_char2, GXv_svchar1) ;
			AV14Aux = GXv_svchar1[0] ;
		}
		catch( Exception e  ){
			// Exceptions other than DeploymentException are recorded with their full stack trace.
			WarDeployment.addError( PrivateUtilities.getStackTraceAsString( e)) ;
			AV14Aux = WarDeployment.getWarningsAsString() ;
			context.msgStatus(( "Deployment failed"));
			GXv_vchar4[0] = "War Deployment" ;
			GXv_char2[0] = "Could not complete deployment" ;
			GXv_svchar1[0] = AV14Aux ;
			new wwarning(remoteHandle,context).execute( GXv_vchar4, GXv_char2, GXv_svchar1) ;
			AV14Aux = GXv_svchar1[0] ;
		}
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy class
	 * lookups in main, the no-arg constructor and refClasses need no try block.
	 */
	private static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	protected boolean getMinButton( )
	{
		return true ;
	}
	
	protected void reloadGridRow( )
	{
	}
	
	protected boolean getMaxButton( )
	{
		return true ;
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
		return true ;
	}
	
	/**
	 * Copies all nine bound controls into their AV fields; VariablesToControls must keep the same
	 * pairs in reverse.
	 */
	protected void ControlsToVariables( )
	{
		AV5Locatio = cmbavLocation.getValue() ;
		AV18Deploy = chkavDeploylocation.getValue() ;
		AV19Libs = lstavLibs.getValue() ;
		AV22Additi = cmbavAdditionalfilesstub.getValue() ;
		AV26Servle = edtavServletcontainername.getValue() ;
		AV31Deploy = cmbavDeploydescriptortype.getValue() ;
		AV29Additi = cmbavAdditionalfilesmapping.getValue() ;
		AV20Custom = chkavCustomwebxml.getValue() ;
		AV21Deploy = edtavDeploymentdescriptor.getValue() ;
	}
	
	/**
	 * Resets all state. The three one-element arrays are the in/out parameter holders for the
	 * dialog calls, and AV25Xml is the writer S162 fills.
	 */
	public void initialize( )
	{
		AV24Separa = "" ;
		returnInSub = false ;
		AV28Lastlo = "" ;
		AV5Locatio = "" ;
		AV20Custom = (byte)(0) ;
		AV14Aux = "" ;
		AV22Additi = "" ;
		AV15Aux1 = "" ;
		AV32Aux4 = "" ;
		AV23Aux2 = "" ;
		AV30Aux3 = "" ;
		AV29Additi = "" ;
		AV19Libs = "" ;
		AV25Xml = new XMLWriter( ) ;
		AV26Servle = "" ;
		AV31Deploy = "" ;
		AV21Deploy = "" ;
		AV18Deploy = (byte)(0) ;
		GXt_char3 = "" ;
		AV33Genera = (byte)(0) ;
		GXv_vchar4 = new String [1] ;
		GXv_char2 = new String [1] ;
		GXv_svchar1 = new String [1] ;
		reloadDynamicLists(0) ;
		Gx_err = (short)(0) ;
	}
	
	/**
	 * Asks WarDeployment for the descriptor built from location, web application name and
	 * descriptor type, and passes the text through fixString. It sets both AV21Deploy and the
	 * editor directly, so no VariablesToControls is needed.
	 */
	public void S162( )
	{
		/* Loads the default deployment descriptor for the current settings */
		WarDeployment.getWebXML(AV25Xml, AV5Locatio, AV26Servle, AV31Deploy) ;
		AV15Aux1 = AV25Xml.getResultingString() ;
		AV15Aux1 = WarDeployment.fixString( AV15Aux1) ;
		AV21Deploy = AV15Aux1 ;
		((GUIObject)edtavDeploymentdescriptor).setValue(AV21Deploy) ;
	}
	
	protected boolean hasDBAccess( )
	{
		return false ;
	}
	
	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}
	
	public void reloadDynamicLists( int id )
	{
	}
	
	/**
	 * Add Files button: files may only go under the root or a directory entry. Each picked file
	 * gets the key directory plus file name in both combos; the visible list shows the name and
	 * the hidden mapping combo keeps the absolute disk path.
	 */
	public void e19V0O2( )
	{
		/* 'Add Files' Routine */
		eventLevelContext( );
		AV14Aux = AV22Additi ;
		// Same directory test as e17V0O2: empty means the root and a trailing slash or backslash
		// means a directory.
		if ( AV14Aux.equals("") || AV14Aux.endsWith("/") || AV14Aux.endsWith("\\") )
		{
			String[] Files = GXCommonDialogs.gxselmulfiles(AV23Aux2, "All files (*.*)|*.*", "Select Files", "Open", 0L) ;
			int c6 ;
			// An empty selection leaves the loop without adding anything.
			for ( c6 = 0 ; c6 < Files.length ; c6++ )
			{
				AV15Aux1 = new File(Files[c6]).getName() ;
				AV30Aux3 = new File(Files[c6]).getAbsolutePath() ;
				AV29Additi = AV14Aux + AV15Aux1 ;
				((GUIObject)cmbavAdditionalfilesmapping).setValue(AV29Additi) ;
				if ( ! cmbavAdditionalfilesmapping.getValue().equalsIgnoreCase(AV14Aux + AV15Aux1) )
				{
					AV32Aux4 = AV14Aux + AV15Aux1 ;
					AV32Aux4 = AV14Aux + AV15Aux1 ;
					((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).addItem(AV32Aux4,AV15Aux1,0);
					((GXComboBox)((GUIObject)cmbavAdditionalfilesmapping).getGXComponent()).addItem(AV32Aux4,AV30Aux3,0);
				}
				else
				{
					AV30Aux3 = AV14Aux ;
					if ( GXutil.strcmp(AV30Aux3, "") == 0 )
					{
						AV30Aux3 = "<Root>" ;
					}
					GXutil.msg(me(),"An additional file \'"+AV15Aux1+"\' already exists in virtual directory \' "+AV14Aux+"\'");
				}
			}
		}
		else
		{
			GXutil.msg(me(),"You only can add Files to a directory");
		}
		eventLevelResetContext();
	}
	
	/**
	 * Remove File button: removes the selected key from both combos so they stay paired;
	 * directories are refused, and an empty selection (the root) does nothing.
	 */
	public void e20V0O2( )
	{
		/* 'Remove File' Routine */
		eventLevelContext( );
		AV15Aux1 = AV22Additi ;
		if ( GXutil.strcmp(AV15Aux1, "") != 0 )
		{
			if ( ! AV15Aux1.trim().endsWith(AV24Separa) )
			{
				((GXComboBox)((GUIObject)cmbavAdditionalfilesmapping).getGXComponent()).removeItem(AV15Aux1);
				((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).removeItem(AV15Aux1);
			}
			else
			{
				GXutil.msg(me(),"You must select a file");
			}
		}
		eventLevelResetContext();
	}
	
	/**
	 * Exit button: saves the current location, persists getvariables, then closes the window.
	 */
	public void e23V0O2( )
	{
		/* 'Exit' Routine */
		eventLevelContext( );
		S132();
		if (returnInSub)
		{
			return;
		}
		getvariables.save();
		returnInSub = true;
		cleanup();
	}
	
	/**
	 * Selecting in the file tree selects the same key in the hidden mapping combo. The status bar
	 * then shows either the virtual directory or the file with its disk path, taken from the
	 * mapping combo's description.
	 */
	public void e26V0O2( )
	{
		/* Additionalfilesstub_Click Routine */
		eventLevelContext( );
		AV29Additi = AV22Additi ;
		((GUIObject)cmbavAdditionalfilesmapping).setValue(AV29Additi) ;
		if ( AV29Additi.endsWith(AV24Separa) )
		{
			context.msgStatus(( "Virual Directory: "+AV29Additi ));
		}
		else
		{
			if ( GXutil.strcmp(AV29Additi, AV22Additi) == 0 )
			{
				context.msgStatus(( "Virtual File: "+AV22Additi+" - File in Disk: "+((GUIObject)cmbavAdditionalfilesmapping).getDescription()));
			}
			else
			{
				context.msgStatus(( ""));
			}
		}
		eventLevelResetContext();
	}
	
	public void executeCmdLine( String[] args )
	{
		 execute();
	}
	
	protected void nextLoad( )
	{
	}
	
	protected void gotFocusEventDispatch( Object eventSource )
	{
	}
	
	/**
	 * Item map: custom checkbox to e21V0O2, location combo to e22V0O2, file tree to e26V0O2, and
	 * descriptor type combo to e27V0O2.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if ( ((GUIObject)chkavCustomwebxml).isEventSource(eventSource) )
		{
			e21V0O2( ) ;
			return ;
		}
		if ( ((GUIObject)cmbavLocation).isEventSource(eventSource) )
		{
			e22V0O2( ) ;
			return ;
		}
		if ( ((GUIObject)cmbavAdditionalfilesstub).isEventSource(eventSource) )
		{
			e26V0O2( ) ;
			return ;
		}
		if ( ((GUIObject)cmbavDeploydescriptortype).isEventSource(eventSource) )
		{
			e27V0O2( ) ;
			return ;
		}
	}
	
	public boolean menuActionPerformed( String action )
	{
		return false;
	}
	
	/**
	 * Brings the descriptor tab in line with AV20Custom: 1 enables the editor, Get Default and
	 * Validate and loads the saved file; 0 disables them and loads the generated default.
	 */
	public void S122( )
	{
		/* Enables the descriptor controls and loads the default or the custom descriptor */
		if ( ((GXComboBox)((GUIObject)cmbavDeploydescriptortype).getGXComponent()).getItemCount() == 0 )
		{
			// With no descriptor types, custom mode is forced on and the checkbox locked, because
			// S162 needs a type to generate the default.
			AV20Custom = (byte)(1) ;
			((GUIObject)chkavCustomwebxml).setValue(AV20Custom) ;
			((GUIObject)chkavCustomwebxml).setEnabled(0);
		}
		((GUIObject)edtavDeploymentdescriptor).setEnabled(AV20Custom);
		bttBtngetdefault.setGXEnabled(AV20Custom);
		bttBtnvalidate.setGXEnabled(AV20Custom);
		if ( AV20Custom == 0 )
		{
			S162();
			if (returnInSub)
			{
				return;
			}
		}
		else
		{
			S17197();
			if (returnInSub)
			{
				return;
			}
		}
	}
	
	/**
	 * Copies only the control that raised the event into its AV field, unlike ControlsToVariables,
	 * which copies all of them.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( ((GUIObject)cmbavLocation).isEventSource(eventSource) )
		{
			AV5Locatio = cmbavLocation.getValue() ;
			return  ;
		}
		if ( ((GUIObject)chkavDeploylocation).isEventSource(eventSource) )
		{
			AV18Deploy = chkavDeploylocation.getValue() ;
			return  ;
		}
		if ( ((GUIObject)lstavLibs).isEventSource(eventSource) )
		{
			AV19Libs = lstavLibs.getValue() ;
			return  ;
		}
		if ( ((GUIObject)cmbavAdditionalfilesstub).isEventSource(eventSource) )
		{
			AV22Additi = cmbavAdditionalfilesstub.getValue() ;
			return  ;
		}
		if ( ((GUIObject)edtavServletcontainername).isEventSource(eventSource) )
		{
			AV26Servle = edtavServletcontainername.getValue() ;
			return  ;
		}
		if ( ((GUIObject)cmbavDeploydescriptortype).isEventSource(eventSource) )
		{
			AV31Deploy = cmbavDeploydescriptortype.getValue() ;
			return  ;
		}
		if ( ((GUIObject)cmbavAdditionalfilesmapping).isEventSource(eventSource) )
		{
			AV29Additi = cmbavAdditionalfilesmapping.getValue() ;
			return  ;
		}
		if ( ((GUIObject)chkavCustomwebxml).isEventSource(eventSource) )
		{
			AV20Custom = chkavCustomwebxml.getValue() ;
			return  ;
		}
		if ( ((GUIObject)edtavDeploymentdescriptor).isEventSource(eventSource) )
		{
			AV21Deploy = edtavDeploymentdescriptor.getValue() ;
			return  ;
		}
	}
	
	protected boolean getShowInTaskbar( )
	{
		return true ;
	}
	
	protected int getFrmForeground( )
	{
		return UIFactory.getColor(6) ;
	}
	
	/**
	 * Creates a fresh ModelContext for this class.
	 */
	public uwardepl( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(uwardepl.class));
	}
	
	/**
	 * Shares the caller's context.
	 */
	public uwardepl( int remoteHandle ,
	                 ModelContext context )
	{
		super(remoteHandle, context);
	}
	
	/**
	 * start drives the workpanel life cycle, which includes screen and GXStart.
	 */
	private void  execute_int( )
	{
		((GXWorkpanel) this).start();
	}
	
	protected void standAlone( )
	{
		e11V0O2( ) ;
	}
	
	/**
	 * Default constructor: remote handle -1 and a context from the lazily loaded GXcfg class.
	 */
	public uwardepl( )
	{
		super(-1, new ModelContext(gxcfgClass!=null?gxcfgClass:(gxcfgClass = classForName("com.genexus.gx.deployment.GXcfg"))));
	}
	
	/**
	 * Builds both tabs and binds each input control to its AV field by the name string passed
	 * last. The placeholder items added here are removed again in e13V0O2.
	 */
	protected void screen( )
	{
		GXPanel1 = new GXPanel(this,3,21,499,459);
		setIBackground(UIFactory.getColor(15));
		setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		bttBtnbuild = UIFactory.getGXButton( GXPanel1 , "&Build WARs" ,  398 ,  424 ,  66 ,  28 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttBtnbuild.setTooltip("Build WARs");
		bttBtnbuild.addActionListener(this);
		bttbtt3 = UIFactory.getGXButton( GXPanel1 , "Exit" ,  23 ,  426 ,  66 ,  28 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttbtt3.setTooltip("Exit");
		bttbtt3.addActionListener(this);
		tctrltctrl4 = new GXTabControl(this,GXPanel1,0,1,499,417,UIFactory.getColor(5),UIFactory.getColor(8),0,0,0,false);
		tpagetpage5 = new GXTabPage(tctrltctrl4,"General",5,29,494,388,UIFactory.getColor(15),UIFactory.getColor(18),0,0);
		cmbavLocation = new GUIObjectString (new GXComboBox(tpagetpage5.getGXPanel()),tpagetpage5.getGXPanel(),79, 5,170,23,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV5Locatio");
		((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).addItem("","Location");
		((GUIObject)cmbavLocation).addFocusListener(this);
		((GUIObject)cmbavLocation).addItemListener(this);
		((GUIObject)cmbavLocation).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		cmbavDeploydescriptortype = new GUIObjectString (new GXComboBox(tpagetpage5.getGXPanel()),tpagetpage5.getGXPanel(),278, 34,212,23,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV31Deploy");
		((GXComboBox)((GUIObject)cmbavDeploydescriptortype).getGXComponent()).addItem("", " ");
		((GUIObject)cmbavDeploydescriptortype).addFocusListener(this);
		((GUIObject)cmbavDeploydescriptortype).addItemListener(this);
		((GUIObject)cmbavDeploydescriptortype).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		chkavDeploylocation = new GUIObjectByte(new GXCheckBox(tpagetpage5.getGXPanel(),"Deploy this Location",new Byte((byte)(1)),new Byte((byte)(0))),tpagetpage5.getGXPanel(), 7 , 39 ,138, 15 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV18Deploy");
		((GUIObject)chkavDeploylocation).addFocusListener(this);
		((GUIObject)chkavDeploylocation).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		edtavServletcontainername = new GUIObjectString (new GXEdit(255, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX",UIFactory.getFont("MS Sans Serif", 1, 8),147, 64,291,23,tpagetpage5.getGXPanel(),false, 2,GXTypeConstants.VARCHAR , false ,true),tpagetpage5.getGXPanel(),147,64,291,23,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV26Servle");
		((GXEdit)((GUIObject)edtavServletcontainername).getGXComponent()).setAlignment(0);
		((GUIObject)edtavServletcontainername).addFocusListener(this);
		((GUIObject)edtavServletcontainername).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		lstavLibs = new GUIObjectString (new GXListBox(tpagetpage5.getGXPanel()),tpagetpage5.getGXPanel(),127, 94,293,69,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),true,"AV19Libs");
		((GXListBox)((GUIObject)lstavLibs).getGXComponent()).addItem("", "");
		((GUIObject)lstavLibs).addFocusListener(this);
		((GUIObject)lstavLibs).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		cmbavAdditionalfilesstub = new GUIObjectString (new GXComboBox(tpagetpage5.getGXPanel()),tpagetpage5.getGXPanel(),6,181,374,200,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV22Additi");
		((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).addItem("", "<ROOT>");
		((GUIObject)cmbavAdditionalfilesstub).addFocusListener(this);
		((GUIObject)cmbavAdditionalfilesstub).addItemListener(this);
		((GUIObject)cmbavAdditionalfilesstub).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		bttBns8 = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "+" ,  427 ,  94 ,  19 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttBns8.setTooltip("+");
		bttBns8.addActionListener(this);
		bttBns7 = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "-" ,  427 ,  130 ,  19 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttBns7.setTooltip("-");
		bttBns7.addActionListener(this);
		bttAdddir = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "Add Directory" ,  388 ,  210 ,  94 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttAdddir.setTooltip("Add Directory");
		bttAdddir.addActionListener(this);
		bttRemovedir = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "Remove Directory" ,  388 ,  238 ,  94 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttRemovedir.setTooltip("Remove Directory");
		bttRemovedir.addActionListener(this);
		bttAddfiles = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "Add Files" ,  388 ,  266 ,  94 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttAddfiles.setTooltip("Add Files");
		bttAddfiles.addActionListener(this);
		bttRemovefiles = UIFactory.getGXButton( tpagetpage5.getGXPanel() , "Remove File" ,  388 ,  294 ,  94 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttRemovefiles.setTooltip("Remove File");
		bttRemovefiles.addActionListener(this);
		lbllbl6 = UIFactory.getLabel(tpagetpage5.getGXPanel(),"Location:" , 0 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false, 0, 8, 9, 54, 13);
		lbllbl21 = UIFactory.getLabel(tpagetpage5.getGXPanel(),"Descriptor Type:" , 0 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false, 0, 174, 39, 95, 13);
		lbllbl19 = UIFactory.getLabel(tpagetpage5.getGXPanel(),"Web Application Name:" , 0 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false, 0, 6, 69, 134, 13);
		lbllbl12 = UIFactory.getLabel(tpagetpage5.getGXPanel(),"Additional Libraries:" , 0 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false, 0, 6, 98, 113, 13);
		lbllbl13 = UIFactory.getLabel(tpagetpage5.getGXPanel(),"Additional Files:" , 0 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false, 0, 7, 162, 91, 13);
		tpagetpage23 = new GXTabPage(tctrltctrl4,"Deployment Descriptor",5,29,494,388,UIFactory.getColor(15),UIFactory.getColor(18),0,0);
		chkavCustomwebxml = new GUIObjectByte(new GXCheckBox(tpagetpage23.getGXPanel(),"Use Custom Deployment Descriptor",new Byte((byte)(1)),new Byte((byte)(0))),tpagetpage23.getGXPanel(), 11 , 12 ,221, 15 ,Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV20Custom");
		((GUIObject)chkavCustomwebxml).addFocusListener(this);
		((GUIObject)chkavCustomwebxml).addItemListener(this);
		((GUIObject)chkavCustomwebxml).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		edtavDeploymentdescriptor = new GUIObjectString (new GXEdit(32768, "", UIFactory.getFont("MS Sans Serif", 1, 8),2, 33,488,294,tpagetpage23.getGXPanel(),false, 2,GXTypeConstants.LONGVARCHAR , false ,true),tpagetpage23.getGXPanel(),2,33,488,294,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV21Deploy");
		((GXEdit)((GUIObject)edtavDeploymentdescriptor).getGXComponent()).setAlignment(0);
		((GUIObject)edtavDeploymentdescriptor).addFocusListener(this);
		((GUIObject)edtavDeploymentdescriptor).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		// The mapping combo is 6 by 6 pixels and holds the key-to-disk-path pairs parallel to the
		// file tree.
		cmbavAdditionalfilesmapping = new GUIObjectString (new GXComboBox(tpagetpage23.getGXPanel()),tpagetpage23.getGXPanel(),18,43,6,6,Integer.MAX_VALUE,UIFactory.getColor(15),UIFactory.getFont("MS Sans Serif", 1, 8),true,"AV29Additi");
		((GXComboBox)((GUIObject)cmbavAdditionalfilesmapping).getGXComponent()).addItem("", " ");
		((GUIObject)cmbavAdditionalfilesmapping).addFocusListener(this);
		((GUIObject)cmbavAdditionalfilesmapping).getGXComponent().setHelpId("HLP_WWarDepl.htm");
		bttBtnvalidate = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Validate" ,  372 ,  335 ,  79 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttBtnvalidate.setTooltip("Validate");
		bttBtnvalidate.addActionListener(this);
		bttBtngetdefault = UIFactory.getGXButton( tpagetpage23.getGXPanel() , "Get Default" ,  13 ,  337 ,  79 ,  23 , UIFactory.getFont("MS Sans Serif", 0, 8));
		bttBtngetdefault.setTooltip("Get Default");
		bttBtngetdefault.addActionListener(this);
		// Sets the keyboard focus order, across both tabs and ending with Build and Exit.
		focusManager.setControlList(new IFocusableControl[] {
																											cmbavLocation,cmbavDeploydescriptortype,chkavDeploylocation,edtavServletcontainername,lstavLibs,cmbavAdditionalfilesstub,bttBns8,bttBns7,bttAdddir,bttRemovedir,bttAddfiles,bttRemovefiles,chkavCustomwebxml,edtavDeploymentdescriptor,cmbavAdditionalfilesmapping,bttBtnvalidate,bttBtngetdefault,bttBtnbuild,bttbtt3});
	}
	
	/**
	 * Loads the settings of AV5Locatio, using defaults of DeployLocation 1 and CustomWebXml 0,
	 * then reloads the list controls and the descriptor.
	 */
	public void S112( )
	{
		/* Loads the stored settings of the selected location */
		AV15Aux1 = "War Deployment - " + AV5Locatio ;
		AV18Deploy = getvariables.getByteProperty( AV15Aux1, "DeployLocation", (byte)(1));
		AV20Custom = getvariables.getByteProperty( AV15Aux1, "CustomWebXml", (byte)(0));
		AV26Servle = getvariables.getStringProperty( AV15Aux1, "ContainerName");
		VariablesToControls();
		// A null default tells "never stored" apart from a stored empty string.
		AV23Aux2 = getvariables.getStringProperty( AV15Aux1, "DescriptorType", null);
		if ( AV23Aux2 != null )
		{
			AV31Deploy = AV23Aux2 ;
			((GUIObject)cmbavDeploydescriptortype).setValue(AV31Deploy) ;
			// The stored type is checked by setting it on the combo and reading it back; if the
			// combo didn't take it, the type is no longer among the loaded ones.
			ControlsToVariables( ) ;
			if ( GXutil.strcmp(AV31Deploy, AV23Aux2) != 0 )
			{
				GXutil.msg(me(),"Web Descriptor Type "+AV23Aux2+" is no longer valid");
			}
		}
		else
		{
			AV23Aux2 = "" ;
		}
		((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).removeAllItems();
		((GXComboBox)((GUIObject)cmbavAdditionalfilesmapping).getGXComponent()).removeAllItems();
		((GXListBox)((GUIObject)lstavLibs).getGXComponent()).removeAllItems();
		getvariables.getTreeProperty(AV15Aux1,"AdditionalFiles",cmbavAdditionalfilesstub) ;
		getvariables.getListBoxProperty(AV15Aux1,"AdditionalFilesMapping",cmbavAdditionalfilesmapping) ;
		getvariables.getListBoxProperty(AV15Aux1,"Libraries",lstavLibs) ;
		S122();
		if (returnInSub)
		{
			return;
		}
		VariablesToControls() ;
	}
	
	/**
	 * Reads the controls before the refresh, which then writes the AV fields back.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand() ;
	}
	
	protected void VariablesToControls( )
	{
		((GUIObject)cmbavLocation).setValue(AV5Locatio) ;
		((GUIObject)chkavDeploylocation).setValue(AV18Deploy) ;
		((GUIObject)lstavLibs).setValue(AV19Libs) ;
		((GUIObject)cmbavAdditionalfilesstub).setValue(AV22Additi) ;
		((GUIObject)edtavServletcontainername).setValue(AV26Servle) ;
		((GUIObject)cmbavDeploydescriptortype).setValue(AV31Deploy) ;
		((GUIObject)cmbavAdditionalfilesmapping).setValue(AV29Additi) ;
		((GUIObject)chkavCustomwebxml).setValue(AV20Custom) ;
		((GUIObject)edtavDeploymentdescriptor).setValue(AV21Deploy) ;
	}
	
	protected void eventLevelResetContext( )
	{
	}
	
	public void refreshArray( String array )
	{
		if ( array.equals("GXv_vchar4") )
		{
		}
		if ( array.equals("GXv_char2") )
		{
		}
		if ( array.equals("GXv_svchar1") )
		{
		}
		if ( array.equals("Files") )
		{
		}
	}
	
	/**
	 * Start routine. It clears the placeholder items, shares the status bar with WarDeployment and
	 * turns the file combo into a tree with its four buttons. It then loads locations and
	 * descriptor types and the first location's settings.
	 */
	public void e13V0O2( )
	{
		/* Start Routine */
		eventNoLevelContext( );
		context.msgStatus(( ""));
		((GXComboBox)((GUIObject)cmbavAdditionalfilesstub).getGXComponent()).removeAllItems();
		((GXListBox)((GUIObject)lstavLibs).getGXComponent()).removeAllItems();
		((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).removeAllItems();
		((GXComboBox)((GUIObject)cmbavAdditionalfilesmapping).getGXComponent()).removeAllItems();
		WarDeployment.statusBar = super.statusBar ;
		AV24Separa = java.io.File.separator ;
		cmbavAdditionalfilesstub = GXTreeControl.setTreeControl(cmbavAdditionalfilesstub, "<Root>",200, new IGXButton[] {bttAdddir, bttRemovedir, bttAddfiles, bttRemovefiles}, this);
		WarDeployment.loadLocationsList((GXComboBox)((GUIObject)cmbavLocation).getGXComponent());
		WarDeployment.loadDeploymentDescriptorTypes((GXComboBox)((GUIObject)cmbavDeploydescriptortype).getGXComponent(), 0) ;
		ControlsToVariables();
		// Without any location there is nothing to deploy, so the window closes after the message.
		if ( ((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).getItemCount() == 0 )
		{
			GXutil.msg(me(),"You should select 'Transfer Location Files' for at least one location in tab 3 of Deployment Wizard to use WAR Deployment");
			returnInSub = true;
			cleanup();
			return;
		}
		// The location shown first becomes the one S132 saves under later.
		AV28Lastlo = AV5Locatio ;
		if ( ((GXComboBox)((GUIObject)cmbavDeploydescriptortype).getGXComponent()).getItemCount() == 0 )
		{
			((GUIObject)cmbavDeploydescriptortype).setEnabled(0);
			GXutil.msg(me(),"Warning: Invalid 'WARDeploymentDT.xml' file. Descriptor Types not available.");
		}
		VariablesToControls();
		S112();
		if (returnInSub)
		{
			return;
		}
		S122();
		if (returnInSub)
		{
			return;
		}
	}
	
	public void e16V0O2( )
	{
		/* 'Get Default' Routine */
		eventLevelContext( );
		S162();
		if (returnInSub)
		{
			return;
		}
	}
	
	/**
	 * Remove Directory button: removes the directory key and everything below it from both combos,
	 * keeping them paired.
	 */
	public void e18V0O2( )
	{
		/* 'Remove Directory' Routine */
		eventLevelContext( );
		AV15Aux1 = AV22Additi ;
		if ( GXutil.strcmp(AV15Aux1, "") != 0 )
		{
			if ( AV15Aux1.trim().endsWith(AV24Separa) )
			{
				WarDeployment.removeSubTree(cmbavAdditionalfilesstub, AV15Aux1) ;
				WarDeployment.removeSubTree(cmbavAdditionalfilesmapping, AV15Aux1) ;
			}
			else
			{
				GXutil.msg(me(),"You must select a directory");
			}
		}
		eventLevelResetContext();
	}
	
	/**
	 * Location change: S132 must run before AV28Lastlo is updated. Example: going from A to B
	 * saves under "War Deployment - A", loads "War Deployment - B", then sets AV28Lastlo to B.
	 */
	public void e22V0O2( )
	{
		/* Location_Click Routine */
		eventLevelContext( );
		S132();
		if (returnInSub)
		{
			return;
		}
		S112();
		if (returnInSub)
		{
			return;
		}
		AV28Lastlo = AV5Locatio ;
		eventLevelResetContext();
	}
	
	/**
	 * Remove Library button: removes AV19Libs, the library selected in the list.
	 */
	public void e25V0O2( )
	{
		/* 'Remove Library' Routine */
		eventLevelContext( );
		((GXListBox)((GUIObject)lstavLibs).getGXComponent()).removeItem(AV19Libs);
		eventLevelResetContext();
	}
	
	/**
	 * A new descriptor type only regenerates the descriptor in default mode, so custom text in the
	 * editor is not replaced.
	 */
	public void e27V0O2( )
	{
		/* Deploydescriptortype_Click Routine */
		eventLevelContext( );
		if ( AV20Custom == 0 )
		{
			S122();
			if (returnInSub)
			{
				return;
			}
		}
	}
	
	protected void focusEventDispatch( Object eventSource )
	{
	}
	
	/**
	 * Registers the wwardepl class with GXutil.refClasses and returns a new GXcfg.
	 */
	public static Object refClasses( )
	{
		GXutil.refClasses(wwardeplClass!=null?wwardeplClass:(wwardeplClass = classForName("com.genexus.gx.deployment.wwardepl")));
		return new GXcfg();
	}
	
	/**
	 * Writes the editor text as UTF-8 to the file for AV28Lastlo. Failures are only shown as a
	 * message and returnInSub stays false, so callers go on.
	 */
	public void S152( )
	{
		/* Writes the custom deployment descriptor of the previous location to disk */
		try{
			FileOutputStream out = new FileOutputStream( "War Deployment - " + WarDeployment.getValidFilename( AV28Lastlo) + ".xml") ;
			out.write( AV21Deploy.getBytes( "UTF8" ) );
			out.close(); 
		}
		catch( Throwable e  ){
			AV23Aux2 = e.toString() ;
			GXutil.msg(me(),AV23Aux2);
		}
	}
	
	protected void eventLevelContext( )
	{
		ControlsToVariables() ;
	}
	
	protected String getFrmTitle( )
	{
		return "WAR Deployment";
	}
	
	/**
	 * 1 when the descriptor comes from the user's file, 0 when it is generated.
	 */
	protected byte AV20Custom ;
	protected byte AV18Deploy ;
	protected byte AV33Genera ;
	protected short Gx_err ;
	/**
	 * Platform file separator set in e13V0O2; directory keys in the file tree end with it.
	 */
	protected String AV24Separa ;
	/**
	 * Location whose settings are on screen; S132 saves under it and S152 names the custom file
	 * from it.
	 */
	protected String AV28Lastlo ;
	protected String AV5Locatio ;
	protected String AV14Aux ;
	protected String AV15Aux1 ;
	protected String AV23Aux2 ;
	protected String AV30Aux3 ;
	protected String AV19Libs ;
	protected String GXt_char3 ;
	protected String[] GXv_char2 ;
	/**
	 * Set by a routine that closed the window; callers test it right after each call and return.
	 */
	protected boolean returnInSub ;
	protected String AV31Deploy ;
	protected String AV21Deploy ;
	protected String[] GXv_vchar4 ;
	protected String AV22Additi ;
	protected String AV32Aux4 ;
	protected String AV29Additi ;
	protected String AV26Servle ;
	protected String[] GXv_svchar1 ;
	protected GXPanel GXPanel1 ;
	protected IGXButton bttBtnbuild ;
	protected IGXButton bttbtt3 ;
	protected GXTabControl tctrltctrl4 ;
	protected GXTabPage tpagetpage5 ;
	protected GUIObjectString cmbavLocation ;
	protected GUIObjectString cmbavDeploydescriptortype ;
	protected GUIObjectByte chkavDeploylocation ;
	protected GUIObjectString edtavServletcontainername ;
	protected GUIObjectString lstavLibs ;
	/**
	 * File tree of virtual paths; keys are full paths and directory keys end with the separator.
	 */
	protected GUIObjectString cmbavAdditionalfilesstub ;
	protected IGXButton bttBns8 ;
	protected IGXButton bttBns7 ;
	protected IGXButton bttAdddir ;
	protected IGXButton bttRemovedir ;
	protected IGXButton bttAddfiles ;
	protected IGXButton bttRemovefiles ;
	protected ILabel lbllbl6 ;
	protected ILabel lbllbl21 ;
	protected ILabel lbllbl19 ;
	protected ILabel lbllbl12 ;
	protected ILabel lbllbl13 ;
	protected GXTabPage tpagetpage23 ;
	protected GUIObjectByte chkavCustomwebxml ;
	protected GUIObjectString edtavDeploymentdescriptor ;
	/**
	 * Hidden combo holding the same keys as the file tree, each described by its disk path.
	 */
	protected GUIObjectString cmbavAdditionalfilesmapping ;
	protected IGXButton bttBtnvalidate ;
	protected IGXButton bttBtngetdefault ;
	/**
	 * Writer that WarDeployment.getWebXML fills in S162.
	 */
	protected XMLWriter AV25Xml ;
	/**
	 * Lazily cached GXcfg class used by main and the no-arg constructor.
	 */
	private static Class gxcfgClass ;
	private static Class wwardeplClass ;
} // end of class

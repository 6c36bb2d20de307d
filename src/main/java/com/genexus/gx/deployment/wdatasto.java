/*
 * Shows a modal dialog that edits the JDBC connection settings of one data store in an INI file,
 * then returns the data store name to the caller. execute takes the INI path, the namespace and
 * the data store name from element 0 of three arrays and calls start. The start routine shows the
 * name, locks the name field when a name was passed in, and loads the driver, URL, user and
 * password from the section namespace|datastore. Enter needs a non-empty name; it writes all four
 * settings back to that section, saves the file and closes. cleanup writes the three values back
 * to the arrays, so Cancel returns them as they were passed in.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.IniFile;

public final  class wdatasto extends GXWorkpanel
{
	public wdatasto( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( wdatasto.class ));
	}

	public wdatasto( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "DataSto";
	}

	protected String getFrmTitle( )
	{
		return "Data Store configuration";
	}

	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar( this );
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
		return 420;
	}

	protected int getFrmHeight( )
	{
		return 200;
	}

	protected String getHelpId( )
	{
		return "HLP_WDataSto.htm";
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
		return false;
	}

	protected String getFormIcon( )
	{
		return "";
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	/**
	 * Each array must have at least an element 0. That element is read here and overwritten in
	 * cleanup.
	 */
	public  void execute( String[] aP0 ,
						  String[] aP1 ,
						  String[] aP2 )
	{
		this.execute_int(aP0, aP1, aP2);
	}

	private void execute_int( String[] aP0 ,
							  String[] aP1 ,
							  String[] aP2 )
	{
		this.AV8IniFile = aP0[0];
		this.aP0 = aP0;
		this.AV9NameSpa = aP1[0];
		this.aP1 = aP1;
		// AV10pDataS holds the name that is returned. It changes only when Enter succeeds with a
		// non-empty name.
		this.AV10pDataS = aP2[0];
		this.aP2 = aP2;
		start();
	}

	protected  void standAlone( )
	{
	}

	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand() ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone();
		VariablesToControls();
	}

	protected void GXStart( )
	{
		e11V0D2();
	}

	public void e11V0D2 ()
	{
		/* Start Routine */
		eventNoLevelContext();
		// Copies the passed-in name into the edited variable and shows it in its field.
		AV5DataSto = AV10pDataS;
		((GUIObject) edtavDatastore).setValue( AV5DataSto );
		// A name that is still non-empty after right-trimming disables the field and gives it the
		// form background colour, so an existing data store cannot be renamed here. A blank name
		// leaves the field open for typing a new one.
		if ( GXutil.strcmp(GXutil.rtrim( AV5DataSto), "") != 0 )
		{
			((GUIObject) edtavDatastore).setEnabled( 0 );
			((GUIObject) edtavDatastore).setIBackground( UIFactory.getColor(15) );
		}
		// Loads the settings for the current name. With an empty name the section becomes
		// "namespace|", and each value falls back to "".
		S112 ();
		if (returnInSub) return;
	}

	public void GXEnter( )
	{
		/* Execute user event: Enter */
		e12V0D2 ();
	}

	public void e12V0D2 ()
	{
		/* Enter Routine */
		eventLevelContext();
		if ( GXutil.strcmp(AV5DataSto, "") != 0 )
		{
			// The returned name is set only here. cleanup therefore reports the name whose section
			// S122 has just saved.
			AV10pDataS = AV5DataSto;
			S122 ();
			if (returnInSub) return;
			returnInSub = true;
			cleanup();
		}
		else
		{
			// With an empty name the dialog shows a message and stays open; nothing is saved and
			// the returned name is unchanged.
			GXutil.msg( me(), "The data store name can't be empty." );
			eventLevelResetContext();
		}
	}

	/**
	 * Opens the INI file at AV8IniFile and reads four keys. Each missing key gives "". Each value
	 * is stored in its variable and shown in its field.
	 */
	public void S112 ()
	{
		/* 'LOAD_CONFIGURATION' Routine */
		IniFile _ogxini = new IniFile( AV8IniFile);
		// Section name example: namespace "Web" and data store "Default" give "Web|Default".
		AV13Sectio = AV9NameSpa + "|" + AV5DataSto;
		AV6Driver = _ogxini.getProperty( AV13Sectio, "JDBC_DRIVER", "");
		((GUIObject) edtavDriver).setValue( AV6Driver );
		AV7Url = _ogxini.getProperty( AV13Sectio, "DB_URL", "");
		((GUIObject) edtavUrl).setValue( AV7Url );
		AV11User = _ogxini.getProperty( AV13Sectio, "USER_ID", "");
		((GUIObject) edtavUser).setValue( AV11User );
		// The password is read with getPropertyEncrypted, which matches the setPropertyEncrypted
		// call in S122.
		AV12Passwo = _ogxini.getPropertyEncrypted( AV13Sectio, "USER_PASSWORD", "");
		((GUIObject) edtavPassword).setValue( AV12Passwo );
	}

	/**
	 * Rebuilds the section name from the current AV5DataSto. So when the name field was editable,
	 * a newly typed name creates or updates that section.
	 */
	public void S122 ()
	{
		/* 'SAVE_CONFIGURATION' Routine */
		IniFile _Ogxini = new IniFile( AV8IniFile);
		AV13Sectio = AV9NameSpa + "|" + AV5DataSto;
		_Ogxini.setProperty( AV13Sectio, "JDBC_DRIVER", AV6Driver);
		_Ogxini.setProperty( AV13Sectio, "DB_URL", AV7Url);
		_Ogxini.setProperty( AV13Sectio, "USER_ID", AV11User);
		_Ogxini.setPropertyEncrypted( AV13Sectio, "USER_PASSWORD", AV12Passwo);
		// Nothing is written to disk until save runs, after all four properties have been set.
		_Ogxini.save();
	}

	protected void screen( )
	{
		this.GXPanel1 = new GXPanel(this,3,21,getFrmWidth(),getFrmHeight());
		this.setIBackground(UIFactory.getColor(15));
		this.setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		edtavDatastore = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 120, 10, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 120, 10, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV5DataSto");
		((GUIObject) edtavDatastore).addFocusListener(this);
		edtavDriver = new GUIObjectString ( new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 120, 40, 280, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 120, 40, 280, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV6Driver");
		((GUIObject) edtavDriver).addFocusListener(this);
		edtavUrl = new GUIObjectString ( new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 120, 70, 280, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 120, 70, 280, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV7Url");
		((GUIObject) edtavUrl).addFocusListener(this);
		edtavUser = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 120, 100, 180, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 120, 100, 180, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV11User");
		((GUIObject) edtavUser).addFocusListener(this);
		edtavPassword = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 120, 130, 180, 21, GXPanel1, true, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 120, 130, 180, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV12Passwo");
		((GUIObject) edtavPassword).addFocusListener(this);
		bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&Ok", 210, 167, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtn_enter.setTooltip("Ok");
		bttBtn_enter.addActionListener(this);
		bttBtn_cancel = UIFactory.getGXButton( GXPanel1,  "&Cancel", 310, 167, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtn_cancel.setTooltip("Cancel");
		bttBtn_cancel.addActionListener(this);
		bttBtn_cancel.setFiresEvents(false);
		lbllbl1 = UIFactory.getLabel(this.GXPanel1, "Data Store:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,14,90,13);
		lbllbl2 = UIFactory.getLabel(this.GXPanel1, "JDBC Driver:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,44,90,13);
		lbllbl3 = UIFactory.getLabel(this.GXPanel1, "Database URL:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,74,90,13);
		lbllbl4 = UIFactory.getLabel(this.GXPanel1, "User Id:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,104,90,13);
		lbllbl5 = UIFactory.getLabel(this.GXPanel1, "Password:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,134,90,13);
		// Sets the tab order: data store, driver, URL, user, password, OK, Cancel.
		focusManager.setControlList(new IFocusableControl[] {
				edtavDatastore , 
				edtavDriver , 
				edtavUrl , 
				edtavUser , 
				edtavPassword , 
				bttBtn_enter , 
				bttBtn_cancel 
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(edtavDatastore, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	protected  void VariablesToControls( )
	{
		((GUIObject) edtavDatastore).setValue( AV5DataSto );
		((GUIObject) edtavDriver).setValue( AV6Driver );
		((GUIObject) edtavUrl).setValue( AV7Url );
		((GUIObject) edtavUser).setValue( AV11User );
		((GUIObject) edtavPassword).setValue( AV12Passwo );
	}

	/**
	 * Overwrites all five variables from their fields. The start and Enter routines call it first,
	 * so they work on what the user has typed.
	 */
	protected  void ControlsToVariables( )
	{
		AV5DataSto = edtavDatastore.getValue();
		AV6Driver = edtavDriver.getValue();
		AV7Url = edtavUrl.getValue();
		AV11User = edtavUser.getValue();
		AV12Passwo = edtavPassword.getValue();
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
	 * Cancel closes only when canCleanup allows it, and leaves AV10pDataS as it was passed in.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if (bttBtn_cancel.isEventSource(eventSource)) {
			if (canCleanup())
			{
				cleanup();
			}
			return;
		}
		if (bttBtn_enter.isEventSource(eventSource)) {
			e12V0D2 ();
			return;
		}
	}

	protected  void setCurrentGXCursor( Object eventSource )
	{
	}

	protected void gotFocusEventDispatch( Object eventSource )
	{
	}

	protected void focusEventDispatch( Object eventSource )
	{
	}

	/**
	 * When a field reports a change, only that field's variable is copied.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if (((GUIObject) edtavDatastore).isEventSource(eventSource)) {
			AV5DataSto = edtavDatastore.getValue();
			return;
		}
		if (((GUIObject) edtavDriver).isEventSource(eventSource)) {
			AV6Driver = edtavDriver.getValue();
			return;
		}
		if (((GUIObject) edtavUrl).isEventSource(eventSource)) {
			AV7Url = edtavUrl.getValue();
			return;
		}
		if (((GUIObject) edtavUser).isEventSource(eventSource)) {
			AV11User = edtavUser.getValue();
			return;
		}
		if (((GUIObject) edtavPassword).isEventSource(eventSource)) {
			AV12Passwo = edtavPassword.getValue();
			return;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
	}

	public void mouseEventDispatch( Object eventSource , 
									int modifier )
	{
	}

	/**
	 * Enter pressed in the form runs the same routine as the OK button; returning true marks the
	 * key as handled.
	 */
	public boolean keyEventDispatch( Object eventSource , 
			int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode))
		{
			e12V0D2 ();
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public IGXButton getCancelButton( )
	{
		return bttBtn_cancel;
	}

	public void refreshArray( String array )
	{
	}

	/**
	 * The cleanedUp guard makes a repeat call do nothing, and exitExecuted makes GXExit run at
	 * most once. Example: called with an empty name, the user types "Default" and presses OK, so
	 * aP2[0] becomes "Default"; after Cancel it stays empty.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp )
		{
			return  ;
		}
		if ( ! exitExecuted )
		{
			exitExecuted = true;
			GXExit() ;
		}
		aP0[0] = AV8IniFile;
		aP1[0] = AV9NameSpa;
		aP2[0] = AV10pDataS;
		super.cleanup();
		Application.cleanup(context, this, this.remoteHandle);
	}

	/**
	 * Clears the edited variables and the section name. The INI path, namespace and passed-in name
	 * are not reset here; execute sets them.
	 */
	public void initialize( )
	{
		returnInSub = false ;
		AV5DataSto = "" ;
		AV6Driver = "" ;
		AV7Url = "" ;
		AV11User = "" ;
		AV12Passwo = "" ;
		AV13Sectio = "" ;
		reloadDynamicLists(0);
		Gx_err = 0 ;
	}

	protected GXPanel GXPanel1 ;
	protected GUIObjectString edtavDatastore;
	protected GUIObjectString edtavDriver;
	protected GUIObjectString edtavUrl;
	protected GUIObjectString edtavUser;
	protected GUIObjectString edtavPassword;
	protected IGXButton bttBtn_enter ;
	protected IGXButton bttBtn_cancel ;
	protected ILabel lbllbl1;
	protected ILabel lbllbl2;
	protected ILabel lbllbl3;
	protected ILabel lbllbl4;
	protected ILabel lbllbl5;
	protected short Gx_err ;
	protected String AV8IniFile ;
	protected String AV9NameSpa ;
	protected String AV10pDataS ;
	protected String AV5DataSto ;
	protected String AV6Driver ;
	protected String AV7Url ;
	protected String AV11User ;
	protected String AV12Passwo ;
	protected String AV13Sectio ;
	protected boolean returnInSub ;
	protected String[] aP0 ;
	protected String[] aP1 ;
	protected String[] aP2 ;
}

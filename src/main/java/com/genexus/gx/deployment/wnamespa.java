/*
 * Edits one namespace section of an ini-style configuration file in a modal dialog: archive path,
 * class reloading, a list of data stores and JDBC logging options. A caller passes the section
 * name and the file path in one-slot arrays to execute, and the start routine loads that section
 * into fields and controls with S122. The AV fields mirror the controls: ControlsToVariables pulls
 * values before each event routine and VariablesToControls pushes them back on refresh. Enter
 * saves through S132 and returns the name and path through the caller's arrays in cleanup, while
 * Import copies sections from another file with S142 and then reloads.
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
import com.genexus.util.IniFile;

import java.util.Vector;

/**
 * Modal work panel whose AV fields hold the values of the on-screen controls; the dispatch methods
 * near the end route control events to the eNNV0H2 routines.
 */
public final  class wnamespa extends GXWorkpanel
{
	/**
	 * Builds its own ModelContext bound to this class; the other constructor reuses a context
	 * supplied by the caller.
	 */
	public wnamespa( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( wnamespa.class ));
	}

	public wnamespa( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected String getObjectName( )
	{
		return "NameSpa";
	}

	protected String getFrmTitle( )
	{
		return "Application configuration";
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
		return 515;
	}

	protected int getFrmHeight( )
	{
		return 352;
	}

	protected String getHelpId( )
	{
		return "HLP_WNameSpa.htm";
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
		String sTempURL = "";
		return sTempURL;
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	/**
	 * aP0[0] carries the namespace section name and aP1[0] the configuration file path, in and
	 * out; each array needs at least one slot because both are read here and written back in
	 * cleanup.
	 */
	public  void execute( String[] aP0 ,
						  String[] aP1 )
	{
		this.execute_int(aP0, aP1);
	}

	/**
	 * Keeps the arrays as well as their first values so cleanup can hand back the final name and
	 * path; both fields are set before start() because e14V0H2 and S122 read them.
	 */
	private void execute_int( String[] aP0 ,
							  String[] aP1 )
	{
		this.AV14pNames = aP0[0];
		this.aP0 = aP0;
		this.AV15IniFil = aP1[0];
		this.aP1 = aP1;
		start();
	}

	protected  void standAlone( )
	   {
	      e11V0H2 ();
	   }


	/**
	 * Pulls control values into the fields before standAlone so nothing typed is lost, then pushes
	 * the fields back; in the other order, stale field values would overwrite the user's input.
	 */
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
	/**
	 * Run by itemEventDispatch when the JDBC log checkbox changes; eventLevelContext first copies
	 * the new checkbox value into AV10JDBCLo so S112 shows or hides the log controls for the new
	 * state.
	 */
	public void e12V0H2 ()
	{
		/* 'ENABLE_JDBC' Routine */
		eventLevelContext();
		S112 ();
		if (returnInSub) return;
	}

	/**
	 * Same as e12V0H2 but for the unique-name checkbox, whose new value reaches AV47AutoLo before
	 * S112 runs.
	 */
	public void e13V0H2 ()
	{
		/* 'ENABLE_LOG' Routine */
		eventLevelContext();
		S112 ();
		if (returnInSub) return;
	}

	protected void GXStart( )
	{
		e14V0H2();
	}

	/**
	 * Start routine: shows the incoming section name, loads that section from the file and sets up
	 * the log controls through S122.
	 */
	public void e14V0H2 ()
	{
		/* Start Routine */
		eventNoLevelContext();
		AV13NameSp = AV14pNames;
		((GUIObject) edtavNamespace).setValue( AV13NameSp );
		// A name that is non-blank after trimming trailing spaces locks the namespace field,
		// paints it in the form background color and moves focus to Import; a blank name leaves
		// the field editable so a new section name can be typed.
		if ( GXutil.strcmp(GXutil.rtrim( AV13NameSp), "") != 0 )
		{
			((GUIObject) edtavNamespace).setEnabled( 0 );
			((GUIObject) edtavNamespace).setIBackground( UIFactory.getColor(15) );
			((GXWorkpanel) this).setFocus(bttImport);
		}
		// Fills every field, the data store list and the log control visibility from the section
		// named by AV13NameSp in AV15IniFil.
		S122 ();
		if (returnInSub) return;
		AV9Passwor = GXutil.padr( AV9Passwor, 20, " ") ;
	}

	/**
	 * Lets the user pick a JAR or ZIP file for the archive path; GXv_char1 is an in/out slot
	 * seeded with the current path, and whatever the dialog leaves in it becomes AV5Package and
	 * the field's text.
	 */
	public void e15V0H2 ()
	{
		/* 'SELECT_ARCHIVE_FILE' Routine */
		eventLevelContext();
		AV16Aux = AV5Package;
		GXv_char1[0] = AV5Package;
		GXCommonDialogs.gxselfile(GXv_char1, AV16Aux, "JAR Files (*.jar)|*.jar|ZIP Files (*.zip)|*.zip|All Archive files (*.zip; *.jar)|*.zip;*.jar|All files (*.*)|*.*", "Select Archive File", "Select", 0) ;
		AV5Package = GXv_char1[0] ;
		((GUIObject) edtavPackage).setValue( AV5Package );
		eventLevelResetContext();
	}

	public void GXEnter( )
	{
		/* Execute user event: Enter */
		e16V0H2 ();
	}

	/**
	 * Enter routine, reached from the Ok button and from the Enter key through keyEventDispatch.
	 */
	public void e16V0H2 ()
	{
		/* Enter Routine */
		eventLevelContext();
		// Only a non-empty name is saved and closes the dialog; an empty one shows a message and
		// the dialog stays open with nothing written.
		if ( GXutil.strcmp(AV13NameSp, "") != 0 )
		{
			// Copied into AV14pNames so cleanup returns the possibly new name to the caller
			// through aP0[0].
			AV14pNames = AV13NameSp;
			// S132 writes every field and the data store list into the section before cleanup
			// closes the panel.
			S132 ();
			if (returnInSub) return;
			returnInSub = true;
			cleanup();
		}
		else
		{
			GXutil.msg( me(), "The namespace name can't be empty." );
			eventLevelResetContext();
		}
	}

	/**
	 * Import routine: copies a section, and the data store sections under it, from another
	 * configuration file into this one, then reloads.
	 */
	public void e17V0H2 ()
	{
		/* 'IMPORT_FROM' Routine */
		eventLevelContext();
		// Suggested file name shown in the selection dialog.
		AV26Import = "server.cfg";
		GXv_char1[0] = AV26Import;
		GXCommonDialogs.gxselfile(GXv_char1, ".", "CFG Files (*.cfg)|*.cfg|All files (*.*)|*.*", "Select Configuration File", "Select", 0) ;
		AV26Import = GXv_char1[0] ;
		// With an empty result nothing is imported, but S122 further down still reloads the
		// current section.
		if ( GXutil.strcmp(AV26Import, "") != 0 )
		{
			IniFile _Ogxini = new IniFile( AV26Import);
			// A file with no NameSpace2 key is treated as holding one section, named by
			// NameSpace1, which is imported without asking.
			if ( _Ogxini.getProperty( "Server", "NameSpace2", "").equals( "") )
			{
				AV27Sectio = _Ogxini.getProperty( "Server", "NameSpace1", "");
				AV13NameSp = AV27Sectio;
				((GUIObject) edtavNamespace).setValue( AV13NameSp );
				S142 ();
				if (returnInSub) return;
			}
			else
			{
				// Otherwise gathers NameSpace1, NameSpace2 and so on until the first missing key:
				// with keys 1 to 3 set it collects three names and stops at NameSpace4; the user
				// then picks one through wselns.
				Vector AV28Nameso = new Vector();
				int AV29l = 1;
				boolean exitWhileFound = false;
				while (!exitWhileFound)
				{
					AV27Sectio = _Ogxini.getProperty( "Server", "NameSpace" + AV29l, "");
					if ( AV27Sectio.equals( "") )
					{
						exitWhileFound = true;
						break;
					}
					else
					{
						AV28Nameso.addElement(AV27Sectio);
					}
					AV29l++;
				}
				// The chosen section keeps its name: AV13NameSp is set to it, so S142 copies it
				// into a section of the same name, even when the namespace field was locked at
				// start.
				AV27Sectio = new wselns(super.remoteHandle).customExecute( AV28Nameso);
				AV13NameSp = AV27Sectio;
				((GUIObject) edtavNamespace).setValue( AV13NameSp );
				S142 ();
				if (returnInSub) return;
			}
		}
		// Reloads the current section so the controls show the imported values.
		S122 ();
		if (returnInSub) return;
		eventLevelResetContext();
	}

	/**
	 * Add routine: passes the file path, the namespace and an empty data store name to wdatasto,
	 * copies back all three slots, and appends the returned name to the list only if it is
	 * non-blank.
	 */
	public void e18V0H2 ()
	{
		/* Datasto_Add Routine */
		eventLevelContext();
		AV44AuxDS = "";
		GXv_char1[0] = AV15IniFil;
		GXv_char2[0] = AV13NameSp;
		GXv_char3[0] = AV44AuxDS;
		new wdatasto(super.remoteHandle, context).execute(GXv_char1, GXv_char2, GXv_char3) ;
		AV15IniFil = GXv_char1[0] ;
		AV13NameSp = GXv_char2[0] ;
		((GUIObject) edtavNamespace).setValue( AV13NameSp );
		AV44AuxDS = GXv_char3[0] ;
		if ( GXutil.strcmp(GXutil.rtrim( AV44AuxDS), "") != 0 )
		{
			((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).addItem( AV44AuxDS, AV44AuxDS, (int) 0);
		}
		eventLevelResetContext();
	}

	/**
	 * Edit routine: the same wdatasto call, but seeded with the selected list entry AV39DataSt;
	 * the returned name becomes the list's selected value. Only argument order matters here, as
	 * the slot arrays are reused in reverse order.
	 */
	public void e19V0H2 ()
	{
		/* Datasto_Edit Routine */
		eventLevelContext();
		GXv_char3[0] = AV15IniFil;
		GXv_char2[0] = AV13NameSp;
		GXv_char1[0] = AV39DataSt;
		new wdatasto(super.remoteHandle, context).execute(GXv_char3, GXv_char2, GXv_char1) ;
		AV15IniFil = GXv_char3[0] ;
		AV13NameSp = GXv_char2[0] ;
		((GUIObject) edtavNamespace).setValue( AV13NameSp );
		AV39DataSt = GXv_char1[0] ;
		((GUIObject) lstavDatastore).setValue( AV39DataSt );
		eventLevelResetContext();
	}

	public void e20V0H2 ()
	{
		/* Datasto_Rename Routine */
		eventLevelContext();
	}

	/**
	 * Delete routine: removes the selected entry from the list only; the file changes when Enter
	 * runs S132, which also drops the DataSource keys left unused.
	 */
	public void e21V0H2 ()
	{
		/* Datasto_Delete Routine */
		eventLevelContext();
		// The answer is read from the shared GXutil.Confirmed flag right after confirm returns.
		GXutil.confirm( me(), "Do you really want to delete the Data Store", true);
		if ( GXutil.Confirmed )
		{
			((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).removeItem( AV39DataSt);
		}
		eventLevelResetContext();
	}

	/**
	 * Lets the user choose a directory for log files; GXv_char3 is the in/out slot holding the
	 * current path.
	 */
	public void e22V0H2 ()
	{
		/* 'SELECT_PATH' Routine */
		eventLevelContext();
		GXv_char3[0] = AV49LogPat;
		GXCommonDialogs.gxseldir(GXv_char3, AV49LogPat, "Select path for log files") ;
		AV49LogPat = GXv_char3[0] ;
		((GUIObject) edtavLogpath).setValue( AV49LogPat );
		eventLevelResetContext();
	}

	/**
	 * Reads the section named by AV13NameSp in AV15IniFil into fields and controls; the keys read
	 * here match the keys written by S132.
	 */
	public void S122 ()
	{
		/* 'LOAD_CONFIGURATION' Routine */
		IniFile _ogxini = new IniFile( AV15IniFil);
		// AV16Aux is scratch space reused for each read.
		AV16Aux = "";
		// Numeric flags are stored as text, converted with GXutil.val and narrowed to byte: "1"
		// gives 1 and checks the box, and the "0" default leaves a missing key unchecked.
		AV16Aux = _ogxini.getProperty( AV13NameSp, "AutoReload", "0");
		AV30AutoRe = (byte)(GXutil.val( AV16Aux));
		((GUIObject) chkavAutoreload).setValue( AV30AutoRe );
		// AUTO_REMOTE has no control; it is kept only in AV21AutoPr so S132 writes it back
		// unchanged.
		AV16Aux = _ogxini.getProperty( AV13NameSp, "AUTO_REMOTE", "");
		AV21AutoPr = AV16Aux;
		AV16Aux = _ogxini.getProperty( AV13NameSp, "Archive", "");
		AV5Package = AV16Aux;
		((GUIObject) edtavPackage).setValue( AV5Package );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCLogEnabled", "0");
		AV10JDBCLo = (byte)(GXutil.val( AV16Aux));
		((GUIObject) chkavJdbclog).setValue( AV10JDBCLo );
		// JDBCUniqueName stays a string ("0" or "1") to match the string check values of
		// chkavAutolog.
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCUniqueName", "0");
		AV47AutoLo = AV16Aux;
		((GUIObject) chkavAutolog).setValue( AV47AutoLo );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBC_LOG", "");
		AV12LogFil = AV16Aux;
		((GUIObject) edtavLogfile).setValue( AV12LogFil );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCLogLevel", "0");
		AV46LogLev = AV16Aux;
		((GUIObject) cmbavLoglevel).setValue( AV46LogLev );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCLogPath", "");
		AV49LogPat = AV16Aux;
		((GUIObject) edtavLogpath).setValue( AV49LogPat );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCLogDetail", "0");
		AV48LogDet = (byte)(GXutil.val( AV16Aux));
		((GUIObject) cmbavLogdetail).setValue( AV48LogDet );
		AV16Aux = _ogxini.getProperty( AV13NameSp, "JDBCLogBuffer", "0");
		AV50LogBuf = (byte)(GXutil.val( AV16Aux));
		((GUIObject) chkavLogbuffer).setValue( AV50LogBuf );
		((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).removeAllItems();
		// The list is emptied just above, then data stores are read from DataSource1, DataSource2
		// and so on until the first value that is blank after trimming.
		AV43i = 1;
		while (true)
		{
			// GXutil.str pads the number to width 3 and the trims remove the padding, so i = 12
			// gives the key "DataSource12".
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim(GXutil.str( AV43i, 3, 0)));
			AV16Aux = _ogxini.getProperty( AV13NameSp, AV16Aux, "");
			if ( GXutil.strcmp("", GXutil.rtrim( AV16Aux)) == 0 )
			{
				break;
			}
			((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).addItem( AV16Aux, AV16Aux, (int) 0);
			AV43i = (short)(AV43i+1);
		}
		// Sets the visibility of the log controls for the flags just loaded.
		S112 ();
		if (returnInSub) return;
	}

	/**
	 * Shows or hides the JDBC log controls from AV10JDBCLo (0 or 1) and switches between the
	 * file-name and path inputs using AV47AutoLo.
	 */
	public void S112 ()
	{
		/* 'SHOWHIDE_LOG' Routine */
		((GUIObject) chkavAutolog).setVisible( AV10JDBCLo );
		// Unique name off ("0"): the file-name field and label follow the log flag and the path
		// inputs are hidden; any other value shows the path inputs instead.
		if ( GXutil.strcmp(AV47AutoLo, "0") == 0 )
		{
			((GUIObject) edtavLogfile).setVisible( AV10JDBCLo );
			lblLogfile.setGXVisible( AV10JDBCLo );
			lblLogpath.setGXVisible( 0 );
			((GUIObject) edtavLogpath).setVisible( 0 );
		}
		else
		{
			((GUIObject) edtavLogfile).setVisible( 0 );
			lblLogfile.setGXVisible( 0 );
			lblLogpath.setGXVisible( AV10JDBCLo );
			((GUIObject) edtavLogpath).setVisible( AV10JDBCLo );
		}
		// With unique name off, the log level is forced to "0" (Namespace) and disabled; otherwise
		// it can be chosen.
		if ( GXutil.strcmp(AV47AutoLo, "0") == 0 )
		{
			AV46LogLev = "0";
			((GUIObject) cmbavLoglevel).setValue( AV46LogLev );
			((GUIObject) cmbavLoglevel).setEnabled( 0 );
			bttSelpath.setGXVisible( 0 );
		}
		else
		{
			((GUIObject) cmbavLoglevel).setEnabled( 1 );
			bttSelpath.setGXVisible( 1 );
		}
		lblLoglevel.setGXVisible( AV10JDBCLo );
		((GUIObject) cmbavLoglevel).setVisible( AV10JDBCLo );
		lblLogdetail.setGXVisible( AV10JDBCLo );
		((GUIObject) cmbavLogdetail).setVisible( AV10JDBCLo );
		((GUIObject) chkavLogbuffer).setVisible( AV10JDBCLo );
		// This last call decides the path button's visibility, so it follows AV10JDBCLo whatever
		// the branches above set.
		bttSelpath.setGXVisible( AV10JDBCLo );
	}

	/**
	 * Writes all fields and the data store list into the section named by AV13NameSp; nothing
	 * reaches disk until save at the end.
	 */
	public void S132 ()
	{
		/* 'SAVE_CONFIGURATION' Routine */
		IniFile _Ogxini = new IniFile( AV15IniFil);
		_Ogxini.setProperty( AV13NameSp, "Archive", AV5Package);
		_Ogxini.setProperty( AV13NameSp, "AUTO_REMOTE", AV21AutoPr);
		_Ogxini.setProperty( AV13NameSp, "AutoReload", AV30AutoRe);
		_Ogxini.setProperty( AV13NameSp, "JDBCLogEnabled", AV10JDBCLo);
		_Ogxini.setProperty( AV13NameSp, "JDBCUniqueName", AV47AutoLo);
		_Ogxini.setProperty( AV13NameSp, "JDBCLogPath", AV49LogPat);
		_Ogxini.setProperty( AV13NameSp, "JDBCLogLevel", AV46LogLev);
		_Ogxini.setProperty( AV13NameSp, "JDBCLogDetail", AV48LogDet);
		_Ogxini.setProperty( AV13NameSp, "JDBCLogBuffer", AV50LogBuf);
		_Ogxini.setProperty( AV13NameSp, "JDBC_LOG", AV12LogFil);
		// Writes the list items as DataSource1 up to DataSource<n>, asking getItemText for indices
		// 1 through getItemCount.
		AV43i = 1;
		while (AV43i <= ((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).getItemCount() )
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim(GXutil.str( AV43i, 3, 0)));
			AV42AuxNam = ((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).getItemText( AV43i);
			_Ogxini.setProperty( AV13NameSp, AV16Aux, AV42AuxNam);
			AV43i = (short)(AV43i+1);
		}
		// After the first loop AV43i is the item count plus one, so this loop removes keys left
		// from a longer earlier list: with 2 items now and DataSource1 to DataSource4 in the file,
		// it writes 1 and 2, removes 3 and 4, and stops at the empty 5.
		AV45Aux1 = "";
		while (true)
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim(GXutil.str( AV43i, 3, 0)));
			AV45Aux1 = _Ogxini.getProperty( AV13NameSp, AV16Aux, "");
			if ( GXutil.strcmp(GXutil.rtrim( AV45Aux1), "") == 0 )
			{
				break;
			}
			_Ogxini.removeProperty( AV13NameSp, AV16Aux);
			AV43i = (short)(AV43i+1);
		}
		_Ogxini.save();
	}

	/**
	 * Copies section AV27Sectio from the import file AV26Import into the configuration file under
	 * AV13NameSp, then copies each data store section listed under it.
	 */
	public void S142 ()
	{
		/* 'IMPORT_CONFIGURATION' Routine */
		IniFile _ogxini = new IniFile( AV26Import);
		IniFile _ogxinic = new IniFile( AV15IniFil);
		// e17V0H2 sets AV13NameSp to AV27Sectio before calling, so source and destination sections
		// share a name.
		_ogxinic.copySection( _ogxini, AV27Sectio, AV13NameSp);
		// Each data store has its own section named "<section>|<data store>", with the data store
		// names read from DataSourceN keys in the source until the first blank one.
		AV43i = 1;
		while (true)
		{
			AV16Aux = "DataSource" + GXutil.ltrim( GXutil.rtrim(GXutil.str( AV43i, 3, 0)));
			AV16Aux = _ogxini.getProperty( AV27Sectio, AV16Aux, "");
			if ( GXutil.strcmp("", GXutil.rtrim( AV16Aux)) == 0 )
			{
				break;
			}
			_ogxinic.copySection( _ogxini, AV27Sectio + "|" + AV16Aux, AV13NameSp + "|" + AV16Aux);
			AV43i = (short)(AV43i+1);
		}
		// Only the destination file is saved; the import file is only read.
		_ogxinic.save();
	}

	protected void nextLoad( )
	{
	}

	/**
	 * Called on each refresh through standAlone; nextLoad is empty, so a refresh only keeps
	 * controls and fields in step.
	 */
	protected void e11V0H2( )
	{
		/* Runs on each refresh */
		nextLoad();
	}

	/**
	 * Builds the form: the namespace field and buttons on the main panel and three tab pages for
	 * general settings, data stores and JDBC logging. Each data control is bound to the field
	 * named in its last argument.
	 */
	protected void screen( )
	{
		this.GXPanel1 = new GXPanel(this,3,21,getFrmWidth(),getFrmHeight());
		this.setIBackground(UIFactory.getColor(15));
		this.setIForeground(UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		edtavNamespace = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 100, 5, 220, 21, GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), this.GXPanel1, 100, 5, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV13NameSp");
		((GXEdit) ((GUIObject) edtavNamespace).getGXComponent()).setAlignment(0);
		((GUIObject) edtavNamespace).addFocusListener(this);
		((GUIObject) edtavNamespace).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttImport = UIFactory.getGXButton( GXPanel1,  "&Import From ...", 406, 13, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttImport.setTooltip("Import From ...");
		bttImport.addActionListener(this);
		bttBtn_enter = UIFactory.getGXButton( GXPanel1,  "&Ok", 306, 319, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtn_enter.setTooltip("Ok");
		bttBtn_enter.addActionListener(this);
		bttBtn_cancel = UIFactory.getGXButton( GXPanel1,  "&Cancel", 406, 319, 89, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttBtn_cancel.setTooltip("Cancel");
		bttBtn_cancel.addActionListener(this);
		bttBtn_cancel.setFiresEvents(false);
		lblLblnamespace = UIFactory.getLabel(this.GXPanel1, "Application:",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,8,68,13);
		tctrlPool = new GXTabControl(this, GXPanel1, 7, 43, 487, 266, UIFactory.getColor(5), UIFactory.getColor(8),0,0,0,false);
		tpagetpage7 = new GXTabPage(tctrlPool, "General Information",5,29,482,237,UIFactory.getColor(15),UIFactory.getColor(18),0,0);
		edtavPackage = new GUIObjectString ( new GXEdit(100, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 117, 28, 280, 21, tpagetpage7.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage7.getGXPanel(), 117, 28, 280, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV5Package");
		((GXEdit) ((GUIObject) edtavPackage).getGXComponent()).setAlignment(0);
		((GUIObject) edtavPackage).addFocusListener(this);
		((GUIObject) edtavPackage).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		chkavAutoreload = new GUIObjectByte ( new GXCheckBox(tpagetpage7.getGXPanel(),  "Automatic Class Reloading", new Byte((byte)(1)), new Byte((byte)(0))), tpagetpage7.getGXPanel(), 12, 93, 173, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV30AutoRe");
		((GUIObject) chkavAutoreload).addFocusListener(this);
		((GUIObject) chkavAutoreload).addItemListener(this); 
		((GUIObject) chkavAutoreload).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttbtt11 = UIFactory.getGXButton( tpagetpage7.getGXPanel(),  "...", 407, 27, 21, 21, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttbtt11.setTooltip("...");
		bttbtt11.addActionListener(this);
		lbllbl8 = UIFactory.getLabel(tpagetpage7.getGXPanel(), "Path to classes :",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,33,96,13);
		lbllbl12 = UIFactory.getLabel(tpagetpage7.getGXPanel(), "(directory or JAR file)",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,13,58,121,13);
		tpagetpage13 = new GXTabPage(tctrlPool, "Data Store information",5,29,482,237,UIFactory.getColor(15),UIFactory.getColor(18),0,0);
		// S122 empties this list before loading, so the item added below does not survive a load.
		lstavDatastore = new GUIObjectString ( new GXListBox(tpagetpage13.getGXPanel()), tpagetpage13.getGXPanel(), 8, 24, 299, 197, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV39DataSt");
		((GXListBox) ((GUIObject) lstavDatastore).getGXComponent()).addItem("1", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		((GUIObject) lstavDatastore).addFocusListener(this);
		((GUIObject) lstavDatastore).addItemListener(this); 
		((GUIObject) lstavDatastore).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttAddds = UIFactory.getGXButton( tpagetpage13.getGXPanel(),  "&Add", 349, 29, 108, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttAddds.setTooltip("Add");
		bttAddds.addActionListener(this);
		bttEditds = UIFactory.getGXButton( tpagetpage13.getGXPanel(),  "&Edit", 349, 64, 108, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttEditds.setTooltip("Edit");
		bttEditds.addActionListener(this);
		bttRenameds = UIFactory.getGXButton( tpagetpage13.getGXPanel(),  "&Rename", 349, 99, 108, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttRenameds.setTooltip("Rename");
		bttRenameds.addActionListener(this);
		bttDeleteds = UIFactory.getGXButton( tpagetpage13.getGXPanel(),  "&Delete", 349, 134, 108, 23, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttDeleteds.setTooltip("Delete");
		bttDeleteds.addActionListener(this);
		tpagetpage19 = new GXTabPage(tctrlPool, "JDBC Log Configuration",5,29,482,237,UIFactory.getColor(15),UIFactory.getColor(18),0,0);
		chkavJdbclog = new GUIObjectByte ( new GXCheckBox(tpagetpage19.getGXPanel(),  "Log JDBC Activity", new Byte((byte)(1)), new Byte((byte)(0))), tpagetpage19.getGXPanel(), 20, 23, 124, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV10JDBCLo");
		((GUIObject) chkavJdbclog).addFocusListener(this);
		((GUIObject) chkavJdbclog).addItemListener(this); 
		((GUIObject) chkavJdbclog).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		chkavLogbuffer = new GUIObjectByte ( new GXCheckBox(tpagetpage19.getGXPanel(),  "Enable buffering", new Byte((byte)(1)), new Byte((byte)(0))), tpagetpage19.getGXPanel(), 193, 23, 115, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV50LogBuf");
		((GUIObject) chkavLogbuffer).addFocusListener(this);
		((GUIObject) chkavLogbuffer).addItemListener(this); 
		((GUIObject) chkavLogbuffer).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// Log detail codes 0, 1 and 2 map to High, Medium and Low; the code is stored in
		// AV48LogDet and saved as JDBCLogDetail.
		cmbavLogdetail = new GUIObjectByte ( new GXComboBox(tpagetpage19.getGXPanel()), tpagetpage19.getGXPanel(), 94, 53, 68, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV48LogDet");
		((GXComboBox) ((GUIObject) cmbavLogdetail).getGXComponent()).addItem(new Byte((byte)(0)), "High");
		((GXComboBox) ((GUIObject) cmbavLogdetail).getGXComponent()).addItem(new Byte((byte)(1)), "Medium");
		((GXComboBox) ((GUIObject) cmbavLogdetail).getGXComponent()).addItem(new Byte((byte)(2)), "Low");
		((GUIObject) cmbavLogdetail).addFocusListener(this);
		((GUIObject) cmbavLogdetail).addItemListener(this); 
		((GUIObject) cmbavLogdetail).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// Log level codes are strings "0" to "2"; S112 forces "0" while unique name is off.
		cmbavLoglevel = new GUIObjectString ( new GXComboBox(tpagetpage19.getGXPanel()), tpagetpage19.getGXPanel(), 263, 88, 96, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV46LogLev");
		((GXComboBox) ((GUIObject) cmbavLoglevel).getGXComponent()).addItem("0", "Namespace");
		((GXComboBox) ((GUIObject) cmbavLoglevel).getGXComponent()).addItem("1", "Data Store");
		((GXComboBox) ((GUIObject) cmbavLoglevel).getGXComponent()).addItem("2", "Connection");
		((GUIObject) cmbavLoglevel).addFocusListener(this);
		((GUIObject) cmbavLoglevel).addItemListener(this); 
		((GUIObject) cmbavLoglevel).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// String check values "1" and "0" match AV47AutoLo, which S112 compares with "0".
		chkavAutolog = new GUIObjectString ( new GXCheckBox(tpagetpage19.getGXPanel(),  "Use unique name", "1", "0"), tpagetpage19.getGXPanel(), 20, 91, 120, 15, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), true, "AV47AutoLo");
		((GUIObject) chkavAutolog).addFocusListener(this);
		((GUIObject) chkavAutolog).addItemListener(this); 
		((GUIObject) chkavAutolog).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		// The file-name and path inputs sit in the same row; S112 shows at most one of them at a
		// time.
		edtavLogfile = new GUIObjectString ( new GXEdit(25, "XXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 92, 122, 130, 21, tpagetpage19.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage19.getGXPanel(), 92, 122, 130, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV12LogFil");
		((GXEdit) ((GUIObject) edtavLogfile).getGXComponent()).setAlignment(0);
		((GUIObject) edtavLogfile).addFocusListener(this);
		((GUIObject) edtavLogfile).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		edtavLogpath = new GUIObjectString ( new GXEdit(20, "XXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 124, 122, 316, 21, tpagetpage19.getGXPanel(), false, 2, GXTypeConstants.CHAR, false, true), tpagetpage19.getGXPanel(), 124, 122, 316, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV49LogPat");
		((GXEdit) ((GUIObject) edtavLogpath).getGXComponent()).setAlignment(0);
		((GUIObject) edtavLogpath).addFocusListener(this);
		((GUIObject) edtavLogpath).getGXComponent().setHelpId("HLP_WNameSpa.htm");
		bttSelpath = UIFactory.getGXButton(  tpagetpage19.getGXPanel(), "...", 449, 122, 21, 21, UIFactory.getFont("MS Shell Dlg", 0, 8));
		bttSelpath.setTooltip("...");
		bttSelpath.addActionListener(this);
		lblLogdetail = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Log Detail",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,20,57,59,13);
		lblLoglevel = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Log Level",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,193,92,57,13);
		lblLogpath = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Path for log files",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,16,126,94,13);
		lblLogfile = UIFactory.getLabel(tpagetpage19.getGXPanel(), "Filename",0, Integer.MAX_VALUE,UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8),false,0,20,126,51,13);
		// Sets the focus order of the controls.
		focusManager.setControlList(new IFocusableControl[] {
				edtavNamespace , 
				edtavPackage , 
				chkavAutoreload , 
				bttbtt11 , 
				lstavDatastore , 
				bttAddds , 
				bttEditds , 
				bttRenameds , 
				bttDeleteds , 
				chkavJdbclog , 
				chkavLogbuffer , 
				cmbavLogdetail , 
				cmbavLoglevel , 
				chkavAutolog , 
				edtavLogfile , 
				edtavLogpath , 
				bttSelpath , 
				bttBtn_enter , 
				bttBtn_cancel , 
				bttImport 
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(edtavNamespace, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	/**
	 * Pushes every bound field into its control; used after refresh.
	 */
	protected  void VariablesToControls( )
	{
		((GUIObject) edtavNamespace).setValue( AV13NameSp );
		((GUIObject) chkavAutoreload).setValue( AV30AutoRe );
		((GUIObject) edtavPackage).setValue( AV5Package );
		((GUIObject) lstavDatastore).setValue( AV39DataSt );
		((GUIObject) edtavLogfile).setValue( AV12LogFil );
		((GUIObject) chkavJdbclog).setValue( AV10JDBCLo );
		((GUIObject) cmbavLogdetail).setValue( AV48LogDet );
		((GUIObject) chkavAutolog).setValue( AV47AutoLo );
		((GUIObject) cmbavLoglevel).setValue( AV46LogLev );
		((GUIObject) chkavLogbuffer).setValue( AV50LogBuf );
		((GUIObject) edtavLogpath).setValue( AV49LogPat );
	}

	/**
	 * Pulls every control value into its bound field so routines work on what is on screen.
	 */
	protected  void ControlsToVariables( )
	{
		AV13NameSp = edtavNamespace.getValue();
		if (GXutil.strcmp(AV13NameSp, "") != 0) {}
		AV30AutoRe = chkavAutoreload.getValue();
		if (AV30AutoRe != 0) {}
		AV5Package = edtavPackage.getValue();
		if (GXutil.strcmp(AV5Package, "") != 0) {}
		AV39DataSt = lstavDatastore.getValue();
		if (GXutil.strcmp(AV39DataSt, "") != 0) {}
		AV12LogFil = edtavLogfile.getValue();
		if (GXutil.strcmp(AV12LogFil, "") != 0) {}
		AV10JDBCLo = chkavJdbclog.getValue();
		if (AV10JDBCLo != 0) {}
		AV48LogDet = cmbavLogdetail.getValue();
		if (AV48LogDet != 0) {}
		AV47AutoLo = chkavAutolog.getValue();
		if (GXutil.strcmp(AV47AutoLo, "") != 0) {}
		AV46LogLev = cmbavLoglevel.getValue();
		if (GXutil.strcmp(AV46LogLev, "") != 0) {}
		AV50LogBuf = chkavLogbuffer.getValue();
		if (AV50LogBuf != 0) {}
		AV49LogPat = edtavLogpath.getValue();
		if (GXutil.strcmp(AV49LogPat, "") != 0) {}
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	/**
	 * Both context methods pull control values, so event routines always see the latest input.
	 */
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
	 * Routes a button click to its routine; the first matching button handles it and the rest are
	 * skipped.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		// Cancel closes without running S132 if canCleanup allows; cleanup still returns
		// AV14pNames, which only Enter changes, and AV15IniFil, which wdatasto may have changed.
		if (bttBtn_cancel.isEventSource(eventSource)) {
			if (canCleanup())
			{
				cleanup();
			}
			return;
		}
		if (bttBtn_enter.isEventSource(eventSource)) {
			e16V0H2 ();
			return;
		}
		if (bttbtt11.isEventSource(eventSource)) {
			e15V0H2 ();
			return;
		}
		if (bttAddds.isEventSource(eventSource)) {
			e18V0H2 ();
			return;
		}
		if (bttEditds.isEventSource(eventSource)) {
			e19V0H2 ();
			return;
		}
		if (bttDeleteds.isEventSource(eventSource)) {
			e21V0H2 ();
			return;
		}
		if (bttRenameds.isEventSource(eventSource)) {
			e20V0H2 ();
			return;
		}
		if (bttSelpath.isEventSource(eventSource)) {
			e22V0H2 ();
			return;
		}
		if (bttImport.isEventSource(eventSource)) {
			e17V0H2 ();
			return;
		}
	}

	/**
	 * Makes the cursor follow the control that raised the event.
	 */
	protected  void setCurrentGXCursor( Object eventSource )
	{
		if (((GUIObject) edtavNamespace).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject) edtavNamespace).getGXCursor() );
			return;
		}
		if (((GUIObject) chkavAutoreload).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) chkavAutoreload).getGXCursor() );
			return;
		}
		if (((GUIObject) edtavPackage).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject) edtavPackage).getGXCursor() );
			return;
		}
		if (((GUIObject) lstavDatastore).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject) lstavDatastore).getGXCursor() );
			return;
		}
		if (((GUIObject) edtavLogfile).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject) edtavLogfile).getGXCursor() );
			return;
		}
		if (((GUIObject) chkavJdbclog).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) chkavJdbclog).getGXCursor() );
			return;
		}
		if (((GUIObject) cmbavLogdetail).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) cmbavLogdetail).getGXCursor() );
			return;
		}
		if (((GUIObject) chkavAutolog).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) chkavAutolog).getGXCursor() );
			return;
		}
		if (((GUIObject) cmbavLoglevel).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) cmbavLoglevel).getGXCursor() );
			return;
		}
		if (((GUIObject) chkavLogbuffer).isEventSource(eventSource)) {	
			setGXCursor( ((GUIObject) chkavLogbuffer).getGXCursor() );
			return;
		}
		if (((GUIObject) edtavLogpath).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject) edtavLogpath).getGXCursor() );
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
	 * Copies only the control that raised the event into its field, then returns.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if (((GUIObject) edtavNamespace).isEventSource(eventSource)) {
			AV13NameSp = edtavNamespace.getValue();
			if (GXutil.strcmp(AV13NameSp, "") != 0) {}
			return;
		}
		if (((GUIObject) chkavAutoreload).isEventSource(eventSource)) {	
			AV30AutoRe = chkavAutoreload.getValue();
			if (AV30AutoRe != 0) {}
			return;
		}
		if (((GUIObject) edtavPackage).isEventSource(eventSource)) {
			AV5Package = edtavPackage.getValue();
			if (GXutil.strcmp(AV5Package, "") != 0) {}
			return;
		}
		if (((GUIObject) lstavDatastore).isEventSource(eventSource)) {
			AV39DataSt = lstavDatastore.getValue();
			if (GXutil.strcmp(AV39DataSt, "") != 0) {}
			return;
		}
		if (((GUIObject) edtavLogfile).isEventSource(eventSource)) {
			AV12LogFil = edtavLogfile.getValue();
			if (GXutil.strcmp(AV12LogFil, "") != 0) {}
			return;
		}
		if (((GUIObject) chkavJdbclog).isEventSource(eventSource)) {	
			AV10JDBCLo = chkavJdbclog.getValue();
			if (AV10JDBCLo != 0) {}
			return;
		}
		if (((GUIObject) cmbavLogdetail).isEventSource(eventSource)) {	
			AV48LogDet = cmbavLogdetail.getValue();
			if (AV48LogDet != 0) {}
			return;
		}
		if (((GUIObject) chkavAutolog).isEventSource(eventSource)) {	
			AV47AutoLo = chkavAutolog.getValue();
			if (GXutil.strcmp(AV47AutoLo, "") != 0) {}
			return;
		}
		if (((GUIObject) cmbavLoglevel).isEventSource(eventSource)) {	
			AV46LogLev = cmbavLoglevel.getValue();
			if (GXutil.strcmp(AV46LogLev, "") != 0) {}
			return;
		}
		if (((GUIObject) chkavLogbuffer).isEventSource(eventSource)) {	
			AV50LogBuf = chkavLogbuffer.getValue();
			if (AV50LogBuf != 0) {}
			return;
		}
		if (((GUIObject) edtavLogpath).isEventSource(eventSource)) {
			AV49LogPat = edtavLogpath.getValue();
			if (GXutil.strcmp(AV49LogPat, "") != 0) {}
			return;
		}
	}

	/**
	 * Only the two log checkboxes have item routines; both re-run S112.
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if (((GUIObject) chkavJdbclog).isEventSource(eventSource)) {	
			e12V0H2 ();
			return;
		}
		if (((GUIObject) chkavAutolog).isEventSource(eventSource)) {	
			e13V0H2 ();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource , 
									int modifier )
	{
	}

	/**
	 * An Enter key press runs the Enter routine and returns true to mark the key as handled; any
	 * other key returns false.
	 */
	public boolean keyEventDispatch( Object eventSource , 
			int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode))
		{
			e16V0H2 ();
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public boolean contextItemDispatch( Object contextMenu, String action )
	{
		return false;
	}

	public IGXButton getCancelButton( )
	{
		return bttBtn_cancel;
	}

	public void refreshArray( String array )
	{
		if ( array.equals( "GXv_char3" ) )
		{
		}
		if ( array.equals( "GXv_char2" ) )
		{
		}
		if ( array.equals( "GXv_char1" ) )
		{
		}
	}

	public  void refreshSDT( String name )
	{
	}

	/**
	 * Releases the panel once: the cleanedUp flag turns later calls into no-ops and exitExecuted
	 * makes GXExit run at most once.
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
		// Hands the final name and path back to the caller before the base class and Application
		// release the panel.
		aP0[0] = AV14pNames;
		aP1[0] = AV15IniFil;
		super.cleanup();
		Application.cleanup(context, this, this.remoteHandle);
	}

	/**
	 * Resets the fields and allocates the one-slot arrays used for the dialog and wdatasto calls.
	 */
	public void initialize( )
	{
		returnInSub = false ;
		AV13NameSp = "" ;
		AV9Passwor = "" ;
		AV16Aux = "" ;
		AV5Package = "" ;
		AV26Import = "" ;
		AV27Sectio = "" ;
		AV44AuxDS = "" ;
		GXv_char2 = new String [1] ;
		AV39DataSt = "" ;
		GXv_char1 = new String [1] ;
		AV49LogPat = "" ;
		GXv_char3 = new String [1] ;
		AV30AutoRe = 0 ;
		AV21AutoPr = "" ;
		AV10JDBCLo = 0 ;
		AV47AutoLo = "" ;
		AV12LogFil = "" ;
		AV46LogLev = "" ;
		AV48LogDet = 0 ;
		AV50LogBuf = 0 ;
		AV43i = 0 ;
		AV42AuxNam = "" ;
		AV45Aux1 = "" ;
		reloadDynamicLists(0);
		Gx_err = 0 ;
	}

	protected GXPanel GXPanel1 ;

	protected GUIObjectString edtavNamespace;

	protected IGXButton bttImport ;
	protected IGXButton bttBtn_enter ;
	protected IGXButton bttBtn_cancel ;

	protected ILabel lblLblnamespace;
	protected GXTabControl tctrlPool ;
	protected GXTabPage tpagetpage7 ;

	protected GUIObjectString edtavPackage;

	protected GUIObjectByte chkavAutoreload;

	protected IGXButton bttbtt11 ;
	protected ILabel lbllbl8;

	protected ILabel lbllbl12;

	protected GXTabPage tpagetpage13 ;

	protected GUIObjectString lstavDatastore;

	protected IGXButton bttAddds ;
	protected IGXButton bttEditds ;
	protected IGXButton bttRenameds ;
	protected IGXButton bttDeleteds ;

	protected GXTabPage tpagetpage19 ;

	protected GUIObjectByte chkavJdbclog;

	protected GUIObjectByte chkavLogbuffer;

	protected GUIObjectByte cmbavLogdetail;

	protected GUIObjectString cmbavLoglevel;

	protected GUIObjectString chkavAutolog;

	protected GUIObjectString edtavLogfile;

	protected GUIObjectString edtavLogpath;

	protected IGXButton bttSelpath ;
	protected ILabel lblLogdetail;

	protected ILabel lblLoglevel;

	protected ILabel lblLogpath;

	protected ILabel lblLogfile;

	/**
	 * Checkbox flags holding 0 or 1, stored in the file as numbers.
	 */
	protected byte AV30AutoRe ;
	protected byte AV10JDBCLo ;
	/**
	 * Log detail code 0 to 2, chosen through cmbavLogdetail.
	 */
	protected byte AV48LogDet ;
	protected byte AV50LogBuf ;
	/**
	 * Loop counter shared by S122, S132 and S142; S132 relies on its value carrying over from its
	 * first loop into its second.
	 */
	protected short AV43i ;
	protected short Gx_err ;
	/**
	 * Section name received from and returned to the caller through aP0.
	 */
	protected String AV14pNames ;
	/**
	 * Path of the configuration file read by S122, written by S132 and used as the destination by
	 * S142.
	 */
	protected String AV15IniFil ;
	/**
	 * Section name being edited; the key set under which every setting is read and written.
	 */
	protected String AV13NameSp ;
	protected String AV9Passwor ;
	protected String AV16Aux ;
	protected String AV5Package ;
	/**
	 * Path of the file chosen for import.
	 */
	protected String AV26Import ;
	/**
	 * Section name chosen from the import file.
	 */
	protected String AV27Sectio ;
	protected String AV44AuxDS ;
	/**
	 * One-slot arrays used as in/out parameters for the file dialogs and wdatasto.
	 */
	protected String[] GXv_char2 ;
	protected String AV39DataSt ;
	protected String[] GXv_char1 ;
	protected String AV49LogPat ;
	protected String[] GXv_char3 ;
	/**
	 * AUTO_REMOTE value carried from load to save with no control.
	 */
	protected String AV21AutoPr ;
	/**
	 * Unique-name flag kept as the string "0" or "1".
	 */
	protected String AV47AutoLo ;
	protected String AV12LogFil ;
	protected String AV46LogLev ;
	protected String AV42AuxNam ;
	protected String AV45Aux1 ;
	/**
	 * Checked after each subroutine call so the calling routine stops when it is set.
	 */
	protected boolean returnInSub ;
	/**
	 * Caller's arrays, kept so cleanup can write the results into slot 0.
	 */
	protected String[] aP0 ;
	protected String[] aP1 ;
}

/*
 * Shows a modal window that sends groups of files to named locations, and can also do the same
 * work unattended. The caller passes a table whose rows each hold a location name followed by file
 * names, plus two one-byte flags: one selects the AS400 path and one selects batch mode. Both
 * flags are written back into the caller's arrays on cleanup. On start, the location combo is
 * filled from the table, and S112 loads the chosen location's transfer options into the info label
 * and the file list. The Transfer button or Enter then copies or FTPs those files; batch mode
 * instead walks the rows from the start event and closes the window itself.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.ModelContext;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXListBox;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IComponent;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.IGXRectangle;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

/**
 * Work panel whose events are dispatched by the GXWorkpanel base: GXStart runs E12V052, button
 * clicks go through actionEventDispatch, and combo selection goes through itemEventDispatch.
 */
public final class wtransfi extends GXWorkpanel
{
	public wtransfi( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( com.genexus.gx.deployment.wtransfi.class ));
	}

	public wtransfi( int remoteHandle ,
				ModelContext context )
	{
		super( remoteHandle , context );
	}

	protected String getObjectName( )
	{
		return "Transfi";
	}

	protected String getFrmTitle( )
	{
		return "Transfer Files";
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
		return 558;
	}

	protected int getFrmHeight( )
	{
		return 364;
	}

	protected String getHelpId( )
	{
		return "HLP_WTransfi.htm";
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
		return true ;
	}

	protected boolean getPaintAfterStart( )
	{
		return true;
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
		return false ;
	}

   /**
    * Entry point for callers; aP1 and aP2 act as in-out parameters, so each must have at least one
    * element.
    */
   public void execute( String[][] aP0 ,
                        byte[] aP1 ,
                        byte[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String[][] aP0 ,
                             byte[] aP1 ,
                             byte[] aP2 )
   {
      // The arrays are kept so cleanup can write the flags back to the caller after the window
      // closes.
      this.AV5Files = aP0;
		this.AV22As400 = aP1[0];
		this.aP1 = aP1;
		this.AV19Batch = aP2[0];
		this.aP2 = aP2;
		((GXWorkpanel)this).start( ) ;
   }

	protected void standAlone( )
	{
		E11V052 ();
	}

	/**
	 * Pulls control values into variables, reruns standAlone, which ends in the empty nextLoad,
	 * and then pushes the variables back to the controls.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables() ;
		GXRefreshCommand() ;
	}

	protected void GXRefreshCommand( )
	{
		standAlone() ;
		VariablesToControls() ;
	}

	protected void GXStart( )
	{
		E12V052 ();
	}

	public void E12V052( ) //Start
	{
		eventNoLevelContext();
		lblInfo.setCaption( "") ;
		lblMensaje.setCaption( "") ;
		AV21Displa = "" ;
		((GUIObject) edtavDisplay).setValue( AV21Displa) ;
		// CR followed by LF, used to break the lines of the info label text.
		AV17Nl = new StringBuffer().append(com.genexus.GXutil.chr( 13)).append(com.genexus.GXutil.chr( 10)).toString() ;
		((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).removeAllItems();
		AV8I = (short)(1) ;
		// Reads rows 1 to 10 by direct index, so the caller's table must have at least ten rows;
		// rows whose first column is empty are skipped.
		while ( ( AV8I <= 10 ) )
		{
			if ( com.genexus.GXutil.strcmp(AV5Files[AV8I-1][0], "") != 0 )
			{
				AV10Tmp1 = AV5Files[AV8I-1][0] ;
				((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
			}
			AV8I = (short)(AV8I+1) ;
		}
		// Preselects the first combo entry so that S112 can load options for it right away.
		AV7Locatio = ((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).getStringValue(1) ;
		((GUIObject) cmbavLocation).setValue( AV7Locatio) ;
		S112 ();
		if (returnInSub) return;
		// Batch value 1 means no user interaction: every row is processed in order here and the
		// window then closes itself.
		if ( AV19Batch == 1 )
		{
			System.out.println( "Transfering files ...") ;
			AV20K = (short)(1) ;
			while ( true )
			{
				// Rows past the end of the table are treated like an empty location; either case
				// ends the loop, so a table of 3 filled rows followed by an empty one stops after
				// the third row.
				AV7Locatio = ( AV20K <= AV5Files.length ) ? AV5Files[AV20K-1][0] : "" ;
				((GUIObject) cmbavLocation).setValue( AV7Locatio) ;
				if ( com.genexus.GXutil.strcmp(AV7Locatio, "") == 0 )
				{
					System.out.println( "...done") ;
					// Setting returnInSub before cleanup keeps the callers of the start event from
					// continuing once the window has closed.
					returnInSub = true;
					cleanup();
					if (true) return;
				}
				// Loads the transfer options for this row's location into AV12Tipotr, AV13Host,
				// AV14User, AV15Passwo and AV16Target, which the transfer calls below read.
				S112 ();
				if (returnInSub) return;
				((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).removeAllItems();
				// Rebuilds the list from column 2 onward but stops at the first empty name; S112
				// instead skips empty names and reads a fixed range.
				AV9J = (short)(2) ;
				while ( true )
				{
					AV10Tmp1 = AV5Files[AV20K-1][AV9J-1] ;
					if ( com.genexus.GXutil.strcmp(AV10Tmp1, "") == 0 )
					{
						break ;
					}
					((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
					AV9J = (short)(AV9J+1) ;
				}
				AV6Listfil = ((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).getStringValue(1) ;
				((GUIObject) lstavListfiles).setValue( AV6Listfil) ;
				// Zero selects a plain transfer: type "F" uses FTP and any other type uses a copy
				// into the target directory.
				if ( AV22As400 == 0 )
				{
					if ( com.genexus.GXutil.strcmp(AV12Tipotr, "F") == 0 )
					{
						transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
					}
					else
					{
						transfer.copy(lstavListfiles, edtavDisplay, AV19Batch, AV16Target);
					}
				}
				else
				{
					// AS400 settings come from the "AS400" property section on every pass, so a
					// change to them takes effect for the next row.
					AV24Port = getvariables.getStringProperty( "AS400", "Port") ;
					AV25Optimi = getvariables.getStringProperty( "AS400", "Optimize") ;
					AV27Compil = getvariables.getByteProperty( "AS400", "Compile") ;
					AV28Reset = getvariables.getByteProperty( "AS400", "Reset") ;
					// The port text is parsed and narrowed to short before it is handed to
					// stopappserver.
					AV23Num = (short)(com.genexus.GXutil.val( AV24Port)) ;
					// The server is stopped before the upload and started again after any compile,
					// so the order is stop, FTP, compile, start.
					if ( AV28Reset == 1 )
					{
						transfer.stopappserver(edtavDisplay, AV19Batch, AV13Host, AV23Num);
					}
					transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
					if ( AV27Compil == 1 )
					{
						transfer.compile(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target, AV25Optimi);
					}
					if ( AV28Reset == 1 )
					{
						transfer.startappserver(edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
					}
				}
				AV20K = (short)(AV20K+1) ;
			}
		}
	}

	/**
	 * Runs on the Transfer button or on Enter, acting on the location and file list currently
	 * shown.
	 */
	public void E13V052( ) //Enter
	{
		eventLevelContext();
		if ( AV22As400 == 0 )
		{
			// The label is repainted right after the caption changes so the message is drawn
			// before the transfer call runs, and it is cleared the same way afterwards.
			lblMensaje.setCaption( "Transferring files ...") ;
			((IComponent) lblMensaje).repaint();
			AV21Displa = "" ;
			((GUIObject) edtavDisplay).setValue( AV21Displa) ;
			if ( com.genexus.GXutil.strcmp(AV12Tipotr, "F") == 0 )
			{
				transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
			}
			else
			{
				transfer.copy(lstavListfiles, edtavDisplay, AV19Batch, AV16Target);
			}
			lblMensaje.setCaption( "") ;
			((IComponent) lblMensaje).repaint();
		}
		else
		{
			// Same AS400 sequence as the batch loop: optional stop, FTP, optional compile with the
			// Optimize value, optional restart.
			AV24Port = getvariables.getStringProperty( "AS400", "Port") ;
			AV25Optimi = getvariables.getStringProperty( "AS400", "Optimize") ;
			AV27Compil = getvariables.getByteProperty( "AS400", "Compile") ;
			AV28Reset = getvariables.getByteProperty( "AS400", "Reset") ;
			AV23Num = (short)(com.genexus.GXutil.val( AV24Port)) ;
			if ( AV28Reset == 1 )
			{
				transfer.stopappserver(edtavDisplay, AV19Batch, AV13Host, AV23Num);
			}
			transfer.ftp(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
			if ( AV27Compil == 1 )
			{
				transfer.compile(lstavListfiles, edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target, AV25Optimi);
			}
			if ( AV28Reset == 1 )
			{
				transfer.startappserver(edtavDisplay, AV19Batch, AV13Host, AV14User, AV15Passwo, AV16Target);
			}
		}
		eventLevelResetContext();
	}

	/**
	 * Selecting another location reloads its options and its file list.
	 */
	public void E14V052( ) //Location.Drop List Click
	{
		eventLevelContext();
		S112 ();
		if (returnInSub) return;
	}

	/**
	 * Reads AV7Locatio and AV5Files; sets the transfer fields, the info label and the file list.
	 */
	public void S112( )
	{
      /* 'LISTAR' Routine */
      AV21Displa = "" ;
		((GUIObject) edtavDisplay).setValue( AV21Displa) ;
		AV18Sectio = AV7Locatio ;
		// Options are looked up by location name; every field is trimmed before use, so padded
		// values such as "F " still match the "F" test.
		TransferOptions options = LocationClasses.getLocationClasses(AV7Locatio).getTransferOptions();
		AV12Tipotr = options.getTransferType();
		AV13Host = options.getFTPHost();
		AV14User = options.getFTPUser();
		AV15Passwo = options.getFTPPassword();
		AV16Target = options.getTargetDir();
		AV12Tipotr = com.genexus.GXutil.trim( AV12Tipotr) ;
		AV13Host = com.genexus.GXutil.trim( AV13Host) ;
		AV14User = com.genexus.GXutil.trim( AV14User) ;
		AV15Passwo = com.genexus.GXutil.trim( AV15Passwo) ;
		AV16Target = com.genexus.GXutil.trim( AV16Target) ;
		if ( com.genexus.GXutil.strcmp(AV12Tipotr, "F") == 0 )
		{
			// The FTP summary lists the host, the user and the target directory; the password is
			// read but not shown.
			Gx_msg = new StringBuffer().append("Transfer type: FTP").append(AV17Nl).append("Host: ").append(AV13Host).append(AV17Nl).append("User: ").append(AV14User).append(AV17Nl).toString() ;
			Gx_msg = new StringBuffer().append(Gx_msg).append(AV17Nl).append("Target directory: ").append(AV16Target).toString() ;
			lblInfo.setCaption( Gx_msg) ;
		}
		else
		{
			lblInfo.setCaption(new StringBuffer().append("Transfer type: Copy").append(AV17Nl).append("Target directory: ").append(AV16Target).toString()) ;
		}
      /* Find the position of the selected location in the combo */
      AV8I = (short)(1) ;
		AV10Tmp1 = AV7Locatio ;
		// AV8I stops at the first combo entry equal to the location, or at item count plus one
		// when none matches, and is then used as the 1-based row of AV5Files.
		while ( ( AV8I <= ((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).getItemCount() ) )
		{
			AV11Tmp2 = ((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).getStringValue(AV8I) ;
			if ( com.genexus.GXutil.strcmp(AV10Tmp1, AV11Tmp2) == 0 )
			{
				if (true) break;
			}
			AV8I = (short)(AV8I+1) ;
		}
		((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).removeAllItems();
		AV9J = (short)(2) ;
		// Reads columns 2 to 299 of that row, so each row needs at least 299 columns; empty names
		// are skipped instead of ending the scan.
		while ( ( AV9J < 300 ) )
		{
			AV10Tmp1 = AV5Files[AV8I-1][AV9J-1] ;
			if ( com.genexus.GXutil.strcmp(AV10Tmp1, "") != 0 )
			{
				((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).addItem(AV10Tmp1, AV10Tmp1, 0);
			}
			AV9J = (short)(AV9J+1) ;
		}
	}

	/**
	 * Exit button handler; cleanup closes the window and returns the flags to the caller.
	 */
	public void E15V052( ) //Exit
	{
		eventLevelContext();
		returnInSub = true;
		cleanup();
		if (true) return;
	}

	protected void nextLoad( )
	{
	}

	/**
	 * Called by standAlone on every refresh; nextLoad is empty, so a refresh only syncs the
	 * controls and variables.
	 */
	protected void E11V052( )
	{
		nextLoad();
	}

	/* Create Controls */
	protected void screen( )
	{
		// Every control below is placed on this panel by pixel position within the 558 by 364
		// form.
		GXPanel1 = new GXPanel(this,3, 21, 558, 364);
		((GXWorkpanel)this).setIBackground( UIFactory.getColor(15)) ;
		((GXWorkpanel)this).setIForeground( UIFactory.getColor(6)) ;
		GXPanel1.refreshFrame();
		// The combo is bound to AV7Locatio; its item listener routes selection changes to
		// itemEventDispatch and on to E14V052.
		cmbavLocation = new GUIObjectString( new GXComboBox(GXPanel1), GXPanel1, 15, 30, 150, 23, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV7Locatio");
		((GXComboBox)((GUIObject)cmbavLocation).getGXComponent()).addItem("", "");
		((GUIObject) cmbavLocation).addFocusListener(this);
		((GUIObject) cmbavLocation).addItemListener(this);
		((GUIObject) cmbavLocation).getGXComponent().setHelpId("HLP_WTransfi.htm");
		lstavListfiles = new GUIObjectString( new GXListBox(GXPanel1), GXPanel1, 15, 93, 177, 231, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV6Listfil");
		((GXListBox)((GUIObject)lstavListfiles).getGXComponent()).addItem("", "");
		((GUIObject) lstavListfiles).addFocusListener(this);
		((GUIObject) lstavListfiles).getGXComponent().setHelpId("HLP_WTransfi.htm");
		// Multi-line read-only display bound to AV21Displa; the transfer routines receive this
		// control to report their progress.
		edtavDisplay = new GUIObjectString( new GXEdit(40, "", UIFactory.getFont("Courier New", 0, 9), 209, 193, 322, 129, GXPanel1, false, 2, GXTypeConstants.LONGVARCHAR, false, true), GXPanel1, 209, 193, 322, 129, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV21Displa");
		((GXEdit)((GUIObject)edtavDisplay).getGXComponent()).setAlignment( 0);
		((GUIObject) edtavDisplay).addFocusListener(this);
		((GUIObject) edtavDisplay).getGXComponent().setHelpId("HLP_WTransfi.htm");
		// The ampersand marks the keyboard accelerator letter in the caption.
		bttbtt12 = UIFactory.getGXButton( GXPanel1 , "E&xit", 11, 337, 71, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
		bttbtt12.setTooltip("Exit");
		bttbtt12.addActionListener( this );
		bttbtt4 = UIFactory.getGXButton( GXPanel1 , "&Transfer", 478, 337, 71, 23, UIFactory.getFont("MS Sans Serif", 0, 8));
		bttbtt4.setTooltip("Transfer");
		bttbtt4.addActionListener( this );
		lbllbl3 = UIFactory.getLabel( GXPanel1, "Location:", 0, Integer.MAX_VALUE , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false , 0, 15, 12, 54, 13 );
		lbllbl6 = UIFactory.getLabel( GXPanel1, "Location information:", 0, Integer.MAX_VALUE , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false , 0, 210, 21, 120, 13 );
		// Placeholder text that S112 replaces with the location summary.
		lblInfo = UIFactory.getLabel( GXPanel1, "Text", 0, Integer.MAX_VALUE , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false , 0, 225, 52, 250, 108 );
		lbllbl8 = UIFactory.getLabel( GXPanel1, "Files to transfer:", 0, Integer.MAX_VALUE , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false , 0, 15, 75, 93, 13 );
		lblMensaje = UIFactory.getLabel( GXPanel1, "Transferring files ...", 0, Integer.MAX_VALUE , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false , 0, 191, 342, 140, 13 );
		rctrct9 = UIFactory.getGXRectangle(GXPanel1, 1, 6, 7, 545, 325, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
		rctrct10 = UIFactory.getGXRectangle(GXPanel1, 1, 210, 37, 321, 143, Integer.MAX_VALUE, UIFactory.getColor(8), 2);
		// Sets the tab order: combo, file list, display, Exit, Transfer.
		super.focusManager.setControlList( new IFocusableControl[] { cmbavLocation, lstavListfiles, edtavDisplay, bttbtt12, bttbtt4 } ) ;
	}

	protected void setFocusFirst( )
	{
		((GXWorkpanel)this).setFocus(cmbavLocation, true);
	}

	public void reloadDynamicLists( int id )
	{
	}

	// Update Control Variables to Web/GUI Control Property value
	protected void VariablesToControls( )
	{
		((GUIObject) lstavListfiles).setValue( AV6Listfil) ;
		((GUIObject) cmbavLocation).setValue( AV7Locatio) ;
		((GUIObject) edtavDisplay).setValue( AV21Displa) ;
	}

	/**
	 * Copies each bound control's value into its variable; the event handlers call this first so
	 * that they work with what the user sees.
	 */
	protected void ControlsToVariables( )
	{
		AV6Listfil = lstavListfiles.getValue() ;
		AV7Locatio = cmbavLocation.getValue() ;
		AV21Displa = edtavDisplay.getValue() ;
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
	 * Maps button clicks to the Transfer (E13V052) and Exit (E15V052) handlers.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if ( bttbtt4.isEventSource(eventSource) )
		{
			E13V052 ();
			return;
		}
		if ( bttbtt12.isEventSource(eventSource) )
		{
			E15V052 ();
			return;
		}
	}

	protected void setCurrentGXCursor( Object eventSource )
	{
		if ( ((GUIObject) lstavListfiles).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject) lstavListfiles).getGXCursor()) ;
			return;
		}
		if ( ((GUIObject) cmbavLocation).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject) cmbavLocation).getGXCursor()) ;
			return;
		}
		if ( ((GUIObject) edtavDisplay).isEventSource(eventSource) )
		{
			((GXWorkpanel)this).setGXCursor(((GUIObject) edtavDisplay).getGXCursor()) ;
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
	 * Updates only the variable bound to the control that raised the event.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if ( ((GUIObject) lstavListfiles).isEventSource(eventSource) )
		{
			AV6Listfil = lstavListfiles.getValue() ;
			return;
		}
		if ( ((GUIObject) cmbavLocation).isEventSource(eventSource) )
		{
			AV7Locatio = cmbavLocation.getValue() ;
			return;
		}
		if ( ((GUIObject) edtavDisplay).isEventSource(eventSource) )
		{
			AV21Displa = edtavDisplay.getValue() ;
			return;
		}
	}

	protected void itemEventDispatch( Object eventSource )
	{
		if ( ((GUIObject) cmbavLocation).isEventSource(eventSource) )
		{
			E14V052 ();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource , int modifier )
	{
	}

	/**
	 * Lets the base class treat the Enter key as the Enter event, which runs E13V052.
	 */
	public boolean keyEventDispatch( Object eventSource , int keyCode )
	{
		if (((GXWorkpanel)this).triggerEventEnter(eventSource, keyCode))
		{
			return true ;
		}
		return false;
	}

	public boolean menuActionPerformed( String CommandString )
	{
		return false;
	}

	public void refreshArray( String array )
	{
		if ( array.equals("Files") )
		{
		}
	}

	/**
	 * The cleanedUp guard makes repeated calls harmless, for example from both the batch loop and
	 * Exit.
	 */
	protected void cleanup( )
	{
      if ( cleanedUp )
      {
         return  ;
      }
		GXExit();
		// Writes the flags back into the caller's arrays.
		aP1[0] = this.AV22As400;
		aP2[0] = this.AV19Batch;
		super.cleanup();
		Application.cleanup(super.context, this, remoteHandle);
	}

	/**
	 * Resets all working variables to empty or zero before the panel runs.
	 */
	public void initialize( )
	{
		AV21Displa = "" ;
		AV17Nl = "" ;
		AV8I = (short)(0) ;
		AV10Tmp1 = "" ;
		AV7Locatio = "" ;
		returnInSub = false ;
		AV20K = (short)(0) ;
		AV9J = (short)(0) ;
		AV6Listfil = "" ;
		AV12Tipotr = "" ;
		AV13Host = "" ;
		AV14User = "" ;
		AV15Passwo = "" ;
		AV16Target = "" ;
		AV24Port = "" ;
		AV25Optimi = "" ;
		AV27Compil = (byte)(0) ;
		AV28Reset = (byte)(0) ;
		AV23Num = (short)(0) ;
		AV18Sectio = "" ;
		Gx_msg = "" ;
		GXt_char1 = "" ;
		AV11Tmp2 = "" ;
		reloadDynamicLists(0) ;
		Gx_err = (short)(0) ;
	}

	/**
	 * The caller's table: column 0 holds the location name and the later columns hold file names,
	 * with an empty string meaning no entry.
	 */
	protected String[][] AV5Files ;
	/**
	 * 0 selects plain copy or FTP; any other value selects the AS400 stop, FTP, compile and start
	 * path.
	 */
	protected byte AV22As400 ;
	/**
	 * 1 turns on unattended batch processing in the start event.
	 */
	protected byte AV19Batch ;
	protected byte AV27Compil ;
	protected byte AV28Reset ;
	protected short AV8I ;
	protected short AV20K ;
	protected short AV9J ;
	protected short AV23Num ;
	protected short Gx_err ;
	protected String AV17Nl ;
	protected String AV10Tmp1 ;
	protected String AV7Locatio ;
	protected String AV6Listfil ;
	protected String AV12Tipotr ;
	protected String AV13Host ;
	protected String AV14User ;
	protected String AV15Passwo ;
	protected String AV16Target ;
	protected String AV24Port ;
	protected String AV25Optimi ;
	protected String AV18Sectio ;
	protected String Gx_msg ;
	protected String GXt_char1 ;
	protected String AV11Tmp2 ;
	/**
	 * Set by the exit paths so that code running after a subroutine call returns at once.
	 */
	protected boolean returnInSub ;
	protected String AV21Displa ;
	/**
	 * The caller's in-out arrays, kept so that cleanup can store the final flag values.
	 */
	protected byte[] aP1 ;
	protected byte[] aP2 ;
	protected GXPanel GXPanel1 ;
	protected GUIObjectString cmbavLocation ;
	protected GUIObjectString lstavListfiles ;
	protected GUIObjectString edtavDisplay ;
	protected IGXButton bttbtt12 ;
	protected IGXButton bttbtt4 ;
	protected ILabel lbllbl3 ;
	protected ILabel lbllbl6 ;
	protected ILabel lblInfo ;
	protected ILabel lbllbl8 ;
	protected ILabel lblMensaje ;
	protected IGXRectangle rctrct9 ;
	protected IGXRectangle rctrct10 ;
}

/*
 * Shows the connections of a read/write pool for one data store and one pool user, all fetched
 * through a ClientAdmin. execute copies the caller's five one-element arrays into fields and
 * starts the panel, and cleanup writes those fields back into the arrays. The start event sets
 * captions for the client language, applies the refresh options, fills the data store combo and
 * then the user combo, and refreshes. Grid rows are built by e11V0W2_Load, which puts each
 * connection's details into fields, and loadToBuffer03, which copies those fields into a new row
 * element. Choosing a data store reloads the users, choosing a user or pressing Refresh refreshes
 * again, and Disconnect closes the connection of the selected row.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectLong;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXLoadInterruptException;
import com.genexus.ui.GXLoadProducer;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXSubfile;
import com.genexus.ui.GXSubfileBase;
import com.genexus.ui.GXSubfileElement;
import com.genexus.ui.GXSubfileFlow;
import com.genexus.ui.GXSubfileFlowBase;
import com.genexus.ui.GXWorkpanel;
import com.genexus.ui.IFocusableControl;
import com.genexus.uifactory.IGXButton;
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;

import java.util.Vector;

public final  class wpoolrw extends GXWorkpanel
{
	/**
	 * Adapter through which the grid reaches this panel's load methods; each callback forwards to
	 * the panel's method with the 03 suffix.
	 */
	public static final class PoolRW_load03 extends GXLoadProducer
	{
		wpoolrw _sf;
		public PoolRW_load03(wpoolrw sf, wpoolrw parent)
		{
			this._sf = sf;
		}

		public void loadToBuffer()
		{
			this._sf.loadToBuffer03( );
		}

		public void runLoad() throws GXLoadInterruptException
		{
			this._sf.runLoad_load03( );
		}

		public void closeCursors()
		{
			this._sf.closeCursors03( );
		}
	}

	/**
	 * Adapter through which the grid reaches this panel's flow rules; every call forwards to the
	 * panel, and refreshScreen pushes the fields into the controls.
	 */
	public static final class PoolRW_flow03 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		wpoolrw _sf;
		public PoolRW_flow03(wpoolrw sf, wpoolrw parent)
		{
			this._sf = sf;
		}

		public boolean isLoadAtStartup()
		{
			return this._sf.isLoadAtStartup_flow03( );
		}

		public void autoRefresh( GXSubfile subfile,  boolean loadedFirstTime)
		{
			this._sf.autoRefresh_flow03(subfile, loadedFirstTime);
		}

		public void resetSubfileConditions()
		{
			this._sf.resetSubfileConditions_flow03( );
		}

		public GXSubfileElement getNewSubfileElement()
		{
			return this._sf.getNewSubfileElement_flow03( );
		}

		public void refreshScreen()
		{
			this._sf.VariablesToControls( );
		}

		public boolean getSearch( GXSubfileElement subfileElement)
		{
			return this._sf.getSearch_flow03(subfileElement);
		}

		public void setConditionalColor( GUIObject comp,  GXSubfileElement element)
		{
			this._sf.setConditionalColor_flow03(comp, element);
		}

		public boolean getNoaccept( int col,  GXSubfileElement element,  boolean inProtectedMode)
		{
			return this._sf.getNoaccept_flow03(col, element, inProtectedMode);
		}

		public void refresh()
		{
			this._sf.refresh_flow03( );
		}
	}

	/**
	 * S112 and S122 set the host and port before querying, and e11V0W2_Load and E14V0W2 reuse that
	 * setting, so they depend on one of those subroutines having run first.
	 */
	ClientAdmin admin = new ClientAdmin();
	protected  byte           AV16Autore ;
	protected  byte           AV10Idle ;
	protected  byte           AV20Locked ;
	/**
	 * Passed together with AV16Autore to setRefreshOptions when the panel starts.
	 */
	protected  short          AV17Interv ;
	protected  short          Gx_err ;
	protected  int            AV13Port ;
	protected  int            AV6Connid ;
	protected  int            AV7Concoun ;
	protected  int            AV14Auxint ;
	/**
	 * Whole units from the connection time divided by 1000, so a reply of 2999 is shown as 2.
	 */
	protected  int            AV21Atime ;
	protected  long           AV11Userid ;
	protected  long           AV22Auxlon ;
	protected  String         AV15Server ;
	protected  String         AV8Ns ;
	protected  String         AV18Langua ;
	protected  String         AV19Msgcan ;
	protected  String         AV9Ds ;
	protected  String         AV5User ;
	/**
	 * The caller's arrays are kept so that cleanup can write the final values back into element 0
	 * of each.
	 */
	protected  String[]       aP0 ;
	protected  int[]          aP1 ;
	protected  String[]       aP2 ;
	protected  byte[]         aP3 ;
	protected  short[]        aP4 ;

	protected boolean returnInSub;
	protected  subwpoolrw03 subwpoolrw03 ;
	protected  GXPanel GXPanel1;
	protected  GUIObjectString cmbavDs ;
	protected  GUIObjectString cmbavUser ;
	protected  GUIObjectInt edtavConcount ;
	protected  GXSubfile subGxsf3;
	protected  IGXButton bttDiscon ;
	protected  IGXButton bttRefr ;
	protected  IGXButton bttClos ;
	protected  ILabel lbllbl13 ;
	protected  ILabel lblCantcon ;

	public wpoolrw( int remoteHandle)
	{
		this( remoteHandle,  new ModelContext(wpoolrw.class));
	}

	public wpoolrw( int remoteHandle, ModelContext context)
	{
		super( remoteHandle, context);
	}

	protected String getObjectName( )
	{
		return "PoolRW" ;
	}

	protected String getFrmTitle( )
	{
		return "Read/Write Pool Information" ;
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
		return 660 ;
	}

	protected int getFrmHeight( )
	{
		return 349 ;
	}

	protected String getHelpId( )
	{
		return "HLP_WPoolRW.htm";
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
		return false;
	}

	protected boolean hasDBAccess( )
	{
		return false;
	}

	protected int getRefreshTimeout( )
	{
		return 10 ;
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
		return "" ;
	}

	protected boolean getAutocenter( )
	{
		return false;
	}

	public void execute( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
	{
		this.execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	/**
	 * Each array must be non-null and have an element 0, or this throws before the panel starts.
	 * The fields are filled before start() is called.
	 */
	private void execute_int( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
	{
		this.AV15Server = aP0[0];
		this.aP0 = aP0;
		this.AV13Port = aP1[0];
		this.aP1 = aP1;
		this.AV8Ns = aP2[0];
		this.aP2 = aP2;
		this.AV16Autore = aP3[0];
		this.aP3 = aP3;
		this.AV17Interv = aP4[0];
		this.aP4 = aP4;
		start();
	}

	protected void standAlone( )
	{
	}

	/**
	 * Resets the current row element and then runs the query loop that feeds the grid.
	 */
	public void runLoad_load03() throws GXLoadInterruptException
	{
		this.subwpoolrw03 = new subwpoolrw03();
		e11V0W2_Load( );
		return  ;
	}

	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand();
		return;
	}

	/**
	 * Reads the controls into fields, runs standAlone (empty here), pushes the fields back and
	 * then refreshes the grid.
	 */
	protected void GXRefreshCommand( )
	{
		ControlsToVariables();
		standAlone();
		VariablesToControls();
		subGxsf3.refresh();
	}

	protected void refreshEvent( )
	{
	}

	public boolean isLoadAtStartup_flow03( )
	{
		return false;
	}

	/**
	 * isLoadAtStartup_flow03 always returns false, so the grid refreshes and its conditions are
	 * reset whenever loadedFirstTime is false.
	 */
	public void autoRefresh_flow03( GXSubfile subfile,  boolean loadedFirstTime)
	{
		if ( ! loadedFirstTime && ! isLoadAtStartup_flow03() )
		{
			subfile.refresh();
			resetSubfileConditions_flow03() ;
		}
	}

	public void resetSubfileConditions_flow03( )
	{
	}

	public GXSubfileElement getNewSubfileElement_flow03( )
	{
		return new subwpoolrw03() ;
	}

	public boolean getSearch_flow03( GXSubfileElement subfileElement)
	{
		return true ;
	}

	public void setConditionalColor_flow03( GUIObject comp,  GXSubfileElement element)
	{
	}

	/**
	 * Cells accept no input outside protected mode, and accept it inside it.
	 */
	public boolean getNoaccept_flow03( int col,  GXSubfileElement element,  boolean inProtectedMode)
	{
		return ! inProtectedMode ;
	}

	public void refresh_flow03( )
	{
		this.GXRefreshCommand03();
	}

	/**
	 * Reads the controls into fields and runs E12V0W2, which is empty.
	 */
	protected void GXRefreshCommand03( )
	{
		ControlsToVariables();
		/* Execute user event: E12V0W2 */
		E12V0W2 ();
	}

	protected void GXStart( )
	{
		/* Execute user event: E13V0W2 */
		E13V0W2 ();
	}

	/**
	 * Start event. The client language is lowercased before comparing, so "POR" also picks
	 * Portuguese captions. Any language other than "por" or "spa" keeps the English captions set
	 * in screen() and only sets the English error text. Column indexes 0 to 4 follow the column
	 * order built in screen().
	 */
	public void E13V0W2( )
	{
		eventNoLevelContext();
		AV18Langua = Application.getClientPreferences().getLANGUAGE();
		if ( GXutil.strcmp(GXutil.lower( AV18Langua), "por") == 0 )
		{
			setCaption( "Informação Pool Leitura/Gravação");
			bttDiscon.setCaption( "&Desconectar");
			bttRefr.setCaption( "&Renovar");
			bttClos.setCaption( "&Fechar");
			AV19Msgcan = "Não é possível conectar-se ao Servidor de Aplicações" ;
			subGxsf3.getColumn(0).setTitle( "Id.Conexão BD");
			subGxsf3.getColumn(1).setTitle( "Id.Conexão Usuário");
			subGxsf3.getColumn(2).setTitle( "Inativa");
			subGxsf3.getColumn(3).setTitle( "Esperando");
			subGxsf3.getColumn(4).setTitle( "Segundos");
			lblCantcon.setCaption( "Quantidade conexões");
		}
		else if ( GXutil.strcmp(GXutil.lower( AV18Langua), "spa") == 0 )
		{
			setCaption( "Información Pool Lectura/Escritura");
			bttDiscon.setCaption( "&Desconectar");
			bttRefr.setCaption( "&Renovar");
			bttClos.setCaption( "&Cerrar");
			AV19Msgcan = "No es posible conectarse al Servidor de Aplicaciones" ;
			subGxsf3.getColumn(0).setTitle( "Id.Conexión BD");
			subGxsf3.getColumn(1).setTitle( "Id.Conexión Usuário");
			subGxsf3.getColumn(2).setTitle( "Inactiva");
			subGxsf3.getColumn(3).setTitle( "Esperando");
			subGxsf3.getColumn(4).setTitle( "Segundos");
			lblCantcon.setCaption( "Cantidad de conexiones");
		}
		else
		{
			AV19Msgcan = "Can't contact Application Server" ;
		}
		// Applies AV16Autore and AV17Interv, as received from execute, as the panel's refresh
		// options.
		setRefreshOptions( AV16Autore, AV17Interv);
		/* Execute user subroutine: S112 */
		S112 ();
		if (returnInSub) return;
		/* Execute user subroutine: S122 */
		S122 ();
		if (returnInSub) return;
		GXRefresh();
	}

	/**
	 * Disconnect event. eventLevelContext loads the selected row into the fields, so AV6Connid
	 * names the connection to close. On an IOException the localized error text is shown. The
	 * panel refreshes in either case.
	 */
	public void E14V0W2( )
	{
		eventLevelContext();
		try
		{
			admin.getRWConnectionClose(AV8Ns, AV9Ds, AV5User, AV6Connid);
		}
		catch (java.io.IOException e)
		{
			GXutil.msg(me(), AV19Msgcan) ;
		}
		GXRefresh();
	}

	/**
	 * A new data store changes which pool users exist, so the user combo is rebuilt before the
	 * refresh.
	 */
	public void E15V0W2( )
	{
		eventLevelContext();
		/* Execute user subroutine: S122 */
		S122 ();
		if (returnInSub) return;
		GXRefresh();
	}

	/**
	 * A new user selection only needs a refresh, which re-reads the controls into the fields.
	 */
	public void E16V0W2( )
	{
		eventLevelContext();
		GXRefresh();
	}

	/**
	 * Builds a new element from the current fields and appends it to the grid. The previous
	 * element is restored afterwards so the row that events work on is not replaced.
	 */
	public void loadToBuffer03( )
	{
		subwpoolrw03 oAux;
		oAux = this.subwpoolrw03;
		this.subwpoolrw03 = new subwpoolrw03();
		variablesToSubfile03();
		subGxsf3.addElement(this.subwpoolrw03 );
		this.subwpoolrw03 = oAux;

	}

	/**
	 * Asks for the connection ids of the selected data store and user. For each id it fetches the
	 * user connection id, idle flag, locked flag and time into the fields, then calls loadCommand.
	 * The count is set from the list size before the loop, so a failure partway through still
	 * shows the full count. A failure is only printed, and the grid keeps any rows already loaded.
	 */
	private void e11V0W2_Load( ) throws GXLoadInterruptException
	{
		try
		{
			Vector ui = admin.getRWPoolListUser(AV8Ns,AV9Ds,AV5User);
			AV7Concoun = ui.size();
			for (int i=0;i<ui.size();i++)
			{
				// Elements of the returned list are cast to Integer, so any other element type
				// throws ClassCastException here.
				AV14Auxint = ((Integer)ui.elementAt(i)).intValue();
				AV6Connid = AV14Auxint;
				AV14Auxint = admin.getRWConnectionUserId(AV8Ns, AV9Ds, AV5User, AV6Connid);
				AV11Userid = AV14Auxint;
				// The boolean reply is stored as 1 or 0, which are the checked and unchecked
				// values of the Idle and Waiting checkbox columns.
				AV14Auxint = admin.getRWConnectionIdle(AV8Ns, AV9Ds, AV5User, AV6Connid) ? (int)1 : 0;
				AV10Idle = (byte)AV14Auxint;
				AV14Auxint = admin.getRWConnectionLocked(AV8Ns, AV9Ds, AV5User, AV6Connid) ? (int)1 : 0;
				AV20Locked = (byte)AV14Auxint;
				// Integer division, so 1500 becomes 1. The narrowing cast to int keeps only the
				// low 32 bits of larger quotients.
				AV22Auxlon = admin.getRWConnectionTime( AV8Ns, AV9Ds, AV5User, AV6Connid) / 1000L ;
				AV21Atime = (int)AV22Auxlon;
				subGxsf3.loadCommand();
			}
		}
		catch(java.io.IOException e)
		{
			e.printStackTrace();
			System.out.println("e "+e.getMessage());
		}
	}

	protected void closeCursors03( )
	{
	}

	public void E12V0W2( )
	{
	}

	/**
	 * Empties the user combo first, so a failed query leaves it empty and shows the error text.
	 * Each pool name is added as both the value and the text. Unlike S112, this does not re-read
	 * the controls afterwards.
	 */
	public void S122( )
	{
		/* Loads the read/write pool users into the user combo */
		((GXComboBox)cmbavUser.getGXComponent()).removeAllItems();
		admin.setHost(AV15Server);
		admin.setPort((int) (AV13Port));
		try
		{
			Vector ui = admin.getRWPoolList(AV8Ns,AV9Ds);
			for (int i=0;i<ui.size();i++)
			{
				String ns = (String)ui.elementAt(i);
				((GXComboBox)cmbavUser.getGXComponent()).addItem(ns,ns);
			}
		}
		catch(java.io.IOException e)
		{
			e.printStackTrace();
			System.out.println("e "+e.getMessage());
			GXutil.msg(me(), AV19Msgcan) ;
		}
	}

	void dummy( )
	{
	}

	/**
	 * Empties the data store combo, sets the host and port, and adds each data store name as both
	 * the value and the text. The final ControlsToVariables makes AV9Ds match whatever the
	 * refilled combo now holds.
	 */
	public void S112( )
	{
		/* Loads the data stores into the data store combo */
		((GXComboBox)cmbavDs.getGXComponent()).removeAllItems();
		admin.setHost(AV15Server);
		admin.setPort((int) (AV13Port));
		try
		{
			Vector dss = admin.getDataSourceList(AV8Ns);
			for (int i=0;i<dss.size();i++)
			{
				String dat = (String)dss.elementAt(i);
				((GXComboBox)cmbavDs.getGXComponent()).addItem(dat,dat);
			}
		}
		catch(java.io.IOException e)
		{
			e.printStackTrace();
			System.out.println("e "+e.getMessage());
			GXutil.msg(me(), AV19Msgcan) ;
		}
		ControlsToVariables();
	}

	/**
	 * Builds the form: two combos, the count field, a grid with five columns, three buttons and
	 * two labels. The grid column order (connection id, user id, idle, waiting, seconds) is the
	 * order that the getColumn indexes in E13V0W2 depend on.
	 */
	protected void screen( )
	{
		GXPanel1 = new GXPanel( this, 3,21,660,349);
		setIBackground( UIFactory.getColor(15));
		setIForeground( UIFactory.getColor(6));
		GXPanel1.refreshFrame();
		cmbavDs = new GUIObjectString( new GXComboBox( GXPanel1), GXPanel1, 84,21,166,21,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),true, "AV9Ds");
		((GXComboBox)cmbavDs.getGXComponent()).addItem("1","12345678901234567890");
		cmbavDs.addFocusListener(this);
		cmbavDs.addItemListener(this);
		cmbavDs.getGXComponent().setHelpId("HLP_WPoolRW.htm");
		cmbavUser = new GUIObjectString( new GXComboBox( GXPanel1), GXPanel1, 16,58,234,21,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),true, "AV5User");
		((GXComboBox)cmbavUser.getGXComponent()).addItem("1","XXXXXXXXXXXXXXXXXXXX");
		cmbavUser.addFocusListener(this);
		cmbavUser.addItemListener(this);
		cmbavUser.getGXComponent().setHelpId("HLP_WPoolRW.htm");
		edtavConcount = new GUIObjectInt( new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 413,61,73,21, GXPanel1,  false, 2, GXTypeConstants.NUMERIC,  false, true), GXPanel1,413,61,73,21,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV7Concoun");
		((GXEdit)edtavConcount.getGXComponent()).setAlignment(1);
		edtavConcount.addFocusListener(this);
		edtavConcount.getGXComponent().setHelpId("HLP_WPoolRW.htm");
		// The grid takes its load and flow behaviour from the two adapters, both bound to this
		// panel.
		addSubfile( subGxsf3 = new GXSubfile( new PoolRW_load03(this, this),  new PoolRW_flow03(this, this),  false, new GXColumnDefinition[]{
			new GXColumnDefinition( new GUIObjectInt( new GXEdit(9, "ZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0,0,112,19, GXPanel1,  false, 0, GXTypeConstants.NUMERIC,  false, false), null, 0,0,111,18,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV6Connid"), "DB Connection ID", UIFactory.getColor(18),UIFactory.getColor(15),111,UIFactory.getFont("MS Sans Serif", 1, 8),  false, true),
				new GXColumnDefinition( new GUIObjectLong( new GXEdit(14, "ZZZZZZZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0,0,121,19, GXPanel1,  false, 0, GXTypeConstants.NUMERIC,  false, false), null, 0,0,120,18,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV11Userid"), "User Connection ID", UIFactory.getColor(18),UIFactory.getColor(15),120,UIFactory.getFont("MS Sans Serif", 1, 8),  false, true),
				new GXColumnDefinition( new GUIObjectByte( new GXCheckBox(GXPanel1, "", new Byte((byte) 1), new Byte((byte) 0)), null, 0,0,71,18,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV10Idle"), "Idle", UIFactory.getColor(18),UIFactory.getColor(15),71,UIFactory.getFont("MS Sans Serif", 1, 8),  false, true),
				new GXColumnDefinition( new GUIObjectByte( new GXCheckBox(GXPanel1, "", new Byte((byte) 1), new Byte((byte) 0)), null, 0,0,75,18,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV20Locked"), "Waiting", UIFactory.getColor(18),UIFactory.getColor(15),75,UIFactory.getFont("MS Sans Serif", 1, 8),  false, true),
				new GXColumnDefinition( new GUIObjectInt( new GXEdit(8, "ZZZZZZZ9", UIFactory.getFont("Courier New", 0, 9), 0,0,77,19, GXPanel1,  false, 0, GXTypeConstants.NUMERIC,  false, false), null, 0,0,76,18,UIFactory.getColor(5),UIFactory.getColor(8),UIFactory.getFont("Courier New", 0, 9),false, "AV21Atime"), "Seconds", UIFactory.getColor(18),UIFactory.getColor(15),76,UIFactory.getFont("MS Sans Serif", 1, 8),  false, true)
		}
, 12,18, GXPanel1,15,94,495,236,18));
		subGxsf3.addActionListener(this);
		subGxsf3.addFocusListener(this);
		subGxsf3.setSortOnClick( true) ;
		bttDiscon = UIFactory.getGXButton( GXPanel1, "Disconnect ", 528,102,89,23,UIFactory.getFont("MS Sans Serif", 0, 8));
		bttDiscon.setTooltip("Disconnect ");
		bttDiscon.addActionListener(this);
		bttRefr = UIFactory.getGXButton( GXPanel1, "Refresh", 528,252,89,23,UIFactory.getFont("MS Sans Serif", 0, 8));
		bttRefr.setTooltip("Refresh");
		bttRefr.addActionListener(this);
		bttClos = UIFactory.getGXButton( GXPanel1, "Close", 528,297,89,23,UIFactory.getFont("MS Sans Serif", 0, 8));
		bttClos.setTooltip("Close");
		bttClos.addActionListener(this);
		bttClos.setFiresEvents(false);
		lbllbl13 = UIFactory.getLabel(GXPanel1, "Data Store", 0, 2147483647, UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 15,23,62,13);
		lblCantcon = UIFactory.getLabel(GXPanel1, "Connection Count", 0, 2147483647, UIFactory.getColor(8),UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 271,65,129,13);
		// Sets the tab order of the controls: combos, count, grid, then the buttons.
		focusManager.setControlList(new IFocusableControl[] {
				cmbavDs ,
				cmbavUser ,
				edtavConcount ,
				subGxsf3 ,
				bttDiscon ,
				bttRefr ,
				bttClos
		});
	}

	protected void setFocusFirst( )
	{
		setFocus(cmbavDs, true);
	}

	public void reloadDynamicLists( int id)
	{
	}

	/**
	 * Copies the row fields into the current element in grid column order.
	 */
	protected void variablesToSubfile03( )
	{
		subwpoolrw03.setVConnid( AV6Connid );
		subwpoolrw03.setVUserid( AV11Userid );
		subwpoolrw03.setVIdle( AV10Idle );
		subwpoolrw03.setVLocked( AV20Locked );
		subwpoolrw03.setVAtime( AV21Atime );
	}

	/**
	 * Copies the current element back into the fields, casting each value to the field's type.
	 */
	protected void subfileToVariables03( )
	{
		AV6Connid = (int)subwpoolrw03.getVConnid();
		AV11Userid = (long)subwpoolrw03.getVUserid();
		AV10Idle = (byte)subwpoolrw03.getVIdle();
		AV20Locked = (byte)subwpoolrw03.getVLocked();
		AV21Atime = (int)subwpoolrw03.getVAtime();
	}

	/**
	 * After cleanup the controls are no longer used, so the copy is skipped.
	 */
	protected void VariablesToControls( )
	{
		if ( cleanedUp )
		{
			return;
		}
		cmbavUser.setValue(AV5User);
		cmbavDs.setValue(AV9Ds);
		edtavConcount.setValue(AV7Concoun);
	}

	protected void ControlsToVariables( )
	{
		if ( cleanedUp )
		{
			return;
		}
		AV5User = cmbavUser.getValue();
		AV9Ds = cmbavDs.getValue();
		AV7Concoun = edtavConcount.getValue();
	}

	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	/**
	 * Reads the controls, then loads the selected grid row into the fields. When no valid row is
	 * current, a new element is used instead, so the fields take that element's starting values.
	 */
	protected void eventLevelContext( )
	{
		ControlsToVariables();
		if ( ((GXSubfileBase)subGxsf3).inValidElement() )
		{
			this.subwpoolrw03 = (subwpoolrw03)subGxsf3.getCurrentElement();
		}
		else
		{
			this.subwpoolrw03 = new subwpoolrw03();
		}
		subfileToVariables03();
	}

	/**
	 * Writes the fields back into the current element and redraws only that grid line.
	 */
	protected void eventLevelResetContext( )
	{
		variablesToSubfile03();
		subGxsf3.refreshLineValue(this.subwpoolrw03 );
	}

	protected void reloadGridRow( )
	{
		if ( ((GXSubfileBase)subGxsf3).inValidElement() )
		{
			this.subwpoolrw03 = (subwpoolrw03)subGxsf3.getCurrentElement();
		}
		else
		{
			this.subwpoolrw03 = new subwpoolrw03();
		}
		subfileToVariables03();
	}

	/**
	 * Close checks canCleanup before cleaning up. Refresh and Disconnect run their events, and
	 * actions from the grid are ignored.
	 */
	protected void actionEventDispatch( Object eventSource)
	{
		if ( bttClos.isEventSource(eventSource) ) {
			if ( canCleanup() )
			{
				cleanup();
			}
			return;
		}
		if ( bttRefr.isEventSource(eventSource) ) {
			GXRefresh();
			return;
		}
		if ( bttDiscon.isEventSource(eventSource) ) {
			E14V0W2 ();
			return;
		}
		if ( ((GXSubfileBase)subGxsf3).isEventSource(eventSource) )
		{
			return;
		}
	}

	protected void setCurrentGXCursor( Object eventSource)
	{
		if ( cmbavUser.isEventSource(eventSource) ) {
			setGXCursor( cmbavUser.getGXCursor() );
			return;
		}
		if ( cmbavDs.isEventSource(eventSource) ) {
			setGXCursor( cmbavDs.getGXCursor() );
			return;
		}
		if ( edtavConcount.isEventSource(eventSource) ) {
			setGXCursor( edtavConcount.getGXCursor() );
			return;
		}
	}

	protected void gotFocusEventDispatch( Object eventSource)
	{
	}

	protected void focusEventDispatch( Object eventSource)
	{
	}

	/**
	 * Copies only the control that raised the event into its field.
	 */
	protected void updateAttributes( Object eventSource)
	{
		if ( cmbavUser.isEventSource(eventSource) ) {
			AV5User = cmbavUser.getValue();
			return;
		}
		if ( cmbavDs.isEventSource(eventSource) ) {
			AV9Ds = cmbavDs.getValue();
			return;
		}
		if ( edtavConcount.isEventSource(eventSource) ) {
			AV7Concoun = edtavConcount.getValue();
			return;
		}
	}

	/**
	 * A selection in the data store combo runs E15V0W2 and a selection in the user combo runs
	 * E16V0W2. Other item events are ignored.
	 */
	protected void itemEventDispatch( Object eventSource)
	{
		if ( cmbavDs.isEventSource(eventSource) ) {
			E15V0W2 ();
			return;
		}
		if ( cmbavUser.isEventSource(eventSource) ) {
			E16V0W2 ();
			return;
		}
	}

	public void mouseEventDispatch( Object eventSource, int modifier)
	{
	}

	/**
	 * Reports the key as handled only when triggerEventEnter takes it.
	 */
	public boolean keyEventDispatch( Object eventSource, int keyCode)
	{
		if ( triggerEventEnter(eventSource,  keyCode) )
		{
			return true;
		}
		return false;
	}

	public boolean menuActionPerformed( String name)
	{
		return false;
	}

	/**
	 * Close is the cancel button, so cancelling follows the same path as the Close action.
	 */
	public IGXButton getCancelButton( )
	{
		return bttClos ;
	}

	public void refreshArray( String array)
	{
	}

	/**
	 * The cleanedUp guard makes a second call do nothing. The caller's arrays receive the current
	 * field values before the base and application cleanup run.
	 */
	protected void cleanup( )
	{
		if ( cleanedUp )
		{
			return  ;
		}
		GXExit();
		this.aP0[0] = this.AV15Server;
		this.aP1[0] = this.AV13Port;
		this.aP2[0] = this.AV8Ns;
		this.aP3[0] = this.AV16Autore;
		this.aP4[0] = this.AV17Interv;
		super.cleanup();
		Application.cleanup(this.context, this, this.remoteHandle);
	}

	/**
	 * Resets every field to zero or empty. cmbavDs is used here, so screen() must have run first
	 * or this throws NullPointerException.
	 */
	public void initialize( )
	{
		subwpoolrw03 = new subwpoolrw03 ();
		AV18Langua = "";
		AV19Msgcan = "";
		returnInSub = false;
		AV9Ds = "";
		AV5User = "";
		AV6Connid = 0;
		AV7Concoun = 0;
		AV14Auxint = 0;
		AV11Userid = 0;
		AV10Idle = (byte)(0);
		AV20Locked = (byte)(0);
		AV22Auxlon = 0;
		AV21Atime = 0;
		reloadDynamicLists(0);
		AV9Ds = "";
		cmbavDs.setValue(AV9Ds);
		Gx_err = (short)(0);
	}

}

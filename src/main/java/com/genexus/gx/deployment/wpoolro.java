/*
 * Window that shows, for a data store and user picked in two combo boxes, the read-only pool
 * entries that a ClientAdmin reports, one grid row per connection id with two counts, and can
 * close the selected connection. execute copies element 0 of five caller arrays into fields and
 * calls start; GXStart then sets captions by client language, fills the data-store combo, fills
 * the user combo for that store, and refreshes the grid. The grid pulls rows through PoolRO_load05
 * into E11V0V2, which queries the server once per id. The AV fields are the shared bridge between
 * the controls, the server results and the current grid row, and cleanup writes the inputs back
 * into the caller's arrays.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.ApplicationUI;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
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

import java.io.IOException;
import java.util.Vector;

final public  class wpoolro extends GXWorkpanel
{
	/**
	 * One ClientAdmin per window, created in both constructors; S112 and S122 set its host and
	 * port before querying, and E11V0V2 and E14V0V2 rely on those settings.
	 */
	ClientAdmin admin ;
	protected byte AV14Autore ;
	protected short AV15Interv ;
	protected short Gx_err ;
	protected int AV12Port ;
	protected int AV6Connid ;
	protected int AV13Auxint ;
	protected int AV7Concoun ;
	protected int AV18Userco ;
	protected String AV11Server ;
	protected String AV8Ns ;
	protected String AV16Langua ;
	protected String AV17Msgcan ;
	protected String AV9Ds ;
	protected String AV5User ;
	/**
	 * Starts false in initialize and is tested after each call to S112 and S122, so the calling
	 * event stops early when it is set.
	 */
	protected boolean returnInSub ;
	/**
	 * Caller arrays kept so that cleanup can write values back into element 0 of each.
	 */
	protected String[] aP0 ;
	protected int[] aP1 ;
	protected String[] aP2 ;
	protected byte[] aP3 ;
	protected short[] aP4 ;
	/**
	 * Working row object for the grid: loadToBuffer05 swaps it out while appending, and
	 * eventLevelContext and reloadGridRow replace it with the selected row.
	 */
	protected subwpoolro05 subwpoolro05 ;
	protected GXPanel GXPanel1 ;
	protected GUIObjectString cmbavDs ;
	protected GUIObjectString cmbavUser ;
	protected GXSubfile subGxsf5 ;
	protected IGXButton bttDiscon ;
	protected IGXButton bttRefr ;
	protected IGXButton bttClos ;
	protected ILabel lbllbl11 ;
	/**
	 * Class object for the one-argument constructor, loaded by name on first use and reused
	 * afterwards.
	 */
	static Class wpoolroClass;
	public wpoolro( int remoteHandle )
	{
		super( remoteHandle , new ModelContext ( wpoolroClass==null?(wpoolroClass=classForName("com.genexus.gx.deployment.wpoolro")):wpoolroClass ) );
		admin = new ClientAdmin( );
	}
	public wpoolro( int remoteHandle , ModelContext context )
	{
		super( remoteHandle , context );
		admin = new ClientAdmin( );
	}
	protected String getObjectName( )
	{
		return "PoolRO" ;
	}
	protected String getFrmTitle( )
	{
		return "Read-Only Pool Information" ;
	}
	protected GXMenuBar getMenuBar( )
	{
		return ApplicationUI.getDefaultMenuBar(this) ;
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
		return 439 ;
	}
	protected int getFrmHeight( )
	{
		return 359 ;
	}
	protected String getHelpId( )
	{
		return "HLP_WPoolRO.htm";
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
		return 10;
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
	 * Every array must have at least one element, because execute_int reads index 0 of each before
	 * start runs.
	 */
	public void execute( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}
	private void execute_int( String[] aP0 ,int[] aP1 ,String[] aP2 ,byte[] aP3 ,short[] aP4 )
	{
		this.AV11Server = aP0[0] ;
		this.aP0 = aP0;
		this.AV12Port = aP1[0] ;
		this.aP1 = aP1;
		this.AV8Ns = aP2[0] ;
		this.aP2 = aP2;
		this.AV14Autore = aP3[0] ;
		this.aP3 = aP3;
		this.AV15Interv = aP4[0] ;
		this.aP4 = aP4;
		start();
	}
	protected void standAlone( )
	{
	}
	/**
	 * A fresh row object is set before E11V0V2 so the load starts from an empty working row.
	 */
	public void runLoad_load05( ) throws GXLoadInterruptException
	{
		subwpoolro05 = new subwpoolro05() ;
		E11V0V2 ();
	}
	/**
	 * Reads both combo values into AV9Ds and AV5User, pushes them back to the controls, then
	 * refreshes the grid, which reloads its rows for the current data store and user.
	 */
	protected void GXRefresh( )
	{
		ControlsToVariables();
		GXRefreshCommand();
	}
	protected void GXRefreshCommand( )
	{
		ControlsToVariables();
		standAlone() ;
		VariablesToControls();
		subGxsf5.refresh();
	}
	protected void refreshEvent( )
	{
	}
	public boolean isLoadAtStartup_flow05( )
	{
		return false;
	}
	/**
	 * Because isLoadAtStartup_flow05 returns false, this reduces to a test of loadedFirstTime:
	 * false refreshes the grid and resets conditions, true does nothing.
	 */
	public void autoRefresh_flow05( GXSubfile subfile ,boolean loadedFirstTime )
	{
		if (! loadedFirstTime)
		{
			if (! isLoadAtStartup_flow05())
			{
				subfile.refresh();
				resetSubfileConditions_flow05();
			}
		}
	}
	public void resetSubfileConditions_flow05( )
	{
	}
	public GXSubfileElement getNewSubfileElement_flow05( )
	{
		return (GXSubfileElement) new subwpoolro05() ;
	}
	public boolean getSearch_flow05( GXSubfileElement subfileElement )
	{
		return true;
	}
	public void setConditionalColor_flow05( GUIObject comp ,GXSubfileElement element )
	{
	}
	/**
	 * Returns the inverse of enabled, so a cell is marked no-accept exactly when it is disabled.
	 */
	public boolean getNoaccept_flow05( int col ,GXSubfileElement element ,boolean enabled )
	{
		return !enabled  ;
	}
	public void refresh_flow05( )
	{
		GXRefreshCommand05();
	}
	protected void GXRefreshCommand05( )
	{
		ControlsToVariables();
	}
	/**
	 * Adapter that forwards each GXSubfileFlow call to the matching _flow05 method of the window;
	 * refreshScreen maps to VariablesToControls.
	 */
	final public class  PoolRO_flow05 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		wpoolro workpanel ;
		public PoolRO_flow05( wpoolro workpanel )
		{
			this.workpanel = workpanel ;
		}
		public boolean isLoadAtStartup( )
		{
			return workpanel.isLoadAtStartup_flow05() ;
		}
		public void autoRefresh( GXSubfile subfile ,boolean loadedFirstTime )
		{
			workpanel.autoRefresh_flow05(subfile , loadedFirstTime ) ;
		}
		public void resetSubfileConditions( )
		{
			workpanel.resetSubfileConditions_flow05();
		}
		public GXSubfileElement getNewSubfileElement( )
		{
			return (GXSubfileElement) workpanel.getNewSubfileElement_flow05() ;
		}
		public void refreshScreen( )
		{
			workpanel.VariablesToControls();
		}
		public boolean getSearch( GXSubfileElement subfileElement )
		{
			return workpanel.getSearch_flow05(subfileElement) ;
		}
		public void setConditionalColor( GUIObject comp ,GXSubfileElement element )
		{
			workpanel.setConditionalColor_flow05(comp , element );
		}
		public boolean getNoaccept( int col ,GXSubfileElement element ,boolean enabled )
		{
			return workpanel.getNoaccept_flow05(col , (GXSubfileElement) element , enabled ) ;
		}
		public void refresh( )
		{
			workpanel.refresh_flow05();
		}
	}

	/**
	 * Loader adapter for the grid, forwarding runLoad, loadToBuffer and closeCursors to the
	 * window's load05 methods.
	 */
	final public class  PoolRO_load05 extends GXLoadProducer
	{
		wpoolro workpanel ;
		public PoolRO_load05( wpoolro workpanel )
		{
			this.workpanel = workpanel ;
		}
		public void loadToBuffer( )
		{
			workpanel.loadToBuffer05();
		}
		public void runLoad( ) throws GXLoadInterruptException
		{
			workpanel.runLoad_load05();
		}
		public void closeCursors( )
		{
			workpanel.closeCursors05();
		}
	}

	protected void GXStart( )
	{
		E12V0V2 ();
	}
	/**
	 * The language code is lowercased before comparing, so "POR" and "por" both select the first
	 * branch; any other value keeps the English captions set in screen and sets only the error
	 * message. S112 runs before S122 because S112 ends with ControlsToVariables, giving S122 the
	 * data store it queries users for.
	 */
	public void E12V0V2( )
	{
		eventNoLevelContext();
		AV16Langua = Application.getClientPreferences().getLANGUAGE() ;
		if ((GXutil.strcmp(GXutil.lower( AV16Langua), "por")==0) )
		{
			setCaption("Informação Pool Leitura" );
			bttDiscon.setCaption("&Desconectar" );
			bttRefr.setCaption("&Renovar" );
			bttClos.setCaption("&Fechar" );
			AV17Msgcan = "Não é possível conectar-se ao Servidor de Aplicações" ;
			((GXSubfileBase)subGxsf5).getColumn(0).setTitle("Id.Conexão BD" );
			((GXSubfileBase)subGxsf5).getColumn(1).setTitle("Cursores Abertos" );
			((GXSubfileBase)subGxsf5).getColumn(2).setTitle("Usuarios" );
		}
		else if ((GXutil.strcmp(GXutil.lower( AV16Langua), "spa")==0) )
		{
			setCaption("Información Pool Lectura" );
			bttDiscon.setCaption("&Desconectar" );
			bttRefr.setCaption("&Renovar" );
			bttClos.setCaption("&Cerrar" );
			AV17Msgcan = "No es possív   el conectarse al Servidor de Aplicaciones" ;
			((GXSubfileBase)subGxsf5).getColumn(0).setTitle("Id.Conexión BD" );
			((GXSubfileBase)subGxsf5).getColumn(1).setTitle("Cursores Abiertos" );
			((GXSubfileBase)subGxsf5).getColumn(2).setTitle("Usuarios" );
		}
		else
		{
			AV17Msgcan = "Can't contact Application Server" ;
		}
		// Passes the two values received through aP3 and aP4 in execute.
		setRefreshOptions( AV14Autore ,  AV15Interv );
		S112 ();
		if (returnInSub) return;
		 S122 ();
		if (returnInSub) return;
		 GXRefresh ();
	}
	/**
	 * Runs when the data-store combo changes: reloads the user list for the new store, then
	 * refreshes the grid.
	 */
	public void E13V0V2( )
	{
		eventLevelContext();
		 S122 ();
		if (returnInSub) return;
		 GXRefresh ();
	}
	/**
	 * eventLevelContext copies the selected grid row, or a new row object if none is valid, into
	 * AV6Connid, so the close request targets that row's id. On IOException the message chosen in
	 * E12V0V2 is shown, and the grid is refreshed in either case.
	 */
	public void E14V0V2( )
	{
		eventLevelContext();
		try
		{
			admin.getROConnectionClose(AV8Ns, AV9Ds, AV5User, AV6Connid);
		}
		catch( IOException e )
		{
			GXutil.msg( me() , AV17Msgcan );
		}
		GXRefresh ();
	}
	/**
	 * Runs when the user combo changes; only the grid needs reloading.
	 */
	public void E15V0V2( )
	{
		eventLevelContext();
		GXRefresh ();
	}
	/**
	 * Keeps the working row aside, fills a new row object from the AV fields, appends that object
	 * and restores the old one, so the appended row is never reused as the working row.
	 */
	public void loadToBuffer05( )
	{
		subwpoolro05 oAux = subwpoolro05 ;
		subwpoolro05 = new subwpoolro05() ;
		variablesToSubfile05();
		subGxsf5.addElement(subwpoolro05) ;
		subwpoolro05 = oAux ;
	}
	/**
	 * For each id in the list it makes two more server calls and then one loadCommand; for a list
	 * [7, 9] that is five calls in all and two loadCommand calls. Each element is cast to Integer,
	 * and AV13Auxint is only a scratch holder. An IOException is printed only, so rows loaded
	 * before it stay in the grid.
	 */
	private void E11V0V2( ) throws GXLoadInterruptException 
	{
		try
		{
			Vector poolList = admin.getROPoolListUser(AV8Ns, AV9Ds, AV5User);
			for( int i = 0 ; i < poolList.size() ; i++)
			{
				AV13Auxint = ((Integer)poolList.elementAt(i)).intValue();
				AV6Connid = AV13Auxint;
				AV13Auxint = admin.getROConnectionRSCount(AV8Ns, AV9Ds, AV5User, AV6Connid);
				AV7Concoun = AV13Auxint;
				AV13Auxint = admin.getROConnectionUserCount(AV8Ns, AV9Ds, AV5User, AV6Connid);
				AV18Userco = AV13Auxint;
				subGxsf5.loadCommand();
			}
		}
		catch ( IOException e)
		{
			System.out.println("e " + e.getMessage() );
		}
	}
	protected void closeCursors05( )
	{
	}
	/**
	 * Clears the user combo first so repeated calls do not add duplicates; each returned element
	 * is cast to String and passed as both arguments of addItem. If the call fails the combo stays
	 * empty and the message is shown.
	 */
	public void S122( )
	{
		((GXComboBox)((GUIObject)cmbavUser).getGXComponent()).removeAllItems();
		admin.setHost(AV11Server);
		admin.setPort(AV12Port);
		try
		{
			Vector poolList = admin.getROPoolList(AV8Ns, AV9Ds);
			for( int i = 0 ; i< poolList.size() ; i++)
			{
				String user = (String)poolList.elementAt(i);
				((GXComboBox)((GUIObject)cmbavUser).getGXComponent()).addItem(user,user);
			}
		}
		catch ( IOException e)
		{
				e.printStackTrace();
				System.out.println("e " + e.getMessage() );
				GXutil.msg( me() , AV17Msgcan );
		}
	}
	void dummy()
	{
	}
	/**
	 * Same pattern for the data-store combo, listed under AV8Ns. The final ControlsToVariables
	 * stores the refilled combo's value in AV9Ds, which S122 then reads.
	 */
	public void S112( )
	{
		((GXComboBox)((GUIObject)cmbavDs).getGXComponent()).removeAllItems();
		admin.setHost(AV11Server);
		admin.setPort(AV12Port);
		try
		{
			Vector dataSources = admin.getDataSourceList(AV8Ns);
			for( int i = 0 ; i< dataSources.size() ; i++)
			{
				String dat = (String)dataSources.elementAt(i);
				((GXComboBox)((GUIObject)cmbavDs).getGXComponent()).addItem(dat,dat);
			}
		}
		catch ( IOException e)
		{
				e.printStackTrace();
				System.out.println("e " + e.getMessage() );
				GXutil.msg( me() , AV17Msgcan );
		}
		ControlsToVariables();
	}
	/**
	 * Builds the panel, both combo boxes, the three-column grid, the buttons and the label; the
	 * single item added to each combo here is removed by S112 and S122 at start.
	 */
	protected void screen( )
	{
		GXPanel1 = new GXPanel( this , 3 , 21 , 439 , 359 );
		setIBackground( UIFactory.getColor(15) );
		setIForeground( UIFactory.getColor(6) );
		GXPanel1.refreshFrame();
		cmbavDs = new GUIObjectString( new GXComboBox( GXPanel1 ) , GXPanel1 , 79 , 16 , 166 , 21 , UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0 , 9) , true , "AV9Ds" );
		((GXComboBox)((GUIObject)cmbavDs).getGXComponent()).addItem("1","12345678901234567890");
		((GUIObject)cmbavDs).addFocusListener(this);
		((GUIObject)cmbavDs).addItemListener(this);
		((GUIObject)cmbavDs).getGXComponent().setHelpId("HLP_WPoolRO.htm");
		cmbavUser = new GUIObjectString( new GXComboBox( GXPanel1 ) , GXPanel1 , 10 , 54 , 235 , 21 , UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0 , 9) , true , "AV5User" );
		((GXComboBox)((GUIObject)cmbavUser).getGXComponent()).addItem("1","XXXXXXXXXXXXXXXXXXXX");
		((GUIObject)cmbavUser).addFocusListener(this);
		((GUIObject)cmbavUser).addItemListener(this);
		((GUIObject)cmbavUser).getGXComponent().setHelpId("HLP_WPoolRO.htm");
		// Grid columns are int edits bound to AV6Connid, AV7Concoun and AV18Userco, nine digits
		// wide for the first two and five for the last; the first constructor argument is the
		// loader and the second the flow adapter.
		addSubfile ( subGxsf5 = new GXSubfile( new PoolRO_load05(this) , new PoolRO_flow05(this) , false , new GXColumnDefinition[] {
		new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9 , "ZZZZZZZZ9" , UIFactory.getFont( "Courier New" , 0 , 9) , 0 , 0 , 91 , 19 , GXPanel1 , false , 0 , GXTypeConstants.NUMERIC , false , false ) , null , 0 , 0 , 90 , 18 , UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0 , 9) , false , "AV6Connid" ) , "Connection ID" , UIFactory.getColor(18) , UIFactory.getColor(15) , 90 , UIFactory.getFont( "MS Sans Serif" , 1 , 8) , false , true ),
		new GXColumnDefinition( new GUIObjectInt( new GXEdit( 9 , "ZZZZZZZZ9" , UIFactory.getFont( "Courier New" , 0 , 9) , 0 , 0 , 102 , 19 , GXPanel1 , false , 0 , GXTypeConstants.NUMERIC , false , false ) , null , 0 , 0 , 101 , 18 , UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0 , 9) , false , "AV7Concoun" ) , "Open Cursors" , UIFactory.getColor(18) , UIFactory.getColor(15) , 101 , UIFactory.getFont( "MS Sans Serif" , 1 , 8) , false , true ),
		new GXColumnDefinition( new GUIObjectInt( new GXEdit( 5 , "ZZZZ9" , UIFactory.getFont( "Courier New" , 0 , 9) , 0 , 0 , 73 , 19 , GXPanel1 , false , 0 , GXTypeConstants.NUMERIC , false , false ) , null , 0 , 0 , 72 , 18 , UIFactory.getColor(5) , UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0 , 9) , false , "AV18Userco" ) , "User Count" , UIFactory.getColor(18) , UIFactory.getColor(15) , 72 , UIFactory.getFont( "MS Sans Serif" , 1 , 8) , false , true )
		} ,12 , 18 , GXPanel1 , 8 , 103 , 303 , 235 , 18 ));
		((GXSubfileBase)subGxsf5).addActionListener(this);
		((GXSubfileBase)subGxsf5).addFocusListener(this);
		((GXSubfileBase)subGxsf5).setSortOnClick(true);
		bttDiscon = UIFactory.getGXButton( GXPanel1 , "Disconnect" , 333 , 119 , 89 , 23 , UIFactory.getFont( "MS Sans Serif" , 0 , 8) );
		bttDiscon.setTooltip("Disconnect");
		bttDiscon.addActionListener(this);
		bttRefr = UIFactory.getGXButton( GXPanel1 , "Refresh" , 333 , 271 , 89 , 23 , UIFactory.getFont( "MS Sans Serif" , 0 , 8) );
		bttRefr.setTooltip("Refresh");
		bttRefr.addActionListener(this);
		bttClos = UIFactory.getGXButton( GXPanel1 , "Close" , 333 , 310 , 89 , 23 , UIFactory.getFont( "MS Sans Serif" , 0 , 8) );
		bttClos.setTooltip("Close");
		bttClos.addActionListener(this);
		// The Close button is handled in actionEventDispatch with setFiresEvents(false) set on it.
		bttClos.setFiresEvents(false);
		lbllbl11 = UIFactory.getLabel( GXPanel1 , "Data Store" , 0 , Integer.MAX_VALUE , UIFactory.getColor(8) , UIFactory.getFont( "MS Sans Serif" , 1 , 8) , false , 0 , 10 , 18 , 62 , 13 );
		// Tab order: data store, user, grid, then the three buttons.
		super.focusManager.setControlList(new IFocusableControl[] {
				cmbavDs ,
				cmbavUser ,
				subGxsf5 ,
				bttDiscon ,
				bttRefr ,
				bttClos
		});
	}
	protected void setFocusFirst( )
	{
		setFocus(cmbavDs, true);
	}
	public void reloadDynamicLists( int id )
	{
	}
	/**
	 * Copies the three grid-bound AV fields into the working row object; subfileToVariables05 is
	 * the reverse.
	 */
	protected void variablesToSubfile05( )
	{
		subwpoolro05.setVConnid( AV6Connid );
		subwpoolro05.setVConcount( AV7Concoun );
		subwpoolro05.setVUsercount( AV18Userco );
	}
	protected void subfileToVariables05( )
	{
		AV6Connid = subwpoolro05.getVConnid() ;
		AV7Concoun = subwpoolro05.getVConcount() ;
		AV18Userco = subwpoolro05.getVUsercount() ;
	}
	protected void VariablesToControls( )
	{
		// After cleanup the controls are no longer touched; ControlsToVariables has the same
		// guard.
		if ( cleanedUp)
		{
			return;
		}
		((GUIObject)cmbavUser).setValue( AV5User );
		((GUIObject)cmbavDs).setValue( AV9Ds );
	}
	protected void ControlsToVariables( )
	{
		if ( cleanedUp)
		{
			return;
		}
		AV5User = cmbavUser.getValue() ;
		AV9Ds = cmbavDs.getValue() ;
	}
	protected void eventNoLevelContext( )
	{
		ControlsToVariables();
	}
	/**
	 * Picks the grid's current element when it is valid, otherwise a new row object, and loads its
	 * three values into the AV fields.
	 */
	protected void eventLevelContext( )
	{
		ControlsToVariables();
		if (((GXSubfileBase)subGxsf5).inValidElement())
		{
			subwpoolro05 = (subwpoolro05)subGxsf5.getCurrentElement();
		}
		else
		{
			subwpoolro05 = new subwpoolro05() ;
		}
		subfileToVariables05();
	}
	/**
	 * Writes the AV fields back into the working row and repaints that grid line.
	 */
	protected void eventLevelResetContext( )
	{
		variablesToSubfile05();
		subGxsf5.refreshLineValue((subwpoolro05) subwpoolro05);
	}
	protected void reloadGridRow( )
	{
		if (((GXSubfileBase)subGxsf5).inValidElement())
		{
			subwpoolro05 = (subwpoolro05)subGxsf5.getCurrentElement();
		}
		else
		{
			subwpoolro05 = new subwpoolro05() ;
		}
		subfileToVariables05();
	}
	/**
	 * Refresh reloads the grid, Close runs cleanup only when canCleanup allows it, Disconnect runs
	 * E14V0V2, and actions from the grid itself are ignored.
	 */
	protected void actionEventDispatch( Object eventSource )
	{
		if (bttRefr.isEventSource(eventSource)) {
			GXRefresh ();
			return;
		}
		if (bttClos.isEventSource(eventSource)) {
			if ( canCleanup() )
			{
				cleanup();
			}
			return;
		}
		if (bttDiscon.isEventSource(eventSource)) {
			E14V0V2 ();
			return;
		}
		if (((GXSubfileBase)subGxsf5).isEventSource(eventSource)) {
			return;
		}
	}
	protected void setCurrentGXCursor( Object eventSource )
	{
		if (((GUIObject)cmbavUser).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject)cmbavUser).getGXCursor() );
			return;
		}
		if (((GUIObject)cmbavDs).isEventSource(eventSource)) {
			setGXCursor( ((GUIObject)cmbavDs).getGXCursor() );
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
	 * Copies only the value of the combo that raised the event into its AV field.
	 */
	protected void updateAttributes( Object eventSource )
	{
		if (((GUIObject)cmbavUser).isEventSource(eventSource)) {
			AV5User = cmbavUser.getValue();
			return;
		}
		if (((GUIObject)cmbavDs).isEventSource(eventSource)) {
			AV9Ds = cmbavDs.getValue();
			return;
		}
	}
	/**
	 * A data-store change reloads the user list and grid (E13V0V2); a user change only refreshes
	 * the grid (E15V0V2).
	 */
	protected void itemEventDispatch( Object eventSource )
	{
		if (((GUIObject)cmbavDs).isEventSource(eventSource)) {
			E13V0V2 ();
			return;
		}
		if (((GUIObject)cmbavUser).isEventSource(eventSource)) {
			E15V0V2 ();
			return;
		}
	}
	public void mouseEventDispatch( Object eventSource ,int modifier )
	{
	}
	/**
	 * Returns true only when triggerEventEnter handles the key.
	 */
	public boolean keyEventDispatch( Object eventSource ,int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode)) {
			return true;
		}
		return false;
	}
	public boolean menuActionPerformed( String action )
	{
		return false;
	}
	/**
	 * The Close button also acts as the cancel button.
	 */
	public IGXButton getCancelButton( )
	{
		return bttClos;
	}
	public void refreshArray( String array )
	{
	}
	/**
	 * cleanedUp makes a second call a no-op. GXExit runs before the five fields are written into
	 * element 0 of the caller's arrays, and the base cleanup runs before Application.cleanup.
	 */
	protected void cleanup( )
	{
		if (cleanedUp) {return  ;}
		GXExit();
		aP0[0] = AV11Server;
		aP1[0] = AV12Port;
		aP2[0] = AV8Ns;
		aP3[0] = AV14Autore;
		aP4[0] = AV15Interv;
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}
	/**
	 * Resets the AV fields to empty strings and zeros; setting the data-store combo here needs
	 * cmbavDs to exist already.
	 */
	public void initialize( )
	{
		subwpoolro05 = new subwpoolro05() ;
		AV16Langua = "" ;
		AV17Msgcan = "" ;
		returnInSub = false;
		AV9Ds = "" ;
		AV5User = "" ;
		AV6Connid = 0 ;
		AV13Auxint = 0 ;
		AV7Concoun = 0 ;
		AV18Userco = 0 ;
		reloadDynamicLists(0) ;
		AV9Ds = "" ;
		((GUIObject)cmbavDs).setValue( AV9Ds) ;
		Gx_err = (short)(0) ;
	}
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be used in
	 * the constructor's super call.
	 */
	static Class classForName( String className )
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

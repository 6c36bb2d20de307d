/*
 * Desktop form that compares the entries of a chosen jar or zip archive with the files under a
 * classes directory and shows the two sides in two grids. Picking an archive (S112) or pressing
 * Reprocess (S122) passes both paths and the two vectors that the grids read to
 * DeploymentCheck.process, then reloads both grids. While a grid loads, each item is matched
 * against the other side with DeploymentCheck.findItem and S132 classifies it as "*", "o" or "D",
 * which picks the row colors. Filter buttons rebuild one vector from its static full list and
 * refresh only that grid. Nested adapter classes forward the grid framework's callbacks to form
 * methods suffixed 18 for the classes grid and 24 for the archive grid.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXCommonDialogs;
import com.genexus.ui.GXEdit;
import com.genexus.ui.GXLoadInterruptException;
import com.genexus.ui.GXLoadProducerAll;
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

import java.io.File;
import java.util.Date;
import java.util.Vector;

/**
 * GeneXus program
 */
public final  class udeploymentcheck extends GXWorkpanel
{
	/**
	 * Coloring switch tied to the "Use Colors" checkbox: 1 makes both load loops look up the
	 * counterpart item and set a type letter, 0 leaves the type variables as they are; the start
	 * event sets it to 1 and hides the checkbox.
	 */
	protected byte AV16useCol ;
	/**
	 * One-based loop counter over AV7localCl in e11V012; the element read is elementAt(counter -
	 * 1).
	 */
	protected short AV35GXV1 ;
	/**
	 * One-based loop counter over AV8archive in e12V013, used the same way as AV35GXV1.
	 */
	protected short AV36GXV2 ;
	protected short Gx_err ;
	/**
	 * Total number of class files, taken from DeploymentCheck.allClasses.size() after each S122
	 * and shown in the right-hand total box.
	 */
	protected int AV32locTot ;
	/**
	 * Total number of archive entries, taken from DeploymentCheck.allArchives.size() after each
	 * S122 and shown in the left-hand total box.
	 */
	protected int AV31arTotC ;
	protected int AV21locSiz ;
	/**
	 * Number of rows shown in the classes grid, set to AV7localCl.size() at the end of each
	 * classes load, so it follows the active filter.
	 */
	protected int AV30locCan ;
	protected int AV18arSize ;
	/**
	 * Number of rows shown in the archive grid, set to AV8archive.size() at the end of each
	 * archive load.
	 */
	protected int AV29arCant ;
	/**
	 * One-slot array used as an in/out argument for the file and folder dialogs: the current value
	 * goes in slot 0 and the chosen value is read back from it.
	 */
	protected String[] GXv_char1 ;
	protected String AV9str ;
	/**
	 * Result of S132 for the pair AV13itemA/AV14itemB: "*", "o" or "D"; the load loops copy it
	 * into the row's type column.
	 */
	protected String AV27tmpTyp ;
	protected String AV22locNom ;
	protected String AV23locCrc ;
	protected String AV26locTyp ;
	protected String AV25arType ;
	protected String AV17arNomb ;
	protected String AV19arCrc ;
	protected Date AV24locDat ;
	protected Date AV20arDate ;
	protected boolean returnInSub ;
	/**
	 * Archive path bound to the archive edit box; S122 refuses to process while it is blank after
	 * trimming.
	 */
	protected String AV6Archive ;
	/**
	 * Starting folder for the classes-folder dialog; set to the working directory at start and to
	 * the last chosen folder after each e15V012.
	 */
	protected String AV28defpat ;
	/**
	 * Classes base folder bound to its edit box and passed to DeploymentCheck.process as the
	 * second path.
	 */
	protected String AV5Classes ;
	/**
	 * Items shown in the archive grid; the filter events rebuild it from
	 * DeploymentCheck.allArchives and e12V013 reads it row by row.
	 */
	protected Vector AV8archive ;
	/**
	 * Items shown in the classes grid; the filter events rebuild it from
	 * DeploymentCheck.allClasses and e11V012 reads it row by row.
	 */
	protected Vector AV7localCl ;
	/**
	 * Item of the row being loaded (itemA) and its counterpart from the other side (itemB); S132
	 * compares name, CRC and size of this pair.
	 */
	protected com.genexus.gx.deployment.SdtItem AV13itemA ;
	protected com.genexus.gx.deployment.SdtItem AV14itemB ;
	/**
	 * Current row object of the classes grid; the event context methods point it at the selected
	 * row, or at a blank row when none is selected.
	 */
	protected com.genexus.gx.deployment.subudeploymentcheck19 subudeploymentcheck19 ;
	/**
	 * Current row object of the archive grid, handled the same way as subudeploymentcheck19.
	 */
	protected com.genexus.gx.deployment.subudeploymentcheck25 subudeploymentcheck25 ;
	protected GXPanel GXPanel1 ;
	protected GUIObjectString edtavArchive ;
	protected GUIObjectString edtavClassesdir ;
	protected GUIObjectByte chkavUsecolors ;
	/**
	 * Left grid listing archive entries; built in screen() with DeploymentCheck_load24 and
	 * DeploymentCheck_flow24 as its callbacks.
	 */
	protected GXSubfile subSubarchive ;
	/**
	 * Right grid listing class files; built in screen() with DeploymentCheck_load18 and
	 * DeploymentCheck_flow18 as its callbacks.
	 */
	protected GXSubfile subSubclasses ;
	protected GUIObjectInt edtavArcantfiles ;
	protected GUIObjectInt edtavLoccantfiles ;
	protected GUIObjectInt edtavArtotcantfiles ;
	protected GUIObjectInt edtavLoctotcantfiles ;
	protected IGXButton bttBtnselarchive ;
	protected IGXButton bttbtt30 ;
	protected IGXButton bttBtnsetclassdir ;
	protected IGXButton bttBtnarall ;
	protected IGXButton bttBtnarequals ;
	protected IGXButton bttBtnarunique ;
	protected IGXButton bttBtnardiff ;
	protected IGXButton bttBtnclaall ;
	protected IGXButton bttBtnclaequals ;
	protected IGXButton bttBtnclaunique ;
	protected IGXButton bttBtncladiff ;
	protected ILabel lbllbl6 ;
	protected ILabel lbllbl3 ;
	protected ILabel lbllbl17 ;
	protected ILabel lbllbl16 ;
	protected ILabel lblLblf1 ;
	protected ILabel lblLblf2 ;
	protected ILabel lblLblf3 ;
	protected ILabel lblLblf4 ;
	/**
	 * Class objects looked up lazily through classForName on first use and reused after that.
	 */
	static Class gxcfgClass ;
	static Class udeploymentcheckClass ;
	static Class wdeploymentcheckClass ;
	
	/**
	 * Load adapter for the archive grid: buffering a row, running the load and closing cursors are
	 * forwarded to loadToBuffer24, runLoad_load24 and closeCursors24 of the form passed in.
	 */
	public final static class DeploymentCheck_load24 extends GXLoadProducerAll
	{
		udeploymentcheck form ;
		private final udeploymentcheck outer;

		public DeploymentCheck_load24(udeploymentcheck outer, udeploymentcheck form )
		{
			this.outer = outer;
			this.form = form ;
		}

		public void loadToBuffer( )
		{
			form.loadToBuffer24() ;
		}

		public void runLoad( ) throws GXLoadInterruptException
		{
			form.runLoad_load24() ;
		}

		public void closeCursors( )
		{
			form.closeCursors24() ;
		}

	}

	/**
	 * Load adapter for the classes grid, forwarding to loadToBuffer18, runLoad_load18 and
	 * closeCursors18 in the same way as DeploymentCheck_load24.
	 */
	public final static class DeploymentCheck_load18 extends GXLoadProducerAll
	{
		udeploymentcheck form ;
		private final udeploymentcheck outer;

		public DeploymentCheck_load18(udeploymentcheck outer, udeploymentcheck form )
		{
			this.outer = outer;
			this.form = form ;
		}

		public void loadToBuffer( )
		{
			form.loadToBuffer18() ;
		}

		public void runLoad( ) throws GXLoadInterruptException
		{
			form.runLoad_load18() ;
		}

		public void closeCursors( )
		{
			form.closeCursors18() ;
		}

	}

	/**
	 * Flow adapter for the archive grid: startup loading, refresh, new row creation, search,
	 * per-cell colors and cell editability are all answered by the form's *_flow24 methods.
	 */
	public final static class DeploymentCheck_flow24 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		udeploymentcheck form ;
		private final udeploymentcheck outer;

		public DeploymentCheck_flow24(udeploymentcheck outer, udeploymentcheck form )
		{
			this.outer = outer;
			this.form = form ;
		}

		public boolean isLoadAtStartup( )
		{
			return form.isLoadAtStartup_flow24() ;
		}

		public void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
		{
			form.autoRefresh_flow24( subfile ,  loadedFirstTime );
		}

		public void resetSubfileConditions( )
		{
			form.resetSubfileConditions_flow24() ;
		}

		public GXSubfileElement getNewSubfileElement( )
		{
			return form.getNewSubfileElement_flow24() ;
		}

		/**
		 * Redrawing the screen pushes the form's variables (paths, counters, checkbox) back into
		 * their controls.
		 */
		public void refreshScreen( )
		{
			form.VariablesToControls() ;
		}

		public boolean getSearch( GXSubfileElement subfileElement )
		{
			return form.getSearch_flow24( subfileElement) ;
		}

		public void setConditionalColor( GUIObject comp ,GXSubfileElement element )
		{
			form.setConditionalColor_flow24( comp , element );
		}

		/**
		 * Delegates to getNoaccept_flow24, which makes a cell refuse input exactly when it is
		 * disabled.
		 */
		public boolean getNoaccept( int col ,GXSubfileElement element , boolean enabled )
		{
			return form.getNoaccept_flow24( col , element , enabled );
		}

		public void refresh( )
		{
			form.refresh_flow24() ;
		}

	}

	/**
	 * Flow adapter for the classes grid, forwarding to the form's *_flow18 methods the same way
	 * DeploymentCheck_flow24 does.
	 */
	public final static class DeploymentCheck_flow18 extends GXSubfileFlowBase implements GXSubfileFlow
	{
		udeploymentcheck form ;
		private final udeploymentcheck outer;

		public DeploymentCheck_flow18(udeploymentcheck outer, udeploymentcheck form )
		{
			this.outer = outer;
			this.form = form ;
		}

		public boolean isLoadAtStartup( )
		{
			return form.isLoadAtStartup_flow18() ;
		}

		public void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
		{
			form.autoRefresh_flow18( subfile ,  loadedFirstTime );
		}

		public void resetSubfileConditions( )
		{
			form.resetSubfileConditions_flow18() ;
		}

		public GXSubfileElement getNewSubfileElement( )
		{
			return form.getNewSubfileElement_flow18() ;
		}

		public void refreshScreen( )
		{
			form.VariablesToControls() ;
		}

		public boolean getSearch( GXSubfileElement subfileElement )
		{
			return form.getSearch_flow18( subfileElement) ;
		}

		public void setConditionalColor( GUIObject comp ,GXSubfileElement element )
		{
			form.setConditionalColor_flow18( comp , element );
		}

		public boolean getNoaccept( int col ,GXSubfileElement element , boolean enabled )
		{
			return form.getNoaccept_flow18( col , element , enabled );
		}

		public void refresh( )
		{
			form.refresh_flow18() ;
		}

	}

	/**
	 * Entry point: initializes the application with the GXcfg class, creates the form with handle
	 * -1, registers it as the main program and runs it; the command-line arguments are not read.
	 */
	public static void main( String args[] )
	{
		Application.init(gxcfgClass==null?( gxcfgClass=classForName("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
		udeploymentcheck pgm = new udeploymentcheck (-1);
		Application.realMainProgram = pgm;
		pgm.executeCmdLine(args);
	}

	public void executeCmdLine( String args[] )
	{
		execute() ;
	}

	/**
	 * Builds a model context for this class, resolving the class once and caching it in
	 * udeploymentcheckClass.
	 */
	public udeploymentcheck( int remoteHandle )
	{
		super( remoteHandle , new ModelContext( udeploymentcheckClass==null?( udeploymentcheckClass=classForName("com.genexus.gx.deployment.udeploymentcheck")):udeploymentcheckClass ));
	}

	/**
	 * Uses a caller-supplied model context instead of creating one.
	 */
	public udeploymentcheck( int remoteHandle ,
								  ModelContext context )
	{
		super( remoteHandle , context);
	}

	protected  String getObjectName( )
	{
		return "DeploymentCheck";
	}

	protected  String getFrmTitle( )
	{
		return "Deployment Check";
	}

	protected  GXMenuBar getMenuBar( )
	{
		return null;
	}

	protected  int getFrmTop( )
	{
		return 0;
	}

	protected  int getFrmLeft( )
	{
		return 0;
	}

	protected  int getFrmWidth( )
	{
		return 947;
	}

	protected  int getFrmHeight( )
	{
		return 437;
	}

	protected  String getHelpId( )
	{
		return "HLP_WDeploymentCheck.htm";
	}

	protected  int getFrmBackground( )
	{
		return UIFactory.getColor(15) ;
	}

	protected  int getFrmForeground( )
	{
		return UIFactory.getColor(6) ;
	}

	protected  boolean isMainProgram( )
	{
		return true;
	}

	protected  boolean isModal( )
	{
		return false;
	}

	/**
	 * Returning false tells the workpanel base that this form needs no database access; all data
	 * comes from the file system via DeploymentCheck.
	 */
	protected boolean hasDBAccess( )
	{
		return false;
	}

	protected int getRefreshTimeout( )
	{
		return 0;
	}

	public  boolean getRefreshTimeoutAlways( )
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
		return false;
	}

	/**
	 * Runs the form through the base class start(), which drives the form's lifecycle from here
	 * on.
	 */
	public void execute( )
	{
		execute_int();
	}

	private void execute_int( )
	{
		start() ;
	}

	protected void standAlone( )
	{
	}

	/**
	 * Starts a classes-grid load with a fresh current row object, then e11V012 walks AV7localCl to
	 * produce the rows.
	 */
	public void runLoad_load18( ) throws GXLoadInterruptException
	{
		subudeploymentcheck19 = new com.genexus.gx.deployment.subudeploymentcheck19() ;
		e11V012( ) ;
	}

	/**
	 * Starts an archive-grid load with a fresh current row object, then e12V013 walks AV8archive
	 * to produce the rows.
	 */
	public void runLoad_load24( ) throws GXLoadInterruptException
	{
		subudeploymentcheck25 = new com.genexus.gx.deployment.subudeploymentcheck25() ;
		e12V013( ) ;
	}

	protected void GXRefresh( )
	{
		ControlsToVariables() ;
		GXRefreshCommand() ;
	}

	/**
	 * Full refresh: reads controls into variables, writes them back, then reloads both grids so
	 * the rows match the current vectors.
	 */
	protected void GXRefreshCommand( )
	{
		ControlsToVariables() ;
		standAlone() ;
		VariablesToControls() ;
		subSubclasses.refresh() ;
		subSubarchive.refresh() ;
	}

	protected void refreshEvent( )
	{
	}

	public boolean isLoadAtStartup_flow18( )
	{
		return true ;
	}

	/**
	 * isLoadAtStartup_flow18 returns true, so this condition is false for every call and the grid
	 * is not refreshed here.
	 */
	public void autoRefresh_flow18( GXSubfile subfile , boolean loadedFirstTime )
	{
		if( ! loadedFirstTime && ! isLoadAtStartup_flow18() )
		{
			subfile.refresh() ;
			resetSubfileConditions_flow18() ;
		}
	}

	public void resetSubfileConditions_flow18( )
	{
	}

	public GXSubfileElement getNewSubfileElement_flow18( )
	{
		// Each new row of the classes grid is a subudeploymentcheck19 holding type, name, date,
		// CRC and size.
		return new com.genexus.gx.deployment.subudeploymentcheck19();
	}

	public boolean getSearch_flow18( GXSubfileElement subfileElement )
	{
		return true ;
	}

	/**
	 * Colors the Type, File and Date cells of a classes-grid row by its type letter; CRC and Size
	 * cells are left alone. A cell is identified by the variable name its column was bound to in
	 * screen().
	 */
	public void setConditionalColor_flow18( GUIObject comp , GXSubfileElement element )
	{
		com.genexus.gx.deployment.subudeploymentcheck19 subudeploymentcheck191 = (com.genexus.gx.deployment.subudeploymentcheck19) element ;
		if ( comp.getGXCursor() .equals("AV26locTyp") )
		{
			// Restoring the last colors first keeps a cell from keeping the colors of a type it no
			// longer has; a row whose type matches none of the three letters, such as " ", ends
			// with just these restored colors.
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			// Example: a row of type "D" gets foreground (128,0,0) on background (255,255,0); "*"
			// gets (0,0,128) on (0,255,255); "o" gets (0,0,0) on (192,192,192).
			if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
		// Same three-way coloring for the File column, so name and type cells of one row share
		// colors.
		if ( comp.getGXCursor() .equals("AV22locNom") )
		{
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
		// Same coloring for the Date column.
		if ( comp.getGXCursor() .equals("AV24locDat") )
		{
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck191.getVlocType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
	}

	/**
	 * A cell refuses input exactly when it is disabled; initialize disables all five columns, so
	 * grid cells are read-only.
	 */
	public boolean getNoaccept_flow18( int col ,GXSubfileElement element , boolean enabled )
	{
		return !enabled;
	}

	public void refresh_flow18( )
	{
		GXRefreshCommand18();
	}

	/**
	 * A grid-level refresh only copies control values into variables; it does not reload rows.
	 */
	protected void GXRefreshCommand18( )
	{
		ControlsToVariables() ;
	}

	public boolean isLoadAtStartup_flow24( )
	{
		return true ;
	}

	/**
	 * Same as autoRefresh_flow18: with loading at startup on, this branch is never taken.
	 */
	public void autoRefresh_flow24( GXSubfile subfile , boolean loadedFirstTime )
	{
		if( ! loadedFirstTime && ! isLoadAtStartup_flow24() )
		{
			subfile.refresh() ;
			resetSubfileConditions_flow24() ;
		}
	}

	public void resetSubfileConditions_flow24( )
	{
	}

	public GXSubfileElement getNewSubfileElement_flow24( )
	{
		return new com.genexus.gx.deployment.subudeploymentcheck25();
	}

	public boolean getSearch_flow24( GXSubfileElement subfileElement )
	{
		return true ;
	}

	/**
	 * Archive-grid counterpart of setConditionalColor_flow18, reading the type from getVarType()
	 * and coloring the Type, File and Date cells with the same three color pairs.
	 */
	public void setConditionalColor_flow24( GUIObject comp , GXSubfileElement element )
	{
		com.genexus.gx.deployment.subudeploymentcheck25 subudeploymentcheck251 = (com.genexus.gx.deployment.subudeploymentcheck25) element ;
		// Matches the variable name bound to the archive grid's Type column in screen().
		if ( comp.getGXCursor() .equals("AV25arType") )
		{
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
		if ( comp.getGXCursor() .equals("AV17arNomb") )
		{
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
		if ( comp.getGXCursor() .equals("AV20arDate") )
		{
			comp.setIForeground(comp.getLastForeground());
			comp.setIBackground(comp.getLastBackground());
			if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "D") == 0 )
			{
				comp.setICondForeground(UIFactory.getColor( 128 , 0 , 0 ));
				comp.setICondBackground(UIFactory.getColor( 255 , 255 , 0 ));
			}
			else
			{
				if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "*") == 0 )
				{
					comp.setICondForeground(UIFactory.getColor( 0 , 0 , 128 ));
					comp.setICondBackground(UIFactory.getColor( 0 , 255 , 255 ));
				}
				else
				{
					if ( GXutil.strcmp(subudeploymentcheck251.getVarType(), "o") == 0 )
					{
						comp.setICondForeground(UIFactory.getColor( 0 , 0 , 0 ));
						comp.setICondBackground(UIFactory.getColor( 192 , 192 , 192 ));
					}
				}
			}
		}
	}

	public boolean getNoaccept_flow24( int col ,GXSubfileElement element , boolean enabled )
	{
		return !enabled;
	}

	public void refresh_flow24( )
	{
		GXRefreshCommand24();
	}

	protected void GXRefreshCommand24( )
	{
		ControlsToVariables() ;
	}

	/**
	 * Start event hook; the form's setup is in e13V012.
	 */
	protected void GXStart( )
	{
		e13V012( ) ;
	}

	/**
	 * Start event: turns coloring on, clears both vectors, fills default paths and tooltips, then
	 * opens the archive dialog through S112 so the first comparison runs right away.
	 */
	public void e13V012( )
	{
		eventNoLevelContext();
		// Coloring is forced on and the checkbox is hidden next, so the user cannot switch it off
		// from this form.
		AV16useCol = (byte)(1) ;
		chkavUsecolors.setValue(AV16useCol);
		chkavUsecolors.setVisible(0);
		// Emptying the vectors keeps the grids from showing rows left from an earlier run before
		// the first process call.
		AV8archive.removeAllElements();
		AV7localCl.removeAllElements();
		AV6Archive =  "."  ;
		edtavArchive.setValue(AV6Archive);
		// The absolute path of "." is the working directory followed by the "." segment.
		AV28defpat = new File(".").getAbsolutePath();
		/* Drop a trailing "\." from the working directory path */
		if ( AV28defpat.endsWith("\\.") )
		{
			AV28defpat = AV28defpat.substring(0, AV28defpat.length()-2);
		}
		// The classes folder defaults to the working directory; example: working directory
		// C:\model gives "C:\model\." trimmed to "C:\model".
		AV5Classes = AV28defpat ;
		edtavClassesdir.setValue(AV5Classes);
		// These descriptive tooltips replace the short ones ("All", "Equals", ...) set when
		// screen() created the buttons.
		bttBtnarall.setTooltip("Show all files");
		bttBtnarequals.setTooltip("Show only matching files");
		bttBtnarunique.setTooltip("Show only unique files");
		bttBtnardiff.setTooltip("Show only files with differences");
		bttBtnclaall.setTooltip("Show all files");
		bttBtnclaequals.setTooltip("Show only matching files");
		bttBtnclaunique.setTooltip("Show only unique files");
		bttBtncladiff.setTooltip("Show only files with differences");
		bttBtnselarchive.setTooltip("Select archive");
		bttBtnsetclassdir.setTooltip("Select base classes path (model directory)");
		edtavArcantfiles.setTooltip("Shows number of filtered files");
		edtavArtotcantfiles.setTooltip("Shows total number of files");
		edtavLoccantfiles.setTooltip("Shows number of filtered files");
		edtavLoctotcantfiles.setTooltip("Shows total number of files");
		// Shows the archive dialog and runs the comparison on the chosen file.
		S112 ();
		if (returnInSub)
		{
			return;
		}
	}

	/**
	 * Reprocess button: reruns the comparison with the current archive path and classes folder
	 * without asking for a file.
	 */
	public void e14V012( )
	{
		eventLevelContext();
		S122 ();
		if (returnInSub)
		{
			return;
		}
	}

	/**
	 * Classes-folder button: lets the user pick a new base folder and immediately reruns the
	 * comparison with it.
	 */
	public void e15V012( )
	{
		eventLevelContext();
		// The current folder goes in as the dialog's value and AV28defpat as its starting
		// location; whatever slot 0 holds afterwards becomes the new folder.
		GXv_char1[0] = AV5Classes ;
		GXCommonDialogs.gxseldir(GXv_char1, AV28defpat, "Select Path");
		AV5Classes = GXv_char1[0] ;
		edtavClassesdir.setValue(AV5Classes);
		// Remembering the choice makes the next dialog open at this folder.
		AV28defpat = AV5Classes ;
		S122 ();
		if (returnInSub)
		{
			return;
		}
		// Writes the current row variables back to the selected rows of both grids.
		eventLevelResetContext();
	}

	/**
	 * "..." button beside the archive box: picks a new archive and reruns the comparison.
	 */
	public void e16V012( )
	{
		eventLevelContext();
		S112 ();
		if (returnInSub)
		{
			return;
		}
	}

	/**
	 * Subroutine that clears the archive path, asks for a .jar, .zip or any file starting in the
	 * working directory, stores the result and runs S122.
	 */
	public void S112( )
	{
		// Clearing first means a dialog that returns nothing leaves the path blank, and S122 then
		// shows its "select an archive" message instead of reprocessing the old archive.
		AV6Archive = "" ;
		edtavArchive.setValue(AV6Archive);
		GXv_char1[0] = AV6Archive ;
		GXCommonDialogs.gxselfile(GXv_char1, ".", "Jar files|*.jar|Zip files|*.zip|All files|*.*", "Select Archive", "Select", (short)(0));
		AV6Archive = GXv_char1[0] ;
		edtavArchive.setValue(AV6Archive);
		S122 ();
		if (returnInSub)
		{
			return;
		}
	}

	/**
	 * Subroutine that compares the archive with the classes folder and reloads both grids; with a
	 * blank archive path it only shows a message.
	 */
	public void S122( )
	{
		// Trimmed so a path of only spaces counts as blank.
		if ( GXutil.strcmp(GXutil.trim(AV6Archive), "") == 0 )
		{
			GXutil.msg( me() , "You should select an archive");
		}
		else
		{
			try
			{
				// process receives both paths and the two vectors the grids read; the grids are
				// refreshed only if it returns without an exception.
				com.genexus.gx.deployment.DeploymentCheck.process( AV6Archive, AV5Classes, AV8archive, AV7localCl );
				subSubarchive.refresh() ;
				subSubclasses.refresh() ;
			}
			catch ( Exception e )
			{
				// Any exception is printed to standard error and shown to the user as its toString
				// text, and the totals below are still updated.
				AV9str = e.toString() ;
				e.printStackTrace();
				GXutil.msg( me() , AV9str);
			}
			// Totals come from the static full lists, not from the filtered vectors, so they stay
			// fixed while filters change.
			AV32locTot = com.genexus.gx.deployment.DeploymentCheck.allClasses.size() ;
			AV31arTotC = com.genexus.gx.deployment.DeploymentCheck.allArchives.size() ;
			// Pushes the new totals and paths into the on-screen controls.
			VariablesToControls() ;
		}
	}

	/**
	 * Classifies AV13itemA against AV14itemB: "*" when names differ, "o" when names match and CRC
	 * and size both match, and "D" when names match but CRC or size differs. The date does not
	 * change the result: both date branches give "o".
	 */
	public void S132( )
	{
		// Example: item "a/B.class" paired with a counterpart named differently gives "*".
		if ( GXutil.strcmp(AV13itemA.gxTv_SdtItem_Nombre, AV14itemB.gxTv_SdtItem_Nombre) != 0 )
		{
			AV27tmpTyp = "*" ;
		}
		else
		{
			// Example: same name, CRC "1A2B" on both sides and size 1024 on both sides gives "o";
			// size 1024 against 1030 gives "D".
			if ( ( GXutil.strcmp(AV13itemA.gxTv_SdtItem_Crc, AV14itemB.gxTv_SdtItem_Crc) == 0 ) && ( AV13itemA.gxTv_SdtItem_Size == AV14itemB.gxTv_SdtItem_Size ) )
			{
				if ( ! AV13itemA.gxTv_SdtItem_Fecha.equals(AV14itemB.gxTv_SdtItem_Fecha) )
				{
					AV27tmpTyp = "o" ;
				}
				else
				{
					AV27tmpTyp = "o" ;
				}
			}
			else
			{
				AV27tmpTyp = "D" ;
			}
		}
	}

	/**
	 * Classes "All" filter: rebuilds AV7localCl from allClasses with filterAll and reloads only
	 * the classes grid.
	 */
	public void e17V012( )
	{
		eventLevelContext();
		// The full list stays untouched, so filters can be switched back and forth without
		// reprocessing.
		com.genexus.gx.deployment.DeploymentCheck.filterAll(com.genexus.gx.deployment.DeploymentCheck.allClasses, AV7localCl);
		subSubclasses.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Classes "Equals" filter: filterEq gets the full classes list, the displayed vector and the
	 * full archive list, for the "only matching files" view named in its tooltip.
	 */
	public void e18V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterEq(com.genexus.gx.deployment.DeploymentCheck.allClasses, AV7localCl, com.genexus.gx.deployment.DeploymentCheck.allArchives);
		subSubclasses.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Classes "Unique" filter, called with the same three lists as the "Equals" filter.
	 */
	public void e19V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterUnique(com.genexus.gx.deployment.DeploymentCheck.allClasses, AV7localCl, com.genexus.gx.deployment.DeploymentCheck.allArchives);
		subSubclasses.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Classes "Diff" filter, called with the same three lists as the "Equals" filter.
	 */
	public void e20V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterDiff(com.genexus.gx.deployment.DeploymentCheck.allClasses, AV7localCl, com.genexus.gx.deployment.DeploymentCheck.allArchives);
		subSubclasses.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Archive "All" filter: rebuilds AV8archive from allArchives and reloads only the archive
	 * grid.
	 */
	public void e21V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterAll(com.genexus.gx.deployment.DeploymentCheck.allArchives, AV8archive);
		subSubarchive.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Archive "Equals" filter, with the two full lists in swapped roles compared with e18V012.
	 */
	public void e22V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterEq(com.genexus.gx.deployment.DeploymentCheck.allArchives, AV8archive, com.genexus.gx.deployment.DeploymentCheck.allClasses);
		subSubarchive.refresh() ;
		eventLevelResetContext();
	}

	public void e23V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterUnique(com.genexus.gx.deployment.DeploymentCheck.allArchives, AV8archive, com.genexus.gx.deployment.DeploymentCheck.allClasses);
		subSubarchive.refresh() ;
		eventLevelResetContext();
	}

	public void e24V012( )
	{
		eventLevelContext();
		com.genexus.gx.deployment.DeploymentCheck.filterDiff(com.genexus.gx.deployment.DeploymentCheck.allArchives, AV8archive, com.genexus.gx.deployment.DeploymentCheck.allClasses);
		subSubarchive.refresh() ;
		eventLevelResetContext();
	}

	/**
	 * Appends one classes-grid row built from the current row variables.
	 */
	public void loadToBuffer18( )
	{
		// The current row reference is saved and restored around the append so an event's selected
		// row is not replaced by the freshly added one.
		subudeploymentcheck19 oAux = subudeploymentcheck19 ;
		subudeploymentcheck19 = new com.genexus.gx.deployment.subudeploymentcheck19() ;
		variablesToSubfile18() ;
		subSubclasses.addElement(subudeploymentcheck19);
		subudeploymentcheck19 = oAux ;
	}

	/**
	 * Loads the classes grid: for each item of AV7localCl it sets the row variables, classifies
	 * the item when coloring is on, and hands the row to the grid.
	 */
	private void e11V012( ) throws GXLoadInterruptException
	{
		AV35GXV1 = (short)(1) ;
		// The counter is a short and compared with size() each pass, so the vector must not change
		// during the loop.
		while ( AV35GXV1 <= AV7localCl.size() )
		{
			// Vector elements are cast to SdtItem; any other element type fails here with a
			// ClassCastException.
			AV13itemA = (com.genexus.gx.deployment.SdtItem)AV7localCl.elementAt(-1+AV35GXV1);
			AV22locNom = AV13itemA.gxTv_SdtItem_Nombre ;
			AV23locCrc = AV13itemA.gxTv_SdtItem_Crc ;
			AV24locDat = AV13itemA.gxTv_SdtItem_Fecha ;
			AV21locSiz = AV13itemA.gxTv_SdtItem_Size ;
			// With coloring off the type variable keeps its previous value; e25V012 sets it to " "
			// in that case so rows load without a type letter.
			if ( AV16useCol == 1 )
			{
				// The counterpart is searched in the archive side, passing both the full list and
				// the displayed vector.
				AV14itemB = com.genexus.gx.deployment.DeploymentCheck.findItem(com.genexus.gx.deployment.DeploymentCheck.allArchives, AV8archive, AV13itemA);
				/* Execute user subroutine: S132 */
				S132 ();
				if (returnInSub)
				{
					return;
				}
				// The type must be set before the grid's load step, since loadToBuffer18 copies
				// AV26locTyp into the new row through variablesToSubfile18.
				AV26locTyp = AV27tmpTyp ;
			}
			/* Load Method */
			subSubclasses.loadCommand();
			AV35GXV1++;
		}
		// Example: with the "Unique" filter leaving 3 of 120 files, this count shows 3 while
		// AV32locTot stays 120.
		AV30locCan = AV7localCl.size() ;
	}

	protected void  closeCursors18( )
	{
	}

	/**
	 * Checkbox change: turning colors off blanks both type variables; turning them on reloads both
	 * grids so every row gets its type again.
	 */
	public void e25V012( )
	{
		eventLevelContext();
		// Only the type variables are blanked here; the grids are not reloaded, so rows keep their
		// letters until the next load.
		if ( AV16useCol == 0 )
		{
			AV26locTyp = " " ;
			AV25arType = " " ;
		}
		else
		{
			subSubarchive.refresh() ;
			subSubclasses.refresh() ;
		}
		eventLevelResetContext();
	}

	/**
	 * Appends one archive-grid row, saving and restoring the current row reference as
	 * loadToBuffer18 does.
	 */
	public void loadToBuffer24( )
	{
		subudeploymentcheck25 oAux = subudeploymentcheck25 ;
		subudeploymentcheck25 = new com.genexus.gx.deployment.subudeploymentcheck25() ;
		variablesToSubfile24() ;
		subSubarchive.addElement(subudeploymentcheck25);
		subudeploymentcheck25 = oAux ;
	}

	/**
	 * Loads the archive grid the same way e11V012 loads the classes grid, with the roles of the
	 * two sides swapped.
	 */
	private void e12V013( ) throws GXLoadInterruptException
	{
		AV36GXV2 = (short)(1) ;
		while ( AV36GXV2 <= AV8archive.size() )
		{
			AV13itemA = (com.genexus.gx.deployment.SdtItem)AV8archive.elementAt(-1+AV36GXV2);
			AV17arNomb = AV13itemA.gxTv_SdtItem_Nombre ;
			AV19arCrc = AV13itemA.gxTv_SdtItem_Crc ;
			AV20arDate = AV13itemA.gxTv_SdtItem_Fecha ;
			AV18arSize = AV13itemA.gxTv_SdtItem_Size ;
			if ( AV16useCol == 1 )
			{
				// For archive entries the counterpart is searched among the class files.
				AV14itemB = com.genexus.gx.deployment.DeploymentCheck.findItem(com.genexus.gx.deployment.DeploymentCheck.allClasses, AV7localCl, AV13itemA);
				/* Execute user subroutine: S132 */
				S132 ();
				if (returnInSub)
				{
					return;
				}
				AV25arType = AV27tmpTyp ;
			}
			/* Load Method */
			subSubarchive.loadCommand();
			AV36GXV2++;
		}
		// Archive-side shown-row count, the counterpart of AV30locCan.
		AV29arCant = AV8archive.size() ;
	}

	protected void  closeCursors24( )
	{
	}

	/**
	 * Builds the whole window: the panel, both path boxes, the checkbox, the two five-column
	 * grids, four counter boxes, eleven buttons and eight labels, then sets the tab order.
	 */
	protected void screen()
	{
		// The panel spans the form's 947 by 437 size given by getFrmWidth and getFrmHeight.
		GXPanel1 = new GXPanel( this ,3 , 21 , 947 , 437); 
		this.setIBackground( UIFactory.getColor(15) );
		this.setIForeground( UIFactory.getColor(6) );
		GXPanel1.refreshFrame();
		// The last argument binds the control to the variable named "AV6Archive";
		// setCurrentGXCursor and the color callbacks identify controls by these names.
		edtavArchive = new GUIObjectString ( new GXEdit( 255 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 31, 29, 350, 21, GXPanel1, false,2, GXTypeConstants.VARCHAR, false,true), GXPanel1,  31, 29, 350, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV6Archive"); 
		((GXEdit)((GUIObject)edtavArchive).getGXComponent()).setAlignment(0);
		((GUIObject)edtavArchive).addFocusListener(this);
		((GUIObject)edtavArchive).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		edtavClassesdir = new GUIObjectString ( new GXEdit( 80 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 548, 32, 350, 21, GXPanel1, false,2, GXTypeConstants.VARCHAR, false,true), GXPanel1,  548, 32, 350, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), true, "AV5Classes"); 
		((GXEdit)((GUIObject)edtavClassesdir).getGXComponent()).setAlignment(0);
		((GUIObject)edtavClassesdir).addFocusListener(this);
		((GUIObject)edtavClassesdir).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		// Checkbox whose checked value is 1 and unchecked value is 0, matching the values
		// AV16useCol takes.
		chkavUsecolors = new GUIObjectByte ( new GXCheckBox( GXPanel1, "Use Colors" , new Byte( (byte) 1 ) , new Byte( (byte) 0 ) ) , GXPanel1, 443, 54, 91, 16, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0, 9) , true, "AV16useCol"); 
		((GUIObject)chkavUsecolors).addFocusListener(this);
		((GUIObject)chkavUsecolors).addItemListener(this);
		((GUIObject)chkavUsecolors).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		// Archive grid with columns at indexes 0 to 4: Type (1 char), File (40), Date, CRC (10)
		// and Size; sorting on header click is turned on.
		addSubfile(subSubarchive = new GXSubfile ( new DeploymentCheck_load24( this, this), new DeploymentCheck_flow24( this, this), true, new GXColumnDefinition[] { new GXColumnDefinition( new GUIObjectString ( new GXEdit( 1 , "X" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 46, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 45, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV25arType") ,  "Type", UIFactory.getColor(18), UIFactory.getColor (15), 45, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectString ( new GXEdit( 40 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 311, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 310, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV17arNomb") ,  "File", UIFactory.getColor(18), UIFactory.getColor (15), 310, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectDate ( new GXEdit( 8 , "99/99/99" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 64, 19, GXPanel1, false,0, GXTypeConstants.DATE, false,false), null,  0, 0, 63, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV20arDate") ,  "Date", UIFactory.getColor(18), UIFactory.getColor (15), 63, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectString ( new GXEdit( 10 , "XXXXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 78, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 77, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV19arCrc") ,  "CRC", UIFactory.getColor(18), UIFactory.getColor (15), 77, UIFactory.getFont( "Courier" , 1, 8), false , false ) , new GXColumnDefinition( new GUIObjectInt ( new GXEdit( 8 , "ZZZZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 64, 19, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,false), null,  0, 0, 63, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV18arSize") ,  "Size", UIFactory.getColor(18), UIFactory.getColor (15), 63, UIFactory.getFont( "Courier" , 1, 8), false , false )}, 15, 18, GXPanel1, 11, 72, 459, 300, 18 ));
		((GXSubfileBase)subSubarchive).addActionListener(this);
		((GXSubfileBase)subSubarchive).addFocusListener(this);
		((GXSubfileBase)subSubarchive).setSortOnClick(true);
		((GXSubfileBase)subSubarchive).addItemListener(this);
		// Classes grid with the same column order; its CRC column holds 8 characters instead of
		// 10.
		addSubfile(subSubclasses = new GXSubfile ( new DeploymentCheck_load18( this, this), new DeploymentCheck_flow18( this, this), true, new GXColumnDefinition[] { new GXColumnDefinition( new GUIObjectString ( new GXEdit( 1 , "X" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 46, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 45, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV26locTyp") ,  "Type", UIFactory.getColor(18), UIFactory.getColor (15), 45, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectString ( new GXEdit( 40 , "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 312, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 311, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV22locNom") ,  "File", UIFactory.getColor(18), UIFactory.getColor (15), 311, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectDate ( new GXEdit( 8 , "99/99/99" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 64, 19, GXPanel1, false,0, GXTypeConstants.DATE, false,false), null,  0, 0, 63, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV24locDat") ,  "Date", UIFactory.getColor(18), UIFactory.getColor (15), 63, UIFactory.getFont( "Courier" , 1, 8), false , true ) , new GXColumnDefinition( new GUIObjectString ( new GXEdit( 8 , "XXXXXXXX" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 64, 19, GXPanel1, false,0, GXTypeConstants.CHAR, false,false), null,  0, 0, 63, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV23locCrc") ,  "CRC", UIFactory.getColor(18), UIFactory.getColor (15), 63, UIFactory.getFont( "Courier" , 1, 8), false , false ) , new GXColumnDefinition( new GUIObjectInt ( new GXEdit( 8 , "ZZZZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 0, 0, 64, 19, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,false), null,  0, 0, 63, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont( "Courier New", 0, 9), false, "AV21locSiz") ,  "Size", UIFactory.getColor(18), UIFactory.getColor (15), 63, UIFactory.getFont( "Courier" , 1, 8), false , false )}, 15, 18, GXPanel1, 481, 72, 459, 300, 18 ));
		((GXSubfileBase)subSubclasses).addActionListener(this);
		((GXSubfileBase)subSubclasses).addFocusListener(this);
		((GXSubfileBase)subSubclasses).setSortOnClick(true);
		((GXSubfileBase)subSubclasses).addItemListener(this);
		// Counter boxes are numeric edits with room for five digits; initialize disables them so
		// they only show values.
		edtavArcantfiles = new GUIObjectInt ( new GXEdit( 5 , "ZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 359, 401, 41, 17, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,true), GXPanel1,  359, 401, 41, 17, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0, 9) , true, "AV29arCant"); 
		((GXEdit)((GUIObject)edtavArcantfiles).getGXComponent()).setAlignment(1);
		((GUIObject)edtavArcantfiles).addFocusListener(this);
		((GUIObject)edtavArcantfiles).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		edtavLoccantfiles = new GUIObjectInt ( new GXEdit( 5 , "ZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 836, 401, 41, 17, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,true), GXPanel1,  836, 401, 41, 17, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0, 9) , true, "AV30locCan"); 
		((GXEdit)((GUIObject)edtavLoccantfiles).getGXComponent()).setAlignment(1);
		((GUIObject)edtavLoccantfiles).addFocusListener(this);
		((GUIObject)edtavLoccantfiles).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		// Total boxes sit to the right of the "|" separator labels, after the shown-row counts.
		edtavArtotcantfiles = new GUIObjectInt ( new GXEdit( 5 , "ZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 411, 402, 45, 17, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,true), GXPanel1,  411, 402, 45, 17, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0, 9) , true, "AV31arTotC"); 
		((GXEdit)((GUIObject)edtavArtotcantfiles).getGXComponent()).setAlignment(0);
		((GUIObject)edtavArtotcantfiles).addFocusListener(this);
		((GUIObject)edtavArtotcantfiles).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		edtavLoctotcantfiles = new GUIObjectInt ( new GXEdit( 5 , "ZZZZ9" , UIFactory.getFont( "Courier New" , 0, 9) , 887, 402, 48, 17, GXPanel1, false,0, GXTypeConstants.NUMERIC, false,true), GXPanel1,  887, 402, 48, 17, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier New" , 0, 9) , true, "AV32locTot"); 
		((GXEdit)((GUIObject)edtavLoctotcantfiles).getGXComponent()).setAlignment(0);
		((GUIObject)edtavLoctotcantfiles).addFocusListener(this);
		((GUIObject)edtavLoctotcantfiles).getGXComponent().setHelpId("HLP_WDeploymentCheck.htm");
		bttBtnselarchive = UIFactory.getGXButton( GXPanel1 , "..." , 387, 29, 21, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnselarchive.setTooltip("..."); 
		bttBtnselarchive.addActionListener(this);
		// Reprocess button; actionEventDispatch routes it to e14V012.
		bttbtt30 = UIFactory.getGXButton( GXPanel1 , "Reprocess" , 439, 29, 89, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttbtt30.setTooltip("Reprocess"); 
		bttbtt30.addActionListener(this);
		bttBtnsetclassdir = UIFactory.getGXButton( GXPanel1 , "..." , 904, 30, 21, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnsetclassdir.setTooltip("..."); 
		bttBtnsetclassdir.addActionListener(this);
		bttBtnarall = UIFactory.getGXButton( GXPanel1 , "All" , 15, 397, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnarall.setTooltip("All"); 
		bttBtnarall.addActionListener(this);
		bttBtnarequals = UIFactory.getGXButton( GXPanel1 , "Equals" , 101, 397, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnarequals.setTooltip("Equals"); 
		bttBtnarequals.addActionListener(this);
		bttBtnarunique = UIFactory.getGXButton( GXPanel1 , "Unique" , 187, 397, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnarunique.setTooltip("Unique"); 
		bttBtnarunique.addActionListener(this);
		bttBtnardiff = UIFactory.getGXButton( GXPanel1 , "Diff" , 273, 397, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnardiff.setTooltip("Diff"); 
		bttBtnardiff.addActionListener(this);
		bttBtnclaall = UIFactory.getGXButton( GXPanel1 , "All" , 498, 399, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnclaall.setTooltip("All"); 
		bttBtnclaall.addActionListener(this);
		bttBtnclaequals = UIFactory.getGXButton( GXPanel1 , "Equals" , 584, 399, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnclaequals.setTooltip("Equals"); 
		bttBtnclaequals.addActionListener(this);
		bttBtnclaunique = UIFactory.getGXButton( GXPanel1 , "Unique" , 670, 399, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtnclaunique.setTooltip("Unique"); 
		bttBtnclaunique.addActionListener(this);
		bttBtncladiff = UIFactory.getGXButton( GXPanel1 , "Diff" , 756, 399, 65, 23, UIFactory.getFont( "MS Shell Dlg" , 0, 8) );
		bttBtncladiff.setTooltip("Diff"); 
		bttBtncladiff.addActionListener(this);
		lbllbl6 = UIFactory.getLabel( GXPanel1 , "Archive" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 136, 11, 64, 13); 
		lbllbl3 = UIFactory.getLabel( GXPanel1 , "Class base path" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 612, 14, 136, 13); 
		lbllbl17 = UIFactory.getLabel( GXPanel1 , "Filters:" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 144, 378, 73, 13); 
		lbllbl16 = UIFactory.getLabel( GXPanel1 , "Filters:" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 608, 379, 73, 13); 
		lblLblf1 = UIFactory.getLabel( GXPanel1 , "Files:" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 374, 380, 55, 13); 
		lblLblf2 = UIFactory.getLabel( GXPanel1 , "Files:" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "Courier" , 1, 8) , false, 0 , 851, 380, 55, 13); 
		lblLblf3 = UIFactory.getLabel( GXPanel1 , "|" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "MS Sans Serif" , 2, 14) , false, 0 , 399, 395, 12, 29); 
		lblLblf4 = UIFactory.getLabel( GXPanel1 , "|" , 0, Integer.MAX_VALUE, UIFactory.getColor(8) , UIFactory.getFont( "MS Sans Serif" , 2, 14) , false, 0 , 876, 395, 12, 29); 
		// Tab order follows this array: path boxes, checkbox, both grids, counters, then buttons.
		focusManager.setControlList(new IFocusableControl[] { edtavArchive, edtavClassesdir, chkavUsecolors, subSubarchive, subSubclasses, edtavArcantfiles, edtavLoccantfiles, edtavArtotcantfiles, edtavLoctotcantfiles, bttBtnselarchive, bttbtt30, bttBtnsetclassdir, bttBtnarall, bttBtnarequals, bttBtnarunique, bttBtnardiff, bttBtnclaall, bttBtnclaequals, bttBtnclaunique, bttBtncladiff});
	}

	/**
	 * The archive grid gets the first focus.
	 */
	protected void  setFocusFirst( )
	{
		setFocus(subSubarchive, true);
	}

	public void reloadDynamicLists(int id)
	{
	}

	/**
	 * Copies the classes-side row variables into the current row object; used when appending rows
	 * and when writing an event's changes back.
	 */
	protected void  variablesToSubfile18( )
	{
		subudeploymentcheck19.setVlocType( AV26locTyp );
		subudeploymentcheck19.setVlocNombre( AV22locNom );
		subudeploymentcheck19.setVlocDate( AV24locDat );
		subudeploymentcheck19.setVlocCrc( AV23locCrc );
		subudeploymentcheck19.setVlocSize( AV21locSiz );
	}

	/**
	 * Reads the current classes row into the row variables, the reverse of variablesToSubfile18.
	 */
	protected void  subfileToVariables18( )
	{
		AV26locTyp = subudeploymentcheck19.getVlocType();
		AV22locNom = subudeploymentcheck19.getVlocNombre();
		AV24locDat = subudeploymentcheck19.getVlocDate();
		AV23locCrc = subudeploymentcheck19.getVlocCrc();
		AV21locSiz = subudeploymentcheck19.getVlocSize();
	}

	protected void  variablesToSubfile24( )
	{
		subudeploymentcheck25.setVarType( AV25arType );
		subudeploymentcheck25.setVarNombre( AV17arNomb );
		subudeploymentcheck25.setVarDate( AV20arDate );
		subudeploymentcheck25.setVarCrc( AV19arCrc );
		subudeploymentcheck25.setVarSize( AV18arSize );
	}

	protected void  subfileToVariables24( )
	{
		AV25arType = subudeploymentcheck25.getVarType();
		AV17arNomb = subudeploymentcheck25.getVarNombre();
		AV20arDate = subudeploymentcheck25.getVarDate();
		AV19arCrc = subudeploymentcheck25.getVarCrc();
		AV18arSize = subudeploymentcheck25.getVarSize();
	}

	/**
	 * Pushes paths, counters and the checkbox value into their controls; skipped once cleanup has
	 * run, when the controls are released.
	 */
	protected void VariablesToControls()
	{
		if (cleanedUp)
			return ;

		edtavClassesdir.setValue(AV5Classes);
		edtavArchive.setValue(AV6Archive);
		edtavArcantfiles.setValue(AV29arCant);
		chkavUsecolors.setValue(AV16useCol);
		edtavLoccantfiles.setValue(AV30locCan);
		edtavArtotcantfiles.setValue(AV31arTotC);
		edtavLoctotcantfiles.setValue(AV32locTot);
	}

	/**
	 * Reads every editable control back into its variable, the reverse of VariablesToControls,
	 * with the same cleanup guard.
	 */
	protected void ControlsToVariables()
	{
		if (cleanedUp)
			return ;

		AV5Classes = edtavClassesdir.getValue();
		if ( GXutil.strcmp(AV5Classes, "") != 0 )
		{
		}
		AV6Archive = edtavArchive.getValue();
		if ( GXutil.strcmp(AV6Archive, "") != 0 )
		{
		}
		AV29arCant = edtavArcantfiles.getValue();
		if ( AV29arCant != 0 )
		{
		}
		AV16useCol = chkavUsecolors.getValue();
		if ( AV16useCol != 0 )
		{
		}
		AV30locCan = edtavLoccantfiles.getValue();
		if ( AV30locCan != 0 )
		{
		}
		AV31arTotC = edtavArtotcantfiles.getValue();
		if ( AV31arTotC != 0 )
		{
		}
		AV32locTot = edtavLoctotcantfiles.getValue();
		if ( AV32locTot != 0 )
		{
		}
	}

	/**
	 * Context for events not tied to a grid row: only control values are read.
	 */
	protected void  eventNoLevelContext( )
	{
		ControlsToVariables();
	}

	/**
	 * Context for row-aware events: reads controls, then loads the selected row of each grid into
	 * the row variables, using a blank row for a grid with no valid selection.
	 */
	protected void  eventLevelContext( )
	{
		ControlsToVariables();
		// inValidElement guards the cast below; without a selection a fresh row keeps later writes
		// from landing on an arbitrary row.
		if (subSubclasses.inValidElement())
		{
			subudeploymentcheck19 = (com.genexus.gx.deployment.subudeploymentcheck19) subSubclasses.getCurrentElement() ;
		}
		else
		{
			subudeploymentcheck19 = new com.genexus.gx.deployment.subudeploymentcheck19() ;
		}
		subfileToVariables18();
		if (subSubarchive.inValidElement())
		{
			subudeploymentcheck25 = (com.genexus.gx.deployment.subudeploymentcheck25) subSubarchive.getCurrentElement() ;
		}
		else
		{
			subudeploymentcheck25 = new com.genexus.gx.deployment.subudeploymentcheck25() ;
		}
		subfileToVariables24();

	}

	/**
	 * Ends a row-aware event: writes the row variables back into both current row objects and
	 * redraws those grid lines.
	 */
	protected void  eventLevelResetContext( )
	{
		variablesToSubfile18();
		subSubclasses.refreshLineValue( subudeploymentcheck19 );
		variablesToSubfile24();
		subSubarchive.refreshLineValue( subudeploymentcheck25 );
	}

	/**
	 * Reloads the row variables from each grid's selected row, like eventLevelContext but without
	 * reading the other controls.
	 */
	protected void  reloadGridRow( )
	{
		if (subSubclasses.inValidElement())
		{
			subudeploymentcheck19 = (com.genexus.gx.deployment.subudeploymentcheck19) subSubclasses.getCurrentElement() ;
		}
		else
		{
			subudeploymentcheck19 = new com.genexus.gx.deployment.subudeploymentcheck19() ;
		}
		subfileToVariables18();
		if (subSubarchive.inValidElement())
		{
			subudeploymentcheck25 = (com.genexus.gx.deployment.subudeploymentcheck25) subSubarchive.getCurrentElement() ;
		}
		else
		{
			subudeploymentcheck25 = new com.genexus.gx.deployment.subudeploymentcheck25() ;
		}
		subfileToVariables24();
	}

	public void  setConditionalColor( boolean all , Object control )
	{
	}

	/**
	 * Maps each button to its event; clicks that come from either grid are ignored.
	 */
	protected void  actionEventDispatch( Object eventSource )
	{
		if (bttBtnsetclassdir.isEventSource(eventSource)) {
			e15V012 ();
			return;
		}
		if (bttBtnselarchive.isEventSource(eventSource)) {
			e16V012 ();
			return;
		}
		if (bttBtnclaall.isEventSource(eventSource)) {
			e17V012 ();
			return;
		}
		if (bttBtnclaequals.isEventSource(eventSource)) {
			e18V012 ();
			return;
		}
		if (bttBtnclaunique.isEventSource(eventSource)) {
			e19V012 ();
			return;
		}
		if (bttBtncladiff.isEventSource(eventSource)) {
			e20V012 ();
			return;
		}
		if (bttBtnarequals.isEventSource(eventSource)) {
			e22V012 ();
			return;
		}
		if (bttBtnarunique.isEventSource(eventSource)) {
			e23V012 ();
			return;
		}
		if (bttBtnardiff.isEventSource(eventSource)) {
			e24V012 ();
			return;
		}
		if (bttBtnarall.isEventSource(eventSource)) {
			e21V012 ();
			return;
		}
		// Reprocess goes through e14V012, which reruns S122 without opening a dialog.
		if (bttbtt30.isEventSource(eventSource)) {
			e14V012 ();
			return;
		}
		if (subSubclasses.isEventSource(eventSource))
		{
			return;
		}
		if (subSubarchive.isEventSource(eventSource))
		{
			return;
		}
	}

	/**
	 * Records which bound variable the event came from, using the names given to the controls in
	 * screen().
	 */
	protected void  setCurrentGXCursor( Object eventSource )
	{
		if (edtavClassesdir.isEventSource(eventSource))
		{
			setGXCursor( edtavClassesdir.getGXCursor());
			return;
		}
		if (edtavArchive.isEventSource(eventSource))
		{
			setGXCursor( edtavArchive.getGXCursor());
			return;
		}
		if (edtavArcantfiles.isEventSource(eventSource))
		{
			setGXCursor( edtavArcantfiles.getGXCursor());
			return;
		}
		if (chkavUsecolors.isEventSource(eventSource))
		{
			setGXCursor( chkavUsecolors.getGXCursor());
			return;
		}
		if (edtavLoccantfiles.isEventSource(eventSource))
		{
			setGXCursor( edtavLoccantfiles.getGXCursor());
			return;
		}
		if (edtavArtotcantfiles.isEventSource(eventSource))
		{
			setGXCursor( edtavArtotcantfiles.getGXCursor());
			return;
		}
		if (edtavLoctotcantfiles.isEventSource(eventSource))
		{
			setGXCursor( edtavLoctotcantfiles.getGXCursor());
			return;
		}
	}

	protected void  gotFocusEventDispatch( Object eventSource )
	{
	}

	protected void  focusEventDispatch( Object eventSource )
	{
	}

	/**
	 * Copies only the changed control's value into its variable, leaving the others untouched.
	 */
	protected void  updateAttributes( Object eventSource )
	{
		if (edtavClassesdir.isEventSource(eventSource))
		{
			AV5Classes = edtavClassesdir.getValue();
			if ( GXutil.strcmp(AV5Classes, "") != 0 )
			{
			}
			return;
		}
		if (edtavArchive.isEventSource(eventSource))
		{
			AV6Archive = edtavArchive.getValue();
			if ( GXutil.strcmp(AV6Archive, "") != 0 )
			{
			}
			return;
		}
		if (edtavArcantfiles.isEventSource(eventSource))
		{
			AV29arCant = edtavArcantfiles.getValue();
			if ( AV29arCant != 0 )
			{
			}
			return;
		}
		if (chkavUsecolors.isEventSource(eventSource))
		{
			AV16useCol = chkavUsecolors.getValue();
			if ( AV16useCol != 0 )
			{
			}
			return;
		}
		if (edtavLoccantfiles.isEventSource(eventSource))
		{
			AV30locCan = edtavLoccantfiles.getValue();
			if ( AV30locCan != 0 )
			{
			}
			return;
		}
		if (edtavArtotcantfiles.isEventSource(eventSource))
		{
			AV31arTotC = edtavArtotcantfiles.getValue();
			if ( AV31arTotC != 0 )
			{
			}
			return;
		}
		if (edtavLoctotcantfiles.isEventSource(eventSource))
		{
			AV32locTot = edtavLoctotcantfiles.getValue();
			if ( AV32locTot != 0 )
			{
			}
			return;
		}
	}

	/**
	 * Only the coloring checkbox raises an item event with an effect here.
	 */
	protected void  itemEventDispatch( Object eventSource )
	{
		if (chkavUsecolors.isEventSource(eventSource)) {
			e25V012 ();
			return;
		}
	}

	public  void  mouseEventDispatch( Object eventSource ,int modifier )
	{
	}

	/**
	 * Lets the base class handle the Enter key; other keys are reported as not handled.
	 */
	public  boolean  keyEventDispatch( Object eventSource ,int keyCode )
	{
		if (triggerEventEnter(eventSource, keyCode)) return true;
		return false;
	}

	public  boolean  contextItemDispatch( Object eventSource ,String action )
	{
		return false;
	}

	/**
	 * Makes the wdeploymentcheck class and the GXcfg configuration reachable from this class.
	 */
	public static Object refClasses( )
	{
		GXutil.refClasses(wdeploymentcheckClass==null?( wdeploymentcheckClass=classForName("com.genexus.gx.deployment.wdeploymentcheck")):wdeploymentcheckClass);
		return new GXcfg();
	}

	public boolean menuActionPerformed( String action )
	{
		return false;
	}

	public void refreshArray( String array )
	{
		if ( array.equals("GXv_char1") )
		{
		}
	}

	public void refreshSDT( String sdt )
	{
	}

	/**
	 * Tears the form down once: cleanedUp stops repeat runs, and exitExecuted keeps GXExit to a
	 * single call before the base and application cleanup.
	 */
	protected void  cleanup()
	{
		if (cleanedUp)
			return ;
		// The flag is set before GXExit runs, so a nested cleanup call made from inside it does
		// not start GXExit again.
		if (!exitExecuted)
		{
			exitExecuted = true;
			GXExit();
		}
		// Base-class cleanup comes before the application cleanup for this context and handle.
		super.cleanup();
		Application.cleanup(context, this, remoteHandle);
	}

	/**
	 * Sets every variable to its empty value and makes the grids and counters read-only; it uses
	 * the grids, so screen() must already have built them.
	 */
	public void  initialize( )
	{
		subudeploymentcheck19 = new com.genexus.gx.deployment.subudeploymentcheck19() ;
		subudeploymentcheck25 = new com.genexus.gx.deployment.subudeploymentcheck25() ;
		// Coloring starts off here; the start event e13V012 later sets it to 1.
		AV16useCol = (byte)(0) ;
		// The vectors must exist before e13V012 clears them and before DeploymentCheck.process
		// receives them.
		AV8archive = new Vector();
		AV7localCl = new Vector();
		AV6Archive = "" ;
		AV28defpat = "" ;
		AV5Classes = "" ;
		returnInSub = false ;
		// One slot is enough: each dialog call exchanges a single string.
		GXv_char1 = new String [1] ;
		AV9str = "" ;
		AV32locTot = 0 ;
		AV31arTotC = 0 ;
		AV27tmpTyp = "" ;
		AV35GXV1 = (short)(0) ;
		AV22locNom = "" ;
		AV23locCrc = "" ;
		AV21locSiz = 0 ;
		AV26locTyp = "" ;
		AV30locCan = 0 ;
		AV25arType = "" ;
		AV36GXV2 = (short)(0) ;
		AV17arNomb = "" ;
		AV19arCrc = "" ;
		AV18arSize = 0 ;
		AV29arCant = 0 ;
		AV13itemA = new com.genexus.gx.deployment.SdtItem();
		AV14itemB = new com.genexus.gx.deployment.SdtItem();
		// Dates start as the framework's null date rather than Java null.
		AV24locDat = GXutil.nullDate() ;
		AV20arDate = GXutil.nullDate() ;
		Gx_err = (short)(0) ;
		reloadDynamicLists(0);
		((GXSubfileBase)subSubarchive).getColumn(3).setEnabled( 0) ;
		((GXSubfileBase)subSubarchive).getColumn(2).setEnabled( 0) ;
		((GXSubfileBase)subSubarchive).getColumn(1).setEnabled( 0) ;
		((GXSubfileBase)subSubarchive).getColumn(4).setEnabled( 0) ;
		((GXSubfileBase)subSubarchive).getColumn(0).setEnabled( 0) ;
		((GXSubfileBase)subSubclasses).getColumn(3).setEnabled( 0) ;
		((GXSubfileBase)subSubclasses).getColumn(2).setEnabled( 0) ;
		((GXSubfileBase)subSubclasses).getColumn(1).setEnabled( 0) ;
		((GXSubfileBase)subSubclasses).getColumn(4).setEnabled( 0) ;
		((GXSubfileBase)subSubclasses).getColumn(0).setEnabled( 0) ;
		// Together with the column calls just above, which disable columns 0 to 4 of both grids,
		// this leaves only the path boxes, checkbox and buttons accepting input.
		edtavArcantfiles.setEnabled( 0 );
		edtavLoccantfiles.setEnabled( 0 );
		edtavArtotcantfiles.setEnabled( 0 );
		edtavLoctotcantfiles.setEnabled( 0 );
	}

	/**
	 * Resolves a class by name, turning a missing class into NoClassDefFoundError so callers need
	 * not handle a checked exception.
	 */
	static Class classForName( String className )
	{
		try
		{
			return Class.forName(className);
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

/*
 * A non-modal main window lists the objects of one chosen kind (workpanels, procedures, reports or
 * transactions) in a two-column grid, filtered by name and description, and runs the selected one.
 * At start E13V0Q2 restores the two filters and the kind from a properties file, and E15V0Q2 saves
 * them back when the window exits. The grid is loaded through Develop_load02 and driven through
 * Develop_flow02, which forward to the *_load02 and *_flow02 methods of the owning panel. E11V0Q2
 * walks the object list and copies each match into AV5Name/AV6Desc, and the grid then stores it as
 * a row. Edits to the filters and the kind combo lead to GXRefresh, and autoRefresh_flow02 reloads
 * only when the filters differ from those of the last load.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.DynamicExecute;
import com.genexus.ui.GUIObject;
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
import com.genexus.uifactory.ILabel;
import com.genexus.uifactory.UIFactory;
import com.genexus.util.FastVector;

/**
 * Grid rows are held in subudevelop02 elements, and the AV5Name/AV6Desc fields mirror the row an
 * event works on.
 */
public final  class udevelop extends GXWorkpanel
{
   /**
    * Stays 0 until an Application.init in E14V0Q2 or E18V0Q2 succeeds, then becomes 1 so later
    * runs skip it; a ClassNotFoundException leaves it 0, so the next run tries again.
    */
   protected byte AV20Init ;
   protected short Gx_err ;
   /* String */
   protected String cV10Condde ;
   protected String cV11Condna ;
   protected String cV9Tipo ;
   /**
    * Kind code from the combo: "W", "P" and "R" pick workpanels, procedures and reports in
    * E11V0Q2, and any other value, including "", falls through to transactions.
    */
   protected String AV9Tipo ;
   /**
    * Scratch copies of each list entry's name and description, used only while E11V0Q2 tests the
    * filters.
    */
   protected String AV7Name1 ;
   protected String AV8Desc1 ;
   protected String AV11Condna ;
   protected String GXt_char1 ;
   protected String AV10Condde ;
   protected String GXt_char2 ;
   /**
    * Name and description of the current row; E14V0Q2 passes AV5Name to DynamicExecute, so it must
    * already hold the selected row.
    */
   protected String AV5Name ;
   protected String AV6Desc ;
   /**
    * Properties file name, set in E13V0Q2 and reused by E15V0Q2 when saving.
    */
   protected String AV12Proper ;
   /* String array */
   protected String[] GXv_char3 ;
   /**
    * Filter values seen at the last focus event on each edit; E16V0Q2 and E17V0Q2 use them to skip
    * a refresh when nothing changed.
    */
   protected String AV14Ocondd ;
   protected String AV15Ocondn ;
   /**
    * Element the current event works on; eventLevelContext and reloadGridRow point it at the
    * grid's selected row, and loadToBuffer02 swaps it out for a moment.
    */
   protected subudevelop02 subudevelop02 ;
   protected GXPanel GXPanel1 ;
   protected GUIObjectString edtavCondname ;
   protected GUIObjectString edtavConddesc ;
   protected GUIObjectString cmbavTipo ;
   protected GXSubfile subControl ;
   protected ILabel lbllbl7 ;
   protected ILabel lbllbl9 ;
   /**
    * Lazily filled by classForName in main and the first constructor, so each name is looked up
    * only once.
    */
   static Class gxcfgClass	;
   static Class udevelopClass	;

   /**
    * Initializes the application with the GXcfg configuration class, builds the panel with remote
    * handle -1, registers it as the real main program and starts it.
    */
   public static void main( String args[] )
   {
      Application.init(gxcfgClass==null?(gxcfgClass=classForName(  "com.genexus.gx.deployment.GXcfg")):gxcfgClass);
      udevelop pgm = new udevelop (-1);
      Application.realMainProgram = pgm ;
      pgm.executeCmdLine(args);
   }

   public void executeCmdLine(String[] args)
   {
      execute();
   }

   public udevelop( int remoteHandle )
   {
      super(remoteHandle , new ModelContext(udevelopClass==null?(udevelopClass=classForName("com.genexus.gx.deployment.udevelop")):udevelopClass));
   }

   public udevelop( int remoteHandle ,
                    ModelContext context )
   {
      super( remoteHandle , context);
   }

   protected String getObjectName( )
   {
      return "Develop" ;
   }

   protected String getFrmTitle( )
   {
      return "Developer Menu" ;
   }

   protected GXMenuBar getMenuBar( )
   {
      return (GXMenuBar )new bdevelop(this) ;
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
      return 516 ;
   }

   protected int getFrmHeight( )
   {
      return 383 ;
   }

   protected String getHelpId( )
   {
      return "HLP_WDevelop.htm";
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
      return true;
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
      return 3 ;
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
      return "" ;
   }

   protected boolean getAutocenter( )
   {
      return false;
   }

   public void execute( )
   {
      execute_int();
   }

   private void execute_int( )
   {
      start();
   }

   protected void standAlone( )
   {
   }

   /**
    * Entry point for a grid load (via Develop_load02.runLoad): it resets the element buffer, then
    * E11V0Q2 emits one row per matching object.
    */
   public void runLoad_load02( ) throws GXLoadInterruptException
   {
      subudevelop02 = new subudevelop02() ;
      E11V0Q2( ) ;
   }

   /**
    * ControlsToVariables runs here and again inside GXRefreshCommand; standAlone is empty, so the
    * command writes the variables back to the controls and then refreshes the grid.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand() ;
   }

   protected void GXRefreshCommand( )
   {
      ControlsToVariables();
      standAlone();
      VariablesToControls();
      subControl.refresh() ;
   }

   protected void refreshEvent( )
   {
   }

   public boolean isLoadAtStartup_flow02( )
   {
      return true;
   }

   /**
    * Reloads when any of the three filters differs from its cV snapshot. Example: the name filter
    * goes from "" to "INV", strcmp is non-zero, the grid refreshes and cV11Condna becomes "INV",
    * so a second call with "INV" does nothing. The last operand cannot be true while
    * isLoadAtStartup_flow02 returns true.
    */
   public void autoRefresh_flow02( GXSubfile subfile ,
                                   boolean                  loadedFirstTime )
   {
      if ( ( GXutil.strcmp(AV10Condde, cV10Condde) != 0 ) || ( GXutil.strcmp(AV11Condna, cV11Condna) != 0 ) || ( GXutil.strcmp(AV9Tipo, cV9Tipo) != 0 ) || (!loadedFirstTime && !isLoadAtStartup_flow02()) )
      {
         subfile.refresh();
         resetSubfileConditions_flow02();
      }
   }

   public void resetSubfileConditions_flow02( )
   {
      cV10Condde = AV10Condde ;
      cV11Condna = AV11Condna ;
      cV9Tipo = AV9Tipo ;
   }

   public GXSubfileElement getNewSubfileElement_flow02( )
   {
      return (GXSubfileElement) new subudevelop02() ;
   }

   public boolean getSearch_flow02( GXSubfileElement subfileElement )
   {
      return true ;
   }

   public void setConditionalColor_flow02( GUIObject comp ,
                                           GXSubfileElement element )
   {
   }

   /**
    * A cell accepts input only while active, whatever the column or element.
    */
   public boolean getNoaccept_flow02( int col ,
                                      GXSubfileElement element ,
                                      boolean                  active )
   {
      return !active;
   }

   public void refresh_flow02( )
   {
      GXRefreshCommand02() ;
   }

   /**
    * Unlike GXRefreshCommand, this only pulls control values into variables and does not reload
    * the grid.
    */
   protected void GXRefreshCommand02( )
   {
      ControlsToVariables();
   }

   /**
    * Builds a fresh element from AV5Name/AV6Desc and appends it to the grid. The previous element
    * is saved and restored, so the element held by the current event context is not replaced by
    * the new row.
    */
   public void loadToBuffer02( )
   {
      subudevelop02 oAux = subudevelop02 ;
      subudevelop02 = new subudevelop02() ;
      variablesToSubfile02() ;
      subControl.addElement(subudevelop02) ;
      subudevelop02 = oAux ;
   }

   /**
    * Hides the AS/400 menu item when the ODBC_CALLS client preference is off, then picks the
    * object list from AV9Tipo.
    */
   private void E11V0Q2( ) throws GXLoadInterruptException
   {
      if (!Application.getClientPreferences().getODBC_CALLS())
      {
         super.menuBar.getMenuItem("id_as400_sp").setVisible(false);
      }
      FastVector vec;
      if (GXutil.strcmp(AV9Tipo, "W") == 0)
      {
         vec = GenexusObjects.getWorkpanels() ;
      }
      else
      {
         if (GXutil.strcmp(AV9Tipo, "P") == 0)
         {
            vec = GenexusObjects.getProcedures() ;
         }
         else
         {
            if (GXutil.strcmp(AV9Tipo, "R") == 0)
            {
               vec = GenexusObjects.getReports() ;
            }
            else
            {
               vec = GenexusObjects.getTransactions() ;
            }
         }
      }
      // Each entry must be a GenexusObjectsInfo, or the cast throws.
      for ( int i = 0 ; i < vec.size() ; i++ )
      {
         AV7Name1 = ((GenexusObjectsInfo )vec.elementAt( i ) ).name ;
         AV8Desc1 = ((GenexusObjectsInfo )vec.elementAt( i ) ).description ;
         // An entry passes when each filter is empty or matches, and both must pass. A filter is
         // trimmed, upper-cased, prefixed with "%" and padded on the right with "%" to 255
         // characters, then matched with like against the upper-cased field. Example: " inv "
         // becomes "%INV%%…", which matches "CUSTINVOICE" in a case-insensitive contains test.
         if ( ( GXutil.strcmp(AV11Condna, "") == 0 || GXutil.like( GXutil.upper( AV7Name1), GXutil.padr("%"+GXutil.ltrim( GXutil.rtrim( GXutil.upper( AV11Condna))), 255, "%") )) && ( GXutil.strcmp(AV10Condde, "") == 0 || GXutil.like( GXutil.upper( AV8Desc1), GXutil.padr("%"+GXutil.ltrim( GXutil.rtrim( GXutil.upper( AV10Condde))), 255, "%") )) )
         {
            AV5Name = AV7Name1 ;
            AV6Desc = AV8Desc1 ;
            // The row values are read from AV5Name and AV6Desc, so both must be set before this
            // call.
            subControl.loadCommand() ;
         }
      }
   }

   protected void closeCursors02( )
   {
   }

   /**
    * Fired when the kind combo's selection changes, through itemEventDispatch; the refresh
    * re-reads the controls, including the new AV9Tipo.
    */
   public void E12V0Q2( )
   {
      eventLevelContext();
      GXRefresh();
   }

   protected void GXStart( )
   {
      E13V0Q2( ) ;
   }

   /**
    * Start event: it restores the description filter, the name filter and the kind in that order,
    * each seeded with its current value through GXv_char3 and then shown in its control.
    */
   public void E13V0Q2( )
   {
      eventNoLevelContext() ;
      AV12Proper = "developer.properties" ;
      GXv_char3[0] = AV10Condde ;
      GXutil.readProperty( AV12Proper, "CondDesc", GXv_char3);
      udevelop.this.AV10Condde = GXv_char3[0] ;
      ((GUIObject) edtavConddesc).setValue( AV10Condde );
      ((GUIObject) edtavConddesc).setValue( AV10Condde );
      GXv_char3[0] = AV11Condna ;
      GXutil.readProperty( AV12Proper, "CondName", GXv_char3);
      udevelop.this.AV11Condna = GXv_char3[0] ;
      ((GUIObject) edtavCondname).setValue( AV11Condna );
      ((GUIObject) edtavCondname).setValue( AV11Condna );
      GXv_char3[0] = AV9Tipo ;
      GXutil.readProperty( AV12Proper, "Type", GXv_char3);
      udevelop.this.AV9Tipo = GXv_char3[0] ;
      ((GUIObject) cmbavTipo).setValue( AV9Tipo );
      ((GUIObject) cmbavTipo).setValue( AV9Tipo );
   }

   public void GXEnter( )
   {
      E14V0Q2( ) ;
   }

   /**
    * Runs the selected row's object. Before the first successful run it clears the developer-menu
    * flag and initializes the application with the class GXutil.getClassName gives for the
    * lower-cased name; if that class is missing, the flag is set back to true. Every call then
    * dynamically executes AV5Name, and eventLevelResetContext writes the row variables back into
    * the grid line.
    */
   public void E14V0Q2( )
   {
      eventLevelContext();
      if ( AV20Init == 0 )
      {
         try
         {
            ApplicationContext.getInstance().setDeveloperMenu(false);
            Application.init( Class.forName(GXutil.getClassName(AV5Name.toLowerCase())));
            AV20Init = 1 ;
         }
         catch ( ClassNotFoundException e )
         {
            ApplicationContext.getInstance().setDeveloperMenu(true);
         }
      }
      DynamicExecute.dynamicExecute( super.remoteHandle, AV5Name);
      eventLevelResetContext();
   }

   protected void GXExit( )
   {
      E15V0Q2( ) ;
   }

   /**
    * Exit event: it saves the description filter, the name filter and the kind under the same keys
    * E13V0Q2 reads.
    */
   public void E15V0Q2( )
   {
      eventLevelContext();
      GXutil.saveProperty( AV12Proper, "CondDesc", AV10Condde);
      GXutil.saveProperty( AV12Proper, "CondName", AV11Condna);
      GXutil.saveProperty( AV12Proper, "Type", AV9Tipo);
   }

   /**
    * Refreshes only when the description filter changed since the last focus event on its edit.
    * Example: two focus events with "ABC" cause one refresh, because AV14Ocondd holds "ABC" after
    * the first.
    */
   public void E16V0Q2( )
   {
      eventLevelContext();
      if ( GXutil.strcmp(AV14Ocondd, AV10Condde) != 0 )
      {
         GXRefresh();
      }
      AV14Ocondd = AV10Condde ;
   }

   /**
    * Same test as E16V0Q2 for the name filter, using AV15Ocondn.
    */
   public void E17V0Q2( )
   {
      eventLevelContext();
      if ( GXutil.strcmp(AV15Ocondn, AV11Condna) != 0 )
      {
         GXRefresh();
      }
      AV15Ocondn = AV11Condna ;
   }

   /**
    * Runs the fixed object "crtjdbccalls" with the same one-time initialization as E14V0Q2. That
    * overwrites AV5Name, so reloadGridRow copies the selected row back into the row variables
    * afterwards.
    */
   public void E18V0Q2( )
   {
      eventLevelContext();
      AV5Name = "crtjdbccalls" ;
      if ( AV20Init == 0 )
      {
         try
         {
            ApplicationContext.getInstance().setDeveloperMenu(false);
            Application.init( Class.forName(GXutil.getClassName(AV5Name.toLowerCase())));
            AV20Init = 1 ;
         }
         catch ( ClassNotFoundException e )
         {
            ApplicationContext.getInstance().setDeveloperMenu(true);
         }
      }
      DynamicExecute.dynamicExecute( super.remoteHandle, AV5Name);
      reloadGridRow();
   }

   /**
    * Opens the export panel with this panel's remote handle and context.
    */
   public void E19V0Q2( )
   {
      eventLevelContext();
      wexport Gx_wexport = new wexport (super.remoteHandle, super.context) ;
      Gx_wexport.execute();
   }

   /**
    * Builds the form. The controls are bound by name to AV11Condna, AV10Condde and AV9Tipo, and
    * the combo codes P, R, W and T match the branches in E11V0Q2.
    */
   protected void screen( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 516, 383);
      setIBackground( UIFactory.getColor(15) );
      setIForeground( UIFactory.getColor(6) );
      GXPanel1.refreshFrame() ;
      edtavCondname = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 42, 10, 220, 21,GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 42, 10, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV11Condna");
      ((GXEdit) edtavCondname.getGXComponent()).setAlignment(0);
      edtavCondname.addFocusListener(this);
      ((GUIObject) edtavCondname).getGXComponent().setHelpId("HLP_WDevelop.htm");
      edtavConddesc = new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 264, 10, 220, 21,GXPanel1, false, 2, GXTypeConstants.CHAR, false, true), GXPanel1, 264, 10, 220, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV10Condde");
      ((GXEdit) edtavConddesc.getGXComponent()).setAlignment(0);
      edtavConddesc.addFocusListener(this);
      ((GUIObject) edtavConddesc).getGXComponent().setHelpId("HLP_WDevelop.htm");
      cmbavTipo = new GUIObjectString ( new GXComboBox(GXPanel1), GXPanel1, 91, 47, 103, 21, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), true, "AV9Tipo");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("P", "Procedures");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("R", "Reports");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("W", "Workpanel");
      ((GXComboBox) cmbavTipo.getGXComponent()).addItem("T", "Transaction");
      cmbavTipo.addFocusListener(this);
      cmbavTipo.addItemListener(this);
      ((GUIObject) cmbavTipo).getGXComponent().setHelpId("HLP_WDevelop.htm");
      // Grid with two read-only columns bound to AV5Name and AV6Desc; loading goes through
      // Develop_load02 and refresh logic through Develop_flow02, and clicking a header sorts the
      // rows.
      addSubfile( subControl = new GXSubfile( new Develop_load02( this , this), new Develop_flow02( this , this), false, new GXColumnDefinition [] {
         new GXColumnDefinition(new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 218, 19,GXPanel1, false, 0, GXTypeConstants.CHAR, false, false), null, 0, 0, 217, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), false, "AV5Name"), "Name", UIFactory.getColor(18), UIFactory.getColor(15), 217, UIFactory.getFont ("MS Sans Serif",1,8), false, true ),
         new GXColumnDefinition(new GUIObjectString ( new GXEdit(30, "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", UIFactory.getFont("Courier New", 0, 9), 0, 0, 218, 19,GXPanel1, false, 0, GXTypeConstants.CHAR, false, false), null, 0, 0, 217, 18, UIFactory.getColor(5), UIFactory.getColor(8), UIFactory.getFont("Courier New", 0, 9), false, "AV6Desc"), "Description", UIFactory.getColor(18), UIFactory.getColor(15), 217, UIFactory.getFont ("MS Sans Serif",1,8), false, true )
      }, 14, 18, GXPanel1, 21, 85, 473, 284, 18));
      subControl.addActionListener(this);
      subControl.addFocusListener(this);
      ((GXSubfileBase )subControl).setSortOnClick( true);
      lbllbl7 = UIFactory.getLabel(GXPanel1, "Filter", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont ("MS Sans Serif", 1, 8), false, 0, 8, 14, 29, 13);
      lbllbl9 = UIFactory.getLabel(GXPanel1, "Object type :", 0, Integer.MAX_VALUE, UIFactory.getColor(8), UIFactory.getFont ("MS Sans Serif", 1, 8), false, 0, 11, 51, 74, 13);
      // Tab order: name filter, description filter, kind combo, then the grid.
      super.focusManager.setControlList(new IFocusableControl [] {edtavCondname, edtavConddesc, cmbavTipo, subControl});
   }

   /**
    * The grid gets the first focus, so Enter at once runs the selected row through
    * keyEventDispatch.
    */
   protected void setFocusFirst( )
   {
      setFocus(subControl, true);
   }

   public void reloadDynamicLists( int id )
   {
   }

   protected void variablesToSubfile02( )
   {
      subudevelop02.setVName(AV5Name);
      subudevelop02.setVDesc(AV6Desc);
   }

   protected void subfileToVariables02( )
   {
      AV5Name = subudevelop02.getVName() ;
      AV6Desc = subudevelop02.getVDesc() ;
   }

   /**
    * After cleanup the controls are no longer read or written, so both transfers return early.
    */
   protected void VariablesToControls( )
   {
      if (super.cleanedUp) { return  ;}
      ((GUIObject) edtavConddesc).setValue(AV10Condde) ;
      ((GUIObject) edtavCondname).setValue(AV11Condna) ;
      ((GUIObject) cmbavTipo).setValue(AV9Tipo) ;
   }

   protected void ControlsToVariables( )
   {
      if (super.cleanedUp) { return  ;}
      AV10Condde = edtavConddesc.getValue() ;
      AV11Condna = edtavCondname.getValue() ;
      AV9Tipo = cmbavTipo.getValue() ;
   }

   protected void eventNoLevelContext( )
   {
      ControlsToVariables() ;
   }

   /**
    * Pulls the filter values, then points subudevelop02 at the grid's selected row, or at a blank
    * element when none is valid, and copies its name and description into AV5Name/AV6Desc so the
    * event acts on that row.
    */
   protected void eventLevelContext( )
   {
      ControlsToVariables() ;
      if ( subControl.inValidElement() )
      {
         subudevelop02 = (subudevelop02 ) subControl.getCurrentElement() ;
      }
      else
      {
         subudevelop02 = new subudevelop02() ;
      }
      subfileToVariables02() ;
   }

   /**
    * Writes the row variables back into subudevelop02 and redraws that grid line, so changes made
    * during an event appear in the grid.
    */
   protected void eventLevelResetContext( )
   {
      variablesToSubfile02() ;
      subControl.refreshLineValue(subudevelop02);
   }

   /**
    * Same row selection as eventLevelContext but without reading the filter controls.
    */
   protected void reloadGridRow( )
   {
      if ( subControl.inValidElement() )
      {
         subudevelop02 = (subudevelop02 ) subControl.getCurrentElement() ;
      }
      else
      {
         subudevelop02 = new subudevelop02() ;
      }
      subfileToVariables02() ;
   }

   /**
    * An action from the grid runs the selected row, just as Enter does.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( subControl.isEventSource(eventSource) )
      {
         E14V0Q2( ) ;
         return  ;
      }
   }

   /**
    * Takes the cursor of whichever of the three input controls raised the event, and leaves it
    * unchanged for any other source.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) edtavConddesc).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavConddesc).getGXCursor());
         return  ;
      }
      if ( ((GUIObject) edtavCondname).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavCondname).getGXCursor());
         return  ;
      }
      if ( ((GUIObject) cmbavTipo).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) cmbavTipo).getGXCursor());
         return  ;
      }
   }

   protected void gotFocusEventDispatch( Object eventSource )
   {
   }

   /**
    * Focus events from the two filter edits lead to the change checks in E16V0Q2 and E17V0Q2; the
    * combo is handled by itemEventDispatch instead.
    */
   protected void focusEventDispatch( Object eventSource )
   {
      if ( ((GUIObject) edtavConddesc).isEventSource(eventSource) )
      {
         E16V0Q2( ) ;
         return  ;
      }
      if ( ((GUIObject) edtavCondname).isEventSource(eventSource) )
      {
         E17V0Q2( ) ;
         return  ;
      }
   }

   /**
    * Copies only the value of the control that raised the event into its variable.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( ((GUIObject) edtavConddesc).isEventSource(eventSource) )
      {
         AV10Condde = edtavConddesc.getValue() ;
         return  ;
      }
      if ( ((GUIObject) edtavCondname).isEventSource(eventSource) )
      {
         AV11Condna = edtavCondname.getValue() ;
         return  ;
      }
      if ( ((GUIObject) cmbavTipo).isEventSource(eventSource) )
      {
         AV9Tipo = cmbavTipo.getValue() ;
         return  ;
      }
   }

   protected void itemEventDispatch( Object eventSource )
   {
      if ( ((GUIObject) cmbavTipo).isEventSource(eventSource) )
      {
         E12V0Q2( ) ;
         return  ;
      }
   }

   public void mouseEventDispatch( Object eventSource ,
                                   int modifier )
   {
   }

   /**
    * Enter runs the selected row and reports the key as handled; other keys return false.
    */
   public boolean keyEventDispatch( Object eventSource ,
                                    int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode))
      {
         E14V0Q2( ) ;
         return true;
      }
      return false;
   }

   public static Object refClasses( )
   {
      new wdevelop(0);
      return new GXcfg();
   }

   /**
    * Routes the two menu commands and returns false for unknown ones.
    */
   public boolean menuActionPerformed( String actionCommand )
   {
      if ( GXutil.strcmp(actionCommand, "id_as400_sp") == 0 )
      {
         E18V0Q2( ) ;
         return true ;
      }
      else if ( GXutil.strcmp(actionCommand, "id_export") == 0 )
      {
         E19V0Q2( ) ;
         return true ;
      }
      return false ;
   }

   public void refreshArray( String array )
   {
      if ( array.equals("GXv_char3") )
      {
      }
   }

   /**
    * GXExit saves the filters before the base cleanup, and the cleanedUp check makes any repeat
    * call return at once.
    */
   protected void cleanup( )
   {
      if (this.cleanedUp) {return  ;}
      GXExit() ;
      super.cleanup();
      Application.cleanup(super.context, this, super.remoteHandle);
   }

   /**
    * Sets every string to "" so the strcmp and filter tests start from empty values; GXv_char3
    * gets the single slot E13V0Q2 needs, and AV20Init starts at 0 so the first run initializes.
    */
   public void initialize( )
   {
      subudevelop02 = new subudevelop02() ;
      cV10Condde = "" ;
      cV11Condna = "" ;
      cV9Tipo = "" ;
      AV9Tipo = "" ;
      AV7Name1 = "" ;
      AV8Desc1 = "" ;
      AV11Condna = "" ;
      GXt_char1 = "" ;
      AV10Condde = "" ;
      GXt_char2 = "" ;
      AV5Name = "" ;
      AV6Desc = "" ;
      AV12Proper = "" ;
      GXv_char3 = new String [1] ;
      AV20Init = (byte)(0) ;
      AV14Ocondd = "" ;
      AV15Ocondn = "" ;
      reloadDynamicLists(0) ;
      Gx_err = (short)(0) ;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
    * inline in main and the constructor without a try block.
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

   /**
    * Adapter the grid calls for refresh and row decisions; each method forwards to the matching
    * *_flow02 method of _sf, and refreshScreen writes the variables back to the controls.
    */
   public final static class Develop_flow02 extends GXSubfileFlowBase implements GXSubfileFlow
   {
      private final udevelop owner;
      udevelop _sf;

      public Develop_flow02( udevelop owner ,
                             udevelop uType )
      {
         this.owner = owner;
         _sf = uType;
      }

      public boolean isLoadAtStartup( )
      {
         return _sf.isLoadAtStartup_flow02();
      }

      public void autoRefresh( GXSubfile subfile ,
                               boolean                  loadedFirstTime )
      {
         _sf.autoRefresh_flow02(subfile, loadedFirstTime) ;
      }

      public void resetSubfileConditions( )
      {
         _sf.resetSubfileConditions_flow02() ;
      }

      public GXSubfileElement getNewSubfileElement( )
      {
         return _sf.getNewSubfileElement_flow02() ;
      }

      public void refreshScreen( )
      {
         _sf.VariablesToControls() ;
      }

      public boolean getSearch( GXSubfileElement subfileElement )
      {
         return _sf.getSearch_flow02(subfileElement) ;
      }

      public void setConditionalColor( GUIObject comp ,
                                       GXSubfileElement element )
      {
         _sf.setConditionalColor_flow02(comp, element) ;
      }

      public boolean getNoaccept( int col ,
                                  GXSubfileElement element ,
                                  boolean                  active )
      {
         return _sf.getNoaccept_flow02(col, element, active) ;
      }

      public void refresh( )
      {
         _sf.refresh_flow02() ;
      }

   }

   /**
    * Adapter the grid calls to load rows; runLoad fills the grid through E11V0Q2, loadToBuffer
    * stores one row, and closeCursors does nothing.
    */
   public final static class Develop_load02 extends GXLoadProducer
   {
      private final udevelop owner;
      udevelop _sf ;

      public Develop_load02( udevelop owner ,
                             udevelop uType )
      {
         this.owner = owner;
         _sf = uType;
      }

      public void loadToBuffer( )
      {
         _sf.loadToBuffer02() ;
      }

      public void runLoad( ) throws GXLoadInterruptException
      {
         _sf.runLoad_load02() ;
      }

      public void closeCursors( )
      {
         _sf.closeCursors02() ;
      }

   }

}

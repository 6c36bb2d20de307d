/*
 * Desktop window that monitors a remote server through one ClientAdmin client. It connects to a
 * host and port, fills a namespace combo, lists the users of the chosen namespace in a grid (id,
 * protocol, IP, connect time, idle seconds) and shows namespace and server totals. It also offers
 * disconnect, namespace reset, shutdown and pool information windows. Screen values live in the AV
 * fields: ControlsToVariables and VariablesToControls move them to and from the controls, and grid
 * rows pass through the subumonitor07 element. Two inner adapters forward the grid's load and flow
 * callbacks to panel methods, and the dispatch methods route button, item, focus, key and menu
 * events to the E handlers. AV25Connec and AV32Shut coordinate whether a refresh or load may
 * contact the server.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.GXTypeConstants;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.Preferences;
import com.genexus.distributed.AdminUserInfo;
import com.genexus.distributed.ClientAdmin;
import com.genexus.ui.GUIObject;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectShort;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXCheckBox;
import com.genexus.ui.GXColumnDefinition;
import com.genexus.ui.GXComboBox;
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

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

public final  class umonitor extends GXWorkpanel
{
   /**
    * Adapter handed to the grid in screen as its load producer. Each callback forwards to the
    * panel method with the 07 suffix, so the loading logic lives in the panel and can use its
    * fields directly.
    */
   public final class Monitor_load07 extends GXLoadProducerAll
   
   {
      public Monitor_load07( umonitor parent )
      {
           _sf = parent;
      }
   
   
      public void loadToBuffer()
      {
        _sf.loadToBuffer07();
      }
   
      public void runLoad() throws GXLoadInterruptException
      {
        _sf.runLoad_load07();
      }
      
      public void closeCursors()
      {
        _sf.closeCursors07();
      }
   
      private umonitor _sf;
   }
   
   /**
    * Flow adapter for the same grid. Questions about startup loading, new elements, search,
    * colouring, editability and refresh go to the matching _flow07 method. The exception is
    * refreshScreen, which pushes the panel fields straight to the controls.
    */
   public final class Monitor_flow07 extends GXSubfileFlowBase implements GXSubfileFlow
   
   {
      public Monitor_flow07( umonitor parent )
      {
           _sf = parent;
      }
   
      public boolean isLoadAtStartup()
      {
        return _sf.isLoadAtStartup_flow07();
      }
   
      public void autoRefresh( GXSubfile subfile , boolean loadedFirstTime )
      {
        _sf.autoRefresh_flow07(subfile, loadedFirstTime);
      }
   
      public void resetSubfileConditions()
      {
        _sf.resetSubfileConditions_flow07();
      }
   
      public GXSubfileElement getNewSubfileElement()
      {
        return _sf.getNewSubfileElement_flow07();
      }
   
      public void refreshScreen()
      {
        _sf.VariablesToControls();
      }
   
      public boolean getSearch( GXSubfileElement subfileElement )
      {
        return _sf.getSearch_flow07( subfileElement );
      }
   
      public void setConditionalColor( com.genexus.ui.GUIObject comp , GXSubfileElement el )
      {
        _sf.setConditionalColor_flow07( comp , el );
      }
   
      public boolean getNoaccept( int col , GXSubfileElement el , boolean keyPress )
      {
        return _sf.getNoaccept_flow07( col , el , keyPress );
      }
   
      public void refresh()
      {
        _sf.refresh_flow07();
      }
   
      private umonitor _sf;
   }
   
   /**
    * Initialises the application with the configuration class, which is cached in gxcfgClass after
    * the first lookup. It then builds the panel with remote handle -1, registers it as the real
    * main program and runs it.
    */
   public static void main( String args[] )
   {
     // Going through loadClass turns a missing class into NoClassDefFoundError, so this expression
     // needs no try block.
     Application.init(gxcfgClass==null?(gxcfgClass=loadClass("com.genexus.gx.deployment.GXcfg")):gxcfgClass);
     umonitor pgm = new umonitor (-1);
     Application.realMainProgram = pgm;
     pgm.executeCmdLine(args);
   }
   
   /**
    * Arguments are passed in but not read; execute reaches start() through execute_int.
    */
   public void executeCmdLine(String args[])
   {
   
   
      execute();
   }
   
   /**
    * Builds its own ModelContext from this panel's class object, which is looked up once and then
    * reused from umonitorClass.
    */
   public umonitor( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(umonitorClass==null?(umonitorClass=loadClass("com.genexus.gx.deployment.umonitor")):umonitorClass) );
   }
   
   /**
    * For callers that already hold a context to share with this panel.
    */
   public umonitor( int remoteHandle , ModelContext context )
   {
      super( remoteHandle , context);
   }
   
   /**
    * The overrides from here down to getAutocenter describe the window itself; none of them reads
    * or changes panel state.
    */
   protected String getObjectName( )
   {
      return "Monitor";
   }
   
   protected String getFrmTitle( )
   {
      return "GeneXus Application Server Monitor";
   }
   
   /**
    * A new bar is built on each call. E13V0S2 later renames items on super.menuBar by id and
    * menuActionPerformed matches ids such as ro_pool, so those ids must exist on this bar.
    */
   protected GXMenuBar getMenuBar( )
   {
      return new bmonitor(this);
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
      return 652;
   }
   
   protected int getFrmHeight( )
   {
      return 405;
   }
   
   protected String getHelpId( )
   {
      return "HLP_WMonitor.htm";
   }
   
   protected int getFrmBackground( )
   {
      return UIFactory.getColor(15);
   }
   
   protected int getFrmForeground( )
   {
      return UIFactory.getColor(6);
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
      return false;
   }
   
   public void execute( )
   {
      this.execute_int();
   }
   
   private void execute_int( )
   {
      start();
   }
   
   /**
    * Empty hook that GXRefreshCommand runs between reading the controls and writing them back.
    */
   protected void standAlone( )
   {
   }
   
   /**
    * Load entry reached through Monitor_load07.runLoad. It gives the panel a fresh row element
    * before E11V0S2 queries the server and buffers one row per user.
    */
   public void runLoad_load07() throws GXLoadInterruptException
   {
      subumonitor07 = new subumonitor07();
   
      E11V0S2 ();
   }
   
   /**
    * Refresh used by Connect, Refresh, namespace changes and after every admin action. The
    * controls are read into the fields, then GXRefreshCommand writes them back and asks the grid
    * to refresh.
    */
   protected void GXRefresh( )
   {
      ControlsToVariables();
      GXRefreshCommand();
   }
   
   protected void GXRefreshCommand( )
   {
      ControlsToVariables();
   
      standAlone();
   
      VariablesToControls();
      // Runs last, after VariablesToControls, so the controls already hold the current field
      // values when the grid refreshes; GXRefreshCommand07 rereads those same controls.
      subSubf.refresh();
   }
   
   protected void refreshEvent( )
   {
   }
   
   /**
    * Returns false, so the grid is told not to load at startup; autoRefresh_flow07 also uses this
    * value to choose its branch.
    */
   public boolean isLoadAtStartup_flow07( )
   {
      return false;
   }
   
   /**
    * Does nothing when the grid has just loaded for the first time; on later calls it refreshes
    * the given subfile and resets conditions. Because isLoadAtStartup_flow07 is false, only
    * loadedFirstTime picks the empty branch.
    */
   public void autoRefresh_flow07( GXSubfile subfile , boolean loadedFirstTime )
   {
      if (loadedFirstTime || isLoadAtStartup_flow07())
      {
      }
      else		// only refresh subfile
      {
         subfile.refresh();
         resetSubfileConditions_flow07();
      }
   }
   
   public void resetSubfileConditions_flow07( )
   {
   }
   
   /**
    * Supplies a blank element of the panel's row type whenever the grid asks for one.
    */
   public GXSubfileElement getNewSubfileElement_flow07( )
   {
      return new subumonitor07();
   }
   
   /**
    * Every element matches a search; the element is not inspected.
    */
   public boolean getSearch_flow07( GXSubfileElement subfileElement )
   {
      return true;
   }
   
   public void setConditionalColor_flow07( GUIObject comp , GXSubfileElement element )
   {
   }
   
   /**
    * The result depends only on where the call came from: true for calls not triggered by a key
    * press, false otherwise. The column and element are ignored.
    */
   public boolean getNoaccept_flow07( int col , GXSubfileElement element , boolean fromKeyPressed )
   {
      return (!fromKeyPressed);
   }
   
   /**
    * Flow refresh entry. GXRefreshCommand07 rereads the controls and runs E12V0S2, which
    * reconnects, rebuilds the namespace list and fetches the server total.
    */
   public void refresh_flow07()
   {
      GXRefreshCommand07();
   }
   
   protected void GXRefreshCommand07 (  )
   {
      ControlsToVariables() ;
   
   
      E12V0S2() ;
   }
   
   /**
    * Start hook; all startup work is done in E13V0S2.
    */
   protected void GXStart( )
   {
      E13V0S2 ();
   }
   
   /**
    * Startup event. It localises captions and messages from the client language, then sets the
    * default server, port, auto refresh flag and interval, and applies them through S112. Messages
    * default to English; the English captions come from screen and are replaced only for
    * Portuguese or Spanish.
    */
   public void E13V0S2()
   {
      eventNoLevelContext();
      // The code is lower-cased before comparing, so 'POR' or 'Por' choose Portuguese and 'SPA'
      // chooses Spanish; any other code falls through to the English branch.
      AV26Langua = Application.getClientPreferences().getLANGUAGE();
      lblStotal.setAutoresize(1);
      lblNstotal.setAutoresize(1);
      if ( GXutil.strcmp(GXutil.lower( AV26Langua), "por") == 0 )
      {
         lblSrv.setCaption("Servidor");
         lblPrt.setCaption("Porta");
         bttBtn1.setCaption("&Conectar");
         ((GUIObject) chkavAutoref).setCaption("Renovar Tela Autom\u00e1tico");
         // The column indices 1, 3 and 4 used below line up, counting from zero, with the
         // Protocol, Connected since and Secs idle columns built in screen. The Id and IP columns
         // keep their titles.
         lblInterval.setCaption("Intervalo (segundos)");
         ((GXSubfileBase) subSubf).getColumn(1).setTitle("Protocolo");
         ((GXSubfileBase) subSubf).getColumn(3).setTitle("Conectado Desde");
         ((GXSubfileBase) subSubf).getColumn(4).setTitle("Segs Inativo");
         bttDisconnect.setCaption("&Desconectar Usu\u00e1rio");
         bttRefre.setCaption("Renovar");
         bttShutdown.setCaption("Desligar &Servidor de Aplica\u00e7\u00f5es");
         bttReset.setCaption("Reiniciar &Namespace");
         bttRopi.setCaption("Inf&orma\u00e7\u00e3o Pool Leitura");
         bttRwpi.setCaption("Informa\u00e7\u00e3o Pool Leitura/&Grava\u00e7\u00e3o");
         lblStotal.setCaption("Total Servidor");
         lblNstotal.setCaption("Total Namespace");
         // AV27Msgdis is used by the disconnect confirmation, AV28Msgcan after a failed admin
         // call, AV29Msgact when users are connected, and AV30Msgsht for a shutdown with no users.
         // Every language branch sets all four.
         AV27Msgdis = "Tem certeza?";
         AV28Msgcan = "Nao \u00e9 poss\u00edvel conectar-se ao Servidor de Aplica\u00e7\u00f5es";
         AV29Msgact = "Existem conex\u00f5es ativas. Tem certeza?";
         AV30Msgsht = "Voc\u00ea quer realmente desligar o Servidor de Aplica\u00e7\u00f5es?";
         // Item ids must exist on the bar built by getMenuBar. The about entry is renamed twice:
         // once as a menu item and once as a toolbar tooltip.
         super.menuBar.getMenuItem("gx_file").setText("&Arquivo");
         super.menuBar.getMenuItem("gx_exit").setText("&Sair");
         super.menuBar.getMenuItem("gx_actions").setText("A\u00e7\u00f5&es");
         super.menuBar.getMenuItem("ro_pool").setText("Inf&orma\u00e7\u00e3o Pool Leitura");
         super.menuBar.getMenuItem("rw_pool").setText("Informa\u00e7\u00e3o Pool Leitura/&Grava\u00e7\u00e3o");
         super.menuBar.getMenuItem("reset_ns").setText("Reiniciar &Namespace");
         super.menuBar.getMenuItem("shut_down_as").setText("Desligar &Servidor de Aplica\u00e7\u00f5es");
         super.menuBar.getMenuItem("gx_help").setText("A&juda");
         super.menuBar.getMenuItem("gx_about").setText("&Sobre");
         super.menuBar.getToolbarItem("gx_about").setTooltip("&Sobre");
      }
      else
      {
         if ( GXutil.strcmp(GXutil.lower( AV26Langua), "spa") == 0 )
         {
            lblSrv.setCaption("Servidor");
            lblPrt.setCaption("Puerto");
            bttBtn1.setCaption("&Conectar");
            ((GUIObject) chkavAutoref).setCaption("Refrescar Autom\u00e1ticamente");
            lblInterval.setCaption("Intervalo (segundos)");
            ((GXSubfileBase) subSubf).getColumn(1).setTitle("Protocolo");
            ((GXSubfileBase) subSubf).getColumn(3).setTitle("Conectado Desde");
            ((GXSubfileBase) subSubf).getColumn(4).setTitle("Segs Inactivo");
            bttDisconnect.setCaption("&Desconectar Usuario");
            bttRefre.setCaption("Renovar");
            bttShutdown.setCaption("Finalizar &Servidor de Aplicaciones");
            bttReset.setCaption("Reiniciar &Namespace");
            bttRopi.setCaption("Inf&ormaci\u00f3n Pool Lectura");
            bttRwpi.setCaption("Informaci\u00f3n Pool de Lectura/&Escritura");
            lblStotal.setCaption("Total Servidor");
            lblNstotal.setCaption("Total Namespace");
            AV27Msgdis = "\u00bfEst\u00e1 seguro?";
            AV28Msgcan = "No es posible conectarse al Servidor de Aplicaciones";
            AV29Msgact = "Existen conexiones activas. \u00bfEst\u00e1 seguro?";
            AV30Msgsht = "\u00bfRealmente quiere finalizar la ejecuci\u00f3n del Servidor de Aplicaciones?";
            super.menuBar.getMenuItem("gx_file").setText("&Archivo");
            super.menuBar.getMenuItem("gx_exit").setText("&Salir");
            super.menuBar.getMenuItem("gx_actions").setText("A&cciones");
            super.menuBar.getMenuItem("ro_pool").setText("Inf&ormaci\u00f3n Pool Lectura");
            super.menuBar.getMenuItem("rw_pool").setText("Informaci\u00f3n Pool de Lectura/&Escritura");
            super.menuBar.getMenuItem("reset_ns").setText("Reiniciar &Namespace");
            super.menuBar.getMenuItem("shut_down_as").setText("Finalizar &Servidor de Aplicaciones");
            super.menuBar.getMenuItem("gx_help").setText("A&yuda");
            super.menuBar.getMenuItem("gx_about").setText("Acerca de");
            super.menuBar.getToolbarItem("gx_about").setTooltip("Acerca de");
         }
         else
         {
            // English keeps the captions created in screen and only needs its message texts.
            AV27Msgdis = "Are you sure?";
            AV28Msgcan = "Can't contact Application Server";
            AV29Msgact = "There are active connections. Are you sure?";
            AV30Msgsht = "Do you really want to shut down the Application Server?";
         }
      }
      ((GXComboBox) ((GUIObject) cmbavNs).getGXComponent()).removeAllItems();
      // The combo was just emptied, so no namespace is offered until S122 rebuilds the list. The
      // server defaults to localhost and the port to the remote admin port from client
      // preferences.
      AV5Server = "localhost";
      AV6Port = ((Preferences)Application.getClientPreferences()).getRemoteAdminPort();
      VariablesToControls();
      AV21Autore = (byte)(0);
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      AV22Interv = (short)(10);
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      // Applies the defaults: with auto refresh off, the interval controls are hidden and
      // setRefreshOptions receives off with a 10 second interval.
      S112 ();
      if (returnInSub) return;
   }
   
   void dummy( )
   {
   }
   
   /**
    * Interval edit event, reached through focusEventDispatch. It reapplies the current flag and
    * interval; for example, with auto refresh on and 30 typed, setRefreshOptions receives 1 and
    * 30.
    */
   public void E14V0S2()
   {
      eventLevelContext();
      setRefreshOptions(AV21Autore, AV22Interv );
   }
   
   /**
    * Disconnect User. After confirmation, it asks the server to drop the connection whose handle
    * eventLevelContext copied from the selected grid row into AV10Handle. An IOException only
    * shows the cannot-contact message, and a confirmed request refreshes the window either way.
    */
   public void E15V0S2()
   {
      eventLevelContext();
      // The answer is not returned by confirm; it is read from the static GXutil.Confirmed flag
      // right after the call.
      GXutil.confirm(me(), AV27Msgdis, true);
      if ( GXutil.Confirmed )
      {
         try
         {
            admin.userDisconnect(AV10Handle);
         }
         catch ( IOException e )
         {
            GXutil.msg(me(), AV28Msgcan);
         }
         GXRefresh ();
      }
   }
   
   /**
    * Reset Namespace. It refreshes first, then reads AV24Anycon, which E11V0S2 sets to 1 when it
    * loads at least one user, and asks for confirmation only in that case. It then resets AV7Ns
    * and refreshes again.
    */
   public void E16V0S2()
   {
      eventLevelContext();
      GXRefresh ();
      if ( AV24Anycon == 1 )
      {
         GXutil.confirm(me(), AV29Msgact, true);
      }
      // With AV24Anycon at 0 the reset runs without a prompt. With 1, it runs only if the user
      // confirmed; if the user cancels, nothing is sent.
      if ( (AV24Anycon==0) || ( GXutil.Confirmed ) )
      {
         try
         {
            admin.resetNamespace(AV7Ns);
         }
         catch ( IOException e2 )
         {
            GXutil.msg(me(), AV28Msgcan);
         }
         GXRefresh ();
      }
   }
   
   /**
    * Shut Down. It always asks for confirmation: with the active-connections text when users are
    * present and with the plain shutdown question otherwise.
    */
   public void E17V0S2()
   {
      eventLevelContext();
      GXRefresh ();
      if ( AV24Anycon == 1 )
      {
         GXutil.confirm(me(), AV29Msgact, true);
      }
      else
      {
         GXutil.confirm(me(), AV30Msgsht, true);
      }
      if ( GXutil.Confirmed )
      {
         try
         {
            admin.shutDown();
         }
         catch ( IOException e1 )
         {
            GXutil.msg(me(), AV28Msgcan);
         }
         // AV32Shut is raised even if the shutdown call failed. While it is 1, E12V0S2 and E11V0S2
         // skip contacting the server; E11V0S2 clears it again at its end.
         AV32Shut = (byte)(1);
         GXRefresh ();
      }
   }
   
   /**
    * Namespace combo change, reached through itemEventDispatch; it only refreshes, using the newly
    * selected AV7Ns.
    */
   public void E18V0S2()
   {
      eventLevelContext();
      GXRefresh ();
   }
   
   /**
    * Buffers one grid row. It stashes the current element, builds a new one from AV10Handle,
    * AV14Protoc, AV15Ip, AV12Connti and AV13Idle, appends it to the grid, then restores the stash.
    */
   public void loadToBuffer07()
   {
      subumonitor07 oAux = subumonitor07;
      subumonitor07 = new subumonitor07() ;
      variablesToSubfile07();
      ((GXSubfileBase) subSubf).addElement(subumonitor07);
      // Restoring keeps subumonitor07 on the row chosen by the event context instead of the row
      // just appended.
      subumonitor07 = oAux ;
   }
   
   // Loads one grid row per user connected to the selected namespace
   private void E11V0S2 ( ) throws GXLoadInterruptException
   {
      // The total and the any-user flag restart at zero on every load. A skipped or failed query
      // therefore shows a namespace total of 0 and lets a reset proceed without a prompt.
      AV24Anycon = (byte)(0);
      AV31Total = 0;
      // Users are queried only when S122 marked the connection as up (AV25Connec nonzero) and no
      // shutdown was just requested (AV32Shut not 1).
      if ( ( AV25Connec != 0 ) && ( AV32Shut != 1 ) )
      {
         try
         {
            Vector users;
   
            // The server returns one AdminUserInfo per user of namespace AV7Ns. Each pass copies
            // its fields through the Aux variables into the row fields the grid columns are bound
            // to, raises the any-user flag, counts the user and calls loadCommand.
            users = admin.getUserInfo( AV7Ns );
            for ( int i = 0 ; i < users.size() ; i++ )
            {
                  AdminUserInfo aUserInfo = (AdminUserInfo)users.elementAt(i);
                  AV17Auxint = (long)(aUserInfo.handle);
                  AV10Handle = (int)(AV17Auxint);
                  AV18Auxstr = aUserInfo.protocol;
                  AV14Protoc = AV18Auxstr;
                  AV18Auxstr = aUserInfo.IP;
                  AV15Ip = AV18Auxstr;
                  AV19Auxdat = aUserInfo.connTime;
                  AV12Connti = AV19Auxdat;
                  AV20Auxlon = (long)(aUserInfo.idleTime);
                  // The division by 1000 is truncated toward zero by the int cast; for example,
                  // 65400 becomes 65.4 and is shown as 65 seconds.
                  AV13Idle = (int)(AV20Auxlon/(double)(1000));
                  AV24Anycon = (byte)(1);
                  AV31Total = (int)(AV31Total+1)  ;
                  ((GXSubfileBase) subSubf).loadCommand() ;
               }
         }
         catch ( IOException e )
         {
            System.out.println( new StringBuffer().append("e ").append(e.getMessage()).toString());
            AV25Connec = (byte)(0);
         }
      }
      // The flag is cleared on every load, including when the query was skipped, so a shutdown
      // request suppresses server calls only until the next load finishes.
      AV32Shut = (byte)(0);
   }
   
   protected void closeCursors07()
   {
   }
   
   /**
    * Auto refresh checkbox change, reached through itemEventDispatch; it reapplies interval
    * visibility and refresh options through S112.
    */
   public void E19V0S2()
   {
      eventLevelContext();
      S112 ();
      if (returnInSub) return;
   }
   
   /**
    * Refresh step reached through GXRefreshCommand07. Unless a shutdown was just requested, it
    * reconnects through S122 and stores the server-wide user count in AV33Totser.
    */
   public void E12V0S2()
   {
   
   
      // Starts as disconnected. When AV32Shut is 1, S122 is skipped and this 0 is what E11V0S2
      // sees, so no user query is made.
      AV25Connec = (byte)(0);
      if ( AV32Shut != 1 )
      {
         S122 ();
         if (returnInSub) return;
         try
         {
            // AV33Totser changes only when the call succeeds; on an IOException it keeps its
            // previous value and the message is printed to standard output.
            AV33Totser = admin.getServerTotal();
         }
         catch ( IOException e )
         {
            System.out.println( new StringBuffer().append("e ").append(e.getMessage()).toString());
            AV25Connec = (byte)(0);
         }
      }
   }
   
   /**
    * Read Only Pool Information button. It runs the read-only pool window with server, port,
    * namespace, auto refresh and interval in one-element arrays, so that window can change them.
    * The returned values are copied back into the fields and controls, then eventLevelResetContext
    * writes the row fields to the current grid element.
    */
   public void E20V0S2()
   {
      eventLevelContext();
   
      // The five arrays are shared by the pool handlers, but each handler fills every slot before
      // its call, so the different slot order used by E21V0S2 does not matter.
      GXv_char1[0] = AV5Server ;
      GXv_int2[0] = AV6Port ;
      GXv_char3[0] = AV7Ns ;
      GXv_int4[0] = AV21Autore ;
      GXv_int5[0] = AV22Interv ;
      (new wpoolro(super.remoteHandle, context)).execute( GXv_char1, GXv_int2, GXv_char3, GXv_int4, GXv_int5) ;
      AV5Server = GXv_char1[0] ;
      ((GUIObject) edtavServer).setValue( AV5Server );
      AV6Port = GXv_int2[0] ;
      ((GUIObject) edtavPort).setValue( AV6Port );
      AV7Ns = GXv_char3[0] ;
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      AV21Autore = GXv_int4[0] ;
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      AV22Interv = GXv_int5[0] ;
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      ((GUIObject) edtavServer).setValue( AV5Server );
      ((GUIObject) edtavPort).setValue( AV6Port );
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      eventLevelResetContext();
   }
   
   /**
    * Read/Write Pool Information button. It does the same exchange as E20V0S2 with the read/write
    * pool window, except that the server goes in GXv_char3 and the namespace in GXv_char1.
    */
   public void E21V0S2()
   {
      eventLevelContext();
   
      GXv_char3[0] = AV5Server ;
      GXv_int2[0] = AV6Port ;
      GXv_char1[0] = AV7Ns ;
      GXv_int4[0] = AV21Autore ;
      GXv_int5[0] = AV22Interv ;
      (new wpoolrw(super.remoteHandle, context)).execute( GXv_char3, GXv_int2, GXv_char1, GXv_int4, GXv_int5) ;
      AV5Server = GXv_char3[0] ;
      ((GUIObject) edtavServer).setValue( AV5Server );
      AV6Port = GXv_int2[0] ;
      ((GUIObject) edtavPort).setValue( AV6Port );
      AV7Ns = GXv_char1[0] ;
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      AV21Autore = GXv_int4[0] ;
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      AV22Interv = GXv_int5[0] ;
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      ((GUIObject) edtavServer).setValue( AV5Server );
      ((GUIObject) edtavPort).setValue( AV6Port );
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      eventLevelResetContext();
   }
   
   /**
    * Menu entry ro_pool; the same exchange with the read-only pool window as E20V0S2.
    */
   public void E22V0S2()
   {
      eventLevelContext();
   
      GXv_char3[0] = AV5Server ;
      GXv_int2[0] = AV6Port ;
      GXv_char1[0] = AV7Ns ;
      GXv_int4[0] = AV21Autore ;
      GXv_int5[0] = AV22Interv ;
      (new wpoolro(super.remoteHandle, context)).execute( GXv_char3, GXv_int2, GXv_char1, GXv_int4, GXv_int5) ;
      AV5Server = GXv_char3[0] ;
      ((GUIObject) edtavServer).setValue( AV5Server );
      AV6Port = GXv_int2[0] ;
      ((GUIObject) edtavPort).setValue( AV6Port );
      AV7Ns = GXv_char1[0] ;
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      AV21Autore = GXv_int4[0] ;
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      AV22Interv = GXv_int5[0] ;
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      ((GUIObject) edtavServer).setValue( AV5Server );
      ((GUIObject) edtavPort).setValue( AV6Port );
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      eventLevelResetContext();
   }
   
   /**
    * Menu entry rw_pool; the same exchange with the read/write pool window as E21V0S2.
    */
   public void E23V0S2()
   {
      eventLevelContext();
   
      GXv_char3[0] = AV5Server ;
      GXv_int2[0] = AV6Port ;
      GXv_char1[0] = AV7Ns ;
      GXv_int4[0] = AV21Autore ;
      GXv_int5[0] = AV22Interv ;
      (new wpoolrw(super.remoteHandle, context)).execute( GXv_char3, GXv_int2, GXv_char1, GXv_int4, GXv_int5) ;
      AV5Server = GXv_char3[0] ;
      ((GUIObject) edtavServer).setValue( AV5Server );
      AV6Port = GXv_int2[0] ;
      ((GUIObject) edtavPort).setValue( AV6Port );
      AV7Ns = GXv_char1[0] ;
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      AV21Autore = GXv_int4[0] ;
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      AV22Interv = GXv_int5[0] ;
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      ((GUIObject) edtavServer).setValue( AV5Server );
      ((GUIObject) edtavPort).setValue( AV6Port );
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      eventLevelResetContext();
   }
   
   /**
    * Menu entry reset_ns. It sets up the event context, then runs the Reset Namespace handler,
    * which sets it up again before acting.
    */
   public void E24V0S2()
   {
      eventLevelContext();
      E16V0S2 ();
   }
   
   /**
    * Menu entry shut_down_as; it delegates to the Shut Down handler after setting up the event
    * context.
    */
   public void E25V0S2()
   {
      eventLevelContext();
      E17V0S2 ();
   }
   
   /**
    * Connect and Refresh both land here. A plain refresh is enough because host and port reach
    * admin only inside S122.
    */
   public void E26V0S2()
   {
      eventLevelContext();
      GXRefresh ();
   }
   
   /**
    * Connects and fills the namespace combo. It points admin at AV5Server and AV6Port and adds
    * each namespace with the same text as value and description. AV25Connec is set to 1 first and
    * back to 0, with the cannot-contact message, if listing fails.
    */
   public void S122()
   {
      ((GXComboBox) ((GUIObject) cmbavNs).getGXComponent()).removeAllItems();
      AV25Connec = (byte)(1);
      // The selection is saved before the combo is rebuilt, because ControlsToVariables below
      // reads AV7Ns back from the rebuilt combo.
      AV23Antns = AV7Ns;
      admin.setHost(AV5Server);
      admin.setPort(AV6Port);
      try
      {
         Vector nameSpaces;
         String auxNS;
   
         nameSpaces = admin.getNamespaceList();
         for ( int i = 0 ; i < nameSpaces.size() ; i++ )
         {
            auxNS = (String)nameSpaces.elementAt(i) ;
            ((GXComboBox) ((GUIObject) cmbavNs).getGXComponent()).addItem(auxNS, auxNS);
         }
      }
      catch ( IOException e )
      {
         AV25Connec = (byte)(0);
         GXutil.msg(me(), AV28Msgcan);
      }
      ControlsToVariables();
      // A saved namespace that is not blank after rtrim is put back into the field and the combo.
      // For example, 'Sales' stays selected after reconnecting, while a value of only spaces
      // leaves whatever the combo now shows.
      if ( GXutil.strcmp(GXutil.rtrim( AV23Antns), "") != 0 )
      {
         AV7Ns = AV23Antns;
         ((GUIObject) cmbavNs).setValue( AV7Ns );
      }
   }
   
   /**
    * Applies the auto refresh choice. The interval label and edit are visible only while
    * AV21Autore is on, and the flag and interval are passed to setRefreshOptions.
    */
   public void S112()
   {
      lblInterval.setGXVisible(AV21Autore) ;
      ((GUIObject) edtavInterval).setVisible(AV21Autore) ;
      setRefreshOptions(AV21Autore, AV22Interv ) ;
   }
   
   /**
    * Builds every control at fixed positions, tags each data control with the name of the field it
    * mirrors, and ends with the focus list that sets the tab order.
    */
   protected void screen ( )
   {
      GXPanel1 = new GXPanel(this, 3, 21, 652, 405);
      this.setIBackground(UIFactory.getColor(15));
      this.setIForeground(UIFactory.getColor(6));
      GXPanel1.refreshFrame();
      edtavServer = new GUIObjectString(
                     new GXEdit(
                           20, 
                           "XXXXXXXXXXXXXXXXXXXX", 
                           UIFactory.getFont("Courier New", 0, 9), 
                           97, 
                           11, 
                           165, 
                           21, 
                           GXPanel1, 
                           false, 
                           2, 
                           GXTypeConstants.CHAR,
                           false,
                           true
                        )
                        , GXPanel1 , 97 , 11 , 165 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), true, "AV5Server"
                     );
      ((GXEdit) ((GUIObject) edtavServer).getGXComponent()).setAlignment(0);
      ((GUIObject) edtavServer).addFocusListener(this);
      ((GUIObject) edtavServer).getGXComponent().setHelpId("HLP_WMonitor.htm");
      edtavPort = new GUIObjectInt(
                     new GXEdit(
                           5, 
                           "ZZZZ9", 
                           UIFactory.getFont("Courier New", 0, 9), 
                           317, 
                           11, 
                           45, 
                           21, 
                           GXPanel1, 
                           false, 
                           2, 
                           GXTypeConstants.NUMERIC,
                           false,
                           true
                        )
                        , GXPanel1 , 317 , 11 , 45 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), true, "AV6Port"
                     );
      ((GXEdit) ((GUIObject) edtavPort).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavPort).addFocusListener(this);
      ((GUIObject) edtavPort).getGXComponent().setHelpId("HLP_WMonitor.htm");
      edtavInterval = new GUIObjectShort(
                     new GXEdit(
                           4, 
                           "ZZZ9", 
                           UIFactory.getFont("Courier New", 0, 9), 
                           588, 
                           43, 
                           38, 
                           21, 
                           GXPanel1, 
                           false, 
                           2, 
                           GXTypeConstants.NUMERIC,
                           false,
                           true
                        )
                        , GXPanel1 , 588 , 43 , 38 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), true, "AV22Interv"
                     );
      ((GXEdit) ((GUIObject) edtavInterval).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavInterval).addFocusListener(this);
      ((GUIObject) edtavInterval).getGXComponent().setHelpId("HLP_WMonitor.htm");
      // Starts with one placeholder item; E13V0S2 and S122 both clear the combo before real
      // namespaces are added.
      cmbavNs = new GUIObjectString(
                     new GXComboBox(
                           GXPanel1
                        )
                        , GXPanel1 , 97 , 46 , 166 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), true, "AV7Ns"
                     );
      ((GXComboBox) ((GUIObject) cmbavNs).getGXComponent()).addItem("", "Namespace1Namespace1");
      ((GUIObject) cmbavNs).addFocusListener(this);
      ((GUIObject) cmbavNs).addItemListener(this);
      ((GUIObject) cmbavNs).getGXComponent().setHelpId("HLP_WMonitor.htm");
      // The checkbox maps to the bytes 1 and 0, the two values AV21Autore takes and S112 tests.
      chkavAutoref = new GUIObjectByte(
                     new GXCheckBox(
                           GXPanel1, 
                           "Automatic Refresh", 
                           new Byte( (byte)1 ), 
                           new Byte( (byte)0 )
                        )
                        , GXPanel1 , 279 , 47 , 186 , 15 , Integer.MAX_VALUE , UIFactory.getColor( 8 ), 
                        UIFactory.getFont("MS Sans Serif", 1, 9), true, "AV21Autore"
                     );
      chkavAutoref.addFocusListener(this);
      chkavAutoref.addItemListener(this);
      chkavAutoref.getGXComponent().setHelpId("HLP_WMonitor.htm");
      // Grid of connected users, driven by the two inner adapters. Its five columns are bound, in
      // order, to AV10Handle, AV14Protoc, AV15Ip, AV12Connti and AV13Idle, which is the order the
      // localised titles in E13V0S2 index into.
      addSubfile(subSubf = new GXSubfile(( new Monitor_load07(this) ), ( new Monitor_flow07(this) ), true, new GXColumnDefinition[]
         {
            new GXColumnDefinition(
                new GUIObjectInt(
                        new GXEdit(
                              9, 
                              "ZZZZZZZZ9", 
                              UIFactory.getFont("Courier New", 0, 9), 
                              0, 
                              0, 
                              71, 
                              19, 
                              GXPanel1, 
                              false, 
                              0, 
                              GXTypeConstants.NUMERIC,
                              false,
                              false
                           )
                           , null , 0 , 0 , 70 , 18 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                           UIFactory.getFont("Courier New", 0, 9), false, "AV10Handle"
                        )
                   , "Id", UIFactory.getColor(18), UIFactory.getColor(15),70, UIFactory.getFont("MS Sans Serif", 1, 8), false, true
                   )
                  ,
            new GXColumnDefinition(
                new GUIObjectString(
                        new GXEdit(
                              5, 
                              "XXXXX", 
                              UIFactory.getFont("Courier New", 0, 9), 
                              0, 
                              0, 
                              63, 
                              19, 
                              GXPanel1, 
                              false, 
                              0, 
                              GXTypeConstants.CHAR,
                              false,
                              false
                           )
                           , null , 0 , 0 , 62 , 18 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                           UIFactory.getFont("Courier New", 0, 9), false, "AV14Protoc"
                        )
                   , "Protocol", UIFactory.getColor(18), UIFactory.getColor(15),62, UIFactory.getFont("MS Sans Serif", 1, 8), false, true
                   )
                  ,
            new GXColumnDefinition(
                new GUIObjectString(
                        new GXEdit(
                              15, 
                              "XXXXXXXXXXXXXXX", 
                              UIFactory.getFont("Courier New", 0, 9), 
                              0, 
                              0, 
                              113, 
                              19, 
                              GXPanel1, 
                              false, 
                              0, 
                              GXTypeConstants.CHAR,
                              false,
                              false
                           )
                           , null , 0 , 0 , 112 , 18 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                           UIFactory.getFont("Courier New", 0, 9), false, "AV15Ip"
                        )
                   , "IP", UIFactory.getColor(18), UIFactory.getColor(15),112, UIFactory.getFont("MS Sans Serif", 1, 8), false, true
                   )
                  ,
            new GXColumnDefinition(
                new GUIObjectDate(
                        new GXEdit(
                              8, 
                              "99/99/99 99:99:99", 
                              UIFactory.getFont("Courier New", 0, 9), 
                              0, 
                              0, 
                              149, 
                              19, 
                              GXPanel1, 
                              false, 
                              0, 
                              GXTypeConstants.DATETIME,
                              false,
                              false
                           )
                           , null , 0 , 0 , 148 , 18 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                           UIFactory.getFont("Courier New", 0, 9), false, "AV12Connti"
                        )
                   , "Connected since", UIFactory.getColor(18), UIFactory.getColor(15),148, UIFactory.getFont("MS Sans Serif", 1, 8), false, true
                   )
                  ,
            new GXColumnDefinition(
                new GUIObjectInt(
                        new GXEdit(
                              9, 
                              "ZZZZZZZZ9", 
                              UIFactory.getFont("Courier New", 0, 9), 
                              0, 
                              0, 
                              90, 
                              19, 
                              GXPanel1, 
                              false, 
                              0, 
                              GXTypeConstants.NUMERIC,
                              false,
                              false
                           )
                           , null , 0 , 0 , 89 , 18 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                           UIFactory.getFont("Courier New", 0, 9), false, "AV13Idle"
                        )
                   , "Secs idle", UIFactory.getColor(18), UIFactory.getColor(15),89, UIFactory.getFont("MS Sans Serif", 1, 8), false, true
                   )
         }, 11, 
         18, 
         GXPanel1, 
         9, 
         84, 
         523, 
         218, 
         18
         ));
      // Clicking a header sorts the rows. Grid actions reach actionEventDispatch, which returns
      // without running any handler for them.
      subSubf.addActionListener(this);
      subSubf.addFocusListener(this);
      subSubf.setSortOnClick(true);
      // The namespace and server total edits show AV31Total and AV33Totser, which E11V0S2 and
      // E12V0S2 fill.
      edtavTotal = new GUIObjectInt(
                     new GXEdit(
                           5, 
                           "ZZZZ9", 
                           UIFactory.getFont("Courier New", 0, 9), 
                           487, 
                           313, 
                           45, 
                           21, 
                           GXPanel1, 
                           false, 
                           2, 
                           GXTypeConstants.NUMERIC,
                           false,
                           true
                        )
                        , GXPanel1 , 487 , 313 , 45 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), false, "AV31Total"
                     );
      ((GXEdit) ((GUIObject) edtavTotal).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavTotal).addFocusListener(this);
      ((GUIObject) edtavTotal).getGXComponent().setHelpId("HLP_WMonitor.htm");
      edtavTotserv = new GUIObjectInt(
                     new GXEdit(
                           5, 
                           "ZZZZ9", 
                           UIFactory.getFont("Courier New", 0, 9), 
                           487, 
                           338, 
                           45, 
                           21, 
                           GXPanel1, 
                           false, 
                           2, 
                           GXTypeConstants.NUMERIC,
                           false,
                           true
                        )
                        , GXPanel1 , 487 , 338 , 45 , 21 , UIFactory.getColor(5), UIFactory.getColor( 8 ), 
                        UIFactory.getFont("Courier New", 0, 9), false, "AV33Totser"
                     );
      ((GXEdit) ((GUIObject) edtavTotserv).getGXComponent()).setAlignment(1);
      ((GUIObject) edtavTotserv).addFocusListener(this);
      ((GUIObject) edtavTotserv).getGXComponent().setHelpId("HLP_WMonitor.htm");
      // Connect and Refresh both map to E26V0S2 in actionEventDispatch; every other button has its
      // own handler.
      bttBtn1 = UIFactory.getGXButton( GXPanel1 , "Connect" ,376,10,78,24, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttBtn1.setTooltip("Connect");
      bttBtn1.addActionListener(this);
      bttDisconnect = UIFactory.getGXButton( GXPanel1 , "&Disconnect User" ,543,97,108,27, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttDisconnect.setTooltip("Disconnect User");
      bttDisconnect.addActionListener(this);
      bttRefre = UIFactory.getGXButton( GXPanel1 , "Refresh" ,543,144,108,27, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttRefre.setTooltip("Refresh");
      bttRefre.addActionListener(this);
      bttShutdown = UIFactory.getGXButton( GXPanel1 , "&ShutDown Application Server" ,9,318,174,30, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttShutdown.setTooltip("ShutDown Application Server");
      bttShutdown.addActionListener(this);
      bttRopi = UIFactory.getGXButton( GXPanel1 , "Read &Only Pool Information" ,194,318,186,30, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttRopi.setTooltip("Read Only Pool Information");
      bttRopi.addActionListener(this);
      bttReset = UIFactory.getGXButton( GXPanel1 , "Reset &Namespace" ,9,358,174,30, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttReset.setTooltip("Reset Namespace");
      bttReset.addActionListener(this);
      bttRwpi = UIFactory.getGXButton( GXPanel1 , "Read/&Write Pool Information" ,193,358,185,30, UIFactory.getFont("MS Sans Serif", 0, 8)) ;
      bttRwpi.setTooltip("Read/Write Pool Information");
      bttRwpi.addActionListener(this);
      lblSrv = UIFactory.getLabel(GXPanel1, "Server", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 15,  15,  80,  13) ;
      lblPrt = UIFactory.getLabel(GXPanel1, "Port", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 278,  15,  38,  13) ;
      lblInterval = UIFactory.getLabel(GXPanel1, "Interval (seconds) :", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 466,  48,  121,  13) ;
      lblTxt3 = UIFactory.getLabel(GXPanel1, "Namespace", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 15,  50,  67,  13) ;
      lblNstotal = UIFactory.getLabel(GXPanel1, "Namespace Total", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 384,  317,  100,  13) ;
      lblStotal = UIFactory.getLabel(GXPanel1, "Server Total", 0,  Integer.MAX_VALUE  , UIFactory.getColor(8), UIFactory.getFont("MS Sans Serif", 1, 8), false, 0, 384,  339,  71,  13) ;
      // Tab order: the input edits, combo and checkbox, then the grid, the totals and the buttons.
      // setFocusFirst starts at the server edit.
      focusManager.setControlList(new IFocusableControl[] {
                edtavServer,
                edtavPort,
                edtavInterval,
                cmbavNs,
                chkavAutoref,
                subSubf,
                edtavTotal,
                edtavTotserv,
                bttBtn1,
                bttDisconnect,
                bttRefre,
                bttShutdown,
                bttRopi,
                bttReset,
                bttRwpi
         });
   }
   
   protected void setFocusFirst( )
   {
      setFocus(edtavServer, true);
   }
   
   public void reloadDynamicLists( int id )
   {
   }
   
   /**
    * Copies the five row fields into the current element. loadToBuffer07 uses it when buffering a
    * row, and eventLevelResetContext uses it when writing back.
    */
   protected void variablesToSubfile07()
   {
      subumonitor07.setVHandle( AV10Handle );
      subumonitor07.setVProtocol( AV14Protoc );
      subumonitor07.setVIp( AV15Ip );
      subumonitor07.setVConntime( AV12Connti );
      subumonitor07.setVIdle( AV13Idle );
   }
   
   /**
    * Reverse copy from the current element into the row fields, so handlers such as E15V0S2 see
    * the selected row's handle.
    */
   protected void subfileToVariables07()
   {
      AV10Handle = subumonitor07.getVHandle();
      AV14Protoc = subumonitor07.getVProtocol();
      AV15Ip = subumonitor07.getVIp();
      AV12Connti = subumonitor07.getVConntime();
      AV13Idle = subumonitor07.getVIdle();
   }
   
   /**
    * Grid row fields are not part of this copy; rows reach the grid only through
    * variablesToSubfile07.
    */
   protected void VariablesToControls( )
   {
      if (cleanedUp) return;
      ((GUIObject) edtavServer).setValue( AV5Server );
      ((GUIObject) edtavPort).setValue( AV6Port );
      ((GUIObject) cmbavNs).setValue( AV7Ns );
      ((GUIObject) chkavAutoref).setValue( AV21Autore );
      ((GUIObject) edtavInterval).setValue( AV22Interv );
      ((GUIObject) edtavTotal).setValue( AV31Total );
      ((GUIObject) edtavTotserv).setValue( AV33Totser );
   }
   
   /**
    * Reads every data control into its field. Handlers call it first so they act on what is on
    * screen.
    */
   protected void ControlsToVariables( )
   {
      if (cleanedUp) return;
      AV5Server = edtavServer.getValue();
      AV6Port = edtavPort.getValue();
      AV7Ns = cmbavNs.getValue();
      AV21Autore = chkavAutoref.getValue();
      AV22Interv = edtavInterval.getValue();
      AV31Total = edtavTotal.getValue();
      AV33Totser = edtavTotserv.getValue();
   }
   
   protected void eventNoLevelContext( )
   {
      ControlsToVariables();
   }
   
   /**
    * Context for grid-aware events. After the controls are read, the selected grid element, or a
    * new one when no valid row is selected, becomes subumonitor07 and its values are copied into
    * the row fields.
    */
   protected void eventLevelContext( )
   {
      ControlsToVariables();
      if ( ((GXSubfileBase) subSubf).inValidElement() )
      {
         subumonitor07 = (subumonitor07) subSubf.getCurrentElement();
      }
      else
      {
         subumonitor07 = new subumonitor07();
      }
      subfileToVariables07();
   }
   
   /**
    * Writes the row fields back into the current element and redraws that line; the pool handlers
    * call it last.
    */
   protected void eventLevelResetContext( )
   {
      variablesToSubfile07();
      subSubf.refreshLineValue(subumonitor07);
   }
   
   /**
    * Same row selection as eventLevelContext, without reading the controls first.
    */
   protected void reloadGridRow( )
   {
      if ( ((GXSubfileBase) subSubf).inValidElement() )
      {
         subumonitor07 = (subumonitor07) subSubf.getCurrentElement();
      }
      else
      {
         subumonitor07 = new subumonitor07();
      }
      subfileToVariables07();
   }
   
   /**
    * Routes button actions to handlers. Checks run in order and stop at the first match, so one
    * event runs at most one handler.
    */
   protected void actionEventDispatch( Object eventSource )
   {
      if ( bttDisconnect.isEventSource(eventSource) )
      {
         E15V0S2 ();
         return;
      }
      if ( bttReset.isEventSource(eventSource) )
      {
         E16V0S2 ();
         return;
      }
      if ( bttShutdown.isEventSource(eventSource) )
      {
         E17V0S2 ();
         return;
      }
      if ( bttRopi.isEventSource(eventSource) )
      {
         E20V0S2 ();
         return;
      }
      if ( bttRwpi.isEventSource(eventSource) )
      {
         E21V0S2 ();
         return;
      }
      if ( bttRefre.isEventSource(eventSource) )
      {
         E26V0S2 ();
         return;
      }
      if ( bttBtn1.isEventSource(eventSource) )
      {
         E26V0S2 ();
         return;
      }
      if ( ((GXSubfileBase) subSubf).isEventSource(eventSource) )
      {
         return;
      }
   }
   
   /**
    * Takes the cursor of whichever data control raised the event. The grid and buttons match no
    * branch, so setGXCursor is not called for them.
    */
   protected void setCurrentGXCursor( Object eventSource )
   {
      if ( ((GUIObject) edtavServer).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavServer).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavPort).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavPort).getGXCursor() );
         return;
      }
      if ( ((GUIObject) cmbavNs).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) cmbavNs).getGXCursor() );
         return;
      }
      if ( ((GUIObject) chkavAutoref).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) chkavAutoref).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavInterval).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavInterval).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavTotal).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavTotal).getGXCursor() );
         return;
      }
      if ( ((GUIObject) edtavTotserv).isEventSource(eventSource) )
      {
         setGXCursor( ((GUIObject) edtavTotserv).getGXCursor() );
         return;
      }
   }
   
   protected void gotFocusEventDispatch( Object eventSource )
   {
   }
   
   /**
    * Only the interval edit has a focus handler, E14V0S2.
    */
   protected void focusEventDispatch( Object eventSource )
   {
      if ( ((GUIObject) edtavInterval).isEventSource(eventSource) )
      {
         E14V0S2 ();
         return;
      }
   }
   
   /**
    * Copies just the control that raised the event into its field, a narrower form of
    * ControlsToVariables.
    */
   protected void updateAttributes( Object eventSource )
   {
      if ( ((GUIObject) edtavServer).isEventSource(eventSource) )
      {
         AV5Server = edtavServer.getValue();
         return;
      }
      if ( ((GUIObject) edtavPort).isEventSource(eventSource) )
      {
         AV6Port = edtavPort.getValue();
         return;
      }
      if ( ((GUIObject) cmbavNs).isEventSource(eventSource) )
      {
         AV7Ns = cmbavNs.getValue();
         return;
      }
      if ( ((GUIObject) chkavAutoref).isEventSource(eventSource) )
      {
         AV21Autore = chkavAutoref.getValue();
         return;
      }
      if ( ((GUIObject) edtavInterval).isEventSource(eventSource) )
      {
         AV22Interv = edtavInterval.getValue();
         return;
      }
      if ( ((GUIObject) edtavTotal).isEventSource(eventSource) )
      {
         AV31Total = edtavTotal.getValue();
         return;
      }
      if ( ((GUIObject) edtavTotserv).isEventSource(eventSource) )
      {
         AV33Totser = edtavTotserv.getValue();
         return;
      }
   }
   
   /**
    * A namespace selection triggers a refresh (E18V0S2); toggling auto refresh reapplies the
    * options (E19V0S2).
    */
   protected void itemEventDispatch( Object eventSource )
   {
      if ( ((GUIObject) cmbavNs).isEventSource(eventSource) )
      {
         E18V0S2 ();
         return;
      }
      if ( ((GUIObject) chkavAutoref).isEventSource(eventSource) )
      {
         E19V0S2 ();
         return;
      }
   }
   
   public void  mouseEventDispatch( Object eventSource , int modifier )
   {
   }
   
   /**
    * Returns true only when triggerEventEnter handles the key; every other key is reported as
    * unhandled.
    */
   public boolean keyEventDispatch( Object eventSource , int keyCode )
   {
      if (triggerEventEnter(eventSource, keyCode)) 	 return true;
      return false;
   }
   
   public static Object refClasses( )
   {
      new wmonitor (0);
      return  new GXcfg();
   }
   
   /**
    * Maps menu action ids to handlers and returns true for ro_pool, rw_pool, reset_ns and
    * shut_down_as; any other id returns false.
    */
   public boolean menuActionPerformed( String action )
   {
      if ( GXutil.strcmp(action, "ro_pool") == 0 )
      {
         E22V0S2 ();
         return true;
      }
      if ( GXutil.strcmp(action, "rw_pool") == 0 )
      {
         E23V0S2 ();
         return true;
      }
      if ( GXutil.strcmp(action, "reset_ns") == 0 )
      {
         E24V0S2 ();
         return true;
      }
      if ( GXutil.strcmp(action, "shut_down_as") == 0 )
      {
         E25V0S2 ();
         return true;
      }
      return false;
   }
   
   public void refreshArray( String array )
   {
      if ( array.equals("GXv_int5") )
      {
      }
      if ( array.equals("GXv_int4") )
      {
      }
      if ( array.equals("GXv_char3") )
      {
      }
      if ( array.equals("GXv_int2") )
      {
      }
      if ( array.equals("GXv_char1") )
      {
      }
   }
   
   /**
    * The cleanedUp guard makes repeated calls do nothing. Otherwise it exits the panel, runs the
    * base cleanup, then releases the application context for this remote handle.
    */
   protected void cleanup( )
   {
      if (cleanedUp) return;
      GXExit();
      super.cleanup();
      Application.cleanup(context, this, super.remoteHandle);
   }
   
   /**
    * Resets every field: strings to empty, numbers and flags to 0, dates to the null date with its
    * time reset. It also allocates the one-element arrays used by the pool handlers.
    */
   public void initialize( )
   {
      subumonitor07 = new subumonitor07();
      AV26Langua = "";
      AV27Msgdis = "";
      AV28Msgcan = "";
      AV29Msgact = "";
      AV30Msgsht = "";
      AV5Server = "";
      AV6Port = 0;
      AV21Autore = (byte)(0);
      AV22Interv = (short)(0);
      returnInSub = false;
      AV10Handle = 0;
      AV24Anycon = (byte)(0);
      AV7Ns = "";
      AV32Shut = (byte)(0);
      AV31Total = 0;
      AV25Connec = (byte)(0);
      AV17Auxint = 0;
      AV18Auxstr = "";
      AV14Protoc = "";
      AV15Ip = "";
      AV19Auxdat = GXutil.resetTime( GXutil.nullDate() );
      AV12Connti = GXutil.resetTime( GXutil.nullDate() );
      AV20Auxlon = 0;
      AV13Idle = 0;
      AV33Totser = 0;
      GXv_char3 = new String [1] ;
      GXv_int2 = new int [1] ;
      GXv_char1 = new String [1] ;
      GXv_int4 = new byte [1] ;
      GXv_int5 = new short [1] ;
      AV23Antns = "";
      reloadDynamicLists(0);
      Gx_err = (short)(0);
   }
   
   /**
    * Class lookup for the cached class fields. A missing class becomes NoClassDefFoundError, an
    * unchecked error, so callers inside constructor and init expressions need no try block.
    */
   static Class loadClass( String className )
   {
      try
      {
         return java.lang.Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }
   
   /**
    * Single admin client shared by all handlers. Only S122 sets its host and port, so disconnect,
    * reset and shutdown act on the server of the last S122 call.
    */
   ClientAdmin admin = new ClientAdmin();
   /**
    * Checked after S112 and S122 calls so that a subroutine can end its caller early; initialize
    * sets it to false.
    */
   protected boolean returnInSub;
   protected byte AV21Autore;
   /**
    * 1 when the last load found at least one user; it decides whether reset and shutdown show the
    * active-connections prompt.
    */
   protected byte AV24Anycon;
   /**
    * 1 right after a shutdown request. It suppresses server calls in E12V0S2 and E11V0S2 until
    * E11V0S2 clears it.
    */
   protected byte AV32Shut;
   /**
    * Connection state: 1 once S122 starts, 0 when a namespace, user or total call fails; E11V0S2
    * loads users only while it is nonzero.
    */
   protected byte AV25Connec;
   /**
    * The GXv arrays are one-element in/out slots passed to the pool windows and copied back
    * afterwards.
    */
   protected byte[] GXv_int4 ;
   protected short AV22Interv;
   protected short[] GXv_int5 ;
   protected short Gx_err;
   protected int AV6Port;
   protected int AV10Handle;
   protected int AV31Total;
   protected int AV13Idle;
   protected int AV33Totser;
   protected int[] GXv_int2 ;
   protected long AV17Auxint;
   protected long AV20Auxlon;
   protected String AV26Langua;
   protected String AV27Msgdis;
   protected String AV28Msgcan;
   protected String AV29Msgact;
   protected String AV30Msgsht;
   protected String AV5Server;
   protected String AV7Ns;
   protected String AV18Auxstr;
   protected String AV14Protoc;
   protected String AV15Ip;
   protected String[] GXv_char3 ;
   protected String[] GXv_char1 ;
   /**
    * Namespace held by S122 across the combo rebuild so the user's selection survives
    * reconnecting.
    */
   protected String AV23Antns;
   protected Date AV19Auxdat;
   protected Date AV12Connti;
   /**
    * Current grid element. eventLevelContext and reloadGridRow set it, and loadToBuffer07 swaps it
    * only for the time needed to append a row.
    */
   protected subumonitor07 subumonitor07 ;
   protected GXPanel GXPanel1;
   protected GUIObjectString edtavServer;
   protected GUIObjectInt edtavPort;
   protected GUIObjectShort edtavInterval;
   protected GUIObjectString cmbavNs;
   protected GUIObjectByte chkavAutoref;
   protected GXSubfile subSubf;
   protected GUIObjectInt edtavTotal;
   protected GUIObjectInt edtavTotserv;
   protected IGXButton bttBtn1;
   protected IGXButton bttDisconnect;
   protected IGXButton bttRefre;
   protected IGXButton bttShutdown;
   protected IGXButton bttRopi;
   protected IGXButton bttReset;
   protected IGXButton bttRwpi;
   protected ILabel lblSrv;
   protected ILabel lblPrt;
   protected ILabel lblInterval;
   protected ILabel lblTxt3;
   protected ILabel lblNstotal;
   protected ILabel lblStotal;
   /**
    * Class objects looked up on first use and then reused, by main for the configuration and by
    * the first constructor for its context.
    */
   static Class gxcfgClass;
   static Class umonitorClass;
}

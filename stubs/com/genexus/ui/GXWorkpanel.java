/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXWorkpanel, written for this project:
 * a workpanel: its window, the generated events it dispatches, and start(), which returns when the window closes.
 */
package com.genexus.ui;

import com.genexus.ModelContext;
import com.genexus.uifactory.IActionEvent;
import com.genexus.uifactory.IActionListener;
import com.genexus.uifactory.IGXButton;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public abstract class GXWorkpanel implements IActionListener
{
	/** The workpanels open, the last one on top. */
	private static Vector openPanels = new Vector();

	protected int remoteHandle;
	protected ModelContext context;
	protected boolean cleanedUp;
	protected boolean exitExecuted;
	protected GXMenuBar menuBar;
	protected GXStatusBar statusBar;
	protected FocusManager focusManager = new FocusManager();

	private Window window;
	private JPanel content = new JPanel(new BorderLayout());
	private GXPanel mainPanel;
	private Vector subfiles = new Vector();
	private String caption;
	private String gxCursor = "";
	private Timer refreshTimer;
	private CountDownLatch closed = new CountDownLatch(1);
	private SecondaryLoop loop;

	public GXWorkpanel(int remoteHandle, ModelContext context)
	{
		this.remoteHandle = remoteHandle;
		this.context = context;
	}

	// What the generated workpanels provide

	protected abstract String getObjectName();

	protected abstract String getFrmTitle();

	protected abstract GXMenuBar getMenuBar();

	protected abstract int getFrmTop();

	protected abstract int getFrmLeft();

	protected abstract int getFrmWidth();

	protected abstract int getFrmHeight();

	protected abstract String getHelpId();

	protected abstract int getFrmBackground();

	protected abstract int getFrmForeground();

	protected abstract boolean isMainProgram();

	protected abstract boolean isModal();

	protected abstract boolean hasDBAccess();

	protected abstract int getRefreshTimeout();

	public abstract boolean getRefreshTimeoutAlways();

	protected abstract boolean getPaintAfterStart();

	protected abstract int getBorderStyle();

	protected abstract boolean getMaxButton();

	protected abstract boolean getMinButton();

	protected abstract boolean getCtrlBox();

	protected abstract boolean getShowInTaskbar();

	protected abstract String getFormIcon();

	protected abstract boolean getAutocenter();

	protected abstract void screen();

	protected abstract void standAlone();

	protected abstract void GXRefresh();

	protected abstract void GXRefreshCommand();

	protected abstract void setFocusFirst();

	public abstract void reloadDynamicLists(int id);

	protected abstract void VariablesToControls();

	protected abstract void ControlsToVariables();

	protected abstract void eventNoLevelContext();

	protected abstract void eventLevelContext();

	protected abstract void eventLevelResetContext();

	protected abstract void reloadGridRow();

	protected abstract void actionEventDispatch(Object eventSource);

	protected abstract void setCurrentGXCursor(Object eventSource);

	protected abstract void gotFocusEventDispatch(Object eventSource);

	protected abstract void focusEventDispatch(Object eventSource);

	protected abstract void updateAttributes(Object eventSource);

	protected abstract void itemEventDispatch(Object eventSource);

	public abstract void mouseEventDispatch(Object eventSource, int modifier);

	public abstract boolean keyEventDispatch(Object eventSource, int keyCode);

	public abstract boolean menuActionPerformed(String action);

	public abstract void refreshArray(String array);

	public abstract void initialize();

	// What some of them provide

	protected void GXStart()
	{
	}

	public void GXEnter()
	{
	}

	protected void GXExit()
	{
	}

	protected void nextLoad()
	{
	}

	protected void refreshEvent()
	{
	}

	protected boolean hasStatusBar()
	{
		return true;
	}

	public boolean isMDI()
	{
		return false;
	}

	public IGXButton getCancelButton()
	{
		return null;
	}

	public boolean contextItemDispatch(Object eventSource, String action)
	{
		return false;
	}

	public void refreshSDT(String name)
	{
	}

	// Running

	/**
	 * Shows the workpanel: screen(), initialize(), VariablesToControls(), GXStart(), the subfiles loaded at start-up,
	 * VariablesToControls(), then the window. Returns when the window closes.
	 */
	public void start()
	{
		runOnEventThread(new Runnable()
		{
			public void run()
			{
				open();
			}
		});
		if (cleanedUp || window == null)
			return;
		if (EventQueue.isDispatchThread())
		{
			loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
			window.setVisible(true);
			if (!cleanedUp)
				loop.enter();
		}
		else
		{
			EventQueue.invokeLater(new Runnable()
			{
				public void run()
				{
					if (!cleanedUp)
						window.setVisible(true);
				}
			});
			try
			{
				closed.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	private static void runOnEventThread(Runnable run)
	{
		if (EventQueue.isDispatchThread())
		{
			run.run();
			return;
		}
		try
		{
			EventQueue.invokeAndWait(run);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		}
	}

	private void open()
	{
		caption = getFrmTitle();
		if (hasStatusBar())
			statusBar = new GXStatusBar();
		menuBar = getMenuBar();
		if (menuBar != null)
			menuBar.build(this);
		makeWindow();
		screen();
		if (mainPanel != null)
		{
			mainPanel.setBackground(getFrmBackground());
			content.add(mainPanel.getJPanel(), BorderLayout.CENTER);
		}
		openPanels.addElement(this);
		initialize();
		// The events read the controls first (ControlsToVariables): show the parameters before Start
		VariablesToControls();
		GXStart();
		if (cleanedUp)
			return;
		for (int i = 0; i < subfiles.size(); i++)
		{
			GXSubfile subfile = (GXSubfile) subfiles.elementAt(i);
			if (subfile.getFlow().isLoadAtStartup())
				subfile.refresh();
			if (cleanedUp)
				return;
		}
		VariablesToControls();
		window.pack();
		if (getAutocenter() || getFrmLeft() == 0 && getFrmTop() == 0)
			window.setLocationRelativeTo(null);
		else
			window.setLocation(getFrmLeft(), getFrmTop());
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				if (!cleanedUp)
					setFocusFirst();
			}
		});
	}

	private void makeWindow()
	{
		JRootPane root;
		if (isModal() || getActiveWindow() != null) // a window opened from another is its dialog, usable while a modal one is open
		{
			JDialog dialog = new JDialog(getActiveWindow(), caption, isModal() ? java.awt.Dialog.ModalityType.APPLICATION_MODAL : java.awt.Dialog.ModalityType.MODELESS);
			dialog.setResizable(getBorderStyle() != 3 && getBorderStyle() != 2 || getMaxButton());
			root = dialog.getRootPane();
			window = dialog;
			if (menuBar != null)
				dialog.setJMenuBar(menuBar.getJMenuBar());
		}
		else
		{
			JFrame frame = new JFrame(caption);
			root = frame.getRootPane();
			window = frame;
			if (menuBar != null)
				frame.setJMenuBar(menuBar.getJMenuBar());
		}
		window.setName(getObjectName());
		((RootPaneContainer) window).setContentPane(content);
		if (menuBar != null && menuBar.getJToolBar() != null)
			content.add(menuBar.getJToolBar(), BorderLayout.NORTH);
		if (statusBar != null)
			content.add(statusBar.getJPanel(), BorderLayout.SOUTH);
		content.putClientProperty("gxWorkpanel", this);
		if (window instanceof JFrame)
			((JFrame) window).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		else
			((JDialog) window).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		window.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				exit();
			}
		});
		// Enter goes to keyEventDispatch (the Enter event), Escape to the cancel button
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "gxEnter");
		root.getActionMap().put("gxEnter", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				keyPressed(KeyEvent.VK_ENTER);
			}
		});
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "gxEscape");
		root.getActionMap().put("gxEscape", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				IGXButton cancel = getCancelButton();
				if (cancel != null && cancel.getComponent() instanceof javax.swing.AbstractButton)
					((javax.swing.AbstractButton) cancel.getComponent()).doClick();
				else if (!keyPressed(KeyEvent.VK_ESCAPE))
					exit();
			}
		});
	}

	/** The GX control of the focused Swing component, or null. */
	private Object focusedSource()
	{
		Component c = window == null ? null : window.getFocusOwner();
		while (c != null)
		{
			if (c instanceof JComponent && ((JComponent) c).getClientProperty("gx") != null)
				return ((JComponent) c).getClientProperty("gx");
			c = c.getParent();
		}
		return null;
	}

	private boolean keyPressed(int keyCode)
	{
		Object source = focusedSource();
		if (source != null)
			updateAttributes(source);
		return keyEventDispatch(source, keyCode);
	}

	/** The window was closed by the user or by Exit: the Exit event, then cleanup(). */
	private void exit()
	{
		if (cleanedUp)
			return;
		if (!exitExecuted)
		{
			exitExecuted = true;
			GXExit();
		}
		if (canCleanup())
			cleanup();
	}

	/** Called by GXPanel: the workpanel's first panel is its form. */
	void setMainPanel(GXPanel panel)
	{
		if (mainPanel == null)
			mainPanel = panel;
	}

	public boolean canCleanup()
	{
		return true;
	}

	/** Closes the window; start() returns then. */
	protected void cleanup()
	{
		if (cleanedUp)
			return;
		cleanedUp = true;
		openPanels.removeElement(this);
		if (refreshTimer != null)
			refreshTimer.stop();
		content.putClientProperty("gxDisposed", Boolean.TRUE);
		if (window != null)
		{
			final Window w = window;
			if (EventQueue.isDispatchThread())
				w.dispose();
			else
				EventQueue.invokeLater(new Runnable()
				{
					public void run()
					{
						w.dispose();
					}
				});
		}
		closed.countDown();
		if (loop != null)
			loop.exit();
	}

	// Events

	/** A button or the subfile was pressed. */
	public void actionPerformed(IActionEvent event)
	{
		if (cleanedUp)
			return;
		actionEventDispatch(event.getSource());
	}

	/** A menu action: the workpanel's own, else the standard gx_exit and gx_about. */
	void runMenuAction(String action)
	{
		if (cleanedUp)
			return;
		if (menuActionPerformed(action))
			return;
		if (action.equals("gx_exit"))
			exit();
		else if (action.equals("gx_about"))
			about();
	}

	private void about()
	{
		try
		{
			Class c = Class.forName("com.genexus.gx.deployment.wabout");
			Object about = c.getConstructor(new Class[] { int.class, ModelContext.class })
				.newInstance(new Object[] { Integer.valueOf(remoteHandle), new ModelContext(c) });
			c.getMethod("execute", new Class[0]).invoke(about, new Object[0]);
		}
		catch (Exception e)
		{
			System.err.println("Can't show About: " + e);
		}
	}

	/** True for the Enter key; the generated keyEventDispatch runs the Enter event then. */
	public boolean triggerEventEnter(Object eventSource, int keyCode)
	{
		return keyCode == KeyEvent.VK_ENTER;
	}

	/** Refreshes every interval seconds while auto is 1. */
	public void setRefreshOptions(int auto, int interval)
	{
		if (refreshTimer != null)
			refreshTimer.stop();
		refreshTimer = null;
		if (auto != 1 || interval <= 0 || cleanedUp)
			return;
		refreshTimer = new Timer(interval * 1000, new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!cleanedUp)
					GXRefresh();
			}
		});
		refreshTimer.start();
	}

	// The window

	/** The window, as owner of message boxes. */
	public Component me()
	{
		return window;
	}

	/** The form's panel; UIFactory.isDisposed tells whether the workpanel was closed. */
	public Object getIPanel()
	{
		return content;
	}

	/** The window of the workpanel on top, to own dialogs. */
	public static Window getActiveWindow()
	{
		for (int i = openPanels.size() - 1; i >= 0; i--)
		{
			Window w = ((GXWorkpanel) openPanels.elementAt(i)).window;
			if (w != null && w.isShowing())
				return w;
		}
		return null;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
		if (window instanceof JFrame)
			((JFrame) window).setTitle(caption);
		else if (window instanceof JDialog)
			((JDialog) window).setTitle(caption);
	}

	public String getCaption()
	{
		return caption;
	}

	public void setIBackground(int color)
	{
		if (mainPanel != null)
			mainPanel.setBackground(color);
	}

	public void setIForeground(int color)
	{
	}

	public void msgStatus(String message)
	{
		if (statusBar != null)
			statusBar.setStatusPanelText(0, message);
	}

	/** Shows a message in the status bar of the workpanel on top (for ModelContext.msgStatus). */
	public static void msgStatusOfTop(String message)
	{
		if (openPanels.size() > 0)
			((GXWorkpanel) openPanels.lastElement()).msgStatus(message);
	}

	public void setGXCursor(String cursor)
	{
		gxCursor = cursor;
	}

	public String getGXCursor()
	{
		return gxCursor;
	}

	public void setFocus(IFocusableControl control)
	{
		setFocus(control, true);
	}

	public void setFocus(IFocusableControl control, boolean select)
	{
		if (control != null && control.getComponent() != null)
			control.getComponent().requestFocusInWindow();
	}

	public void addSubfile(GXSubfile subfile)
	{
		subfiles.addElement(subfile);
		if (subfiles.size() > 1) // the workpanel's second subfile is named "Subfile2", and so on
			subfile.setName("Subfile" + subfiles.size());
	}

	/** The order of the controls for the focus: Swing's own order of the panel serves. */
	public static class FocusManager
	{
		public void setControlList(IFocusableControl[] controls)
		{
		}
	}
}

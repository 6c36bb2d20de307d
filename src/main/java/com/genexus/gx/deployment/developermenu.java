/*
 * Starts the developer-menu application. It marks the application context as a developer menu and
 * finds the package holding the model's GXcfg class, from the first argument or else from
 * model.ini in the parent directory. It initializes Application with that class and then runs
 * udevelop on the client handle. As a listener, any action event opens udeployw, and a closing
 * window exits the applet.
 */
package com.genexus.gx.deployment;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ClientContext;
import com.genexus.GXutil;
import com.genexus.Preferences;
import com.genexus.uifactory.IActionEvent;
import com.genexus.uifactory.IActionListener;
import com.genexus.uifactory.IWindowEvent;
import com.genexus.uifactory.IWindowListener;
import com.genexus.util.IniFile;

import java.applet.Applet;

public class developermenu extends Applet implements IActionListener, IWindowListener {
	/**
	 * Caches the class that classForName resolves in the fallback branch of start; it is filled on
	 * first use.
	 */
	static Class developermenuClass;
	public static void main(String arg[]) {
		new developermenu().start(arg);
	}

	public void init() {

	}

	/**
	 * arg must not be null, since its length is read before anything else.
	 */
	public void start(String arg[]) {

		ApplicationContext.getInstance().setDeveloperMenu(true);
		if (arg.length > 0) {

			String packagePath = arg[0];
			// Appends a trailing dot so that, for example, "com.app" becomes "com.app." and the
			// class loaded is "com.app.GXcfg".
			if (!packagePath.endsWith("."))
				packagePath += ".";

			try {
				Preferences.defaultResourceClass = Class.forName(packagePath + "GXcfg");
				Application.init(Preferences.defaultResourceClass);
			} catch (ClassNotFoundException e) {
				// This branch only prints the error; Application.init is not called, and udevelop
				// below still runs.
				System.err.println("Class Not Found " + packagePath + "GXcfg");
			}
		} else {
			// The section is "Preferences " plus the model number padded to three digits with
			// zeros, so model 7 reads section "Preferences 007". A missing key yields "".
			String packagePath = new IniFile(".." + System.getProperty("file.separator") + "model.ini").getProperty(
				"Preferences " + GXutil.padl(GXutil.str(Preferences.getGXModelNum(), 3, 0).trim(), 3, "0"),
				"PACKAGE",
				"");
			// An empty package stays empty, so the lookup below becomes the bare name "GXcfg".
			if (packagePath.length() > 0 && !packagePath.endsWith("."))
				packagePath += ".";

			try {
				Preferences.defaultResourceClass = Class.forName(packagePath + "GXcfg");
				Application.init(Preferences.defaultResourceClass);
			} catch (ClassNotFoundException e) {
				// Falls back to initializing Application with this class itself.
				Application.init(developermenuClass == null ? developermenuClass = classForName("com.genexus.gx.deployment.developermenu") : developermenuClass);
			}
		}
		// Runs after either branch, whichever way initialization went.
		new udevelop(ClientContext.getHandle()).execute();

	}

	public void actionPerformed(IActionEvent e) {
		new udeployw(ClientContext.getHandle());
	}

	public void windowOpened(IWindowEvent e) {
	}
	public void windowClosing(IWindowEvent e) {
		Application.exitApplet();
	}
	public void windowClosed(IWindowEvent e) {
	}
	public void windowIconified(IWindowEvent e) {
	}
	public void windowDeiconified(IWindowEvent e) {
	}
	public void windowActivated(IWindowEvent e) {
	}
	public void windowDeactivated(IWindowEvent e) {
	}
	/**
	 * Turns the checked ClassNotFoundException into an Error so the call can sit inside the
	 * conditional expression in start.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

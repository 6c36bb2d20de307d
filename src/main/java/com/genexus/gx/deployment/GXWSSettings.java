/*
 * Holds one set of deployment and setup options as protected fields, filled only through two
 * protected constructors, so instances come from subclasses or code in the same package. The
 * longer constructor stores each argument as given, except appName, whose double quotes become
 * single quotes. The shorter constructor passes everything to the longer one and fixes
 * splitMainJarInClasses at false. No other logic is shown, and none of the values is checked for
 * range or null.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObjectString;

public class GXWSSettings {
	
	/**
	 * Never holds a double quote once constructed, since the constructor replaces each one with a
	 * single quote.
	 */
	protected String appName;
	/**
	 * Neither constructor sets this field, so it stays null unless other code assigns it.
	 */
	protected String dirPrepend;
	protected String version;
	protected boolean includeDeps;
	protected GUIObjectString depsGUI;
	protected String depsPath;
	protected String vendor;
	protected String description;
	/**
	 * Stored exactly as passed, with no range check here.
	 */
	protected int targetVM;
	protected boolean includeDCOMSetup;
	protected boolean dcomTcp;
	protected boolean dcomHttp;
	protected boolean dcomHttpFirst;
	/**
	 * Stored as passed; no values are checked or interpreted in this class.
	 */
	protected byte dcomAuthType;
	protected boolean instVM;
	protected boolean instCurrentVM;
	protected String instUserVM;
	protected boolean includeClientCfg;
	protected boolean createCDSetup;
	protected String CDSetupTargetDir;
	protected boolean CDSetupInstallVM;
	protected boolean CDSetupInstallCurrentVM;
	protected String CDSetupInstallUserVM;
	protected String CDSetupVMLocation;
	protected String CDSetupAppURL;
	protected boolean CDSetupAskAppURL;
	protected boolean CDSetupOverwriteGXWS;
	protected String runtimeArgs;
	/**
	 * Declared here but passed to the constructors after customServerAppDir, so callers must
	 * follow the parameter order rather than the field order.
	 */
	protected String gxwsProperties;
	protected boolean useCustomTargetDir;
	protected String customTargetDir;
	protected boolean useGXClassD;
	protected boolean useCustomServerAppDir;
	protected String customServerAppDir;
	protected boolean installApplicationToAllUsers;
	/**
	 * Only the longer constructor lets callers choose this; the shorter one always stores false.
	 */
	protected boolean splitMainJarInClasses;
	
	protected GXWSSettings
	(String appName,
	 String version,
	 boolean includeDeps,
	 GUIObjectString depsGUI,
	 String depsPath,
	 String vendor,
	 String description,
	 int targetVM,
	 boolean includeDCOMSetup,
	 boolean dcomTcp,
	 boolean dcomHttp,
	 boolean dcomHttpFirst,
	 byte dcomAuthType,
	 boolean instVM,
	 boolean instCurrentVM,
	 String instUserVM,
	 boolean includeClientCfg,
	 boolean createCDSetup,
	 String CDSetupTargetDir,
	 boolean CDSetupInstallVM,
	 boolean CDSetupInstallCurrentVM,
	 String CDSetupInstallUserVM,
	 String CDSetupVMLocation,
	 String CDSetupAppURL,
	 boolean CDSetupAskAppURL,
	 boolean CDSetupOverwriteGXWS,
	 String runtimeArgs,
	 boolean useCustomTargetDir,
	 String customTargetDir,
	 boolean useGXClassD,
	 boolean useCustomServerAppDir,
	 String customServerAppDir,
	 String gxwsProperties,
	 boolean installApplicationToAllUsers,
	 boolean splitMainJarInClasses)
	{
		// Calling replace means a null appName throws a NullPointerException, while every other
		// argument may be null and is stored unchanged.
		this.appName = appName.replace('"','\'');
		this.version = version;
		this.includeDeps = includeDeps;
		this.depsGUI = depsGUI;
		this.depsPath = depsPath;
		this.vendor = vendor;
		this.description = description;
		this.targetVM = targetVM;
		this.includeDCOMSetup = includeDCOMSetup;
		this.dcomTcp = dcomTcp;
		this.dcomHttp = dcomHttp;
		this.dcomHttpFirst = dcomHttpFirst;
		this.dcomAuthType = dcomAuthType;
		this.instVM = instVM;
		this.instCurrentVM = instCurrentVM;
		this.instUserVM = instUserVM;
		this.includeClientCfg = includeClientCfg;
		this.createCDSetup = createCDSetup;
		this.CDSetupTargetDir = CDSetupTargetDir;
		this.CDSetupInstallVM = CDSetupInstallVM;
		this.CDSetupInstallCurrentVM = CDSetupInstallCurrentVM;
		this.CDSetupInstallUserVM = CDSetupInstallUserVM;
		this.CDSetupVMLocation = CDSetupVMLocation;
		this.CDSetupAppURL = CDSetupAppURL;
		this.CDSetupAskAppURL = CDSetupAskAppURL;
		this.CDSetupOverwriteGXWS = CDSetupOverwriteGXWS;
		this.runtimeArgs = runtimeArgs;
		this.useCustomTargetDir = useCustomTargetDir;
		this.customTargetDir = customTargetDir;
		this.useGXClassD = useGXClassD;
		this.useCustomServerAppDir = useCustomServerAppDir;
		this.customServerAppDir = customServerAppDir;
		this.gxwsProperties = gxwsProperties;
		this.installApplicationToAllUsers = installApplicationToAllUsers;
		this.splitMainJarInClasses = splitMainJarInClasses;
	}
	
	/**
	 * Same parameters in the same order as the longer constructor, minus the final
	 * splitMainJarInClasses.
	 */
	protected GXWSSettings
	(String appName,
	 String version,
	 boolean includeDeps,
	 GUIObjectString depsGUI,
	 String depsPath,
	 String vendor,
	 String description,
	 int targetVM,
	 boolean includeDCOMSetup,
	 boolean dcomTcp,
	 boolean dcomHttp,
	 boolean dcomHttpFirst,
	 byte dcomAuthType,
	 boolean instVM,
	 boolean instCurrentVM,
	 String instUserVM,
	 boolean includeClientCfg,
	 boolean createCDSetup,
	 String CDSetupTargetDir,
	 boolean CDSetupInstallVM,
	 boolean CDSetupInstallCurrentVM,
	 String CDSetupInstallUserVM,
	 String CDSetupVMLocation,
	 String CDSetupAppURL,
	 boolean CDSetupAskAppURL,
	 boolean CDSetupOverwriteGXWS,
	 String runtimeArgs,
	 boolean useCustomTargetDir,
	 String customTargetDir,
	 boolean useGXClassD,
	 boolean useCustomServerAppDir,
	 String customServerAppDir,
	 String gxwsProperties,
	 boolean installApplicationToAllUsers)
	{
		// Delegates with false as the last argument, so both constructors share the same field
		// assignments and the quote replacement.
		this
		(
			appName,
			version,
			includeDeps,
			depsGUI,
			depsPath,
			vendor,
			description,
			targetVM,
			includeDCOMSetup,
			dcomTcp,
			dcomHttp,
			dcomHttpFirst,
			dcomAuthType,
			instVM,
			instCurrentVM,
			instUserVM,
			includeClientCfg,
			createCDSetup,
			CDSetupTargetDir,
			CDSetupInstallVM,
			CDSetupInstallCurrentVM,
			CDSetupInstallUserVM,
			CDSetupVMLocation,
			CDSetupAppURL,
			CDSetupAskAppURL,
			CDSetupOverwriteGXWS,
			runtimeArgs,
			useCustomTargetDir,
			customTargetDir,
			useGXClassD,
			useCustomServerAppDir,
			customServerAppDir,
			gxwsProperties,
			installApplicationToAllUsers,
			false
		);
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.platform.INativeFunctions, written for this project:
 * the platform services GXClientDeployment2 asks for.
 */
package com.genexus.platform;

import com.ms.util.cab.CabException;

import java.io.IOException;
import java.util.Hashtable;

public interface INativeFunctions
{
	/** Turns a CAB file into a versioned JAR; answers what com.genexus.gx.deployment.CAB2JAR.CAB2JAR answers. */
	int CAB2JAR(String jarFile, String cabFile, Hashtable manifest, String[] filesToExclude) throws IOException, CabException;

	/** The version of the Microsoft VM on this machine, "" when there is none. */
	String getMicrosoftVMVersion();

	/** The version of the Java VM running this program. */
	String getSunVMVersion();
}

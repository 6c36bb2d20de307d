/*
 * Stand-in for the GeneXus Java runtime's com.genexus.platform.NativeFunctions, written for this project:
 * answers for this JVM (never a Microsoft VM) and hands CAB2JAR on to the project's own CAB2JAR.
 */
package com.genexus.platform;

import com.ms.util.cab.CabException;

import java.io.IOException;
import java.util.Hashtable;

public class NativeFunctions implements INativeFunctions
{
	private static NativeFunctions instance;

	public static synchronized INativeFunctions getInstance()
	{
		if (instance == null)
			instance = new NativeFunctions();
		return instance;
	}

	/** Whether this program runs on the Microsoft VM (a Java 1.1 VM, so never a JVM that runs this build). */
	public static boolean isMicrosoft()
	{
		return false;
	}

	public int CAB2JAR(String jarFile, String cabFile, Hashtable manifest, String[] filesToExclude) throws IOException, CabException
	{
		return com.genexus.gx.deployment.CAB2JAR.CAB2JAR(jarFile, cabFile, manifest, filesToExclude);
	}

	public String getMicrosoftVMVersion()
	{
		return "";
	}

	public String getSunVMVersion()
	{
		return System.getProperty("java.version", "");
	}
}

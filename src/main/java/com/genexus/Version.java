/*
 * Holds the library version string and, when run as a program, prints it to standard output.
 */
package com.genexus;

public class Version {
	public static final String version = "9.0.3.111";
	public static final String nameSpace = "Genexus 8 Java Applications";
	public static final String getFullVersion() {
		return version;
	}
	public static void main(String[] arg) {
		System.out.println (("Using GeneXus Standard Classes version " + getFullVersion()));
	}
}

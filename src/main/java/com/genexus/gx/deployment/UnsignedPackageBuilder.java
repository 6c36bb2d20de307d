/*
 * Builds the JAR from the "file-list" and "file-name" properties through JarBuild2, with a message
 * before and after and no signing step.
 */
package com.genexus.gx.deployment;

import java.io.IOException;
import java.util.Vector;

/* Packs the files into a plain JAR */
class UnsignedPackageBuilder extends PackageBuilder {

	public void pack() throws IOException {
		addMessage("Creating JAR file ...");
		JarBuild2.jarBuild((Vector) getProperty("file-list"), (String) getProperty("file-name"));
		addMessage("JAR file created.");
	}
}

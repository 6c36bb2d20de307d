/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXLoadProducer, written for this project:
 * the load of a subfile: runLoad() calls GXSubfile.loadCommand() per row, which calls back loadToBuffer().
 */
package com.genexus.ui;

public abstract class GXLoadProducer
{
	public abstract void loadToBuffer();

	public abstract void runLoad() throws GXLoadInterruptException;

	public abstract void closeCursors();
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXSubfile, written for this project:
 * a subfile (grid) of a workpanel.
 */
package com.genexus.ui;

public class GXSubfile extends GXSubfileBase
{
	public GXSubfile(GXLoadProducer load, GXSubfileFlow flow, boolean enabled, GXColumnDefinition[] columns, int rows,
		int rowHeight, GXPanel panel, int left, int top, int width, int height, int lineHeight)
	{
		super(load, flow, enabled, columns, rows, rowHeight, panel, left, top, width, height, lineHeight);
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectLong, written for this project:
 * a control bound to a long variable.
 */
package com.genexus.ui;

import java.awt.Font;

public class GUIObjectLong extends GUIObject
{
	public GUIObjectLong(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectLong(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public long getValue()
	{
		return gxComponent.getLongValue();
	}
}

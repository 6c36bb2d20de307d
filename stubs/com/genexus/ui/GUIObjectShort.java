/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectShort, written for this project:
 * a control bound to a short variable.
 */
package com.genexus.ui;

import java.awt.Font;

public class GUIObjectShort extends GUIObject
{
	public GUIObjectShort(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectShort(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public short getValue()
	{
		return gxComponent.getShortValue();
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectInt, written for this project:
 * a control bound to a int variable.
 */
package com.genexus.ui;

import java.awt.Font;

public class GUIObjectInt extends GUIObject
{
	public GUIObjectInt(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectInt(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public int getValue()
	{
		return gxComponent.getIntValue();
	}
}

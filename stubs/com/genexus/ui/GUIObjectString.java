/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectString, written for this project:
 * a control bound to a String variable.
 */
package com.genexus.ui;

import java.awt.Font;

public class GUIObjectString extends GUIObject
{
	public GUIObjectString(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectString(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public String getValue()
	{
		return gxComponent.getStringValue();
	}
}

/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectByte, written for this project:
 * a control bound to a byte variable.
 */
package com.genexus.ui;

import java.awt.Font;

public class GUIObjectByte extends GUIObject
{
	public GUIObjectByte(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectByte(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public byte getValue()
	{
		return gxComponent.getByteValue();
	}
}

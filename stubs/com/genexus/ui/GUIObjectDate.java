/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GUIObjectDate, written for this project:
 * a control bound to a Date variable.
 */
package com.genexus.ui;

import java.util.Date;
import java.awt.Font;

public class GUIObjectDate extends GUIObject
{
	public GUIObjectDate(GXComponent gxComponent)
	{
		super(gxComponent);
	}

	public GUIObjectDate(GXComponent gxComponent, GXPanel panel, int left, int top, int width, int height,
		int background, int foreground, Font font, boolean enabled, String name)
	{
		super(gxComponent, panel, left, top, width, height, background, foreground, font, enabled, name);
	}

	public Date getValue()
	{
		return gxComponent.getDateValue();
	}
}

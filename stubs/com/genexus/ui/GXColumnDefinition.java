/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXColumnDefinition, written for this project:
 * a column of a subfile: the control that shows and edits its cells, and its title.
 */
package com.genexus.ui;

import java.awt.Font;
import javax.swing.table.TableColumn;

public class GXColumnDefinition
{
	private GUIObject control;
	private String title;
	private int width;
	private boolean enabled;
	private boolean visible;
	TableColumn tableColumn;
	GXSubfileBase subfile;

	public GXColumnDefinition(GUIObject control, String title, int titleForeground, int titleBackground, int width, Font font,
		boolean enabled, boolean visible)
	{
		this.control = control;
		this.title = title;
		this.width = width;
		this.enabled = enabled;
		this.visible = visible;
	}

	public GUIObject getControl()
	{
		return control;
	}

	public GXComponent getGXComponent()
	{
		return control.getGXComponent();
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
		if (tableColumn != null)
		{
			tableColumn.setHeaderValue(title);
			if (subfile != null)
				subfile.repaintHeader();
		}
	}

	public int getWidth()
	{
		return width;
	}

	public boolean isVisible()
	{
		return visible;
	}

	/** 1 lets the user edit the column's cells, 0 does not. */
	public void setEnabled(int enabled)
	{
		this.enabled = enabled != 0;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
}

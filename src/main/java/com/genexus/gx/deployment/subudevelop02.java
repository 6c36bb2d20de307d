/*
 * Holds one grid row of two strings, VName at column 0 and VDesc at column 1, with index -1 and
 * other indexes acting as no-ops. clear blanks both values, setField fills one from a component or
 * another row, setColumn writes one out, and compareTo orders rows by one column.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subudevelop02 extends GXSubfileElement {
	private String	VName;
	private String	VDesc;

	public String getVName()
	{
		return VName;
	}

	public void setVName(String VName)
	{
		this.VName = VName;
	}

	public String getVDesc()
	{
		return VDesc;
	}

	public void setVDesc(String VDesc)
	{
		this.VDesc = VDesc;
	}

	public void clear()
	{
		VName = "";
		VDesc = "";
	}

	/**
	 * The other element must be a subudevelop02 or the cast throws ClassCastException. Each column
	 * compares the GXutil.upper forms through GXutil.strcmp.
	 */
	public int compareTo(GXSubfileElement element, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 :
				return 0;
			case 0 :
				return GXutil.strcmp(GXutil.upper(getVName()), GXutil.upper(((subudevelop02)element).getVName()));
			case 1 :
				return GXutil.strcmp(GXutil.upper(getVDesc()), GXutil.upper(((subudevelop02)element).getVDesc()));
		}
		return 0;
	}

	public boolean isEmpty()
	{
		// True only when both strings compare equal to the empty string, as clear leaves them.
		return GXutil.strcmp(getVName(), "")==0 && GXutil.strcmp(getVDesc(), "")==0 ;
	}

	public void setColumn(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0 : 
				column.setValue(getVName());
				break;
			case 1 : 
				column.setValue(getVDesc());
				break;
		}
	}

	public String getColumn(int columnIndex)
	{
		return "";
	}

	/**
	 * Returns true when the GUIObjectString value matches the stored string, so the component must
	 * be a GUIObjectString.
	 */
	public boolean isFieldChanged(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 : return false;
			case 0 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVName())==0;
			case 1 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVDesc())==0;
		}
		return false;
	}

	public void setField(int columnIndex, GXComponent element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVName(element.getStringValue());
				break;
			case 1 :
				setVDesc(element.getStringValue());
				break;
		}
	}

	/**
	 * Copies one string from another subudevelop02 row; an index other than 0 or 1 leaves this row
	 * as it was.
	 */
	public void setField(int columnIndex, GXSubfileElement element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVName(((subudevelop02)element).getVName());
				break;
			case 1 :
				setVDesc(((subudevelop02)element).getVDesc());
				break;
		}
	}

}

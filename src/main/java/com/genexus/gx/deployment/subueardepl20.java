/*
 * Stores one grid row of two strings, Vwname at column 0 and Vwcontext at column 1. The methods
 * move values between the row and UI components, copy them between rows and order rows by one
 * column, all by the same index map. Index -1 and other indexes return 0 or false or change
 * nothing.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subueardepl20 extends GXSubfileElement {
	private String	Vwname;
	private String	Vwcontext;

	public String getVwname()
	{
		return Vwname;
	}

	public void setVwname(String Vwname)
	{
		this.Vwname = Vwname;
	}

	public String getVwcontext()
	{
		return Vwcontext;
	}

	public void setVwcontext(String Vwcontext)
	{
		this.Vwcontext = Vwcontext;
	}

	public void clear()
	{
		Vwname = "";
		Vwcontext = "";
	}

	/**
	 * Returns 0 for index -1 and for indexes past 1. Otherwise it compares the GXutil.upper forms
	 * with GXutil.strcmp, and the cast to subueardepl20 throws for any other element type.
	 */
	public int compareTo(GXSubfileElement element, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 :
				return 0;
			case 0 :
				return GXutil.strcmp(GXutil.upper(getVwname()), GXutil.upper(((subueardepl20)element).getVwname()));
			case 1 :
				return GXutil.strcmp(GXutil.upper(getVwcontext()), GXutil.upper(((subueardepl20)element).getVwcontext()));
		}
		return 0;
	}

	public boolean isEmpty()
	{
		// A row is empty when both strings compare equal to the empty string, the state clear
		// sets.
		return GXutil.strcmp(getVwname(), "")==0 && GXutil.strcmp(getVwcontext(), "")==0 ;
	}

	public void setColumn(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0 : 
				column.setValue(getVwname());
				break;
			case 1 : 
				column.setValue(getVwcontext());
				break;
		}
	}

	public String getColumn(int columnIndex)
	{
		return "";
	}

	/**
	 * Answers true when the column's string equals the stored one; the column must be a
	 * GUIObjectString or the cast fails.
	 */
	public boolean isFieldChanged(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 : return false;
			case 0 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVwname())==0;
			case 1 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVwcontext())==0;
		}
		return false;
	}

	public void setField(int columnIndex, GXComponent element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVwname(element.getStringValue());
				break;
			case 1 :
				setVwcontext(element.getStringValue());
				break;
		}
	}

	/**
	 * Copies one string from another subueardepl20 row into this one.
	 */
	public void setField(int columnIndex, GXSubfileElement element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVwname(((subueardepl20)element).getVwname());
				break;
			case 1 :
				setVwcontext(((subueardepl20)element).getVwcontext());
				break;
		}
	}

}

/*
 * Holds one grid row of five values, the strings VlocType, VlocNombre and VlocCrc, the date
 * VlocDate and the int VlocSize, addressed by column indexes 0 to 4 in that order. Every switch in
 * the class keeps this same order. setField fills a value from a UI component or from another row,
 * setColumn pushes a value to a component, and compareTo orders two rows by one column. Index -1
 * and indexes outside 0 to 4 do nothing and yield 0 or false.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

public final  class subudeploymentcheck19 extends GXSubfileElement {
	/**
	 * Fields keep Java defaults (null and 0) until clear or a setter runs, and isEmpty calls
	 * equals on VlocDate, so a new row needs clear first.
	 */
	private String	VlocType;
	private String	VlocNombre;
	private Date	VlocDate;
	private String	VlocCrc;
	private int	VlocSize;

	public String getVlocType()
	{
		return VlocType;
	}

	public void setVlocType(String VlocType)
	{
		this.VlocType = VlocType;
	}

	public String getVlocNombre()
	{
		return VlocNombre;
	}

	public void setVlocNombre(String VlocNombre)
	{
		this.VlocNombre = VlocNombre;
	}

	public Date getVlocDate()
	{
		return VlocDate;
	}

	public void setVlocDate(Date VlocDate)
	{
		this.VlocDate = VlocDate;
	}

	public String getVlocCrc()
	{
		return VlocCrc;
	}

	public void setVlocCrc(String VlocCrc)
	{
		this.VlocCrc = VlocCrc;
	}

	public int getVlocSize()
	{
		return VlocSize;
	}

	public void setVlocSize(int VlocSize)
	{
		this.VlocSize = VlocSize;
	}

	public void clear()
	{
		VlocType = "";
		VlocNombre = "";
		VlocDate = GXutil.nullDate();
		VlocCrc = "";
		VlocSize = 0;
	}

	/**
	 * Returns negative, zero or positive for one column; the other element must be a
	 * subudeploymentcheck19 or the cast throws ClassCastException. Strings compare their
	 * GXutil.upper forms with GXutil.strcmp, and the date goes to GXutil.datecmp.
	 */
	public int compareTo(GXSubfileElement element, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 :
				return 0;
			case 0 :
				return GXutil.strcmp(GXutil.upper(getVlocType()), GXutil.upper(((subudeploymentcheck19)element).getVlocType()));
			case 1 :
				return GXutil.strcmp(GXutil.upper(getVlocNombre()), GXutil.upper(((subudeploymentcheck19)element).getVlocNombre()));
			case 2 :
				return GXutil.datecmp(getVlocDate(), ((subudeploymentcheck19)element).getVlocDate());
			case 3 :
				return GXutil.strcmp(GXutil.upper(getVlocCrc()), GXutil.upper(((subudeploymentcheck19)element).getVlocCrc()));
			case 4 :
				// Explicit greater and less tests give only 1, -1 or 0: sizes 10 and 3 return 1 at
				// the first test.
				if (getVlocSize() > ((subudeploymentcheck19)element).getVlocSize())
				{
					return 1;
				}
				if (getVlocSize() < ((subudeploymentcheck19)element).getVlocSize())
				{
					return -1;
				}
				return 0;
		}
		return 0;
	}

	public boolean isEmpty()
	{
		// The && chain stops at the first value that differs; the date test needs a non-null
		// VlocDate.
		return GXutil.strcmp(getVlocType(), "")==0 && GXutil.strcmp(getVlocNombre(), "")==0 && getVlocDate().equals(GXutil.nullDate()) && GXutil.strcmp(getVlocCrc(), "")==0 && getVlocSize()==0 ;
	}

	public void setColumn(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0 : 
				column.setValue(getVlocType());
				break;
			case 1 : 
				column.setValue(getVlocNombre());
				break;
			case 2 : 
				column.setValue(getVlocDate());
				break;
			case 3 : 
				column.setValue(getVlocCrc());
				break;
			case 4 : 
				column.setValue(getVlocSize());
				break;
		}
	}

	public String getColumn(int columnIndex)
	{
		return "";
	}

	/**
	 * Returns true when the component's value equals the stored one, so it is true for an unedited
	 * cell. The component must be the GUIObject type cast for that index, and for index 2 its date
	 * must not be null.
	 */
	public boolean isFieldChanged(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 : return false;
			case 0 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVlocType())==0;
			case 1 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVlocNombre())==0;
			case 2 :
				return ((GUIObjectDate)column).getValue().equals(getVlocDate());
			case 3 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVlocCrc())==0;
			case 4 :
				return ((GUIObjectInt)column).getValue()==getVlocSize();
		}
		return false;
	}

	/**
	 * Takes the typed value for the column: a string for 0, 1 and 3, a date for 2 and an int for
	 * 4.
	 */
	public void setField(int columnIndex, GXComponent element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVlocType(element.getStringValue());
				break;
			case 1 :
				setVlocNombre(element.getStringValue());
				break;
			case 2 :
				setVlocDate(element.getDateValue());
				break;
			case 3 :
				setVlocCrc(element.getStringValue());
				break;
			case 4 :
				setVlocSize(element.getIntValue());
				break;
		}
	}

	/**
	 * Copies one value from another row of this class; for index 2 both rows then hold the same
	 * Date object.
	 */
	public void setField(int columnIndex, GXSubfileElement element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVlocType(((subudeploymentcheck19)element).getVlocType());
				break;
			case 1 :
				setVlocNombre(((subudeploymentcheck19)element).getVlocNombre());
				break;
			case 2 :
				setVlocDate(((subudeploymentcheck19)element).getVlocDate());
				break;
			case 3 :
				setVlocCrc(((subudeploymentcheck19)element).getVlocCrc());
				break;
			case 4 :
				setVlocSize(((subudeploymentcheck19)element).getVlocSize());
				break;
		}
	}

}

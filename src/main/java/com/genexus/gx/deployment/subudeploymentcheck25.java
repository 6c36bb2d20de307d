/*
 * Keeps one grid row of five values, the strings VarType, VarNombre and VarCrc, the date VarDate
 * and the int VarSize, at column indexes 0 to 4. The same index-to-field map runs through clear,
 * compareTo, setColumn, isFieldChanged and both setField methods, so a new column must go into
 * each switch. Rows are filled from components or copied from other rows, shown through setColumn
 * and sorted through compareTo. Index -1 is a no-op everywhere it appears.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

public final  class subudeploymentcheck25 extends GXSubfileElement {
	/**
	 * Until clear or a setter runs, the strings and date are null and the size is 0, and isEmpty
	 * would then throw when it calls equals on VarDate.
	 */
	private String	VarType;
	private String	VarNombre;
	private Date	VarDate;
	private String	VarCrc;
	private int	VarSize;

	public String getVarType()
	{
		return VarType;
	}

	public void setVarType(String VarType)
	{
		this.VarType = VarType;
	}

	public String getVarNombre()
	{
		return VarNombre;
	}

	public void setVarNombre(String VarNombre)
	{
		this.VarNombre = VarNombre;
	}

	public Date getVarDate()
	{
		return VarDate;
	}

	public void setVarDate(Date VarDate)
	{
		this.VarDate = VarDate;
	}

	public String getVarCrc()
	{
		return VarCrc;
	}

	public void setVarCrc(String VarCrc)
	{
		this.VarCrc = VarCrc;
	}

	public int getVarSize()
	{
		return VarSize;
	}

	public void setVarSize(int VarSize)
	{
		this.VarSize = VarSize;
	}

	public void clear()
	{
		VarType = "";
		VarNombre = "";
		VarDate = GXutil.nullDate();
		VarCrc = "";
		VarSize = 0;
	}

	/**
	 * Casts the other element to subudeploymentcheck25, so a row of another class throws
	 * ClassCastException. String columns are compared after GXutil.upper on both sides, and
	 * unknown indexes return 0.
	 */
	public int compareTo(GXSubfileElement element, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 :
				return 0;
			case 0 :
				return GXutil.strcmp(GXutil.upper(getVarType()), GXutil.upper(((subudeploymentcheck25)element).getVarType()));
			case 1 :
				return GXutil.strcmp(GXutil.upper(getVarNombre()), GXutil.upper(((subudeploymentcheck25)element).getVarNombre()));
			case 2 :
				return GXutil.datecmp(getVarDate(), ((subudeploymentcheck25)element).getVarDate());
			case 3 :
				return GXutil.strcmp(GXutil.upper(getVarCrc()), GXutil.upper(((subudeploymentcheck25)element).getVarCrc()));
			case 4 :
				// For sizes 2 and 7 the first test fails and the second returns -1; equal sizes
				// fall through to 0.
				if (getVarSize() > ((subudeploymentcheck25)element).getVarSize())
				{
					return 1;
				}
				if (getVarSize() < ((subudeploymentcheck25)element).getVarSize())
				{
					return -1;
				}
				return 0;
		}
		return 0;
	}

	public boolean isEmpty()
	{
		// Counts as empty only when every value matches what clear writes, with the date checked
		// through equals against GXutil.nullDate().
		return GXutil.strcmp(getVarType(), "")==0 && GXutil.strcmp(getVarNombre(), "")==0 && getVarDate().equals(GXutil.nullDate()) && GXutil.strcmp(getVarCrc(), "")==0 && getVarSize()==0 ;
	}

	public void setColumn(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0 : 
				column.setValue(getVarType());
				break;
			case 1 : 
				column.setValue(getVarNombre());
				break;
			case 2 : 
				column.setValue(getVarDate());
				break;
			case 3 : 
				column.setValue(getVarCrc());
				break;
			case 4 : 
				column.setValue(getVarSize());
				break;
		}
	}

	public String getColumn(int columnIndex)
	{
		return "";
	}

	/**
	 * True means the component still shows the stored value. Strings match when GXutil.strcmp
	 * gives 0, the date through equals on the component's date, and the size through ==.
	 */
	public boolean isFieldChanged(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 : return false;
			case 0 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVarType())==0;
			case 1 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVarNombre())==0;
			case 2 :
				return ((GUIObjectDate)column).getValue().equals(getVarDate());
			case 3 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVarCrc())==0;
			case 4 :
				return ((GUIObjectInt)column).getValue()==getVarSize();
		}
		return false;
	}

	public void setField(int columnIndex, GXComponent element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVarType(element.getStringValue());
				break;
			case 1 :
				setVarNombre(element.getStringValue());
				break;
			case 2 :
				setVarDate(element.getDateValue());
				break;
			case 3 :
				setVarCrc(element.getStringValue());
				break;
			case 4 :
				setVarSize(element.getIntValue());
				break;
		}
	}

	/**
	 * Copies a single column from another subudeploymentcheck25; the date is shared by reference,
	 * not duplicated.
	 */
	public void setField(int columnIndex, GXSubfileElement element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVarType(((subudeploymentcheck25)element).getVarType());
				break;
			case 1 :
				setVarNombre(((subudeploymentcheck25)element).getVarNombre());
				break;
			case 2 :
				setVarDate(((subudeploymentcheck25)element).getVarDate());
				break;
			case 3 :
				setVarCrc(((subudeploymentcheck25)element).getVarCrc());
				break;
			case 4 :
				setVarSize(((subudeploymentcheck25)element).getVarSize());
				break;
		}
	}

}

/*
 * Keeps one grid row of six values: the string VMainClass at column 0, the bytes
 * VIncludeMessageBean, VIncludeSessionBean, VNochangeMB and VNoChangeSB at columns 1 to 4, and the
 * string VMainClassARIName at column 5. Every switch keeps this order. Values come in through
 * setField from a UI component or another row, go out through setColumn, and drive sorting through
 * compareTo. isEmpty and isFieldChanged compare stored values against blanks or a component. Index
 * -1 and indexes past 5 do nothing and return 0 or false.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subueardepl44 extends GXSubfileElement {
	private String	VMainClass;
	/**
	 * The four byte fields hold values from -128 to 127; clear and the Java default both set them
	 * to 0, which isEmpty treats as unset.
	 */
	private byte	VIncludeMessageBean;
	private byte	VIncludeSessionBean;
	private byte	VNochangeMB;
	private byte	VNoChangeSB;
	private String	VMainClassARIName;

	public String getVMainClass()
	{
		return VMainClass;
	}

	public void setVMainClass(String VMainClass)
	{
		this.VMainClass = VMainClass;
	}

	public byte getVIncludeMessageBean()
	{
		return VIncludeMessageBean;
	}

	public void setVIncludeMessageBean(byte VIncludeMessageBean)
	{
		this.VIncludeMessageBean = VIncludeMessageBean;
	}

	public byte getVIncludeSessionBean()
	{
		return VIncludeSessionBean;
	}

	public void setVIncludeSessionBean(byte VIncludeSessionBean)
	{
		this.VIncludeSessionBean = VIncludeSessionBean;
	}

	public byte getVNochangeMB()
	{
		return VNochangeMB;
	}

	public void setVNochangeMB(byte VNochangeMB)
	{
		this.VNochangeMB = VNochangeMB;
	}

	public byte getVNoChangeSB()
	{
		return VNoChangeSB;
	}

	public void setVNoChangeSB(byte VNoChangeSB)
	{
		this.VNoChangeSB = VNoChangeSB;
	}

	public String getVMainClassARIName()
	{
		return VMainClassARIName;
	}

	public void setVMainClassARIName(String VMainClassARIName)
	{
		this.VMainClassARIName = VMainClassARIName;
	}

	public void clear()
	{
		VMainClass = "";
		VIncludeMessageBean = 0;
		VIncludeSessionBean = 0;
		VNochangeMB = 0;
		VNoChangeSB = 0;
		VMainClassARIName = "";
	}

	/**
	 * The other element must be a subueardepl44 or the cast throws ClassCastException. Columns 0
	 * and 5 compare GXutil.upper forms with GXutil.strcmp, and columns 1 to 4 compare the bytes
	 * numerically.
	 */
	public int compareTo(GXSubfileElement element, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 :
				return 0;
			case 0 :
				return GXutil.strcmp(GXutil.upper(getVMainClass()), GXutil.upper(((subueardepl44)element).getVMainClass()));
			case 1 :
				// The bytes widen to int, and the tests return 1, -1 or 0: values 1 and 0 give 1,
				// and 0 and 1 give -1.
				if (getVIncludeMessageBean() > ((subueardepl44)element).getVIncludeMessageBean())
				{
					return 1;
				}
				if (getVIncludeMessageBean() < ((subueardepl44)element).getVIncludeMessageBean())
				{
					return -1;
				}
				return 0;
			case 2 :
				if (getVIncludeSessionBean() > ((subueardepl44)element).getVIncludeSessionBean())
				{
					return 1;
				}
				if (getVIncludeSessionBean() < ((subueardepl44)element).getVIncludeSessionBean())
				{
					return -1;
				}
				return 0;
			case 3 :
				if (getVNochangeMB() > ((subueardepl44)element).getVNochangeMB())
				{
					return 1;
				}
				if (getVNochangeMB() < ((subueardepl44)element).getVNochangeMB())
				{
					return -1;
				}
				return 0;
			case 4 :
				if (getVNoChangeSB() > ((subueardepl44)element).getVNoChangeSB())
				{
					return 1;
				}
				if (getVNoChangeSB() < ((subueardepl44)element).getVNoChangeSB())
				{
					return -1;
				}
				return 0;
			case 5 :
				return GXutil.strcmp(GXutil.upper(getVMainClassARIName()), GXutil.upper(((subueardepl44)element).getVMainClassARIName()));
		}
		return 0;
	}

	public boolean isEmpty()
	{
		// True only when both strings equal the empty string and all four bytes are 0, matching
		// clear; the && chain stops at the first value that differs.
		return GXutil.strcmp(getVMainClass(), "")==0 && getVIncludeMessageBean()==0 && getVIncludeSessionBean()==0 && getVNochangeMB()==0 && getVNoChangeSB()==0 && GXutil.strcmp(getVMainClassARIName(), "")==0 ;
	}

	public void setColumn(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case 0 : 
				column.setValue(getVMainClass());
				break;
			case 1 : 
				column.setValue(getVIncludeMessageBean());
				break;
			case 2 : 
				column.setValue(getVIncludeSessionBean());
				break;
			case 3 : 
				column.setValue(getVNochangeMB());
				break;
			case 4 : 
				column.setValue(getVNoChangeSB());
				break;
			case 5 : 
				column.setValue(getVMainClassARIName());
				break;
		}
	}

	public String getColumn(int columnIndex)
	{
		return "";
	}

	/**
	 * Returns true when the component's value equals the stored one. Columns 1 to 4 need a
	 * GUIObjectByte and columns 0 and 5 a GUIObjectString, or the cast throws ClassCastException.
	 */
	public boolean isFieldChanged(GXComponent column, int columnIndex)
	{
		switch(columnIndex)
		{
			case -1 : return false;
			case 0 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVMainClass())==0;
			case 1 :
				return ((GUIObjectByte)column).getValue()==getVIncludeMessageBean();
			case 2 :
				return ((GUIObjectByte)column).getValue()==getVIncludeSessionBean();
			case 3 :
				return ((GUIObjectByte)column).getValue()==getVNochangeMB();
			case 4 :
				return ((GUIObjectByte)column).getValue()==getVNoChangeSB();
			case 5 :
				return GXutil.strcmp(((GUIObjectString)column).getValue(), getVMainClassARIName())==0;
		}
		return false;
	}

	/**
	 * Reads getStringValue for columns 0 and 5 and getByteValue for columns 1 to 4, so the
	 * component must supply the value type its column stores.
	 */
	public void setField(int columnIndex, GXComponent element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVMainClass(element.getStringValue());
				break;
			case 1 :
				setVIncludeMessageBean(element.getByteValue());
				break;
			case 2 :
				setVIncludeSessionBean(element.getByteValue());
				break;
			case 3 :
				setVNochangeMB(element.getByteValue());
				break;
			case 4 :
				setVNoChangeSB(element.getByteValue());
				break;
			case 5 :
				setVMainClassARIName(element.getStringValue());
				break;
		}
	}

	/**
	 * Copies one value from another subueardepl44 row, using the same column map as the other
	 * setField.
	 */
	public void setField(int columnIndex, GXSubfileElement element)
	{
		switch(columnIndex)
		{
			case -1 : break;
			case 0 :
				setVMainClass(((subueardepl44)element).getVMainClass());
				break;
			case 1 :
				setVIncludeMessageBean(((subueardepl44)element).getVIncludeMessageBean());
				break;
			case 2 :
				setVIncludeSessionBean(((subueardepl44)element).getVIncludeSessionBean());
				break;
			case 3 :
				setVNochangeMB(((subueardepl44)element).getVNochangeMB());
				break;
			case 4 :
				setVNoChangeSB(((subueardepl44)element).getVNoChangeSB());
				break;
			case 5 :
				setVMainClassARIName(((subueardepl44)element).getVMainClassARIName());
				break;
		}
	}

}

/*
 * Holds one grid row made of a name and a description. compareTo, setColumn and setField all treat
 * column 0 as VName and column 1 as VDesc. getData and sendData move both strings after the base
 * class data, in that order.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.GXutil;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subU0200005 extends GXSubfileElement
{
	private String VName ;
	public String getVName( ) { return VName; }
	public void setVName( String Value ) { VName= Value; }
	private String VDesc ;
	public String getVDesc( ) { return VDesc; }
	public void setVDesc( String Value ) { VDesc= Value; }

	public void clear()
	{
		VName= "";
		VDesc= "";
	}
	/**
	 * Compares the GXutil.upper forms of both values with GXutil.strcmp. obj must be a
	 * subU0200005, or the cast throws ClassCastException, and an unknown column compares equal.
	 */
	public int compareTo( GXSubfileElement obj, int columnIndex )
	{
		switch (columnIndex)
		{
		case 0:
			return GXutil.strcmp( GXutil.upper( VName ), GXutil.upper( ((subU0200005) obj).getVName()) );
		case 1:
			return GXutil.strcmp( GXutil.upper( VDesc ), GXutil.upper( ((subU0200005) obj).getVDesc()) );
		default :
			return 0;
		}
	}

	public boolean isEmpty()
	{
		return GXutil.strcmp( getVName(), "" ) == 0 && GXutil.strcmp( getVDesc(), "" ) == 0;
	}
	public void setColumn(GXComponent col, int colNumber)
	{
		switch ( colNumber)
		{
		case 0 :
			col.setValue( VName);
			break;
		case 1 :
			col.setValue( VDesc);
			break;
		default :
			break;
		}
	}
	/**
	 * Returns "" for every column; values reach the grid through setColumn.
	 */
	public String getColumn(int colNumber)
	{
		return "";
	}

	public void setField(int field, GXComponent value)
	{
		switch (field)
		{
		case 0 :
			VName = value.getStringValue();
			break;
		case 1 :
			VDesc = value.getStringValue();
			break;
		default :
			break;
		}
	}

	/**
	 * The read order must match sendData's write order, base data first, or the fields receive
	 * each other's values.
	 */
	protected void getData( GXParameterUnpacker unpacker )
	{
		super.getData(unpacker);
		setVName( unpacker.readString());
		setVDesc( unpacker.readString());
	}

	protected void sendData( GXParameterPacker packer )
	{
		super.sendData( packer );
		packer.writeString( getVName());
		packer.writeString( getVDesc());
	}

}

/*
 * Holds one grid row of five values: VHandle, VProtocol, VIp, VConntime and VIdle. compareTo,
 * setColumn and setField all index them 0 to 4 in that order. getData and sendData move them in
 * the same order after the base class data.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.GXutil;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

public final  class subU0700011 extends GXSubfileElement
{
	private int VHandle =  0;
	public int getVHandle( ) { return VHandle; }
	public void setVHandle( int Value ) { VHandle= Value; }
	private String VProtocol ;
	public String getVProtocol( ) { return VProtocol; }
	public void setVProtocol( String Value ) { VProtocol= Value; }
	private String VIp ;
	public String getVIp( ) { return VIp; }
	public void setVIp( String Value ) { VIp= Value; }
	/**
	 * Starts as null; clear() sets it to GXutil.nullDate(). isEmpty needs a non-null value here,
	 * because it calls equals on it.
	 */
	private Date VConntime ;
	public Date getVConntime( ) { return VConntime; }
	public void setVConntime( Date Value ) { VConntime= Value; }
	private int VIdle =  0;
	public int getVIdle( ) { return VIdle; }
	public void setVIdle( int Value ) { VIdle= Value; }

	public void clear()
	{
		VHandle= 0;
		VProtocol= "";
		VIp= "";
		VConntime = GXutil.nullDate();
		VIdle= 0;
	}
	/**
	 * The int columns compare with explicit branches that return 1, -1 or 0. The text columns
	 * compare their GXutil.upper forms with strcmp, and the date uses GXutil.datecmp. An unknown
	 * index compares equal, and obj must be a subU0700011 or the cast throws.
	 */
	public int compareTo( GXSubfileElement obj, int columnIndex )
	{
		switch (columnIndex)
		{
		case 0:
			if (VHandle > ((subU0700011) obj).getVHandle()) return 1 ;
			else if (VHandle < ((subU0700011) obj).getVHandle()) return -1;
			else return 0 ;
		case 1:
			return GXutil.strcmp( GXutil.upper( VProtocol ), GXutil.upper( ((subU0700011) obj).getVProtocol()) );
		case 2:
			return GXutil.strcmp( GXutil.upper( VIp ), GXutil.upper( ((subU0700011) obj).getVIp()) );
		case 3:
			return GXutil.datecmp( VConntime, ((subU0700011) obj).getVConntime() );
		case 4:
			if (VIdle > ((subU0700011) obj).getVIdle()) return 1 ;
			else if (VIdle < ((subU0700011) obj).getVIdle()) return -1;
			else return 0 ;
		default :
			return 0;
		}
	}

	/**
	 * A row counts as empty only when every field holds its clear() value, so a real row with
	 * handle 0, blank texts, the null date and idle 0 looks the same as a blank one.
	 */
	public boolean isEmpty()
	{
		return getVHandle() == 0 && GXutil.strcmp( getVProtocol(), "" ) == 0 && GXutil.strcmp( getVIp(), "" ) == 0 && getVConntime().equals(GXutil.nullDate()) && getVIdle() == 0;
	}
	public void setColumn(GXComponent col, int colNumber)
	{
		switch ( colNumber)
		{
		case 0 :
			col.setValue( VHandle);
			break;
		case 1 :
			col.setValue( VProtocol);
			break;
		case 2 :
			col.setValue( VIp);
			break;
		case 3 :
			col.setValue( VConntime);
			break;
		case 4 :
			col.setValue( VIdle);
			break;
		default :
			break;
		}
	}
	/**
	 * Returns "" for every column; the displayed values go out through setColumn.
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
			VHandle = value.getIntValue();
			break;
		case 1 :
			VProtocol = value.getStringValue();
			break;
		case 2 :
			VIp = value.getStringValue();
			break;
		case 3 :
			VConntime = value.getDateValue();
			break;
		case 4 :
			VIdle = value.getIntValue();
			break;
		default :
			break;
		}
	}

	/**
	 * The wire order is int, string, string, date, int after the base data; any change here must
	 * be mirrored in sendData, or the fields are read into the wrong places.
	 */
	protected void getData( GXParameterUnpacker unpacker )
	{
		super.getData(unpacker);
		setVHandle( unpacker.readInt());
		setVProtocol( unpacker.readString());
		setVIp( unpacker.readString());
		setVConntime( unpacker.readDate());
		setVIdle( unpacker.readInt());
	}

	protected void sendData( GXParameterPacker packer )
	{
		super.sendData( packer );
		packer.writeInt( getVHandle());
		packer.writeString( getVProtocol());
		packer.writeString( getVIp());
		packer.writeDate( getVConntime());
		packer.writeInt( getVIdle());
	}

}

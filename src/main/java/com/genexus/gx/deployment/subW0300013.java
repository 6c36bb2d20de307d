/*
 * Holds one grid row of five numbers: VConnid, VUserid as a long, VIdle and VLocked as bytes, and
 * VAtime. compareTo, setColumn and setField all use indexes 0 to 4 for them in that order. getData
 * and sendData move them in the same order after the base class data.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subW0300013 extends GXSubfileElement
{
	private int VConnid =  0;
	public int getVConnid( ) { return VConnid; }
	public void setVConnid( int Value ) { VConnid= Value; }
	private long VUserid =  0;
	public long getVUserid( ) { return VUserid; }
	public void setVUserid( long Value ) { VUserid= Value; }
	private byte VIdle =  0;
	public byte getVIdle( ) { return VIdle; }
	public void setVIdle( byte Value ) { VIdle= Value; }
	private byte VLocked =  0;
	public byte getVLocked( ) { return VLocked; }
	public void setVLocked( byte Value ) { VLocked= Value; }
	private int VAtime =  0;
	public int getVAtime( ) { return VAtime; }
	public void setVAtime( int Value ) { VAtime= Value; }

	public void clear()
	{
		VConnid= 0;
		VUserid= 0;
		VIdle= 0;
		VLocked= 0;
		VAtime= 0;
	}
	/**
	 * Each column compares with explicit branches rather than subtraction, so the long VUserid
	 * yields just 1, -1 or 0. Bytes compare signed, so -1 sorts below 0, and obj must be a
	 * subW0300013.
	 */
	public int compareTo( GXSubfileElement obj, int columnIndex )
	{
		switch (columnIndex)
		{
		case 0:
			if (VConnid > ((subW0300013) obj).getVConnid()) return 1 ;
			else if (VConnid < ((subW0300013) obj).getVConnid()) return -1;
			else return 0 ;
		case 1:
			if (VUserid > ((subW0300013) obj).getVUserid()) return 1 ;
			else if (VUserid < ((subW0300013) obj).getVUserid()) return -1;
			else return 0 ;
		case 2:
			if (VIdle > ((subW0300013) obj).getVIdle()) return 1 ;
			else if (VIdle < ((subW0300013) obj).getVIdle()) return -1;
			else return 0 ;
		case 3:
			if (VLocked > ((subW0300013) obj).getVLocked()) return 1 ;
			else if (VLocked < ((subW0300013) obj).getVLocked()) return -1;
			else return 0 ;
		case 4:
			if (VAtime > ((subW0300013) obj).getVAtime()) return 1 ;
			else if (VAtime < ((subW0300013) obj).getVAtime()) return -1;
			else return 0 ;
		default :
			return 0;
		}
	}

	/**
	 * A row counts as empty when all five fields are 0, so a real row whose values are all zero is
	 * treated as blank.
	 */
	public boolean isEmpty()
	{
		return getVConnid() == 0 && getVUserid() == 0 && getVIdle() == 0 && getVLocked() == 0 && getVAtime() == 0;
	}
	public void setColumn(GXComponent col, int colNumber)
	{
		switch ( colNumber)
		{
		case 0 :
			col.setValue( VConnid);
			break;
		case 1 :
			col.setValue( VUserid);
			break;
		case 2 :
			col.setValue( VIdle);
			break;
		case 3 :
			col.setValue( VLocked);
			break;
		case 4 :
			col.setValue( VAtime);
			break;
		default :
			break;
		}
	}
	/**
	 * Returns "" for every column, whatever the stored values are.
	 */
	public String getColumn(int colNumber)
	{
		return "";
	}

	/**
	 * The byte fields take getByteValue from the component; these field indexes must stay aligned
	 * with setColumn's column numbers.
	 */
	public void setField(int field, GXComponent value)
	{
		switch (field)
		{
		case 0 :
			VConnid = value.getIntValue();
			break;
		case 1 :
			VUserid = value.getLongValue();
			break;
		case 2 :
			VIdle = value.getByteValue();
			break;
		case 3 :
			VLocked = value.getByteValue();
			break;
		case 4 :
			VAtime = value.getIntValue();
			break;
		default :
			break;
		}
	}

	/**
	 * The wire layout after the base data is int, long, byte, byte, int. sendData must write the
	 * same sequence, or every later field is read misaligned.
	 */
	protected void getData( GXParameterUnpacker unpacker )
	{
		super.getData(unpacker);
		setVConnid( unpacker.readInt());
		setVUserid( unpacker.readLong());
		setVIdle( unpacker.readByte());
		setVLocked( unpacker.readByte());
		setVAtime( unpacker.readInt());
	}

	protected void sendData( GXParameterPacker packer )
	{
		super.sendData( packer );
		packer.writeInt( getVConnid());
		packer.writeLong( getVUserid());
		packer.writeByte( getVIdle());
		packer.writeByte( getVLocked());
		packer.writeInt( getVAtime());
	}

}

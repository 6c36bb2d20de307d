/*
 * Holds one grid row of three int counters: VConnid, VConcount and VUsercount. compareTo,
 * setColumn and setField treat them as columns 0, 1 and 2. sendData and getData write and read
 * them in that same order after the base class data.
 */
package com.genexus.gx.deployment;

import com.genexus.GXParameterPacker;
import com.genexus.GXParameterUnpacker;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subW0500012 extends GXSubfileElement
{
	private int VConnid =  0;
	public int getVConnid( ) { return VConnid; }
	public void setVConnid( int Value ) { VConnid= Value; }
	private int VConcount =  0;
	public int getVConcount( ) { return VConcount; }
	public void setVConcount( int Value ) { VConcount= Value; }
	private int VUsercount =  0;
	public int getVUsercount( ) { return VUsercount; }
	public void setVUsercount( int Value ) { VUsercount= Value; }

	public void clear()
	{
		VConnid= 0;
		VConcount= 0;
		VUsercount= 0;
	}
	/**
	 * Compares the chosen int column with explicit branches that return 1, -1 or 0. obj must be a
	 * subW0500012, and any other index compares equal.
	 */
	public int compareTo( GXSubfileElement obj, int columnIndex )
	{
		switch (columnIndex)
		{
		case 0:
			if (VConnid > ((subW0500012) obj).getVConnid()) return 1 ;
			else if (VConnid < ((subW0500012) obj).getVConnid()) return -1;
			else return 0 ;
		case 1:
			if (VConcount > ((subW0500012) obj).getVConcount()) return 1 ;
			else if (VConcount < ((subW0500012) obj).getVConcount()) return -1;
			else return 0 ;
		case 2:
			if (VUsercount > ((subW0500012) obj).getVUsercount()) return 1 ;
			else if (VUsercount < ((subW0500012) obj).getVUsercount()) return -1;
			else return 0 ;
		default :
			return 0;
		}
	}

	/**
	 * A row with all three counters at 0 counts as empty, which is exactly what clear() leaves.
	 */
	public boolean isEmpty()
	{
		return getVConnid() == 0 && getVConcount() == 0 && getVUsercount() == 0;
	}
	public void setColumn(GXComponent col, int colNumber)
	{
		switch ( colNumber)
		{
		case 0 :
			col.setValue( VConnid);
			break;
		case 1 :
			col.setValue( VConcount);
			break;
		case 2 :
			col.setValue( VUsercount);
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
			VConnid = value.getIntValue();
			break;
		case 1 :
			VConcount = value.getIntValue();
			break;
		case 2 :
			VUsercount = value.getIntValue();
			break;
		default :
			break;
		}
	}

	/**
	 * Reads three ints in the order sendData writes them; reordering only one side would swap the
	 * counters.
	 */
	protected void getData( GXParameterUnpacker unpacker )
	{
		super.getData(unpacker);
		setVConnid( unpacker.readInt());
		setVConcount( unpacker.readInt());
		setVUsercount( unpacker.readInt());
	}

	protected void sendData( GXParameterPacker packer )
	{
		super.sendData( packer );
		packer.writeInt( getVConnid());
		packer.writeInt( getVConcount());
		packer.writeInt( getVUsercount());
	}

}

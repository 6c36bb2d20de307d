/*
 * Holds one file's name, CRC text, size and date in plain mutable fields. The constructor starts
 * them as empty strings, zero and the runtime's null date, and the class offers no getter for the
 * date.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;

import java.util.Date;

/**
 * GeneXus SDT Item: a file of the archive or of the class directory (name, CRC, size and date)
 */
public final  class SdtItem implements Cloneable, java.io.Serializable
{
	public SdtItem( )
	{
		gxTv_SdtItem_Nombre = "" ;
		gxTv_SdtItem_Crc = "" ;
		gxTv_SdtItem_Size = 0 ;
		gxTv_SdtItem_Fecha = GXutil.nullDate() ;
	}

	public String getNombre( )
	{
		return gxTv_SdtItem_Nombre ;
	}

	public void setNombre( String value )
	{
		gxTv_SdtItem_Nombre = value ;
	}

	public String getCrc( )
	{
		return gxTv_SdtItem_Crc ;
	}

	public void setCrc( String value )
	{
		gxTv_SdtItem_Crc = value ;
	}

	public int getSize( )
	{
		return gxTv_SdtItem_Size ;
	}

	public void setSize( int value )
	{
		gxTv_SdtItem_Size = value ;
	}

	public void setFecha( Date value )
	{
		gxTv_SdtItem_Fecha = value ;
	}

	protected String gxTv_SdtItem_Nombre ;
	protected String gxTv_SdtItem_Crc ;
	protected int gxTv_SdtItem_Size ;
	/**
	 * Starts as GXutil.nullDate(), not null, until setFecha replaces it.
	 */
	protected Date gxTv_SdtItem_Fecha ;
}

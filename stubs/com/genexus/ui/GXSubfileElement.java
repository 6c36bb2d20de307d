/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXSubfileElement, written for this project:
 * a row of a subfile; the generated sub* classes hold the fields.
 */
package com.genexus.ui;

public abstract class GXSubfileElement
{
	public abstract void clear();

	public abstract int compareTo(GXSubfileElement element, int column);

	public abstract boolean isEmpty();

	/** Puts the column's field into the component. */
	public abstract void setColumn(GXComponent comp, int column);

	public abstract String getColumn(int column);

	/** As generated: true when the component holds the field's value. */
	public boolean isFieldChanged(GXComponent comp, int column)
	{
		return false;
	}

	/** Reads the column's field from the component. */
	public abstract void setField(int column, GXComponent comp);

	/** Reads the row's own data sent by a remote subfile; the row keeps none of its own. */
	protected void getData(com.genexus.GXParameterUnpacker unpacker)
	{
	}

	/** Writes the row's own data for a remote subfile; the row keeps none of its own. */
	protected void sendData(com.genexus.GXParameterPacker packer)
	{
	}
}

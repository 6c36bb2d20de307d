/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

/** A folder (a compressed run of files) of a cabinet being created. */
public class CabFolderEntry
{
	int compression = CabConstants.COMPRESSION_MSZIP;

	/**
	 * Type 0 stores the data; types 1 (MSZIP), 2 (Quantum) and 3 (LZX) all
	 * write MSZIP, as this stand-in has no Quantum or LZX encoder. The window is ignored.
	 */
	public void setCompression(int type, int window) throws CabException
	{
		if (type < CabConstants.COMPRESSION_NONE || type > CabConstants.COMPRESSION_LZX)
			throw new CabException("Unknown compression type " + type);
		compression = type == CabConstants.COMPRESSION_NONE ? CabConstants.COMPRESSION_NONE : CabConstants.COMPRESSION_MSZIP;
	}
}

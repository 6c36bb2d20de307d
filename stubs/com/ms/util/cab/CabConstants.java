/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

public interface CabConstants
{
	/** Compression types of a CAB folder (typeCompress, low byte). */
	int COMPRESSION_NONE = 0;
	int COMPRESSION_MSZIP = 1;
	int COMPRESSION_LZX = 3;

	/** progress() type: one file was added or extracted; progress_data = { CabFileEntry }. */
	int PROGRESS_FILE = 1;

	/** reservedAreaData() type: the reserve area of the cabinet header. */
	int RESERVED_HEADER = 1;
}

/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

public interface CabProgressInterface
{
	/** Called by CabCreator after each file: PROGRESS_FILE, file number, 0, { CabFileEntry }. */
	Object progress(int progress_type, long val1, long val2, Object[] progress_data);
}

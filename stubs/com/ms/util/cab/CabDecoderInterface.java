/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 */
package com.ms.util.cab;

import java.io.InputStream;
import java.io.OutputStream;

public interface CabDecoderInterface extends CabProgressInterface
{
	/** Asks for the next cabinet of a set. Cabinet sets are not supported, so this stand-in never calls it. */
	InputStream openCabinet(String disk_name, String cabinet_name);

	/** Called before extracting a file; null skips the file. */
	OutputStream openOutputStream(CabFileEntry entry);

	/** Called once for each stream openOutputStream gave, after its file was written (or failed). */
	boolean closeOutputStream(OutputStream os, CabFileEntry entry, boolean success);

	/** Hands over the header reserve area (type RESERVED_HEADER), when the cabinet has one. */
	boolean reservedAreaData(int type, byte[] reserved_data, int reserved_data_size, byte[] other_data, int other_data_size);
}

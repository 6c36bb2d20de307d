/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 *
 * Reads a single cabinet (not a cabinet set) with stored or MSZIP folders;
 * Quantum and LZX folders are refused. The cabinet is read into memory and a
 * folder is decoded when a file in it is first asked for. Reserve areas are
 * skipped (the header one is handed to reservedAreaData); checksums are not
 * checked.
 */
package com.ms.util.cab;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class CabDecoder
{
	private InputStream in;
	private CabDecoderInterface handler;
	private byte[] cab;

	public CabDecoder(InputStream in, CabDecoderInterface handler)
	{
		this.in = in;
		this.handler = handler;
	}

	/** Reads the cabinet (closing its stream) and extracts each file to the stream the handler opens for it. */
	public void extract() throws IOException, CabException
	{
		try
		{
			cab = in.readAllBytes();
		}
		finally
		{
			in.close();
		}
		if (cab.length < 36 || cab[0] != 'M' || cab[1] != 'S' || cab[2] != 'C' || cab[3] != 'F')
			throw new CabException("Not a cabinet file");
		int folderCount = u16(26);
		int fileCount = u16(28);
		int flags = u16(30);
		if ((flags & 3) != 0)
			throw new CabException("Cabinet sets are not supported");
		int pos = 36;
		int folderReserve = 0;
		int dataReserve = 0;
		if ((flags & 4) != 0)
		{
			int headerReserve = u16(36);
			folderReserve = u8(38);
			dataReserve = u8(39);
			pos = 40 + headerReserve;
			check(pos);
			byte[] reserve = new byte[headerReserve];
			System.arraycopy(cab, 40, reserve, 0, headerReserve);
			handler.reservedAreaData(CabConstants.RESERVED_HEADER, reserve, headerReserve, null, 0);
		}

		int[] dataStart = new int[folderCount];
		int[] blocks = new int[folderCount];
		int[] compression = new int[folderCount];
		for (int i = 0; i < folderCount; i++)
		{
			dataStart[i] = u32(pos);
			blocks[i] = u16(pos + 4);
			compression[i] = u16(pos + 6) & 0x0F;
			pos += 8 + folderReserve;
		}

		CabFileEntry[] entries = new CabFileEntry[fileCount];
		pos = u32(16);
		for (int i = 0; i < fileCount; i++)
		{
			CabFileEntry entry = new CabFileEntry();
			entry.size = u32(pos);
			entry.offset = u32(pos + 4);
			entry.folder = u16(pos + 8);
			int date = u16(pos + 10);
			int time = u16(pos + 12);
			entry.date = new GregorianCalendar(1980 + (date >> 9), ((date >> 5) & 15) - 1, date & 31,
				time >> 11, (time >> 5) & 63, (time & 31) * 2).getTime();
			entry.attributes = u16(pos + 14);
			int end = pos + 16;
			while (u8(end) != 0)
				end++;
			entry.name = new String(cab, pos + 16, end - pos - 16,
				(entry.attributes & CabFileEntry.NAME_IS_UTF) != 0 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
			if (entry.folder >= folderCount)
				throw new CabException("Bad folder for " + entry.name);
			entries[i] = entry;
			pos = end + 1;
		}

		int decoded = -1;
		byte[] data = null;
		for (int i = 0; i < fileCount; i++)
		{
			CabFileEntry entry = entries[i];
			OutputStream os = handler.openOutputStream(entry);
			if (os != null)
			{
				boolean success = false;
				try
				{
					if (entry.folder != decoded)
					{
						data = null;
						data = decodeFolder(dataStart[entry.folder], blocks[entry.folder], compression[entry.folder], dataReserve);
						decoded = entry.folder;
					}
					if (entry.offset + entry.size > data.length)
						throw new CabException("Bad offset or size for " + entry.name);
					os.write(data, (int) entry.offset, (int) entry.size);
					success = true;
				}
				finally
				{
					handler.closeOutputStream(os, entry, success);
				}
			}
			handler.progress(CabConstants.PROGRESS_FILE, i + 1, fileCount, new Object[] { entry });
		}
	}

	/** Returns the uncompressed bytes of a folder. */
	private byte[] decodeFolder(int start, int blocks, int compression, int reserve) throws CabException
	{
		if (compression != CabConstants.COMPRESSION_NONE && compression != CabConstants.COMPRESSION_MSZIP)
			throw new CabException("Compression type " + compression + " is not supported");
		long total = 0;
		int pos = start;
		for (int i = 0; i < blocks; i++)
		{
			total += u16(pos + 6);
			pos += 8 + reserve + u16(pos + 4);
		}
		check(pos);
		if (total > Integer.MAX_VALUE)
			throw new CabException("Folder too large");
		byte[] out = new byte[(int) total];
		int done = 0;
		Inflater inflater = new Inflater(true);
		try
		{
			pos = start;
			for (int i = 0; i < blocks; i++)
			{
				int length = u16(pos + 4);
				int size = u16(pos + 6);
				pos += 8 + reserve;
				if (size == 0)
					throw new CabException("Data block continued in another cabinet");
				if (compression == CabConstants.COMPRESSION_NONE)
				{
					if (length != size)
						throw new CabException("Bad stored block");
					System.arraycopy(cab, pos, out, done, size);
				}
				else
				{
					if (length < 2 || cab[pos] != 'C' || cab[pos + 1] != 'K')
						throw new CabException("Bad MSZIP block");
					// a block may refer to the 32K before it
					inflater.reset();
					if (done > 0)
						inflater.setDictionary(out, Math.max(done - 32768, 0), Math.min(done, 32768));
					inflater.setInput(cab, pos + 2, length - 2);
					int n = 0;
					while (n < size)
					{
						int r = inflater.inflate(out, done + n, size - n);
						if (r == 0 && (inflater.finished() || inflater.needsInput() || inflater.needsDictionary()))
							throw new CabException("Bad MSZIP block");
						n += r;
					}
				}
				done += size;
				pos += length;
			}
		}
		catch (DataFormatException e)
		{
			throw new CabException("Bad MSZIP block: " + e.getMessage());
		}
		finally
		{
			inflater.end();
		}
		return out;
	}

	private void check(int end) throws CabException
	{
		if (end < 0 || end > cab.length)
			throw new CabException("Cabinet is truncated");
	}

	private int u8(int pos) throws CabException
	{
		if (pos < 0 || pos >= cab.length)
			throw new CabException("Cabinet is truncated");
		return cab[pos] & 0xFF;
	}

	private int u16(int pos) throws CabException
	{
		return u8(pos) | (u8(pos + 1) << 8);
	}

	private int u32(int pos) throws CabException
	{
		int value = u16(pos) | (u16(pos + 2) << 16);
		if (value < 0)
			throw new CabException("Bad cabinet offset");
		return value;
	}
}

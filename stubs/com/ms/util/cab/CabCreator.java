/*
 * Stand-in for Microsoft's com.ms.util.cab, written for this project from
 * what its callers use and from the published CAB file format.
 *
 * Writes a single cabinet. Folders are written as MSZIP (each 32K block is
 * 'CK' followed by a raw deflate stream of its own, made with java.util.zip)
 * or stored; LZX and Quantum are not written, a folder that asks for them
 * gets MSZIP. The whole cabinet is kept in memory until complete(), since the
 * header needs the sizes.
 */
package com.ms.util.cab;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.zip.Deflater;

public class CabCreator
{
	private static final int BLOCK = 32768;

	private static class Folder
	{
		int compression;
		int blocks;
		long size;
		ByteArrayOutputStream data = new ByteArrayOutputStream();
	}

	private CabProgressInterface progress;
	private OutputStream out;
	private ArrayList<Folder> folders = new ArrayList<Folder>();
	private ArrayList<CabFileEntry> files = new ArrayList<CabFileEntry>();
	private Folder folder;
	private byte[] block = new byte[BLOCK];
	private int blockLength;
	private Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
	private byte[] deflated = new byte[BLOCK + 1024];

	public CabCreator(CabProgressInterface progress)
	{
		this.progress = progress;
	}

	public void create(OutputStream out) throws IOException
	{
		if (out == null)
			throw new IOException("No output stream");
		this.out = out;
	}

	/** Starts a new folder; the files added next go into it. */
	public void newFolder(CabFolderEntry entry) throws CabException
	{
		if (out == null)
			throw new CabException("Cabinet not created");
		flushBlock();
		folder = new Folder();
		folder.compression = entry.compression;
		folders.add(folder);
	}

	/** Adds the rest of the stream as the given file of the current folder. */
	public void addStream(InputStream in, CabFileEntry entry) throws IOException, CabException
	{
		if (folder == null)
			throw new CabException("No folder");
		if (entry.getName() == null)
			throw new CabException("File entry has no name");
		entry.folder = folders.size() - 1;
		entry.offset = folder.size;
		int n;
		while ((n = in.read(block, blockLength, BLOCK - blockLength)) >= 0)
		{
			blockLength += n;
			folder.size += n;
			if (blockLength == BLOCK)
				flushBlock();
		}
		entry.size = folder.size - entry.offset;
		files.add(entry);
		if (progress != null)
			progress.progress(CabConstants.PROGRESS_FILE, files.size(), 0, new Object[] { entry });
	}

	/** Writes the cabinet to the output stream (which is flushed, not closed). */
	public void complete() throws IOException, CabException
	{
		if (out == null)
			throw new CabException("Cabinet not created");
		flushBlock();
		if (folders.size() > 0xFFFF || files.size() > 0xFFFF)
			throw new CabException("Too many folders or files");

		ByteArrayOutputStream fileTable = new ByteArrayOutputStream();
		for (int i = 0; i < files.size(); i++)
		{
			CabFileEntry entry = files.get(i);
			boolean ascii = entry.name.chars().allMatch(ch -> ch < 0x80);
			byte[] name = entry.name.getBytes(ascii ? StandardCharsets.US_ASCII : StandardCharsets.UTF_8);
			Calendar c = Calendar.getInstance();
			c.setTime(entry.date);
			int year = Math.max(c.get(Calendar.YEAR) - 1980, 0);
			write32(fileTable, entry.size);
			write32(fileTable, entry.offset);
			write16(fileTable, entry.folder);
			write16(fileTable, (year << 9) | ((c.get(Calendar.MONTH) + 1) << 5) | c.get(Calendar.DAY_OF_MONTH));
			write16(fileTable, (c.get(Calendar.HOUR_OF_DAY) << 11) | (c.get(Calendar.MINUTE) << 5) | (c.get(Calendar.SECOND) / 2));
			write16(fileTable, entry.attributes | (ascii ? 0 : CabFileEntry.NAME_IS_UTF));
			fileTable.write(name);
			fileTable.write(0);
		}

		long filesOffset = 36 + 8L * folders.size();
		long dataOffset = filesOffset + fileTable.size();
		long total = dataOffset;
		for (int i = 0; i < folders.size(); i++)
			total += folders.get(i).data.size();
		if (total > 0x7FFFFFFFL)
			throw new CabException("Cabinet too large");

		ByteArrayOutputStream header = new ByteArrayOutputStream();
		header.write(new byte[] { 'M', 'S', 'C', 'F' });
		write32(header, 0);
		write32(header, total);
		write32(header, 0);
		write32(header, filesOffset);
		write32(header, 0);
		header.write(3);	// version 1.3
		header.write(1);
		write16(header, folders.size());
		write16(header, files.size());
		write16(header, 0);	// flags: no reserve, no other cabinets
		write16(header, 0);	// set id
		write16(header, 0);	// cabinet number in set
		for (int i = 0; i < folders.size(); i++)
		{
			Folder f = folders.get(i);
			write32(header, dataOffset);
			write16(header, f.blocks);
			write16(header, f.compression);
			dataOffset += f.data.size();
		}
		header.writeTo(out);
		fileTable.writeTo(out);
		for (int i = 0; i < folders.size(); i++)
			folders.get(i).data.writeTo(out);
		out.flush();
		out = null;
		folder = null;
	}

	/** Writes the pending bytes of the current folder as one CFDATA block. */
	private void flushBlock() throws CabException
	{
		if (blockLength == 0)
			return;
		if (folder.blocks == 0xFFFF)
			throw new CabException("Folder too large");
		byte[] data = block;
		int length = blockLength;
		if (folder.compression == CabConstants.COMPRESSION_MSZIP)
		{
			deflater.reset();
			deflater.setInput(block, 0, blockLength);
			deflater.finish();
			deflated[0] = 'C';
			deflated[1] = 'K';
			length = 2;
			while (!deflater.finished())
			{
				if (length == deflated.length)
					throw new CabException("MSZIP block too large");
				length += deflater.deflate(deflated, length, deflated.length - length);
			}
			data = deflated;
		}
		byte[] sizes = { (byte) length, (byte) (length >> 8), (byte) blockLength, (byte) (blockLength >> 8) };
		write32(folder.data, checksum(sizes, 0, 4, checksum(data, 0, length, 0)));
		folder.data.write(sizes, 0, 4);
		folder.data.write(data, 0, length);
		folder.blocks++;
		blockLength = 0;
	}

	/** The CFDATA checksum: XOR of the little-endian 32-bit words, the last 1 to 3 bytes taken high byte first. */
	private static int checksum(byte[] b, int off, int length, int sum)
	{
		int end = off + length - length % 4;
		for (; off < end; off += 4)
			sum ^= (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
		int last = 0;
		for (; off < end + length % 4; off++)
			last = last << 8 | (b[off] & 0xFF);
		return sum ^ last;
	}

	private static void write16(ByteArrayOutputStream out, int value)
	{
		out.write(value);
		out.write(value >> 8);
	}

	private static void write32(ByteArrayOutputStream out, long value)
	{
		write16(out, (int) value);
		write16(out, (int) (value >> 16));
	}
}

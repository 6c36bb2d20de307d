package com.genexus.gx.deployment;

import java.io.FileOutputStream;
import java.io.IOException;

/* This class does the same as the FileOutputStream class, i.e writes in a file, but returns the number of bytes
   written.
*/

class CountOutputStream extends FileOutputStream {

	/**
	 * Running total of bytes passed to the write overloads. It is never reset, and a failed write
	 * is still counted.
	 */
	long size = 0;

	public CountOutputStream(String f) throws IOException {
		super(f);
	}

	public long getSize() {
		return (size);
	}

	public void write(int b) throws IOException {
		size++;
		super.write(b);
	}

	public void write(byte b[]) throws IOException {
		size += b.length;
		super.write(b);
	}

	public void write(byte b[], int off, int len) throws IOException {
		size += len;
		super.write(b, off, len);
	}

}

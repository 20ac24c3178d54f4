package com.novell.application.zenworks.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SeekableFileInputStream extends SeekableInputStream
{
	private RandomAccessFile raf;

	/**
	 * Opens the file read-only, positioned at offset 0.
	 */
	public SeekableFileInputStream(File f) throws IOException
	{
		raf = new RandomAccessFile(f, "r");
	}

	public void close() throws IOException
	{
		raf.close();
	}

	public void gotoEOF() throws IOException
	{
		raf.seek(raf.length());
	}

	public long length() throws IOException
	{
		return raf.length();
	}

	public void seek(long pos) throws IOException
	{
		raf.seek(pos);
	}

	public int available() throws IOException
	{
		long left = raf.length() - raf.getFilePointer();
		return left > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) left;
	}

	public int read(byte[] b, int off, int len) throws IOException
	{
		return raf.read(b, off, len);
	}

	public int read(byte[] b) throws IOException
	{
		return raf.read(b);
	}

	public int read() throws IOException
	{
		return raf.read();
	}
}

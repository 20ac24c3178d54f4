/*
 * Writes bytes to a file through a read-write RandomAccessFile, and lets callers move the write
 * position with seek or with gotoEOF before writing.
 */
package com.novell.application.zenworks.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SeekableFileOutputStream extends SeekableOutputStream
{
	private RandomAccessFile raf;
	
	public SeekableFileOutputStream(File f) throws IOException
	{
		// Mode "rw" creates the file if it is absent and does not truncate it, so writes overwrite
		// existing bytes starting at position zero.
		raf = new RandomAccessFile(f, "rw");
	}
	
	public SeekableFileOutputStream(String loc) throws IOException
	{
		raf = new RandomAccessFile(loc, "rw");
	}

	public void close() throws IOException
	{
		raf.close();
	}
	
	public void gotoEOF() throws IOException
	{
		// Positioning at the current length makes later writes append.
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

	public void write(byte[] b, int off, int len) throws IOException
	{
		raf.write(b, off, len);
	}
	
	public void write(byte[] b) throws IOException 
	{
        raf.write(b);
    }
	
	public void write(int b) throws IOException
	{
		raf.write(b);
	}

}

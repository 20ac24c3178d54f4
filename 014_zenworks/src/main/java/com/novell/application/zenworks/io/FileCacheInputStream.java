/*
 * Reads a file that a FileCacheOutputStream may still be writing, using its own read-only
 * RandomAccessFile. Reads go through the writer, so they block at the current end until more data
 * arrives or the writer closes. Seeking and length act on the file directly.
 */
package com.novell.application.zenworks.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileCacheInputStream extends SeekableInputStream
	{
	private FileCacheOutputStream fcos;
	private RandomAccessFile raf;
		
	public void close()
		throws IOException
		{
		raf.close();
		}
	
	public int read()
		throws IOException
		{
		return fcos.read(raf);
		}

	public int read(byte[] bytes, int offset, int length)
		throws IOException
		{
	    return fcos.read(raf, bytes, offset, length);
		}

	public long skip(long nbrBytes)
		throws IOException
		{
		// Counts in int range use skipBytes, which may skip fewer bytes and returns how many;
		// larger counts seek directly and throw EOFException past the end.
		if ((nbrBytes <= Integer.MAX_VALUE) && (nbrBytes >= Integer.MIN_VALUE))
			{
			return raf.skipBytes((int) nbrBytes);
			}
		else
			{
			long fileSize = raf.length();
			long filePos = raf.getFilePointer();
			if ((nbrBytes + filePos) > fileSize)
				{
				throw new EOFException();
				}
			raf.seek(filePos + nbrBytes);
			return nbrBytes;
			}
		}

	public long length()
		throws IOException
		{
		return raf.length();
		}
	
	public void seek(long seekPosition)
		throws IOException
		{
		raf.seek(seekPosition);
		}
	
	public void gotoEOF()
		throws IOException
		{
		raf.seek(raf.length());
		}
	
	FileCacheInputStream(FileCacheOutputStream fcos, RandomAccessFile raf)
		throws IOException
		{
		super();
		this.fcos = fcos;
		this.raf = raf;
		}
	}

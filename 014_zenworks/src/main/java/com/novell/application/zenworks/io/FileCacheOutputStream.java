/*
 * Writes a file through a read-write RandomAccessFile while readers from getInputStream, each on
 * its own handle, follow it. A reader at the end waits on this object's monitor until
 * notifyReaders or close wakes it. After close, end of file is returned as -1, so readers blocked
 * at the end finish only then.
 */
package com.novell.application.zenworks.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;

public class FileCacheOutputStream extends SeekableOutputStream implements InputStreamFactory
	{
	private RandomAccessFile raf;
	private File file;
	private boolean closed = true;
	/**
	 * Set by a reader about to wait and cleared once woken, so writes skip notifyAll when nobody
	 * waits.
	 */
	private boolean someoneWaiting = false;
	private long closedFileSize;
	
	public FileCacheOutputStream(String fileName)
		throws IOException
		{
		this(new File(fileName));
		}
	
	public FileCacheOutputStream(File file)
		throws IOException
		{
		super();
		this.file = file;
		raf = new RandomAccessFile(file, "rw");
		closed = false;
		}
	
	public void close()
		throws IOException
		{
		try 
			{
			raf.close();
			}
		finally
			{
			synchronized (this)
				{
				closed = true;
				notifyAll();
				}
			}
		}
	
	public void write(byte[] bytes, int offset, int length)
		throws IOException
		{
		raf.write(bytes, offset, length);
		notifyReaders();
		}

	public void write(int i)
		throws IOException
		{
		raf.write(i);
		notifyReaders();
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
		
	public InputStream getInputStream()
		throws IOException
		{
		// Opening is tried 10 times and the tenth failure is rethrown, so the final return is not
		// reached.
		for (int i = 0; i < 10; i++)
			{
			try
				{
				RandomAccessFile rfaRead = new RandomAccessFile(file, "r");
				return new FileCacheInputStream(this, rfaRead);
				}
			catch (IOException e)
				{
				if (i == 9)
					{
					throw e;
					}
				}
			}
		return null; //compiler needs this
		}
	
	int read(RandomAccessFile rfaRead, byte[] bytes, int offset, int length)
		throws IOException
		{
		while (true)
			{
			int nbrRead = rfaRead.read(bytes, offset, length);
			if (nbrRead != -1)
				{
				return nbrRead;
				}
				
			// waitForData redoes the end check under the monitor, so a write landing between the
			// failed read and the wait is not missed.
			synchronized (this)
				{
				if (!closed)
					{
					waitForData(rfaRead);
					}
				else
					{
					return nbrRead;
					}
				}
			}
		}
	
	public int read(RandomAccessFile rfaRead)
		throws IOException
		{
		while (true)
			{
			int nbrRead = rfaRead.read();
			if (nbrRead != -1)
				{
				return nbrRead;
				}
				
			synchronized (this)
				{
				if (!closed)
					{
					waitForData(rfaRead);
					}
				else
					{
					return nbrRead;
					}
				}
			}
		}
		
	private void notifyReaders()
		{
		synchronized (this)
			{
			if (someoneWaiting)
				{
				notifyAll();
				someoneWaiting = false;
				}
			}
		}	

	/**
	 * Called while holding this object's monitor. Waits only while the reader is at the end of
	 * the file. An interrupt surfaces as InterruptedIOException.
	 */
	private void waitForData(RandomAccessFile rfaRead)
		throws IOException
		{
		// The file grew after the failed read, so the caller loops back to read it without
		// waiting.
		if (rfaRead.getFilePointer() < rfaRead.length())
			{
			return;
			}
		try
			{
			someoneWaiting = true;
			wait();
			}
		catch (InterruptedException e)
			{
			throw new InterruptedIOException();
			}	
		}
	}

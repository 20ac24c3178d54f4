/*
 * Presents a file as an InputStream of the sectioned format built by ZenFileIOStream: a magic
 * cookie and file type, then attributes, Mac info, data fork, resource fork and a zero
 * extended-attributes length. Each call is passed to one ZenFileIOStream opened for reading, which
 * keeps the current section and position between calls.
 */
package com.novell.application.zenworks.inventory.zencommon.util.io;

public class ZenFileInputStream
extends java.io.InputStream
{
	// -------------------------------------------------------------------------
	// -- Members
	// -------------------------------------------------------------------------
	private ZenFileIOStream fileIO;

	// -------------------------------------------------------------------------
	// -- Constructor
	// -------------------------------------------------------------------------
	public ZenFileInputStream
	(
		String fileName
	)
		throws java.io.IOException
	{
		// The two-argument ZenFileIOStream constructor locks only writes, so this read is not
		// locked.
		fileIO = new ZenFileIOStream(fileName, true);
	}

	// -------------------------------------------------------------------------
	// -- Constructor
	// -------------------------------------------------------------------------
	public ZenFileInputStream
	(
		String fileName, boolean lock
	)
		throws java.io.IOException
	{
		fileIO = new ZenFileIOStream(fileName, true, lock);
	}

	// -------------------------------------------------------------------------
	// -- Methods
	// -------------------------------------------------------------------------
	public void close() throws java.io.IOException
	{
		// Close down the input stream.
		fileIO.close();
	}

	public int read()
		throws java.io.IOException
	{
		return fileIO.read();
	}

	public int read(byte[] buf)
		throws java.io.IOException
	{
		// Returns -1 once the final extended-attributes length has been read.
		return fileIO.read(buf, 0, buf.length);
	}

	public int read(byte[] buf, int offset, int len)
		throws java.io.IOException
	{
		return fileIO.read(buf, offset, len);
	}

	/**
	 * Reading clears no attributes, so unlocking only closes the descriptors.
	 */
	public void unlock()
		throws java.io.IOException
	{
		close();
	}
}

/*
 * Takes the sectioned stream from ZenFileInputStream and rebuilds the file through a
 * ZenFileIOStream opened for writing. That stream checks the cookie and file type, sets
 * attributes, creates Mac info and fills the forks. For FTP or HTTP types, every later byte goes
 * straight to the data fork.
 */
package com.novell.application.zenworks.inventory.zencommon.util.io;

public class ZenFileOutputStream
extends java.io.OutputStream
{
	// -------------------------------------------------------------------------
	// -- Members
	// -------------------------------------------------------------------------
	private ZenFileIOStream fileIO;

	// -------------------------------------------------------------------------
	// -- Constructor
	// -------------------------------------------------------------------------
	public ZenFileOutputStream
	(
		String fileName
	)
		throws java.io.IOException
	{
		// Writes default to a locked open.
		fileIO = new ZenFileIOStream(fileName, false);
	}

	public ZenFileOutputStream
	(
		String fileName, boolean lock
	)
		throws java.io.IOException
	{
		fileIO = new ZenFileIOStream(fileName, false, lock);
	}

	// -------------------------------------------------------------------------
	// -- Methods
	// -------------------------------------------------------------------------
	public void close() throws java.io.IOException
	{
		fileIO.close();
	}

	public void commit()
	{
		// Each open fork descriptor goes to native commit, and the descriptor it returns replaces
		// the old one.
		fileIO.commit();
	}

	public void unlock()
		throws java.io.IOException
	{
		// Closing first releases the descriptors before ZenFileIOStream.unlock deletes the file or
		// restores cleared attributes.
		close();
		fileIO.unlock();
	}

	public void write(int b)
		throws java.io.IOException
	{
		// Only the low byte is kept, so 0x1FF is written as 0xFF.
		fileIO.write(b & 0x000000ff);
	}

	public void write(byte[] buf)
		throws java.io.IOException
	{
		fileIO.write(buf, 0, buf.length);
	}

	public void write(byte[] buf, int offset, int len)
		throws java.io.IOException
	{
		fileIO.write(buf, offset, len);
	}
}

package com.novell.application.zenworks.common.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A simple FilterOutputStream that keeps a running checksum on the 
 * contents of the stream.  The checksum is an MD5 digest.
 */

public class ChecksumOutputStream extends FilterOutputStream
{
	/**
	 * This initializer can throw NoSuchAlgorithmException, which is why the constructor declares
	 * it.
	 */
	private MessageDigest m_MD5 = MessageDigest.getInstance("MD5");

	public ChecksumOutputStream (OutputStream os) throws NoSuchAlgorithmException
	{
		super(os);
	}

	/** Writes the specified byte of data to the output stream and adds it
	 * to the checksum.
	 *
	 * @param b the byte.
	 * @exception IOException if an I/O error occurs.
	 */
	public synchronized void write (int b) throws IOException
	{
		// The byte is written before it is digested, so a failed write leaves the checksum
		// unchanged. The cast keeps the same low 8 bits that write(int) sends.
		out.write(b);
		m_MD5.update((byte)b);
	}

	/**
	 * Writes <code>len</code> bytes from the specified byte array 
	 * starting at offset <code>off</code> to this output stream. 
	 * The general contract for <code>write(b, off, len)</code> is that
	 * some of the bytes in the array <code>b</code> are written to the 
	 * output stream in order; element <code>b[off]</code> is the first 
	 * byte written and <code>b[off+len-1]</code> is the last byte written
	 * by this operation.
	 * <p>
	 * The <code>write</code> method of <code>ChecksumOutputStream</code> passes 
	 * the bytes to the underlying stream in one call and adds them to the 
	 * checksum.
	 *
	 * @param b the data.
	 * @param off the start offset in the data.
	 * @param len the number of bytes to write.
	 * @exception IOException if an I/O error occurs.
	 */
	public synchronized void write (byte[] b, int off, int len)
		throws IOException
	{
		// FilterOutputStream.write(byte[]) routes here, so whole-array writes are also digested.
		out.write(b,off,len);
		m_MD5.update( b, off, len );
	}

	public synchronized void resetChecksum()
		throws IOException
	{
		// Only the digest restarts; the underlying stream is untouched.
		m_MD5.reset();
	}

	public byte[] getChecksum()
	{
		// digest also resets the MD5 state. A second call with no writes in between returns the
		// digest of empty input.
		return m_MD5.digest();
	}
}

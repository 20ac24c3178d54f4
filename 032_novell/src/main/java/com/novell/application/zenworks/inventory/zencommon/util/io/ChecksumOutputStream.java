package com.novell.application.zenworks.inventory.zencommon.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * This class implements checksum calculation for
 * any output stream. To calculate MD5 checksum,
 * a <b>ChecksumOutputStream</b> is used before
 * the buffer is written to the actual output stream.
 * <p>
 * Users can calculate checksums for different streams
 * and compare them to verify.<p>
 */
public class ChecksumOutputStream extends FilterOutputStream {
	/**
	 * Digest of every byte that reached the underlying stream since the last reset or getChecksum
	 * call.
	 */
	private MessageDigest m_MD5;

	/**
	 * Constructs an object to enable to calculate the checksum
	 * for the outputstream. This checksum can be calculated using
	 * " <tt>getChecksum()</tt>" method.
	 *
	 * @param stream  OutputStream.
		 */
	public ChecksumOutputStream(OutputStream stream)
		throws NoSuchAlgorithmException {

		super(stream);

		// Throws an exception if this algorithm is not available in this provider's
		// registry
		m_MD5 = MessageDigest.getInstance("MD5");
	}

	/**
	* Returns the checkSum digest data.
	*
	* @return      The corresponding checkSum to the checkSum data.
	*/
	public byte[] getChecksum() {
		// MessageDigest.digest() also resets the digest, so a second call with no writes in
		// between returns the digest of empty input.
		return m_MD5.digest();
	}

	/**
	 * Resets the checksum attribute for the buffer written.
	 */
	public synchronized void resetChecksum() throws IOException {
		m_MD5.reset();
	}

	/**
	* Writes a single byte to the output stream.
	* This is necessary when the user is writing
	* a byte at a time.
	*
	* @param b the byte data.
	*/
	public synchronized void write(int b) throws IOException {

		// The digest is updated only after the underlying write returns, so bytes from a failed
		// write are not counted.
		super.out.write(b);
		m_MD5.update((byte) b);
	}

	/**
	 * Writes a <tt>len</tt> bytes starting from
	 * <tt> offset</tt>  of the buffer written to the output stream.
	 *
	 * @param buff the data buffer.
	 * @param off offset of the buffer.
	 * @param len number of bytes to write.
	 */
	public synchronized void write(byte[] buff, int off, int len)
		throws IOException {

		// FilterOutputStream.write(byte[]) delegates here, so whole-array writes are also digested
		// once, not byte by byte.
		super.out.write(buff, off, len);
		m_MD5.update(buff, off, len);
	}
}

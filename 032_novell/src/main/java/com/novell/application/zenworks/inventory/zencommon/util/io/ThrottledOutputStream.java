package com.novell.application.zenworks.inventory.zencommon.util.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This class implements a throttled output stream. Written bytes are
 * buffered, and the buffer, whose size is passed in the constructor,
 * is written to the underlying stream at most once per second.
 */
public class ThrottledOutputStream extends FilterOutputStream {

	private byte[] m_buff;
	private int m_len;
	private OutputStream m_os;
	private int m_throttle;
	private long m_time;

	/**
	 * Constructs the ThrottledOutputStream object given a base OutputStream and
	 * buffer size
	 *
	 * @param os the underlying OutputStream.
	 * @param throttle_arg the number of bytes written per second
	 */

	public ThrottledOutputStream(OutputStream os, int throttle_arg) {

		super(os);

		// A buffer of length 0 could never take a byte, since write() would index past its end
		// after flushing.
		if (throttle_arg < 1)
			throw new IllegalArgumentException(
				"Throttle can't be less than 1");

		m_os = os;
		m_throttle = throttle_arg;
		// The buffer holds one second's worth of bytes. With a throttle of 1024, writing 10240
		// bytes takes about 10 seconds.
		m_buff = new byte[m_throttle];
		m_time = System.currentTimeMillis();

	}

	/**
	 * Closes this output stream and releases any system resources
	 * associated with the stream.
	 *
	 * @exception  IOException  if an I/O error occurs.
	 */
	public void close() throws IOException {

		// close() may block for up to one second while the final flush waits.
		try {
			flush();
		} finally {
			m_os.close();
		}
	}

/**
 * Flushes this output stream and forces any buffered output bytes
	 * to be written out.
	 *
	 * @exception  IOException  if an I/O error occurs.
	 */
	public synchronized void flush() throws IOException {

		flushBuffer();
		m_os.flush();
	}

/**
 * flushes the buffer
	 * @exception IOException  if an I/O error occurs.
	 */

	private void flushBuffer() throws IOException {

		// Runs even when the buffer is empty, so flush() on an idle stream still enforces the
		// one-second spacing.
		m_os.write(m_buff, 0, m_len);
		m_len = 0;
		long now = System.currentTimeMillis();
		long s = now - m_time;
		// Sleeps until at least 1000 ms have passed since the previous flush ended. An interrupt
		// cuts the wait short and the thread's interrupt status is restored.
		if (s < 1000) {
			try {
				Thread.currentThread().sleep(1000 - s);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}

		m_time = System.currentTimeMillis();
	}

	/**
	 * Writes the specified byte to this output stream.
	 *
	 * @param b an integer whose least significant byte is written out.
	 * @exception  IOException  if an I/O error occurs.
	 */
	public synchronized void write(int b) throws IOException {

		// A full buffer is flushed only when the next byte arrives or flush() is called, so it can
		// sit unwritten in the meantime.
		if (m_len >= m_buff.length) {
			flushBuffer();
		}

		m_buff[m_len++] = (byte) b;

	}

	/**
	 * write len bytes of data to the buffer starting from off
	 *
	 * @param buff the data buffer.
	 * @param off offset of the data.
	 * @param len number of bytes to write.
	 * @exception  IOException  if an I/O error occurs.
	 */
	public synchronized void write(byte[] buff, int off, int len)
		throws IOException {

		for (int i = 0; i < len; i++) {
			if (m_len >= m_buff.length) {
				flushBuffer();
			}
			m_buff[m_len++] = buff[off + i];
		}
	}
}

/*
 * Decodes bytes from the wrapped stream as one-, two- or three-byte UTF-8-style sequences,
 * returning one char per read call; any other lead byte, a missing byte or a bad continuation byte
 * raises UTFDataFormatException.
 */
package com.novell.application.zenworks.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UTFDataFormatException;

public class UTFReader extends Reader
{
	protected InputStream in;

	public UTFReader(InputStream in)
	{
		this.in = in;
	}

	public int read() throws IOException
	{
		int c1 = in.read();
		// Shifting by four picks the lead byte's high nibble; end of stream, -1, shifts to -1 and
		// falls into the single-byte case.
		switch (c1 >> 4)
		{
		case -1:
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			/* end of stream or 0xxxxxxx */
			return c1;

		case 12:
		case 13:
			/* 110x xxxx 10xx xxxx */
			int c2 = in.read();
			if (c2 < 0 || (c2 & 0xc0) != 0x80)
				throw new UTFDataFormatException();
			// Example: bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9.
			return ((c1 & 0x1F) <<  6) | ((c2 & 0x3F) << 0);
			
		case 14:
			/* 1110 xxxx 10xx xxxx 10xx xxxx */
			int c2b = in.read(), c3 = in.read();
			if (c2b < 0 || c3 < 0 || (c2b & 0xc0) != 0x80 ||  (c3 & 0xc0) != 0x80)
				throw new UTFDataFormatException();
			return ((c1 & 0x0F) << 12) | ((c2b & 0x3F) <<  6) | ((c3 & 0x3F) << 0);
			
		default:
			/*
			 * 10xx xxxx, 1111 xxxx
			 */
			throw new UTFDataFormatException();
		}
	}

	public int read(char[] cbuf, int off, int len) throws IOException
	{
		if (cbuf == null)
			throw new NullPointerException();
		if (off < 0 || off > cbuf.length || len < 0 || off + len > cbuf.length || off + len < 0)
			throw new IndexOutOfBoundsException();
		if (len == 0)
			return 0;
		for (int i = 0; i < len; i++)
		{
			int c = read();
			// At end of stream, returns -1 only if no char was read yet; otherwise returns the
			// count read so far.
			if (c < 0)
				return i == 0 ? c : i;
			cbuf[off + i] = (char) c;
		}
		return len;
	}

	public void close() throws IOException
	{
		in.close();
	}
}

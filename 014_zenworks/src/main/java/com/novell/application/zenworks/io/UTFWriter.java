/*
 * Encodes each char as one, two or three bytes in the layout that UTFReader decodes, and writes
 * them to the wrapped stream.
 */
package com.novell.application.zenworks.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public class UTFWriter extends Writer 
{
	protected OutputStream out;
	
	public UTFWriter(OutputStream out)
	{
		this.out = out;
	}
	
	public void write(char [] cbuf, int off, int len) throws IOException 
	{
	        if (cbuf == null)
	            throw new NullPointerException();
	        if (off < 0 || off > cbuf.length || len < 0 || off + len > cbuf.length || off + len < 0)
	            throw new IndexOutOfBoundsException();
	        if (len == 0) {
	            return;
	        }
	        for (int i = 0; i < len; i++)
	            write(cbuf[off + i]);
	}

	public void write(int c) throws IOException
	{
		// Zero falls outside this range, so it is written as the two bytes 0xC0 0x80 rather than
		// as a single zero byte.
		if (c >= 0x0001 && c <= 0x007F)
		{
			out.write(c);
		}
		else if (c > 0x07FF)
		{
			// Example: 0x20AC becomes 0xE2 0x82 0xAC.
			out.write(0xE0 | ((c >> 12) & 0xF));
			out.write(0x80 | ((c >>  6) & 0x3F));
			out.write(0x80 | ((c >>  0) & 0x3F));
		}
		else
		{
			out.write(0xC0 | ((c >>  6) & 0x1F));
			out.write(0x80 | ((c >>  0) & 0x3F));
		}
	}
	
	public void flush() throws IOException
	{
		out.flush();
	}
	
	 public void close() throws IOException
	 {
		 out.close();
	 }
}

/*
 * Stand-in for the directory client library's com.novell.java.io.EndianOutputStream: a
 * DataOutputStream that writes values in either byte order ("HiLo" = high byte first,
 * "LoHi" = low byte first).
 */
package com.novell.java.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EndianOutputStream extends DataOutputStream
{
	public EndianOutputStream(OutputStream out)
	{
		super(out);
	}

	public void writeHiLoInt(int v) throws IOException
	{
		writeInt(v);
	}

	public void writeLoHiInt(int v) throws IOException
	{
		write(v & 0xFF);
		write((v >>> 8) & 0xFF);
		write((v >>> 16) & 0xFF);
		write((v >>> 24) & 0xFF);
	}

	public void writeHiLoShort(int v) throws IOException
	{
		writeShort(v);
	}

	public void writeLoHiShort(int v) throws IOException
	{
		write(v & 0xFF);
		write((v >>> 8) & 0xFF);
	}
}

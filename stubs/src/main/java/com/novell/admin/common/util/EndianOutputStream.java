/*
 * Stand-in for the console host's com.novell.admin.common.util.EndianOutputStream: a
 * DataOutputStream that also writes little-endian ("LoHi") values, as NCP requests carry them.
 * The DataOutputStream writes stay big-endian.
 */
package com.novell.admin.common.util;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EndianOutputStream extends DataOutputStream
{
	public EndianOutputStream(OutputStream out)
	{
		super(out);
	}

	/**
	 * Writes a 32-bit integer low byte first.
	 */
	public void writeLoHiInt(int v) throws IOException
	{
		write(v & 0xFF);
		write((v >>> 8) & 0xFF);
		write((v >>> 16) & 0xFF);
		write((v >>> 24) & 0xFF);
	}

	/**
	 * Writes the characters of s low byte first, followed by a zero character.
	 */
	public void writeLoHiChars(String s) throws IOException
	{
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			write(c & 0xFF);
			write((c >>> 8) & 0xFF);
		}
		write(0);
		write(0);
	}

	/**
	 * Writes zero bytes until the number of bytes written is a multiple of boundary.
	 */
	public void pad(int boundary) throws IOException
	{
		while (size() % boundary != 0)
			write(0);
	}
}

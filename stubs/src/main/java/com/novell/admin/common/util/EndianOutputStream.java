/*
 * Stand-in for the console host's com.novell.admin.common.util.EndianOutputStream: a
 * DataOutputStream that also writes little-endian ("LoHi") values, as NCP requests carry them.
 * The DataOutputStream writes stay big-endian. The byte-order writes are the directory client
 * stand-in's (com.novell.java.io.EndianOutputStream).
 */
package com.novell.admin.common.util;

import java.io.IOException;
import java.io.OutputStream;

public class EndianOutputStream extends com.novell.java.io.EndianOutputStream
{
	public EndianOutputStream(OutputStream out)
	{
		super(out);
	}

	/**
	 * Writes the characters of s low byte first, followed by a zero character.
	 */
	public void writeLoHiChars(String s) throws IOException
	{
		for (int i = 0; i < s.length(); i++)
		{
			writeLoHiShort(s.charAt(i));
		}
		writeLoHiShort(0);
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

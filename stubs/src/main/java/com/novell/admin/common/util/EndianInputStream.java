/*
 * Stand-in for the console host's com.novell.admin.common.util.EndianInputStream: a
 * DataInputStream over a byte array that also reads little-endian ("LoHi") values, as NCP
 * replies carry them. The DataInputStream reads stay big-endian. The byte-order reads are the
 * directory client stand-in's (com.novell.java.io.EndianInputStream).
 */
package com.novell.admin.common.util;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;

public class EndianInputStream extends com.novell.java.io.EndianInputStream
{
	private final PositionStream source;

	public EndianInputStream(byte[] data)
	{
		this(new PositionStream(data));
	}

	private EndianInputStream(PositionStream source)
	{
		super(source);
		this.source = source;
	}

	/**
	 * Reads low-byte-first characters up to and including a terminating zero character, and
	 * returns them without the terminator. The end of the data also ends the string.
	 */
	public char[] readLoHiChars() throws IOException
	{
		StringBuffer sb = new StringBuffer();
		while (true)
		{
			char c;
			try
			{
				c = readLoHiChar();
			}
			catch (EOFException e)
			{
				break;
			}
			if (c == 0)
				break;
			sb.append(c);
		}
		char[] chars = new char[sb.length()];
		sb.getChars(0, sb.length(), chars, 0);
		return chars;
	}

	/**
	 * Skips to the next 4-byte boundary of the data.
	 */
	public void align32() throws IOException
	{
		int rest = source.position() % 4;
		if (rest != 0)
			skipBytes(4 - rest);
	}

	private static final class PositionStream extends ByteArrayInputStream
	{
		PositionStream(byte[] data)
		{
			super(data);
		}

		int position()
		{
			return pos;
		}
	}
}

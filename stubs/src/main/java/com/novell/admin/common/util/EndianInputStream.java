/*
 * Stand-in for the console host's com.novell.admin.common.util.EndianInputStream: a
 * DataInputStream over a byte array that also reads little-endian ("LoHi") values, as NCP
 * replies carry them. The DataInputStream reads stay big-endian.
 */
package com.novell.admin.common.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public class EndianInputStream extends DataInputStream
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
	 * Reads a 32-bit integer stored low byte first.
	 */
	public int readLoHiInt() throws IOException
	{
		int b0 = readUnsignedByte();
		int b1 = readUnsignedByte();
		int b2 = readUnsignedByte();
		int b3 = readUnsignedByte();
		return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
	}

	/**
	 * Reads a 16-bit character stored low byte first.
	 */
	public char readLoHiChar() throws IOException
	{
		int lo = readUnsignedByte();
		int hi = readUnsignedByte();
		return (char) (lo | (hi << 8));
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

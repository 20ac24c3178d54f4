/*
 * Stand-in for the directory client library's com.novell.java.io.EndianInputStream: a
 * DataInputStream over a byte array that reads values in either byte order ("HiLo" = high
 * byte first, "LoHi" = low byte first).
 */
package com.novell.java.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EndianInputStream extends DataInputStream
{
	public EndianInputStream(byte[] data)
	{
		super(new ByteArrayInputStream(data));
	}

	public EndianInputStream(InputStream in)
	{
		super(in);
	}

	public int readHiLoInt() throws IOException
	{
		return readInt();
	}

	public int readLoHiInt() throws IOException
	{
		int b0 = readUnsignedByte();
		int b1 = readUnsignedByte();
		int b2 = readUnsignedByte();
		int b3 = readUnsignedByte();
		return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
	}

	/** Reads an unsigned 16-bit value, high byte first. */
	public int readHiLoShort() throws IOException
	{
		return readUnsignedShort();
	}

	/** Reads an unsigned 16-bit value, low byte first. */
	public int readLoHiShort() throws IOException
	{
		int lo = readUnsignedByte();
		int hi = readUnsignedByte();
		return lo | (hi << 8);
	}

	public char readLoHiChar() throws IOException
	{
		return (char) readLoHiShort();
	}
}

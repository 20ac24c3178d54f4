/*
 * Converts between Java ints and little-endian unsigned 8, 16 and 32-bit fields on Data streams.
 * Each reader fills a fixed-size buffer with readFully, so a short stream throws EOFException.
 * Each writer emits the low byte first.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Reads and writes unsigned integers in little-endian byte order.
 */
public class RemoteManagementByteStreamReader
{

	public static int readnuint16(DataInputStream din) throws IOException
	{
		int nuint16 = 0;
		byte nuint16Bytes[] = new byte[2];
		din.readFully(nuint16Bytes);

		// Masking with 0xFF stops sign extension. Bytes 0x34, 0x12 give 0x1234 = 4660.
		nuint16 |= ((nuint16Bytes[1] & 0xFF) << 8 | (nuint16Bytes[0] & 0xFF));
		return nuint16;
	}

	public static int readnuint32(DataInputStream din) throws IOException
	{
		int nuint32 = 0;
		byte nuint32Bytes[] = new byte[4];
		din.readFully(nuint32Bytes);
		// The result is a signed int, so values of 2^31 and above come out negative. Bytes FF FF
		// FF FF give -1.
		nuint32 |= ((nuint32Bytes[3] & 0xFF) << 24 | (nuint32Bytes[2] & 0xFF) << 16
				| (nuint32Bytes[1] & 0xFF) << 8 | (nuint32Bytes[0] & 0xFF));
		return nuint32;
	}

	public static short readnuint8(DataInputStream din) throws IOException
	{
		short nuint8 = 0;
		byte nuint8Bytes[] = new byte[1];
		din.readFully(nuint8Bytes);
		// The 0xFF mask keeps the result in 0 to 255 rather than a negative byte value.
		nuint8 |= ((nuint8Bytes[0] & 0xFF));
		return nuint8;
	}

	public static void writenuint16(DataOutputStream dout, int nuint16) throws IOException
	{
		byte nuint16Bytes[] = new byte[2];

		// Only the low 16 bits are written; higher bits of the int are dropped. Writing 0x1234
		// emits 0x34, then 0x12.
		nuint16Bytes[0] = (byte) nuint16;

		nuint16Bytes[1] = (byte) (nuint16 >>> 8);

		dout.write(nuint16Bytes, 0, 2);
	}

	public static void writenuint32(DataOutputStream dout, int nuint32) throws IOException
	{
		byte nuint32Bytes[] = new byte[4];

		nuint32Bytes[0] = (byte) nuint32;

		nuint32Bytes[1] = (byte) (nuint32 >>> 8);

		nuint32Bytes[2] = (byte) (nuint32 >>> 16);

		nuint32Bytes[3] = (byte) (nuint32 >>> 24);

		dout.write(nuint32Bytes, 0, 4);
	}

	public static void writenuint8(DataOutputStream dout, short nuint8) throws IOException
	{
		byte nuint8Bytes[] = new byte[1];

		nuint8Bytes[0] = (byte) nuint8;

		dout.write(nuint8Bytes, 0, 1);
	}

}

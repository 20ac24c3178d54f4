package com.novell.application.zenworks.inventory.zencommon.util.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NIOUtil {

	private NIOUtil() {
	}

	/**
	 * This method is used to read the length of an octet string from the stream and then that amount
	 * of bytes from the stream and return them back to the caller.
	 * 
	 * @param is The stream from which to read from
	 * @return The bytes read
	 * @throws IOException 
	 */
	public static byte[] readOctetString(InputStream is) throws IOException {
		byte[] b;
		// The prefix is read as a signed int. A length with the top bit set is negative and gives
		// an empty array without consuming any payload.
		int sLen = readnuint32(is);
		if (sLen > 0) {
			// Reads in chunks of at most 8192 bytes, so a large declared length is not allocated
			// up front. read() may return fewer bytes than asked for, hence the loop.
			int chunkSize = Math.min(sLen, 8192);
			ByteArrayOutputStream bos = new ByteArrayOutputStream(chunkSize);
			byte[] chunk = new byte[chunkSize];
			int remaining = sLen;
			while (remaining > 0) {
				int n = is.read(chunk, 0, Math.min(remaining, chunk.length));
				if (n < 0) {
					throw new EOFException("Unexpected end of stream while reading octet string");
				}
				bos.write(chunk, 0, n);
				remaining -= n;
			}
			b = bos.toByteArray();
		} else {
	 		b=new byte[0];
		}
		
		return b;
	}

	/**
	 * This method is used to read the length of a string from the buffer and then that amount
	 * of bytes from the buffer and return as a string back to the caller.
	 * 
	 * @param is The stream from which to read from
	 * @return The string value of the length of bytes read
	 * @throws IOException 
	 */
	public static String readString(InputStream is) throws IOException {
		// String(byte[]) uses the platform default charset, so the writer and reader must share
		// it.
		return new String(readOctetString(is));
	}

	/**
	 * In the NetWare API's, there is a type called nuint32.  This is a 4 byte value that
	 * represents an unsigned integer.  This function reads those 4 bytes from an input
	 * stream and converts it to an integer for us and then passes it back to us.
	 *
	 * @param is The stream to read from
	 * @return The unsigned integer value of the 4 bytes
	 * @exception IOException If there is an error reading from the stream
	 */
	public static int readnuint32(InputStream is) throws IOException {
		byte rawbyte[] = new byte[4];
		for (int off = 0; off < rawbyte.length; ) {
			int n = is.read(rawbyte, off, rawbyte.length - off);
			if (n < 0) {
				throw new EOFException("Unexpected end of stream while reading nuint32");
			}
			off += n;
		}

		int val = 0;

		// Little-endian: bytes 10 27 00 00 give 0x2710, or 10000. Values above 0x7FFFFFFF come
		// back negative.
		val |= (0xff & rawbyte[3]) << 24;
		val |= (0xff & rawbyte[2]) << 16;
		val |= (0xff & rawbyte[1]) << 8;
		val |= (0xff & rawbyte[0]);

		return val;
	}

	/**
	 * This function reads the next 8 bytes from the input stream and stores them
	 * in an 64-bit unsigned long and then passes it back to the caller.
	 *
	 * @param is The stream to read from
	 * @return The unsigned long value of the 8 bytes read
	 * @exception IOException If there is an error reading from the stream
	 */
	public static long readnuint64(InputStream is) throws IOException {
		long l = 0;
		// The mask stops sign extension of the int. The high word comes first, each word
		// little-endian, matching writenuint64.
		l |= readnuint32(is) & 0xFFFFFFFFl;
		l <<= 32;
		l |= readnuint32(is) & 0xFFFFFFFFl;

		return l;
	}

	/**
	 * Low-level helper method for writing a length-prefixed octet string to the output stream
	 *
	 * @param os the stream to write to
	 * @param b the byte array string
	 *
	 * @throws IOException if writing to the stream fails
	 */
	public static void writeOctetString(OutputStream os, byte[] b)
		throws IOException{
		// A null array throws NullPointerException here. An empty array writes only the prefix 00
		// 00 00 00.
		int stringLen = b.length;
		/* Take the length and write it out to the stream */
		NIOUtil.writenuint32(os, stringLen);

		/* Simply write out the byte array string */
		if (stringLen > 0 ) {
			os.write(b);
		}

			
	}

	/**
	 * Low-level helper method for writing a length-prefixed string to the output stream
	 *
	 * @param os the stream to write to
	 * @param s the string to write
	 *
	 * @throws IOException if writing to the stream fails
	 */
	public static void writeString(OutputStream os, String s)
		throws IOException {

		// Encodes with the platform default charset, the same one readString decodes with.
		NIOUtil.writeOctetString(os, s.getBytes());
	}

	/**
	 * In the NetWare API's, there is a type called nuint16.  This is a 2 byte value that
	 * represents an unsigned integer.  This function writes those 2 bytes to the
	 * given stream.
	 *
	 * @param os the stream to write to
	 * @param d the unsigned 2-byte integer
	 *
	 * @throws IOException if writing to the stream fails
	 */
	public static void writenuint16(OutputStream os, short d) throws IOException {
		byte b[] = new byte[2];
		// Low byte first: 0x1234 is written as 34 12.
		b[0] = (byte) d;
		b[1] = (byte) (d >>> 8);
		os.write(b);
	}

	/**
	 * In the NetWare API's, there is a type called nuint32.  This is a 4 byte value that
	 * represents an unsigned integer.  This function writes those 4 bytes to the
	 * given stream.
	 *
	 * @param os the stream to write to
	 * @param d the unsigned 4-byte integer
	 *
	 * @throws IOException if writing to the stream fails
	 */
	public static void writenuint32(OutputStream os, int d) throws IOException {
		byte b[] = new byte[4];
		// Low byte first: 0x12345678 is written as 78 56 34 12.
		b[0] = (byte) d;
		b[1] = (byte) (d >>> 8);
		b[2] = (byte) (d >>> 16);
		b[3] = (byte) (d >>> 24);
		os.write(b);
	}

	/**
	 * This function writes the 64-bit unsigned long to the given stream.
	 *
	 * @param os the stream to write to
	 * @param d the unsigned long (64-bit integer)
	 *
	 * @throws IOException if writing to the stream fails
	 */
	public static void writenuint64(OutputStream os, long d)
		throws IOException {
		int low;
		int high;

		low = (int) d;
		high = (int) (d >>> 32);

		// High word first. 0x0000000100000002 becomes 01 00 00 00 02 00 00 00, the order
		// readnuint64 expects.
		NIOUtil.writenuint32(os, high);
		NIOUtil.writenuint32(os, low);
	}
}

/*
 * Reads and writes little-endian integers and length-prefixed byte strings on streams. A 32-bit
 * value is four bytes, least significant first. A 64-bit value is written as two such words, high
 * word first, and readnuint64 reads them in that same order. An octet string is a 32-bit length
 * followed by that many bytes, and strings travel as octet strings in the platform default
 * charset, so reader and writer must share a charset. Reads loop until the full count arrives and
 * throw EOFException if the stream ends first.
 */
package com.novell.application.zenworks.nal.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NIOUtil
{ 
	// Prevent instantiation
   private NIOUtil()
   {
   }
	
	// Reads a little-endian 32-bit value
	public static int readnuint32(InputStream inputStream) throws IOException {
		int newValue = 0;

		
		byte t_bValue[] = new byte[4];
		
		// A single read may return fewer bytes than asked for, so the loop continues until all
		// four have arrived.
		for (int off = 0; off < t_bValue.length; ) {
			int n = inputStream.read(t_bValue, off, t_bValue.length - off);
			if (n < 0) {
				throw new EOFException();
			}
			off += n;
		}

		int tmpInt = 0;

		// Masking with 0xFF clears the sign extension of each byte before shifting. The bytes
		// {0x01,0x00,0x00,0x80} give 0x80000001, which is returned as a negative int, since the
		// result is a signed int.
		tmpInt = t_bValue[3]; tmpInt &= 0xFF; tmpInt <<= 24;
		newValue |= tmpInt;
		tmpInt = t_bValue[2]; tmpInt &= 0xFF; tmpInt <<= 16;
		newValue |= tmpInt;
		tmpInt = t_bValue[1]; tmpInt &= 0xFF; tmpInt <<= 8;
		newValue |= tmpInt;
		tmpInt = t_bValue[0]; tmpInt &= 0xFF;
		newValue |= tmpInt;

	
		return (newValue);
	}
	
	public static long readnuint64(InputStream inputStream) throws IOException{
		
		int first32 = readnuint32(inputStream);
		int second32 = readnuint32(inputStream);
		
		long newLong = first32;

		newLong <<= 32;

		// The mask stops a negative low word from sign-extending over the high word. For example,
		// -1 contributes only 0xFFFFFFFF.
		long temp = 0x00000000FFFFFFFFL & second32;

		newLong |= temp;

	
		return newLong;
	}
	
	public static void writenuint64(OutputStream outputStream, long writeValue) throws IOException {
		
		// The int cast keeps the low 32 bits, and the unsigned shift brings down the high 32 bits,
		// matching the order readnuint64 expects.
		int second32 = (int)writeValue;
 		int first32 = (int)(writeValue >>> 32);
		
		writenuint32(outputStream,first32);
		writenuint32(outputStream,second32);

	}

	public static void writenuint32(OutputStream outputStream, int writeValue) throws IOException {
		
		byte t_bValue[] = new byte[4];
				
		// Each byte cast keeps the low 8 bits of the shifted value, giving least-significant-first
		// order.
		t_bValue[0] =  (byte)writeValue;
		t_bValue[1] =  (byte)(writeValue >>> 8);
		t_bValue[2] =  (byte)(writeValue >>> 16);
		t_bValue[3] =  (byte)(writeValue >>> 24);

		outputStream.write(t_bValue);

	}


	public static void writenuint16(OutputStream outputStream, short writeValue) throws IOException {
		
		byte t_bValue[] = new byte[2];
				
		t_bValue[0] =  (byte)writeValue;
		t_bValue[1] =  (byte)(writeValue >>> 8);

		outputStream.write(t_bValue);

	}
	
	public static byte[] readOctetString(InputStream inStream) throws IOException {
		
		// The length is a signed int, so a zero or negative prefix yields an empty array without
		// reading further.
		int bufLen = readnuint32(inStream);
		
      byte[] buffer;
      
		if (bufLen > 0) {

			// grow the buffer only as data actually arrives
			int chunkSize = Math.min(bufLen, 8192);
			ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
			byte[] chunk = new byte[chunkSize];
			int remaining = bufLen;
			while (remaining > 0) {
				// Each read is capped by the bytes remaining, so the stream is never read past the
				// end of this string.
				int n = inStream.read(chunk, 0, Math.min(remaining, chunk.length));
				if (n < 0) {
					throw new EOFException();
				}
				out.write(chunk, 0, n);
				remaining -= n;
			}
			buffer = out.toByteArray();
		} else {
		
			buffer = new byte[0];
		}
		
		return buffer;
	}
	
	public static String readString(InputStream inStream) throws IOException {
		
	   // Decoded with the platform default charset.
	   return new String(readOctetString(inStream));
	}
	
	public static void writeOctetString(OutputStream outStream, byte[] data) throws IOException {
		
		// The length prefix is always written, even for an empty array, so the reader can tell
		// where this string ends.
		writenuint32(outStream, data.length);
		if (data.length > 0)
		   outStream.write(data);
	}
	
	public static void writeString(OutputStream outStream, String str) throws IOException {
		
		// The prefix counts encoded bytes, not characters, so text with multi-byte characters gets
		// a larger length than str.length().
		byte[] bfr = str.getBytes();
		
		writeOctetString(outStream, bfr);

	}

}

/*
 * Extends RandomAccessFile with little-endian integer readers and static helpers that format
 * numbers as upper-case hex text. Every reader advances the shared file pointer by the bytes it
 * consumes, so callers must read fields strictly in file order or reposition with setPos and skip.
 * The formatting helpers keep no state. The wider ones split a value into big-endian bytes, pass
 * them to toHexString, and then append the signed decimal form in parentheses.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.File;
import java.io.RandomAccessFile;

public class NStream extends RandomAccessFile 
{
	NStream( File file, String mode ) throws java.io.IOException
	{
		super( file, mode );
	}

	
	/**
	 * The long file pointer is cast down to int, so the result is right only for offsets up to
	 * Integer.MAX_VALUE.
	 */
	int getPos() throws java.io.IOException
	{
		return (int)this.getFilePointer();
	}
	
	void setPos( int newPos ) throws java.io.IOException
	{
		super.seek(newPos);
	}
	
	void skip( int amount ) throws java.io.IOException
	{
		super.skipBytes(amount);
	}
	
	// Reads a little-endian 16-bit value
	public int readWord( ) throws java.io.IOException
	{
		int newValue = 0;
		byte[] value = new byte[2];
	
		value[0] = readByte();
		value[1] = readByte();
		
		int tmpInt = 0;

		tmpInt = value[1];
		// Masking with 0xFF undoes the sign extension from byte to int. For example, bytes 0x34,
		// 0x12 give 0x1234, and bytes 0xFF, 0xFF give 65535 rather than -1.
		tmpInt &= 0x000000FF;
		tmpInt = tmpInt << 8;
		newValue |= tmpInt;
		tmpInt = value[0];
		tmpInt &= 0x000000FF;
		newValue |= tmpInt;
		return newValue;
	}
	
	public int readDWord() throws java.io.IOException
	{
		return read_long();
	}
	
	// Reads a little-endian 32-bit value
	public int read_long() throws java.io.IOException
	{
		int newValue = 0;
		byte[] value = new byte[4];
	
		value[0] = readByte();
		value[1] = readByte();
		value[2] = readByte();
		value[3] = readByte();
		
		int tmpInt = 0;

		// Bytes are assembled least significant first, so bytes 78 56 34 12 give 0x12345678. A
		// last byte of 0x80 or more makes the int negative.
		tmpInt = (int)value[3];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 24);
		newValue |= tmpInt;
		tmpInt = value[2];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 16);
		newValue |= tmpInt;
		tmpInt = (int)value[1];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 8);
		newValue |= tmpInt;
		tmpInt = (int)value[0];
		tmpInt &= 0x000000FF;
		newValue |= tmpInt;
		return newValue;
	}
	
	public int readLongX() throws java.io.IOException
	{
		int newValue = 0;
		byte[] value = new byte[8];
	
		value[0] = readByte();
		value[1] = readByte();
		value[2] = readByte();
		value[3] = readByte();
		value[4] = readByte();
		value[5] = readByte();
		value[6] = readByte();
		value[7] = readByte();
		
		int tmpInt = 0;

		tmpInt = (int)value[7];
		tmpInt &= 0x000000FF;
		tmpInt = (int)((long)tmpInt << 56);
		newValue |= tmpInt;
		tmpInt = (int)value[6];
		tmpInt &= 0x000000FF;
		tmpInt = (int)((long)tmpInt << 48);
		newValue |= tmpInt;
		tmpInt = (int)value[5];
		tmpInt &= 0x000000FF;
		tmpInt = (int)((long)tmpInt << 40);
		newValue |= tmpInt;
		tmpInt = (int)value[4];
		tmpInt &= 0x000000FF;
		tmpInt = (int)((long)tmpInt << 32);
		newValue |= tmpInt;
		tmpInt = (int)value[3];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 24);
		newValue |= tmpInt;
		tmpInt = (int)value[2];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 16);
		newValue |= tmpInt;
		tmpInt = (int)value[1];
		tmpInt &= 0x000000FF;
		tmpInt = (tmpInt << 8);
		newValue |= tmpInt;
		tmpInt = (int)value[0];
		tmpInt &= 0x000000FF;
		newValue |= tmpInt;
		return newValue;
	}
	
	public long read_double() throws java.io.IOException
	{
		// The first dword read becomes the high 32 bits and the second the low 32 bits. Masking
		// second32 with 0xFFFFFFFFL stops its sign extension from overwriting the high half.
		int first32 = read_long();
		int second32 = read_long();
		long newLong = (long)first32;
		newLong = (newLong << 32);
	
		newLong |= ((long)second32) & 0xFFFFFFFFL;
		return newLong;
	}

	public static String toHex( byte value )
	{
		int bufidx = 0;
		int i = 0;
		byte [] buf = new byte[2];

			for( i = 1; i >= 0; i--){
				// The high nibble comes first (i=1), then the low. Adding '0' maps 0-9 to digits,
				// and adding 'W' maps 10-15 to 'a'-'f' because 'W'+10 is 'a'; toUpperCase then
				// raises these. Since the nibble is masked after the shift, -1 (0xFF) gives "FF".
				byte b = (byte)(( value >> (i*4)) & 0x0F);
			
				b += ( b <= 9 ) ? '0' : 'W';
				buf[bufidx++] = b;
			}
			return ( new String(buf).toUpperCase() );
	}
	
	public static String byteToHex(byte value)
	{
		String str;
		int bufidx = 0;
		int i = 0;
		byte [] buf = new byte[2];

		for( i = 1; i >= 0; i--){
			byte b = (byte)(( value >> (i*4)) & 0x0F);
		
			b += ( b <= 9 ) ? '0' : 'W';
			buf[bufidx++] = b;
		}
		
		str = ( new String(buf).toUpperCase() ); 
		
		// The decimal appended is the signed byte value, so 0xFF shows as "FF  (-1)".
		str = new StringBuffer().append(str).append("  (").append(value).append(")").toString();

		return (str);
	}

	public static String toHexChar(byte value)
	{
		String str;
		int bufidx = 0;
		int i = 0;
		byte [] buf = new byte[2];

		for( i = 1; i >= 0; i--){
			byte b = (byte)(( value >> (i*4)) & 0x0F);
		
			b += ( b <= 9 ) ? '0' : 'W';
			buf[bufidx++] = b;
		}
		
		str = ( new String(buf).toUpperCase() ); 
		
		// The byte is appended as a char inside quotes, so 0x41 gives "41  ('A')".
		str = new StringBuffer().append(str).append("  ('").append((char)value).append("')").toString();

		return (str);
	}

	public static String wordToHex(int value)
	{
		String str;
		int tmpInt = value;
		byte []  bytes = new byte[2];

		// bytes[0] takes bits 8-15. Shifting left 24 and then arithmetically right 24 isolates
		// bits 0-7 for bytes[1]. Bits above 15 are left out of the hex but still appear in the
		// decimal, so 0x1234 gives "1234  (4660)".
		bytes[0] = (byte)(tmpInt >> 8);
		tmpInt = (tmpInt << 24);
		bytes[1] = (byte)(tmpInt >> 24);
		str = toHexString( bytes );
		
		str = new StringBuffer().append(str).append("  (").append(value).append(")").toString();

		return (str);
	}
		
	public static String dwordToHex(int value)
	{
		// Gives exactly the longToHex output, since both treat the value as 32 bits.
		return longToHex(value);
	}
		
	public static String longToHex(int value)
	{
		String str;
        int tmp1 = value;
        int tmp2 = value;
        int tmp3 = value;
        int tmp4 = value;
		byte []  bytes = new byte[4];

		// Each left shift moves the wanted byte to the top, and >> 24 brings it down, which yields
		// big-endian order. For example, 0x12345678 gives "12345678  (305419896)".
		bytes[0] = (byte)(tmp1 >> 24);
		tmp2 = (tmp2 << 8);
		bytes[1] = (byte)(tmp2 >> 24);
		tmp3 = (tmp3 << 16);
		bytes[2] = (byte)(tmp3 >> 24);
		tmp4 = (tmp4 << 24);
		bytes[3] = (byte)(tmp4 >> 24);
		

		str = toHexString( bytes );
		
		str = new StringBuffer().append(str).append("  (").append(value).append(")").toString();

		return (str);
	}
		
	public static String longToHexToBeCompleted(long value)
	{
		String str;
		long tmp1 = value;
		long tmp2 = value;
		long tmp3 = value;
		long tmp4 = value;
		long tmp5 = value;
		long tmp6 = value;
		long tmp7 = value;
		long tmp8 = value;
		byte []  bytes = new byte[8];

		// Uses the longToHex shift scheme widened to 64 bits with >> 56, so the result has 16 hex
		// digits, most significant byte first.
		bytes[0] = (byte)(tmp1 >> 56);
		tmp2 = (tmp2 << 8);
		bytes[1] = (byte)(tmp2 >> 56);
		tmp3 = (tmp3 << 16);
		bytes[2] = (byte)(tmp3 >> 56);
		tmp4 = (tmp4 << 24);
		bytes[3] = (byte)(tmp4 >> 56);
		tmp5 = (tmp5 << 32);
		bytes[4] = (byte)(tmp5 >> 56);
		tmp6 = (tmp6 << 40);
		bytes[5] = (byte)(tmp6 >> 56);
		tmp7 = (tmp7 << 48);
		bytes[6] = (byte)(tmp7 >> 56);
		tmp8 = (tmp8 << 56);
		bytes[7] = (byte)(tmp8 >> 56);
		
		str = toHexString( bytes );
		
		str = new StringBuffer().append(str).append("  (").append(value).append(")").toString();

		return (str);
	}
	
	/**
	 *  Convert a byte[] array to readable string format. This makes the "hex" readable!
	 * @return result String buffer in String format 
	 * @param bytes byte[] buffer to convert to string format
	 */
	public static String toHexString( byte[] bytes )
	{
		// Writes two characters per input byte, high nibble first. An empty array yields an empty
		// string, and a null array throws NullPointerException at bytes.length.
		byte[] buf = new byte[2*bytes.length];
		int bufidx = 0;
		int i = 0;
		for( i = 0; i < bytes.length; i++){
			int j = 1;
			for( j = 1; j >= 0; j--){
				byte b = (byte)
					(( bytes[i] >> (j*4)) & 0x0F);
			
				b += ( b <= 9 ) ? '0' : 'W';
				buf[bufidx++] = b;
			}
		}
		String lowerCaseString = new String( buf );
		return lowerCaseString.toUpperCase();
	}
	
}

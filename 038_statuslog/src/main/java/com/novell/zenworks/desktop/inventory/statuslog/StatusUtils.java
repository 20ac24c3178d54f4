package com.novell.zenworks.desktop.inventory.statuslog;

public class StatusUtils
{
	/**
	 * Masks an int down to its lowest 8 bits.
	 */
	final static int LOWEST_BYTE_FF = 0x000000FF;

	/**
	 * Converts a string to a byte array.
	 * 
	 * @param source string to convert
	 * @return converted byte array
	 */
	public static byte[] stringToByteArray(String source)
	{
		// Only handle the unicode string (1 byte character string is not supported)
		int len = source.length();

		// Two bytes per char, high byte first. For example, "A" (0x0041) becomes {0x00, 0x41}, and
		// an empty string gives an empty array.
		byte[] dest = new byte[len * 2];
		for (int i = 0; i < len; i++) {
			short current = (short)source.charAt(i);
			// The short is promoted to int with sign extension, but the byte cast keeps only bits
			// 8 to 15, so 0x8000 still yields 0x80.
			dest[i * 2] = (byte)(current >>> 8);
			dest[i * 2 + 1] = (byte)(current & LOWEST_BYTE_FF);
		}
		return dest;
	}

	/**
	 * Converts a byte array to a string.
	 * 
	 * @param source byte array to convert
	 * @return converted string
	 */
	public static String byteArrayToString(byte[] source)
	{
		// Only handle the unicode string (1 byte character string is not supported)
		int len = source.length / 2;
		// An odd trailing byte is ignored, since len is source.length / 2. For example, {0x00,
		// 0x41, 0x7f} gives "A".
		char dest[] = new char[len];
		for (int i = 0; i < len; i++) {
			// bigger endian
			dest[i] = (char)(((source[i * 2] & 0xFF) << 8) | (source[i * 2 + 1] & 0xFF));
		}
		return new String(dest);
	}

	/**
	 * Converts a byte array to a readable hex value in String buffer.
	 * 
	 * @param value byte array of data to convert
	 * @return String of converted value
	 */
	public static String byteArrayToHex(byte [] value)
	{
		// Index 0 to 15 maps to a lowercase hex digit.
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

		// Need 3 chars ("ab ") to convert each byte
		char [] resultChars = new char[value.length * 3];
		
		// The byte is sign-extended into ch, but the & 0x0f masks keep only the wanted nibble. For
		// example, byte -1 gives "ff ".
		int ch = 0, strIndex = 0;
		// Convert each byte into 3 chars (ex. "ab ")
		for (int byteIndex = 0; byteIndex < value.length; byteIndex++) {

			// bit operations only works on int, not byte
			ch = value[byteIndex];

			// high-order half
			resultChars[strIndex] = hexDigits[(ch >> 4) & 0x0f];
			strIndex++;
			// low-order half
			resultChars[strIndex] = hexDigits[ch & 0x0f];
			strIndex++;
			// separator
			resultChars[strIndex] = ' ';
			strIndex++;
		}

		// Every byte is followed by a space, including the last one. For example, {0x0a, 0x1b}
		// gives "0a 1b ", and an empty array gives "".
		return new String(resultChars);
	}

	/**
	 * Converts an int value into a two-byte array.
	 * 
	 * @param value int value to convert
	 * @return converted byte array
	 */
	public static byte[] integerToTwoBytes(int value)
	{
		byte[] dest = new byte[2];
		// Only the low 16 bits of value are kept, high byte first. For example, 0x12345 gives
		// {0x23, 0x45}.
		dest[0] = (byte)(value >>> 8);
		dest[1] = (byte)(value & LOWEST_BYTE_FF);
		return dest;
	}

	/**
	 * Converts a byte array into a long value.
	 * 
	 * @param source source byte array to convert
	 * @return long value of converted
	 */
	public static long byteArrayToLong(byte[] source) 
	{ 
		long result = 0;
		int count = source.length;
		// Bytes beyond the first 8 are ignored, because a long holds only 8 bytes.
		if (count > 8) count = 8;

		//Shift 8 bits left every time
		for (int i=0; i<count; i++) 
		{ 
			// Big-endian accumulation. For example, {0x01, 0x02} gives 258. Masking stops a
			// negative byte from sign-filling the result, and an empty array gives 0.
			result = (result<<8) | (source[i] & 0x000000FF);
		}     
		return result; 
	} 

	/**
	 * Converts a long value into byte array.
	 * 
	 * @param time long value to convert
	 * @return converted byte array
	 */
	public static byte[] longToByteArray(long time) 
	{ 
		// Always 8 bytes, most significant first, so byteArrayToLong reverses it. For example, 258
		// gives seven leading zero bytes and then 0x01, 0x02.
		byte[] out = new byte[8]; 

		//Use the rightmost 8 bits and shift 8 bits right everytime.
		for (int i=0; i<8; i++) { 
			out[7-i] = (byte) (time & 255L); 
			// The unsigned shift clears the top bits. The loop runs a fixed 8 times whatever the
			// sign.
			time = time >>> 8;       
		}
		return out; 
	} 
}

/*
 * Converts between byte arrays and other forms: spaced lowercase hex text, big-endian longs,
 * big-endian 16-bit values and strings stored as two bytes per char. The static methods share no
 * state and can be called in any order.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

public class StatusUtils
{

	final static int LOWEST_BYTE_FF = 0xFF;

public static String byteArrayToHex(byte[] encode)
{
	// Each byte takes three chars, two hex digits and a space, so {0x1F, (byte)0xA0} gives "1f a0
	// " with a trailing space.
	char temp[] = new char[encode.length * 3];
	char[] chars = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	int i = 0, j = 0;

	while(i < encode.length)
	{
		// The shift sign-extends, so the mask keeps only the high nibble; (byte)0xA0 >> 4 is -6,
		// and -6 & 0xF is 10, giving 'a'.
		temp [j] = chars [(int)(encode[i] >> 4) & 0x000F];
		temp [j+1] = chars[(int)encode[i] & 0x000F];
		temp [j+2] = ' ';
		i++;
		j+=3;
	}

	String str = new String (temp);
	return (str);

}

public static long byteArrayToLong(byte buffer[])
{
	long value = 0;

	// Only the first eight bytes are read, most significant first; an empty array gives 0.
	for(int i=0;(i<buffer.length) && (i<8);++i)
	{
		// Masking stops a negative byte from sign-extending over the bits already shifted in.
		value = (value << 8) | (((int)buffer[i])&(int)LOWEST_BYTE_FF);
	}

	return value;
}

public static String byteArrayToString(byte buffer[])
{
	// An odd trailing byte is ignored.
	int byteLength = buffer.length/2;

	char temp[] = new char[byteLength];

	for(int index=0;index<byteLength;++index)
	{
		temp[index] = (char)(((buffer[2*index]&(int)LOWEST_BYTE_FF) << 8) |
				     (buffer[2*index+1]&(int)LOWEST_BYTE_FF));
	}

	String returnString = new String(temp);
	return returnString;
}

public static byte[] integerToTwoBytes(int number)
{
	byte[] result = new byte[2];
	// Only the low 16 bits survive; 0x12345 gives {0x23, 0x45}.
	result[0] = (byte)(number >>> 8);
	result[1] = (byte)(number & (int)LOWEST_BYTE_FF);
	return result;
}

public static byte[] longToByteArray(long value)
{
	byte[] result = new byte[8];

	/* coding bytes in big endian order */
	for (int index = 0; index < 8; index++)
	{
		// Bitmask
		result[(8 - 1) - index] = (byte)(value & 0xFF);
		value >>>= 8;
	}
	return result;
}

public static byte[] stringToByteArray(String string)
{
	int mystrlen = string.length();
	byte[] result = new byte[mystrlen * 2];

	short s;
	for(int i=0;i<mystrlen;++i)
	{
		// Produces the layout that byteArrayToString reads back, high byte first.
		s = (short)string.charAt(i);
		result[2*i] = (byte)(s >>> 8);
		result[2*i+1] = (byte)(s & 0x00FF);
	}

	return result;
}

}

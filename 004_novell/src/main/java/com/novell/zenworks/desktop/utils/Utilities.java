package com.novell.zenworks.desktop.utils;

/* * Utilities: This is a final class which contains utility functions
 * implemented as static methods
 */

	
public final class Utilities
{
	private static final byte[] hexMapString = { '0','1','2','3',
											     '4','5','6','7',
											     '8','9','A','B',
											     'C','D','E','F' };

	public static final int TYPE_BYTE		= 1;
	public static final int TYPE_SHORT		= 2;
	public static final int TYPE_INT		= 3;

	private Utilities() {}
			

	//break up integer into bytes, mask off top byte and swap them
	public static final short shortNetworkToHost(short value) 
	{
		// Swaps the two bytes, e.g. 0x1234 becomes 0x3412. The mask after >>> is needed because
		// the short is sign-extended to int first; without it a value such as 0xFF12 would leave
		// ones in the low byte.
		return (short)(((value & 0xff) << 8) | ((value >>> 8) & 0xff));
	}

	//break up integer into bytes, mask off top byte and swap them
	public static final short shortHostToNetwork(short value) 
	{
		return (short)(((value & 0xff) << 8) | ((value >>> 8) & 0xff));
	}

	//break up integer into bytes, mask off top byte and swap them
	public static final int intNetworkToHost(int value)
	{
		//Unsigned shifts to the right always fill with 0s
	    return ((value >>> 24)             |
					  ((value << 8) & (0xff<<16))  |
					  ((value >>> 8) & (0xff<<8))  |
					  ((value << 24)));
	}

	//break up integer into bytes, mask off top byte and swap them
	public static final int intHostToNetwork(int value)
	{
	    // Reverses all four bytes, e.g. 0x11223344 becomes 0x44332211; applying it twice gives
	    // back the input.
	    return ((value >>> 24)             |
					  ((value << 8) & (0xff<<16))  |
					  ((value >>> 8) & (0xff<<8))  |
					  ((value << 24)));
	}

	//return 0x0F = 0x30 0x46 
	public static final String intToHexString(int type, int value)
	{
		int size = 0;
		
		switch(type)
		{

			case TYPE_BYTE:
			{
				size = 2;
				break;
			}
			case TYPE_SHORT:
			{
				size = 4;
				break;
			}
			case TYPE_INT:
			{
				size = 8;
				break;
			}
			default:
					break;
		}
		// An unknown type leaves size at 0, so the result is an empty string.
		byte [] retBytes = new byte[size];

		for(int i = size-1, shft = 0; i>=0; i-- , shft+=4)
		{
			// Keeps only the lowest size/2 bytes, e.g. TYPE_BYTE with -1 gives "FF" and with 0x0F
			// gives "0F".
			retBytes[i] = hexMapString[(value>>shft)&0xf];
		}
		return new String(retBytes);
	}

	public static final int byteToUnsignedInt(byte b)
	{
		// Maps -128..-1 onto 128..255, e.g. -1 gives 255.
		return b < 0? b + 256 : b;
	}

	public static final int bcdToBin(int number)
	{
		// Two BCD digits to binary, e.g. 0x42 gives 40 + 2 = 42.
		int dig_1 = (number >> 4) * 10;
		return ((dig_1 + (number & 0x0f))&0xffff); // make it unsigned;
	}

	public static final int shortToUnsignedInt(short lowShort)
	{
		// Negative shorts are widened as unsigned, e.g. -1 gives 65535.
		return lowShort > 0? lowShort : lowShort & 0xffff;
	}
}

/*
 * Stand-in for the console host's utility class com.novell.admin.common.util.Util:
 * byte and hex-string conversions used by the address editors and dialogs.
 */
package com.novell.admin.common.util;

public class Util
{
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/**
	 * Returns the unsigned value (0..255) of a byte.
	 */
	public static int byteToDecimal(byte b)
	{
		return b & 0xFF;
	}

	/**
	 * Returns two hex digits per byte, without separators (e.g. {0x0A, 0xFF} gives "0AFF").
	 */
	public static String toHexString(byte[] bytes)
	{
		StringBuffer sb = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++)
		{
			sb.append(HEX[(bytes[i] >> 4) & 0x0F]);
			sb.append(HEX[bytes[i] & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * Parses pairs of hex digits into bytes; an odd last digit is read as the low half of a byte.
	 * Throws NumberFormatException for a character that is not a hex digit.
	 */
	public static byte[] hexStringToByteArray(String s)
	{
		int len = s.length();
		byte[] bytes = new byte[(len + 1) / 2];
		for (int i = 0, j = 0; i < len; i += 2, j++)
		{
			String pair = s.substring(i, Math.min(i + 2, len));
			bytes[j] = (byte) Integer.parseInt(pair, 16);
		}
		return bytes;
	}
}

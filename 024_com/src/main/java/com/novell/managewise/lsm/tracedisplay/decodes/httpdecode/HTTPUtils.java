package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * Helpers of the HTTP decode.
 */
public class HTTPUtils {
	/**
	 * The bytes as text, one character per byte (ISO 8859-1), as HTTP lines are sent.
	 */
	public static String toString(byte[] data) {
		char[] c = new char[data.length];
		for (int i = 0; i < data.length; i++)
			c[i] = (char)(data[i] & 0xff);
		return new String(c);
	}
}

package com.novell.security.japi.nmas;

/**
 * Helpers for the values NMAS keeps on login method entries.
 */
public class NMASUtil {

	/**
	 * Decodes the value of "SAS:Method Identifier": the method number as a 32-bit unsigned
	 * integer, low byte first (the directory's byte order). A value shorter than four bytes
	 * holds the low bytes only; a null value decodes to 0.
	 */
	public static Long decodeMethodId(byte[] value) {
		long id = 0;
		if (value != null) {
			for (int i = Math.min(value.length, 4) - 1; i >= 0; i--)
				id = (id << 8) | (value[i] & 0xFF);
		}
		return new Long(id);
	}
}

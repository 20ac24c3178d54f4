/*
 * Stand-in for the vendor XML library's com.novell.xml.util.Base64Codec (not in the project):
 * base 64 (RFC 2045 alphabet, '=' padding) over java.util.Base64. decode skips line breaks and
 * other white space in the text.
 */
package com.novell.xml.util;

import java.util.Base64;

public class Base64Codec
{
	public static char[] encode(byte[] bytes)
	{
		return Base64.getEncoder().encodeToString(bytes).toCharArray();
	}

	public static byte[] decode(String text)
	{
		return Base64.getMimeDecoder().decode(text);
	}
}

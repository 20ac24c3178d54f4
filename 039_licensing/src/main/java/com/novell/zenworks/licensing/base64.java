package com.novell.zenworks.licensing;

import java.util.Base64;

/**
 * Base64 coding (RFC 2045 alphabet) of the license strings kept on the license object.
 */
public class base64
{
	public static String encode(String unencoded)
	{
		return Base64.getEncoder().encodeToString(unencoded.getBytes());
	}

	/**
	 * Characters outside the alphabet, such as line breaks, are skipped.
	 */
	public static String decode(String encoded)
	{
		return new String(Base64.getMimeDecoder().decode(encoded));
	}
}

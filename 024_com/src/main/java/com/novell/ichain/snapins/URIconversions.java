package com.novell.ichain.snapins;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Converts names and URLs to and from the URI form kept in the encoded rule and resource values,
 * where each value sits between double quotes and words are split at blanks: a character that is
 * not allowed in a URI (a blank, a quote, %, &lt;, &gt;, \, ^, `, {, |, }, a control character or
 * any non-ASCII character) is written as %XX, one for each of its UTF-8 bytes. Null stays null.
 */
public class URIconversions
{
	private static final String NOT_IN_URI = " \"%<>\\^`{|}";
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static String convertToURI(String s)
	{
		if (s == null)
			return null;
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c > 0x20 && c < 0x7F && NOT_IN_URI.indexOf(c) < 0)
			{
				out.append(c);
				continue;
			}
			byte[] bytes;
			try
			{
				bytes = String.valueOf(c).getBytes("UTF-8");
				if (Character.isHighSurrogate(c) && i + 1 < s.length())
					bytes = s.substring(i, ++i + 1).getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				throw new IllegalStateException(e.toString());
			}
			for (int b = 0; b < bytes.length; b++)
				out.append('%').append(HEX[(bytes[b] >> 4) & 0xF]).append(HEX[bytes[b] & 0xF]);
		}
		return out.toString();
	}

	/** The text of a URI form; a % not followed by two hex digits stays as it is. */
	public static String convertFromURI(String s)
	{
		if (s == null || s.indexOf('%') < 0)
			return s;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			int hi, lo;
			if (c == '%' && i + 2 < s.length() && (hi = Character.digit(s.charAt(i + 1), 16)) >= 0
				&& (lo = Character.digit(s.charAt(i + 2), 16)) >= 0)
			{
				bytes.write((hi << 4) | lo);
				i += 2;
				continue;
			}
			flush(bytes, out);
			out.append(c);
		}
		flush(bytes, out);
		return out.toString();
	}

	private static void flush(ByteArrayOutputStream bytes, StringBuffer out)
	{
		if (bytes.size() == 0)
			return;
		try
		{
			out.append(bytes.toString("UTF-8"));
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.toString());
		}
		bytes.reset();
	}
}

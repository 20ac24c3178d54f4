package com.novell.gw.admin.common;

/**
 * Text forms shared by the admin dialogs.
 */
public class StringFormat
{
	/** The text as a field label: ending in a colon. */
	public static String formatLabel(String text)
	{
		if (text == null)
			return ":";
		String t = text.trim();
		return t.endsWith(":") ? t : t + ":";
	}
}

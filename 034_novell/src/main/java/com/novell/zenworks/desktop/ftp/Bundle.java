/*
 * Looks up localized strings in a main resource bundle and in an optional second bundle that
 * getFSBundle loads. A string may mark a mnemonic with an ampersand: getKeyValue returns the raw
 * text, getHotChar finds the letter after the first ampersand, and getStrValue returns the text
 * with that ampersand removed.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Bundle
{
	static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.ftp.FTPInfoBundle");
	static ResourceBundle FSresource;

	public static String FSgetStrValue(String key)
	{
		// Returns the empty string until getFSBundle has loaded the second bundle, and also when
		// the key is missing.
		String value = "";
		try {
			if (FSresource != null)
				value = (String)FSresource.getObject(key);
		}
		catch (MissingResourceException e) {
			System.out.println("Robin: Bundle:FSgetStrValue() resourcebundle is missing");
		}
		return value;
	}

	public static void getFSBundle() {
		try {
			FSresource = ResourceBundle.getBundle("com.novell.zenworks.desktop.ftp.FTPFsInfoBundle");
		}
		catch (MissingResourceException e)
		{
			System.out.println("Robin:Bundle:getFSBundle() resourcebundle is missing");
		}
	}

	static char getHotChar(String text) {
		// 65535 is the no-mnemonic result, returned for null, for text with no ampersand, or for
		// an ampersand as the last character; &Open gives O.
		if (text == null)
			return 65535;
		int index = text.indexOf("&");
		char c = 65535;
		if ((index > -1) && (text.length() - 1 > index)) {
			c = text.charAt(index + 1);
		}
		return c;
	}

	public static String getKeyValue(String key)
	{
		return (String)resource.getObject(key);
	}

	public static String getStrValue(String key)
	{
		// An unknown key makes getObject throw MissingResourceException, which is not caught here.
		String value = (String)resource.getObject(key);
		// A trailing ampersand yields no hot char, so such text comes back with the ampersand
		// kept.
		if (getHotChar(value) == 65535)
			return value;

		return removeHotChar(value);
	}

	static String removeHotChar(String text)
	{
		if (text == null) return "";

		// Only the first ampersand is removed: Sa&ve splits into Sa and ve and gives Save, and &OK
		// gives OK.
		int index = text.indexOf("&");

		if (index == -1) return text;

		String result;
		String head;
		String tail;
		if (index == 0) {
			result = text.substring(1, text.length());
		} else {
			head = text.substring(0, index);
			tail = text.substring(index + 1, text.length());

			StringBuffer buffer = new StringBuffer(String.valueOf(head));
			result = buffer.append(tail).toString();
		}

		return result;
	}
}

package com.novell.zenworks.desktop.quickreport.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Helpers shared by the quick report wizard and the quick report viewer.
 */
public class QRCommonUtilities {

	private QRCommonUtilities() {}

	/**
	 * Copies an object and everything it refers to by writing it to a byte array and reading it
	 * back, so a page can change the copy of a selection list while the wizard keeps the
	 * original. The object and its contents must be serializable; otherwise null is returned.
	 */
	public static Object deepCopy(Object original) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(original);
			out.close();
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			Object copy = in.readObject();
			in.close();
			return copy;
		} catch (Exception e) {
			System.out.println("QRCommonUtilities:deepCopy: " + e);
			return null;
		}
	}

	/**
	 * Joins the strings with one space between each, for a message that lists them.
	 */
	public static String convertToSpacedString(String[] values) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				buffer.append(' ');
			buffer.append(values[i]);
		}
		return buffer.toString();
	}

	/**
	 * For a path shown in a message: each run of backslashes or of slashes becomes one, so a path
	 * joined from parts that already end in a separator reads as the file system names it.
	 */
	public static String convertToSingleSlash(String path) {
		if (path == null)
			return null;
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);
			if ((c == '\\' || c == '/') && i > 0 && path.charAt(i - 1) == c)
				continue;
			buffer.append(c);
		}
		return buffer.toString();
	}
}

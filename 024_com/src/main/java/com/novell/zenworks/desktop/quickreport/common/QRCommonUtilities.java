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
}

package com.novell.managewise.lego;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;

/**
  * An OCTET STRING holding text in any language: the text's UTF-8 bytes. Shown, typed and set as
  * the text itself.
  */
public class InternationalDisplayStringDataItem extends OctetStringDataItem {

	public InternationalDisplayStringDataItem(DataIdentifier id) {
		super(id);
	}

	private static byte[] bytes(String text) {
		try {
			return text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/** The text (a String) or its bytes. */
	public synchronized void setValue(Object value) throws IllegalArgumentException {
		super.setValue((value instanceof String) ? bytes((String)value) : value);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		return bytes(value);
	}

	public synchronized String toString() {
		if (m_Value == null)
			return bundle.getString("Obtaining data");
		try {
			return new String(m_Value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return new String(m_Value);
		}
	}
}

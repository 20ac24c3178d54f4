package com.novell.managewise.lego;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
  * A bit mask, shown as the texts of its set bits in a resource bundle, joined by ", ": the text
  * of bit n (n = 0 the lowest bit) is the bundle's key n+1, and the key 0 gives the text of a mask
  * with no bit set (as the bit enumeration item numbers its strings). A bit the bundle lacks is
  * shown as its key. The mask comes as a number or as octets (the first octet the highest).
  */
public class BitMappedEnumerationDataItem extends EnumerationDataItem {

	private static final String SEPARATOR = ", ";

	public BitMappedEnumerationDataItem(String bundleName, DataIdentifier id) {
		super(bundleName, id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof Number) {
			m_Value = new Integer(((Number)data).intValue());
		} else if (data instanceof byte[]) {
			byte[] b = (byte[])data;
			int v = 0;
			for (int i = 0; i < b.length && i < 4; i++)
				v = (v << 8) | (b[i] & 0xff);
			m_Value = new Integer(v);
		} else if (data instanceof String) {
			try {
				m_Value = new Integer(((String)data).trim());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("not a bit mask: " + data);
			}
		} else
			throw new IllegalArgumentException("not a bit mask: " + data);
	}

	/** The texts of the set bits; null before the data has come. */
	public synchronized Object getValue() {
		if (m_Value == null)
			return null;
		ResourceBundle b = getBundle();
		if (b == null)
			return bundle.getString("Could not load ResourceBundle: ") + m_BundleName;
		int mask = m_Value.intValue();
		if (mask == 0)
			return text(b, 0);
		StringBuffer sb = new StringBuffer();
		for (int bit = 0; bit < 32; bit++) {
			if ((mask & (1 << bit)) != 0) {
				if (sb.length() > 0)
					sb.append(SEPARATOR);
				sb.append(text(b, bit + 1));
			}
		}
		return sb.toString();
	}

	private static String text(ResourceBundle b, int key) {
		try {
			return b.getString(String.valueOf(key));
		} catch (MissingResourceException e) {
			return String.valueOf(key);
		}
	}

	/** Takes a mask as a number. */
	public Object convertToProtocolData(String value) throws java.text.ParseException {
		try {
			return new Integer(value.trim());
		} catch (NumberFormatException e) {
			throw new java.text.ParseException(value, 0);
		}
	}
}

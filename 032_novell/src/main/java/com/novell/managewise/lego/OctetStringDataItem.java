package com.novell.managewise.lego;

import java.text.ParseException;
import java.util.StringTokenizer;

/**
  * An OCTET STRING, as its bytes, shown as hexadecimal bytes ("00 1A FF").
  */
public class OctetStringDataItem extends DataItem {
	protected byte[] m_Value;

	public OctetStringDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	/** An item holding the value given, asked for of no agent (e.g. a MAC address kept in a table entry). */
	public OctetStringDataItem(byte[] value) {
		m_Value = value;
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof byte[])
			m_Value = (byte[])data;
		else if (data instanceof String)
			m_Value = ((String)data).getBytes();
		else
			throw new IllegalArgumentException("not an octet string: " + data);
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof byte[]))
			throw new IllegalArgumentException();
		m_Value = (byte[])value;
		setChangedData(true);
	}

	/** Reads hexadecimal bytes separated by blanks. */
	public Object convertToProtocolData(String value) throws ParseException {
		StringTokenizer st = new StringTokenizer(value);
		byte[] b = new byte[st.countTokens()];
		for (int i = 0; i < b.length; i++) {
			try {
				int v = Integer.parseInt(st.nextToken(), 16);
				if (v < 0 || v > 255)
					throw new ParseException(value, i);
				b[i] = (byte)v;
			} catch (NumberFormatException e) {
				throw new ParseException(value, i);
			}
		}
		return b;
	}

	public synchronized String toString() {
		if (m_Value == null)
			return bundle.getString("Obtaining data");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < m_Value.length; i++) {
			if (i > 0)
				sb.append(' ');
			String hex = Integer.toHexString(m_Value[i] & 0xff).toUpperCase();
			if (hex.length() < 2)
				sb.append('0');
			sb.append(hex);
		}
		return sb.toString();
	}
}

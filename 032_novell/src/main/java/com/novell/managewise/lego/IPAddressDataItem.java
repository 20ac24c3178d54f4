package com.novell.managewise.lego;

import java.text.ParseException;
import java.util.StringTokenizer;

/**
  * An IpAddress, as its four bytes, shown dotted ("192.0.2.1").
  */
public class IPAddressDataItem extends DataItem {
	protected byte[] m_Value;

	public IPAddressDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof byte[] && ((byte[])data).length == 4)
			m_Value = (byte[])data;
		else
			throw new IllegalArgumentException("not an IP address");
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof byte[]) || ((byte[])value).length != 4)
			throw new IllegalArgumentException();
		m_Value = (byte[])value;
		setChangedData(true);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		StringTokenizer st = new StringTokenizer(value.trim(), ".");
		if (st.countTokens() != 4)
			throw new ParseException(value, 0);
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			try {
				int v = Integer.parseInt(st.nextToken());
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
		return (m_Value[0] & 0xff) + "." + (m_Value[1] & 0xff) + "." + (m_Value[2] & 0xff) + "." + (m_Value[3] & 0xff);
	}
}

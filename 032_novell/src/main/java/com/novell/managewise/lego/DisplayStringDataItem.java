package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * A DisplayString (an OCTET STRING of text), as a String.
  */
public class DisplayStringDataItem extends DataItem {
	protected String m_Value;

	public DisplayStringDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof byte[])
			m_Value = new String((byte[])data);
		else if (data != null)
			m_Value = data.toString();
		else
			throw new IllegalArgumentException("no text");
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof String))
			throw new IllegalArgumentException();
		m_Value = (String)value;
		setChangedData(true);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		return value.getBytes();
	}

	public synchronized String toString() {
		return (m_Value != null) ? m_Value : bundle.getString("Obtaining data");
	}
}

package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * An OBJECT IDENTIFIER value, as an OID, shown in its dotted form.
  */
public class OIDDataItem extends DataItem {
	protected OID m_Value;

	public OIDDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof OID)
			m_Value = (OID)data;
		else
			throw new IllegalArgumentException("not an object identifier: " + data);
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof OID))
			throw new IllegalArgumentException();
		m_Value = (OID)value;
		setChangedData(true);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		try {
			return new OID(value);
		} catch (NumberFormatException e) {
			throw new ParseException(value, 0);
		}
	}

	public synchronized String toString() {
		return (m_Value != null) ? m_Value.toString() : bundle.getString("Obtaining data");
	}
}

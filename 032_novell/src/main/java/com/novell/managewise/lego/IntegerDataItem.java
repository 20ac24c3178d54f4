package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * An INTEGER value, as an Integer.
  */
public class IntegerDataItem extends DataItem {
	protected Integer m_Value;

	public IntegerDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	/** An item holding a value of its own (no agent variable). */
	public IntegerDataItem(int value) {
		m_Value = new Integer(value);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof Number)
			m_Value = new Integer(((Number)data).intValue());
		else
			throw new IllegalArgumentException("not an integer: " + data);
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof Integer))
			throw new IllegalArgumentException();
		m_Value = (Integer)value;
		setChangedData(true);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		try {
			return new Integer(value.trim());
		} catch (NumberFormatException e) {
			throw new ParseException(value, 0);
		}
	}

	public synchronized String toString() {
		return (m_Value != null) ? m_Value.toString() : bundle.getString("Obtaining data");
	}
}

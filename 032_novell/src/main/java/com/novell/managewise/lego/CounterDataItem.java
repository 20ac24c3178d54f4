package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * A Counter (or Gauge) value: unsigned 32 bits, as a Long.
  */
public class CounterDataItem extends DataItem {
	protected Long m_Value;

	public CounterDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof Number)
			m_Value = new Long(((Number)data).longValue() & 0xffffffffL);
		else
			throw new IllegalArgumentException("not a counter: " + data);
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof Number))
			throw new IllegalArgumentException();
		m_Value = new Long(((Number)value).longValue() & 0xffffffffL);
		setChangedData(true);
	}

	public Object convertToProtocolData(String value) throws ParseException {
		try {
			long v = Long.parseLong(value.trim());
			if (v < 0 || v > 0xffffffffL)
				throw new ParseException(value, 0);
			return new Long(v);
		} catch (NumberFormatException e) {
			throw new ParseException(value, 0);
		}
	}

	public synchronized String toString() {
		return (m_Value != null) ? m_Value.toString() : bundle.getString("Obtaining data");
	}
}

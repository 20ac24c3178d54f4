package com.novell.managewise.lego;

import java.text.MessageFormat;
import java.text.ParseException;

/**
  * A TimeTicks value (hundredths of a second), as a Long, shown as days, hours, minutes and
  * seconds with the bundle's long display format.
  */
public class TimeTicksDataItem extends DataItem {
	protected Long m_Value;

	public TimeTicksDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	public synchronized void setParameters(Object[] params) {
		Object data = ((DataIdentifier)params[0]).getData();
		if (data instanceof Number)
			m_Value = new Long(((Number)data).longValue() & 0xffffffffL);
		else
			throw new IllegalArgumentException("not time ticks: " + data);
	}

	public synchronized Object getValue() {
		return m_Value;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof Number))
			throw new IllegalArgumentException();
		m_Value = new Long(((Number)value).longValue());
		setChangedData(true);
	}

	/** Reads text in the long parse format back into time ticks. */
	public Object convertToProtocolData(String value) throws ParseException {
		Object[] parts = new MessageFormat(bundle.getString("Long TimeTicks Parse Format")).parse(value);
		long seconds = ((((Number)parts[0]).longValue() * 24 + ((Number)parts[1]).longValue()) * 60
				+ ((Number)parts[2]).longValue()) * 60 + ((Number)parts[3]).longValue();
		return new Long(seconds * 100);
	}

	public synchronized String toString() {
		if (m_Value == null)
			return bundle.getString("Obtaining data");
		long seconds = m_Value.longValue() / 100;
		return MessageFormat.format(bundle.getString("Long TimeTicks Display Format"), new Object[] {
				String.valueOf(seconds / 86400), String.valueOf((seconds / 3600) % 24),
				String.valueOf((seconds / 60) % 60), String.valueOf(seconds % 60) });
	}
}

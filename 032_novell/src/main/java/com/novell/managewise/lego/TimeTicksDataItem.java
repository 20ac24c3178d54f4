package com.novell.managewise.lego;

import java.text.MessageFormat;
import java.text.ParseException;

/**
  * A TimeTicks value (hundredths of a second), as a Long, shown as days, hours, minutes and
  * seconds with the bundle's long display format (or the medium or short one, setFormat 1 or 2),
  * and read back with the parse format of the same length.
  */
public class TimeTicksDataItem extends DataItem {
	protected Long m_Value;
	protected int m_Format = 0;
	private static final String[] FORMATS = { "Long", "Medium", "Short" };

	public TimeTicksDataItem(DataIdentifier id) {
		addDataIdentifier(id);
	}

	/** An item asked for of no agent, to read or show time ticks. */
	public TimeTicksDataItem() {
	}

	/** 0 long, 1 medium, 2 short texts. */
	public void setFormat(int format) {
		m_Format = format;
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

	/** Reads text in the parse format back into time ticks. */
	public Object convertToProtocolData(String value) throws ParseException {
		Object[] parts = new MessageFormat(bundle.getString(FORMATS[m_Format] + " TimeTicks Parse Format")).parse(value);
		long seconds = ((((Number)parts[0]).longValue() * 24 + ((Number)parts[1]).longValue()) * 60
				+ ((Number)parts[2]).longValue()) * 60 + ((Number)parts[3]).longValue();
		return new Long(seconds * 100);
	}

	public synchronized String toString() {
		if (m_Value == null)
			return bundle.getString("Obtaining data");
		long seconds = m_Value.longValue() / 100;
		return MessageFormat.format(bundle.getString(FORMATS[m_Format] + " TimeTicks Display Format"), new Object[] {
				String.valueOf(seconds / 86400), String.valueOf((seconds / 3600) % 24),
				String.valueOf((seconds / 60) % 60), String.valueOf(seconds % 60) });
	}
}

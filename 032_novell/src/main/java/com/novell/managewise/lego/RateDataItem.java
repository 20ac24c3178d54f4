package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * The rate of change of a counter: made from the counter and the agent's sysUpTime (time ticks,
  * hundredths of a second) read in the same request. Each reply after the first gives the counter's
  * increase over the time passed since the reply before, per second (or per the number of ticks set
  * with setTimeTicksPerSecond: 6000 gives a rate per minute), as a Long. A counter or clock that
  * wrapped past 2^32 is taken as wrapped once. The first reply gives a rate of 0.
  */
public class RateDataItem extends DataItem {
	protected int m_TimeTicksPerSecond = 100;
	protected long m_LastCount = -1;
	protected long m_LastTicks = -1;
	protected Long m_Rate;

	public RateDataItem(DataIdentifier counter, DataIdentifier sysUpTime) {
		addDataIdentifier(counter);
		addDataIdentifier(sysUpTime);
	}

	public void setTimeTicksPerSecond(int ticks) {
		m_TimeTicksPerSecond = ticks;
	}

	private static long unsigned(Object data) {
		if (!(data instanceof Number))
			throw new IllegalArgumentException("not a number: " + data);
		return ((Number)data).longValue() & 0xffffffffL;
	}

	public synchronized void setParameters(Object[] params) {
		long count = unsigned(((DataIdentifier)params[0]).getData());
		long ticks = unsigned(((DataIdentifier)params[1]).getData());
		if (m_LastTicks < 0) {
			m_Rate = new Long(0);
		} else {
			long dc = count - m_LastCount;
			long dt = ticks - m_LastTicks;
			if (dc < 0)
				dc += 0x100000000L;
			if (dt < 0)
				dt += 0x100000000L;
			// no time passed: the rate of the reply before stays
			if (dt > 0)
				m_Rate = new Long((dc * m_TimeTicksPerSecond) / dt);
		}
		m_LastCount = count;
		m_LastTicks = ticks;
	}

	public synchronized Object getValue() {
		return m_Rate;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof Number))
			throw new IllegalArgumentException();
		m_Rate = new Long(((Number)value).longValue());
		setChangedData(true);
	}

	/** A worked-out rate is not written to the agent. */
	public Object convertToProtocolData(String value) throws ParseException {
		throw new ParseException(value, 0);
	}

	public synchronized String toString() {
		return (m_Rate != null) ? m_Rate.toString() : bundle.getString("Obtaining data");
	}
}

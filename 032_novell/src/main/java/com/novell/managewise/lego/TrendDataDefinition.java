package com.novell.managewise.lego;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * Reads the samples of trend series from the agent's trend tables and shows them on a trend UI.
  * A series of an object of the agent's trend MIB (TrendSeries with an object number) is the
  * control row trending that object: in the control table (the series' control OID) column 1
  * holds a row's object number, 3 its instance, 17 its status (1 trending); in the history table
  * (the history OID) <code>.2.row.sample</code> holds a sample's time (seconds since 1970) and
  * <code>.3.row.sample</code> its value. A series the agent trends no row for, or of another kind,
  * has no samples (the chart shows a gap).
  * <p>
  * getAgentData(seconds) reads the samples of the last seconds on a thread of its own, and again
  * at the refresh rate (0: once) until the definition is closed; the data listeners are told after
  * each read (error status 0, or 5 when the agent did not answer).
  */
public class TrendDataDefinition extends DataDefinition {

	protected TrendUI m_TrendUI;
	/** The period read, in seconds before now. */
	protected int m_Duration = 3600;
	protected transient Thread m_Reader;

	public TrendDataDefinition(TrendUI ui) {
		m_TrendUI = ui;
	}

	/**
	  * Adds a series to the trend UI and its chart.
	  * @param show    true: the series is drawn
	  * @param single  true: on the trend's one chart, false: on a strip chart of its own
	  */
	public void addTrendObject(TrendSeries series, boolean show, boolean single) {
		int number;
		synchronized (m_TrendUI) {
			m_TrendUI.m_Series.addElement(series);
			m_TrendUI.m_SeriesData.addElement(new Vector());
			number = m_TrendUI.m_Series.size();
		}
		m_TrendUI.m_TrendChart.newSeries(number, show, single, false, series);
	}

	/** No data items: the samples are kept by the trend UI. */
	public Vector getDataItems() {
		return new Vector();
	}

	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		getAgentData(m_Duration);
	}

	/**
	  * Reads the samples of the last seconds now on a thread of its own, then at the refresh rate.
	  */
	public void getAgentData(int seconds)
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		SnmpSession.checkProperties(m_ProtocolProperties);
		m_Duration = seconds;
		m_State = 1;
		final Thread reader = new Thread("trend") {
			public void run() {
				while (m_Reader == this && m_State != 3) {
					if (m_State == 1)
						read();
					if (m_RefreshRate <= 0)
						return;
					try {
						Thread.sleep(m_RefreshRate * 1000L);
					}
					catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		reader.setDaemon(true);
		m_Reader = reader;
		reader.start();
	}

	public void syncGetAgentData() throws LegoException {
		SnmpSession.checkProperties(m_ProtocolProperties);
		m_State = 1;
		read();
	}

	public void close() {
		super.close();
		Thread reader = m_Reader;
		m_Reader = null;
		if (reader != null)
			reader.interrupt();
	}

	/** One read of every series' samples, shown on the UI; then the listeners are told. */
	protected void read() {
		long end = System.currentTimeMillis() / 1000;
		long start = end - m_Duration;
		Vector series;
		synchronized (m_TrendUI) {
			series = (Vector)m_TrendUI.m_Series.clone();
		}
		m_ErrorStatus = 0;
		Vector samples = new Vector();
		Vector times = new Vector();
		for (int i = 0; i < series.size() && m_ErrorStatus == 0; i++) {
			Hashtable s = samples((TrendSeries)series.elementAt(i), start, end);
			samples.addElement(s);
			for (Enumeration e = s.keys(); e.hasMoreElements();) {
				Object t = e.nextElement();
				if (!times.contains(t))
					times.addElement(t);
			}
		}
		if (m_State == 3)
			return;
		if (m_ErrorStatus == 0) {
			long[] time = new long[times.size()];
			for (int i = 0; i < time.length; i++)
				time[i] = ((Long)times.elementAt(i)).longValue();
			java.util.Arrays.sort(time);
			synchronized (m_TrendUI) {
				m_TrendUI.m_Times.removeAllElements();
				for (int i = 0; i < time.length; i++)
					m_TrendUI.m_Times.addElement(new Integer((int)(time[i] - start)));
				for (int j = 0; j < samples.size() && j < m_TrendUI.m_SeriesData.size(); j++) {
					Vector data = (Vector)m_TrendUI.m_SeriesData.elementAt(j);
					data.removeAllElements();
					Hashtable s = (Hashtable)samples.elementAt(j);
					for (int i = 0; i < time.length; i++) {
						Long v = (Long)s.get(new Long(time[i]));
						data.addElement(new Integer(v == null ? TrendUI.INVALID_SAMPLE : (int)v.longValue()));
					}
				}
			}
			m_TrendUI.m_TrendChart.setTimeBase(new Date(start * 1000), m_Duration);
			for (int j = 1; j <= samples.size(); j++)
				m_TrendUI.m_TrendChart.newValue(j);
		}
		if (m_DataListeners != null) {
			Enumeration e = ((Vector)m_DataListeners.clone()).elements();
			while (e.hasMoreElements())
				((DataListener)e.nextElement()).DataNotification(this, m_ErrorStatus, 0);
		}
		if (m_ErrorStatus != 0)
			callErrorListener(m_ErrorStatus, 0);
	}

	/** The samples of a series within (start, end]: time (Long seconds) to value (Long). */
	protected Hashtable samples(TrendSeries series, long start, long end) {
		Hashtable samples = new Hashtable();
		if (series.m_ObjectNumber < 0)
			return samples;
		String instance = (String)series.m_Objects.elementAt(0);
		String classColumn = series.m_ControlOid + ".1";
		String next = classColumn;
		while (true) {
			DataBlock reply = exchange(DataRequest.GETNEXT, next, series);
			if (reply.getErrorStatus() == 5) {
				m_ErrorStatus = 5;
				return samples;
			}
			if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() == 0)
				return samples;
			SnmpIdentifier id = (SnmpIdentifier)reply.getDataIdentifier(0);
			next = id.getOID().getOID();
			if (!next.startsWith(classColumn + "."))
				return samples;
			String row = next.substring(classColumn.length() + 1);
			if (number(id.getData()) != series.m_ObjectNumber
					|| number(get(series.m_ControlOid + ".17." + row, series)) != 1)
				continue;
			if (instance != null && instance.length() > 0) {
				Object name = get(series.m_ControlOid + ".3." + row, series);
				if (!instance.equals(name instanceof byte[] ? new String((byte[])name) : String.valueOf(name)))
					continue;
			}
			String timeColumn = series.m_HistoryOid + ".2." + row;
			String at = timeColumn;
			while (true) {
				DataBlock r = exchange(DataRequest.GETNEXT, at, series);
				if (r.getErrorStatus() == 5) {
					m_ErrorStatus = 5;
					return samples;
				}
				if (r.getErrorStatus() != 0 || r.getIdentifierCount() == 0)
					break;
				SnmpIdentifier t = (SnmpIdentifier)r.getDataIdentifier(0);
				at = t.getOID().getOID();
				if (!at.startsWith(timeColumn + "."))
					break;
				long time = number(t.getData());
				if (time <= start || time > end)
					continue;
				Object value = get(series.m_HistoryOid + ".3." + row + at.substring(timeColumn.length()), series);
				if (value instanceof Number)
					samples.put(new Long(time), new Long(((Number)value).longValue()));
			}
			return samples;
		}
	}

	private Object get(String oid, TrendSeries series) {
		DataBlock reply = exchange(DataRequest.GET, oid, series);
		if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() == 0)
			return null;
		return reply.getDataIdentifier(0).getData();
	}

	private static long number(Object value) {
		return (value instanceof Number) ? ((Number)value).longValue() : -1;
	}

	private DataBlock exchange(int type, String oid, TrendSeries series) {
		DataBlock request = new DataBlock();
		request.addDataIdentifier(new SnmpIdentifier(new OID(oid)));
		return SnmpSession.getSession().exchange(new DataRequest(type, request,
				series.m_ProtocolProperties != null ? series.m_ProtocolProperties : m_ProtocolProperties, 0, null));
	}
}

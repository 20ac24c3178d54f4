package com.novell.managewise.lego;

/**
  * One bar of a bar graph: its title (what it stands for) and its value, as its bar data
  * definition last read them. The graph the bar is drawn on is told each time either changes,
  * and shows the bar from its first value on.
  */
public class Bar {

	protected String m_Title = "";
	protected double m_Value;
	protected String m_Error;
	protected BarGraph m_Listener;

	public Bar() {
	}

	/** The graph that draws this bar. */
	public void setBarDataListener(BarGraph graph) {
		m_Listener = graph;
	}

	synchronized String getTitle() {
		return m_Title;
	}

	synchronized double getValue() {
		return m_Value;
	}

	synchronized String getError() {
		return m_Error;
	}

	/** The title and the value read; the graph is told. */
	void setData(String title, double value) {
		synchronized (this) {
			m_Title = title;
			m_Value = value;
			m_Error = null;
		}
		if (m_Listener != null)
			m_Listener.barDataChanged(this);
	}

	/** The message of a failed read, shown in the value's place. */
	void setError(String message) {
		synchronized (this) {
			m_Error = message;
		}
		if (m_Listener != null)
			m_Listener.barDataChanged(this);
	}
}

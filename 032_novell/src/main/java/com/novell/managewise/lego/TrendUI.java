package com.novell.managewise.lego;

import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

/**
  * Shows the series of a trend definition as lines over time on a trend chart. It keeps the sample
  * times (seconds after the chart's time base) and, per series, the values of those samples; a
  * sample the agent had no value for holds the invalid value (-1), which the chart leaves out.
  */
public class TrendUI {
	/** The value of a sample the agent had no value for. */
	public static final int INVALID_SAMPLE = -1;

	protected TrendChart m_TrendChart;
	protected Vector m_Series = new Vector(2, 1);
	protected Vector m_SeriesData = new Vector(2, 1);
	protected Vector m_Times = new Vector();

	public TrendUI(String title, String header, String footer, String xLabel, String yLabel, Font font) {
		m_TrendChart = new TrendChart(this, title, header, footer, xLabel, yLabel, font);
	}

	public TrendUI(String title, String header, String footer, String xLabel, String yLabel) {
		m_TrendChart = new TrendChart(this, title, header, footer, xLabel, yLabel);
	}

	/** The trend chart the series are drawn on (its strip charts, grids, legend, Y axis). */
	public TrendChart getTrendChart() {
		return m_TrendChart;
	}

	/** The chart component. */
	public Component getChart() {
		return m_TrendChart.getChart();
	}

	public synchronized int getNumSeries() {
		return m_Series.size();
	}

	/** The name of the series at the index. */
	public synchronized String getSeriesLabel(int series) {
		return ((TrendSeries)m_Series.elementAt(series)).getName();
	}

	/** Adds the sample times to the Vector given. */
	public synchronized void getTimes(Vector times) {
		for (int i = 0; i < m_Times.size(); i++)
			times.addElement(m_Times.elementAt(i));
	}

	/** The values of the series at the index, one per sample time. */
	public synchronized Vector getSeriesData(int series) {
		return (Vector)((Vector)m_SeriesData.elementAt(series)).clone();
	}

	/** The value a sample of the series holds when the agent had none. */
	public int getSampleInvalidValue(int series) {
		return INVALID_SAMPLE;
	}

	/**
	 * Drops the samples kept, so that the charts show only what comes after.
	 */
	public synchronized void resetStoreSeries() {
		m_Times.removeAllElements();
		for (int i = 0; i < m_SeriesData.size(); i++)
			((Vector)m_SeriesData.elementAt(i)).removeAllElements();
	}
}

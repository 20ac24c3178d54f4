package com.novell.managewise.lego;

import jclass.chart.JCChart;

/**
  * The chart of the trend charts and their strip charts: a chart of the type given (0 a line
  * plot).
  */
public class JCChartExt extends JCChart {

	public JCChartExt(int chartType) {
		super(chartType);
	}
}

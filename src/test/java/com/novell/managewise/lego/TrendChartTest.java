package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jclass.chart.JCAxis;
import jclass.chart.JCChart;

import org.junit.Test;

/**
 * A trend's chart, as a trend UI makes it: the y axis zoom of the chart's buttons and the return
 * to the limits set.
 */
public class TrendChartTest
{
    @Test
    public void zoomingMovesTheMaximumByHalfTheRangeAndResetRestoresTheLimits()
    {
        TrendUI ui = new TrendUI("Percent of cache hits", " ", " ", " ", " ");
        TrendChart trend = ui.m_TrendChart;
        JCChart chart = (JCChart)ui.getChart();
        trend.setYMin(0);
        trend.setYMax(100);
        JCAxis y = chart.getDataView(0).getYAxis();
        trend.scaleYAxis(chart, 0);
        assertEquals(150.0, y.getMax(), 0.0);
        trend.scaleYAxis(chart, 1);
        assertEquals(75.0, y.getMax(), 0.0);
        trend.resetYAxis();
        assertEquals(100.0, y.getMax(), 0.0);
        // -1 hands the limit back to the chart
        trend.setYMax(-1);
        trend.resetYAxis();
        assertTrue(y.getMaxIsDefault());
    }
}

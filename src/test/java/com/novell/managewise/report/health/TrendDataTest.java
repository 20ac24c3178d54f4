package com.novell.managewise.report.health;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The minimum, maximum and average a trend series gives for its samples; samples holding the error
 * value (-1) count for none of them.
 */
public class TrendDataTest
{
    @Test
    public void errorSamplesAreLeftOutOfMinimumAndAverage()
    {
        TrendData trend = new TrendData();
        trend.setData(new long[] { 0, 1, 2 }, new long[] { -1, 4, 6 });
        assertEquals(4, trend.getMinimumValue());
        assertEquals(6, trend.getMaximumValue());
        assertEquals(5, trend.getAverageValue());

        trend.setData(new long[] { 0, 1 }, new long[] { -1, -1 });
        assertEquals(-1, trend.getMinimumValue());
        assertEquals(-1, trend.getMaximumValue());
        assertEquals(-1, trend.getAverageValue());
    }

    @Test
    public void aFractionalSlopeIsKeptForTheProjection()
    {
        TrendData trend = new TrendData();
        trend.setAttributeMaxValue(100);
        // least squares: slope 0.6, intercept 0.1
        trend.setData(new long[] { 0, 1, 2, 3 }, new long[] { 0, 1, 1, 2 });
        assertEquals(6, trend.getProjectedValue(10));
    }

    @Test
    public void aLineOverOneTimeValueTakesTheLineValue()
    {
        TrendData trend = new TrendData();
        trend.setAttributeMaxValue(100);
        trend.setData(new long[] { 0, 1, 2 }, new long[] { 2, 4, 6 });
        TrendData line = trend.createStraightLineTrendData(new long[] { 5 });
        assertEquals(12, line.getData()[0]);
        assertEquals(12, line.getAverageValue());
    }
}

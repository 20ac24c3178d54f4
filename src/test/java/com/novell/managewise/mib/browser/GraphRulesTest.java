package com.novell.managewise.mib.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules a graph window's values rest on: a value sampled as a rate (a 32-bit counter's wrap
 * taken once, a gauge's fall kept), the window of points sliding on each tick, and the time
 * inputs of the graph properties (a period of days, a unit's range).
 */
public class GraphRulesTest
{
    @Test
    public void aRateIsTheIncreasePerSecondACounterWrapTakenOnce()
    {
        GraphDataProvider provider = new GraphDataProvider();
        GraphDataItem counter = new GraphDataItem(provider, ".1.3.6.1.2.1.2.2.1.10.1", "ifInOctets", 11, null);
        counter.sampleAsRate = true;
        assertNull(counter.sample(4294967290.0, 10000));
        assertEquals(5.0, counter.sample(4, 12000).doubleValue(), 0);
        assertEquals(3.0, counter.sample(34, 22000).doubleValue(), 0);

        GraphDataItem gauge = new GraphDataItem(provider, ".1.3.6.1.4.1.9999.1.3.0", "load", 9, null);
        gauge.sampleAsRate = true;
        gauge.sample(100, 0);
        assertEquals(-10.0, gauge.sample(80, 2000).doubleValue(), 0);
        gauge.sampleAsRate = false;
        assertEquals(80.0, gauge.sample(80, 3000).doubleValue(), 0);
    }

    @Test
    public void eachTickMovesTheRowsOnePointHolesWhileNothingWasRead()
    {
        GraphDataProvider provider = new GraphDataProvider();
        assertEquals(24, provider.getNumberOfPoints());
        GraphDataItem item = new GraphDataItem(provider, ".1.3.6.1.4.1.9999.1.2.1.2.1", "testCount", 11, null);
        provider.addItem(item);
        provider.tick();
        assertEquals(GraphDataItem.HOLE_VALUE, provider.getRow(1).lastElement());
        provider.setPeriod(60);
        assertEquals(12, provider.getRow(0).size());
        assertEquals(12, provider.getRow(1).size());
    }

    @Test
    public void aPeriodOfDaysIsShownInDaysWithinTheUnitsRange()
    {
        TimeUnitInput input = new TimeUnitInput("Period", new ActionHandler(null));
        input.initializeValue(2 * 86400);
        assertEquals(3, input.combo.getSelectedIndex());
        assertEquals("2.0", input.tf.getText());
        assertEquals(2 * 86400, input.getPeriodDefined());
        input.tf.setText("8");
        assertFalse(input.isInputValid());
        input.initializeValue(90);
        assertEquals(1, input.combo.getSelectedIndex());
        assertTrue(input.isInputValid());
    }
}

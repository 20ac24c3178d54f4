package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rate of a counter over the agent's sysUpTime, as the port traffic and station views read it.
 */
public class RateDataItemTest
{
    private static Object[] reply(RateDataItem item, long count, long ticks)
    {
        item.elementAt(0).setData(new Long(count));
        item.elementAt(1).setData(new Long(ticks));
        return new Object[] { item.elementAt(0), item.elementAt(1) };
    }

    @Test
    public void aCounterThatWrappedGivesItsIncreasePerSecondOrPerMinute()
    {
        RateDataItem item = new RateDataItem(new SnmpIdentifier(".1.3.6.1.2.1.2.2.1.10.1", 5),
            new SnmpIdentifier(".1.3.6.1.2.1.1.3.0", 7));
        item.setParameters(reply(item, 0xFFFFFF00L, 1000));
        assertEquals(new Long(0), item.getValue());
        // 0x100 + 0x200 = 768 more over 5 s (500 ticks)
        item.setParameters(reply(item, 0x200L, 1500));
        assertEquals(new Long(153), item.getValue());
        // per minute: 600 more over 30 s
        item.setTimeTicksPerSecond(6000);
        item.setParameters(reply(item, 0x200L + 600, 4500));
        assertEquals(new Long(1200), item.getValue());
    }
}

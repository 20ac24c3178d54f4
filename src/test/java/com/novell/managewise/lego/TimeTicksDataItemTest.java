package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Time ticks as days, hours, minutes and seconds, shown and read back.
 */
public class TimeTicksDataItemTest
{
    /** The short text, as shown, is read back to the same ticks. */
    @Test
    public void theShortTextIsReadBackToItsTicks() throws Exception
    {
        TimeTicksDataItem item = new TimeTicksDataItem();
        item.setFormat(2);
        // 1 day, 2 hours, 3 minutes and 4 seconds
        item.setValue(new Long(9378400));
        assertEquals("1 d 2:3:4", item.toString());
        assertEquals(new Long(9378400), item.convertToProtocolData(item.toString()));
    }
}

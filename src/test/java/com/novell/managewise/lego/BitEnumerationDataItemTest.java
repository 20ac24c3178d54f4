package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A printer's detected error state, a bit string: an agent that reports no error byte at all
 * shows the text of no bit set.
 */
public class BitEnumerationDataItemTest
{
    @Test
    public void anEmptyErrorStateShowsTheTextOfNoBitSet()
    {
        String[] states = { "NORMAL", "LOWPAPER", "NOPAPER", "LOWTONER", "NOTONER", "DOOROPEN", "JAMMED", "OFFLINE", "SERVICEREQUESTED" };
        SnmpIdentifier id = new SnmpIdentifier(".1.3.6.1.2.1.25.3.5.1.2.1", 1, 3);
        BitEnumerationDataItem item = new BitEnumerationDataItem(states, id, true);
        id.setData(new byte[0]);
        item.setParameters(new Object[] { id });
        assertEquals("NORMAL", item.toString());
    }
}

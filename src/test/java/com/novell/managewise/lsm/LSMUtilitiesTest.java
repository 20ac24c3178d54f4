package com.novell.managewise.lsm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The interface error text: the agent's interface, then the reason of the cache status index. */
public class LSMUtilitiesTest
{
    @Test
    public void interfaceErrorsNameTheInterfaceTheAgentAndTheReason()
    {
        assertEquals("Interface error\n  - 00A0C9112233 on agent RMON1\nInterface driver not loaded.",
            LSMUtilities.getInterfaceErrorString("00A0C9112233", "RMON1", 3));
        assertEquals("Interface error\n  - 00A0C9112233 on agent RMON1\nUnable to turn to promiscuous mode.",
            LSMUtilities.getInterfaceErrorString("00A0C9112233", "RMON1", 11));
        // an index with no reason keeps the first part only; an unknown key reads as itself
        assertEquals("Interface error\n  - M on agent A", LSMUtilities.getInterfaceErrorString("M", "A", 12));
        assertEquals("NO_SUCH_KEY", LSMUtilities.getErrorString("NO_SUCH_KEY"));
    }
}

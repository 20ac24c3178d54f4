package com.novell.admin.common.ui.ruleeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.novell.admin.bm.common.util.NetIPTlv;

/** The host condition's stored form of an address pair (masked address or range). */
public class HostConditionTest
{
    @Test
    public void addressPairReadsBackInWriteOrder()
    {
        HostCondition condition = new HostCondition(null, false, false);
        byte[] stored = condition.toPairedIPAddrByteArray(new NetIPTlv(1, 0x0A000001), new NetIPTlv(1, 0xFFFFFF00));
        NetIPTlv[] pair = condition.parsePairedIPAddrByteArray(stored);
        assertEquals(0x0A000001, pair[0].getIntValue());
        assertEquals(0xFFFFFF00, pair[1].getIntValue());
    }

    @Test
    public void truncatedPairLosesItsSecondAddress()
    {
        HostCondition condition = new HostCondition(null, false, false);
        byte[] stored = condition.toPairedIPAddrByteArray(new NetIPTlv(1, 0x0A000001), new NetIPTlv(1, 0x0A0000FF));
        byte[] cut = new byte[stored.length - 2];
        System.arraycopy(stored, 0, cut, 0, cut.length);
        NetIPTlv[] pair = condition.parsePairedIPAddrByteArray(cut);
        assertEquals(0x0A000001, pair[0].getIntValue());
        assertNull(pair[1]);
    }
}

package com.novell.managewise.lsm.tracecapture.traces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupUtils;
import com.novell.managewise.lsm.tracecapture.utils.TCFactory;

import java.util.Vector;

import org.junit.Test;

/**
 * The filter rows a capture setup makes: a row a direction between the stations, the addresses at
 * the media's offsets, the frame control of the packets chosen on token ring, and the stations
 * whose address can't be compared.
 */
public class TraceFiltersTest
{
    private static final Node A = new Node("A", "00001B000001", "10.0.0.1", "00000001:00001B000001");
    private static final Node B = new Node("B", "00001B000002", "10.0.0.2", "00000001:00001B000002");

    private static Trace trace(int media)
    {
        return new Trace(new Segment(new MonitoredSegRec(), media, new Node[] { A, B }), "t");
    }

    private static String hex(byte[] b, int from, int length)
    {
        byte[] part = new byte[length];
        System.arraycopy(b, from, part, 0, length);
        return FilterSetupUtils.createHexString(part, "");
    }

    @Test
    public void bothDirectionsBetweenTwoStationsMakeTwoRowsWithSourceAndDestinationSwapped()
    {
        Trace t = trace(12003);
        t.setStations(Trace.HARDWARE, A, Trace.BOTH, B);
        assertNull(t.buildFilters());
        Vector f = t.getFilters();
        assertEquals(2, f.size());
        byte[] first = ((byte[][])f.elementAt(0))[0], second = ((byte[][])f.elementAt(1))[0];
        // Ethernet: destination at 0, source at 6
        assertEquals("00001b000002", hex(first, 0, 6));
        assertEquals("00001b000001", hex(first, 6, 6));
        assertEquals("00001b000001", hex(second, 0, 6));
        assertEquals("00001b000002", hex(second, 6, 6));

        // one direction to Any: one row, the Any side not compared
        t.setStations(Trace.HARDWARE, A, Trace.FORWARD, TCFactory.getAnyNode());
        t.buildFilters();
        assertEquals(1, t.getFilters().size());
        assertEquals("000000000000ffffffffffff", hex(((byte[][])t.getFilters().elementAt(0))[1], 0, 12));
    }

    @Test
    public void backwardBetweenAnyStationsMakesOneRowThatComparesNoAddress()
    {
        Trace t = trace(12003);
        t.setStations(Trace.HARDWARE, TCFactory.getAnyNode(), Trace.BACKWARD, TCFactory.getAnyNode());
        assertNull(t.buildFilters());
        assertEquals(1, t.getFilters().size());
        assertEquals("000000000000000000000000", hex(((byte[][])t.getFilters().elementAt(0))[1], 0, 12));
    }

    @Test
    public void ipStationsOnTokenRingCompareTheIpHeaderBehindTheSnapHeaderAndTheFrameControl()
    {
        Trace t = trace(12004);
        t.setStations(Trace.IP, A, Trace.FORWARD, B);
        t.setCapture(2);
        assertNull(t.buildFilters());
        byte[][] f = (byte[][])t.getFilters().elementAt(0);
        // 13 bytes of MAC header, then the SNAP header of IP, then the IP header: source at 12, destination at 16
        assertEquals("aaaa030000000800", hex(f[0], 13, 8));
        assertEquals("0a000001", hex(f[0], 21 + 12, 4));
        assertEquals("0a000002", hex(f[0], 21 + 16, 4));
        // non-MAC frames: frame control 01xxxxxx
        assertEquals("40", hex(f[0], 0, 1));
        assertEquals("c0", hex(f[1], 0, 1));
    }

    @Test
    public void aStationWithoutAValidAddressOfTheKindIsNamed()
    {
        Trace t = trace(12003);
        t.setStations(Trace.IP, new Node("C", "00001B000003"), Trace.BOTH, B);
        assertEquals("TC_IP_ADDR_NOT_KNOWN_ERROR", t.buildFilters());
        t.setStations(Trace.IPX, new Node("typed", "x", "x", "0001:1234"), Trace.BOTH, B);
        assertEquals("TC_INVALID_IPX_ADDR_ERROR", t.buildFilters());
    }
}

package com.novell.managewise.discovery.consolidator;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

/**
 * The node editor's new segment: its network runs over it (updateRunsOver links the network to
 * the segment itself when the segment is on no switch).
 */
public class SegmentOperationTest
{
    @After
    public void clean()
    {
        TopologyManager.clean();
    }

    @Test
    public void newSegmentHasItsNetworkOverIt() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        long t = System.currentTimeMillis();
        String number = "10.88." + (t >> 8 & 0xff) + "." + (t & 0xfc);
        Hashtable info = new Hashtable();
        info.put("segmentClass", "Ethernet");
        info.put("networkClass", "IP");
        info.put("networkNumber", number);
        info.put("segmentName", "seg-" + t);
        info.put("parentNodeId", "0");
        assertEquals(1, new SegmentOperation().addSegment(info));
        assertEquals(1, Option.dbop.m_db.count("select count(*) from CIM.RunsOver as ro, CIM.Segment as s, CIM.Network as n"
            + " where ro.Antecedent=s.id$ and ro.Dependent=n.id$ and s.Name='seg-" + t + "' and n.Name='seg-" + t + "'"));
    }

    /** A parent id that is no number is refused, so no segment is added. */
    @Test
    public void nonNumericParentIdIsRefused() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        Hashtable info = new Hashtable();
        info.put("segmentClass", "Ethernet");
        info.put("networkClass", "IP");
        info.put("networkNumber", "10.89.0.0");
        info.put("parentNodeId", "node");
        assertEquals(0, new SegmentOperation().addSegment(info));
    }
}

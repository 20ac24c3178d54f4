package com.novell.application.zenworks.nal.common.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The thin-client ICA settings read from their XML: every server is kept, and the settings after
 * the servers are read too.
 */
public class ICADataTest
{
    @Test
    public void serversNumberedFromOneAreAllKept()
    {
        ICAData data = new ICAData("<ThinClientSettings><General>"
            + "<Server sequence=\"1\" name=\"ica1\"/>"
            + "<Server sequence=\"2\" name=\"ica2\"/>"
            + "<Tree value=\"ACME_TREE\"/>"
            + "</General></ThinClientSettings>");
        assertArrayEquals(new String[] { "ica1", "ica2" }, data.getServers());
        assertEquals("ACME_TREE", data.getTree());
    }

    @Test
    public void aServerWithoutSequenceIsKept()
    {
        ICAData data = new ICAData("<ThinClientSettings><General>"
            + "<Server name=\"ica1\"/>"
            + "<Tree value=\"ACME_TREE\"/>"
            + "</General></ThinClientSettings>");
        assertArrayEquals(new String[] { "ica1" }, data.getServers());
        assertEquals("ACME_TREE", data.getTree());
    }
}

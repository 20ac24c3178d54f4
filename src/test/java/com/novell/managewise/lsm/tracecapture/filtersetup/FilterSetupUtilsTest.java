package com.novell.managewise.lsm.tracecapture.filtersetup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lsm.cache.MonitoredSegRec;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The waiting set of the filter setup against the agent stand-in (its value written, the agent's
 * error status or -1000 returned) and the address parsing of the station filters.
 */
public class FilterSetupUtilsTest
{
    @Test(timeout = 20000)
    public void theWaitingSetWritesTheValueAndReturnsTheAgentsErrorStatus() throws Exception
    {
        File data = File.createTempFile("rmon", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.16.7.2.1.12.7 integer 4\n");
        out.close();
        SnmpAgent agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        try
        {
            MonitoredSegRec rec = new MonitoredSegRec();
            rec.agentAddress = "127.0.0.1";
            rec.port = agent.getPort();
            rec.retries = 1;
            rec.timeout = 500;
            assertEquals(0, FilterSetupUtils.syncSetDataDefinition("create", "1.3.6.1.2.1.16.7.2.1.12.", 7, 2, rec));
            TextDataDefinition dd = new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier("1.3.6.1.2.1.16.7.2.1.12.7", 1, 1)));
            dd.setProtocolProperties(rec.getProtocolProperties());
            dd.syncGetAgentData();
            assertEquals(2, dd.getDataItem().getValue());
            // a row the agent does not have: no such name
            assertEquals(2, FilterSetupUtils.syncSetDataDefinition("create", "1.3.6.1.2.1.16.7.2.1.12.", 8, 2, rec));
            // no agent address
            assertEquals(-1000, FilterSetupUtils.syncSetDataDefinition("create", "1.3.6.1.2.1.16.7.2.1.12.", 7, 2, new MonitoredSegRec()));
        }
        finally
        {
            agent.close();
            data.delete();
        }
    }

    @Test
    public void addressesParseOnlyInTheirExactForm()
    {
        assertArrayEquals(new byte[] { 10, 0, (byte)200, 1 }, FilterSetupUtils.parseIPAddress("10.0.200.1"));
        assertNull(FilterSetupUtils.parseIPAddress("10.0.256.1"));
        assertNull(FilterSetupUtils.parseIPAddress("10.0.0.1.5"));
        assertArrayEquals(new byte[] { 0, 0, 0, 1, 0x12, 0x34, 0x56, 0x78, (byte)0x90, (byte)0xab },
                          FilterSetupUtils.parseIPXAddress("00000001:1234567890ab"));
        assertNull(FilterSetupUtils.parseIPXAddress("0001:1234567890ab"));
    }

    @Test
    public void addressesWithoutAllTheirPartsParseToNull()
    {
        assertNull(FilterSetupUtils.parseIPAddress("10.0.1"));
        assertNull(FilterSetupUtils.parseIPXAddress("00000001"));
    }
}

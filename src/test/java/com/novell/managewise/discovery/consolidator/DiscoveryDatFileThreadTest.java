package com.novell.managewise.discovery.consolidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIMObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;

/**
 * The consolidator's data file thread on a discovery data file made here: two IP routers (a router
 * record and its interface records each) and an unnumbered PPP link between them go into the
 * topology database (PostgreSQL mgmtdb); a second file with the delete record removes the link.
 */
public class DiscoveryDatFileThreadTest
{
    private final long t = System.currentTimeMillis();
    private final int net = (int) (t >> 8 & 0xff), host = (int) (t & 0xff);

    @After
    public void clean()
    {
        TopologyManager.clean();
    }

    private static void record(ByteArrayOutputStream out, int eventType, byte[] payload)
    {
        int size = DiscoveryEventHeader.rawRecordSize + payload.length;
        out.write(size);
        out.write(size >> 8);
        out.write(size >> 16);
        out.write(size >> 24);
        byte[] event = new byte[DiscoveryEventHeader.rawRecordSize];
        event[23] = (byte) eventType;
        event[24] = (byte) (eventType >> 8);
        out.write(event, 0, event.length);
        out.write(payload, 0, payload.length);
    }

    private static void int32(byte[] b, int offset, int value)
    {
        for (int i = 0; i < 4; i++)
            b[offset + i] = (byte) (value >> 8 * i);
    }

    private static void string(byte[] b, int offset, String s)
    {
        System.arraycopy(s.getBytes(), 0, b, offset, s.length());
    }

    private static void ip(byte[] b, int offset, int a, int c, int d, int e)
    {
        b[offset] = (byte) a;
        b[offset + 1] = (byte) c;
        b[offset + 2] = (byte) d;
        b[offset + 3] = (byte) e;
    }

    /** A router whose two Ethernet interfaces are 10.second.net.host/24 and 10.second+1.net.host/24. */
    private void router(ByteArrayOutputStream out, String name, int second)
    {
        byte[] r = new byte[264];
        ip(r, 0, 10, second, net, host);
        string(r, 4, "router " + name);
        string(r, 132, name);
        int32(r, 260, 2);
        record(out, DiscoveryEventHeader.IPROUTER_EVENT, r);
        for (int i = 0; i < 2; i++)
        {
            byte[] f = new byte[158];
            int32(f, 0, i + 1);
            string(f, 4, "eth" + i);
            int32(f, 132, 6);
            f[136] = 0x02;
            f[137] = (byte) second;
            f[138] = (byte) i;
            f[139] = (byte) (t >> 16);
            f[140] = (byte) net;
            f[141] = (byte) host;
            ip(f, 142, 255, 255, 255, 0);
            ip(f, 146, 10, second + i, net, host);
            int32(f, 154, 1);
            record(out, DiscoveryEventHeader.IPROUTER_INTERFACE_EVENT, f);
        }
    }

    private void link(ByteArrayOutputStream out, int eventType, String name)
    {
        byte[] l = new byte[UnnumberedLinkRecord.rawRecordSize];
        ip(l, 0, 10, 201, net, host);
        ip(l, 4, 10, 211, net, host);
        l[8] = 23;
        string(l, 10, name);
        record(out, eventType, l);
    }

    private static File file(ByteArrayOutputStream out) throws Exception
    {
        File f = File.createTempFile("discovery", ".dat");
        f.deleteOnExit();
        FileOutputStream o = new FileOutputStream(f);
        o.write(out.toByteArray());
        o.close();
        return f;
    }

    /** Runs the consolidator's thread over the file until check holds (or 30 s), then stops it. */
    private static UnnumberedLinkInfo[] run(File dat, String node, boolean linked) throws Exception
    {
        TopologyManager.clean();
        assertTrue(TopologyManager.init(new String[] { "-database", "mw://localdomain/topology database",
            "-dat", dat.getPath(), "-nocomm" }));
        DiscoveryDatFileThread thread = new DiscoveryDatFileThread();
        thread.start();
        UnnumberedLinkInfo[] links = new UnnumberedLinkInfo[0];
        try
        {
            for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(300))
            {
                ComputerSystem cs = system(node);
                links = cs == null ? links : Option.dbop.getUnnumberedLinks(((CIMObject) cs).getId().longValue());
                if (cs != null && (links.length > 0) == linked)
                    break;
            }
        }
        finally
        {
            thread.shutdown();
        }
        return links;
    }

    private static ComputerSystem system(String address) throws Exception
    {
        ProtocolEndpoint pe = Option.dbop.searchProtocolEndpoint(address, "L3");
        return pe == null ? null : Option.dbop.searchComputerSystem(pe);
    }

    @Test
    public void routersAndTheUnnumberedLinkBetweenThemAreWrittenAndTheLinkDeleted() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        String a = "10.201." + net + "." + host;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        router(out, "rtr-a-" + t, 201);
        router(out, "rtr-b-" + t, 211);
        link(out, DiscoveryEventHeader.UNNUMBERED_LINK_RECORD, "wan-" + t);
        UnnumberedLinkInfo[] links = run(file(out), a, true);
        assertEquals(1, links.length);
        assertEquals("PPP", links[0].getInterfaceType());
        ComputerSystem b = system("10.211." + net + "." + host);
        assertNotNull(b);
        assertEquals(((CIMObject) b).getId().longValue(), links[0].getConnectdNodeId());

        out = new ByteArrayOutputStream();
        link(out, DiscoveryEventHeader.DELETE_UNNUMBERED_LINK, "wan-" + t);
        assertEquals(0, run(file(out), a, false).length);
    }
}

package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import javax.swing.JTable;

import org.junit.Test;

/**
 * One trace file per protocol family, with a frame of each member, opened in the trace display
 * window as its user opens it: each frame's protocol column names the decoder the driver's stack
 * bound, and its full decode shows that decoder's labelled fields. (Needs a display: DISPLAY=:99.)
 */
public class ProtocolFamiliesTest
{
    static byte[] hex(String s)
    {
        s = s.replaceAll("[^0-9a-fA-F]", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static byte[] cat(byte[]... parts)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < parts.length; i++)
            o.write(parts[i], 0, parts[i].length);
        return o.toByteArray();
    }

    static byte[] word(int v)
    {
        return new byte[] { (byte)(v >> 8), (byte)v };
    }

    static byte[] ascii(String s)
    {
        try
        {
            return s.getBytes("ISO-8859-1");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new RuntimeException(e);
        }
    }

    static final byte[] MACS = hex("00001b000002 00001b000001");

    /** Ethernet II frame of the type. */
    static byte[] eth(int type, byte[] data)
    {
        return cat(MACS, word(type), data);
    }

    /** IEEE 802.3 frame: the length after the addresses. */
    static byte[] ieee8023(byte[] data)
    {
        return cat(MACS, word(data.length), data);
    }

    /** IPX header (checksum 0xFFFF) from network 1 to network 2, then the data. */
    static byte[] ipx(int type, int dstSocket, int srcSocket, byte[] data)
    {
        return cat(word(0xffff), word(30 + data.length), new byte[] { 0, (byte)type },
                   hex("00000002 00001b000002"), word(dstSocket), hex("00000001 00001b000001"), word(srcSocket), data);
    }

    /** IPv4 header from 10.0.0.1 to 10.0.0.2 with the protocol, then the data. */
    static byte[] ip(int protocol, byte[] data)
    {
        return cat(hex("4500"), word(20 + data.length), hex("12340000 40"), new byte[] { (byte)protocol },
                   hex("0000 0a000001 0a000002"), data);
    }

    static byte[] udp(int srcPort, int dstPort, byte[] data)
    {
        return cat(word(srcPort), word(dstPort), word(8 + data.length), word(0), data);
    }

    /** TCP header without options (ACK and PSH), then the data. */
    static byte[] tcp(int srcPort, int dstPort, byte[] data)
    {
        return cat(word(srcPort), word(dstPort), hex("000003e8 000007d0 5018 2000 0000 0000"), data);
    }

    static TDisplayMain open(byte[]... frames) throws Exception
    {
        PktDes[] pkts = new PktDes[frames.length];
        for (int i = 0; i < frames.length; i++)
            pkts[i] = new PktDes(frames[i], frames[i].length + 4, 0, TDisplayMainTest.time(2000000 + 1000 * i));
        return TDisplayMainTest.open(TDisplayMainTest.traceFile(pkts));
    }

    /** The row's protocol column and its full decode contain the texts. */
    static void shows(TDisplayMain td, int row, String protocol, String... texts) throws Exception
    {
        String out = TDisplayMainTest.decodeOf(td, row);
        JTable t = td.summarywindow_.getTable();
        assertEquals(out, protocol, t.getValueAt(row, 3));
        for (int i = 0; i < texts.length; i++)
            assertTrue(protocol + ": " + texts[i] + " in\n" + out, out.contains(texts[i]));
    }

    /** The row's summary column. */
    static String summary(TDisplayMain td, int row)
    {
        return String.valueOf(td.summarywindow_.getTable().getValueAt(row, 4));
    }

    @Test
    public void lanLinksAndIpxServices() throws Exception
    {
        byte[] sapQuery = hex("0001 0004");
        byte[] fs1 = new byte[48];
        System.arraycopy(ascii("FS1"), 0, fs1, 0, 3);
        TDisplayMain td = open(
            ieee8023(ipx(4, 0x452, 0x4005, sapQuery)),
            ieee8023(cat(hex("e0e003"), ipx(4, 0x452, 0x4005, sapQuery))),
            ieee8023(cat(hex("aaaa03 000000 8137"), ipx(4, 0x452, 0x4005, sapQuery))),
            eth(0x8137, ipx(4, 0x4005, 0x452, cat(hex("0004 0004"), fs1, hex("00000002 000000000001 0451 0001")))),
            eth(0x8137, ipx(1, 0x4005, 0x453, hex("0002 00000002 0001 0002"))),
            eth(0x8137, ipx(5, 0x8060, 0x4010, hex("c0 00 1234 0000 0000 0000 0003"))),
            eth(0x8137, ipx(4, 0x455, 0x4011, cat(hex("00 01 00 00"), ascii("WS1             ")))),
            eth(0x8137, ipx(4, 0x4012, 0x456, hex("01 00 4013 02 00 05 01 01 00000002 00001b000002"))),
            eth(0x8137, ipx(4, 0x457, 0x457, hex("000102030405"))),
            eth(0x8137, ipx(0, 0x4004, 0x451, hex("053f"))),
            eth(0x8137, ipx(0, 0x4005, 0x451, hex("0543"))),
            eth(0x8137, ipx(4, 0x9001, 0x9001, hex("83 1b 01 00 0f 01 0000 00 0001 000000000001 001e 0030 40 00000000000100"))),
            eth(0x8137, ipx(4, 0x9023, 0x4020, hex("0003009100"))),
            eth(0x8137, ipx(25, 0x8100, 0x4021, hex("01 0100 0200 0100 0000 00"))));
        shows(td, 0, "SAP", "802.3: ", "IPX: ", "Type: 1  (General service query)");
        assertEquals("SAP General query File server", summary(td, 0));
        shows(td, 1, "SAP", "802.2: ", "SSAP: NetWare        DSAP: NetWare", "Unnumbered: Command UI");
        shows(td, 2, "SAP", "SNAP organization code: 00 00 00", "SNAP type: 0x8137 (NetWare)");
        shows(td, 3, "SAP", "Type: 4  (Nearest service response)", "Server name: FS1", "Intermediate networks: 1");
        shows(td, 4, "RIP", "Operation: 2(Response)", "Network: 00 00 00 02", "Hops: 1", "Ticks: 2 (109 ms)");
        shows(td, 5, "SPX", "Connection control: 0xC0(System packet,Send acknowledgment)", "Source connection ID: 4660",
              "Allocation number: 3");
        shows(td, 6, "NetBIOS", "Packet type: 1 (Name query)", "Name type: 0x00");
        shows(td, 7, "DIAG", "Major version: 1", "Component ID: 5 Router", "Network type: 1 Nondedicated server");
        shows(td, 8, "SER", "Serialization data: 0 1 2 3 4 5");
        shows(td, 9, "WDOG", "Connection number: 5", "Signature character: ? (Poll inactive station)");
        shows(td, 10, "BCAST", "Connection number: 5");
        assertEquals("BCAST: Message waiting", summary(td, 10));
        shows(td, 11, "NLSP", "Protocol ID: 0x0083", "Packet type: 15 - LAN hello", "Holding time: 1");
        shows(td, 12, "LSP", "Request Get server information", "Subfunction: 3");
        shows(td, 13, "NLP", "Request: Function 1", "Sequence number: 1", "Function code: 1");
        td.closeMainWindow();
    }

    @Test
    public void ipProtocols() throws Exception
    {
        TDisplayMain td = open(
            eth(0x800, ip(1, cat(hex("0800f7fe 0001 0002"), ascii("abcdefgh")))),
            eth(0x800, ip(2, hex("16000000 e0000001"))),
            eth(0x800, ip(89, hex("0201002c c0a80001 00000000 0000 0000 0000000000000000 ffffff00 000a 02 01 00000028 c0a80001 00000000"))),
            eth(0x800, ip(6, hex("0401 0015 00000064 00000000 6002 2000 0000 0000 020405b4"))));
        shows(td, 0, "ICMP", "Type: Echo request", "Identifier: 1", "Sequence number: 2");
        shows(td, 1, "IGMP", "Type: Version 2 membership report", "Group address: 224.0.0.1");
        shows(td, 2, "OSPF", "Type: Hello", "Router ID: 192.168.0.1", "Hello interval: 10 seconds",
              "Router dead interval: 40 seconds");
        shows(td, 3, "TCP", "Destination port: FTP", "Control bits: Synchronize sequence numbers", "Maximum segment size: 1460");
        td.closeMainWindow();
    }
}

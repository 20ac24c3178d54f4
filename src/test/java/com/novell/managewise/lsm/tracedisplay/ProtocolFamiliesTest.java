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

    /** IPX header (checksum 0xFFFF) from network 2 back to network 1, then the data. */
    static byte[] ipxBack(int type, int dstSocket, int srcSocket, byte[] data)
    {
        return cat(word(0xffff), word(30 + data.length), new byte[] { 0, (byte)type },
                   hex("00000001 00001b000001"), word(dstSocket), hex("00000002 00001b000002"), word(srcSocket), data);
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
        return open(TraceDisplayMediaConstants.MEDIA_ETHERNET, frames);
    }

    /** A trace file of the media holding the frames, opened in the window. */
    static TDisplayMain open(int media, byte[]... frames) throws Exception
    {
        PktDes[] pkts = new PktDes[frames.length];
        for (int i = 0; i < frames.length; i++)
            pkts[i] = new PktDes(frames[i], frames[i].length + 4, 0, TDisplayMainTest.time(2000000 + 1000 * i));
        java.io.File f = java.io.File.createTempFile("trace", ".tr1");
        f.deleteOnExit();
        TraceFile.write(f.getPath(), media, pkts);
        return TDisplayMainTest.open(f);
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
            eth(0x8137, ipx(25, 0x8100, 0x4021, hex("01 0100 0200 0100 0000 00"))),
            eth(0x8137, ipx(25, 0x8100, 0x4021, hex("05 0100 0200 1b00 0000 00"))),
            eth(0x8137, ipxBack(26, 0x4021, 0x8100, hex("05 0100 0200 0000 0000 5f0c190e1e0003"))),
            eth(0x8137, ipx(25, 0x8100, 0x4021, hex("06 0100 0200 1b00 0000 01 070c190e1e0003"))),
            eth(0x8137, ipx(25, 0x8100, 0x4021, hex("07 0100 0200 0000 0000 02 41424344"))));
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
        // functions 0 and 27: their decoder by the sub-function; the server's date and time
        shows(td, 14, "NLP", "Request: Get server time", "Function code: 27", "Subfunction code: 0");
        shows(td, 15, "NLP", "Reply: Get server time", "Completion code: 0 (Success)",
              "Server date and time: Wednesday, December 25, 1995  2:30:0 PM");
        shows(td, 16, "NLP", "Request: Set server time", "Subfunction code: 1",
              "Server date and time: Wednesday, December 25, 2007  2:30:0 PM");
        shows(td, 17, "NLP", "Request: Create connection (simple)", "Function code: 0", "Subfunction code: 2");
        assertEquals("NLP Request Create connection (simple)", summary(td, 17));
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
        // the IP header's checksum in plain hex
        shows(td, 0, "ICMP", "Checksum: 0x0000\n", "Type: Echo request", "Identifier: 1", "Sequence number: 2");
        shows(td, 1, "IGMP", "Type: Version 2 membership report", "Group address: 224.0.0.1");
        shows(td, 2, "OSPF", "Type: Hello", "Router ID: 192.168.0.1", "Hello interval: 10 seconds",
              "Router dead interval: 40 seconds");
        shows(td, 3, "TCP", "Destination port: FTP", "Control bits: Synchronize sequence numbers", "Maximum segment size: 1460");
        td.closeMainWindow();
    }

    static byte[] tlv(int type, byte[] value)
    {
        return cat(new byte[] { (byte)type, (byte)value.length }, value);
    }

    @Test
    public void udpServices() throws Exception
    {
        byte[] name = cat(hex("03"), ascii("www"), hex("07"), ascii("example"), hex("03"), ascii("com"), hex("00"));
        byte[] sysDescr = hex("2b06010201010100");
        byte[] snmpGet = tlv(0x30, cat(tlv(0x02, hex("00")), tlv(0x04, ascii("public")),
            tlv(0xa2, cat(tlv(0x02, hex("01")), tlv(0x02, hex("00")), tlv(0x02, hex("00")),
                tlv(0x30, tlv(0x30, cat(tlv(0x06, sysDescr), tlv(0x04, ascii("Acme router")))))))));
        byte[] snmpTrap = tlv(0x30, cat(tlv(0x02, hex("00")), tlv(0x04, ascii("public")),
            tlv(0xa4, cat(tlv(0x06, hex("2b0601040117")), tlv(0x40, hex("0a000001")), tlv(0x02, hex("03")), tlv(0x02, hex("00")),
                tlv(0x43, hex("0100")), tlv(0x30, new byte[0])))));
        byte[] boot = cat(hex("01 01 06 00 12345678 0000 8000"), new byte[16], hex("00001b000001"), new byte[10 + 64 + 128],
                          hex("63825363 350101 ff"));
        byte[] ntp = cat(hex("1b 02 06 ec 00000100 00000200 0a000001"), hex("c50e72c000000000 c50e72c000000000 c50e72c000000000 c50e72c000000000"));
        byte[] getPort = hex("00000055 00000000 00000002 000186a0 00000002 00000003 00000000 00000000 00000000 00000000"
                           + " 000186a3 00000002 00000011 00000000");
        TDisplayMain td = open(
            eth(0x800, ip(17, udp(53, 1025, cat(hex("1234 8180 0001 0001 0000 0000"), name, hex("0001 0001 c00c 0001 0001 00000e10 0004 0a000005"))))),
            eth(0x800, ip(17, udp(68, 67, boot))),
            eth(0x800, ip(17, udp(1030, 69, cat(hex("0001"), ascii("boot.cfg"), hex("00"), ascii("octet"), hex("00"))))),
            eth(0x800, ip(17, udp(123, 123, ntp))),
            eth(0x800, ip(17, udp(161, 1026, snmpGet))),
            eth(0x800, ip(17, udp(1027, 162, snmpTrap))),
            eth(0x800, ip(17, udp(520, 520, hex("02 01 0000 0002 0000 0a000000 00000000 00000000 00000001")))),
            eth(0x800, ip(17, udp(427, 1028, cat(hex("01 02 0026 00 00"), ascii("en"), hex("0003 0003 0000 0001 00b4 0010"),
                                                   ascii("service:printer1"))))),
            eth(0x800, ip(17, udp(900, 111, getPort))));
        shows(td, 0, "DNS", "Opcode: 16(Standard response)", "Domain name: www.example.com.", "Type: 1(Host address)",
              "Internet address: 10.0.0.5");
        shows(td, 1, "DHCP/BOOTP", "Operation: 1(Request)", "Client hardware address: 00:00:1B:00:00:01",
              "DHCP message type: 1(Discover)");
        shows(td, 2, "TFTP", "Opcode: Read request", "File name: boot.cfg", "Mode: octet");
        shows(td, 3, "NTP", "Mode: Client", "Stratum: 2", "Reference ID: 10.0.0.1", "Transmit timestamp: 3306058432.0");
        // the object ids by name from the shipped MIB tree
        shows(td, 4, "SNMP", "Get response", "Community", "Value: public", "Error status",
              "Value: iso(1).org(3).dod(6).internet(1).mgmt(2).mib-2(1)", "Value: Acme router");
        assertEquals("SNMP Get response; Request ID=1", summary(td, 4));
        shows(td, 5, "SNMP", "Agent address", "Value: 3(Link up)", "enterprises(1).23", "Value: 256(0 days 0:0:2)");
        shows(td, 6, "RIP/UDP", "Command: Response", "IP address: 10.0.0.0", "Metric: 1");
        shows(td, 7, "SLP", "Function: Service reply", "Language code: en", "URL entry count: 1", "service:printer1");
        shows(td, 8, "PORTMAP", "Program: 100000(PORTMAP)", "Call Get port", "Program: 100003(NFS)");
        td.closeMainWindow();
    }

    @Test
    public void udpServiceValues() throws Exception
    {
        // an address option two bytes longer than one address, then the host name
        byte[] boot = cat(hex("01 01 06 00 12345678 0000 8000"), new byte[16], hex("00001b000001"), new byte[10 + 64 + 128],
                          hex("63825363 350101 0306 0a000001 0a00 0c02"), ascii("AB"), hex("ff"));
        // enterprise 1.3.6.1.4.1.2097152.23: a sub-identifier of four bytes
        byte[] snmpTrap = tlv(0x30, cat(tlv(0x02, hex("00")), tlv(0x04, ascii("public")),
            tlv(0xa4, cat(tlv(0x06, hex("2b060104018180800017")), tlv(0x40, hex("0a000001")), tlv(0x02, hex("03")),
                tlv(0x02, hex("00")), tlv(0x43, hex("0100")), tlv(0x30, new byte[0])))));
        // precision -20, root delay -1.5 s, root dispersion 1.5 s; transmitted half a second later
        byte[] ntp = cat(hex("1b 02 06 ec fffe8000 00018000 0a000001"),
                         hex("c50e72c000000000 c50e72c000000000 c50e72c000000000 c50e72c080000000"));
        TDisplayMain td = open(
            eth(0x800, ip(17, udp(68, 67, boot))),
            eth(0x800, ip(17, udp(1027, 162, snmpTrap))),
            eth(0x800, ip(17, udp(123, 123, ntp))));
        shows(td, 0, "DHCP/BOOTP", "Router: 10.0.0.1", "Reserved: 0A 00", "Code: Hostname", "Hostname: AB");
        shows(td, 1, "SNMP", ".enterprises(1).2097152.23");
        shows(td, 2, "NTP", "Precision: 2 to the power -20 s", "Root delay: -1.5 s", "Root dispersion: 1.5 s",
              "Reference timestamp: 3306058432.0  (13:33:52.000 ms.000 us.000 ns.000 ps   Oct  6,  2004  )",
              "(13:33:52.500 ms.000 us.000 ns.000 ps   Oct  6,  2004  )");
        td.closeMainWindow();
    }

    @Test
    public void ntpControlAnswerEndingWithoutValue() throws Exception
    {
        // a read-variables answer for association 1 whose data ends in text without a comma
        byte[] ntp = cat(hex("16 82 0001 0000 0001 0000 000d"), ascii("stratum=2,abc"));
        TDisplayMain td = open(eth(0x800, ip(17, udp(123, 123, ntp))));
        shows(td, 0, "NTP", "Association ID: 1", "Count: 13", "Unidentified field: 61 62 63");
        td.closeMainWindow();
    }

    static byte[] tcpFrame(int srcPort, int dstPort, byte[] data)
    {
        return eth(0x800, ip(6, tcp(srcPort, dstPort, data)));
    }

    @Test
    public void tcpServices() throws Exception
    {
        byte[] clientHello = cat(hex("16 0301 002f 01 00002b 0301"), new byte[32], hex("00 0004 0004 0005 01 00"));
        byte[] bind = tlv(0x30, cat(tlv(0x02, hex("01")), tlv(0x60, cat(tlv(0x02, hex("03")), tlv(0x04, ascii("cn=admin,o=acme")),
                                                                       tlv(0x80, ascii("secret"))))));
        byte[] entry = tlv(0x30, cat(tlv(0x02, hex("02")), tlv(0x64, cat(tlv(0x04, ascii("cn=admin,o=acme")),
            tlv(0x30, tlv(0x30, cat(tlv(0x04, ascii("cn")), tlv(0x31, tlv(0x04, ascii("admin"))))))))));
        TDisplayMain td = open(
            tcpFrame(1025, 21, ascii("USER alice\r\n")),
            tcpFrame(25, 1026, ascii("250 OK\r\n")),
            tcpFrame(1027, 80, ascii("GET /index.html HTTP/1.0\r\nHost: www\r\n\r\n")),
            tcpFrame(1028, 23, hex("fffb18 fffd01")),
            tcpFrame(1029, 110, ascii("USER alice\r\n")),
            tcpFrame(1030, 143, ascii("a001 LOGIN alice secret\r\n")),
            tcpFrame(143, 1030, ascii("* 18 EXISTS\r\n* OK [UIDVALIDITY 3857529045] UIDs valid\r\n")),
            tcpFrame(1031, 443, clientHello),
            tcpFrame(1032, 389, bind),
            tcpFrame(389, 1032, entry),
            tcpFrame(1033, 143, ascii("a002 FETCH 1\r\n")),
            tcpFrame(1034, 21, ascii("US")));
        shows(td, 0, "FTP", "Request: USER (User name)", "User: alice");
        shows(td, 1, "SMTP", "Reply: 250 (Requested mail action okay, completed)", "Text: OK");
        shows(td, 2, "HTTP", "Request line: GET /index.html HTTP/1.0", "Method: GET", "HTTP version: 1.0", "Host: www");
        shows(td, 3, "TELNET", "Command: Will", "Option code: Terminal type", "Command: Do", "Option code: Echo");
        shows(td, 4, "POP3", "Command=USER alice");
        shows(td, 5, "IMAP", "Tag: a001", "Command: LOGIN", "User: alice", "Password: secret");
        shows(td, 6, "IMAP", "Response: EXISTS", "Message number: 18", "Response code: [UIDVALIDITY 3857529045]", "Text: UIDs valid");
        shows(td, 7, "SSL", "Content type: Handshake", "Handshake type: Client hello", "SSL_RSA_WITH_RC4_128_MD5");
        shows(td, 8, "LDAP", "Bind request", "Version", "Value: 3", "Value: cn=admin,o=acme", "Authentication");
        assertEquals("LDAP (Message ID 1) Bind request", summary(td, 8));
        shows(td, 9, "LDAP", "Search result entry", "Attribute type", "Value: cn", "Values", "Value: admin");
        // a fetch without attributes
        shows(td, 10, "IMAP", "Tag: a002", "Command: FETCH", "Message set: 1");
        // FTP data too short for a command
        shows(td, 11, "FTP", "[Packet sliced]");
        td.closeMainWindow();
    }

    /** Long DDP header from net 65281 node 5 to net 65281 node 8, then the data. */
    static byte[] ddp(int dstNode, int dstSocket, int srcSocket, int type, byte[] data)
    {
        return cat(word(13 + data.length), hex("0000 ff01 ff01"), new byte[] { (byte)dstNode, 5, (byte)dstSocket, (byte)srcSocket, (byte)type }, data);
    }

    /** EtherTalk phase 2: IEEE 802.3 with 802.2 SNAP 08-00-07 809B. */
    static byte[] etherTalk2(byte[] ddp)
    {
        return ieee8023(cat(hex("aaaa03 080007 809b"), ddp));
    }

    @Test
    public void appleTalk() throws Exception
    {
        byte[] lookup = cat(hex("21 07 ff01 05 fd 00"), hex("01"), ascii("="), hex("0b"), ascii("LaserWriter"), hex("01"), ascii("*"));
        TDisplayMain td = open(
            eth(0x80f3, hex("0001 809b 06 04 0001 00001b000001 00ff0105 000000000000 00ff0107")),
            eth(0x809b, cat(hex("08 05 01 000b 04 fc 04 01"), ascii("hello"))),
            etherTalk2(ddp(0xff, 2, 0xfd, 2, lookup)),
            etherTalk2(ddp(8, 6, 0xfc, 3, hex("40 01 0002 07000000"))),
            etherTalk2(ddp(0xff, 6, 6, 6, hex("05 00 00000000 00 00"))),
            etherTalk2(ddp(8, 0x81, 0xfa, 7, hex("1234 00000000 00000000 1000 81 0100 5678 00000000"))),
            etherTalk2(ddp(8, 0x82, 0xe0, 3, hex("40 01 0011 02 2a 0001 0f 00"))),
            etherTalk2(ddp(8, 0x83, 0xe1, 3, hex("40 01 0020 29 01 0000 e1 08 0000"))),
            etherTalk2(ddp(0xff, 6, 6, 6, hex("01 03 0001 0002 0003"))));
        shows(td, 0, "AARP", "Hardware type: ", "Source hardware address: ", "Destination AppleTalk address: ");
        assertEquals("AARP Request by 65281.5 for 65281.7", summary(td, 0));
        shows(td, 1, "AEP", "ELAP: ", "SDDP: ", "Echo request");
        shows(td, 2, "NBP", "DDP: ", "(AppleTalk phase 2)", "Type: 2(NBP)", "Function: ");
        shows(td, 3, "ZIP", "ATP: ", "Transaction ID: 2");
        assertEquals("ZIP Get my zone", summary(td, 3));
        shows(td, 4, "ZIP", "Type: 6(ZIP)");
        assertEquals("ZIP Get network information", summary(td, 4));
        shows(td, 5, "ADSP", "Source connection ID: 4660", "Receive window: 4096");
        shows(td, 6, "AFP", "ASP: ", "Function: 0x0002(Command)", "Session ID: 42", "Get server information request");
        shows(td, 7, "PAP", "Open connection", "Connection ID: 41");
        // a zone query for three networks
        shows(td, 8, "ZIP", "Network count: 3", "Network: 1\n", "Network: 2\n", "Network: 3\n");
        td.closeMainWindow();
    }

    @Test
    public void appleTalkFileRequests() throws Exception
    {
        TDisplayMain td = open(
            etherTalk2(ddp(8, 0x82, 0xe0, 3, cat(hex("40 01 0012 02 2a 0002 06 00 0001 00000002 02 04"), ascii("Docs")))),
            etherTalk2(ddp(8, 0x82, 0xe0, 3, cat(hex("40 01 0013 02 2a 0003 17 00 0001 00000002 00000003 02 03"), ascii("a.b"),
                                                 hex("02 04"), ascii("Dest"), hex("02 03"), ascii("new")))),
            etherTalk2(ddp(8, 0x82, 0xe0, 3, cat(hex("40 01 0014 02 2a 0004 36 00 0001 00000002"), ascii("ABCD"), hex("02 04"),
                                                 ascii("Appl")))));
        shows(td, 0, "AFP", "Create directory request", "Value: Docs");
        assertEquals("AFP Request Create directory Result=Docs", summary(td, 0));
        shows(td, 1, "AFP", "Move and rename request", "Value: new");
        assertEquals("AFP Request Move and rename Result=a.b Result=Dest Result=new", summary(td, 1));
        shows(td, 2, "AFP", "Remove APPL request", "File creator: ABCD", "Value: Appl");
        td.closeMainWindow();
    }

    @Test
    public void sna() throws Exception
    {
        TDisplayMain td = open(
            ieee8023(hex("04 04 bf 02 00 01700001")),
            ieee8023(hex("04 04 0a07 2c 00 01 02 0001 6b8000 0d0101")),
            ieee8023(hex("04 04 0c09 2c 00 02 01 0001 eb8000 0d0166")));
        shows(td, 0, "XID", "Fixed format", "Node type: 2", "Node identification");
        assertEquals("XID Format 0 (fixed) Node identification 01700001", summary(td, 0));
        shows(td, 1, "RU", "TH: ", "Format identification: FID2", "Sequence number field: 1", "RH: ", "Request/response indicator: Request",
              "RU category: Session control", "Byte 0      = 0D Request code: ACTLU");
        shows(td, 2, "RU", "Request/response indicator: Response", "Byte 0      = 0D +RSP ACTLU", "FM profile");
        assertEquals("RU +RSP ACTLU", summary(td, 2));
        td.closeMainWindow();
    }

    @Test
    public void tokenRing() throws Exception
    {
        TDisplayMain td = open(TraceDisplayMediaConstants.MEDIA_TOKEN_RING,
            // LLC frame, source routed (the source address's high bit) over rings 1 and 2, carrying
            // IPX on SAP 0xE0
            cat(hex("10 40 400000000002 80001b000001 0630 0011 0020 e0e003"), ipx(4, 0x452, 0x4005, hex("0001 0004"))),
            // MAC frame: active monitor present, with the upstream neighbor's address
            hex("10 01 c000ffffffff 00001b000001 0012 00 05 08 02 00001b000003 06 0b 00000000"));
        shows(td, 0, "SAP", "802.5: ", "Access control: Frame, Priority: 0", "Frame control: LLC frame",
              "Station: 80:00:1B:00:00:01  ---> 40:00:00:00:00:02", "Source routing information:", "Length: 6 bytes",
              "Largest frame: 4472 bytes", "Ring number: 001 to 002", "Bridge number: 1", "802.2: ", "SSAP: NetWare",
              "Type: 1  (General service query)");
        shows(td, 1, "TR-MAC", "Frame control: MAC frame", "Major vector command: Active monitor present",
              "Source class: Ring station", "Upstream neighbor's address: 00:00:1B:00:00:03", "Physical drop number: 00000000");
        assertEquals("TR MAC Active monitor present", summary(td, 1));
        // the station columns read the addresses after the access and frame control bytes
        assertEquals("00:00:1B:00:00:01", td.summarywindow_.getTable().getValueAt(1, 1));
        assertEquals("C0:00:FF:FF:FF:FF", td.summarywindow_.getTable().getValueAt(1, 2));
        td.closeMainWindow();
    }

    @Test
    public void llcSupervisoryFrames() throws Exception
    {
        TDisplayMain td = open(ieee8023(hex("f0f0 05 00")), ieee8023(hex("f0f0 09 01")));
        shows(td, 0, "IEEE802.2", "Supervisory: Command RNR");
        shows(td, 1, "IEEE802.2", "Supervisory: Command REJ");
        td.closeMainWindow();
    }

    @Test
    public void tokenRingMacEscapes() throws Exception
    {
        TDisplayMain td = open(TraceDisplayMediaConstants.MEDIA_TOKEN_RING,
            // the command, a subvector's length and a subvector's type each in their 0xFF two-byte form
            hex("10 01 c000ffffffff 00001b000001 0014 00 ff 0005 08 02 00001b000003 06 0b 00000000"),
            hex("10 01 c000ffffffff 00001b000001 0014 00 05 ff 000a 02 00001b000003 06 0b 00000000"),
            hex("10 01 c000ffffffff 00001b000001 0014 00 05 0a ff 0002 00001b000003 06 0b 00000000"));
        for (int row = 0; row < 3; row++)
            shows(td, row, "TR-MAC", "Major vector command: Active monitor present",
                  "Upstream neighbor's address: 00:00:1B:00:00:03", "Physical drop number: 00000000");
        td.closeMainWindow();
    }

    @Test
    public void fddi() throws Exception
    {
        byte[] macs = hex("00001b000002 00001b000001");
        TDisplayMain td = open(TraceDisplayMediaConstants.MEDIA_FDDI,
            // LLC frame: SNAP IP carrying an ICMP echo request
            cat(hex("50"), macs, hex("aaaa03 000000 0800"), ip(1, cat(hex("0800f7fe 0001 0002"), ascii("abcdefgh")))),
            // MAC frames: claim, directed beacon
            cat(hex("c3"), macs, hex("00001f40")),
            cat(hex("c2"), macs, hex("01000000")),
            // SMT frame: neighbor information announcement with two parameters
            cat(hex("41 800143000000 00001b000001"), hex("01 01 0002 00000001 000000001b000001 0000 0014"),
                hex("0001 0008 000000001b000003 0002 0004 00010001")),
            // a MAC parameter too short for its resource index, then another parameter
            cat(hex("41 800143000000 00001b000001"), hex("01 01 0002 00000001 000000001b000001 0000 000e"),
                hex("2001 0002 0000 0002 0004 00010001")));
        shows(td, 0, "ICMP", "FDDI: ", "Frame control: LLC frame", "Address length: 48 bits",
              "Destination address: 00:00:1B:00:00:02", "802.2: ", "SNAP type: 0x0800 (IP)", "Type: Echo request");
        shows(td, 1, "FDDI-MAC", "Frame control: MAC frame", "Claim frame, T_Req: 8000");
        assertEquals("FDDI MAC Claim frame, T_Req: 8000", summary(td, 1));
        assertEquals("00:00:1B:00:00:01", td.summarywindow_.getTable().getValueAt(1, 1));
        assertEquals("00:00:1B:00:00:02", td.summarywindow_.getTable().getValueAt(1, 2));
        shows(td, 2, "FDDI-MAC", "Beacon frame: Directed beacon");
        shows(td, 3, "SMT", "Frame control: SMT frame", "Frame class: Neighbor Information Frame  (1)",
              "Frame type: Announcement  (1)", "Version ID: 2", "Station ID: 00 00 00 00 1B 00 00 01",
              "Information field length: 20", "Parameter type:  (0 1)", "Parameter length: 8", "Parameter length: 4");
        shows(td, 4, "SMT", "Information field length: 14", "Parameter length: 2");
        td.closeMainWindow();
    }
}

package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.TDUtility;
import com.novell.managewise.lsm.tracedisplay.driver.DecodePacketResult;
import com.novell.managewise.lsm.tracedisplay.driver.Driver;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolDefines;

import java.util.Vector;

import org.junit.Test;

/**
 * NCP frames built here (Ethernet II, IPX packet type 17 between a client's socket and the
 * server's NCP socket) go through the trace display's driver as the window runs it: the brief
 * decode (4) of every frame first, which keeps the requests that replies are matched to, then
 * the full decode (3) of a frame.
 */
public class NcpDecodeTest
{
    Driver driver = new Driver();
    Vector packets = new Vector();

    static byte[] hex(String s)
    {
        s = s.replace(" ", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** An NCP frame from the client (socket 0x4005) to the server's NCP socket, or back. */
    static byte[] frame(boolean toServer, String ncp)
    {
        String cli = "00000001 00001b000001 4005", srv = "00000002 00001b000002 0451";
        int len = 30 + hex(ncp).length;
        return hex((toServer ? "00001b000002 00001b000001" : "00001b000001 00001b000002") + " 8137 ffff"
                   + String.format("%04x", len) + " 0011" + (toServer ? srv + cli : cli + srv) + ncp);
    }

    /** The brief decode of each frame in turn; returns their summary lines. */
    String[] brief(byte[]... frames) throws Exception
    {
        driver.bringUpStack();
        String[] summary = new String[frames.length];
        for (int i = 0; i < frames.length; i++)
        {
            Packet p = new Packet(frames[i], packets.size() + 1, 0, new byte[6]);
            packets.addElement(p);
            summary[i] = TDUtility.getSummaryInfo(p, driver.decodePacket(p, 1, 4, ProtocolDefines.STANDARD_ETHERNET).wob);
        }
        return summary;
    }

    /** The full decode of the packet briefed n-th. */
    String full(int n) throws Exception
    {
        DecodePacketResult r = driver.decodePacket((Packet)packets.elementAt(n), 1, 3, ProtocolDefines.STANDARD_ETHERNET);
        StringBuffer sb = new StringBuffer();
        Vector lines = r.wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return sb.toString().replace("\0", "");
    }

    /** An NCP frame from the client (socket 0x4005) to the server's NCP socket, or back. */
    static byte[] frame(boolean toServer, byte[] ncp)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ncp.length; i++)
            sb.append(String.format("%02x", ncp[i] & 0xff));
        return frame(toServer, sb.toString());
    }

    static int seq__ = 1;

    /** A request of function fn; body follows the function code (length and subfunction included). */
    static byte[] request(int fn, int... body)
    {
        byte[] b = new byte[7 + body.length];
        b[0] = 0x22; b[1] = 0x22; b[2] = (byte)seq__; b[3] = 9; b[4] = 1; b[5] = 0; b[6] = (byte)fn;
        for (int i = 0; i < body.length; i++)
            b[7 + i] = (byte)body[i];
        return b;
    }

    /** The reply to the last request: completion 0, status 0, then body. */
    static byte[] reply(int... body)
    {
        byte[] b = new byte[8 + body.length];
        b[0] = 0x33; b[1] = 0x33; b[2] = (byte)seq__; b[3] = 9; b[4] = 1; b[5] = 0;
        for (int i = 0; i < body.length; i++)
            b[8 + i] = (byte)body[i];
        seq__++;
        return b;
    }

    /** Briefs the request and then its reply; returns the summary and full decode of both. */
    String[] exchange(byte[] req, byte[] rep) throws Exception
    {
        return exchange(req, rep, true);
    }

    String[] exchange(byte[] req, byte[] rep, boolean full) throws Exception
    {
        String[] s = brief(frame(true, req), frame(false, rep));
        int n = packets.size();
        return new String[] { s[0], full ? full(n - 2) : null, s[1], full ? full(n - 1) : null };
    }

    @Test
    public void packetBurstShowsItsRequestsAndWriteReply() throws Exception
    {
        // flags, stream type, connection ids, packet sequence, delay, burst and ack sequence;
        // then total burst length, burst offset, burst length and no fragment list
        String hdr = "7777 00 01 00000001 00000002 00000003 00000000 0001 0000";
        String[] s = brief(
            frame(true, hdr + "00000018 00000000 0018 0000 01000000 11223344 0000000000000000 00001000 00000200"),
            frame(true, hdr + "0000001c 00000000 001c 0000 02000000 11223344 0000000000000000 00002000 00000004 61626364"),
            frame(false, hdr + "00000004 00000000 0004 0000 00000000"));
        assertEquals("NCPReq burst read512 Bytes", s[0]);
        String read = full(0);
        assertTrue(read, read.contains("Function ID: 1(Read request)\n        File handle: 0x11223344\n"
                                       + "        Starting offset: 4096\n        Bytes to read: 512\n"));
        String write = full(1);
        assertTrue(write, write.contains("Function ID: 2(Write request)\n        File handle: 287454020\n"
                                         + "        Starting offset: 8192\n        Bytes to read: 4\n"));
        String reply = full(2);
        assertTrue(reply, reply.contains("Fragment list entries: 0\n        Write reply code0   (Success)\n"));
    }

    @Test
    public void fileHandleShowsTheNameOfItsOwnOpen() throws Exception
    {
        brief(frame(true, "222205090100 4c 01 06 01 05 412e545854"),
              frame(false, "3333050901000000 000081828384 0000 412e545854000000000000000000 00 00 00000010 0000 0000 0000 0000"),
              frame(true, "222206090100 48 00 000091929394 00000000 0010"),
              frame(true, "222207090100 48 00 000081828384 00000000 0010"));
        String other = full(2), opened = full(3);
        assertTrue(other, other.contains("File handle: 0x00 0x00 0x91 0x92 0x93 0x94\n"));
        assertTrue(opened, opened.contains("File handle: 0x00 0x00 0x81 0x82 0x83 0x84 (A.TXT)\n"));
    }

    @Test
    public void personalMessageFollowsTheSendingClient() throws Exception
    {
        String[] s = brief(frame(true, "222205090100 15 0001 05"),
                           frame(false, "3333050901000000 07 02 6869"));
        assertEquals("NCP(Reply) Get personal message", s[1]);
        String reply = full(1);
        assertTrue(reply, reply.contains("Sending client: 7 \n        Message: \n                Dm fm len: 2\n"
                                         + "                Dm fm value: hi\n"));
        assertFalse(reply, reply.contains("sliced"));
    }

    @Test
    public void summaryStepsOverTheWholeReply() throws Exception
    {
        // Get Object Connection List: a count byte, then that many 4-byte connection numbers
        String[] r = exchange(request(23, 0, 1, 27), reply(2, 1, 0, 0, 0, 2, 0, 0, 0));
        assertEquals("NCP(Reply) Get object conn list", r[2]);
        r = exchange(request(23, 0, 1, 27), reply(2, 1, 0, 0, 0));
        assertEquals("NCP(Reply) Get object conn list [sliced]", r[2]);

        // Get Connection List from Object: a flags byte, a length word, then the list
        r = exchange(request(23, 0, 11, 31, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), reply(0x40, 8, 0, 0, 0, 0, 1, 0, 0, 0, 2));
        assertEquals("NCP(Reply) Get conn list from object", r[2]);
        r = exchange(request(23, 0, 11, 31, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), reply(0x40, 8, 0, 0, 0, 0, 1, 0, 0, 0));
        assertEquals("NCP(Reply) Get conn list from object [sliced]", r[2]);

        // Get User Name (old): a 4-byte object ID and a 16-byte name
        r = exchange(request(23, 0, 5, 4, 0, 0, 0, 1), reply(0, 0, 0, 1, 'A', 'D', 'M', 'I', 'N'));
        assertEquals("NCP(Reply) Get user name old [sliced]", r[2]);

        // Release File cut after the directory handle: its name length byte is missing
        r = exchange(request(5, 1), reply());
        assertEquals("NCP(Request) Release file:  [sliced]", r[0]);

        // Read Queue Job Entry: the 256-byte job record; one byte less is cut short
        r = exchange(request(23, 0, 7, 108, 0, 0, 0, 1, 0, 1), reply(new int[255]), false);
        assertEquals("NCP(Reply) Read queue job entry  [sliced]", r[2]);

        // Get File Server Misc Information: an 18-byte header, a record count of 1 (high byte
        // first) and one 12-byte memory area record
        int[] misc = new int[32];
        misc[19] = 1;
        r = exchange(request(23, 0, 2, 245, 64), reply(misc), false);
        assertEquals("NCP(Reply) Get file serv ext misc info", r[2]);

        // Parse Tree with info mask bit 2: limb count, info count header, a 12-byte completion
        // block and the 4-byte part; the part of one reply leaves the next reply's block whole
        r = exchange(request(90, 0, 13, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0), false);
        assertEquals("NCP(Reply) Parse tree:", r[2]);
        r = exchange(request(90, 0, 13, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), false);
        assertEquals("NCP(Reply) Parse tree:   [sliced]", r[2]);

        // Get Full Path String: flags, two cookies and the component size (12 bytes), then the
        // component count and the components, which the summary line shows
        r = exchange(request(87, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 11, 0, 2, 0, 3, 'S', 'Y', 'S', 6, 'P', 'U', 'B', 'L', 'I', 'C'),
                     false);
        assertEquals("NCP(Reply) Get full path string: SYSPUBLIC", r[2]);
    }

    @Test
    public void requestFieldsHaveTheirOwnLabelsAndLines() throws Exception
    {
        // AFP Scan File Information: the search and request bit maps on lines of their own
        String[] r = exchange(request(35, 0, 16, 17, 1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 4, 0, 1, 0, 3), reply());
        assertTrue(r[1], r[1].contains("        Search bit map: 0x0001\n        Request bit map: 0x0003"));

        // AFP Rename: source path, then destination path
        r = exchange(request(35, 0, 17, 7, 1, 0, 0, 0, 2, 0, 0, 0, 3, 2, 'a', 'b', 2, 'c', 'd'), reply());
        assertTrue(r[1], r[1].contains("        Source path\n                Dm fm len: 2\n                Dm fm value: ab\n"
                                       + "        Destination path\n                Dm fm len: 2\n                Dm fm value: cd\n"));

        // Get Reference Count from Dir Handle: the count is a number, not a handle
        r = exchange(request(90, 0, 5, 11, 1, 0, 0, 0), reply(5, 0, 0, 0));
        assertTrue(r[3], r[3].contains("        Reference count: 5 \n"));
    }

    @Test
    public void mappedValuesShowTheirNames() throws Exception
    {
        // Scan Property of user BOB: the object type, the security level and both yes/no flags
        // by the names of their value maps
        String[] r = exchange(request(23, 0, 20, 60, 0, 1, 3, 'B', 'O', 'B', 0xff, 0xff, 0xff, 0xff, 1, 'X'),
                              reply('X', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x11, 0, 0, 0, 1, 1, 0));
        assertTrue(r[1], r[1].contains("(User)"));
        assertTrue(r[3], r[3].contains("        Security: 17(Logged read log write)\n        Search instance: 1 \n"
                                       + "        Value available: 1(Yes)\n        More properties: 0(No)\n"));
    }

    @Test
    public void supportModuleReplyFollowsTheRequestedInfoLevel() throws Exception
    {
        // info level 0 of support module 1: four 4-byte values and the module name
        String[] r = exchange(request(90, 0, 9, 132, 0, 0, 0, 0, 1, 0, 0, 0),
                              reply(1, 0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0, 4, 0, 0, 0, 3, 'N', 'F', 'S'));
        assertTrue(r[3], r[3].contains("        I/O flag: 1 \n        Sm info size: 2 \n        Available size: 3 \n"
                                       + "        Used space: 4 \n        Support module\n"));
        assertTrue(r[3], r[3].contains("Dm fm value: NFS"));
    }

    @Test
    public void serverDateAndTimeShowsDayAndMonthNames() throws Exception
    {
        // Get File Server Date and Time: year 26, month 12, day 19, 14:05:30, day of week 6
        String[] r = exchange(request(20), reply(26, 12, 19, 14, 5, 30, 6));
        assertTrue(r[3], r[3].contains("Saturday, December 19, 2026  2"));
    }

    @Test
    public void groupWithFiftyMembers() throws Exception
    {
        // Get Member Set of Group (old): 50 member IDs fill the 200-byte list; the last is 0x01000000
        int[] ids = new int[200];
        for (int i = 0; i < 196; i++)
            ids[i] = 0x11 * (1 + i % 4);
        ids[196] = 1;
        String[] r = exchange(request(23, 0, 5, 9, 0, 2, 1, 'G'), reply(ids));
        assertTrue(r[3], r[3].contains("        Group member object ID: 287454020 287454020 "));
        assertTrue(r[3], r[3].contains(" 16777216 \n"));
    }
}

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
}

package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.NfsDecode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * NFS version 2 payloads built here go through the NFS decoder as the RPC decoder hands them on:
 * the RPC layer information (xid 28, call/reply 8, version 9, procedure 11) in the layer vector,
 * the stream at the procedure's arguments or results. The per-procedure tables run through the
 * decode engine's state table.
 */
public class NfsDecodeTest
{
    static Vector rpcLayers(int xid, int callOrReply, int proc)
    {
        Vector v = new Vector();
        v.addElement(new LayerInformation(28, new Integer(xid)));
        v.addElement(new LayerInformation(8, new Integer(callOrReply)));
        v.addElement(new LayerInformation(10, new Integer(100003)));
        v.addElement(new LayerInformation(9, new Integer(2)));
        v.addElement(new LayerInformation(11, new Integer(proc)));
        return v;
    }

    static String decode(byte[] payload, int xid, int callOrReply, int proc, int mode) throws Exception
    {
        NfsDecode nfs = new NfsDecode();
        nfs.setLocale(Locale.US);
        Assembler a = new Assembler();
        int r = nfs.decodePacket(1, new ByteArrayInputStream(payload), a, mode, new Vector(),
                                 rpcLayers(xid, callOrReply, proc), new StringBuffer());
        WholeOutputBuffer wob = a.decodingDone();
        StringBuffer sb = new StringBuffer();
        Vector lines = wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return r + "|" + sb;
    }

    static void int4(ByteArrayOutputStream o, int v)
    {
        o.write(v >>> 24); o.write(v >>> 16); o.write(v >>> 8); o.write(v);
    }

    static byte[] handle(int first)
    {
        byte[] h = new byte[32];
        h[0] = (byte)first;
        h[31] = 0x7f;
        return h;
    }

    /** LOOKUP call: the directory handle, then the name (length, bytes, padding to 4). */
    static byte[] lookupCall(String name)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(handle(1), 0, 32);
        int4(o, name.length());
        o.write(name.getBytes(), 0, name.length());
        for (int i = name.length(); i % 4 != 0; i++) o.write(0);
        return o.toByteArray();
    }

    @Test
    public void lookupCallShowsHandleAndName() throws Exception
    {
        String out = decode(lookupCall("etc"), 0x1234, 0, 4, 3);
        assertTrue(out, out.startsWith("1|"));
        assertTrue(out, out.contains("(Look up Call )"));
        assertTrue(out, out.contains("Directory handle: 01 00 00 00 00 00 00 00"));
        // the name is a loop of the engine: its length row, then the value the length selects
        assertTrue(out, out.contains("File name: \n                Length: 3\n                Value: etc\n"));
        assertEquals("1|NFS Call Look up Handle: /etc\n", decode(lookupCall("etc"), 0x1234, 0, 4, 4));
    }

    @Test
    public void slicedNameIsMarked() throws Exception
    {
        byte[] call = lookupCall("etcetera");
        byte[] cut = new byte[40];
        System.arraycopy(call, 0, cut, 0, 40);
        String out = decode(cut, 0x1235, 0, 4, 3);
        assertTrue(out, out.startsWith("0|"));
        assertTrue(out, out.contains("Length: 8"));
        assertTrue(out, out.contains("[Packet sliced]"));
    }

    /** LOOKUP reply: status NFS_OK, the file handle, the file attributes (17 words). */
    static byte[] lookupReply()
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int4(o, 0);
        o.write(handle(2), 0, 32);
        int4(o, 2);            // type: directory
        int4(o, 040755);       // mode
        int4(o, 3);            // links
        int4(o, 0);            // uid
        int4(o, 0);            // gid
        int4(o, 512);          // size
        int4(o, 4096);         // block size
        int4(o, 0);            // rdev
        int4(o, 1);            // blocks
        int4(o, 7);            // fsid
        int4(o, 99);           // file id
        for (int i = 0; i < 6; i++) int4(o, 0);
        return o.toByteArray();
    }

    @Test
    public void replyNamesTheHandleTheCallAskedFor() throws Exception
    {
        decode(lookupCall("etc"), 0x2222, 0, 4, 3);
        String out = decode(lookupReply(), 0x2222, 1, 4, 3);
        assertTrue(out, out.contains("(Look up Reply )"));
        assertTrue(out, out.contains("Status: Success"));
        assertTrue(out, out.contains("00 00 00 00 00 00 00 7F\n                     (etc)\n"));
        // the mode word's bit fields (bitwise rows of the engine): 040755
        assertTrue(out, out.contains("Type: 4(Directory)"));
        assertTrue(out, out.contains("Owner: 0x07(Read,Write,Execute)"));
        assertTrue(out, out.contains("Other: 0x05(Read,Execute)"));
        assertTrue(out, out.contains("Size: 512"));
        assertTrue(out, out.contains("File ID: 0x00000063"));
        // a later call on that handle names the file
        assertEquals("1|NFS Call Get file attributes for etc\n", decode(handle(2), 0x2223, 0, 1, 4));
        // another console's handle of the same bytes has no name
        NfsDecode nfs = new NfsDecode();
        nfs.setLocale(Locale.US);
        Assembler a = new Assembler();
        nfs.decodePacket(2, new ByteArrayInputStream(handle(2)), a, 4, new Vector(), rpcLayers(0x2224, 0, 1), new StringBuffer());
        assertEquals("NFS Call Get file attributes for Handle: ", a.decodingDone().getDecodedBuffer().elementAt(0).toString());
    }
}

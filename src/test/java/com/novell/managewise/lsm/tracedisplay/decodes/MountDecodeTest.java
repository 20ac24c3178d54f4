package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.mountdecode.MountDecode;
import com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.NfsDecode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * MOUNT payloads built here go through the mount decoder as the RPC decoder hands them on (its
 * layer information: xid 28, call/reply 8, program 10, procedure 11). The handle a MNT reply
 * returns is named after the path its call asked for, for the NFS decoder too.
 */
public class MountDecodeTest
{
    static String decode(Object decoder, byte[] payload, int console, int xid, int callOrReply, int prog, int proc, int mode) throws Exception
    {
        Vector v = new Vector();
        v.addElement(new LayerInformation(28, new Integer(xid)));
        v.addElement(new LayerInformation(8, new Integer(callOrReply)));
        v.addElement(new LayerInformation(10, new Integer(prog)));
        v.addElement(new LayerInformation(9, new Integer(2)));
        v.addElement(new LayerInformation(11, new Integer(proc)));
        Assembler a = new Assembler();
        int r;
        if (decoder instanceof MountDecode)
            r = ((MountDecode)decoder).decodePacket(console, new ByteArrayInputStream(payload), a, mode, new Vector(), v, new StringBuffer());
        else
            r = ((NfsDecode)decoder).decodePacket(console, new ByteArrayInputStream(payload), a, mode, new Vector(), v, new StringBuffer());
        WholeOutputBuffer wob = a.decodingDone();
        StringBuffer sb = new StringBuffer().append(r).append('|');
        Vector lines = wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return sb.toString();
    }

    static void int4(ByteArrayOutputStream o, int v)
    {
        o.write(v >>> 24); o.write(v >>> 16); o.write(v >>> 8); o.write(v);
    }

    static byte[] mntCall(String path)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int4(o, path.length());
        o.write(path.getBytes(), 0, path.length());
        for (int i = path.length(); i % 4 != 0; i++) o.write(0);
        return o.toByteArray();
    }

    static byte[] mntReply(int status)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        int4(o, status);
        if (status == 0)
        {
            byte[] h = new byte[32];
            h[0] = 0x55;
            o.write(h, 0, 32);
        }
        return o.toByteArray();
    }

    @Test
    public void mountReplyNamesTheHandleForNfs() throws Exception
    {
        MountDecode m = new MountDecode();
        m.setLocale(Locale.US);
        assertEquals("1|MOUNT Call Add mount entry for /export\n", decode(m, mntCall("/export"), 7, 0x77, 0, 100005, 1, 4));
        String out = decode(m, mntCall("/export"), 7, 0x77, 0, 100005, 1, 3);
        assertTrue(out, out.contains("Call Add mount entry\n        File system: /export"));

        assertEquals("1|MOUNT Reply Add mount entry for /export\n", decode(m, mntReply(0), 7, 0x77, 1, 100005, 1, 4));
        out = decode(m, mntReply(0), 7, 0x77, 1, 100005, 1, 3);
        assertTrue(out, out.contains("Status: 0(Success)"));
        assertTrue(out, out.contains("55 00 00 00 00 00 00 00"));
        assertTrue(out, out.contains("(/export)"));

        // an error status has no handle
        assertEquals("1|MOUNT Reply Add mount entry Permission denied\n", decode(m, mntReply(13), 7, 0x78, 1, 100005, 1, 4));

        // NFS calls on the mounted handle name the file system
        NfsDecode n = new NfsDecode();
        n.setLocale(Locale.US);
        byte[] h = new byte[32];
        h[0] = 0x55;
        assertEquals("1|NFS Call Get file attributes for /export\n", decode(n, h, 7, 0x79, 0, 100003, 1, 4));
    }

    @Test
    public void shortPathsAndErrorRepliesInBothViews() throws Exception
    {
        MountDecode m = new MountDecode();
        m.setLocale(Locale.US);
        // the path's length word says more bytes than follow it
        assertEquals("0|MOUNT Call Add mount entry [sliced]\n", decode(m, new byte[] { 0, 0, 0, 5, '/', 'e' }, 7, 0x80, 0, 100005, 1, 4));
        // an error reply's full decode shows its status
        String out = decode(m, mntReply(13), 7, 0x82, 1, 100005, 1, 3);
        assertTrue(out, out.contains("Status: 13(Permission denied)"));
    }
}

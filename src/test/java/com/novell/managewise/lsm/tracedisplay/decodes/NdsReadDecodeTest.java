package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Node;
import com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsDecode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * NDS fragments built here go through the NDS decoder as the NCP decoder hands them on: the NCP
 * packet type (29: 34 a request, else a reply), the two nodes (30, 31), sequence (32) and
 * connection number (33); the summary pass (4) first, whose layer vector the detail pass (3)
 * reads, as the display's driver runs them. The verb and syntax tables are the decoder's own
 * resources (verbtable.ser, syntaxidtable.ser).
 */
public class NdsReadDecodeTest
{
    static final Node CLIENT = new Node(new byte[] { 0, 0, 0, 1 }, new byte[] { 0, 0, 0x1b, 1, 2, 3 }, new byte[] { 0x40, 0x05 });
    static final Node SERVER = new Node(new byte[] { 0, 0, 0, 2 }, new byte[] { 0, 0, 0, 0, 0, 1 }, new byte[] { 0x04, 0x51 });

    static Vector ncpLayers(int type, Node src, Node dst)
    {
        Vector v = new Vector();
        v.addElement(new LayerInformation(29, new Integer(type)));
        v.addElement(new LayerInformation(30, src));
        v.addElement(new LayerInformation(31, dst));
        v.addElement(new LayerInformation(32, new Byte((byte)5)));
        v.addElement(new LayerInformation(33, new Byte((byte)9)));
        return v;
    }

    /** Summary pass, then detail pass; returns both outputs. */
    static String[] decode(NdsDecode nds, byte[] frag, int type, Node src, Node dst) throws Exception
    {
        String[] out = new String[2];
        Vector passed = new Vector();
        for (int pass = 0; pass < 2; pass++)
        {
            Assembler a = new Assembler();
            Vector in = pass == 0 ? ncpLayers(type, src, dst) : new Vector();
            int r = nds.decodePacket(1, new ByteArrayInputStream(frag), a, pass == 0 ? 4 : 3, passed, in, new StringBuffer());
            WholeOutputBuffer wob = a.decodingDone();
            StringBuffer sb = new StringBuffer().append(r).append('|');
            Vector lines = wob.getDecodedBuffer();
            for (int i = 0; i < lines.size(); i++)
                sb.append(lines.elementAt(i)).append('\n');
            out[pass] = sb.toString();
        }
        return out;
    }

    static void lohi(ByteArrayOutputStream o, long v)
    {
        o.write((int)v); o.write((int)(v >>> 8)); o.write((int)(v >>> 16)); o.write((int)(v >>> 24));
    }

    /** A Read request (verb 3, version 0) in one fragment: names and values of the attribute CN. */
    static byte[] readRequest()
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        lohi(o, 0xffffffffL);   // fragment handle: a new request
        lohi(o, 4096);          // max fragment size
        lohi(o, 36);            // message size
        lohi(o, 0);             // fragment flags
        lohi(o, 3);             // verb: Read
        lohi(o, 4096);          // reply buffer size
        lohi(o, 0);             // version
        lohi(o, 0xffffffffL);   // iteration handle
        lohi(o, 0x0100002a);    // entry id
        lohi(o, 1);             // info type: names and values
        lohi(o, 0);             // all attributes: no, the names follow
        lohi(o, 1);             // names
        lohi(o, 6);             // "CN" and a null character
        o.write('C'); o.write(0); o.write('N'); o.write(0); o.write(0); o.write(0);
        o.write(0); o.write(0); // padding
        return o.toByteArray();
    }

    /** Its reply: completion 0, iteration handle, info type 0 (names), one name "CN". */
    static byte[] readReply()
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        lohi(o, 28);            // fragment size
        lohi(o, 0xffffffffL);   // fragment handle
        lohi(o, 0);             // completion code
        lohi(o, 0xffffffffL);   // iteration handle
        lohi(o, 0);             // info type
        lohi(o, 1);             // attributes
        lohi(o, 6);             // name length: "CN" and a null character
        o.write('C'); o.write(0); o.write('N'); o.write(0); o.write(0); o.write(0);
        o.write(0); o.write(0); // padding
        return o.toByteArray();
    }

    @Test
    public void readRequestAndItsReply() throws Exception
    {
        NdsDecode nds = new NdsDecode();
        nds.setLocale(Locale.US);
        String[] req = decode(nds, readRequest(), 34, CLIENT, SERVER);
        assertEquals("1|NDS: Request Read CN\n", req[0]);
        assertTrue(req[1], req[1].contains("Verb: 3(Read)"));
        assertTrue(req[1], req[1].contains("Entry ID: 0x0100002A"));
        assertTrue(req[1], req[1].contains("Info type: 1(Attribute names and values)"));
        assertTrue(req[1], req[1].contains("All attributes: 0(False)"));
        assertTrue(req[1], req[1].contains("Attribute names: Entries: 1\n                         String: CN\n"));

        // the reply is matched to the request by the nodes (swapped), sequence and connection
        String[] rep = decode(nds, readReply(), 51, SERVER, CLIENT);
        assertEquals("1|NDS: Reply Read\n", rep[0]);
        assertTrue(rep[1], rep[1].contains("Completion code: 0\n             ( Read Reply )"));
        assertTrue(rep[1], rep[1].contains("Number attributes: 1\n        Attribute name: CN\n        Padding: 2"));
    }

    @Test
    public void replyWithoutItsRequestAndErrorCompletion() throws Exception
    {
        NdsDecode nds = new NdsDecode();
        nds.setLocale(Locale.US);
        assertEquals("0|NDS: Reply (request not seen)\n", decode(nds, readReply(), 51, SERVER, CLIENT)[0]);

        decode(nds, readRequest(), 34, CLIENT, SERVER);
        byte[] reply = readReply();
        reply[8] = (byte)0xa7; reply[9] = (byte)0xfd; reply[10] = (byte)0xff; reply[11] = (byte)0xff;   // -601
        assertEquals("1|NDS: Reply Read; Completion code: No such entry\n", decode(nds, reply, 51, SERVER, CLIENT)[0]);
    }
}

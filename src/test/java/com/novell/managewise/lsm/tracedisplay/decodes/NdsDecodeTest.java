package com.novell.managewise.lsm.tracedisplay.decodes;

import static com.novell.managewise.lsm.tracedisplay.decodes.NdsReadDecodeTest.CLIENT;
import static com.novell.managewise.lsm.tracedisplay.decodes.NdsReadDecodeTest.SERVER;
import static com.novell.managewise.lsm.tracedisplay.decodes.NdsReadDecodeTest.lohi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * Requests and replies of the NDS verbs Add Entry (7) and Compare (4) run through the NDS
 * decoder, summary pass then detail pass, as in NdsReadDecodeTest; the frame's trailing padding,
 * where there is some, comes as layer information 1 in both passes.
 */
public class NdsDecodeTest
{
    /** Summary pass, then detail pass; returns the detail output. */
    static String detail(NdsDecode nds, byte[] frag, int pad, int type, Node src, Node dst) throws Exception
    {
        Vector passed = new Vector();
        String out = null;
        for (int pass = 0; pass < 2; pass++)
        {
            Vector in = pass == 0 ? NdsReadDecodeTest.ncpLayers(type, src, dst) : new Vector();
            if (pad > 0)
                in.addElement(new LayerInformation(1, new Integer(pad)));
            Assembler a = new Assembler();
            nds.decodePacket(1, new ByteArrayInputStream(frag), a, pass == 0 ? 4 : 3, passed, in, new StringBuffer());
            WholeOutputBuffer wob = a.decodingDone();
            StringBuffer sb = new StringBuffer();
            Vector lines = wob.getDecodedBuffer();
            for (int i = 0; i < lines.size(); i++)
                sb.append(lines.elementAt(i)).append('\n');
            out = sb.toString();
        }
        return out;
    }

    /** A request in one fragment: verb (after verb 254 and a CRC where newProtocol), then body. */
    static byte[] request(long verb, boolean newProtocol, long[] body, int extra)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        lohi(o, 0xffffffffL);   // fragment handle: a new request
        lohi(o, 4096);          // max fragment size
        lohi(o, 16 + 4 * body.length + extra);
        lohi(o, 0);             // fragment flags
        if (newProtocol)
        {
            lohi(o, 254);
            lohi(o, 0);         // CRC
        }
        lohi(o, verb);
        lohi(o, 4096);          // reply buffer size
        for (int i = 0; i < body.length; i++)
            lohi(o, body[i]);
        for (int i = 0; i < extra; i++)
            o.write(0);
        return o.toByteArray();
    }

    /** A reply in one fragment: completion code 0, then the given words and padding bytes. */
    static byte[] reply(long[] words, int pad)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        lohi(o, 8 + 4 * words.length);
        lohi(o, 0xffffffffL);   // fragment handle
        lohi(o, 0);             // completion code
        for (int i = 0; i < words.length; i++)
            lohi(o, words[i]);
        for (int i = 0; i < pad; i++)
            o.write(0);
        return o.toByteArray();
    }

    static NdsDecode decoder() throws Exception
    {
        NdsDecode nds = new NdsDecode();
        nds.setLocale(Locale.US);
        return nds;
    }

    @Test
    public void addEntryReplyShowsItsCompletionCodeOnce() throws Exception
    {
        NdsDecode nds = decoder();
        // version, flags, parent id, name "A", no attributes
        detail(nds, request(7, false, new long[] { 0, 0, 0x0100002a, 4, 'A', 0 }, 0), 0, 34, CLIENT, SERVER);
        String rep = detail(nds, reply(new long[0], 0), 0, 51, SERVER, CLIENT);
        assertTrue(rep, rep.contains("Completion code: 0\n             ( Add Entry Reply )"));
        assertEquals(rep, rep.indexOf("Completion code"), rep.lastIndexOf("Completion code"));
    }

    @Test
    public void compareReplyWithoutItsMatchByteOrCrcIsSliced() throws Exception
    {
        NdsDecode nds = decoder();
        // a new-protocol Compare: the reply holds the completion code and the CRC, no match byte
        detail(nds, request(4, true, new long[] { 0, 0x0100002a }, 0), 0, 34, CLIENT, SERVER);
        String rep = detail(nds, reply(new long[] { 0x1234 }, 0), 0, 51, SERVER, CLIENT);
        assertTrue(rep, rep.contains("CRC: 4660\n"));
        assertTrue(rep, rep.contains("[Packet sliced]"));
        assertFalse(rep, rep.contains("Matched"));

        // the completion code and four bytes of frame padding: the padding is no CRC
        detail(nds, request(4, true, new long[] { 0, 0x0100002a }, 0), 0, 34, CLIENT, SERVER);
        rep = detail(nds, reply(new long[0], 4), 4, 51, SERVER, CLIENT);
        assertTrue(rep, rep.contains("Completion code: 0\n"));
        assertTrue(rep, rep.contains("[Packet sliced]"));
        assertFalse(rep, rep.contains("CRC"));
    }

    @Test
    public void listRequestCutBeforeItsFlagsIsSliced() throws Exception
    {
        // a version 1 List request that ends after its flags: no iteration handle, parent id
        // or information flags
        String req = detail(decoder(), request(5, false, new long[] { 1, 0 }, 0), 0, 34, CLIENT, SERVER);
        assertTrue(req, req.contains("Verb: 5(List)"));
        assertTrue(req, req.contains("[Packet sliced]"));
    }

    @Test
    public void listContainableClassesReplyWithoutItsCompletionCodeIsSliced() throws Exception
    {
        NdsDecode nds = decoder();
        detail(nds, request(18, false, new long[] { 0x0100002a }, 0), 0, 34, CLIENT, SERVER);
        // fragment size and handle, then six bytes of frame padding: the padding is no
        // completion code
        byte[] rep = new byte[14];
        System.arraycopy(reply(new long[0], 0), 0, rep, 0, 8);
        rep[0] = 4;
        String out = detail(nds, rep, 6, 51, SERVER, CLIENT);
        assertTrue(out, out.contains("[Packet sliced]"));
        assertFalse(out, out.contains("Completion code"));
    }

    @Test
    public void readClassDefinitionReplyStopsAtACutNameList() throws Exception
    {
        NdsDecode nds = decoder();
        // version, iteration handle, info type 4, all classes: no, no class names
        detail(nds, request(15, false, new long[] { 0, 0xffffffffL, 4, 0, 0 }, 0), 0, 34, CLIENT, SERVER);
        // iteration handle, info type 4, one class "A", its flags, an empty ASN.1 id, then the
        // super class list: one name of 200 bytes, cut after 12
        String rep = detail(nds, reply(new long[] { 0xffffffffL, 4, 1, 4, 'A', 7, 0, 1, 200, 0x41, 9, 9 }, 0), 0, 51, SERVER, CLIENT);
        assertTrue(rep, rep.contains("Class flags: 7\n"));
        assertTrue(rep, rep.contains("Super classes: Entries: 1\n[Packet sliced]\n"));
        assertEquals(rep, rep.indexOf("Class flags"), rep.lastIndexOf("Class flags"));
        assertEquals(rep, rep.indexOf("[Packet sliced]"), rep.lastIndexOf("[Packet sliced]"));
    }

    @Test
    public void shortRequestSummariesAreSlicedAndFail() throws Exception
    {
        NdsDecode nds = decoder();
        // Resolve Name with only 4 bytes after the reply buffer size: too short for the name
        String[] req = NdsReadDecodeTest.decode(nds, request(1, false, new long[] { 0 }, 0), 34, CLIENT, SERVER);
        assertTrue(req[0], req[0].startsWith("0|NDS: Request Resolve Name"));
        assertTrue(req[0], req[0].contains("[sliced]"));

        // Search with 2 bytes after the reply buffer size: too short for the info type
        req = NdsReadDecodeTest.decode(nds, request(6, false, new long[0], 2), 34, CLIENT, SERVER);
        assertTrue(req[0], req[0].startsWith("0|"));
        assertTrue(req[0], req[0].contains("[sliced]"));
    }
}

package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecoderIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.driver.GetNext;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolStack;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolWrtPacket;
import com.novell.managewise.lsm.tracedisplay.driver.Translator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

/**
 * NCP requests and replies built here run through the Ethernet, IPX and NCP decoders as the
 * trace display's driver runs them: one decoder instance per protocol for the whole trace, the
 * summary pass (4) of a frame first, which records the protocol path and each layer's mode
 * information, then the detail pass (3) that replays them.
 */
public class NcpReplyStructuresTest
{
    static final String ETHER = "com.novell.managewise.lsm.tracedisplay.decodes.etherdecode.EtherDecode";

    static ProtocolStack stack__;

    final Hashtable decoders = new Hashtable();

    static ProtocolStack stack() throws Exception
    {
        if (stack__ != null)
            return stack__;
        Properties mapping = new Properties();
        InputStream m = Translator.class.getResourceAsStream("Mapping");
        mapping.load(m);
        m.close();
        Hashtable displayToClass = new Hashtable();
        for (Enumeration e = mapping.propertyNames(); e.hasMoreElements();)
        {
            String cls = (String)e.nextElement();
            displayToClass.put(mapping.getProperty(cls), cls);
        }
        ProtocolStack stack = new ProtocolStack();
        assertTrue(Translator.Translate(stack, Translator.class.getResourceAsStream("Managewise.ini"), displayToClass));
        return stack__ = stack;
    }

    DecoderIfc decoder(String cls) throws Exception
    {
        DecoderIfc d = (DecoderIfc)decoders.get(cls);
        if (d == null)
        {
            d = (DecoderIfc)Class.forName(cls).newInstance();
            decoders.put(cls, d);
        }
        d.setLocale(Locale.US);
        return d;
    }

    static String text(WholeOutputBuffer wob)
    {
        StringBuffer sb = new StringBuffer();
        Vector lines = wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return sb.toString();
    }

    /** Summary pass, then (if detail) the detail pass of one frame; returns both outputs. */
    String[] decode(byte[] frame, boolean detail) throws Exception
    {
        ProtocolPath pp = new ProtocolPath();
        String[] out = new String[2];
        // summary pass: the next layer by the protocol stack, or by the decoder (result 3)
        ByteArrayInputStream is = new ByteArrayInputStream(frame);
        Vector layersInfo = new Vector();
        layersInfo.addElement(new LayerInformation(LayerInformationTypes.PROTOCOL_PATH, pp));
        Assembler assembler = new Assembler();
        String next = ETHER;
        int total = frame.length;
        int consumed = 0;
        while (next != null)
        {
            String current = next;
            DecoderIfc d = decoder(current);
            next = GetNext.getBindingProtocol(is, stack(), current);
            is.reset();
            Vector modeInfo = new Vector();
            StringBuffer filter = new StringBuffer();
            int r = d.decodePacket(1, is, assembler, 4, modeInfo, layersInfo, filter);
            is.reset();
            pp.assignLayerData(current, consumed, modeInfo, current, 0, filter);
            if (r == 0 || is.available() == 0)
                break;
            if (r == 3)
                next = ((NextLayerIfc)d).getNextLayer(1, is, modeInfo, layersInfo);
            consumed = total - is.available();
        }
        out[0] = text(assembler.decodingDone());
        if (!detail)
            return out;
        // detail pass: the recorded layers with their mode information
        is = new ByteArrayInputStream(frame);
        layersInfo = new Vector();
        layersInfo.addElement(new LayerInformation(LayerInformationTypes.PROTOCOL_PATH, pp));
        assembler = new Assembler();
        for (int i = 1; i <= pp.getTotalProtocols(); i++)
        {
            ProtocolWrtPacket p = pp.getLayerData(i);
            decoder(p.getProtocolAsClassName()).decodePacket(1, is, assembler, 3, p.getModeInformation(),
                                                               layersInfo, p.getFilterInformation());
            is.reset();
        }
        out[1] = text(assembler.decodingDone());
        return out;
    }

    /** Ethernet II, IPX (type 17, NCP) from the client's socket to the server's NCP socket, or back. */
    static byte[] ncpFrame(boolean toServer, byte[] ncp)
    {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] cli = { 0, 0, 0, 1, 0x00, 0x00, 0x1b, 0x00, 0x00, 0x01, 0x40, 0x05 };
        byte[] srv = { 0, 0, 0, 2, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x04, 0x51 };
        byte[] eth = { 0x00, 0x00, 0x1b, 0x00, 0x00, 0x02, 0x00, 0x00, 0x1b, 0x00, 0x00, 0x01, (byte)0x81, 0x37 };
        o.write(eth, 0, eth.length);
        int len = 30 + ncp.length;
        byte[] ipx = { (byte)0xff, (byte)0xff, (byte)(len >> 8), (byte)len, 0, 17 };
        o.write(ipx, 0, ipx.length);
        o.write(toServer ? srv : cli, 0, 12);
        o.write(toServer ? cli : srv, 0, 12);
        o.write(ncp, 0, ncp.length);
        return o.toByteArray();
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

    /** Decodes the request and then its reply; returns summary and detail of both. */
    String[] exchange(byte[] req, byte[] rep) throws Exception
    {
        return exchange(req, rep, true);
    }

    String[] exchange(byte[] req, byte[] rep, boolean detail) throws Exception
    {
        String[] a = decode(ncpFrame(true, req), detail);
        String[] b = decode(ncpFrame(false, rep), detail);
        return new String[] { a[0], a[1], b[0], b[1] };
    }

    @Test
    public void summaryStepsOverTheWholeReply() throws Exception
    {
        // Get Object Connection List: a count byte, then that many 4-byte connection numbers
        String[] r = exchange(request(23, 0, 1, 27), reply(2, 1, 0, 0, 0, 2, 0, 0, 0));
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get object conn list\n"));
        r = exchange(request(23, 0, 1, 27), reply(2, 1, 0, 0, 0));
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get object conn list [sliced]\n"));

        // Get Connection List from Object: a flags byte, a length word, then the list
        r = exchange(request(23, 0, 11, 31, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), reply(0x40, 8, 0, 0, 0, 0, 1, 0, 0, 0, 2));
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get conn list from object\n"));
        r = exchange(request(23, 0, 11, 31, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), reply(0x40, 8, 0, 0, 0, 0, 1, 0, 0, 0));
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get conn list from object [sliced]\n"));

        // Get User Name (old): a 4-byte object ID and a 16-byte name
        r = exchange(request(23, 0, 5, 4, 0, 0, 0, 1), reply(0, 0, 0, 1, 'A', 'D', 'M', 'I', 'N'));
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get user name old [sliced]\n"));

        // Release File cut after the directory handle: its name length byte is missing
        r = exchange(request(5, 1), reply());
        assertTrue(r[0], r[0].endsWith("NCP(Request) Release file:  [sliced]\n"));

        // Read Queue Job Entry: the 256-byte job record; one byte less is cut short
        r = exchange(request(23, 0, 7, 108, 0, 0, 0, 1, 0, 1), reply(new int[255]), false);
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Read queue job entry  [sliced]\n"));

        // Get File Server Misc Information: an 18-byte header, a record count of 1 (high byte
        // first) and one 12-byte memory area record
        int[] misc = new int[32];
        misc[19] = 1;
        r = exchange(request(23, 0, 2, 245, 64), reply(misc), false);
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get file serv ext misc info\n"));

        // Parse Tree with info mask bit 2: limb count, info count header, a 12-byte completion
        // block and the 4-byte part; the part of one reply leaves the next reply's block whole
        r = exchange(request(90, 0, 13, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0), false);
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Parse tree: \n"));
        r = exchange(request(90, 0, 13, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), false);
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Parse tree:   [sliced]\n"));

        // Get Full Path String: flags, two cookies and the component size (12 bytes), then the
        // component count and the components, which the summary line shows
        r = exchange(request(87, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                     reply(0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 11, 0, 2, 0, 3, 'S', 'Y', 'S', 6, 'P', 'U', 'B', 'L', 'I', 'C'),
                     false);
        assertTrue(r[2], r[2].endsWith("NCP(Reply) Get full path string: SYSPUBLIC\n"));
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

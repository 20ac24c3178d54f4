package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecoderIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.defaultdecode.DefaultDecode;
import com.novell.managewise.lsm.tracedisplay.driver.GetNext;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.driver.OffsetRangeValTriple;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolStack;
import com.novell.managewise.lsm.tracedisplay.driver.Translator;
import com.novell.managewise.lsm.tracedisplay.driver.ValueMaskPair;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

/**
 * Frames built here byte by byte go through the decoders the way the trace display's driver
 * runs them: the protocol stack from Managewise.ini picks each next layer (GetNext), each
 * decoder adds its output buffer to the assembler, and what is left goes to the default
 * decoder at level 3. (The Driver class itself waits for the MIB subtree.)
 */
public class FrameDecodeTest
{
    static final String ETHER = "com.novell.managewise.lsm.tracedisplay.decodes.etherdecode.EtherDecode";
    static final String IPX = "com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.IpxDecode";

    static ProtocolStack stack() throws Exception
    {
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
        return stack;
    }

    /** Decodes frame from the Ethernet layer on; returns the class names of the layers run. */
    static Vector decode(byte[] frame, int level, Assembler assembler) throws Exception
    {
        ProtocolStack stack = stack();
        ByteArrayInputStream is = new ByteArrayInputStream(frame);
        Vector layersInfo = new Vector();
        layersInfo.addElement(new LayerInformation(LayerInformationTypes.PROTOCOL_PATH, new ProtocolPath()));
        Vector run = new Vector();
        String next = ETHER;
        while (true)
        {
            String current = next;
            run.addElement(current);
            DecoderIfc decoder = (DecoderIfc)Class.forName(current).newInstance();
            next = GetNext.getBindingProtocol(is, stack, current);
            is.reset();
            decoder.setLocale(Locale.US);
            int result = decoder.decodePacket(1, is, assembler, level, new Vector(), layersInfo, new StringBuffer());
            is.reset();
            if (result == 0 || is.available() == 0 || next == null)
            {
                if (result != 0 && is.available() > 0 && level == 3)
                {
                    DefaultDecode.setLocale(Locale.US);
                    DefaultDecode.decodePacket(is, assembler, layersInfo);
                }
                return run;
            }
        }
    }

    static String text(WholeOutputBuffer wob)
    {
        StringBuffer sb = new StringBuffer();
        Vector lines = wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
        {
            sb.append(lines.elementAt(i)).append('\n');
        }
        return sb.toString();
    }

    static byte[] bytes(int... v)
    {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++)
        {
            b[i] = (byte)v[i];
        }
        return b;
    }

    /** Ethernet II to a file server: IPX (type 0x8137), hop count 1, to the SAP socket. */
    static byte[] ipxFrame(int ipxLength)
    {
        byte[] head = bytes(
            0xff, 0xff, 0xff, 0xff, 0xff, 0xff,         // destination MAC
            0x00, 0x00, 0x1b, 0x12, 0x34, 0x56,         // source MAC
            0x81, 0x37,                                 // type: IPX
            0xff, 0xff, ipxLength >> 8, ipxLength,      // checksum, length
            0x01, 0x04,                                 // hop count, packet type 4 (IPX)
            0x00, 0x00, 0x00, 0x01,                     // destination network
            0xff, 0xff, 0xff, 0xff, 0xff, 0xff,         // destination node
            0x04, 0x52,                                 // destination socket: SAP
            0x00, 0x00, 0x00, 0x02,                     // source network
            0x00, 0x00, 0x1b, 0x12, 0x34, 0x56,         // source node
            0x40, 0x05,                                 // source socket
            0x00, 0x01, 0x00, 0x04);                    // payload: SAP general request
        return head;
    }

    @Test
    public void ethernetIpxFrameIsDecodedLayerByLayer() throws Exception
    {
        Assembler assembler = new Assembler();
        Vector run = decode(ipxFrame(34), 3, assembler);
        assertEquals(ETHER, run.elementAt(0));
        assertEquals(IPX, run.elementAt(1));
        WholeOutputBuffer wob = assembler.decodingDone();
        String out = text(wob);
        assertTrue(out, out.contains("Station: 00:00:1B:12:34:56 ---> FF:FF:FF:FF:FF:FF"));
        assertTrue(out, out.contains("Type: 0x8137 (NetWare)"));
        assertTrue(out, out.contains("Hop count: "));
        assertTrue(out, out.contains("SAP"));
        // Ethernet, IPX and the default decoder's data part; the type bytes map to their line.
        assertEquals(3, wob.getNumOfProtocols());
        assertEquals(12, wob.getMapInFull(12).raw_begin);
        assertEquals(13, wob.getMapInFull(12).raw_end);
    }

    @Test
    public void summaryLineNamesTheEtherType() throws Exception
    {
        Assembler assembler = new Assembler();
        decode(ipxFrame(34), 4, assembler);
        String out = text(assembler.decodingDone());
        assertTrue(out, out.startsWith("ETHER Type=NetWare"));
    }

    @Test
    public void typeWithoutBindingStopsAfterEthernet() throws Exception
    {
        byte[] frame = ipxFrame(34);
        frame[12] = 0x08;                     // 0x0806, ARP: no decoder bound in Managewise.ini
        frame[13] = 0x06;
        Assembler assembler = new Assembler();
        Vector run = decode(frame, 3, assembler);
        assertEquals(1, run.size());
        String out = text(assembler.decodingDone());
        assertTrue(out, out.contains("Type: 0x0806 (ARP)"));
    }

    @Test
    public void shortFramesAreMarkedSliced() throws Exception
    {
        Assembler assembler = new Assembler();
        byte[] frame = new byte[13];
        System.arraycopy(ipxFrame(34), 0, frame, 0, 13);
        decode(frame, 3, assembler);
        String out = text(assembler.decodingDone());
        assertTrue(out, out.contains("[Packet sliced]"));
    }

    @Test
    public void bindingNeedsEveryTestedByte() throws Exception
    {
        // the first type byte of IP (0x0800) and no second byte
        byte[] frame = new byte[13];
        System.arraycopy(ipxFrame(34), 0, frame, 0, 12);
        frame[12] = 0x08;
        assertNull(GetNext.getBindingProtocol(new ByteArrayInputStream(frame), stack(), ETHER));
    }

    @Test
    public void unconditionalBindingStaysUnconditional() throws Exception
    {
        // the same decoder over Ethernet without a test and then with one (type 0x0800)
        ProtocolStack stack = new ProtocolStack();
        stack.assignProtocol(ETHER, IPX, null);
        Vector values = new Vector();
        values.addElement(new ValueMaskPair((byte)0x08, (byte)0xff));
        values.addElement(new ValueMaskPair((byte)0x00, (byte)0xff));
        Vector alternative = new Vector();
        alternative.addElement(new OffsetRangeValTriple(12, 2, values));
        stack.assignProtocol(ETHER, IPX, alternative);
        assertEquals(IPX, GetNext.getBindingProtocol(new ByteArrayInputStream(ipxFrame(34)), stack, ETHER));
    }

    @Test
    public void utilityKeyAndByteRules()
    {
        assertNull(Utility.getKeyString(new long[] { 1, 2 }, new String[] { "A", "B" }, 3));
        assertEquals("B", Utility.getKeyString(new long[] { 1, 2 }, new String[] { "A", "B" }, 2));
        assertEquals(0x8137, Utility.getInteger((byte)0x81, (byte)0x37));
        assertEquals(0xfffffffeL, Utility.toLong(bytes(0xff, 0xff, 0xff, 0xfe)));
        assertEquals("1.3.6.1.4.1", join(Utility.getDataAsOIDArray(bytes(0x2b, 6, 1, 4, 1))));
        assertEquals("1.3.6.1.4.1.23", join(Utility.getDataAsOIDArray(bytes(0x2b, 6, 1, 4, 1, 0x17))));
        assertNull(Utility.getDataAsOIDArray(bytes(0x2b, 0x81)));
        assertEquals("0001....", Utility.bitStr((byte)0x1f, 0, 4));
    }

    static String join(int[] a)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < a.length; i++)
        {
            sb.append(i == 0 ? "" : ".").append(a[i]);
        }
        return sb.toString();
    }
}

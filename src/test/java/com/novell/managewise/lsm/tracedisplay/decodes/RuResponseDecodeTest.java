package com.novell.managewise.lsm.tracedisplay.decodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.rudecode.RuDecode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * SNA session control responses go through the RU decoder as the RH decoder hands them on: its
 * layer information (RH present 41, formatted 40, request 38, RU category 37, negative 35, first
 * segment 39), the stream at the RU.
 */
public class RuResponseDecodeTest
{
    static Vector rhLayers()
    {
        Vector v = new Vector();
        v.addElement(new LayerInformation(41, Boolean.TRUE));
        v.addElement(new LayerInformation(40, Boolean.TRUE));
        v.addElement(new LayerInformation(38, Boolean.FALSE));  // a response
        v.addElement(new LayerInformation(37, new Integer(3))); // session control
        v.addElement(new LayerInformation(35, Boolean.FALSE));  // positive
        v.addElement(new LayerInformation(39, Boolean.TRUE));
        return v;
    }

    /** The RH decoder's layer information for a formatted first-segment request of the category. */
    static Vector requestLayers(int category)
    {
        Vector v = new Vector();
        v.addElement(new LayerInformation(41, Boolean.TRUE));
        v.addElement(new LayerInformation(40, Boolean.TRUE));
        v.addElement(new LayerInformation(38, Boolean.TRUE));
        v.addElement(new LayerInformation(37, new Integer(category)));
        v.addElement(new LayerInformation(36, Boolean.FALSE));
        v.addElement(new LayerInformation(39, Boolean.TRUE));
        return v;
    }

    static String decode(byte[] ru, int mode) throws Exception
    {
        return decode(ru, mode, rhLayers());
    }

    static String decode(byte[] ru, int mode, Vector layers) throws Exception
    {
        RuDecode d = new RuDecode();
        d.setLocale(Locale.US);
        Assembler a = new Assembler();
        int r = d.decodePacket(1, new ByteArrayInputStream(ru), a, mode, new Vector(), layers, new StringBuffer());
        WholeOutputBuffer wob = a.decodingDone();
        StringBuffer sb = new StringBuffer();
        Vector lines = wob.getDecodedBuffer();
        for (int i = 0; i < lines.size(); i++)
            sb.append(lines.elementAt(i)).append('\n');
        return r + "|" + sb;
    }

    @Test
    public void stsnResponseShowsResultsAndSequenceNumbers() throws Exception
    {
        byte[] rsp = { (byte)0xa2, (byte)0x60, 0x00, 0x05, 0x00, 0x07 };
        String out = decode(rsp, 3);
        assertTrue(out, out.startsWith("1|"));
        assertTrue(out, out.contains("Byte 0      = A2 +RSP STSN"));
        assertTrue(out, out.contains("01......    Secondary to primary: Set"));
        assertTrue(out, out.contains("..10....    Primary to secondary: Sense"));
        assertTrue(out, out.contains("Byte 2 - 3 = 0005 Secondary to primary sequence number"));
        assertTrue(out, out.contains("Byte 4 - 5 = 0007 Primary to secondary sequence number"));
        assertEquals("1|RU +RSP STSN\n", decode(rsp, 4));
    }

    @Test
    public void actpuResponseShowsFormatAndActivationType() throws Exception
    {
        String out = decode(new byte[] { 0x11, 0x02 }, 3);
        assertTrue(out, out.contains("Byte 0      = 11 +RSP ACTPU"));
        assertTrue(out, out.contains("....0010    Type of activation: ERP"));
    }

    @Test
    public void controlVectorsAfterActluResponseGoToTheVectorDecoder() throws Exception
    {
        String out = decode(new byte[] { 0x0d, 0x01, 0x66 }, 3);
        assertTrue(out, out.contains("......01    Type of activation: Cold"));
        assertTrue(out, out.contains("0110....    FM profile"));
        assertTrue(out, !out.contains("control vector"));
        // bytes after the fixed fields are control vectors: here an LU-LU capabilities vector cut short
        out = decode(new byte[] { 0x0d, 0x01, 0x66, 0x0c, 0x06, 0x01, 0x00, 0x01, 0x00 }, 3);
        assertTrue(out, out.contains("LU-LU session services capabilities control vector"));
        assertTrue(out, out.contains("Byte 4      = 06 Length: 6"));
        assertTrue(out, out.contains("[Packet sliced]"));
    }

    @Test
    public void requestAfterPositiveResponseIsDecodedFromItsFirstByte() throws Exception
    {
        decode(new byte[] { (byte)0xa2, (byte)0x60, 0x00, 0x05, 0x00, 0x07 }, 3);
        // INIT-SELF format 0 under FMD
        String out = decode(new byte[] { 0x01, 0x06, (byte)0x81, 0x00, 0x01, 0x02, 0x03, 0x04, 0x05 }, 3, requestLayers(0));
        assertTrue(out, out.contains("Byte 0 - 2 = 010681 FMD RU 0x010681"));
        assertTrue(out, !out.contains("FMH"));
    }

    @Test(timeout = 20000)
    public void userRequestWithUnknownChainedHeaderTypeEnds() throws Exception
    {
        // an FM header of type 7, which has no decoder, with the chain bit set
        String out = decode(new byte[] { 0x03, (byte)0x87, 0x00, 0x00 }, 3, requestLayers(0));
        assertTrue(out, out.contains("SNA Request/Response Unit"));
    }
}

package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Define;
import com.novell.managewise.lsm.tracedisplay.decodes.pop3decode.POP3Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

/**
 * POP3 payloads handed to the POP3 decoder with the layer information the IP and TCP layers
 * leave for it (addresses, ports, sequence and acknowledgment numbers), as the driver does.
 */
public class Pop3DecodeTest
{
    static Vector tcpLayers(int srcPort, int dstPort, int seq, int ack)
    {
        ProtocolPath pp = new ProtocolPath();
        pp.assignLayerData(Define.CLASS_TCP, 34, new Vector(), "TCP", 3, new StringBuffer());
        Vector layers = new Vector();
        layers.addElement(new LayerInformation(LayerInformationTypes.PROTOCOL_PATH, pp));
        byte[] client = { 10, 0, 0, 2 };
        byte[] server = { 10, 0, 0, 1 };
        layers.addElement(new LayerInformation(13, srcPort == 110 ? server : client));
        layers.addElement(new LayerInformation(14, srcPort == 110 ? client : server));
        layers.addElement(new LayerInformation(15, new Integer(srcPort)));
        layers.addElement(new LayerInformation(16, new Integer(dstPort)));
        layers.addElement(new LayerInformation(42, new Integer(seq)));
        layers.addElement(new LayerInformation(43, new Integer(ack)));
        return layers;
    }

    static Vector decode(POP3Decode pop3, String payload, int mode, Vector layers) throws Exception
    {
        Assembler assembler = new Assembler();
        pop3.setLocale(Locale.US);
        pop3.decodePacket(1, new ByteArrayInputStream(payload.getBytes("US-ASCII")), assembler, mode,
                          new Vector(), layers, new StringBuffer());
        WholeOutputBuffer wob = assembler.decodingDone();
        return wob.getDecodedBuffer();
    }

    @Test
    public void aReplyIsMatchedToItsCommandByAcknowledgmentNumber() throws Exception
    {
        POP3Decode pop3 = new POP3Decode();
        String command = "USER alice\r\n";
        Vector out = decode(pop3, command, 4, tcpLayers(1025, 110, 1000, 5000));
        assertEquals("POP3 Command=USER", out.elementAt(0).toString());
        // the server acknowledges every byte of the command
        out = decode(pop3, "+OK\r\n", 4, tcpLayers(110, 1025, 5000, 1000 + command.length()));
        assertEquals("POP3 Response to USER; Status code: +OK", out.elementAt(0).toString());
        // an acknowledgment that matches no command
        out = decode(pop3, "-ERR\r\n", 4, tcpLayers(110, 1025, 5005, 999));
        assertEquals("POP3 Response; Status code: -ERR; command not seen", out.elementAt(0).toString());
    }

    @Test
    public void fullViewShowsEachLine() throws Exception
    {
        Vector out = decode(new POP3Decode(), "+OK 2 messages\r\n1 120\r\n", 3, tcpLayers(110, 1025, 1, 1));
        assertEquals(3, out.size());
        assertEquals("        Status code: +OK 2 messages", out.elementAt(1).toString());
        assertEquals("        1 120", out.elementAt(2).toString());
    }

    @Test
    public void fullViewKeepsSignsSlashesAndQuotes() throws Exception
    {
        // a challenge line (sign, space, text), then a data line with a slash and quotes
        Vector out = decode(new POP3Decode(), "+ VXNlcg==\r\nFrom: \"A\" <a/b>\r\n", 3, tcpLayers(110, 1025, 1, 1));
        assertEquals(3, out.size());
        assertEquals("        Data; + VXNlcg==", out.elementAt(1).toString());
        assertEquals("        From: \"A\" <a/b>", out.elementAt(2).toString());
    }
}

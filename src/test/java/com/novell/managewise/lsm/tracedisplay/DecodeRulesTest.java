package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerLen;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.Test;

/** Length, header and short-data rules the decoders rest on. */
public class DecodeRulesTest
{
    static ByteArrayInputStream in(int... v)
    {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++)
            b[i] = (byte)v[i];
        return new ByteArrayInputStream(b);
    }

    @Test
    public void berLengthShortLongIndefiniteAndCutForms()
    {
        BerLen len = new BerLen();
        assertEquals(1, len.readLen(in(0x05), 1));
        assertEquals(5, len.value);
        assertEquals(3, len.readLen(in(0x82, 0x01, 0x00), 3));
        assertEquals(256, len.value);
        assertEquals(1, len.readLen(in(0x80), 1));
        assertEquals(-1, len.value);
        // the length octets run past what the element has left
        assertEquals(-1, len.readLen(in(0x82, 0x01), 2));
        assertEquals(-1, len.readLen(in(0x05), 0));
    }

    @Test
    public void shortPacketReadsReportWhatIsLeft() throws Exception
    {
        ByteArrayInputStream s = in(1, 2, 3);
        try
        {
            Utility.readFromPkt(s, new byte[4]);
            fail();
        }
        catch (NoDataException e)
        {
            assertEquals(3, e.getRemainingLength());
        }
        assertEquals(3, s.available());           // nothing was consumed
        assertEquals(3, Utility.readFromPkt(s, new byte[3]));
        try
        {
            Utility.readFromPkt(s);
            fail();
        }
        catch (NoDataException e)
        {
            assertEquals(0, e.getRemainingLength());
        }
    }

    static final ResourceBundle NCP = new ListResourceBundle()
    {
        protected Object[][] getContents()
        {
            return new Object[][] { { "NW_REQUEST_BRACES", "Req" }, { "NW_REPLY_BRACES", "Rply" } };
        }
    };

    static final ResourceBundle COMMON = new ListResourceBundle()
    {
        protected Object[][] getContents()
        {
            return new Object[][] { { "LINK_SHORT_SUMM", " [sliced]" }, { "LINK_PSLICED", "[Packet sliced]" } };
        }
    };

    static OutputBuffer summaryBuffer()
    {
        OutputBuffer buf = new OutputBuffer();
        buf.decoded_buffer.addElement(new StringBuffer("NCP "));
        return buf;
    }

    @Test
    public void ncpSummarySkipsTheHeaderOrMarksTheSlice() throws Exception
    {
        Service service = new Service();
        service.service_name = "Ping";
        // request header: type 0x2222, sequence, connection, task, connection high; then function 104
        ByteArrayInputStream req = in(0x22, 0x22, 7, 3, 1, 0, 104);
        OutputBuffer buf = summaryBuffer();
        assertEquals(1, service.decodeRequest(4, null, req, 7, buf, NCP, COMMON, new Vector(), new Vector(),
                                              new int[1], new int[1]));
        assertEquals("NCP Req Ping", buf.decoded_buffer.elementAt(0).toString());
        assertEquals(6, buf.decoded_length);
        assertEquals(104, req.read());

        // a reply of 5 bytes cannot hold the 8-byte reply header
        buf = summaryBuffer();
        assertEquals(0, new Service().decodeReply(4, null, in(0x33, 0x33, 7, 3, 1), 5, buf, NCP, COMMON,
                                                  new Vector(), new Vector(), new int[1], new int[1]));
        assertTrue(buf.decoded_buffer.elementAt(0).toString().endsWith("[sliced]"));
        assertEquals(5, buf.decoded_length);
    }
}

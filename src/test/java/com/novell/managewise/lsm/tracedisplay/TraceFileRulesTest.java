package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.Test;

/**
 * The trace file's record rules and the display's column rules (errors, times, addresses).
 */
public class TraceFileRulesTest
{
    static ResourceBundle rb = ResourceBundle.getBundle("com.novell.managewise.lsm.tracedisplay.TraceDisplayBundle");

    static File write(PktDes[] pkts) throws Exception
    {
        File f = File.createTempFile("trace", ".tr1");
        f.deleteOnExit();
        TraceFile.write(f.getPath(), TraceDisplayMediaConstants.MEDIA_ETHERNET, pkts);
        return f;
    }

    @Test
    public void packetsAreReadBackByNumber() throws Exception
    {
        byte[] t = { 1, 2, 3, 4, 5, 6 };
        File f = write(new PktDes[] { new PktDes(new byte[] { 9, 8, 7 }, 60, 4, t), new PktDes(new byte[70], 70, 0, t) });
        TraceFile tf = new TraceFile(f.getPath(), null);
        assertEquals(2, tf.getTotPkt());
        assertEquals(70, tf.getMaxSliceSize());
        assertEquals(12003, tf.getMedia());
        PktDes p = tf.getPacketFromFile(1);
        assertArrayEquals(new byte[] { 9, 8, 7 }, p.packetData());
        assertEquals(60, p.getPacketLength());
        assertEquals(4, p.getPacketErrors());
        assertArrayEquals(t, p.getTimeByte());
        try
        {
            tf.getPacketFromFile(3);
            fail("no packet 3");
        }
        catch (TDException e)
        {
        }
        tf.close();
    }

    @Test
    public void fileWithoutSummaryOrCutShortIsRefused() throws Exception
    {
        File f = write(new PktDes[] { new PktDes(new byte[10], 10, 0, new byte[6]) });
        RandomAccessFile r = new RandomAccessFile(f, "rw");
        r.setLength(r.length() - 4);                 // the last record runs past the end
        r.close();
        try
        {
            new TraceFile(f.getPath(), null);
            fail("cut short");
        }
        catch (TraceFileException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("runs past the end"));
        }
        FileOutputStream o = new FileOutputStream(f);   // one data record, no summary
        o.write(new byte[] { 0x05, 0x10, 32, 0 });
        o.write(new byte[32]);
        o.close();
        try
        {
            new TraceFile(f.getPath(), null);
            fail("no summary");
        }
        catch (TraceFileException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("no trace summary record"));
        }
    }

    @Test
    public void errorTimeAndAddressColumns()
    {
        byte[] t = new byte[6];
        assertNull(TDUtility.getErrorString(new Packet(new byte[1], 1, 1, 0, t, (short)1), rb));
        assertEquals("Jabber", TDUtility.getErrorString(new Packet(new byte[1], 1, 1, 0x05, t, (short)1), rb));
        assertEquals("Fragment", TDUtility.getErrorString(new Packet(new byte[1], 1, 1, 0x06, t, (short)1), rb));
        assertEquals("Undersize, Lost Pkts, Other", TDUtility.getErrorString(new Packet(new byte[1], 1, 1, 0x4a, t, (short)1), rb));
        assertEquals("0.500 ms", TDUtility.getSummaryTime(500, rb));
        assertEquals("2.000 s", TDUtility.getSummaryTime(2000000, rb));
        assertEquals("1.500 h", TDUtility.getSummaryTime(5400000000.0, rb));
        assertArrayEquals(new byte[] { 0, 0, 0x1b, 0x12, 0x34, 0x56 }, TDUtility.parseMACAddressContainingExtraChars("00-00-1B 12:34.56"));
        assertNull(TDUtility.parseMACAddressContainingExtraChars("00:00:1B:12:34"));
        assertEquals("00000001:00001B123456", TDUtility.createIPXAddrStr(TDUtility.parseIPXAddress("1:1B123456")));
        assertNull(TDUtility.parseIPAddress("10.0.0.256"));
        Vector filtered = new Vector();
        filtered.addElement(new Integer(3));
        filtered.addElement(new Integer(7));
        assertEquals(1, TDUtility.findClosestIndex(5, filtered));
        assertEquals(1, TDUtility.findClosestIndex(9, filtered));
        StringBuffer bad = new StringBuffer();
        assertNull(TDUtility.parseHexBytes("0A zz", bad));
        assertEquals("zz", bad.toString());
        assertArrayEquals(new byte[] { 0x0a, 0x0b }, TDUtility.parseHexBytes("0A 0B", new StringBuffer()));
    }
}

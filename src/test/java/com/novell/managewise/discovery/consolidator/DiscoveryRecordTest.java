package com.novell.managewise.discovery.consolidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;

/** Records of the discovery data file: a size, the 25-byte event header, the payload. */
public class DiscoveryRecordTest
{
    @After
    public void resetFilter()
    {
        Option.event = -1;
    }

    private static void record(ByteArrayOutputStream out, int eventType, int payload, int size)
    {
        int[] le = {size, size >> 8, size >> 16, size >> 24};
        for (int i = 0; i < 4; i++)
            out.write(le[i]);
        byte[] event = new byte[DiscoveryEventHeader.rawRecordSize];
        event[23] = (byte) eventType;
        event[24] = (byte) (eventType >> 8);
        byte[] gen = "NXP".getBytes();
        System.arraycopy(gen, 0, event, 12, gen.length);
        out.write(event, 0, event.length);
        for (int i = 0; i < payload; i++)
            out.write(i);
    }

    private static DiscoveryDatFile file(ByteArrayOutputStream out) throws Exception
    {
        File f = File.createTempFile("discovery", ".dat");
        f.deleteOnExit();
        FileOutputStream o = new FileOutputStream(f);
        o.write(out.toByteArray());
        o.close();
        DiscoveryDatFile dat = new DiscoveryDatFile(f.getPath());
        assertTrue(dat.open());
        return dat;
    }

    /** A record the event filter leaves out is still read to its end, so the next one starts right. */
    @Test
    public void filteredRecordIsSkippedWhole() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, DiscoveryEventHeader.IPXSERVER_EVENT, 7, 25 + 7);
        record(out, DiscoveryEventHeader.GENERIC_PACKET_EVENT, 3, 25 + 3);
        DiscoveryDatFile dat = file(out);
        Option.event = DiscoveryRecord.RECORD_TYPE_GENERIC;

        DiscoveryRecord skipped = new DiscoveryRecord(dat);
        assertFalse(skipped.process);
        DiscoveryRecord generic = new DiscoveryRecord(dat);
        assertTrue(generic.process);
        assertEquals(DiscoveryEventHeader.GENERIC_PACKET_EVENT, generic.event.eventType);
        assertEquals("NXP", generic.event.generatorID);
        assertEquals(4 + 25 + 7, generic.header.offset);
        assertEquals(3, generic.rawData.length);
        try
        {
            new DiscoveryRecord(dat);
            fail("read past the end");
        }
        catch (java.io.EOFException e)
        {
        }
        dat.close();
    }

    /** With -record, a record is written to the file of that name, whatever its case. */
    @Test
    public void recordGoesToTheNamedFile() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, DiscoveryEventHeader.IPXSERVER_EVENT, 3, 25 + 3);
        DiscoveryDatFile dat = file(out);
        File rec = File.createTempFile("discovery", ".rec");
        rec.deleteOnExit();
        Option.record = rec;
        try
        {
            new DiscoveryRecord(dat).record();
        }
        finally
        {
            Option.record = null;
            dat.close();
        }
        assertTrue(rec.length() > 0);
    }

    /** A generic packet whose host info announces two interfaces but carries one keeps that one. */
    @Test
    public void genericPacketWithFewerInterfacesThanAnnounced() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, DiscoveryEventHeader.GENERIC_PACKET_EVENT, 0, 25 + 90);
        byte[] p = new byte[90];
        p[0] = 78; // length of the entries after the 12-byte header
        p[12] = 1; // host info, 22 bytes, 2 interfaces
        p[13] = 22;
        p[35] = 2;
        p[37] = 5; // one interface, 50 bytes
        p[38] = 50;
        out.write(p, 0, p.length);
        DiscoveryDatFile dat = file(out);
        GenericRecord generic = new GenericRecord(new DiscoveryRecord(dat));
        dat.close();
        assertTrue(generic.toString().indexOf("numberOfInterfaces=2") > 0);
        assertEquals(1, generic.networkInterface.length);
    }

    /** A size below the event header's is a corrupted file. */
    @Test
    public void sizeBelowTheEventHeaderIsRejected() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, DiscoveryEventHeader.IPXSERVER_EVENT, 0, 24);
        DiscoveryDatFile dat = file(out);
        try
        {
            new DiscoveryRecord(dat);
            fail("accepted");
        }
        catch (RuntimeException e)
        {
            assertEquals("Data file is corrupted", e.getMessage());
        }
        dat.close();
    }
}

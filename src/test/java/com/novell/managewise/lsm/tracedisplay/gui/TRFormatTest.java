package com.novell.managewise.lsm.tracedisplay.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/**
 * TR1 trace files: records of a little-endian type and size; the summary record (0x1002) holds the
 * media at data bytes 188-189, text records (0x1005) their length at 6-7 and the text from 32.
 */
public class TRFormatTest
{
    private static void record(ByteArrayOutputStream out, int type, byte[] data)
    {
        out.write(type & 0xff); out.write(type >> 8);
        out.write(data.length & 0xff); out.write(data.length >> 8);
        out.write(data, 0, data.length);
    }

    private static String file(byte[] content) throws Exception
    {
        File f = File.createTempFile("trace", ".tr1");
        f.deleteOnExit();
        FileOutputStream o = new FileOutputStream(f);
        o.write(content);
        o.close();
        return f.getPath();
    }

    private static byte[] text(String s)
    {
        byte[] d = new byte[32 + s.length() + 3];
        d[6] = (byte)s.length();
        System.arraycopy(s.getBytes(), 0, d, 32, s.length());
        return d;
    }

    @Test
    public void readsTheMediaAndTheTextRecordsAfterTheSummary() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0x1005, text("before"));            // before the summary: never returned
        byte[] summary = new byte[190];
        summary[188] = (byte)0xa4; summary[189] = 0x2e;   // 0x2ea4 = 11940
        record(out, 0x1002, summary);
        record(out, 0x1001, new byte[10]);              // another type: skipped
        record(out, 0x1005, text("hello"));
        out.write(0);                                   // one trailing byte is end of file
        TRFormat tr = new TRFormat(file(out.toByteArray()));
        assertEquals(11940, tr.getMediaType());
        assertArrayEquals("hello".getBytes(), tr.readRecord());
        assertNull(tr.readRecord());
    }

    @Test
    public void refusesAFileWithoutAUsableSummary() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record(out, 0x1002, new byte[100]);
        try {
            new TRFormat(file(out.toByteArray()));
            fail("short summary accepted");
        } catch (BadTraceFileException e) {
            assertEquals("Bad record in trace file", e.getMessage());
        }
        out.reset();
        record(out, 0x1005, text("x"));
        try {
            new TRFormat(file(out.toByteArray()));
            fail("file without summary accepted");
        } catch (BadTraceFileException e) {
            assertEquals("Trace summary record not found in trace file", e.getMessage());
        }
    }
}

package com.novell.zenworks.desktop.inventory.InvSyncService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.utility.trace.Tracer;

/**
 * The sync service's file copy: the copy holds the source's bytes and nothing else.
 */
public class SyncServiceUtilsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File file, String text) throws Exception
    {
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("US-ASCII"));
        out.close();
    }

    @Test
    public void copyOntoALongerFileLeavesTheSourceOnly() throws Exception
    {
        File source = tmp.newFile("source.STR");
        File dest = tmp.newFile("dest.STR");
        write(source, "short");
        write(dest, "a much longer old file");

        assertTrue(SyncServiceUtils.copyFile(source, dest, Tracer.getTracer("Z_InvSyncService", "ZENInv - Inventory Sync Service", Tracer.BACKGROUND)));

        RandomAccessFile copy = new RandomAccessFile(dest, "r");
        byte[] b = new byte[(int)copy.length()];
        copy.readFully(b);
        copy.close();
        assertEquals("short", new String(b, "US-ASCII"));
    }
}

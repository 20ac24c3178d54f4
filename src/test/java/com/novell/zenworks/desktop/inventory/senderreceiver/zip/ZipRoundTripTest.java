package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The sender packs the scan (.STR) files of a directory into one zip; the receiver side unpacks it.
 */
public class ZipRoundTripTest
{
    private static void write(File f, String text) throws Exception
    {
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("ISO8859-1"));
        out.close();
    }

    @Test
    public void scanFilesOfADirectoryArePackedAndUnpacked() throws Exception
    {
        File from = Files.createTempDirectory("push").toFile();
        File to = Files.createTempDirectory("recv").toFile();
        write(new File(from, "WS1_100_1.STR"), "first scan");
        write(new File(from, "WS1_100_2.STR"), "second scan");
        write(new File(from, "WS1.prp"), "not a scan file");
        String zip = new File(to, "100#FS1#TREE#0.zip").getPath();

        ZipCompression pack = new ZipCompression(zip);
        pack.addAllFilesToZip(from.getPath(), ".STR");
        pack.close();

        File out = new File(to, "out");
        out.mkdir();
        new UnZip(zip).unZipAllFiles(out.getPath());
        assertEquals(2, out.list().length);
        assertEquals("second scan", new String(Files.readAllBytes(new File(out, "WS1_100_2.STR").toPath()), "ISO8859-1"));
    }
}

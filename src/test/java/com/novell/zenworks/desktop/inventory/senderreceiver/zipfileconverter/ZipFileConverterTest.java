package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.zenworks.desktop.inventory.selector.FileData;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The 3.x zip converter: a zip a 3.x server sent (schedule time, server, site id and site name in
 * its name; the 3.x property file and 3.x STR files in it) becomes a 4.x zip named
 * time#server#tree#stored-status.zip holding the converted STR files and the 4.x property file.
 */
public class ZipFileConverterTest
{
    static final String STR = "WS1_1004969068647_7.STR";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static File zip3x(File dir, String zipName, String prpName) throws Exception
    {
        File zip = new File(dir, zipName);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry(prpName));
        out.write(("ServiceDN=Inventory Service_FS3.Acme\nScheduleTime=1004969068647\nSiteID=100\nSiteName=India\nSignature="
            + Long.toHexString(StringHash.getHashCode(prpName)) + "\n").getBytes());
        out.closeEntry();
        out.putNextEntry(new ZipEntry(STR));
        InputStream in = ZipFileConverterTest.class.getResourceAsStream("/strconverter/" + STR);
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0)
            out.write(buf, 0, n);
        in.close();
        out.closeEntry();
        out.close();
        return zip;
    }

    @Test
    public void converts3xZipTo4xZip() throws Exception
    {
        File recv = tmp.newFolder("RecvDir");
        File zip = zip3x(recv, "1004969068647_TESTSERVER_100_INDIA.zip", "1004969068647_TESTSERVER.prp");
        Properties p = new Properties();
        p.setProperty("TREE_NAME", "ACME_TREE");
        p.setProperty("SITE_ID", "100");
        p.setProperty("SITE_NAME", "India");

        File result = new ZipFileConverter(p).convertZip(zip);

        // stored status 1: a zip from a site that has stored it already
        assertEquals("1004969068647#TESTSERVER#ACME_TREE#1.zip", result.getName());
        ZipFile z = new ZipFile(result);
        TreeSet names = new TreeSet();
        for (Enumeration e = z.entries(); e.hasMoreElements();)
            names.add(((ZipEntry) e.nextElement()).getName());
        // the STR files are in an inner zip named after the property file
        assertEquals("[1004969068647#TESTSERVER.prp, 1004969068647#TESTSERVER.zip]", names.toString());
        File inner = new File(tmp.getRoot(), "inner.zip");
        Files.copy(z.getInputStream(z.getEntry("1004969068647#TESTSERVER.zip")), inner.toPath());
        ZipFile innerZip = new ZipFile(inner);
        File str = new File(tmp.getRoot(), STR);
        Files.copy(innerZip.getInputStream(innerZip.getEntry(STR)), str.toPath());
        innerZip.close();
        Properties prp = new Properties();
        prp.load(z.getInputStream(z.getEntry("1004969068647#TESTSERVER.prp")));
        z.close();
        assertEquals("Inventory Service_FS3.Acme", prp.getProperty("ServiceDN"));

        FileData data = new FileData(str.getPath(), "r", true, true);
        assertFalse(data.isFile30SP1EP1STR());
        assertEquals("1400", data.getStrFileVersion());
        data.closeFileHandle();
        // the unzip directory is removed; the process directory holds the result
        assertFalse(new File(recv, "UnZipDir").exists());
        assertEquals("[" + result.getName() + "]", java.util.Arrays.asList(new File(recv, "ProcessDir").list()).toString());
    }

    @Test
    public void refusesAZipWhoseNameIsNot3x() throws Exception
    {
        File zip = zip3x(tmp.getRoot(), "Monday_TESTSERVER_100_INDIA.zip", "Monday_TESTSERVER.prp");
        ZipFileConverter converter = new ZipFileConverter(new Properties());
        assertFalse(converter.is3xZipFile(zip.getName()));
        assertTrue(converter.is3xZipFile("1004969068647_MY_SERVER_100_INDIA.zip"));
        try
        {
            converter.convertZip(zip);
            fail();
        }
        catch (ZipFileConversionException e)
        {
            assertEquals(2651, e.getErrorCode());
        }
    }
}

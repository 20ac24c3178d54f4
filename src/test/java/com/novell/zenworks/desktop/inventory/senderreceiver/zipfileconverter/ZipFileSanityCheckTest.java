package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sanity check of a zip file received from a 3.x server: the property file named after the zip
 * (up to the last two '_' parts) carries the hash of its own name; a zip whose signature does not
 * match fails.
 */
public class ZipFileSanityCheckTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private void zip(String zipName, String prpName, String signature) throws Exception
    {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(tmp.getRoot(), zipName)));
        out.putNextEntry(new ZipEntry(prpName));
        out.write(("ServiceDN=Inventory Service_FS1.Acme\nScheduleTime=1102000000000\nSiteID=7\nSiteName=Provo\nSignature="
            + signature + "\n").getBytes());
        out.closeEntry();
        out.close();
    }

    @Test
    public void checksTheSignatureOfTheZipsPropertyFile() throws Exception
    {
        zip("ZEN5_Cascading_1_2.zip", "ZEN5_Cascading.prp", Long.toHexString(StringHash.getHashCode("ZEN5_Cascading.prp")));
        ZipFileSanityCheck check = new ZipFileSanityCheck(tmp.getRoot().getPath(), "ZEN5_Cascading_1_2.zip");
        assertTrue(check.sanityCheck());
        assertEquals("Inventory Service_FS1.Acme", check.getServiceDN());
        assertEquals(7, check.getSiteID());
        assertEquals(1102000000000L, check.getScheduleTime());
        assertFalse(new File(tmp.getRoot(), "ZEN5_Cascading.prp").exists());

        zip("Other_1_2.zip", "Other.prp", Long.toHexString(StringHash.getHashCode("ZEN5_Cascading.prp")));
        assertFalse(new ZipFileSanityCheck(tmp.getRoot().getPath(), "Other_1_2.zip").sanityCheck());
    }

    @Test
    public void removesAPropertyFileItCannotRead() throws Exception
    {
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(tmp.getRoot(), "Bad_1_2.zip")));
        out.putNextEntry(new ZipEntry("Bad.prp"));
        out.write("ServiceDN=Inventory Service_FS1.Acme\nScheduleTime=Monday\nSiteID=7\n".getBytes());
        out.closeEntry();
        out.close();
        assertFalse(new ZipFileSanityCheck(tmp.getRoot().getPath(), "Bad_1_2.zip").sanityCheck());
        assertFalse(new File(tmp.getRoot(), "Bad.prp").exists());
    }
}

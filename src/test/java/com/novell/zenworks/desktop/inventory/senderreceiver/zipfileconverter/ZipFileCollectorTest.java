package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.selector.FileData;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The collector of residual 3.x files left by an upgrade (its main, on a configured server):
 * STR files of the enterprise merge conversion directory are converted into EntMergeDir, and STR
 * files with their property file in the database conversion directory become a 4.x zip in DbDir.
 */
public class ZipFileCollectorTest
{
    static final String STR = "WS1_1004969068647_7.STR";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private void sample(File dir) throws Exception
    {
        InputStream in = ZipFileCollectorTest.class.getResourceAsStream("/strconverter/" + STR);
        Files.copy(in, new File(dir, STR).toPath());
        in.close();
    }

    @Test(timeout = 60000)
    public void convertsTheResidual3xFiles() throws Exception
    {
        File scan = tmp.newFolder("scan");
        File push = new File(scan, "EntPushDir");
        push.mkdir();
        new File(scan, "EntMergeDir").mkdir();
        new File(scan, "DbDir").mkdir();
        Hashtable config = new Hashtable();
        config.put("InvServiceObj", new InventoryService(3, 0x15, "\\\\FS1\\" + scan.getPath(), "4.0 12 20040101"));
        config.put("InventoryServerName", "FS1");
        config.put("InventoryServiceDN", "Inventory Service_FS1.Acme");
        config.put("InvNdsTree", "ACME_TREE");
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);
        Method init = SenderReceiverUtility.class.getDeclaredMethod("initialize", new Class[0]);
        init.setAccessible(true);
        init.invoke(null, new Object[0]);

        File mergeConv = new File(SenderReceiverUtility.getEntmergeConvDir());
        sample(mergeConv);
        File dbConv = new File(SenderReceiverUtility.getDBDirTempConvDir());
        sample(dbConv);
        String prp = "1004969068647_TESTSERVER.prp";
        FileOutputStream out = new FileOutputStream(new File(dbConv, prp));
        out.write(("ServiceDN=Inventory Service_FS3.Acme\nScheduleTime=1004969068647\nSiteID=100\nSiteName=India\nSignature="
            + Long.toHexString(StringHash.getHashCode(prp)) + "\n").getBytes());
        out.close();

        ZipFileCollector.main(new String[0]);

        File merged = new File(scan, "EntMergeDir/" + STR);
        FileData data = new FileData(merged.getPath(), "r", true, true);
        assertEquals("1400", data.getStrFileVersion());
        data.closeFileHandle();
        assertFalse(mergeConv.exists());
        assertEquals("[1004969068647#TESTSERVER#ACME_TREE#1.zip]", Arrays.asList(new File(scan, "DbDir").list()).toString());
        assertFalse(dbConv.exists());
    }

    @Test(timeout = 60000)
    public void keepsTheStrFilesWhenNoZipIsMade() throws Exception
    {
        File scan = tmp.newFolder("scan");
        new File(scan, "EntPushDir").mkdir();
        new File(scan, "DbDir").mkdir();
        Hashtable config = new Hashtable();
        config.put("InvServiceObj", new InventoryService(3, 0x15, "\\\\FS1\\" + scan.getPath(), "4.0 12 20040101"));
        Field invProp = ServerConfig.class.getDeclaredField("invProp");
        invProp.setAccessible(true);
        invProp.set(null, config);
        Method init = SenderReceiverUtility.class.getDeclaredMethod("initialize", new Class[0]);
        init.setAccessible(true);
        init.invoke(null, new Object[0]);
        // STR files without their property file
        File dbConv = new File(SenderReceiverUtility.getDBDirTempConvDir());
        sample(dbConv);

        try
        {
            new ZipFileCollector(null, null).processZipFiles(3);
            fail();
        }
        catch (ZipFileConversionException e)
        {
            assertEquals(2657, e.getErrorCode());
        }
        assertTrue(new File(dbConv, STR).exists());
    }
}

package com.novell.zenworks.desktop.inventory.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Properties;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The inventory server's configuration on a Windows-type server (server type 2, as the service
 * manager gives it on such a server): the scan path \\server\share\dir becomes the share's local folder
 * on this machine with dir, which the native DirectoryRights library looks up in the share table.
 */
public class InventoryServiceScanPathTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void clear()
    {
        System.clearProperty("stubs.shares.file");
    }

    @Test
    public void theScanPathIsTheSharesFolderOnThisMachine() throws Exception
    {
        File shares = dir.newFile("shares.properties");
        Properties table = new Properties();
        table.setProperty(InetAddress.getLocalHost().getHostName().toUpperCase() + "\\ZENWORKS", dir.getRoot().getPath() + "/zen");
        FileOutputStream out = new FileOutputStream(shares);
        table.store(out, null);
        out.close();
        System.setProperty("stubs.shares.file", shares.getPath());

        InventoryService service = new InventoryService(2, 25, "\\\\FS1\\ZENWORKS\\ScanDir", "0");
        assertEquals(dir.getRoot().getPath() + "/zen/ScanDir", service.getScanDir());
        assertEquals(dir.getRoot().getPath() + "/zen/ScanDir/DbDir", service.getDBDir());
    }
}

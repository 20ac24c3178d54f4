package com.novell.install.zenworks.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Windows prelude program on a working directory whose validation file names a ZFS3 SP2
 * inventory server: it logs the checks to ZENCPK.log and writes the services to stop to ZENStop.pro.
 */
public class PreludeWindowsRunTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void findsTheSp2ServerAndNamesItsServices() throws Exception
    {
        String text = "INV_NDSTREE_NAME=ACME_TREE\nINV_NDSSERVER_NAME=FS1\nINV_LOCALMACHINE_NAME=invsrv1\n"
                + "ZWSPath=C:\\\\ZENworks\\\\ZWS\nInvSrvPath=C:\\\\ZENworks\\\\Inv\nINV_CPK_FOUND_ZFS3SP2=yes\n"
                + "INV_CPKSTOP_SUPPORT=yes\nINV_CPKABORT_MISSINGINITIALIZATION=yes\n";
        // The prelude reads ZENUPPRE.pro, the product checks Zenuppre.pro: one file on Windows.
        for (String name : new String[] { "ZENUPPRE.pro", "Zenuppre.pro" })
        {
            FileWriter w = new FileWriter(new File(dir.getRoot(), name));
            w.write(text);
            w.close();
        }

        ZENPreludeWindows.main(new String[] { dir.getRoot().getPath() });

        Properties stop = new Properties();
        FileInputStream in = new FileInputStream(new File(dir.getRoot(), "ZENStop.pro"));
        stop.load(in);
        in.close();
        assertEquals("ZENInventory;zwssrv", stop.getProperty("INV_STOPSERVICES"));
        assertEquals("ok", stop.getProperty("INV_CPK_STATUS"));
        String log = new String(Files.readAllBytes(new File(dir.getRoot(), "ZENCPK.log").toPath()), "UTF-8");
        assertTrue(log, log.contains("[Informational] Processing the Prelude package"));
        assertTrue(log, log.contains("ZFS3 SP2 Inventory installed."));
    }

    @Test(timeout = 60000)
    public void validationFileWithoutTheTreeNameStopsTheInstall() throws Exception
    {
        String text = "INV_NDSSERVER_NAME=FS1\nINV_LOCALMACHINE_NAME=invsrv1\n"
                + "ZWSPath=C:\\\\ZENworks\\\\ZWS\nInvSrvPath=C:\\\\ZENworks\\\\Inv\nINV_CPK_FOUND_ZFS3SP2=yes\n"
                + "INV_CPKSTOP_SUPPORT=yes\nINV_CPKABORT_MISSINGINITIALIZATION=yes\n";
        for (String name : new String[] { "ZENUPPRE.pro", "Zenuppre.pro" })
        {
            FileWriter w = new FileWriter(new File(dir.getRoot(), name));
            w.write(text);
            w.close();
        }

        // A failed validation ends the program with System.exit, so it runs in a process of its own.
        new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), ZENPreludeWindows.class.getName(), dir.getRoot().getPath())
            .inheritIO().start().waitFor();

        assertFalse(new File(dir.getRoot(), "ZENStop.pro").exists());
        String log = new String(Files.readAllBytes(new File(dir.getRoot(), "ZENCPK.log").toPath()), "UTF-8");
        assertTrue(log, log.contains("Validation failed, install will not proceed."));
    }
}

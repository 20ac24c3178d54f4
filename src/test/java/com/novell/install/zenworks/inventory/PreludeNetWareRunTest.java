package com.novell.install.zenworks.inventory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The network OS prelude program on a server with no earlier inventory product: every check is
 * logged, none matches, and no ZENStop.pro is left (an old one is removed).
 */
public class PreludeNetWareRunTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void noInstalledProductLeavesNoStopFile() throws Exception
    {
        FileWriter w = new FileWriter(new File(dir.getRoot(), "ZENUPPRE.pro"));
        w.write("INV_NDSTREE_NAME=ACME_TREE\nINV_NDSSERVER_NAME=FS1\nINV_LOCALMACHINE_NAME=invsrv1\n");
        w.close();
        new File(dir.getRoot(), "ZENSTOP.pro").createNewFile();

        ZENPreludeNetWare.main(new String[] { dir.getRoot().getPath() });

        assertFalse(new File(dir.getRoot(), "ZENSTOP.pro").exists());
        assertFalse(new File(dir.getRoot(), "ZENStop.pro").exists());
        String log = new String(Files.readAllBytes(new File(dir.getRoot(), "ZENCPK.log").toPath()), "UTF-8");
        assertTrue(log, log.contains("Checking for ZFD4 Inventory presence"));
        assertFalse(log, log.contains("installed."));
    }
}

package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The residue files upgrade (UpgradeResidueFiles' test run: a scan folder holding DBDir,
 * EntMergeDir and EntPushDir, and the state to start at): from state 1 the desktop management 3.x scan file of
 * DBDir is converted in place through the STR converter, the 3.x zips (named
 * time_server_siteid_site.zip) and scan files move to EntPushDir's conversion folders and the
 * property and scan files of DBDir/Temp to DBDirTempConv; a zip of another name stays. State 0
 * (server install incomplete) moves nothing.
 */
public class UpgradeResidueFilesTest
{
    private static final String SCAN = "WS1_1004969068647_7.STR";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void movesAndConvertsTheResidueFiles() throws Exception
    {
        File root = scanFolder();

        UpgradeResidueFiles.main(new String[] { root.getPath(), "1" });

        String converted = new String(Files.readAllBytes(new File(root, "DBDir/" + SCAN).toPath()), "UTF-16BE");
        assertTrue(converted.contains("INVSRV1\n1401\n"));
        assertFalse(new File(root, "DBDir/MigrateTemp").exists());
        assertTrue(new File(root, "EntPushDir/DBDirConv/1134000000_FS1_12_Lab.zip").isFile());
        assertTrue(new File(root, "EntPushDir/EntPushZipConv/1134000001_FS2_12_Lab.zip").isFile());
        assertTrue(new File(root, "EntPushDir/EntPushStrConv/WS3_1004969068651_4.STR").isFile());
        assertTrue(new File(root, "EntPushDir/EntMergeConv/WS2_1004969068650_3.STR").isFile());
        assertTrue(new File(root, "EntPushDir/DBDirTempConv/ZEN5_Cascading.prp").isFile());
        assertTrue(new File(root, "EntPushDir/notes.zip").isFile());
        assertEquals(0, new File(root, "DBDir/Temp").list().length);
    }

    @Test
    public void movesNothingBeforeTheServerInstallIsComplete() throws Exception
    {
        File root = scanFolder();

        UpgradeResidueFiles.main(new String[] { root.getPath(), "0" });

        assertTrue(new File(root, "DBDir/1134000000_FS1_12_Lab.zip").isFile());
        assertFalse(new File(root, "EntPushDir/DBDirConv").exists());
    }

    private File scanFolder() throws Exception
    {
        File root = dir.getRoot();
        copyScan(new File(root, "DBDir/" + SCAN));
        copyScan(new File(root, "EntMergeDir/WS2_1004969068650_3.STR"));
        copyScan(new File(root, "EntPushDir/WS3_1004969068651_4.STR"));
        copyScan(new File(root, "DBDir/Temp/WS4_1004969068652_5.STR"));
        write(new File(root, "DBDir/1134000000_FS1_12_Lab.zip"));
        write(new File(root, "EntPushDir/1134000001_FS2_12_Lab.zip"));
        write(new File(root, "EntPushDir/notes.zip"));
        write(new File(root, "DBDir/Temp/ZEN5_Cascading.prp"));
        return root;
    }

    private void copyScan(File to) throws Exception
    {
        to.getParentFile().mkdirs();
        InputStream in = getClass().getResourceAsStream("/strconverter/" + SCAN);
        OutputStream out = new FileOutputStream(to);
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1)
            out.write(buf, 0, n);
        out.close();
        in.close();
    }

    private static void write(File f) throws Exception
    {
        f.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(f);
        out.write('x');
        out.close();
    }
}

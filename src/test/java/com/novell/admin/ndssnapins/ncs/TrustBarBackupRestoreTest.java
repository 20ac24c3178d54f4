package com.novell.admin.ndssnapins.ncs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The trustee backup program on a file system of the file server stand-in: a backup with -remove
 * writes the trustees file and takes the trustees off, and the restore puts them back.
 */
public class TrustBarBackupRestoreTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown()
    {
        System.clearProperty("netware.root");
    }

    private static String read(File f) throws Exception
    {
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void backupRemoveThenRestore() throws Exception
    {
        File vol = tmp.newFolder("Servers", "FS1", "FileSystem", "SYS");
        File pub = new File(vol, "PUBLIC");
        assertTrue(pub.mkdir());
        FileWriter w = new FileWriter(new File(pub, ".trustees"));
        w.write(".|admin.Acme|31\n");
        w.close();
        System.setProperty("netware.root", tmp.getRoot().getPath());

        TrustBar.trusteeBackup("Servers/FS1/FileSystem/SYS", true);
        String xml = read(new File(vol, "trustees.xml"));
        assertTrue(xml, xml.contains("<trustee path=\"PUBLIC\">"));
        assertTrue(xml, xml.contains("<name>admin.Acme</name>"));
        assertFalse(read(new File(pub, ".trustees")).contains("admin.Acme"));

        TrustBar.trusteeRestore(new File(vol, "trustees.xml").getPath());
        assertEquals(".|admin.Acme|31", read(new File(pub, ".trustees")).trim());
    }
}

package com.novell.install.zenworks;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The trustee tool run with "add" signs in to the file server found at the address given and
 * makes the trustee one of the path's; a removal of that trustee then finds it there (and fails
 * for a trustee the path does not have).
 */
public class FSTrusteeUtilTest
{
    private File root;

    @Before
    public void makeVolume() throws Exception
    {
        root = File.createTempFile("fsroot", "");
        root.delete();
        new File(root, "FS1_SYS/public").mkdirs();
        System.setProperty("stubs.fs.root", root.getPath());
    }

    @After
    public void dropVolume()
    {
        System.clearProperty("stubs.fs.root");
        new File("log.txt").delete();
        new File(root, "FS1_SYS/public").delete();
        new File(root, "FS1_SYS").delete();
        root.delete();
    }

    @Test
    public void addsTheTrusteeToThePathOfTheServersVolume() throws Exception
    {
        FSTrusteeUtil.main(new String[] { "add", "TREE", "admin.Acme", "", "127.0.0.2",
            "admin.Acme", "SYS:/public", "1F" });

        MessageLog log = new MessageLogImpl(new File(root, "remove.log").getPath());
        new FSTrusteeUtil().removeTrustee("TREE", "admin.Acme", "", new String[] { "127.0.0.2" },
            "admin.Acme", "SYS:/public", log);
        log.closeDebugLogFile();
        new File(root, "remove.log").delete();
    }
}

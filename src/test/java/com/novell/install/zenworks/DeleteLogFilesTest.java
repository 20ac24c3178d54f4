package com.novell.install.zenworks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.api.pub.InstallerProxy;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The installer action that removes the inventory log (invlog.txt) from $TEMPDIR$ and opens the
 * debug log at $DEBUG_LOG$; without a temp directory it does nothing.
 */
public class DeleteLogFilesTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void theInventoryLogIsDeletedAndTheDebugLogWritten() throws Exception
    {
        File invlog = dir.newFile("invlog.txt");
        File debug = new File(dir.getRoot(), "debug.log");
        InstallerProxy proxy = new InstallerProxy();
        proxy.setVariable("TEMPDIR", dir.getRoot().getPath());
        proxy.setVariable("DEBUG_LOG", debug.getPath());

        new DeleteLogFiles().install(proxy);

        assertFalse(invlog.exists());
        assertTrue(debug.exists());
    }

    @Test
    public void withoutATempDirectoryNothingIsDeleted() throws Exception
    {
        File invlog = dir.newFile("invlog.txt");
        InstallerProxy proxy = new InstallerProxy();
        proxy.setVariable("DEBUG_LOG", new File(dir.getRoot(), "debug.log").getPath());

        new DeleteLogFiles().install(proxy);

        assertTrue(invlog.exists());
        assertFalse(new File(dir.getRoot(), "debug.log").exists());
    }
}

package com.novell.application.zenworks.services.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The registration's Tools menu item 'Delete Workstation' on a scanned workstation writes the
 * inventory's DELETE file into the scan folder of the workstation's Workstation Inventory policy.
 */
public class DeleteComputerSystemRegistrationTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final DirObject policy = Directory.getDirectory().getObject("InvScan.Services.Acme");
    private final List<String> scanFolder = policy.getValues("zeninvScanFilePathCopy");

    @After
    public void restoreScanFolder()
    {
        policy.setValues("zeninvScanFilePathCopy", scanFolder);
    }

    @Test
    public void deleteWorkstationWritesTheDeleteFileIntoTheScanFolder() throws Exception
    {
        File scan = tmp.newFolder("scan");
        policy.setValues("zeninvScanFilePathCopy", Arrays.asList(scan.getPath()));

        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DeleteComputerSystemRegistration());
        ObjectEntry ws = shell.getNamespaceSnapin("NDS").getObjectEntry("INVWS1.Sales.Acme");
        shell.setTreeSelection(ws);
        JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(ws));
        JMenuItem item = null;
        for (int m = 0; m < bar.getMenuCount(); m++)
        {
            for (int i = 0; i < bar.getMenu(m).getItemCount(); i++)
            {
                if ("Delete Workstation".equals(bar.getMenu(m).getItem(i).getText()))
                {
                    item = bar.getMenu(m).getItem(i);
                }
            }
        }
        item.doClick();

        // the file is written by the worker thread, to the folder joined with a backslash
        File delete = new File(scan.getPath() + "\\INVWS1_001.STR");
        String text = "";
        for (int i = 0; i < 100 && !text.endsWith("[EOF]"); i++)
        {
            Thread.sleep(100);
            text = delete.exists() ? new String(Files.readAllBytes(delete.toPath()), "UTF-16BE") : "";
        }
        assertTrue(text.endsWith("[EOF]"));
        String[] lines = text.split("\r");
        assertArrayEquals(new String[] { "00741473", "[Identification],00000000", "INVWS1.Sales.Acme", "ACME_TREE", "1",
            "000C29AB12CD", "DELETE" },
            new String[] { lines[0], lines[3], lines[4], lines[5], lines[6], lines[7], lines[8] });
    }
}

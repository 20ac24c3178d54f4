package com.novell.application.servman.admin.ssp.classes.component.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataOutputStream;
import java.io.File;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * The registry page of a package component: looking at the stored values changes nothing, and a
 * save that cannot write the package says so.
 */
public class RegistryPageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void selectingStoredValuesLeavesThePageUnmodified() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String path = new File(tmp.getRoot(), "web.spk").getPath();
        SoftwarePackageFile spf = new SoftwarePackageFile(path);
        spf.CreateComponent("Web", "Web");
        DataOutputStream out = spf.GetOutputStream("Web", 6, "CMF", 0L);
        Entry.StampStream(out);
        new RegKeyEntry("HKEY_LOCAL_MACHINE\\Software\\Acme", 1).Write(out);
        RegValueEntry paths = new RegValueEntry(9, "HKEY_LOCAL_MACHINE\\Software\\Acme", "Paths", 1);
        paths.setData("sys:\\acme\nvol1:\\acme");
        paths.Write(out);
        RegValueEntry name = new RegValueEntry(2, "HKEY_LOCAL_MACHINE\\Software\\Acme", "Name", 1);
        name.setData("Acme");
        name.Write(out);
        spf.CloseOutputStream();
        spf.Commit();

        final RegistryPage page = new RegistryPage();
        final PropertyBook book = new PropertyBook();
        ObjectEntry component = new ObjectEntry("Web", null, new ObjectEntry(path, null));
        page.initSnapin(new InitSnapinInfo(null, null,
            new PageSnapinContext(new DefaultObjectEntryCollection(new ObjectEntry[] { component }), book, null)));
        final JTree[] tree = new JTree[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
                tree[0] = (JTree)SwingSearch.find((Container)page.getPage(), JTree.class);
                for (int row = 0; row < tree[0].getRowCount(); row++)
                    tree[0].expandRow(row);
            }
        });
        // HKEY_LOCAL_MACHINE, Software, Acme, then its values Paths and Name
        assertEquals(5, tree[0].getRowCount());
        for (int row = 3; row < 5; row++)
        {
            final int r = row;
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    tree[0].setSelectionRow(r);
                }
            });
            assertFalse(tree[0].getPathForRow(row).getLastPathComponent() + " selected", book.isModified());
        }
    }

    @Test
    public void aSaveThatCannotWriteThePackageFails() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File folder = tmp.newFolder("packages");
        String path = new File(folder, "web.spk").getPath();
        SoftwarePackageFile spf = new SoftwarePackageFile(path);
        spf.CreateComponent("Web", "Web");
        spf.Commit();

        final RegistryPage page = new RegistryPage();
        ObjectEntry component = new ObjectEntry("Web", null, new ObjectEntry(path, null));
        page.initSnapin(new InitSnapinInfo(null, null,
            new PageSnapinContext(new DefaultObjectEntryCollection(new ObjectEntry[] { component }), new PropertyBook(), null)));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
            }
        });
        // the package's folder is gone by the time the page is saved
        assertTrue(new File(path).delete() && folder.delete());
        assertFalse(page.saveData());
    }
}

package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The inventory service object page for a service on a Windows-type host (FS1 given the Version of
 * a Windows server, NT1's, which names no network OS) whose scan path is a share, \\FS1\ScanDir: the
 * page shows the share's local folder (the native DirectoryRights library's share table), and saving
 * a folder moves the share there.
 */
public class InventoryServiceObjectSharePageTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final File scanDirs = new File("/FS1");
    private boolean scanDirsThere = scanDirs.exists();
    private List<String> path;
    private List<String> version;

    @After
    public void tearDown() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        System.clearProperty("stubs.shares.file");
        if (path != null)
        {
            Directory.getDirectory().getObject("InvService.Services.Acme").setValues("zeninvScanFilePath", path);
        }
        if (version != null)
        {
            Directory.getDirectory().getObject("FS1.Acme").setValues("Version", version);
        }
        // on Linux the page makes its scan folders through //FS1/ScanDir, a folder of this machine
        if (!scanDirsThere)
        {
            delete(scanDirs);
        }
    }

    @Test
    public void savingTheScanFolderMovesTheShare() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File first = dir.newFolder("scan1");
        File second = dir.newFolder("scan2");
        File shares = new File(dir.getRoot(), "shares.properties");
        Properties table = new Properties();
        table.setProperty("FS1\\SCANDIR", first.getPath());
        FileOutputStream out = new FileOutputStream(shares);
        table.store(out, null);
        out.close();
        System.setProperty("stubs.shares.file", shares.getPath());

        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InventoryServiceObjectPolicyRegistration());
        final ObjectEntry service = shell.getAllNamespaceSnapins()[0].getObjectEntry("InvService.Services.Acme");
        DirObject object = ((NDSNamespace)service.getObjectType().getNamespace()).getDirectory().getObject("InvService.Services.Acme");
        path = object.getValues("zeninvScanFilePath");
        object.setValues("zeninvScanFilePath", Collections.singletonList("\\\\FS1\\ScanDir"));
        DirObject host = Directory.getDirectory().getObject("FS1.Acme");
        version = host.getValues("Version");
        host.setValues("Version", Directory.getDirectory().getObject("NT1.Acme").getValues("Version"));

        assertEquals("the page shows the share's folder", first.getPath(), open(shell, service).getText());

        final String folder = second.getPath();
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTextField field = scanPath(shell);
                field.setText(folder);
                field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_2, '2'));
                saved[0] = shell.getPropertyBook().save();
            }
        });
        assertTrue(saved[0]);
        Properties after = new Properties();
        FileInputStream in = new FileInputStream(shares);
        after.load(in);
        in.close();
        assertEquals("the share is made again on the new folder", folder, after.getProperty("FS1\\SCANDIR"));
        assertTrue("the scan folders are made through the share", new File(scanDirs, "ScanDir/DBDir").isDirectory());
        assertEquals("\\\\FS1\\ScanDir", object.getValues("zeninvScanFilePath").get(0));

        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        assertEquals("reopened, the page shows the new folder", folder, open(shell, service).getText());
    }

    private static JTextField open(final MainShell shell, final ObjectEntry service) throws Exception
    {
        final JTextField[] field = new JTextField[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(service);
                field[0] = scanPath(shell);
            }
        });
        assertNotNull(field[0]);
        return field[0];
    }

    private static JTextField scanPath(MainShell shell)
    {
        for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
        {
            PageSnapin p = (PageSnapin)pages.nextElement();
            if (p instanceof InventoryServiceObjectPolicySnapin)
            {
                return (JTextField)((JLabel)find((Container)p.getPage(), "Scan Directory Path")).getLabelFor();
            }
        }
        return null;
    }

    private static Component find(Container c, String name)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JLabel && name.equals(((JLabel)child).getText()))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, name);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    static void delete(File f)
    {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
        {
            delete(children[i]);
        }
        f.delete();
    }
}

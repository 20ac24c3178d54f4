package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The inventory service object page (InventoryServiceObjectPolicyRegistration) for a service hosted
 * on a network OS server: it shows the role page with the scan directory path stored on the object;
 * scans turned off and a full scan started are kept on the service and copied to the workstation
 * inventory policy that links back to it, as is a scan folder chosen with Browse in a volume's file
 * system.
 */
public class InventoryServiceObjectPageTest
{
    private static final MainShell shell = MainShell.getInstance();

    @BeforeClass
    public static void register()
    {
        shell.addRegistration(new InventoryServiceObjectPolicyRegistration());
    }

    @Test
    public void showsTheStoredScanDirectoryPath() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final ObjectEntry service = shell.getAllNamespaceSnapins()[0].getObjectEntry("InvService.Services.Acme");
        // The page edits the path itself only for a network OS host (a Windows host's share is looked up): the host
        // server FS1's Version names its OS as the server reports it.

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final String[] read = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(service);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof InventoryServiceObjectPolicySnapin)
                        {
                            page[0] = p;
                        }
                    }
                    JTextField path = (JTextField)((JLabel)find((Container)page[0].getPage(), "Scan Directory Path")).getLabelFor();
                    read[0] = path.getText();
                }
            });
            assertNotNull(page[0]);
            assertEquals("\\\\FS1\\SYS\\ZENWORKS\\SCANDIR", read[0]);
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    @Test
    public void okKeepsScansOffAndAFullScanOnTheServiceAndItsPolicy() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final ObjectEntry service = shell.getAllNamespaceSnapins()[0].getObjectEntry("InvService.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(service);
                ((JCheckBox)SwingSearch.find(frame[0], JCheckBox.class, "Start full scan")).doClick();
                ((JCheckBox)SwingSearch.find(frame[0], JCheckBox.class, "Enable scan of Machines")).doClick();
                saved[0] = shell.getPropertyBook().save();
                frame[0].dispose();
            }
        });
        assertTrue(saved[0]);
        Directory dir = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getDirectory();
        assertEquals(Arrays.asList("true"), dir.getObject("InvService.Services.Acme").getValues("zeninvDisableScans"));
        assertEquals(Arrays.asList("1"), dir.getObject("InvService.Services.Acme").getValues("zeninvFullScan"));
        assertEquals(Arrays.asList("true"), dir.getObject("WorkstationInventory.Services.Acme").getValues("zeninvDisableScansCopy"));
        assertEquals(Arrays.asList("1"), dir.getObject("WorkstationInventory.Services.Acme").getValues("zeninvFullScanCopy"));
        final boolean[] scans = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(service);
                scans[0] = ((JCheckBox)SwingSearch.find(frame[0], JCheckBox.class, "Enable scan of Machines")).isSelected();
                frame[0].dispose();
            }
        });
        assertFalse(scans[0]);
    }

    @Test
    public void aScanFolderChosenInAVolumeIsKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the service's scan folder and the folder to choose, in the file system of FS1's volume SYS
        Directory dir = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getDirectory();
        DirObject service = dir.getObject("InvService.Services.Acme");
        DirObject policy = dir.getObject("WorkstationInventory.Services.Acme");
        List stored = service.getValues("zeninvScanFilePath");
        List copied = policy.getValues("zeninvScanFilePathCopy");
        File root = Files.createTempDirectory("fs").toFile();
        new File(root, "FS1_SYS/ZENWORKS/SCANDIR").mkdirs();
        new File(root, "FS1_SYS/ZEN/SCAN").mkdirs();
        System.setProperty(FSNamespace.ROOT_PROPERTY, root.getPath());
        final JFrame[] frame = new JFrame[1];
        try
        {
            final ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("InvService.Services.Acme");
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(entry);
                }
            });
            // Browse opens the modal object selector: clicked later, as a user's click comes
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((AbstractButton)SwingSearch.find(frame[0], AbstractButton.class, "Browse")).doClick(0);
                }
            });
            final Dialog selector = SwingSearch.showingDialog("Select Object");
            assertNotNull(selector);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // into the volume's file system, into ZEN, and SCAN picked
                    JList list = (JList)SwingSearch.find(selector, JList.class);
                    doubleClick(list, "FS1_SYS");
                    doubleClick(list, "ZEN");
                    list.setSelectedIndex(indexOf(list, "SCAN"));
                    ((AbstractButton)SwingSearch.find(selector, AbstractButton.class, "OK")).doClick(0);
                }
            });
            final boolean[] saved = new boolean[1];
            final String[] shown = new String[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                    // a new book of the service
                    frame[0].dispose();
                    frame[0] = shell.open(entry);
                    shown[0] = ((JTextField)((JLabel)find(frame[0], "Scan Directory Path")).getLabelFor()).getText();
                }
            });
            assertTrue(saved[0]);
            assertEquals("\\\\FS1\\SYS\\ZEN\\SCAN", shown[0]);
            assertEquals(Arrays.asList("\\\\FS1\\SYS\\ZEN\\SCAN"), service.getValues("zeninvScanFilePath"));
            assertEquals(Arrays.asList("\\\\FS1\\SYS\\ZEN\\SCAN"), policy.getValues("zeninvScanFilePathCopy"));
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
            FSNamespace.removeTrustee("FS1_SYS.Services.Acme", "ZEN\\SCAN", "[Root]");
            service.setValues("zeninvScanFilePath", stored);
            policy.setValues("zeninvScanFilePathCopy", copied);
            System.clearProperty(FSNamespace.ROOT_PROPERTY);
            InventoryServiceObjectSharePageTest.delete(root);
            // the scan folders the page makes through the share path, on Linux a folder of that name in the working folder
            InventoryServiceObjectSharePageTest.delete(new File("\\\\FS1\\SYS\\ZEN\\SCAN"));
        }
    }

    private static int indexOf(JList list, String name)
    {
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
            if (name.equals(((ObjectEntry)list.getModel().getElementAt(i)).getName()))
            {
                return i;
            }
        }
        return -1;
    }

    private static void doubleClick(JList list, String name)
    {
        java.awt.Rectangle cell = list.getCellBounds(indexOf(list, name), indexOf(list, name));
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
            cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1));
    }

    /** The label showing the given text. */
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
}

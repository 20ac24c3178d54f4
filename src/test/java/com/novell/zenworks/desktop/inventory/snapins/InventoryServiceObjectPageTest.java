package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

import stubs.directory.Directory;

/**
 * The inventory service object page (InventoryServiceObjectPolicyRegistration) for a service hosted
 * on a network OS server: it shows the role page with the scan directory path stored on the object;
 * scans turned off and a full scan started are kept on the service and copied to the workstation
 * inventory policy that links back to it.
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
            assertEquals("SYS:/ZENWORKS/SCANDIR", read[0]);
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

package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;

/**
 * The inventory service object page (InventoryServiceObjectPolicyRegistration) for a service hosted
 * on a network OS server: it shows the role page with the scan directory path stored on the object.
 */
public class InventoryServiceObjectPageTest
{
    @Test
    public void showsTheStoredScanDirectoryPath() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InventoryServiceObjectPolicyRegistration());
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

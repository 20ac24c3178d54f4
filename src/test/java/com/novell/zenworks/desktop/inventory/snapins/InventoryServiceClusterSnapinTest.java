package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The Inventory Service cluster menu snap-in, loaded in the console host for a service object: its
 * menu item opens the configuration window filled from the directory (host server, the scanner
 * path of the inventory policy the service links back to, scan directory).
 */
public class InventoryServiceClusterSnapinTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void menuItemShowsTheServiceSettingsReadFromTheDirectory() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InventoryServiceClusterSnapin());
        ObjectEntry service = shell.getAllNamespaceSnapins()[0].getObjectEntry("InvService.Services.Acme");
        shell.open(service);

        JMenuItem item = find(shell.buildMenuBar(new DefaultObjectEntryCollection(new ObjectEntry[] {service})),
                "Configure Inventory for Cluster...");
        item.doClick();

        InventoryClusterConfiguration window = null;
        for (Frame frame : Frame.getFrames())
        {
            if (frame instanceof InventoryClusterConfiguration && frame.isShowing())
            {
                window = (InventoryClusterConfiguration) frame;
            }
        }
        List<String> texts = new ArrayList<String>();
        fields(window.getContentPane(), texts);
        assertTrue(texts.toString(), texts.contains("FS1.Acme"));
        assertTrue(texts.toString(), texts.contains("\\\\FS1\\SYS\\ZENWORKS\\SCANDIR"));
        // the policy's scanner path without its file name
        assertTrue(texts.toString(), texts.contains("/FS1/SYS/PUBLIC/ZENWORKS"));
        assertEquals(3, texts.size());
    }

    private static JMenuItem find(Container c, String text)
    {
        Component[] items = c instanceof javax.swing.JMenu ? ((javax.swing.JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : items)
        {
            if (child instanceof JMenuItem && !(child instanceof javax.swing.JMenu) && text.equals(((JMenuItem) child).getText()))
            {
                return (JMenuItem) child;
            }
            if (child instanceof Container)
            {
                JMenuItem inner = find((Container) child, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    private static void fields(Container c, List<String> texts)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField)
            {
                texts.add(((JTextField) child).getText());
            }
            else if (child instanceof Container)
            {
                fields((Container) child, texts);
            }
        }
    }
}

package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The workstation scan status menu (WorkstationScanStatus) in the console host: it registers for container types. */
public class ScanStatusMenuScopeTest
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
    public void scanStatusIsOfferedOnContainersNotOnWorkstations() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new WorkstationScanStatus());

        assertNotNull(itemFor(shell, "Sales.Acme"));
        assertNull(itemFor(shell, "WS1.Sales.Acme"));
    }

    @Test
    public void eachFoundWorkstationKeepsItsOwnEntry() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        NDSRead read = new NDSRead(shell);
        read.setResourceBundle(WorkstationScanInfoResourceLoader.getBundle());
        read.setNDSObjectsSelected(new DefaultObjectEntryEnumeration(shell.getAllNamespaceSnapins()[0].getObjectEntry("Sales.Acme")));
        read.getWSList(false);
        java.util.Vector found = read.getWorkstations();
        assertFalse(found.isEmpty());
        for (Object ws : found)
        {
            // the status records are read from this entry
            assertEquals(((Workstation) ws).getWS()[0][0], ((Workstation) ws).getOE().getFullName());
        }
    }

    private static JMenuItem itemFor(MainShell shell, String name) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        shell.open(entry);
        return find(shell.buildMenuBar(new DefaultObjectEntryCollection(entry)), "Workstations Scan Status...");
    }

    private static JMenuItem find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : items)
        {
            if (child instanceof JMenuItem && !(child instanceof JMenu) && text.equals(((JMenuItem) child).getText()))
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
}

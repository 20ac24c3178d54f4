package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static org.junit.Assert.assertNotNull;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * MapDescriptionSnapin puts its Map Description toolbar button on the complete inventory tree
 * view, which a container opens with (InventoryServerSearch); the button opens the Map Description
 * window over the servers the view found.
 */
public class MapDescriptionSnapinTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void completeViewGetsTheDescriptionButton() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        ServerInfo.initRoleMap();
        shell.addRegistration(new InventoryServerSearch());
        shell.addRegistration(new MapDescriptionSnapin());
        final ObjectEntry services = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry("Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(services);
            }
        });
        Container toolbar = (Container)((BorderLayout)frame[0].getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
        AbstractButton description = null;
        for (Component c : toolbar.getComponents())
        {
            if (c instanceof AbstractButton && "Map Description".equals(((AbstractButton)c).getToolTipText()))
            {
                description = (AbstractButton)c;
            }
        }
        assertNotNull(description);

        // The view builds its server list in the background; the window reads it when clicked.
        long end = System.currentTimeMillis() + 10000;
        while (MapDescriptionWindow.getServerList() == null && System.currentTimeMillis() < end)
        {
            Thread.sleep(100);
        }
        final AbstractButton click = description;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                click.doClick();
            }
        });
        MapDescriptionWindow window = null;
        for (Window w : Window.getWindows())
        {
            if (w instanceof MapDescriptionWindow && w.isVisible())
            {
                window = (MapDescriptionWindow)w;
            }
        }
        assertNotNull(window);
    }
}

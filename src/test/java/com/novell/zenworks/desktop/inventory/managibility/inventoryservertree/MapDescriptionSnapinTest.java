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
 * view, which a container opens with (InventoryServerSearch).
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
    }
}

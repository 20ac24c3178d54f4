package com.novell.zenworks.server.inventory.snapins;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The server inventory policy page (ServerInventoryPolicyRegistration) in the console host
 * stand-in: it shows the inventory service the policy names.
 */
public class ServerInventoryPolicyPageTest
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
    public void thePageShowsThePolicysInventoryService() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ServerInventoryPolicyRegistration());
        final ObjectEntry policy = ((NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name))
            .getObjectEntry("SrvInvPolicy.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
            }
        });
        assertTrue(shows(frame[0], "InvService.Services.Acme"));
    }

    private static boolean shows(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JTextField && text.equals(((JTextField)child).getText()))
            {
                return true;
            }
            if (child instanceof Container && shows((Container)child, text))
            {
                return true;
            }
        }
        return false;
    }
}

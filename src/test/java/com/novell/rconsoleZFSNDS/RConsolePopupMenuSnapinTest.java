package com.novell.rconsoleZFSNDS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.securerconsolej.RConsoleJApplication;

/**
 * RConsoleRegistration's popup on distributor objects in the console host stand-in: a distributor
 * on a network OS 5.6 server (RCDistributor) offers "Remote Management", which opens the remote
 * console on the server's IP address and the network OS 6 port; one without a network OS version gets
 * no item.
 */
public class RConsolePopupMenuSnapinTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static JMenuItem item(final String objectName) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RConsoleRegistration());
        final ObjectEntry entry = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry(objectName);
        final JMenuItem[] found = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
                for (int i = 0; i < popup.getComponentCount(); i++)
                {
                    if (popup.getComponent(i) instanceof JMenuItem
                        && "Remote Management".equals(((JMenuItem)popup.getComponent(i)).getText()))
                    {
                        found[0] = (JMenuItem)popup.getComponent(i);
                    }
                }
            }
        });
        return found[0];
    }

    @Test
    public void remoteManagementOpensTheConsoleOnTheServerAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final JMenuItem item = item("RCDistributor.Services.Acme");
        assertNotNull(item);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        RConsoleJApplication console = null;
        for (int tries = 0; tries < 100 && console == null; tries++)
        {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
            {
                if (windows[i] instanceof RConsoleJApplication && windows[i].isShowing())
                {
                    console = (RConsoleJApplication)windows[i];
                }
            }
            Thread.sleep(100);
        }
        assertNotNull(console);
        assertEquals("127.0.0.1", firstServer(console));
    }

    private static String firstServer(final RConsoleJApplication console) throws Exception
    {
        final String[] server = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                server[0] = String.valueOf(findCombo(console).getItemAt(0));
            }
        });
        return server[0];
    }

    private static javax.swing.JComboBox findCombo(java.awt.Container container)
    {
        for (int i = 0; i < container.getComponentCount(); i++)
        {
            if (container.getComponent(i) instanceof javax.swing.JComboBox)
            {
                return (javax.swing.JComboBox)container.getComponent(i);
            }
            if (container.getComponent(i) instanceof java.awt.Container)
            {
                javax.swing.JComboBox found = findCombo((java.awt.Container)container.getComponent(i));
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void noItemWithoutANetWareVersion() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertNull(item("zentedDistributor2.Services.Acme"));
    }
}

package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The mail system's registration in the console host stand-in. */
public class GWRegistrarTest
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
    public void aDomainGetsTheSystemOperationsAndNewMenus() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        // the folder where the mail system's UNC paths are mounted, which the snap-in asks for on
        // Linux when the console knows none
        shell.setObject("GW.Linux.Mnt.Dir", System.getProperty("java.io.tmpdir"));
        shell.addRegistration(new GWRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry domain = ns.getObjectEntry("GroupWiseDomain.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(domain);
            }
        });
        JMenu tools = menu(frame[0], "Tools");
        assertNotNull(tools);
        JMenu sysOps = (JMenu)tools.getMenuComponent(0);
        assertEquals("DomainSelectMenu", ((JMenuItem)sysOps.getMenuComponent(0)).getText());
        JMenu newMenu = (JMenu)menu(frame[0], "File").getMenuComponent(0);
        assertEquals(2, newMenu.getMenuComponentCount());
    }

    @Test
    public void anUnsupportedPlatformRegistersNothing()
    {
        String os = System.getProperty("os.name");
        System.setProperty("os.name", "SunOS");
        try
        {
            assertEquals(0, new GWRegistrar().getRegistration().length);
        }
        finally
        {
            System.setProperty("os.name", os);
        }
    }

    private static JMenu menu(JFrame frame, String text)
    {
        for (Component c : frame.getJMenuBar().getComponents())
        {
            if (c instanceof JMenu && text.equals(((JMenu)c).getText()))
            {
                return (JMenu)c;
            }
        }
        return null;
    }
}

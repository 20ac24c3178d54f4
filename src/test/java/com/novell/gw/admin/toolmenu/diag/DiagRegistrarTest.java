package com.novell.gw.admin.toolmenu.diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import com.novell.gw.admin.config.GWRegistrar;

/** The mail diagnostics menu's registration in the console host stand-in. */
public class DiagRegistrarTest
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
    public void aDomainGetsTheDiagnosticsMenu() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        // the folder where the mail system's UNC paths are mounted, which the snap-in asks for on
        // Linux when the console knows none
        shell.setObject("GW.Linux.Mnt.Dir", System.getProperty("java.io.tmpdir"));
        // with the mail service snap-in, which connects the domain store, as the console has it
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new DiagRegistrar());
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
        JMenu diag = null;
        for (Component c : frame[0].getJMenuBar().getComponents())
        {
            if (c instanceof JMenu && "Tools".equals(((JMenu)c).getText()))
            {
                for (Component m : ((JMenu)c).getMenuComponents())
                {
                    if (m instanceof JMenu && "GroupWiseDiagnostics".equals(((JMenu)m).getText()))
                    {
                        diag = (JMenu)m;
                    }
                }
            }
        }
        assertNotNull(diag);
        assertEquals(3, diag.getMenuComponentCount());
        // the directory object carries no mail system ID, so it has no mail information
        assertTrue(((JMenuItem)diag.getMenuComponent(0)).isEnabled());
        assertFalse(((JMenuItem)diag.getMenuComponent(2)).isEnabled());
    }
}

package com.novell.application.zenworks.admin.ndssnapins.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu.AgentPusher;

/** The agent pusher menu item, loaded in the console host stand-in, starts the agent distributor. */
public class AgentPusherRegistratorTest
{
    @Test
    public void installAgentsReportsAMissingDistributor() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new AgentPusherRegistrator());
        final ObjectEntry acme = shell.getAllNamespaceSnapins()[0].getObjectEntry("Acme");

        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(acme));
                item[0] = find(bar.getMenu(0), "ZENworks Utilities", "Install Agents");
            }
        });
        assertNotNull("Tools > ZENworks Utilities > Install Agents", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });

        // no agent distributor program on this machine: the snap-in says so
        JDialog shown = null;
        for (int i = 0; i < 100 && shown == null; i++)
        {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
            {
                if (window instanceof JDialog && window.isShowing()
                    && ((JDialog)window).getContentPane().getComponent(0) instanceof JOptionPane)
                {
                    shown = (JDialog)window;
                }
            }
        }
        assertNotNull("an error message is shown", shown);
        JOptionPane pane = (JOptionPane)shown.getContentPane().getComponent(0);
        final JDialog dialog = shown;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dialog.dispose();
            }
        });
        assertEquals(AgentPusher.getString("RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION"), dialog.getTitle());
        assertEquals(AgentPusher.getString("RES_ERROR_LAUNCHING_AGENTPUSHER"), pane.getMessage());
    }

    private static JMenuItem find(JMenu menu, String submenu, String text)
    {
        for (Component c : menu.getMenuComponents())
        {
            if (c instanceof JMenu && submenu.equals(((JMenu)c).getText()))
            {
                for (Component i : ((JMenu)c).getMenuComponents())
                {
                    if (i instanceof JMenuItem && text.equals(((JMenuItem)i).getText()))
                    {
                        return (JMenuItem)i;
                    }
                }
            }
        }
        return null;
    }
}

package com.novell.zenworks.desktop.snapins.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;

/**
 * The map namespace's inventory items of the Tools menu for custom views and data export.
 * The host stand-in loads no map namespace, so each registration's menu snap-in is built and
 * initialized as the host does for that namespace; with no database chosen for the console (no
 * DBConfig.stc in its folder) a click asks for one instead of opening the wizard.
 */
public class AtlasSnapinsTest
{
    private final String appDir = System.getProperty("consoleone.app.dir");

    @Before
    public void console() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        System.setProperty("consoleone.app.dir", Files.createTempDirectory("console").toString());
        MainShell shell = MainShell.getInstance();
        shell.open(shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme"));
    }

    @After
    public void close()
    {
        if (appDir == null)
        {
            System.clearProperty("consoleone.app.dir");
        }
        else
        {
            System.setProperty("consoleone.app.dir", appDir);
        }
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void dataExportAsksForTheDatabase() throws Exception
    {
        assertEquals("Unable to launch Data Export.Configure the database (Click Tools > ZENworks Inventory > Configure DB).",
            click(new DataExportAtlasSnapin(), "Data Export...", "Data Export"));
    }

    @Test
    public void customViewsAskForTheDatabase() throws Exception
    {
        assertEquals("Unable to launch the CustomViews Snapin.Configure the database (Click Tools > ZENworks Inventory > Configure DB).",
            click(new CustomViewAtlasSnapin(), "Custom Views...", "Custom Views"));
    }

    /** Registers the snap-in for the map namespace's menu, initializes it, clicks its item and returns the message shown. */
    private static Object click(Registration registration, String text, String title) throws Exception
    {
        NamespaceScope scope = (NamespaceScope)registration.getRegistration()[0].getScope();
        assertTrue(scope.getSnapinType() == Shell.SNAPIN_MENU);
        assertEquals("Namespace:Atlas", scope.getScopeKey());
        MenuSnapin snapin = (MenuSnapin)registration;
        assertTrue(snapin.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU)));
        assertEquals("Tools%ZENworks Inventory", snapin.getMenuLocation());
        final JMenuItem item = snapin.getMenuItems()[0];
        assertEquals(text, item.getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item.doClick();
            }
        });
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing() && ((JDialog)w).getContentPane().getComponent(0) instanceof JOptionPane)
                {
                    JOptionPane pane = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
                    assertEquals(title, ((JDialog)w).getTitle());
                    w.dispose();
                    return pane.getMessage();
                }
            }
        }
        assertNotNull("no message", null);
        return null;
    }
}

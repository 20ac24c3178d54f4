package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The custom views' Tools menu registration in the console host stand-in: it needs the
 * inventory database, which the console's configuration does not name yet.
 */
public class CustomViewSnapinTest
{
    @Before
    public void display()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    /** No database is configured for the console: the user is sent to Configure DB. */
    @Test
    public void theToolsMenuItemAsksForTheDatabaseConfiguration() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new CustomViewSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        final JMenuItem item = DataExportSnapinTest.find(frame[0].getJMenuBar().getComponents(), "Custom Views...");
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = DataExportSnapinTest.dialogText();
        assertTrue(said, said.contains("Unable to launch the CustomViews Snapin.Configure the database"));
    }
}

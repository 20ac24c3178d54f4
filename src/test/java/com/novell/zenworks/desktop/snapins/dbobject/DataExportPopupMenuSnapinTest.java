package com.novell.zenworks.desktop.snapins.dbobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.quickreport.snapins.QuickReportSnapinTest;

/** The database object's data export popup (dbobject registration): it reads the install type, then checks the licence. */
public class DataExportPopupMenuSnapinTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final String userDir = System.getProperty("user.dir");

    /** The console's folder holds the install type (both products). */
    @Before
    public void consoleFolder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        QuickReportSnapinTest.forgetTheCheck();
        FileWriter w = new FileWriter(new File(dir.getRoot(), "query.properties"));
        w.write("insver=both\n");
        w.close();
        System.setProperty("user.dir", dir.getRoot().getPath());
    }

    @After
    public void close()
    {
        System.setProperty("user.dir", userDir);
        QuickReportSnapinTest.forgetTheCheck();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void thePopupItemStopsAtTheLicenceCheck() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DataExportPopupMenuSnapin());
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        // this snap-in's item (the host's shell may hold the other data export popup too)
        JMenuItem found = null;
        for (Component c : popup.getComponents())
        {
            if (c instanceof JMenuItem && "Data Export...".equals(((JMenuItem)c).getText()))
            {
                for (ActionListener l : ((JMenuItem)c).getActionListeners())
                {
                    if (l instanceof DataExportPopupMenuSnapin)
                    {
                        found = (JMenuItem)c;
                    }
                }
            }
        }
        final JMenuItem item = found;
        assertNotNull(item);
        // no licensing schema in the tree: the check refuses and no wizard opens
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = QuickReportSnapinTest.closeRefusals();
        assertTrue(said, said.contains("This is not a valid licensed or evaluation version."));
        assertEquals(0, QuickReportSnapinTest.showing());
    }
}

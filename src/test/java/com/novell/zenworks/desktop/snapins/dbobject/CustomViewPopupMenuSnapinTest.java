package com.novell.zenworks.desktop.snapins.dbobject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.snapins.DataExportSnapinTest;

/**
 * The database object's custom views popup (dbobject.CustomViewPopupMenuSnapin): it reads the
 * object's JDBC attributes, which the directory data's database object does not hold.
 */
public class CustomViewPopupMenuSnapinTest
{
    @After
    public void close()
    {
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
        }
    }

    @Test
    public void thePopupItemNeedsTheDatabaseObjectsConnection() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new CustomViewPopupMenuSnapin());
        ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(db));
        final JMenuItem item = DataExportSnapinTest.find(popup.getComponents(), "Custom Views...");
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = DataExportSnapinTest.dialogText();
        assertTrue(said, said.contains("Unable to launch the CustomViews Snapin as connection cannot be established to the Database."));
    }
}

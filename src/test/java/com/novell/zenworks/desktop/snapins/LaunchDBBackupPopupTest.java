package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The database backup item (LaunchDBBackup) in the console host: its popup item is for inventory database objects. */
public class LaunchDBBackupPopupTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    @Test
    public void backupIsOnThePopupOfDatabaseObjectsOnly() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new LaunchDBBackup());

        assertTrue(popupHas(shell, "zendbDatabase.Services.Acme", "Database Backup..."));
        assertFalse(popupHas(shell, "admin.Acme", "Database Backup..."));
    }

    private static boolean popupHas(MainShell shell, String name, String text) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        shell.open(entry);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        for (Component c : popup.getComponents())
        {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
            {
                return true;
            }
        }
        return false;
    }
}

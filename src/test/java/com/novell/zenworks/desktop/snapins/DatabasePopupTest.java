package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/** The inventory database popup (InvApplRegistrator): "Configure DB" is offered on database objects only. */
public class DatabasePopupTest
{
    @Test
    public void configureDbIsOfferedOnDatabaseObjects() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvApplRegistrator());

        assertTrue(offered(shell, "zendbDatabase.Services.Acme"));
        assertFalse(offered(shell, "WS1.Sales.Acme"));
    }

    private static boolean offered(MainShell shell, String name) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        for (Component item : popup == null ? new Component[0] : popup.getComponents())
        {
            if (item instanceof JMenuItem && "Configure DB".equals(((JMenuItem)item).getText()))
            {
                return true;
            }
        }
        return false;
    }
}

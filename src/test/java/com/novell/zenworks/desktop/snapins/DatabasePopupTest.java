package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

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

    /**
     * Configure DB on the shipped database object configures its database: the URL built from the
     * object's JDBC values and its host server's address, which takes the connection.
     */
    @Test(timeout = 60000)
    public void configureDbTakesTheObjectsDatabase() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new InvApplRegistrator());
        final JMenuItem item = item(shell, "zendbDatabase.Services.Acme");
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });

        String said = DataExportSnapinTest.dialogText();
        assertTrue(said, said.contains("ZENworks Database Configured."));
        DBConfigurator config = DBConfigurator.getDBConfigurator();
        assertEquals("jdbc:sybase:Tds:127.0.0.1:5432?ServiceName=mgmtdb&JCONNECT_VERSION=4", config.getURL());
        Class.forName(config.getDriver());
        java.sql.DriverManager.getConnection(config.getURL(), config.getUser(), config.getPassword()).close();
    }

    private static boolean offered(MainShell shell, String name) throws Exception
    {
        return item(shell, name) != null;
    }

    private static JMenuItem item(MainShell shell, String name) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        return DataExportSnapinTest.find(popup == null ? new Component[0] : popup.getComponents(), "Configure DB");
    }
}

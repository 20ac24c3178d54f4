package com.novell.RemoteManagement.Auditing.Registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The audit database page (RMDBConfgRegd) of a database object: the object holds no JDBC
 * attributes, so the page says it cannot connect to the database.
 */
public class RMDBConfgRegdTest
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
    public void thePageCannotConnectWithoutTheObjectsJdbcAttributes() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RMDBConfgRegd());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        SwingUtilities.invokeLater(new Runnable() { public void run() { shell.open(db); } });
        Dialog message = SwingSearch.showingDialog("RM Audit");
        assertNotNull("no message", message);
        String said = ((JTextComponent)SwingSearch.find(message, JTextComponent.class)).getText();
        assertTrue(said, said.startsWith("1701: Unable to connect to the database."));
    }
}

package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.InstalledEvaluation;

/**
 * The data export's Tools menu and popup registrations in the console host stand-in: with the
 * desktop product installed (query.properties) and the evaluation the installer leaves, each passes
 * the licence check and then needs the inventory database, which the tree does not describe yet.
 */
public class DataExportSnapinTest
{
    private final String appDir = System.getProperty("consoleone.app.dir");

    private Thread evaluation;

    @Before
    public void display() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        InstalledEvaluation.forget();
        String dir = java.nio.file.Files.createTempDirectory("console").toString();
        System.setProperty("consoleone.app.dir", dir);
        // the validator reads <console folder>\bin\query.properties, one file name on this system
        java.nio.file.Files.write(new java.io.File(dir + "\\bin\\query.properties").toPath(), "INSVER=zfd\n".getBytes());
        evaluation = InstalledEvaluation.install(MainShell.getInstance().getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme"));
    }

    @After
    public void close()
    {
        evaluation.interrupt();
        InstalledEvaluation.forget();
        if (appDir == null)
        {
            System.clearProperty("consoleone.app.dir");
        }
        else
        {
            System.setProperty("consoleone.app.dir", appDir);
        }
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
        }
    }

    /** No database object is configured for the console (no sticky configuration): the user is sent to Configure DB. */
    @Test
    public void theToolsMenuItemAsksForTheDatabaseConfiguration() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DataExportSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        final JMenuItem item = find(frame[0].getJMenuBar().getComponents(), "Data Export...");
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = dialogText();
        assertTrue(said, said.contains("Configure the database (Click Tools > ZENworks Inventory > Configure DB)."));
    }

    /** The popup reads the selected database object, which holds no JDBC driver, user or port. */
    @Test
    public void thePopupItemNeedsTheDatabaseObjectsConnection() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DataExportPopupMenuSnapin());
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        final JMenuItem item = find(popup.getComponents(), "Data Export...");
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = dialogText();
        assertTrue(said, said.contains("connection cannot be established to the Database"));
    }

    /** The text of the first dialog that shows within ten seconds (then closed, as the user would). */
    public static String dialogText() throws Exception
    {
        for (int i = 0; i < 100; i++)
        {
            Thread.sleep(100);
            for (final Window w : Window.getWindows())
            {
                if (w instanceof Dialog && !(w instanceof com.novell.zenworks.licensing.EvaluationVersionDlg) && w.isShowing())
                {
                    String said = text(w);
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
                    return said;
                }
            }
        }
        return "";
    }

    static String text(Container c)
    {
        StringBuffer sb = new StringBuffer();
        for (Component k : c.getComponents())
        {
            if (k instanceof JOptionPane)
            {
                sb.append(((JOptionPane)k).getMessage()).append('\n');
            }
            if (k instanceof JLabel)
            {
                sb.append(((JLabel)k).getText()).append('\n');
            }
            if (k instanceof Container)
            {
                sb.append(text((Container)k));
            }
        }
        return sb.toString();
    }

    public static JMenuItem find(Component[] items, String text)
    {
        for (Component m : items)
        {
            if (m instanceof JMenu)
            {
                JMenuItem found = find(((JMenu)m).getMenuComponents(), text);
                if (found != null)
                {
                    return found;
                }
            }
            else if (m instanceof JMenuItem && text.equals(((JMenuItem)m).getText()))
            {
                return (JMenuItem)m;
            }
        }
        return null;
    }
}

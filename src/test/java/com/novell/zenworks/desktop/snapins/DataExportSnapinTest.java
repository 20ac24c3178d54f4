package com.novell.zenworks.desktop.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;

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

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.zenworks.desktop.quickreport.snapins.QuickReportSnapinTest;

/**
 * The data export's Tools menu and popup registrations in the console host stand-in, with the
 * desktop product installed (query.properties). Each asks the licence check first, which refuses
 * here (no licence in the tree): the Tools item stops there; the popup's test begins behind it,
 * with what the popup does once the check has answered: it needs the database object's
 * connection, which the tree does not describe.
 */
public class DataExportSnapinTest
{
    private final String appDir = System.getProperty("consoleone.app.dir");

    @Before
    public void display() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        QuickReportSnapinTest.forgetTheCheck();
        String dir = java.nio.file.Files.createTempDirectory("console").toString();
        System.setProperty("consoleone.app.dir", dir);
        // the validator reads <console folder>\bin\query.properties, one file name on this system
        java.nio.file.Files.write(new File(dir + "\\bin\\query.properties").toPath(), "INSVER=zfd\n".getBytes());
    }

    @After
    public void close()
    {
        QuickReportSnapinTest.forgetTheCheck();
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

    /** No licence in the tree: the check refuses, telling the user so, and the data export does not start. */
    @Test
    public void theToolsMenuItemStopsAtTheLicenceCheck() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DataExportSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        final JMenuItem item = find(frame[0].getJMenuBar().getComponents(), "Data Export...");
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = QuickReportSnapinTest.closeRefusals();
        assertTrue(said, said.contains("This is not a valid licensed or evaluation version."));
        assertEquals("the host window alone", 1, QuickReportSnapinTest.showing());
    }

    /**
     * The popup reads the selected database object's JDBC values (URL built with its host server's
     * address) and the database they name takes the connection.
     */
    @Test
    public void thePopupItemReadsTheDatabaseObjectsConnection() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DataExportPopupMenuSnapin());
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        assertNotNull(find(popup.getComponents(), "Data Export..."));
        // the item's snap-in as the host starts it for the object, and what its item does once the
        // check has answered (readDBObjectAttrsAndLanuchDBExport with the object's details)
        DataExportPopupMenuSnapin snapin = new DataExportPopupMenuSnapin();
        assertTrue(snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_POPUP_MENU,
            new PopupMenuSnapinContext(new DefaultObjectEntryCollection(entry)))));
        NDSNamespace ns = (NDSNamespace)entry.getNamespace();
        Method read = DataExportPopupMenuSnapin.class.getDeclaredMethod("readDBObjectAttrsAndLanuchDBExport",
            NDSNamespace.class, NSObject.class);
        read.setAccessible(true);
        // the tree the click takes from the object before the check
        java.lang.reflect.Field tree = DataExportPopupMenuSnapin.class.getDeclaredField("zenTreeName");
        tree.setAccessible(true);
        tree.set(snapin, entry.getRoot().getName());
        assertEquals(Boolean.TRUE, read.invoke(snapin, ns, ns.getDetails(entry)));
        String url = (String)field(snapin, "dbURL");
        assertEquals("jdbc:sybase:Tds:127.0.0.1:5432?ServiceName=mgmtdb&JCONNECT_VERSION=4", url);
        Class.forName((String)field(snapin, "dbDriver"));
        java.sql.DriverManager.getConnection(url, (String)field(snapin, "dbUser"), (String)field(snapin, "dbPassword")).close();
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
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

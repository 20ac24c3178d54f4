package com.novell.zenworks.desktop.quickreport.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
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
import com.novell.zenworks.licensing.EvaluationVersionDlg;

/**
 * The quick report's registrations in the console host stand-in: the Tools menu item and the
 * database object's popup item; a click reads the install type from query.properties in the
 * console's folder and then checks the licence.
 */
public class QuickReportSnapinTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final String userDir = System.getProperty("user.dir");

    /** The check keeps what it read in licenses7.read in the temporary folder: no test finds or leaves one. */
    public static void forgetTheCheck()
    {
        new File(System.getProperty("java.io.tmpdir"), "licenses7.read").delete();
    }

    @Before
    public void consoleFolder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        forgetTheCheck();
        FileWriter w = new FileWriter(new File(dir.getRoot(), "query.properties"));
        w.write("insver=both\n");
        w.close();
        System.setProperty("user.dir", dir.getRoot().getPath());
    }

    @After
    public void close()
    {
        System.setProperty("user.dir", userDir);
        forgetTheCheck();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theToolsMenuItemStopsAtTheLicenceCheck() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new QuickReportSnapin());
        final ObjectEntry db = shell.getAllNamespaceSnapins()[0].getObjectEntry("zendbDatabase.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame[0] = shell.open(db); } });
        final JMenuItem item = item(frame[0], "Quick Report...");
        assertNotNull(item);
        assertEquals(0, QuickReportInstall.getInstallTypeNumeric());

        // no licensing schema in the tree: the check refuses (for desktops, then for servers),
        // telling the user so, and no wizard opens
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        String said = closeRefusals();
        assertTrue(said, said.contains("This is not a valid licensed or evaluation version."));
        assertEquals(1, showing());
    }

    @Test
    public void databaseObjectsGetThePopupItem() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new QuickReportPopupMenuSnapin());
        assertTrue(offered(shell, "zendbDatabase.Services.Acme"));
        assertFalse(offered(shell, "WS1.Sales.Acme"));
    }

    /** Closes the licence check's dialogs as the user would, until none comes for a while; returns their text. */
    public static String closeRefusals() throws Exception
    {
        StringBuffer said = new StringBuffer();
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 2000)
        {
            Thread.sleep(100);
            for (final Window w : Window.getWindows())
            {
                if (w instanceof EvaluationVersionDlg && w.isShowing())
                {
                    said.append(text(w));
                    SwingUtilities.invokeAndWait(new Runnable() { public void run() { w.dispose(); } });
                    quiet = System.currentTimeMillis();
                }
            }
        }
        return said.toString();
    }

    static String text(Container c)
    {
        StringBuffer sb = new StringBuffer();
        for (Component k : c.getComponents())
        {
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

    public static int showing()
    {
        int n = 0;
        for (Window w : Window.getWindows())
        {
            if (w.isShowing())
            {
                n++;
            }
        }
        return n;
    }

    private static boolean offered(MainShell shell, String name) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(entry));
        for (Component item : popup == null ? new Component[0] : popup.getComponents())
        {
            if (item instanceof JMenuItem && "Quick Report...".equals(((JMenuItem)item).getText()))
            {
                return true;
            }
        }
        return false;
    }

    static JMenuItem item(JFrame frame, String text)
    {
        for (Component c : frame.getJMenuBar().getComponents())
        {
            JMenuItem found = c instanceof JMenu ? find((JMenu)c, text) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    private static JMenuItem find(JMenu menu, String text)
    {
        for (Component m : menu.getMenuComponents())
        {
            if (m instanceof JMenu)
            {
                JMenuItem found = find((JMenu)m, text);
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

package com.novell.zenworks.desktop.dbconfigurator.snapins;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;
import com.novell.SwingSearch;

/**
 * The inventory database menu (DBConfiguratorMenu) in the console host: offered on containers only;
 * it opens the configurator dialog with its database object chooser.
 */
public class DBConfiguratorMenuTest
{
    @After
    public void closeWindows()
    {
        for (final Window w : Window.getWindows())
        {
            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
        }
    }

    @Test
    public void configureDatabaseIsOfferedForContainersOnly() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DBConfiguratorMenu());

        assertNull(itemFor(shell, "zendbDatabase.Services.Acme"));
        assertNotNull(itemFor(shell, "Services.Acme"));
    }

    @Test
    public void theItemOpensTheConfiguratorDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new DBConfiguratorMenu());
        final JMenuItem item = itemFor(shell, "Services.Acme");
        SwingUtilities.invokeLater(new Runnable() { public void run() { item.doClick(); } });
        DBConfiguratorDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof DBConfiguratorDialog && w.isShowing())
                    dialog = (DBConfiguratorDialog) w;
        }
        assertNotNull("no dialog", dialog);
        assertNotNull(SwingSearch.find(dialog.getContentPane(), javax.swing.JComboBox.class));
        assertNotNull(SwingSearch.find(dialog.getContentPane(), javax.swing.AbstractButton.class, "Browse"));
    }

    private static JMenuItem itemFor(MainShell shell, String name) throws Exception
    {
        ObjectEntry entry = shell.getAllNamespaceSnapins()[0].getObjectEntry(name);
        shell.open(entry);
        return find(shell.buildMenuBar(new DefaultObjectEntryCollection(entry)), "Configure DB...");
    }

    private static JMenuItem find(Container c, String text)
    {
        Component[] items = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : items)
        {
            if (child instanceof JMenuItem && !(child instanceof JMenu) && text.equals(((JMenuItem) child).getText()))
            {
                return (JMenuItem) child;
            }
            if (child instanceof Container)
            {
                JMenuItem inner = find((Container) child, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}

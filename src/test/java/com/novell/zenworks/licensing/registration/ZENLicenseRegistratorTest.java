package com.novell.zenworks.licensing.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.ViewLicenseDlg;

/**
 * The licensing menu snap-in, loaded in the console host stand-in, shows the licences stored on the
 * tree's licence object: the stand-in tree holds none (its licensing schema is not extended).
 */
public class ZENLicenseRegistratorTest
{
    @Test
    public void menuItemShowsThatTheTreeHoldsNoLicence() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ZENLicenseRegistrator());
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        final ObjectEntry acme = namespaces[0].getObjectEntry("Acme");

        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(acme));
                assertEquals("Tools", bar.getMenu(0).getText());
                // other registrations of the shared shell may add their items for containers too
                for (int i = 0; i < bar.getMenu(0).getItemCount(); i++)
                {
                    if ("ZENworks Licensing".equals(bar.getMenu(0).getItem(i).getText()))
                    {
                        item[0] = bar.getMenu(0).getItem(i);
                    }
                }
            }
        });
        assertEquals("ZENworks Licensing", item[0].getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });

        ViewLicenseDlg dlg = null;
        for (int i = 0; i < 100 && dlg == null; i++)
        {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
            {
                if (window instanceof ViewLicenseDlg && window.isShowing())
                {
                    dlg = (ViewLicenseDlg)window;
                }
            }
        }
        assertNotNull("the menu item shows the license dialog", dlg);
        JTable table = (JTable)find(dlg, JTable.class);
        int rows = table.getRowCount();
        final JButton close = findButton(dlg, "Close");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                close.doClick();
            }
        });
        assertEquals(false, dlg.isShowing());
        assertEquals(0, rows);
    }

    private static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static JButton findButton(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof JButton && text.equals(((JButton)child).getText()))
            {
                return (JButton)child;
            }
            if (child instanceof Container)
            {
                JButton found = findButton((Container)child, text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}

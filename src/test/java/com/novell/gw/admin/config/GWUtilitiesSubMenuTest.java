package com.novell.gw.admin.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * The mail utilities menu (Tools > utilities) of a mail domain in the console host stand-in: its
 * e-mail address lookup finds the object that owns an Internet address in the domain store.
 */
public class GWUtilitiesSubMenuTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void emailLookupFindsTheOwnerOfAnAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("Sales.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(entry);
            }
        });
        JMenu sysOps = null;
        for (int i = 0; i < frame[0].getJMenuBar().getMenuCount(); i++)
        {
            JMenu m = frame[0].getJMenuBar().getMenu(i);
            for (int j = 0; m != null && j < m.getMenuComponentCount(); j++)
            {
                Component c = m.getMenuComponent(j);
                if (c instanceof JMenu && "GWUtils".equals(((JMenu)c).getText()))
                {
                    sysOps = (JMenu)c;
                }
            }
        }
        assertNotNull(sysOps);
        final JMenuItem[] item = new JMenuItem[1];
        for (int j = 0; j < sysOps.getMenuComponentCount(); j++)
        {
            Component c = sysOps.getMenuComponent(j);
            if (c instanceof JMenuItem && "emailLookupMenu".equals(((JMenuItem)c).getText()))
            {
                item[0] = (JMenuItem)c;
            }
        }
        assertNotNull(item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        JDialog dlg = null;
        for (int i = 0; i < 100 && dlg == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof EmailLookupDlg && w.isShowing())
                {
                    dlg = (JDialog)w;
                }
            }
        }
        assertNotNull(dlg);
        final JTextField field = find(dlg, JTextField.class);
        final JDialog lookup = dlg;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                field.setText("john.smith@sales.example");
                find(lookup, AbstractButton.class, "SearchKey").doClick();
            }
        });
        JTable table = find(dlg, JTable.class);
        assertEquals(1, table.getRowCount());
        assertEquals("jsmith", table.getValueAt(0, 2));
        assertEquals("PO1", table.getValueAt(0, 1));
    }

    private static AbstractButton find(Container c, Class<AbstractButton> type, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
            {
                return (AbstractButton)child;
            }
            if (child instanceof Container)
            {
                AbstractButton b = find((Container)child, type, text);
                if (b != null)
                {
                    return b;
                }
            }
        }
        return null;
    }

    private static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return type.cast(child);
            }
            if (child instanceof Container)
            {
                T t = find((Container)child, type);
                if (t != null)
                {
                    return t;
                }
            }
        }
        return null;
    }
}

package com.novell.zenworks.licensing.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.licensing.ViewLicenseDlg;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/** The licensing menu snap-in, loaded in the console host stand-in, shows the tree's licenses. */
public class ZENLicenseRegistratorTest
{
    /** The licence check keeps what it read in licenses7.read in the temporary directory: no later test may find this evaluation there. */
    @org.junit.AfterClass
    public static void forgetTheEvaluation()
    {
        com.novell.zenworks.licensing.InstalledEvaluation.forget();
    }

    @Test
    public void menuItemShowsTheStoredEvaluation() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ZENLicenseRegistrator());
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        final ObjectEntry acme = namespaces[0].getObjectEntry("Acme");

        // a tree with the licensing schema and an evaluation of the desktop product started 10 days ago
        NDSNamespace ns = (NDSNamespace)acme.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        String[] attributes = { "ZFDLicenseInfo", "ZFSLicenseInfo", "ZFHLicenseInfo",
            "ZFD7LicenseInfo", "ZFS7LicenseInfo", "ZFH7LicenseInfo" };
        for (int i = 0; i < attributes.length; i++)
        {
            d.putAttrDef(new AttrDef(attributes[i], "SYN_OCTET_STRING", true));
        }
        d.putClassDef(new ClassDef("ZENWorksLicenses", Arrays.asList("Top"), false,
            Arrays.asList("Tree Root", "Organization"), Arrays.asList("CN"), Arrays.asList("CN"),
            Arrays.asList(attributes), true, false));
        ((NDSSchemaDefinition)ns.getSchemaDefinition(acme)).refreshSchema();
        if (d.getObject("ZENWorksLicenses") == null)
        {
            d.createObject("ZENWorksLicenses", "ZENWorksLicenses");
        }
        long start = System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000;
        String stored = java.util.Base64.getEncoder().encodeToString(("DATE" + start).getBytes());
        d.getObject("ZENWorksLicenses").setValues("ZFD7LicenseInfo", Collections.singletonList(hex(stored.getBytes())));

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
        Object[] row = new Object[6];
        for (int i = 0; rows > 0 && i < row.length; i++)
        {
            row[i] = table.getValueAt(0, i);
        }
        final JButton close = findButton(dlg, "Close");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                close.doClick();
            }
        });
        assertEquals(false, dlg.isShowing());
        assertEquals(1, rows);
        assertEquals("ZENworks Desktop Managment", row[0]);
        assertEquals("Evaluation", row[2]);
        assertEquals("80 Days", row[5]);
    }

    private static String hex(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            sb.append(Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1));
        }
        return sb.toString();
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

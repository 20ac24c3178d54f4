package com.novell.webaccess.snapins.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.widgets.IncrementBox;

/**
 * The web access application registration: its creator makes an application object with the default
 * settings; the pages of an application's book edited together are kept together.
 */
public class RegistrarServletTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theCreatorMakesAWebAccessApplicationWithItsDefaults() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarServlet());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry services = ns.getObjectEntry("Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(services);
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new CreatorEngine(shell).create(services, "ndaWebAccessApplication");
            }
        });

        JDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
            {
                if (w instanceof JDialog && w.isShowing())
                {
                    dialog = (JDialog)w;
                }
            }
        }
        assertNotNull("the creator's dialog opens", dialog);
        final JDialog shown = dialog;
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                JTextField name = (JTextField)first(shown.getContentPane(), JTextField.class);
                name.setText("WebAcc1");
                name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1'));
                find(shown.getContentPane(), "Ok").doClick();
            }
        });
        for (int i = 0; i < 100 && !ns.doesExist(services, "WebAcc1"); i++)
        {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        ObjectEntry created = ns.getObjectEntry("WebAcc1.Services.Acme");
        assertEquals("ndaWebAccessApplication", created.getTypeName());
        assertEquals(RegistrarServlet.APP_ID_GW, ns.getAttribute(created, "ndaApplicationType").toString());
        assertEquals("en", ns.getAttribute(created, "ndaTemplatesLanguage").toString());
        assertEquals("H:mm:ss", ns.getAttribute(created, "ndaLogTimestampFormat").toString());
        assertEquals("20", ns.getAttribute(created, "ndaTimeout").toString());
    }

    /** A monitor application made by the creator opens with the servlet pages in its book. */
    @Test
    public void theCreatorOpensAMonitorApplicationsBookWithItsPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarServlet());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry services = ns.getObjectEntry("Services.Acme");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.open(services);
                new CreatorEngine(shell).create(services, "ndaWebAccessApplication");
            }
        });
        final JDialog creator = (JDialog)SwingSearch.showingWindow(JDialog.class);
        assertNotNull("the creator's dialog opens", creator);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JComboBox)first(creator.getContentPane(), JComboBox.class)).setSelectedItem(ResourceServlets.get("MonitorServlet"));
                JTextField name = (JTextField)first(creator.getContentPane(), JTextField.class);
                PageParts.type(name, "Monitor1");
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        find(creator.getContentPane(), "Ok").doClick();
                    }
                });
            }
        });
        Dialog book = SwingSearch.showingDialog("Properties of Monitor1");
        assertNotNull("the new application's book opens", book);
        assertEquals(RegistrarServlet.APP_ID_GWMON,
            ns.getAttribute(ns.getObjectEntry("Monitor1.Services.Acme"), "ndaApplicationType").toString());
        assertEquals("settings, log, services, templates, security and XML pages", 6,
            ((JTabbedPane)SwingSearch.find(book, JTabbedPane.class)).getTabCount());
    }

    /** The application's settings, log and templates pages edited together, one OK: the book keeps all three paths. */
    @Test
    public void theBookKeepsTheEditsOfItsPagesTogether() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarServlet());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry app = ns.getObjectEntry("WebAccessApp.Services.Acme");
        final String dir = folder.getRoot().getPath();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(app);
                JTabbedPane tabs = (JTabbedPane)SwingSearch.find(shell.getShellFrame().getContentPane(), JTabbedPane.class);
                String[] paths = { dir + "/webacc.cfg", dir + "/log", null, dir + "/templates" };
                for (int i = 0; i < paths.length; i++)
                {
                    tabs.setSelectedIndex(i);
                    if (paths[i] != null)
                    {
                        JTextField path = (JTextField)first((Container)tabs.getComponentAt(i), JTextField.class);
                        PageParts.type(path, paths[i]);
                    }
                }
                find(shell.getShellFrame().getContentPane(), "OK").doClick();
            }
        });
        assertEquals(dir + "/webacc.cfg", ns.getAttribute(app, "ndaConfigFilePath").toString());
        assertEquals(dir + "/log", ns.getAttribute(app, "ndaLogPath").toString());
        assertEquals(dir + "/templates", ns.getAttribute(app, "ndaTemplatesPath").toString());
    }

    /**
     * The web access page of an application whose stored exclude list has a blank, document viewing on
     * and the size above the largest int in bytes, OK: the list is kept and the size is stored in
     * bytes as a positive number.
     */
    @Test
    public void theWebAccessPageKeepsTheStoredListAndALargeDocumentSize() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarServlet());
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry app = ns.getObjectEntry("WebAccessApp.Services.Acme");
        ValueComponent[] xml = { NDSSyntax.SYN_CI_STRING.createValueComponent("<Novell><WebAccess><Application>"
            + "<Attribute name=\"viewExcludeExtensions\" value=\"doc, txt\"/></Application></WebAccess></Novell>") };
        ns.setAttribute(app, new NDSObjectAttribute(ns.getAttributeDefinition(app, "ndaXMLStream"), xml));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                Component page = PageParts.openPage(app, SnapinWebAccessServletBase.class);
                ((AbstractButton)field(page, "m_userAccessView")).doClick();
                IncrementBox size = (IncrementBox)field(page, "m_incDocumentViewSize");
                size.setValue(2999999);
                ((AbstractButton)field(size, "upButton")).doClick();
                find(shell.getShellFrame().getContentPane(), "OK").doClick();
            }
        });
        String stored = ns.getAttribute(app, "ndaXMLStream").toString();
        assertTrue(stored, stored.contains("name=\"viewExcludeExtensions\" value=\"doc, txt\""));
        assertTrue(stored, stored.contains("name=\"Document.View.maxSize\" value=\"2147483000\""));
    }

    private static Object field(Object page, String name)
    {
        try
        {
            java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(page);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    private static AbstractButton find(Container c, String text)
    {
        for (Component item : c.getComponents())
        {
            if (item instanceof AbstractButton && text.equals(((AbstractButton)item).getText()))
            {
                return (AbstractButton)item;
            }
            if (item instanceof Container)
            {
                AbstractButton inner = find((Container)item, text);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    private static Component first(Container c, Class type)
    {
        for (Component item : c.getComponents())
        {
            if (type.isInstance(item))
            {
                return item;
            }
            if (item instanceof Container)
            {
                Component inner = first((Container)item, type);
                if (inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }
}

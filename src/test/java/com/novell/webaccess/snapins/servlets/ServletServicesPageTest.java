package com.novell.webaccess.snapins.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JList;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.NDSNegotiator;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

/** The services page of a web access application: its provider list and the provider entries of its configuration file. */
public class ServletServicesPageTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void theServicesPageListsTheProvidersAndWritesThemToTheConfigFile() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RegistrarServlet());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        PropertyBook book = shell.createPropertyBook(
            new DefaultObjectEntryCollection(ns.getObjectEntry("WebAccessApp.Services.Acme")), null);

        Component page = null;
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            Object snapin = e.nextElement();
            if (snapin instanceof SnapinServletServices)
            {
                ((AdminPageSnapin)snapin).setActive(true);
                page = ((AdminPageSnapin)snapin).getPage();
            }
        }
        assertNotNull("the application gets the services page", page);
        JList list = (JList)first((Container)page, JList.class);
        assertEquals(1, list.getModel().getSize());
        assertEquals("ndaServiceProvider.Services.Acme", list.getModel().getElementAt(0));

        ndaWebAccessApplication app = new ndaWebAccessApplication();
        app.load(new NDSNegotiator().getNSObject(ns, "WebAccessApp.Services.Acme"));
        File cfg = File.createTempFile("webacc", ".cfg");
        Files.write(cfg.toPath(), "Log.level=Normal\r\nProvider.OLD.class=gone\r\n".getBytes("UTF-8"));
        ConfigFile file = new ConfigFile(cfg.getPath(), true);
        PanelServletServices.updateConfigFileData(file, app, ns);
        assertTrue(file.write(false));

        List<String> lines = Files.readAllLines(cfg.toPath());
        assertTrue(lines.contains("Log.level=Normal"));
        assertTrue("the old provider entries give way", !lines.contains("Provider.OLD.class=gone"));
        assertTrue(lines.contains("Provider.2.class=GWDOC"));
        assertTrue(lines.contains("Provider.2.config=/tmp/gwdoc.cfg"));
        assertTrue(lines.contains("Provider.default=2"));
        for (File f : cfg.getParentFile().listFiles())
        {
            if (f.getName().startsWith(cfg.getName()))
            {
                f.delete();
            }
        }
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

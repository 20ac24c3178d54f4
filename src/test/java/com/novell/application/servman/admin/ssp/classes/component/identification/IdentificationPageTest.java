package com.novell.application.servman.admin.ssp.classes.component.identification;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;
import com.novell.application.servman.admin.ssp.registration.SoftwarePackageRegistrator;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * A component's Identification page in a software package: it shows the component's name, from the
 * tree selection when the console hands it no objects, and keeps the name typed when the user
 * comes back to the page.
 */
public class IdentificationPageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    /** A package holding the component "Apache": the component's entry, selected in the tree. */
    private ObjectEntry component() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new SoftwarePackageRegistrator());
        SSPNamespace ns = (SSPNamespace)shell.getNamespaceSnapin(SSPNamespace.uniqueID);
        String path = new File(tmp.getRoot(), "web.spk").getPath();
        ns.addPackage("Web Server", path);
        SoftwarePackageFile spf = new SoftwarePackageFile(path);
        spf.CreateComponent(spf.createUniqueComponentID(), "Apache");
        spf.Commit();
        ObjectEntry pkg = null;
        for (ObjectEntryEnumeration e = shell.getChildren(ns.getObjectEntry("Server Software Packages")); e.hasMoreElements();)
        {
            ObjectEntry oe = (ObjectEntry)e.nextElement();
            if (oe.getName().equals(path))
                pkg = oe;
        }
        ObjectEntry component = (ObjectEntry)shell.getChildren(pkg).nextElement();
        shell.setTreeSelection(component);
        return component;
    }

    private static IdentificationPage page(DefaultObjectEntryCollection objects)
    {
        IdentificationPage page = new IdentificationPage();
        page.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_PAGE,
            new PageSnapinContext(objects, new PropertyBook(), null)));
        return page;
    }

    @Test(timeout = 60000)
    public void withNoObjectsThePageShowsTheSelectedComponent() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        component();
        final IdentificationPage page = page(new DefaultObjectEntryCollection());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
            }
        });
        assertEquals("Apache", ((IdentificationPanel)page.getPage()).getName());
    }

    @Test(timeout = 60000)
    public void comingBackToThePageKeepsTheTypedName() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final IdentificationPage page = page(new DefaultObjectEntryCollection(component()));
        final String[] name = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
                ((JTextField)SwingSearch.find((Container)page.getPage(), JTextField.class)).setText("Tomcat");
                // another page's tab is chosen, then this one again
                page.killActive();
                page.setActive(true);
                name[0] = ((IdentificationPanel)page.getPage()).getName();
            }
        });
        assertEquals("Tomcat", name[0]);
    }
}

package com.novell.application.servman.admin.ssp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;

/**
 * The software package registration's namespace: a package created in it is a file that the tree
 * shows by the package name, and the package's identification page edits that name in the file.
 */
public class SoftwarePackageNamespaceTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aNewPackageIsShownAndRenamedThroughItsIdentificationPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new SoftwarePackageRegistrator());
        SSPNamespace ns = (SSPNamespace)shell.getNamespaceSnapin(SSPNamespace.uniqueID);
        String path = new File(tmp.getRoot(), "web.spk").getPath();
        ns.addPackage("Web Server", path);

        ObjectEntry root = ns.getObjectEntry("Server Software Packages");
        Enumeration children = shell.getChildren(root);
        final ObjectEntry pkg = (ObjectEntry)children.nextElement();
        assertEquals(path, pkg.getName());
        assertEquals("Web Server", shell.getDisplayName(pkg));

        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(pkg);
            }
        });
        PageSnapin identification = null;
        for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)pages.nextElement();
            if (page.getClass().getName().endsWith("spackage.IdentificationPage"))
                identification = page;
        }
        final PageSnapin page = identification;
        final JTextField[] name = new JTextField[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the property book opened with this page active
                name[0] = firstTextField((Container)page.getPage());
            }
        });
        assertEquals("Web Server", name[0].getText());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // typed by the user: the entry takes the text on the key release
                name[0].setText("Web Server 2");
                KeyEvent release = new KeyEvent(name[0], KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_2, '2');
                KeyListener[] listeners = name[0].getKeyListeners();
                for (int i = 0; i < listeners.length; i++)
                    listeners[i].keyReleased(release);
            }
        });
        assertTrue(page.saveData());
        assertEquals("Web Server 2", shell.getDisplayName(pkg));
    }

    private static JTextField firstTextField(Container c)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JTextField)
                return (JTextField)children[i];
            if (children[i] instanceof Container)
            {
                JTextField f = firstTextField((Container)children[i]);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}

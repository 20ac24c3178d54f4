package com.novell.application.servman.admin.ssp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.servman.admin.ssp.classes.packagens.CreateNewPage;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * File > New > Software Package... in the host window opened on the package namespace: the menu
 * snap-in learns the selected object from the host once it is initialised and starts the package wizard,
 * whose next page takes the package's name and file.
 */
public class SoftwarePackageFileNewMenuTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test(timeout = 60000)
    public void theFileNewItemOpensThePackageWizard() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new SoftwarePackageRegistrator());
        final ObjectEntry root = shell.getNamespaceSnapin(SSPNamespace.uniqueID).getObjectEntry("Server Software Packages");
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(root);
                JMenu file = frame.getJMenuBar().getMenu(0);
                JMenu fileNew = (JMenu)SwingSearch.find(file.getPopupMenu(), JMenu.class, "New");
                item[0] = (JMenuItem)SwingSearch.find(fileNew.getPopupMenu(), JMenuItem.class, "Software Package...");
            }
        });
        assertNotNull(item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        String title = ResourceBundle.getBundle("com.novell.application.servman.admin.ssp.classes.packagens.PackageNSResourceBundle")
            .getString("PACKAGE_WIZARD_TITLE");
        final Dialog wizard = SwingSearch.showingDialog(title);
        assertNotNull(wizard);
        final List fields = new ArrayList();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((NWizard)wizard).nextButton.doClick();
                SwingSearch.collect((Container)SwingSearch.find(wizard, CreateNewPage.class), JTextField.class, fields);
            }
        });
        assertEquals(2, fields.size());
        assertTrue(((JTextField)fields.get(0)).isShowing());
    }
}

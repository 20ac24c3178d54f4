package com.novell.application.servman.admin.ssp.registration;

import static org.junit.Assert.assertNotNull;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/** The second software package registration's Convert popup item opens the package conversion wizard. */
public class SoftwarePackageRegistrator2Test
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
    public void theConvertItemOpensTheConversionWizard() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new SoftwarePackageRegistrator());
        shell.addRegistration(new SoftwarePackageRegistrator2());
        final ObjectEntry root = shell.getNamespaceSnapin(SSPNamespace.uniqueID).getObjectEntry("Server Software Packages");
        final JMenuItem[] convert = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(root));
                for (int i = 0; i < popup.getComponentCount(); i++)
                {
                    if (popup.getComponent(i) instanceof JMenuItem
                        && "Convert Software Packages...".equals(((JMenuItem)popup.getComponent(i)).getText()))
                    {
                        convert[0] = (JMenuItem)popup.getComponent(i);
                    }
                }
            }
        });
        assertNotNull(convert[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                convert[0].doClick();
            }
        });
        String title = ResourceBundle.getBundle("com.novell.application.servman.admin.ssp.classes.packagens.PackageConvertResourceBundle")
            .getString("CONVERT_PACKAGE_WIZARD_TITLE");
        assertNotNull(SwingSearch.showingDialog(title));
    }
}

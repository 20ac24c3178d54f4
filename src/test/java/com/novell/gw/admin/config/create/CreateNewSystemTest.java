package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;

/**
 * Tools > utilities > New System on a mail domain of the tree: the wizard that creates a mail
 * system opens with the engine's languages.
 */
public class CreateNewSystemTest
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
    public void theNewSystemWizardOpens() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.addRegistration(new GWRegistrar());
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry sales = ns.getObjectEntry("Sales.Services.Acme");
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(sales);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount() && item[0] == null; i++)
                {
                    item[0] = find(frame.getJMenuBar().getMenu(i), "NewSystemMenu");
                }
            }
        });
        assertNotNull("Tools > utilities > New System", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        assertNotNull("the wizard opens", SwingSearch.showingDialog("CreateSystemTitle"));
    }

    private static AbstractButton find(JMenu menu, String text)
    {
        for (Component c : menu.getMenuComponents())
        {
            if (c instanceof JMenu)
            {
                AbstractButton b = find((JMenu)c, text);
                if (b != null)
                {
                    return b;
                }
            }
            else if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getText()))
            {
                return (AbstractButton)c;
            }
        }
        return null;
    }
}

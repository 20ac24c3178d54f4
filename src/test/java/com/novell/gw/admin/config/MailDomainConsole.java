package com.novell.gw.admin.config;

import java.awt.Component;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Shared by the tests of the mail tools in the console host stand-in, as a rule: the mail tools
 * registered on the mail domain Sales.Services.Acme of the tree, whose domain database is an empty
 * wpdomain.db in a temporary folder; the windows are closed after the test.
 */
public class MailDomainConsole extends ExternalResource
{
    public final TemporaryFolder folder = new TemporaryFolder();

    protected void before() throws Throwable
    {
        folder.create();
    }

    protected void after()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        folder.delete();
    }

    /** The tree's namespace. */
    public static NDSNamespace namespace()
    {
        return (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
    }

    /** Registers the mail tools on the domain's database: the domain's entry. */
    public ObjectEntry domain() throws Exception
    {
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.addRegistration(new GWRegistrar());
        return namespace().getObjectEntry("Sales.Services.Acme");
    }

    /** Registers the mail tools, opens the domain's window and finds the item of its menus with that text, or null. */
    public AbstractButton menuItem(final String text) throws Exception
    {
        final ObjectEntry domain = domain();
        final AbstractButton[] item = new AbstractButton[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = MainShell.getInstance().open(domain);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount() && item[0] == null; i++)
                {
                    item[0] = find(frame.getJMenuBar().getMenu(i), text);
                }
            }
        });
        return item[0];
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

package com.novell.application.console.viewsaver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.After;
import org.junit.Test;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;

/** The view saver's global menu snap-in, loaded in the console host stand-in: Edit Views is offered only on an object with saved views. */
public class ViewSaverRegistrationTest
{
    /** The next test gets a host of its own (the host stand-in is one per run). */
    @After
    public void newHost() throws Exception
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
        Field instance = MainShell.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void editViewsIsNotOfferedOnAnObjectWithoutSavedViews() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ViewSaverRegistration());
        NamespaceSnapin[] namespaces = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaces.length && shell.getTreeSelection() == null; i++)
        {
            try
            {
                shell.setTreeSelection(namespaces[i].getObjectEntry("admin.Acme"));
            }
            catch (Exception e)
            {
                // not in this namespace
            }
        }
        assertNotNull(shell.getTreeSelection());

        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection());
                item[0] = find(bar, SnapinLoaderResources.getString("EditViewsMenuText").replace("&", ""));
            }
        });
        // the item is offered only on an object with saved views; the user has none
        assertNull(item[0]);
    }

    private static JMenuItem find(MenuElement parent, String text)
    {
        for (MenuElement e : parent.getSubElements())
        {
            if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem)e).getText()))
            {
                return (JMenuItem)e;
            }
            JMenuItem found = find(e, text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}

package com.novell.zenworks.desktop.remoteop.wizard.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.zenworks.desktop.remoteop.wizard.CheckBoxButton;
import com.novell.zenworks.desktop.remoteop.wizard.NDSOperations;
import com.novell.zenworks.desktop.remoteop.wizard.RemoteOpThirdPage;
import com.novell.zenworks.desktop.remoteop.wizard.RemoteOpWizard;

import stubs.directory.Directory;

/**
 * Tools > Manage Remote Operator... on a workstation (RemoteOperatorWizardMenu): the wizard, walked
 * as a user would, gives the chosen operator remote control (with read on the network address)
 * and takes file transfer away. The item asks the licence check first, which refuses here: the
 * test begins behind it, with the wizard the item opens once the check has answered.
 */
public class RemoteOperatorWizardMenuTest
{
    @After
    public void closeWindows()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void wizardGivesAndRemovesRightsOfTheChosenOperator() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject("WS1.Sales.Acme").setValues("ACL",
            Arrays.asList("DM:ZEN File Transfer#jdoe.Sales.Acme#4"));
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RemoteOperatorWizardMenu());
        final ObjectEntry ws = shell.getAllNamespaceSnapins()[0].getObjectEntry("WS1.Sales.Acme");
        final JFrame frame = shell.open(ws);
        assertNotNull(find(shell.buildMenuBar(new DefaultObjectEntryCollection(ws)), JMenuItem.class, "Manage Remote Operator..."));
        // what the item opens once the check has answered: the wizard for the selection, over the host window
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new RemoteOpWizard(frame, new MenuSnapinContext(new DefaultObjectEntryCollection(ws))).setVisible(true);
            }
        });
        final RemoteOpWizard wizard = (RemoteOpWizard)waitFor(RemoteOpWizard.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wizard.nextButton.doClick();
                List<Component> boxes = new ArrayList<Component>();
                collect(wizard, CheckBoxButton.class, boxes);
                // control, view, file transfer, execute, wake-up; a click goes keep -> remove -> give
                ((CheckBoxButton)boxes.get(0)).doClick();
                ((CheckBoxButton)boxes.get(0)).doClick();
                ((CheckBoxButton)boxes.get(2)).doClick();
                wizard.nextButton.doClick();
            }
        });
        click(find((Container)find(wizard, RemoteOpThirdPage.class, null), JButton.class, "Add..."));
        final ObjectEntrySelector selector = (ObjectEntrySelector)waitFor(ObjectEntrySelector.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JList browse = (JList)find(selector, JList.class, null);
                for (int i = 0; i < browse.getModel().getSize(); i++)
                {
                    if (browse.getModel().getElementAt(i).toString().startsWith("jdoe"))
                    {
                        browse.setSelectedIndex(i);
                    }
                }
                ((JButton)find(selector, JButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && selector.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                wizard.nextButton.doClick();
                wizard.finishButton.doClick();
            }
        });
        assertEquals(Arrays.asList("DM:Remote Control#jdoe.Sales.Acme#4", "WM:Network Address#jdoe.Sales.Acme#2"),
            Directory.getDirectory().getObject("WS1.Sales.Acme").getValues("ACL"));
    }

    /** Removing one operator's last remote right takes his read on the network address; another operator keeps his. */
    @Test
    public void removedOperatorLosesReadOnTheAddress() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Directory.getDirectory().getObject("WS2.Sales.Acme").setValues("ACL", Arrays.asList(
            "DM:Remote Control#admin.Acme#4", "WM:Network Address#admin.Acme#2",
            "DM:Remote Control#jdoe.Sales.Acme#4", "WM:Network Address#jdoe.Sales.Acme#2"));
        NamespaceSnapin ns = MainShell.getInstance().getAllNamespaceSnapins()[0];
        NSObject ws = ((AdminNamespace)ns).getDetails(ns.getObjectEntry("WS2.Sales.Acme"));
        new NDSOperations(ws, false).addPriviledges("jdoe.Sales.Acme", 0, new int[] {2, 0, 0, 0, 0});
        assertEquals(Arrays.asList("DM:Remote Control#admin.Acme#4", "WM:Network Address#admin.Acme#2"),
            Directory.getDirectory().getObject("WS2.Sales.Acme").getValues("ACL"));
    }

    private static void click(final Component item)
    {
        assertNotNull(item);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((javax.swing.AbstractButton)item).doClick();
            }
        });
    }

    private static Window waitFor(Class<?> type) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (type.isInstance(w) && w.isShowing())
                {
                    return w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static Component find(Container c, Class<?> type, String text)
    {
        List<Component> all = new ArrayList<Component>();
        collect(c, type, all);
        for (Component child : all)
        {
            if (text == null || text.equals(((javax.swing.AbstractButton)child).getText()))
            {
                return child;
            }
        }
        return null;
    }

    private static void collect(Container c, Class<?> type, List<Component> found)
    {
        Component[] children = c instanceof JMenu ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (Component child : children)
        {
            if (type.isInstance(child))
            {
                found.add(child);
            }
            if (child instanceof Container)
            {
                collect((Container)child, type, found);
            }
        }
    }
}

package com.novell.zenworks.desktop.remotewakeup.snapins;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelectorPanel;

/**
 * The wake-up policy's Target list page (GetTargetListRegistration) on the shipped policy: it lists
 * the stored target, a workstation picked with Add joins it, and the save keeps both.
 */
public class GetTargetListRegistrationTest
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
    public void addedTargetIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GetTargetListRegistration());
        final NamespaceSnapin ns = shell.getAllNamespaceSnapins()[0];
        final ObjectEntry policy = ns.getObjectEntry("WakeUpPolicy.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { shell.open(policy); } });
        final PageSnapin page = (PageSnapin)shell.getPropertyBook().getPages().nextElement();
        final JList targets = (JList)SwingSearch.find((Container)page.getPage(), JList.class);
        assertEquals("WS1.Sales.Acme", targets.getModel().getElementAt(0).toString());

        addTarget(ns, page, "INVWS1.Sales.Acme");
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { saved[0] = shell.getPropertyBook().save(); } });
        assertEquals(true, saved[0]);

        assertEquals("[WS1.Sales.Acme, INVWS1.Sales.Acme]", java.util.Collections.list(((AdminNamespace)ns)
            .getDetails(policy).getAttribute("zendmWolTargetList").getValueComponents()).toString());
    }

    /** Removing a row highlights the one after it; targets added after the emptied list was saved are saved too. */
    @Test
    public void targetAddedAfterEmptiedListIsSaved() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GetTargetListRegistration());
        final NamespaceSnapin ns = shell.getAllNamespaceSnapins()[0];
        final ObjectEntry policy = ns.getObjectEntry("WakeUpPolicy.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { shell.open(policy); } });
        final PageSnapin page = (PageSnapin)shell.getPropertyBook().getPages().nextElement();
        final JList targets = (JList)SwingSearch.find((Container)page.getPage(), JList.class);
        final AbstractButton remove = (AbstractButton)SwingSearch.find((Container)page.getPage(), AbstractButton.class, "Remove");
        addTarget(ns, page, "INVWS1.Sales.Acme");
        final int[] selected = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                targets.setSelectedIndex(0);
                remove.doClick();
                selected[0] = targets.getSelectedIndex();
                targets.setSelectionInterval(0, targets.getModel().getSize() - 1);
                remove.doClick();
                shell.getPropertyBook().save();
            }
        });
        assertEquals(0, selected[0]);
        addTarget(ns, page, "WS1.Sales.Acme");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { shell.getPropertyBook().save(); } });
        assertEquals("[WS1.Sales.Acme]", java.util.Collections.list(((AdminNamespace)ns)
            .getDetails(policy).getAttribute("zendmWolTargetList").getValueComponents()).toString());
    }

    private static void addTarget(NamespaceSnapin ns, PageSnapin page, String name) throws Exception
    {
        final AbstractButton add = (AbstractButton)SwingSearch.find((Container)page.getPage(), AbstractButton.class, "Add");
        SwingUtilities.invokeLater(new Runnable() { public void run() { add.doClick(); } });
        final Window browser = SwingSearch.showingWindow(ObjectEntrySelector.class);
        final ObjectEntry workstation = ns.getObjectEntry(name);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((ObjectEntrySelectorPanel)SwingSearch.find(browser, ObjectEntrySelectorPanel.class)).setContext(workstation.getParent());
                JList list = (JList)SwingSearch.find(browser, JList.class);
                for (int i = 0; i < list.getModel().getSize(); i++)
                {
                    if (((ObjectEntry)list.getModel().getElementAt(i)).getName().equals(workstation.getName()))
                        list.setSelectedIndex(i);
                }
                ((AbstractButton)SwingSearch.find(browser, AbstractButton.class, "OK")).doClick();
            }
        });
    }
}

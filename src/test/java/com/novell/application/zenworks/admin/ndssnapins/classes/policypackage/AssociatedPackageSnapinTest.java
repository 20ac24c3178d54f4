package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.zfh.admin.snapins.registration.HandheldSnapinRegistration;

import stubs.directory.Directory;

/**
 * A user's associated policy packages and effective policies pages, as the handheld registration
 * adds them in the console host stand-in: both are read for a user with no package, and the
 * associations page offers Add to an administrator; a handheld user package added there is saved
 * on the user and linked back from the package.
 */
public class AssociatedPackageSnapinTest
{
    @After
    public void closeWindows()
    {
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void userPagesReadTheAssociations() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        final ObjectEntry user = shell.getAllNamespaceSnapins()[0].getObjectEntry("jdoe.Sales.Acme");
        final Object[] result = new Object[3];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(user);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(p.getPage());
                    if (p instanceof AssociatedPackageSnapin)
                    {
                        Container page = (Container)p.getPage();
                        result[0] = Integer.valueOf(((NList)SwingSearch.find(page, NList.class)).getNumNodes());
                        result[1] = Boolean.valueOf(((JButton)SwingSearch.find(page, JButton.class, "Add...")).isEnabled());
                    }
                    if (p instanceof EffectivePolicySnapin)
                        result[2] = p;
                }
            }
        });
        assertEquals(Integer.valueOf(0), result[0]);
        assertEquals(Boolean.TRUE, result[1]);
        assertTrue("the effective policies page is in the book", result[2] != null);
    }

    @Test
    public void packageAddedToTheUserIsSavedAndLinkedBack() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        final ObjectEntry user = shell.getAllNamespaceSnapins()[0].getObjectEntry("jdoe.Sales.Acme");
        final ObjectEntry services = shell.getAllNamespaceSnapins()[0].getObjectEntry("Services.Acme");
        final PageSnapin[] page = new PageSnapin[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(user);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof AssociatedPackageSnapin)
                    {
                        ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(p.getPage());
                        page[0] = p;
                    }
                }
            }
        });
        final JButton add = (JButton)SwingSearch.find((Container)page[0].getPage(), JButton.class, "Add...");
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                add.doClick();
            }
        });
        final ObjectEntrySelector browser = (ObjectEntrySelector)SwingSearch.showingWindow(ObjectEntrySelector.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the browser opens at the user's container: the user goes to the package's
                browser.setContext(services);
                JList list = (JList)SwingSearch.find(browser, JList.class);
                for (int i = 0; i < list.getModel().getSize(); i++)
                {
                    if (list.getModel().getElementAt(i).toString().startsWith("zenHandheldUserPackage"))
                        list.setSelectedIndex(i);
                }
                ((JButton)SwingSearch.find(browser, JButton.class, "OK")).doClick();
            }
        });
        for (int i = 0; i < 50 && browser.isShowing(); i++)
            Thread.sleep(100);
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                saved[0] = page[0].saveData();
            }
        });
        assertTrue(saved[0]);
        Directory d = Directory.getDirectory();
        assertEquals(1, d.getObject("jdoe.Sales.Acme").getValues("zenpolPolicy").size());
        assertTrue(d.getObject("jdoe.Sales.Acme").getValues("zenpolPolicy").get(0).toString()
            .contains("zenHandheldUserPackage.Services.Acme"));
        assertEquals(1, d.getObject("zenHandheldUserPackage.Services.Acme").getValues("zenpolAssociation").size());
        // the other test reads the user without a package
        d.getObject("jdoe.Sales.Acme").setValues("zenpolPolicy", null);
        d.getObject("zenHandheldUserPackage.Services.Acme").setValues("zenpolAssociation", null);
    }

    @Test
    public void enterWithNoAssociationSelectedDoesNothing() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new HandheldSnapinRegistration());
        final ObjectEntry user = shell.getAllNamespaceSnapins()[0].getObjectEntry("jdoe.Sales.Acme");
        Directory d = Directory.getDirectory();
        d.getObject("jdoe.Sales.Acme").setValues("zenpolPolicy",
            Arrays.asList("0#zenHandheldUserPackage.Services.Acme#zenHandheldUserPackage"));
        try
        {
            final int[] nodes = new int[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(user);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof AssociatedPackageSnapin)
                        {
                            ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(p.getPage());
                            AssociationDNPanel panel = (AssociationDNPanel)p.getPage();
                            NList list = (NList)SwingSearch.find(panel, NList.class);
                            list.getList().clearSelection();
                            nodes[0] = list.getNumNodes();
                            // the Enter key of the panel
                            panel.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, "DETAILS"));
                        }
                    }
                }
            });
            assertEquals(1, nodes[0]);
        }
        finally
        {
            d.getObject("jdoe.Sales.Acme").setValues("zenpolPolicy", null);
        }
    }
}

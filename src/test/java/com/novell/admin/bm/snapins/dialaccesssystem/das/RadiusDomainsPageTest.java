package com.novell.admin.bm.snapins.dialaccesssystem.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.Directory;

/**
 * The RADIUS registration in the console host stand-in: the dial access system's book with its
 * domains page. The pages read the attribute dictionary radius.atr from the working directory.
 * Add opens the domain dialog once it has read the domains' secrets through the native login method library;
 * a domain added there and saved is kept on the object.
 */
public class RadiusDomainsPageTest
{
    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
    }

    private static Component named(Container container, String name)
    {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (name.equals(children[i].getName()))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = named((Container)children[i], name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void bookHoldsTheDomainsPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        final ObjectEntry das = LpoRegistrarTest.find(shell, "RADIUSDialAccessSystem.Services.Acme");
        assertNotNull(das);
        final DasDomainsPanel[] panel = new DasDomainsPanel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(das);
                Container book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                panel[0] = (DasDomainsPanel)LpoRegistrarTest.findComponent(book, DasDomainsPanel.class);
                JTabbedPane tabs = book instanceof JTabbedPane ? (JTabbedPane)book
                    : (JTabbedPane)LpoRegistrarTest.findComponent(book, JTabbedPane.class);
                for (int i = 0; i < tabs.getTabCount(); i++)
                {
                    if (SwingUtilities.isDescendingFrom(panel[0], (Container)tabs.getComponentAt(i)))
                        tabs.setSelectedIndex(i);
                }
            }
        });
        assertNotNull(panel[0]);
        // every page of the registration is in the book, the domains page with its table
        StringBuffer pages = new StringBuffer();
        for (java.util.Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            pages.append(e.nextElement().getClass().getSimpleName()).append(' ');
        }
        assertEquals("DasClientsSnapin DasDomainsSnapin DasUserResSnapin DasMiscSnapin DasConnLimitsSnapin ", pages.toString());
        JTable table = (JTable)LpoRegistrarTest.findComponent(panel[0], JTable.class);
        assertEquals(0, table.getRowCount());
        final AbstractButton add = (AbstractButton)named(panel[0], "addButton");
        assertNotNull(add);
        // Add reads the domain secrets through the native login method library, then opens the domain dialog
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                add.doClick();
            }
        });
        Dialog dialog = SwingSearch.showingDialog("Configuration domain title");
        assertTrue(dialog instanceof DasDomainDialog);
        // OK adds the domain's row; the page's save keeps it on the object
        final DasDomainDialog domain = (DasDomainDialog)dialog;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                domain.m_domainNameEdit.setText("partner.example");
                domain.m_okayButton.doClick();
            }
        });
        for (int i = 0; i < 50 && domain.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                for (java.util.Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
                {
                    Object page = e.nextElement();
                    if (page instanceof DasDomainsSnapin)
                        saved[0] = ((DasDomainsSnapin)page).saveData();
                }
            }
        });
        assertTrue(saved[0]);
        assertEquals(1, table.getRowCount());
        assertEquals(1, Directory.getDirectory().getObject("RADIUSDialAccessSystem.Services.Acme")
            .getValues("RADIUS:Proxy Domain").size());
    }
}

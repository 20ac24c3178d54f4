package com.novell.gw.admin.config.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.widgets.OrderedDualList;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;

/**
 * The mail property pages (GWPageProxy) of a domain and a post office of the tree, in the console
 * host stand-in's window and its property book window, connected to the domain store as at the console's start
 * (the schema message and the connect dialog answered OK, then Cancel).
 */
public class GWPageProxyTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DialogAnswerer answers = new DialogAnswerer();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aDomainAndAPostOfficeGetTheirMailPages() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

        final MainShell host = shell;
        final ObjectEntry domainEntry = ns.getObjectEntry("Sales.Services.Acme");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                host.open(domainEntry);
            }
        });
        // the host's own window: its property book's window is the pages' MPEC
        List windowPages = new ArrayList();
        for (Enumeration e = shell.getPropertyBook().getPages(); e.hasMoreElements();)
        {
            Component c = ((PageSnapin)e.nextElement()).getPage();
            windowPages.add(c == null ? null : c.getClass());
        }
        assertTrue(windowPages.toString(), windowPages.contains(GWDomainInfoPanel.class));

        List domainPages = pages(shell, domainEntry);
        assertTrue(domainPages.toString(), domainPages.contains(GWDomainInfoPanel.class));
        assertTrue(domainPages.toString(), domainPages.contains(GWDomAddrRulesPanel.class));
        assertTrue(domainPages.toString(), domainPages.contains(GWInetAddrPanel.class));

        List poPages = pages(shell, ns.getObjectEntry("PO1.Services.Acme"));
        assertTrue(poPages.toString(), poPages.contains(GWPOInfoPanel.class));
        assertTrue(poPages.toString(), poPages.contains(GWPOSettingsPanel.class));
    }

    @Test
    public void aUsersBookGetsTheDistributionListPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        List userPages = pages(shell, ns.getObjectEntry("jdoe.Sales.Acme"));
        assertTrue(userPages.toString(), userPages.contains(GWDistListPanel.class));
    }

    @Test
    public void theInfoPagesShowTheDomainStoresValues() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);

        List texts = new ArrayList();
        pages(shell, ns.getObjectEntry("Sales.Services.Acme"), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sales", "//gwserver/mail/sales", "2", "800")));
        texts.clear();
        pages(shell, ns.getObjectEntry("PO1.Services.Acme"), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Sales.PO1", "//gwserver/mail/sales/po1", "800")));
    }

    @Test
    public void movingAnAdminFieldOutOfTheAddressBookKeepsTheLabelsOfTheOthers() throws Exception
    {
        final DefaultListModel fields = addressBookFields();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // as the arrow to the available fields moves the field Dept
                fields.removeElementAt(3);
            }
        });
        assertEquals("Budget*", labelAt(fields, 3));
    }

    @Test
    public void theLockoutPageOpensWithoutASystemRecord() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final GWPageProxy proxy = (GWPageProxy)domainPage(GWDomLockoutPanel.class);
        // the system record no longer marked as this system's: the search finds none
        ExtendedDirContext system = (ExtendedDirContext)GWServiceSnapin.getInitialContext().lookup("{SYSTEM RECORDS}.AcmeMail");
        system.setAttrValue("50161", new Integer(2));
        system.commit();
        final List labels = new ArrayList();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    SwingSearch.collect(new GWDomLockoutPanel(proxy), JLabel.class, labels);
                }
            });
        }
        finally
        {
            system.setAttrValue("50161", new Integer(1));
            system.commit();
        }
        List texts = new ArrayList();
        for (int i = 0; i < labels.size(); i++)
        {
            texts.add(((JLabel)labels.get(i)).getText());
        }
        assertTrue(texts.toString(), texts.contains("NotDefined"));
    }

    /**
     * Maps the admin-defined fields 50106 and 50107 with the labels Dept and Budget into the
     * address book of Sales, after last name, first name and user id, and gives the fields of the
     * domain's address book page.
     */
    private DefaultListModel addressBookFields() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Component c = domainPage(GWDomAddrBookPanel.class).getPage();
        OrderedDualList lists = (OrderedDualList)SwingSearch.find((Container)c, OrderedDualList.class);
        DefaultListModel fields = (DefaultListModel)lists.getList(OrderedDualList.LEFT).getModel();
        assertEquals("Dept*", labelAt(fields, 3));
        assertEquals("Budget*", labelAt(fields, 4));
        return fields;
    }

    /**
     * Connects to the domain store as at the console's start, maps the admin-defined fields 50106
     * and 50107 with the labels Dept and Budget into the address book of Sales, after last name,
     * first name and user id, opens the property book of Sales and gives its page whose panel is
     * of that class.
     */
    private PageSnapin domainPage(Class panel) throws Exception
    {
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        answers.end();
        GwDirContext ictx = GWServiceSnapin.getInitialContext();
        ExtendedDirContext map = ictx.getNdsDsFieldMapObject();
        map.setAttrValue("50106", "Department");
        map.setAttrValue("50107", "Cost Center");
        map.commit();
        ExtendedDirContext labels = ictx.getLabelsObject("Sales");
        labels.setAttrValue("50106", "Dept");
        labels.setAttrValue("50107", "Budget");
        labels.commit();
        ictx.putViewList("Sales", new Integer(1), new int[] { 50093, 50091, 50073, 50106, 50107 });

        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry entry = ns.getObjectEntry("Sales.Services.Acme");
        final MainShell host = shell;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                host.open(entry);
            }
        });
        shell.setTreeSelection(entry);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                host.showDetails(new DefaultObjectEntryCollection(entry), false);
            }
        });
        for (int i = 0; i < 300 && shell.getDetailsBook() == null; i++)
        {
            Thread.sleep(100);
        }
        PropertyBook book = shell.getDetailsBook();
        assertNotNull(book);
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)e.nextElement();
            if (panel.isInstance(page.getPage()))
            {
                return page;
            }
        }
        throw new AssertionError("no page " + panel.getName());
    }

    /** The text of the field at that index, once the events queued before are handled. */
    private static String labelAt(final DefaultListModel fields, final int index) throws Exception
    {
        final String[] label = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                label[0] = fields.elementAt(index).toString();
            }
        });
        return label[0];
    }

    /** Opens the object's property book window and gives the classes of its pages' panels. */
    private static List pages(MainShell shell, ObjectEntry entry) throws Exception
    {
        return pages(shell, entry, null);
    }

    /** As pages, and adds the texts of the pages' text fields to texts (when not null). */
    private static List pages(final MainShell shell, final ObjectEntry entry, List texts) throws Exception
    {
        assertNotNull(entry);
        shell.setTreeSelection(entry);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                shell.showDetails(new DefaultObjectEntryCollection(entry), false);
            }
        });
        for (int i = 0; i < 300 && shell.getDetailsBook() == null; i++)
        {
            Thread.sleep(100);
        }
        PropertyBook book = shell.getDetailsBook();
        assertNotNull(book);
        final List found = new ArrayList();
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            PageSnapin page = (PageSnapin)e.nextElement();
            Component c = page.getPage();
            found.add(c == null ? null : c.getClass());
            if (texts != null && c instanceof Container)
            {
                List fields = new ArrayList();
                SwingSearch.collect((Container)c, JTextComponent.class, fields);
                for (int i = 0; i < fields.size(); i++)
                {
                    texts.add(((JTextComponent)fields.get(i)).getText());
                }
            }
        }
        final Window w = (Window)book.getComponent();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                w.setVisible(false);
            }
        });
        for (int i = 0; i < 50 && shell.getDetailsBook() != null; i++)
        {
            Thread.sleep(100);
        }
        return found;
    }
}

package com.novell.gw.admin.gwia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.gwac.AccessControlPage;
import com.novell.gw.admin.widgets.OrderedList;
import com.novell.gw.admin.widgets.SchedGrid;
import com.novell.utility.mpec.MPEC;

/**
 * The Internet gateway's pages (GwiaRegistrar) in the console host stand-in, connected to the domain
 * store (the console knows the domain's folder and, on Linux, the folder where the mail system's
 * UNC paths are mounted). The gateway SMTP of the domain Sales has its folder gwia in the domain's
 * wpgate folder, as the gateway's installation leaves it: its access control database gwac.dc
 * (empty), its settings gwia.cfg and exepath.cfg, which names the folder of gwia.cfg.
 */
public class GwiaGatewayPagesTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File gateway;

    @BeforeClass
    public static void connect() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        File mount = folder.newFolder("mnt");
        // the domain's \\gwserver\mail\sales, the gateway's subdirectory gwia
        gateway = new File(mount, "gwserver/mail/sales/wpgate/gwia");
        gateway.mkdirs();
        new File(gateway, "gwac.dc").createNewFile();
        new File(gateway, "gwia.cfg").createNewFile();
        FileWriter exepath = new FileWriter(new File(gateway, "exepath.cfg"));
        exepath.write(gateway.getPath() + "\n");
        exepath.close();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.setObject("GW.Linux.Mnt.Dir", mount.getPath());
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new GwiaRegistrar());
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test(timeout = 120000)
    public void theSchedulePageSavesANewProfileAndItsHoursAndReadsThemBack() throws Exception
    {
        PropertyBook book = book("SMTP.Sales.Services.Acme");
        assertEquals(20, gatewayPages(book).size());
        final SchedulePage page = (SchedulePage)show(book, SchedulePage.class);
        final JList profiles = (JList)SwingSearch.find(page, JList.class);
        // a new database has no profiles: the page makes the default one
        assertEquals(1, profiles.getModel().getSize());

        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(page, AbstractButton.class, "Create")).doClick();
            }
        });
        final Dialog dlg = SwingSearch.showingDialog("CreateProfileCaption");
        assertNotNull(dlg);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type((JTextComponent)SwingSearch.find(dlg, JTextComponent.class), "Night");
                ((AbstractButton)SwingSearch.find(dlg, AbstractButton.class, "Ok")).doClick();
            }
        });
        for (int i = 0; i < 50 && dlg.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        assertEquals(2, profiles.getModel().getSize());
        // the user marks Monday 0:00 to 6:00 for the new profile (the second, index 1)
        final SchedGrid grid = (SchedGrid)SwingSearch.find(page, SchedGrid.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                int[][] cells = grid.getSelection();
                for (int t = 0; t < 12; t++)
                {
                    cells[1][t] = 1;
                }
                grid.setSelection(cells);
            }
        });
        assertTrue(book.save());
        shutdown(book);

        book = book("SMTP.Sales.Services.Acme");
        SchedulePage again = (SchedulePage)show(book, SchedulePage.class);
        JList read = (JList)SwingSearch.find(again, JList.class);
        assertEquals(2, read.getModel().getSize());
        assertEquals("Night", read.getModel().getElementAt(1).toString());
        int[][] cells = ((SchedGrid)SwingSearch.find(again, SchedGrid.class)).getSelection();
        assertEquals(1, cells[1][0]);
        assertEquals(1, cells[1][11]);
        assertEquals(-1, cells[1][12]);
        assertEquals(-1, cells[0][0]);
        shutdown(book);
    }

    @Test(timeout = 120000)
    public void okKeepsTheHostNameLdapAndANewClassOfServiceInGwiaCfgAndGwacDc() throws Exception
    {
        PropertyBook book = book("SMTP.Sales.Services.Acme");
        final SmtpBasePage smtp = (SmtpBasePage)show(book, SmtpBasePage.class);
        final LdapPage ldap = (LdapPage)show(book, LdapPage.class);
        final AccessControlPage access = (AccessControlPage)show(book, AccessControlPage.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type((JTextComponent)SwingSearch.find(smtp, NTextField.class), "mail.acme.com");
                ((AbstractButton)SwingSearch.find(ldap, JCheckBox.class)).doClick();
            }
        });
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(access, AbstractButton.class, "Create")).doClick();
            }
        });
        final Dialog dlg = SwingSearch.showingDialog("CreateCOSCaption");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type((JTextComponent)SwingSearch.find(dlg, JTextComponent.class), "Sales");
                ((AbstractButton)SwingSearch.find(dlg, JCheckBox.class, "AccessSettings")).doClick();
                ((AbstractButton)SwingSearch.find(dlg, JCheckBox.class, "Membership")).doClick();
                ((AbstractButton)SwingSearch.find(dlg, AbstractButton.class, "Ok")).doClick();
            }
        });
        JList classes = (JList)SwingSearch.find(access, JList.class);
        for (int i = 0; i < 50 && classes.getModel().getSize() < 2; i++)
        {
            Thread.sleep(100);
        }
        // the book's OK: each modified page stores its edits, its snap-in writes the file or ends the transaction
        assertTrue(book.save());
        shutdown(book);

        String cfg = new String(Files.readAllBytes(new File(gateway, "gwia.cfg").toPath()));
        assertTrue(cfg, cfg.contains("/hn-mail.acme.com") && cfg.contains("/ldap"));
        String db = new String(Files.readAllBytes(new File(gateway, "gwac.dc").toPath()));
        assertTrue(db, db.contains("Name=Sales"));
    }

    @Test(timeout = 120000)
    public void aRetryIntervalTypedAndCancelledIsNotWrittenWhenTheNextBookSaves() throws Exception
    {
        PropertyBook book = book("SMTP.Sales.Services.Acme");
        final SmtpBasePage cancelled = (SmtpBasePage)show(book, SmtpBasePage.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<Component> fields = new ArrayList<Component>();
                SwingSearch.collect(cancelled, NTextField.class, fields);
                for (Component c : fields)
                {
                    if (((JTextComponent)c).getText().equals("20,20,20,60"))
                    {
                        type((JTextComponent)c, "30,30,30,60");
                    }
                }
            }
        });
        // Cancel: the pages shut down unsaved
        shutdown(book);

        book = book("SMTP.Sales.Services.Acme");
        final SmtpBasePage smtp = (SmtpBasePage)show(book, SmtpBasePage.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type((JTextComponent)SwingSearch.find(smtp, NTextField.class), "smtp.acme.com");
            }
        });
        assertTrue(book.save());
        shutdown(book);

        String cfg = new String(Files.readAllBytes(new File(gateway, "gwia.cfg").toPath()));
        assertTrue(cfg, cfg.contains("/hn-smtp.acme.com") && !cfg.toLowerCase().contains("msgdeferinterval"));
    }

    @Test(timeout = 120000)
    public void aRelayHostTypedForABareMhLineIsWrittenToGwiaCfg() throws Exception
    {
        // the option is in the file without a value
        FileWriter cfg = new FileWriter(new File(gateway, "gwia.cfg"), true);
        cfg.write("/mh\r\n");
        cfg.close();
        PropertyBook book = book("SMTP.Sales.Services.Acme");
        final SmtpBasePage smtp = (SmtpBasePage)show(book, SmtpBasePage.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                List<Component> fields = new ArrayList<Component>();
                SwingSearch.collect(smtp, NTextField.class, fields);
                type((JTextComponent)fields.get(1), "relay.acme.com");
            }
        });
        assertTrue(book.save());
        shutdown(book);

        String text = new String(Files.readAllBytes(new File(gateway, "gwia.cfg").toPath()));
        assertTrue(text, text.contains("/mh-relay.acme.com"));
    }

    @Test(timeout = 120000)
    public void theBlacklistPageShowsAShortLastEntryOfTheStoredList() throws Exception
    {
        FileWriter cfg = new FileWriter(new File(gateway, "gwia.cfg"), true);
        cfg.write("/rbl-bl.spam.org,a.org\r\n");
        cfg.close();
        PropertyBook book = book("SMTP.Sales.Services.Acme");
        RBLAddressPage page = (RBLAddressPage)show(book, RBLAddressPage.class);
        OrderedList list = (OrderedList)SwingSearch.find(page, OrderedList.class);
        int count = list.getListCount();
        Object last = list.getElementAt(count - 1);
        shutdown(book);
        assertEquals(2, count);
        assertEquals("a.org", last);
    }

    private static PropertyBook book(String name) throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        return shell.createPropertyBook(new DefaultObjectEntryCollection(ns.getObjectEntry(name)), null);
    }

    /** The pages of the gateway's own packages. */
    private static List<Component> gatewayPages(PropertyBook book)
    {
        List<Component> found = new ArrayList<Component>();
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            Component c = ((PageSnapin)e.nextElement()).getPage();
            String pkg = c == null ? "" : c.getClass().getPackage().getName();
            if (pkg.equals("com.novell.gw.admin.gwia") || pkg.equals("com.novell.gw.admin.gwac"))
            {
                found.add(c);
            }
        }
        return found;
    }

    /** Selects the tab of the page of that class, as the user does; the page. */
    private static Component show(PropertyBook book, Class type) throws Exception
    {
        final JTabbedPane tabs = ((MPEC)book.getComponent()).getTabbedPane();
        int index = 0;
        for (Enumeration e = book.getPages(); e.hasMoreElements(); index++)
        {
            final Component c = ((PageSnapin)e.nextElement()).getPage();
            if (type.isInstance(c))
            {
                final int i = index;
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        tabs.setSelectedIndex(i);
                    }
                });
                return c;
            }
        }
        throw new AssertionError("no page " + type.getName());
    }

    /** Closes the book as the host does: each page shuts down. */
    private static void shutdown(PropertyBook book)
    {
        for (Enumeration e = book.getPages(); e.hasMoreElements();)
        {
            ((PageSnapin)e.nextElement()).shutdownSnapin();
        }
    }

    /** Types the text as a user does: the field's key listeners see the key. */
    private static void type(JTextComponent field, String text)
    {
        field.setText(text);
        KeyEvent e = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a');
        for (KeyListener l : field.getKeyListeners())
        {
            l.keyReleased(e);
        }
    }
}

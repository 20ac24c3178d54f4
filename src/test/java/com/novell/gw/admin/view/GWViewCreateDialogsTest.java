package com.novell.gw.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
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
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWDNSelector;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GwFlatNamespace;

/**
 * The mail view's New items on the domain Sales (the popup of the view's selection, as in the
 * console): the post office and gateway dialogs list the engine's languages and gateway types and
 * create their directory objects. The console knows the domain's folder (its database and the post
 * office database image wpoffice/ngwguard.dc) and, on Linux, the folder where the mail system's UNC
 * paths are mounted (the domain's \\gwserver\mail\sales, the software distribution directory's
 * \\gwserver\mail\software).
 */
public class GWViewCreateDialogsTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File mount;

    @BeforeClass
    public static void connect() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        new File(domain, "wpoffice").mkdir();
        new File(domain, "wpoffice/ngwguard.dc").createNewFile();
        mount = folder.newFolder("mnt");
        // the system's software distribution directory (SDD1: \\gwserver\mail\software) with its client
        new File(mount, "gwserver/mail/software/client/win32/ofviews").mkdirs();
        MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        shell.setObject("GW.Linux.Mnt.Dir", mount.getPath());
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new GWViewRegistrar());
    }

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void aNewPostOfficeGetsTheChosenLanguage() throws Exception
    {
        final Dialog dlg = openNew("NewPostOfficeMenu", "CreatePOTitle");
        final File location = folder.newFolder("po2");
        final JComboBox language = combos(dlg).get(0);
        assertEquals(18, language.getItemCount());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // the container picked with the selector's browse button
                ((GWDNSelector)SwingSearch.find(dlg, GWDNSelector.class)).setText("Services.Acme");
                texts(dlg).get(1).setText(location.getPath());
                language.setSelectedItem("German");
                combos(dlg).get(1).setSelectedIndex(0);
                ((JCheckBox)SwingSearch.find(dlg, JCheckBox.class, "ConfigureLink")).setSelected(false);
                type(texts(dlg).get(0), "PO2");
            }
        });
        create(dlg);
        // the engine's id of German
        assertEquals("1", attribute("PO2.Services.Acme", "NGW: Language"));
    }

    @Test
    public void aNewInternetAgentIsAnInternetGateway() throws Exception
    {
        // the gateway's home folders are those of the domain's wpgate folder
        new File(mount, "gwserver/mail/sales/wpgate").mkdirs();
        final Dialog dlg = openNew("NewGatewayMenu", "CreateGatewayTitle");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(dlg, AbstractButton.class, "Internet Agent")).doClick();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                assertEquals(3, combos(dlg).get(0).getItemCount());
                combos(dlg).get(2).setSelectedIndex(0);
                texts(dlg).get(1).setText("acme.example");
                type(texts(dlg).get(0), "GWIA2");
            }
        });
        create(dlg);
        assertEquals("103", attribute("GWIA2.Sales.Services.Acme", "NGW: Type"));
    }

    @Test
    public void aNewPostOfficeGetsATimeZoneWithoutOneBeingPicked() throws Exception
    {
        // the store lists one zone, which is not the machine's
        final Dialog dlg = openNew("NewPostOfficeMenu", "CreatePOTitle");
        final File location = folder.newFolder("po3");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((GWDNSelector)SwingSearch.find(dlg, GWDNSelector.class)).setText("Services.Acme");
                texts(dlg).get(1).setText(location.getPath());
                ((JCheckBox)SwingSearch.find(dlg, JCheckBox.class, "ConfigureLink")).setSelected(false);
                type(texts(dlg).get(0), "PO3");
            }
        });
        create(dlg);
        assertEquals("Central Europe", attribute("PO3.Services.Acme", "NGW: Time Zone ID"));
    }

    @Test
    public void aNewGatewayGetsATimeZoneWhenTheDomainsIsNotListed() throws Exception
    {
        new File(mount, "gwserver/mail/sales/wpgate").mkdirs();
        final Dialog dlg = openNew("NewGatewayMenu", "CreateGatewayTitle");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                type(texts(dlg).get(0), "GW3");
            }
        });
        create(dlg);
        assertEquals("Central Europe", attribute("GW3.Sales.Services.Acme", "NGW: Time Zone ID"));
    }

    /** Opens the view on Sales and clicks the New item of its popup; the dialog of that title. */
    private static Dialog openNew(String item, String title) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        final ObjectEntry sales = ns.getObjectEntry("Sales");
        assertNotNull(sales);
        final JMenuItem[] found = new JMenuItem[1];
        final String text = item;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(sales);
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(shell.getTreeSelection()));
                found[0] = (JMenuItem)SwingSearch.find(popup, JMenuItem.class, text);
            }
        });
        assertNotNull(item, found[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                found[0].doClick();
            }
        });
        Dialog dlg = SwingSearch.showingDialog(title);
        assertNotNull(title, dlg);
        // its fields show once it is laid out
        for (int i = 0; i < 50 && texts(dlg).size() < 2; i++)
        {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        return dlg;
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

    private static List<JTextComponent> texts(Container c)
    {
        List all = new ArrayList();
        SwingSearch.collect(c, JTextComponent.class, all);
        List<JTextComponent> editable = new ArrayList<JTextComponent>();
        for (Object o : all)
        {
            JTextComponent t = (JTextComponent)o;
            if (t.isEditable() && t.isShowing())
            {
                editable.add(t);
            }
        }
        return editable;
    }

    private static List<JComboBox> combos(Container c)
    {
        List all = new ArrayList();
        SwingSearch.collect(c, JComboBox.class, all);
        List<JComboBox> shown = new ArrayList<JComboBox>();
        for (Object o : all)
        {
            if (((Component)o).isShowing())
            {
                shown.add((JComboBox)o);
            }
        }
        return shown;
    }

    /** Clicks the dialog's OK (create) button and waits for it to close. */
    private static void create(final Dialog dlg) throws InterruptedException
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ((AbstractButton)SwingSearch.find(dlg, AbstractButton.class, "OKKey")).doClick();
            }
        });
        for (int i = 0; i < 100 && dlg.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        StringBuffer shown = new StringBuffer();
        for (Window w : Window.getWindows())
        {
            if (w instanceof Dialog && w != dlg && w.isShowing())
            {
                List t = new ArrayList();
                SwingSearch.collect((Container)w, JTextComponent.class, t);
                for (Object o : t)
                {
                    shown.append(((JTextComponent)o).getText()).append('|');
                }
            }
        }
        assertFalse("the dialog closes after creating " + shown, dlg.isShowing());
    }

    /** The value of the attribute of the directory object. */
    private static String attribute(String name, String attr) throws Exception
    {
        NDSNamespace ns = (NDSNamespace)MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry(name);
        assertNotNull(name, entry);
        return String.valueOf(ns.getDetails(entry).getAttribute(attr));
    }
}

package com.novell.gw.admin.config.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NWizard;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.MailDomainConsole;
import com.novell.gw.admin.widgets.TCPAddressEditor;
import com.novell.gw.directory.GwDirContext;

/**
 * Tools > utilities > New System on a mail domain of the tree: the wizard that creates a mail
 * system lists the console's tree and, page by page, creates the system's primary domain and
 * post office with their agents in the tree and in the new domain's store.
 */
public class CreateNewSystemTest
{
    @Rule
    public final MailDomainConsole console = new MailDomainConsole();

    @Test
    public void theNewSystemWizardCreatesTheSystem() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // the software distribution directory with the database images the wizard copies
        File sdd = console.folder.newFolder("software");
        String[] images = { "domain/gwdom.dc", "domain/gwpo.dc", "domain/wpdomain.dc", "domain/wphost.dc", "po/ngwguard.dc" };
        for (int i = 0; i < images.length; i++)
        {
            new File(sdd, images[i]).getParentFile().mkdirs();
            new File(sdd, images[i]).createNewFile();
        }
        // and its agents' installer
        File installer = new File(sdd, "gwinst/config");
        installer.getParentFile().mkdirs();
        Files.write(installer.toPath(), "#!/bin/sh\n".getBytes("UTF-8"));
        installer.setExecutable(true);
        File newDomain = new File(console.folder.getRoot(), "newsys/hq");
        File newPO = new File(console.folder.getRoot(), "newsys/hqpo");
        final AbstractButton[] item = { console.menuItem("NewSystemMenu") };
        NDSNamespace ns = MailDomainConsole.namespace();
        assertNotNull("Tools > utilities > New System", item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        Dialog wizard = SwingSearch.showingDialog("CreateSystemTitle");
        assertNotNull("the wizard opens", wizard);

        next(wizard, "IntroPage");
        type(wizard, "SDDirPage", sdd.getPath());
        next(wizard, "SDDirPage");
        // the console's tree, preselected as the tree of the console's selection
        assertEquals("ACME_TREE", combo(wizard, "NDSTreePage").getSelectedItem());
        next(wizard, "NDSTreePage");
        next(wizard, "NDSSchemaExtensionPage");
        type(wizard, "SysNamePage", "AcmeMail");
        next(wizard, "SysNamePage");
        type(wizard, "PDomNamePage", "HQ");
        next(wizard, "PDomNamePage");
        type(wizard, "DomDirPage", newDomain.getPath());
        next(wizard, "DomDirPage");
        next(wizard, "DomCtxtPage");
        next(wizard, "DomLangPage");
        next(wizard, "DomZonePage");
        type(wizard, "PONamePage", "HQPO");
        next(wizard, "PONamePage");
        type(wizard, "PODirPage", newPO.getPath());
        next(wizard, "PODirPage");
        next(wizard, "POCtxtPage");
        next(wizard, "POLangPage");
        next(wizard, "POZonePage");
        next(wizard, "POLinkPage");
        address(wizard, "POANetworkPage", "127.0.0.1");
        next(wizard, "POANetworkPage");
        address(wizard, "MTANetworkPage", "127.0.0.1");
        next(wizard, "MTANetworkPage");
        next(wizard, "POUsersPage");
        next(wizard, "CreatePage");
        next(wizard, "Summary");
        // the status page creates the system, then offers Next
        created(wizard);
        next(wizard, "NewSysStatusPage");

        // the agents' install options, for the installer of the software distribution directory
        next(wizard, "AgentSetupPage");
        for (int i = 0; i < 50 && wizard.isShowing(); i++)
        {
            Thread.sleep(100);
        }
        assertFalse("the wizard closes", wizard.isShowing());
        String options = new String(Files.readAllBytes(new File(newDomain, "agentinstall.txt").toPath()), "UTF-8");
        assertTrue(options, options.contains("DomainName=HQ\n") && options.contains("PostName=HQPO\n"));

        // the domain, the post office, their agents and the post office's library in the tree
        assertEquals("2", attribute(ns, "HQ.Services.Acme", "NGW: Type"));
        assertEquals("HQ.Services.Acme", attribute(ns, "HQPO.Services.Acme", "NGW: Domain"));
        assertEquals("3", attribute(ns, "MTA.HQ.Services.Acme", "NGW: Type"));
        assertEquals("2", attribute(ns, "POA.HQPO.Services.Acme", "NGW: Type"));
        assertEquals("HQPO.Services.Acme", attribute(ns, "HQPOLibrary.Services.Acme", "NGW: Post Office"));
        // the new domain's database and store, to which the console connects: the system record,
        // the post office with its agent's address and the system's software area
        assertTrue(new File(newDomain, "wpdomain.db").isFile());
        assertTrue(new File(newDomain, "wpoffice/ngwguard.dc").isFile());
        GwDirContext store = GWServiceSnapin.getInitialContext();
        assertEquals("HQ", store.getCurrentDomainName());
        assertEquals("1", value(store, "{SYSTEM RECORDS}.AcmeMail", "50161"));
        assertEquals("127.0.0.1", value(store, "HQ.HQPO", "59005"));
        assertEquals(value(store, "{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}.AcmeMail", "50080"), value(store, "HQ.HQPO", "59018"));
    }

    private static String attribute(NDSNamespace ns, String name, String attr) throws Exception
    {
        ObjectEntry entry = ns.getObjectEntry(name);
        assertNotNull(name, entry);
        return String.valueOf(ns.getDetails(entry).getAttribute(attr));
    }

    private static String value(GwDirContext store, String name, String id) throws Exception
    {
        return String.valueOf(store.getAttributes(name, new String[] { id }).get(id).get());
    }

    /** The page shown. */
    private static Container page(Dialog wizard)
    {
        List all = new ArrayList();
        SwingSearch.collect(wizard, NewSysBasePage.class, all);
        for (Object o : all)
        {
            if (((Component)o).isVisible())
            {
                return (Container)o;
            }
        }
        return null;
    }

    /** The page shown is the one of that class. */
    private static void expect(Dialog wizard, String page)
    {
        Container shown = page(wizard);
        assertEquals(page, shown == null ? null : shown.getClass().getSimpleName());
    }

    /** Clicks Next on the page and waits for the next page. */
    private static void next(final Dialog wizard, String page) throws Exception
    {
        expect(wizard, page);
        final AbstractButton next = ((NWizard)wizard).nextButton;
        assertTrue("Next on " + page, next.isEnabled());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                next.doClick();
            }
        });
        for (int i = 0; i < 50 && page(wizard).getClass().getSimpleName().equals(page); i++)
        {
            Thread.sleep(100);
        }
    }

    /** Waits for the status page's Next, which it enables once the system is created. */
    private static void created(Dialog wizard) throws Exception
    {
        expect(wizard, "NewSysStatusPage");
        AbstractButton next = ((NWizard)wizard).nextButton;
        for (int i = 0; i < 300 && !next.isEnabled(); i++)
        {
            Thread.sleep(100);
        }
        StringBuffer shown = new StringBuffer();
        for (Window w : Window.getWindows())
        {
            if (w instanceof Dialog && w != wizard && w.isShowing())
            {
                List t = new ArrayList();
                SwingSearch.collect((Container)w, JTextComponent.class, t);
                for (Object o : t)
                {
                    shown.append(((JTextComponent)o).getText()).append('|');
                }
            }
        }
        assertTrue("the system is created " + shown, next.isEnabled());
    }

    /** Types the text into the page's field as a user does: the field's key listeners see the key. */
    private static void type(Dialog wizard, String page, final String text) throws Exception
    {
        expect(wizard, page);
        List all = new ArrayList();
        SwingSearch.collect(page(wizard), JTextComponent.class, all);
        final JTextComponent field = (JTextComponent)all.get(all.size() - 1);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                field.setText(text);
                KeyEvent e = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a');
                for (KeyListener l : field.getKeyListeners())
                {
                    l.keyReleased(e);
                }
            }
        });
    }

    private static void address(Dialog wizard, String page, final String address) throws Exception
    {
        expect(wizard, page);
        final TCPAddressEditor editor = (TCPAddressEditor)SwingSearch.find(page(wizard), TCPAddressEditor.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                editor.setValue(address);
                editor.stateChanged(null);
            }
        });
    }

    private static JComboBox combo(Dialog wizard, String page)
    {
        expect(wizard, page);
        return (JComboBox)SwingSearch.find(page(wizard), JComboBox.class);
    }
}

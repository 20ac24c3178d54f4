package com.novell.gw.admin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.DialogAnswerer;
import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.GWRegistrar;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.create.CreateGWAgentDlg;
import com.novell.utility.localization.Loc;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The mail system view's New > MTA on the domain Sales: the agent is created in the domain's
 * directory object, as the code creates agents in domains and post offices.
 */
public class GWViewNewPopupTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        answers.end();
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test(timeout = 60000)
    public void newMtaIsCreatedInTheDomain() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File domain = folder.newFolder("domain");
        new File(domain, "wpdomain.db").createNewFile();
        final MainShell shell = MainShell.getInstance();
        shell.setObject("GW.Domain.DB", domain.getPath());
        answers.start();
        shell.addRegistration(new GWRegistrar());
        shell.addRegistration(new GWViewRegistrar());
        GwFlatNamespace ns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        final ObjectEntry sales = ns.getObjectEntry("Sales");
        assertNotNull(sales);
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(sales);
                JPopupMenu popup = shell.getPopupMenu(new DefaultObjectEntryCollection(sales));
                String text = Loc.removeHotChar(com.novell.gw.admin.config.Resource2.getString("NewMTAMenu"));
                item[0] = (JMenuItem)SwingSearch.find(popup, JMenuItem.class, text);
            }
        });
        assertNotNull(item[0]);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                item[0].doClick();
            }
        });
        for (int i = 0; i < 300 && Directory.getDirectory().getObject("MTA2.Sales.Services.Acme") == null; i++)
        {
            Thread.sleep(100);
        }
        DirObject mta = Directory.getDirectory().getObject("MTA2.Sales.Services.Acme");
        assertNotNull(mta);
        assertEquals("GroupWise Agent", mta.getClassName());
    }

    /** Names the agent MTA2 and creates it; answers the other dialogs (a message box, the connect dialog). */
    private final DialogAnswerer answers = new DialogAnswerer()
    {
        private boolean named;

        protected void answer(final Window w)
        {
            if (!(w instanceof CreateGWAgentDlg))
            {
                super.answer(w);
            }
            else if (!named)
            {
                named = true;
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        // the name as typed: the key's release enables the create button
                        JTextField name = (JTextField)SwingSearch.find((Container)w, JTextField.class);
                        name.setText("MTA2");
                        name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                            KeyEvent.VK_2, '2'));
                        ((AbstractButton)SwingSearch.find((Container)w, AbstractButton.class, "OKKey")).doClick();
                    }
                });
            }
        }
    };
}

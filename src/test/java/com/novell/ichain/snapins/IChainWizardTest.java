package com.novell.ichain.snapins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.ichain.registration.IChainRegistration;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The access gateway registration's setup wizard (Wizards menu of a container) and the access rule's
 * general and combo pages, in the console host stand-in; the model's rules the wizard pages rest on.
 */
public class IChainWizardTest
{
    @After
    public void tearDown()
    {
        for (Window window : Window.getWindows())
        {
            window.dispose();
        }
    }

    @Test
    public void wizardMenuOpensTheWizardAtTheProxyPage() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry acme = LpoRegistrarTest.find(shell, "Acme");
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JFrame frame = shell.open(acme);
                for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
                {
                    JMenu menu = frame.getJMenuBar().getMenu(i);
                    for (int j = 0; j < menu.getItemCount(); j++)
                    {
                        if (menu.getItem(j) != null && "ICHAIN_WIZARD_SNAPIN_LABEL".equals(menu.getItem(j).getText()))
                            item[0] = menu.getItem(j);
                    }
                }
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
        NWizard wizard = null;
        for (int tries = 0; tries < 100 && wizard == null; tries++)
        {
            Thread.sleep(100);
            for (Window window : Window.getWindows())
            {
                if (window instanceof NWizard && window.isShowing())
                    wizard = (NWizard)window;
            }
        }
        assertNotNull("the wizard is shown", wizard);
        IChainWizardPage0 page0 = (IChainWizardPage0)LpoRegistrarTest.findComponent(wizard.getContentPane(), IChainWizardPage0.class);
        assertNotNull(page0);
        assertTrue("the proxy page is the one shown", page0.isShowing());
        assertNotNull(LpoRegistrarTest.findComponent(page0, IpAddressEditor.class));
        assertFalse("no way back from the first page", wizard.backButton.isEnabled());
        final NWizard shown = wizard;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown.setVisible(false);
            }
        });
    }

    @Test
    public void comboPageListsTheRulesTargetsAndExceptions() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry rule = LpoRegistrarTest.find(shell, "SalesRule.Acme");
        assertNotNull(rule);
        final List<String> names = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(rule);
                JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                ACLRuleComboPanel panel = (ACLRuleComboPanel)LpoRegistrarTest.findComponent(book, ACLRuleComboPanel.class);
                book.setSelectedComponent(panel);
                collect(panel, names);
            }
        });
        assertTrue(names.toString(), names.contains("Sales.Acme"));
        assertTrue(names.toString(), names.contains("jdoe.Sales.Acme"));
    }

    @Test
    public void generalPageKeepsADescriptionTypedInItsEditor() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new IChainRegistration());
        final ObjectEntry rule = LpoRegistrarTest.find(shell, "SalesRule.Acme");
        DirObject object = Directory.getDirectory().getObject("SalesRule.Acme");
        List<String> before = object.getValues("Description");
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.open(rule);
                }
            });
            // Add opens the modal editor: clicked later, as a user's click comes
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    JTabbedPane book = ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane();
                    Container panel = (Container)LpoRegistrarTest.findComponent(book, ACLRuleGeneralPanel.class);
                    ((AbstractButton)SwingSearch.find(panel, AbstractButton.class, "Add")).doClick(0);
                }
            });
            final Window editor = SwingSearch.showingWindow(ExtendedEditorDlg.class);
            assertNotNull(editor);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    // typed as the keyboard types: the text takes it where it is editable
                    JTextArea text = (JTextArea)SwingSearch.find(editor, JTextArea.class);
                    for (char c : "Night shift rule".toCharArray())
                        text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
                    ((AbstractButton)SwingSearch.find(editor, AbstractButton.class, "OK")).doClick(0);
                }
            });
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            assertEquals(java.util.Arrays.asList("Sales portal access", "Night shift rule"), object.getValues("Description"));
        }
        finally
        {
            object.setValues("Description", before);
        }
    }

    private static void collect(Container container, List<String> names)
    {
        for (int i = 0; i < container.getComponentCount(); i++)
        {
            if (container.getComponent(i) instanceof NList)
            {
                NListNode[] nodes = ((NList)container.getComponent(i)).getNodes();
                for (int j = 0; j < nodes.length; j++)
                    names.add(nodes[j].toString());
            }
            else if (container.getComponent(i) instanceof Container)
            {
                collect((Container)container.getComponent(i), names);
            }
        }
    }

    /** Page 0 finds the service object the proxy names in LDAP form by its directory name. */
    @Test
    public void configurationIsoNameIsReadAsADirectoryName()
    {
        assertEquals("Gateway.Acme", IChainWizardPage0.isoEntryName("cn=Gateway;o=Acme"));
        assertEquals("Gateway.Acme", IChainWizardPage0.isoEntryName("CN=Gateway.O=Acme"));
        assertEquals("", IChainWizardPage0.isoEntryName(""));
    }

    /** A proxy address and port pair is in use when any accelerator listens on it (page 3's check). */
    @Test
    public void addressAndPortPairOfAnotherAcceleratorIsInUse()
    {
        IChainWizardModel model = new IChainWizardModel(null);
        model.createAccelerator("Portal", "portal.acme.example");
        model.setAcceleratorAddresses(new String[] {"10.0.0.1"});
        model.setProxyPort(80);
        model.createAccelerator("Mail", "mail.acme.example");
        assertEquals("Mail", model.getCurrentAcceleratorName());
        assertTrue(model.portAddressComboInUse(80, "10.0.0.1"));
        assertFalse(model.portAddressComboInUse(443, "10.0.0.1"));
        assertFalse(model.portAddressComboInUse(80, "10.0.0.2"));
    }

    /** A new authentication profile is kept under its name and made current (page 4's New). */
    @Test
    public void newAuthenticationProfileIsKeptAndCurrent()
    {
        IChainWizardModel model = new IChainWizardModel(null);
        model.createAuthProfile("Corp", IChain.getString("SUMMARY_PROFILE_LDAP"));
        assertEquals(1, model.getAllAuthProfiles().length);
        assertEquals("Corp", model.getAllAuthProfiles()[0]);
        assertEquals("Corp", model.getCurrentAuthProfile());
        assertEquals(IChain.getString("SUMMARY_PROFILE_LDAP"), model.getAuthType());
    }

    /** Finishing the wizard after an authentication change writes the guest user back to the proxy. */
    @Test
    public void finishKeepsTheGuestUser() throws Exception
    {
        IChainWizardModel model = new IChainWizardModel(null);
        model.setGuestName("guest.Acme");
        model.setPasswordManagementUrl("");
        assertTrue(exported(model).contains("set authentication ichainuser=guest.Acme"));
    }

    /** Finishing the wizard writes an accelerator's authenticate-only-on-restricted setting back to the proxy. */
    @Test
    public void finishKeepsAuthenticateOnlyOnRestrictedPages() throws Exception
    {
        IChainWizardModel model = new IChainWizardModel(null);
        model.createAccelerator("Portal", "portal.acme.example");
        model.setAcceleratorAddresses(new String[] {"10.0.0.1"});
        model.setAcceleratorAuthenticateOnlyRestricted("Portal", IChain.getString("YES"));
        model.setCurrentAcceleratorComplete(true);
        assertTrue(exported(model).contains("set accelerator Portal authentication whenaclfails=" + IChain.getString("YES")));
    }

    /** The wizard's FTP commands to the proxy end in CR LF, as FTP requires. */
    @Test
    public void ftpCommandEndsInCarriageReturnLineFeed() throws Exception
    {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
        Socket accepted = server.accept();
        new FtpOutputWriter(client).println("USER config");
        client.shutdownOutput();
        InputStream in = accepted.getInputStream();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read())
            line.write(b);
        client.close();
        accepted.close();
        server.close();
        assertEquals("USER config\r\n", line.toString("US-ASCII"));
    }

    private static String exported(IChainWizardModel model) throws IOException
    {
        InputStream in = model.exportConfiguration(7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read())
            out.write(b);
        return out.toString();
    }
}

package com.novell.managewise.lsm.protocoldirectory;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.snmp.SnmpAgent;

/**
 * The Protocol Directory page of a node's RMON2 service (LSMSnapins), opened in the property book
 * window as the console does: the agent's protocol directory as a tree, a protocol's description
 * and groups, and Remove, which destroys the protocol's row on the agent.
 */
public class ProtocolDirSnapinTest
{
    private static final String DIR = ".1.3.6.1.2.1.16.11.2.1.";
    private static final String ETHER2 = "4.0.0.0.1.1.0";
    private static final String IP = "8.0.0.0.1.0.0.8.0.2.0.0";
    private static final String UDP = "12.0.0.0.1.0.0.8.0.0.0.0.17.3.0.0.0";

    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        data = File.createTempFile("rmon2", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.1.1.0 string Probe 2.1\n"
            + ".1.3.6.1.2.1.2.2.1.6.1 hex 00:11:22:33:44:55\n"
            + row(ETHER2, "ether2", "80", 3, 3, 2, "monitor")
            + row(IP, "ip", "c0", 3, 3, 3, "monitor")
            + row(UDP, "udp", "00", 2, 1, 1, "admin@console"));
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "private");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), "private", 500);
    }

    private static String row(String instance, String descr, String type, int addressMap, int host, int matrix, String owner)
    {
        return DIR + "4." + instance + " string " + descr + "\n"
            + DIR + "5." + instance + " hex " + type + "\n"
            + DIR + "6." + instance + " integer " + addressMap + "\n"
            + DIR + "7." + instance + " integer " + host + "\n"
            + DIR + "8." + instance + " integer " + matrix + "\n"
            + DIR + "9." + instance + " string " + owner + "\n"
            + DIR + "10." + instance + " integer 1\n";
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
        Directory.reset();
    }

    @Test
    public void thePageShowsTheAgentsProtocolsAndRemovesOne() throws Exception
    {
        PropertyBook book = openBook();
        final MPEC window = (MPEC) book.getComponent();
        try
        {
            ProtocolDirSnapin page = null;
            for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
            {
                Object p = pages.nextElement();
                if (p instanceof ProtocolDirSnapin)
                    page = (ProtocolDirSnapin) p;
            }
            assertNotNull(page);
            assertEquals("Protocol Directory", page.getTabName());
            JTree tree = null;
            for (int i = 0; i < 100 && (tree = (JTree) find(window, JTree.class)) == null; i++)
                Thread.sleep(100);
            assertNotNull(tree);
            assertEquals("Protocols", tree.getModel().getRoot().toString());

            // ether2 > ip > udp, the agent's own two and one added by a user
            final JTree t = tree;
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    t.expandRow(1);
                    t.expandRow(2);
                    t.setSelectionRow(3);
                }
            });
            TreePath udp = tree.getSelectionPath();
            assertEquals("[Protocols, ether2, ip, udp]", udp.toString());
            JTextArea support = (JTextArea) findText(window, "Address Map Group");
            assertTrue(support.getText(), support.getText().startsWith("Address Map Group : Disabled\nHosts Group       : Not Supported"));
            AbstractButton remove = (AbstractButton) find(window, AbstractButton.class, "Remove");
            AbstractButton add = (AbstractButton) find(window, AbstractButton.class, "Add...");
            assertTrue(remove.isEnabled());
            // udp is not extensible
            assertTrue(!add.isEnabled());

            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((AbstractButton) find(window, AbstractButton.class, "Remove")).doClick();
                }
            });
            JDialog confirm = null;
            for (int i = 0; i < 100 && (confirm = optionPane()) == null; i++)
                Thread.sleep(100);
            assertNotNull(confirm);
            assertEquals("This will remove the protocol. Do you want to continue?",
                ((JOptionPane) find(confirm, JOptionPane.class)).getMessage());
            final AbstractButton yes = (AbstractButton) find(confirm, AbstractButton.class, "Yes");
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    yes.doClick();
                }
            });
            for (int i = 0; i < 100 && t.getRowCount() > 3; i++)
                Thread.sleep(100);
            assertEquals(3, tree.getRowCount());
            // the row is destroyed on the agent
            assertEquals("6", NodeFixture.agentValue("127.0.0.1", agent.getPort(), DIR + "10." + UDP));

            // ip is extensible: Add... offers the known protocols below it that it lacks (udp again, now
            // that it is removed); OK asks the agent for the new row, which this agent refuses
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    t.setSelectionRow(2);
                }
            });
            assertEquals("[Protocols, ether2, ip]", tree.getSelectionPath().toString());
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((AbstractButton) find(window, AbstractButton.class, "Add...")).doClick();
                }
            });
            JDialog dialog = null;
            for (int i = 0; i < 100 && (dialog = showing("Add Protocol")) == null; i++)
                Thread.sleep(100);
            assertNotNull(dialog);
            javax.swing.JComboBox names = (javax.swing.JComboBox) find(dialog, javax.swing.JComboBox.class);
            assertEquals(3, names.getItemCount());
            assertEquals("icmp", names.getItemAt(0));
            assertEquals("udp", names.getItemAt(2));
            final AbstractButton ok = (AbstractButton) find(dialog, AbstractButton.class, "OK");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ok.doClick();
                }
            });
            Window failed = null;
            for (int i = 0; i < 100 && (failed = withText("Add protocol operation failed")) == null; i++)
                Thread.sleep(100);
            assertNotNull(failed);
            failed.dispose();
            assertEquals(3, tree.getRowCount());
        }
        finally
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    window.dispose();
                }
            });
        }
    }

    /** Add... with a protocol ID too long for a number: OK says the ID is invalid and the dialog stays. */
    @Test
    public void aProtocolIdTooLongIsInvalid() throws Exception
    {
        PropertyBook book = openBook();
        final MPEC window = (MPEC) book.getComponent();
        try
        {
            JTree tree = null;
            for (int i = 0; i < 100 && (tree = (JTree) find(window, JTree.class)) == null; i++)
                Thread.sleep(100);
            assertNotNull(tree);
            final JTree t = tree;
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    t.expandRow(1);
                    t.setSelectionRow(2);
                }
            });
            assertEquals("[Protocols, ether2, ip]", tree.getSelectionPath().toString());
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ((AbstractButton) find(window, AbstractButton.class, "Add...")).doClick();
                }
            });
            JDialog dialog = null;
            for (int i = 0; i < 100 && (dialog = showing("Add Protocol")) == null; i++)
                Thread.sleep(100);
            assertNotNull(dialog);
            java.util.Vector fields = new java.util.Vector();
            com.novell.SwingSearch.collect(dialog, javax.swing.JTextField.class, fields);
            javax.swing.JTextField field = null;
            for (int i = 0; i < fields.size(); i++)
            {
                javax.swing.JTextField f = (javax.swing.JTextField) fields.elementAt(i);
                if ("Protocol ID".equals(f.getAccessibleContext().getAccessibleName()))
                    field = f;
            }
            assertNotNull(field);
            final javax.swing.JTextField id = field;
            final AbstractButton ok = (AbstractButton) find(dialog, AbstractButton.class, "OK");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    id.setText("123456789012345678901234567890");
                    ok.doClick();
                }
            });
            Window invalid = null;
            for (int i = 0; i < 50 && (invalid = withText("Invalid Protocol ID")) == null; i++)
                Thread.sleep(100);
            assertNotNull(invalid);
            invalid.dispose();
            assertTrue(dialog.isShowing());
            dialog.dispose();
        }
        finally
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    window.dispose();
                }
            });
        }
    }

    /** A node whose agent does not answer: the page says the agent cannot be reached, and shows no tree. */
    @Test
    public void anAgentThatDoesNotAnswerIsNotReachable() throws Exception
    {
        agent.close();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new LSMSnapins());
        PropertyBook book = shell.createPropertyBook(new DefaultObjectEntryCollection(rmon2Service(shell)), null);
        try
        {
            ProtocolDirSnapin page = null;
            for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
            {
                Object p = pages.nextElement();
                if (p instanceof ProtocolDirSnapin)
                    page = (ProtocolDirSnapin) p;
            }
            Container panel = (Container) page.getPage();
            JLabel label = null;
            for (int i = 0; i < 100; i++)
            {
                label = (JLabel) find(panel, JLabel.class);
                if ("Unable to reach the agent.".equals(label.getText()))
                    break;
                Thread.sleep(100);
            }
            assertEquals("Unable to reach the agent.", label.getText());
            assertEquals(null, find(panel, JTree.class));
            page.shutdownSnapin();
        }
        finally
        {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++)
                windows[i].dispose();
        }
    }

    /**
     * Opens the property book of the node's RMON2 service in its window, as the console does, with
     * the default site, where a role of the user holds the protocol directory's tasks.
     */
    private PropertyBook openBook() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new LSMSnapins());
        DomainMappings.getInstance().setDefaultMWDomain(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme"));
        final ObjectEntry service = rmon2Service(shell);

        new Thread("properties")
        {
            public void run()
            {
                shell.showDetails(new DefaultObjectEntryCollection(service), false);
            }
        }.start();
        PropertyBook book = null;
        for (int i = 0; i < 100 && (book = shell.getDetailsBook()) == null; i++)
            Thread.sleep(100);
        assertNotNull(book);
        return book;
    }

    /** The node's RMON2 service entry of the node namespace, as PortTrafficViewTest makes a node's. */
    private ObjectEntry rmon2Service(MainShell shell) throws Exception
    {
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry mw = NodeFixture.entry(node);
        return new SNMPObjectEntry("RMON II", NodeSnapin.getObjectType(NodeManagement.RMON_II_SERVICE),
            nodes.mapObjectEntry(mw), new OID(".1", 1));
    }

    private static JDialog showing(String title)
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
        {
            if (windows[i] instanceof JDialog && windows[i].isShowing() && title.equals(((JDialog) windows[i]).getTitle()))
                return (JDialog) windows[i];
        }
        return null;
    }

    private static Window withText(String text)
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
        {
            if (windows[i].isShowing() && hasText(windows[i], text))
                return windows[i];
        }
        return null;
    }

    private static boolean hasText(Container c, String text)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JOptionPane && String.valueOf(((JOptionPane) children[i]).getMessage()).indexOf(text) >= 0
                || children[i] instanceof JLabel && String.valueOf(((JLabel) children[i]).getText()).indexOf(text) >= 0
                || children[i] instanceof javax.swing.text.JTextComponent
                    && ((javax.swing.text.JTextComponent) children[i]).getText().indexOf(text) >= 0)
                return true;
            if (children[i] instanceof Container && hasText((Container) children[i], text))
                return true;
        }
        return false;
    }

    private static JDialog optionPane()
    {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
        {
            if (windows[i] instanceof JDialog && windows[i].isShowing() && find((Container) windows[i], JOptionPane.class) != null)
                return (JDialog) windows[i];
        }
        return null;
    }

    private static Component findText(Container c, String start)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JTextArea && ((JTextArea) children[i]).getText().startsWith(start))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = findText((Container) children[i], start);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}

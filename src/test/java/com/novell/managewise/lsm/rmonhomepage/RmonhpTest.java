package com.novell.managewise.lsm.rmonhomepage;

import static com.novell.SwingSearch.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NJTextField;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The RMON home page that LSMSnapins registers for a node's RMON service, opened in the console
 * host stand-in's window: the agent's summary and its Capture and Host Top N control entries read
 * from the agent (the SNMP agent stand-in); the toolbar's Delete deletes the selected entry.
 */
public class RmonhpTest
{
    private SnmpAgent agent;
    private File data;
    private File node;
    private JFrame frame;

    private void startAgent(int port) throws Exception
    {
        data = File.createTempFile("rmon", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.1.1.0 string Probe 4.2\n"
            + ".1.3.6.1.2.1.2.1.0 integer 2\n"
            + ".1.3.6.1.2.1.2.2.1.6.1 hex 00:11:22:33:44:55\n"
            + ".1.3.6.1.2.1.16.1.1.1.1.1 integer 1\n"
            // a protocol directory entry (RMON2)
            + ".1.3.6.1.2.1.16.11.2.1.4.4.0.0.0.1 integer 1\n"
            // two capture buffers and a host top N report
            + ".1.3.6.1.2.1.16.8.1.1.12.1 string monitor\n"
            + ".1.3.6.1.2.1.16.8.1.1.13.1 integer 1\n"
            + ".1.3.6.1.2.1.16.8.1.1.12.3 string jdoe\n"
            + ".1.3.6.1.2.1.16.8.1.1.13.3 integer 1\n"
            + ".1.3.6.1.2.1.16.5.1.1.9.2 string monitor\n"
            + ".1.3.6.1.2.1.16.5.1.1.10.2 integer 1\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(port == 0 ? agent.getPort() : port, "public", 300);
    }

    @Before
    public void setUp()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
    }

    @After
    public void tearDown() throws Exception
    {
        if (frame != null)
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run()
                {
                    frame.dispose();
                }
            });
        NodeFixture.clean(agent, data, node);
    }

    /** Opens the host window on the RMON service of the node whose agent the file names. */
    private Container open() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new LSMSnapins());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry mw = NodeFixture.entry(node);
        final ObjectEntry service = new SNMPObjectEntry("RMON", NodeSnapin.getObjectType(NodeManagement.RMON_SERVICE),
            nodes.mapObjectEntry(mw), new OID(".1", 1));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                frame = shell.open(service);
            }
        });
        assertTrue(shell.getCurrentViewSnapin() instanceof Rmonhp);
        return (Container)shell.getCurrentView();
    }

    /** The value fields of the summary: agent name, status, IP, IPX, interfaces, type, version. */
    private static NJTextField[] fields(Container view)
    {
        Vector found = new Vector();
        collect(view, NJTextField.class, found);
        NJTextField[] fields = new NJTextField[found.size()];
        found.copyInto(fields);
        return fields;
    }

    private static String text(Container view, String value) throws Exception
    {
        NJTextField[] fields = fields(view);
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < fields.length; i++)
        {
            String text = read(fields[i]);
            if (value.equals(text))
                return value;
            all.append('[').append(text).append(']');
        }
        return all.toString();
    }

    /** The field's text, read on the event thread where the agent's answers set it: elsewhere a field being set reads empty. */
    private static String read(final JTextField field) throws Exception
    {
        final String[] text = new String[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                text[0] = field.getText();
            }
        });
        return text[0];
    }

    @Test
    public void theHomePageShowsTheAgentAndDeletesTheSelectedResource() throws Exception
    {
        startAgent(0);
        Container view = open();
        assertEquals("127.0.0.1", text(view, "127.0.0.1"));
        assertEquals("Agent Up", text(view, "Agent Up"));
        assertEquals("Probe 4.2", text(view, "Probe 4.2"));
        // the statistics answer (RMON) and the protocol directory (RMON2)
        assertEquals("RMON, RMON Plus, RMON2", text(view, "RMON, RMON Plus, RMON2"));
        for (int i = 0; i < 50 && !text(view, "2").equals("2"); i++)
            Thread.sleep(100);
        assertEquals("2", text(view, "2"));

        Vector tables = new Vector();
        collect(view, JTable.class, tables);
        final JTable table = (JTable)tables.elementAt(0);
        assertEquals(3, table.getRowCount());
        assertEquals("Capture", table.getValueAt(1, 1));
        assertEquals(new Integer(3), table.getValueAt(1, 2));
        assertEquals("jdoe", table.getValueAt(1, 3));
        assertEquals("Host Top N", table.getValueAt(2, 1));

        Vector buttons = new Vector();
        collect(frame.getContentPane(), AbstractButton.class, buttons);
        AbstractButton delete = null;
        for (int i = 0; i < buttons.size(); i++)
        {
            if ("Delete".equals(((AbstractButton)buttons.elementAt(i)).getText()))
                delete = (AbstractButton)buttons.elementAt(i);
        }
        assertNotNull(delete);
        assertFalse(delete.isEnabled());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                table.setRowSelectionInterval(1, 1);
            }
        });
        assertTrue(delete.isEnabled());
        final AbstractButton button = delete;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run()
            {
                button.doClick();
            }
        });
        // the entry's status is now invalid: the agent no longer lists it
        assertEquals(2, table.getRowCount());
        assertEquals("monitor", table.getValueAt(0, 3));
        assertEquals("Host Top N", table.getValueAt(1, 1));
    }

    /** An agent that does not answer: its status says so, the status bar gives the timeout, no entries. */
    @Test
    public void anAgentThatDoesNotAnswerIsShownNotReachable() throws Exception
    {
        startAgent(0);
        agent.close();
        Container view = open();
        for (int i = 0; i < 50 && !text(view, "Unable to reach the agent.").equals("Unable to reach the agent."); i++)
            Thread.sleep(100);
        assertEquals("Unable to reach the agent.", text(view, "Unable to reach the agent."));
        Vector fields = new Vector();
        collect(view, JTextField.class, fields);
        assertEquals("Status: Agent not responding", read((JTextField)fields.lastElement()));
        Vector tables = new Vector();
        collect(view, JTable.class, tables);
        assertEquals(0, ((JTable)tables.elementAt(0)).getRowCount());
    }
}

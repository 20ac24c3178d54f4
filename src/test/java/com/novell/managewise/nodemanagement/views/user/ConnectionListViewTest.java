package com.novell.managewise.nodemanagement.views.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;
import com.novell.managewise.nodemanagement.views.ViewRegistrations;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;

import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The connections container of a file server as the console opens it: its children, one a
 * connection of the server's table (ViewRegistrations' extend children snap-in, shown by login
 * name), and its connection list view (TabularViewRegistration), read from the agent stand-in.
 */
public class ConnectionListViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String conn = ".1.3.6.1.4.1.23.2.28.3.8.1.";
        data = File.createTempFile("connections", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n.1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + conn + "1.1 integer 1\n" + conn + "1.5 integer 5\n"
            + conn + "2.1 string SUPERVISOR\n" + conn + "2.5 string ADMIN\n"
            + conn + "6.1 counter 10\n" + conn + "6.5 counter 2048\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
    }

    static ObjectEntry child(NamespaceSnapin snapin, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = snapin.getChildren(parent, null);
        while (children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    @Test
    public void theContainerListsTheServersConnections() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ViewRegistrations());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry os = child(nodes, provider, bundle.getString(NodeManagement.NODE_OS_CONTAINER));
        ObjectEntry network = child(nodes, os, bundle.getString(NodeManagement.NETWORK_CONTAINER));
        ObjectEntry connections = child(nodes, network, bundle.getString(NodeManagement.CONNECTIONS_CONTAINER));
        assertNotNull(connections);

        ObjectEntry admin = child(nodes, connections, "5,ADMIN");
        assertNotNull(admin);
        assertEquals("ADMIN", shell.getDisplayName(admin));

        ViewSnapinContext context = new ViewSnapinContext(connections);
        NWConnectionListView view = (NWConnectionListView)NodeFixture.view(shell, context, NWConnectionListView.class);
        assertNotNull(view);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, model.getRowCount());
        assertEquals("ADMIN", model.getValueAt(1, 1).toString());
        assertEquals("2048", model.getValueAt(1, 6).toString());
        assertEquals("5,ADMIN", view.createOEForRow(1).getName());
        view.shutdownSnapin();
    }
}

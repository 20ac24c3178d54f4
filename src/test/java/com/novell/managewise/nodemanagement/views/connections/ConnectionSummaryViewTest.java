package com.novell.managewise.nodemanagement.views.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.OID;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.ViewRegistrations;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The summary of one connection of a network OS node, as the console opens it on a connection
 * (ViewRegistrations' leaf summary views): the row of the server's connection table for that
 * connection, read from the node's agent (the SNMP agent stand-in).
 */
public class ConnectionSummaryViewTest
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
        StringBuffer rows = new StringBuffer(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n");
        String[][] values = {
            {"1", "integer 1", "integer 5"},
            {"2", "string SUPERVISOR", "string ADMIN"},
            {"3", "integer 1", "integer 1"},
            {"4", "hex 0A:00:00:01", "hex C0:00:02:07"},
            {"5", "hex 07:EA:0C:0F:08:00:00:00", "hex 07:EA:0C:0F:09:1E:00:00"},
            {"6", "counter 10", "counter 2048"},
            {"7", "counter 20", "counter 1024"},
            {"8", "counter 30", "counter 77"},
            {"9", "integer 0", "integer 3"},
            {"10", "integer 0", "integer 1"},
            {"11", "integer 1", "integer 5"},
            {"12", "integer 1", "integer 3"}};
        for (int i = 0; i < values.length; i++)
            rows.append(conn).append(values[i][0]).append(".1 ").append(values[i][1]).append("\n")
                .append(conn).append(values[i][0]).append(".5 ").append(values[i][2]).append("\n");
        out.write(rows.toString());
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

    private static ObjectEntry child(NamespaceSnapin snapin, ObjectEntry parent, String name) throws Exception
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

    private static void labels(Container c, List texts)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JLabel)
                texts.add(((JLabel)children[i]).getText());
            else if (children[i] instanceof Container)
                labels((Container)children[i], texts);
        }
    }

    @Test
    public void theSummaryShowsTheConnectionsRow() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ViewRegistrations());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry os = child(nodes, provider, bundle.getString(NodeManagement.NODE_OS_CONTAINER));
        assertNotNull(os);
        SNMPObjectEntry connection = new SNMPObjectEntry("5", NodeSnapin.getObjectType(NodeManagement.CONNECTIONS_INSTANCE),
            os, new OID(".5", 1));

        // the views the console loads for the connection: the registration's leaf summary view
        ViewSnapinContext context = new ViewSnapinContext(connection);
        Connection_X_SummaryView view = (Connection_X_SummaryView)NodeFixture.view(shell, context, Connection_X_SummaryView.class);
        assertNotNull(view);
        Container panel = (Container)view.getView(context);
        List texts = new ArrayList();
        for (int i = 0; i < 50 && texts.indexOf("Status:") < 0; i++)
        {
            Thread.sleep(100);
            texts.clear();
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
            labels(panel, texts);
        }
        // the row of connection 5, not the first row
        assertEquals("    Connection #5 ; ADMIN", texts.get(0));
        assertEquals("192.0.2.7", texts.get(texts.indexOf("Client Address:") + 1));
        // privilege mask 5: bits 0 and 2 of the privileges bundle's names
        assertEquals("Supervisor,Auditor", texts.get(texts.indexOf("Privileges:") + 1));
        // status mask 3: bits 0 and 1, the status bundle's keys 1 and 2 (0 is no bit set)
        assertEquals("Logged in, Need security change", texts.get(texts.indexOf("Status:") + 1));
        view.shutdownSnapin();
    }
}

package com.novell.managewise.nodemanagement.views.nlms;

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
 * The NLMs view of a network OS node, as the console opens it on the node's NLMs container: a lego
 * table view whose rows (one a loaded module: icon, name, version, release date, memory,
 * description, copyright) are read from the node's agent (the SNMP agent stand-in).
 */
public class NLMsViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String nlm = ".1.3.6.1.4.1.23.2.28.9.1.1.";
        data = File.createTempFile("nlms", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + nlm + "2.1 string SERVER.NLM\n" + nlm + "2.7 string CLIB.NLM\n"
            + nlm + "3.1 string Server kernel\n" + nlm + "3.7 string C library\n"
            + nlm + "4.1 integer 524288\n" + nlm + "4.7 integer 65536\n"
            + nlm + "5.1 string (C) One\n" + nlm + "5.7 string (C) Two\n"
            + nlm + "7.1 integer 5\n" + nlm + "7.7 integer 5\n"
            + nlm + "8.1 integer 60\n" + nlm + "8.7 integer 0\n"
            + nlm + "9.1 integer 1\n" + nlm + "9.7 integer 4\n"
            + nlm + "10.1 hex 07:D6:0C:0F:0D:05:07:00\n" + nlm + "10.7 hex 07:D0:01:01:00:00:00:00:2B:01:00\n");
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

    @Test
    public void theViewListsTheModulesTheAgentHolds() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry os = child(nodes, provider, bundle.getString(NodeManagement.NODE_OS_CONTAINER));
        assertNotNull(os);
        ObjectEntry nlms = child(nodes, os, bundle.getString(NodeManagement.NLMS_CONTAINER));
        assertNotNull(nlms);

        // the views the console loads for the container: the registration's view factory makes it
        ViewSnapinContext context = new ViewSnapinContext(nlms);
        NLMsView view = (NLMsView)NodeFixture.view(shell, context, NLMsView.class);
        assertNotNull(view);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, model.getRowCount());
        assertEquals("SERVER.NLM", model.getValueAt(0, 1).toString());
        assertEquals("5.60.01", model.getValueAt(0, 2).toString());
        assertEquals("2006-12-15,13:5:7.0", model.getValueAt(0, 3).toString());
        assertEquals("524288", model.getValueAt(0, 4).toString());
        assertEquals("C library", model.getValueAt(1, 5).toString());
        assertEquals("2000-1-1,0:0:0.0,+1:0", model.getValueAt(1, 3).toString());
        view.shutdownSnapin();
    }
}

package com.novell.managewise.nodemanagement.views.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import com.novell.application.console.snapin.MainShell;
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
 * The memory view of a file server (TabularViewRegistration, on OS > Kernel > Memory): its
 * memory pools from the storage table with the server's storage types, read from the agent
 * stand-in; the view of other hosts does not apply there.
 */
public class NWHostMemoryUsageViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String st = ".1.3.6.1.2.1.25.2.3.1.";
        data = File.createTempFile("nwmemory", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n.1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + st + "2.3 oid .1.3.6.1.4.1.23.2.27.2.1.4\n" + st + "3.3 string Cache buffers\n"
            + st + "4.3 integer 4096\n" + st + "5.3 integer 8192\n" + st + "6.3 integer 4096\n");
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

    private static ObjectEntry child(NodeSnapin nodes, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = nodes.getChildren(parent, null);
        while (children != null && children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    @Test
    public void theServersMemoryPools() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ResourceBundle names = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry entry = nodes.mapObjectEntry(NodeFixture.entry(node));
        String[] path = {NodeManagement.NODE_OS_CONTAINER, NodeManagement.KERNEL_CONTAINER, NodeManagement.MEMORY_CONTAINER};
        for (int i = 0; i < path.length && entry != null; i++)
            entry = child(nodes, entry, names.getString(path[i]));
        assertNotNull(entry);

        ViewSnapinContext context = new ViewSnapinContext(entry);
        NWHostMemoryUsageView view = (NWHostMemoryUsageView)NodeFixture.view(shell, context, NWHostMemoryUsageView.class);
        assertNotNull(view);
        // the view of other hosts does not apply to a server
        assertFalse(new NTHostMemoryUsageView().doSnapinsExist(null, context));
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && (model.getRowCount() < 1 || model.getValueAt(0, 0).toString().startsWith("Obtaining")); i++)
            Thread.sleep(100);
        assertEquals("Cache Buffers", model.getValueAt(0, 0).toString());
        assertEquals("32768", model.getValueAt(0, 3).toString());
        assertEquals("16384", model.getValueAt(0, 4).toString());
        view.shutdownSnapin();
    }
}

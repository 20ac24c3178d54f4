package com.novell.managewise.nodemanagement.views;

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
import com.novell.managewise.nodemanagement.views.disk.NTDiskListView;
import com.novell.managewise.nodemanagement.views.disk.NTPartitionView;
import com.novell.managewise.nodemanagement.views.filesystem.HostFileSystemView;
import com.novell.managewise.nodemanagement.views.installedsoftware.InstalledSoftwareView;
import com.novell.managewise.nodemanagement.views.memory.NTHostMemoryUsageView;
import com.novell.managewise.nodemanagement.views.network.NTNetworkView;
import com.novell.managewise.nodemanagement.views.network.NetworkPerformanceView;
import com.novell.managewise.nodemanagement.views.runningsoftware.RunningSoftwareView;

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
 * The views of a node with the host resources MIB and no server MIB, as the console opens them on
 * the node's containers (TabularViewRegistration): installed and running software, file systems
 * (also the volumes container's children), storage, network media and their traffic, disks and
 * a disk's partitions, read from the agent stand-in.
 */
public class HostMibViewsTest
{
    private SnmpAgent agent;
    private File data;
    private File node;
    private MainShell shell;
    private NodeSnapin nodes;
    private ObjectEntry provider;
    private ResourceBundle names = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String sw = ".1.3.6.1.2.1.25.6.3.1.", run = ".1.3.6.1.2.1.25.4.2.1.", perf = ".1.3.6.1.2.1.25.5.1.1.";
        String fs = ".1.3.6.1.2.1.25.3.8.1.", st = ".1.3.6.1.2.1.25.2.3.1.", ifs = ".1.3.6.1.2.1.2.2.1.";
        String dev = ".1.3.6.1.2.1.25.3.2.1.", part = ".1.3.6.1.2.1.25.3.7.1.";
        data = File.createTempFile("hostmib", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + sw + "2.1 string Office Suite\n" + sw + "4.1 integer 4\n" + sw + "5.1 hex 07:D6:0C:0F:0D:05:07:00\n"
            + run + "1.412 integer 412\n" + run + "2.412 string httpd\n" + run + "4.412 string /usr/sbin/httpd\n"
            + run + "5.412 string -k start\n" + run + "6.412 integer 4\n" + run + "7.412 integer 1\n"
            + perf + "1.412 integer 1250\n" + perf + "2.412 integer 2048\n"
            + fs + "2.1 string C:\\\n" + fs + "3.1 string \n" + fs + "4.1 oid .1.3.6.1.2.1.25.3.9.9\n" + fs + "5.1 integer 1\n"
            + st + "2.1 oid .1.3.6.1.2.1.25.2.1.2\n" + st + "3.1 string Physical Memory\n" + st + "4.1 integer 1024\n"
            + st + "5.1 integer 65536\n" + st + "6.1 integer 16384\n"
            + ifs + "2.2 string Ethernet adapter\n" + ifs + "3.2 integer 6\n" + ifs + "5.2 gauge 100000000\n"
            + ifs + "6.2 hex 00:1A:FF:00:00:01\n" + ifs + "8.2 integer 1\n" + ifs + "10.2 counter 123456\n"
            + dev + "2.7 oid .1.3.6.1.2.1.25.3.1.6\n" + dev + "3.7 string Fixed disk 0\n"
            + ".1.3.6.1.2.1.25.3.6.1.1.7 integer 1\n.1.3.6.1.2.1.25.3.6.1.2.7 integer 3\n.1.3.6.1.2.1.25.3.6.1.4.7 integer 8388608\n"
            + part + "1.7.1 integer 1\n" + part + "2.7.1 string SYSTEM\n" + part + "4.7.1 integer 4194304\n"
            + part + "1.9.1 integer 1\n" + part + "2.9.1 string OTHER\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
        shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        nodes = NodeFixture.nodeSnapin(shell);
        provider = nodes.mapObjectEntry(NodeFixture.entry(node));
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
    }

    private ObjectEntry child(ObjectEntry parent, String name) throws Exception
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

    private ObjectEntry path(String[] types) throws Exception
    {
        ObjectEntry entry = provider;
        for (int i = 0; i < types.length && entry != null; i++)
            entry = child(entry, names.getString(types[i]));
        assertNotNull(entry);
        return entry;
    }

    /** The rows of the view of that class on the entry, once the first has come. */
    private TableModel rows(ObjectEntry entry, Class type) throws Exception
    {
        ViewSnapinContext context = new ViewSnapinContext(entry);
        HostMibTabularView view = (HostMibTabularView)NodeFixture.view(shell, context, type);
        assertNotNull(view);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && (model.getRowCount() < 1 || model.getValueAt(0, 0).toString().startsWith("Obtaining")); i++)
            Thread.sleep(100);
        return model;
    }

    @Test
    public void installedSoftware() throws Exception
    {
        TableModel model = rows(path(new String[] {NodeManagement.NODE_OS_CONTAINER, NodeManagement.INSTALLED_SOFTWARE_CONTAINER}),
            InstalledSoftwareView.class);
        assertEquals("Office Suite", model.getValueAt(0, 0).toString());
        assertEquals("Application", model.getValueAt(0, 1).toString());
    }

    @Test
    public void runningSoftware() throws Exception
    {
        TableModel model = rows(path(new String[] {NodeManagement.NODE_OS_CONTAINER}), RunningSoftwareView.class);
        assertEquals("httpd", model.getValueAt(0, 1).toString());
        assertEquals("12.50", model.getValueAt(0, 6).toString());
        assertEquals("2048", model.getValueAt(0, 7).toString());
    }

    @Test
    public void fileSystemsAreTheVolumes() throws Exception
    {
        ObjectEntry volumes = path(new String[] {NodeManagement.NODE_SERVICES_CONTAINER, NodeManagement.FILE_SERVICE_CONTAINER,
            NodeManagement.VOLUMES_CONTAINER});
        assertNotNull(child(volumes, "C:\\"));
        TableModel model = rows(volumes, HostFileSystemView.class);
        assertEquals("Windows NT", model.getValueAt(0, 2).toString());
        assertEquals("Read/Write", model.getValueAt(0, 3).toString());
    }

    @Test
    public void storage() throws Exception
    {
        TableModel model = rows(path(new String[] {NodeManagement.NODE_OS_CONTAINER, NodeManagement.KERNEL_CONTAINER,
            NodeManagement.MEMORY_CONTAINER}), NTHostMemoryUsageView.class);
        assertEquals("Ram", model.getValueAt(0, 0).toString());
        assertEquals("65536", model.getValueAt(0, 3).toString());
        assertEquals("16384", model.getValueAt(0, 4).toString());
    }

    @Test
    public void networkMediaAndTraffic() throws Exception
    {
        ObjectEntry boards = path(new String[] {NodeManagement.NODE_OS_CONTAINER, NodeManagement.NETWORK_CONTAINER,
            NodeManagement.LOGICAL_BOARDS_CONTAINER});
        TableModel model = rows(boards, NTNetworkView.class);
        assertEquals("Ethernet adapter", model.getValueAt(0, 0).toString());
        assertEquals("Ethernet CSMACD", model.getValueAt(0, 1).toString());
        assertEquals("Up", model.getValueAt(0, 6).toString());
        assertEquals("123456", rows(boards, NetworkPerformanceView.class).getValueAt(0, 1).toString());
    }

    @Test
    public void disksAndTheirPartitions() throws Exception
    {
        ObjectEntry storage = path(new String[] {NodeManagement.NODE_DEVICES_CONTAINER, NodeManagement.STORAGE_CONTAINER});
        TableModel disks = rows(storage, NTDiskListView.class);
        assertEquals("Hard Disk", disks.getValueAt(0, 1).toString());
        assertEquals("8388608", disks.getValueAt(0, 2).toString());
        // the partitions of disk 7 only
        TableModel partitions = rows(child(storage, "Fixed disk 0"), NTPartitionView.class);
        assertEquals(1, partitions.getRowCount());
        assertEquals("SYSTEM", partitions.getValueAt(0, 1).toString());
    }
}

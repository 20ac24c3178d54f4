package com.novell.managewise.nodemanagement.views.volume;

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
import com.novell.managewise.nodemanagement.views.openfile.NWOpenFileListView;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The views the console loads for the volumes container of the file server the shipped agent data
 * describes (stubs/snmp/nwserver.txt): the volume list (with its file system and disks) and the
 * open files.
 */
public class FileServerVolumesTest
{
    private SnmpAgent agent;
    private File node;
    private MainShell shell;
    private ObjectEntry volumes;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        agent = new SnmpAgent("stubs/src/main/resources/stubs/snmp/nwserver.txt", 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
        shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ResourceBundle names = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry entry = nodes.mapObjectEntry(NodeFixture.entry(node));
        String[] path = { NodeManagement.NODE_SERVICES_CONTAINER, NodeManagement.FILE_SERVICE_CONTAINER,
            NodeManagement.VOLUMES_CONTAINER };
        for (int i = 0; i < path.length && entry != null; i++)
            entry = child(nodes, entry, names.getString(path[i]));
        assertNotNull(entry);
        volumes = entry;
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, null, node);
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

    private TableModel rows(Class type, int n) throws Exception
    {
        ViewSnapinContext context = new ViewSnapinContext(volumes);
        com.novell.utility.table.AbstractMWTabularView view =
            (com.novell.utility.table.AbstractMWTabularView)NodeFixture.view(shell, context, type);
        assertNotNull(view);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < n; i++)
            Thread.sleep(100);
        assertEquals(n, model.getRowCount());
        return model;
    }

    @Test
    public void theVolumeListShowsTheVolumesFileSystemAndDisks() throws Exception
    {
        TableModel model = rows(NWVolumeListView.class, 1);
        assertEquals("SYS", model.getValueAt(0, 1).toString());
        assertEquals("Mounted", model.getValueAt(0, 5).toString());
        assertEquals("1", model.getValueAt(0, 9).toString());
        assertEquals("NWFS", model.getValueAt(0, 16).toString());
    }

    @Test
    public void theOpenFilesAreListedWithTheirConnectionUserAndVolume() throws Exception
    {
        TableModel model = rows(NWOpenFileListView.class, 2);
        assertEquals("SYS:PUBLIC/REPORT.TXT", model.getValueAt(1, 1).toString());
        assertEquals("5", model.getValueAt(1, 2).toString());
        assertEquals("ADMIN", model.getValueAt(1, 3).toString());
        assertEquals("SYS", model.getValueAt(1, 4).toString());
    }
}

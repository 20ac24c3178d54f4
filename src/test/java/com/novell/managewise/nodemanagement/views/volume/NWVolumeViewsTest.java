package com.novell.managewise.nodemanagement.views.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.lego.OID;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;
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
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The volume views of a network OS node as the console opens them: the volume list on the node's
 * volumes container (TabularViewRegistration), the summary of one volume (ViewRegistrations'
 * leaf summary views) and the users' space on a volume, all read from the node's agent (the SNMP
 * agent stand-in).
 */
public class NWVolumeViewsTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String vol = ".1.3.6.1.4.1.23.2.28.2.14.1.";
        String usage = ".1.3.6.1.4.1.23.2.28.11.3.1.";
        data = File.createTempFile("volumes", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + vol + "2.1 string SYS\n" + vol + "2.2 string VOL1\n"
            + vol + "3.1 integer 1000\n" + vol + "3.2 integer 5000\n"
            + vol + "4.1 integer 300\n" + vol + "4.2 integer 1000\n"
            + vol + "5.1 integer 100\n" + vol + "5.2 integer 0\n"
            + vol + "6.1 integer 0\n" + vol + "6.2 integer 0\n"
            + vol + "7.1 integer 4096\n" + vol + "7.2 integer 4096\n"
            + vol + "8.1 integer 1\n" + vol + "8.2 integer 2\n"
            + vol + "9.1 integer 0\n" + vol + "9.2 integer 0\n"
            + vol + "10.1 integer 0\n" + vol + "10.2 integer 9\n"
            + vol + "11.1 integer 100\n" + vol + "11.2 integer 100\n"
            + vol + "12.1 integer 10\n" + vol + "12.2 integer 20\n"
            + vol + "13.1 integer 1\n" + vol + "13.2 integer 1\n"
            + vol + "14.1 string SYS.Acme\n" + vol + "14.2 string VOL1.Acme\n"
            + vol + "16.1 string NWFS\n" + vol + "16.2 string NSS\n"
            + ".1.3.6.1.2.1.25.3.8.1.1.1 integer 1\n.1.3.6.1.2.1.25.3.8.1.1.2 integer 2\n"
            + ".1.3.6.1.2.1.25.3.8.1.2.1 string SYS:\n.1.3.6.1.2.1.25.3.8.1.2.2 string VOL1:\n"
            + ".1.3.6.1.2.1.25.3.7.1.1.1.1 integer 1\n.1.3.6.1.2.1.25.3.7.1.1.2.1 integer 1\n.1.3.6.1.2.1.25.3.7.1.1.3.1 integer 1\n"
            + ".1.3.6.1.2.1.25.3.7.1.2.1.1 string p1\n.1.3.6.1.2.1.25.3.7.1.2.2.1 string p2\n.1.3.6.1.2.1.25.3.7.1.2.3.1 string p3\n"
            + ".1.3.6.1.2.1.25.3.7.1.3.1.1 string x\n.1.3.6.1.2.1.25.3.7.1.3.2.1 string x\n.1.3.6.1.2.1.25.3.7.1.3.3.1 string x\n"
            + ".1.3.6.1.2.1.25.3.7.1.5.1.1 integer 1\n.1.3.6.1.2.1.25.3.7.1.5.2.1 integer 2\n.1.3.6.1.2.1.25.3.7.1.5.3.1 integer 2\n"
            + usage + "4.2.7 string ADMIN\n" + usage + "4.2.9 string GUEST\n"
            + usage + "5.2.7 integer 1200\n" + usage + "5.2.9 integer 40\n"
            + usage + "6.2.7 string 1073741824\n" + usage + "6.2.9 string 500\n");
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

    /** The node's volumes container, reached as the console reaches it from the node's file. */
    private ObjectEntry volumes(MainShell shell) throws Exception
    {
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry services = child(nodes, provider, bundle.getString(NodeManagement.NODE_SERVICES_CONTAINER));
        assertNotNull(services);
        ObjectEntry fs = child(nodes, services, bundle.getString(NodeManagement.FILE_SERVICE_CONTAINER));
        assertNotNull(fs);
        ObjectEntry volumes = child(nodes, fs, bundle.getString(NodeManagement.VOLUMES_CONTAINER));
        assertNotNull(volumes);
        return volumes;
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
    public void theVolumeListShowsEachVolumeWithItsStatusNameSpacesAndDisks() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        ObjectEntry volumes = volumes(shell);

        NWVolumeListView view = new NWVolumeListView();
        view.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW));
        ViewSnapinContext context = new ViewSnapinContext(volumes);
        assertNotNull(view.getSnapins(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW,
            NamespaceRegistration.NAMESPACE_ID, NodeManagement.VOLUMES_CONTAINER), context));
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, model.getRowCount());
        assertEquals("SYS", model.getValueAt(0, 1).toString());
        // unused is free plus purgeable, used the rest of the size
        assertEquals("400", model.getValueAt(0, 3).toString());
        assertEquals("600", model.getValueAt(0, 4).toString());
        assertEquals("Mounted", model.getValueAt(0, 5).toString());
        // no name space bit set: the volume's own (DOS) only
        assertEquals("DOS", model.getValueAt(0, 6).toString());
        assertEquals("1", model.getValueAt(0, 9).toString());
        // a dismounted volume shows its name, status and disks only; its partitions lie on two disks
        assertEquals("Dismounted", model.getValueAt(1, 5).toString());
        assertEquals("", model.getValueAt(1, 6).toString());
        assertEquals("2", model.getValueAt(1, 9).toString());
        view.shutdownSnapin();
    }

    @Test
    public void theSummaryOfAVolumeShowsThatVolumesRow() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ViewRegistrations());
        ObjectEntry volumes = volumes(shell);
        SNMPObjectEntry vol1 = new SNMPObjectEntry("VOL1", NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE),
            volumes, new OID(".2", 1));

        NWVolumeXSummaryView view = new NWVolumeXSummaryView();
        view.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW));
        ViewSnapinContext context = new ViewSnapinContext(vol1);
        assertNotNull(view.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_VIEW,
            NamespaceRegistration.NAMESPACE_ID, NodeManagement.VOLUME_INSTANCE), context));
        Container panel = (Container)view.getView(context);
        List texts = new ArrayList();
        for (int i = 0; i < 50 && texts.indexOf("Status:") < 0; i++)
        {
            Thread.sleep(100);
            texts.clear();
            javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
            labels(panel, texts);
        }
        // the row of the volume's instance (.2), not the first row
        assertEquals("VOL1", texts.get(0));
        int spaces = texts.indexOf("Name Spaces:");
        assertTrue(spaces > 0);
        // name space mask 9: bits 0 and 3
        assertEquals("MAC, OS/2", texts.get(spaces + 1));
        assertEquals("Dismounted", texts.get(texts.indexOf("Status:") + 1));
        view.shutdownSnapin();
    }

    @Test
    public void aUserWithoutARestrictionHasNoLimit() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        ObjectEntry volumes = volumes(shell);
        SNMPObjectEntry vol1 = new SNMPObjectEntry("VOL1", NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE),
            volumes, new OID(".2", 1));

        NWVolumeUsageView view = new NWVolumeUsageView();
        view.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW));
        ViewSnapinContext context = new ViewSnapinContext(vol1);
        view.getView(context);
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, model.getRowCount());
        assertEquals("ADMIN", model.getValueAt(0, 1).toString());
        assertEquals("No Limit", model.getValueAt(0, 3).toString());
        assertEquals("500", model.getValueAt(1, 3).toString());
        view.shutdownSnapin();
    }
}

package com.novell.managewise.nodemanagement.namespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.ViewRegistrations;

import stubs.snmp.SnmpAgent;

/**
 * The node namespace (NamespaceRegistration with the view registrations) expands a node of a file
 * system namespace from what its SNMP agent holds: the agent stand-in answers for the node, whose
 * protocol properties are in the file the node is named after.
 */
public class NodeSnapinAgentTest
{
    private static SnmpAgent agent;
    private static File data, node;

    @BeforeClass
    public static void startAgent() throws Exception
    {
        data = File.createTempFile("node", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.3.2.1.2.1 oid .1.3.6.1.2.1.25.3.1.3\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.2 oid .1.3.6.1.2.1.25.3.1.5\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.3 oid .1.3.6.1.2.1.25.3.1.3\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.1 string CPU 0\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.2 string LPT printer\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.3 string CPU 1\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + ".1.3.6.1.4.1.23.2.28.2.14.1.2.1 string SYS\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @AfterClass
    public static void stopAgent()
    {
        agent.close();
        data.delete();
        node.delete();
    }

    private static Vector names(ObjectEntryEnumeration children)
    {
        Vector names = new Vector();
        while (children.hasMoreElements())
        {
            names.addElement(children.next().getName());
        }
        return names;
    }

    private static ObjectEntry child(NamespaceSnapin snapin, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = snapin.getChildren(parent, null);
        while (children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
            {
                return entry;
            }
        }
        return null;
    }

    @Test
    public void nodeShowsTheContainersAndDevicesItsAgentHolds() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ViewRegistrations());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");

        Vector top = names(nodes.getChildren(provider, null));
        assertEquals("[" + bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER) + ", "
            + bundle.getString(NodeManagement.NODE_OS_CONTAINER) + ", "
            + bundle.getString(NodeManagement.NODE_SERVICES_CONTAINER) + "]", top.toString());

        ObjectEntry devices = child(nodes, provider, bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER));
        // one container per kind of device, in the order of the device table
        assertEquals("[" + bundle.getString(NodeManagement.CPU_CONTAINER) + ", "
            + bundle.getString(NodeManagement.PRINTER_CONTAINER) + "]", names(nodes.getChildren(devices, null)).toString());
        ObjectEntry cpus = child(nodes, devices, bundle.getString(NodeManagement.CPU_CONTAINER));
        ObjectEntryEnumeration processors = nodes.getChildren(cpus, null);
        SNMPObjectEntry first = (SNMPObjectEntry)processors.next();
        assertEquals("CPU 0", first.getName());
        assertEquals(".1", first.getInstanceOID().toString());
        assertEquals(".3", ((SNMPObjectEntry)processors.next()).getInstanceOID().toString());

        // the volume table makes the file services container
        ObjectEntry services = child(nodes, provider, bundle.getString(NodeManagement.NODE_SERVICES_CONTAINER));
        assertEquals("[" + bundle.getString(NodeManagement.FILE_SERVICE_CONTAINER) + "]",
            names(nodes.getChildren(services, null)).toString());
    }

    @Test
    public void otherAdaptersListsPrinterVideoAndAudioAdapters() throws Exception
    {
        File adapters = File.createTempFile("adapters", ".txt");
        FileWriter out = new FileWriter(adapters);
        out.write(".1.3.6.1.2.1.25.3.2.1.2.1 oid .1.3.6.1.2.1.25.3.1.4\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.2 oid .1.3.6.1.2.1.25.3.1.5\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.3 oid .1.3.6.1.2.1.25.3.1.10\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.4 oid .1.3.6.1.2.1.25.3.1.11\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.1 string NE2000\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.2 string LPT printer\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.3 string VGA\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.4 string Sound card\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n");
        out.close();
        SnmpAgent adapterAgent = new SnmpAgent(adapters.getPath(), 0, "public", "public");
        Thread answering = new Thread(adapterAgent);
        answering.setDaemon(true);
        answering.start();
        File adapterNode = NodeFixture.create(adapterAgent.getPort(), null, 500);
        try
        {
            MainShell shell = MainShell.getInstance();
            shell.addRegistration(new NamespaceRegistration());
            NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
            assertNotNull(nodes);
            ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(adapterNode));
            ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
            ObjectEntry devices = child(nodes, provider, bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER));
            ObjectEntry all = child(nodes, devices, bundle.getString(NodeManagement.ADAPTER_CONTAINER));
            assertNotNull(all);
            ObjectEntry other = child(nodes, all, bundle.getString(NodeManagement.OTHER_ADAPTER_CONTAINER));
            assertNotNull(other);
            // every adapter that is neither a network nor a disk adapter
            assertEquals("[LPT printer, VGA, Sound card]", names(nodes.getChildren(other, null)).toString());
        }
        finally
        {
            NodeFixture.clean(adapterAgent, adapters, adapterNode);
        }
    }

    /**
     * The node actions and tables are open on a file system node; elsewhere the role based
     * services decide, and without their roles and tasks nothing is allowed.
     */
    @Test
    public void actionsNeedAFileSystemNodeOrARole() throws Exception
    {
        ObjectEntry file = NodeFixture.entry(node);
        ObjectEntry other = com.novell.admin.bm.registration.LpoRegistrarTest.find(MainShell.getInstance(), "FS1.Acme");
        assertEquals(true, NodeSnapin.isActionAllowed(file, "Downing a Server"));
        assertEquals(false, NodeSnapin.isActionAllowed(other, "Downing a Server"));
        assertEquals(false, NodeSnapin.isTabularViewReadTaskAllowed(other, "Volumes"));
    }

    /** The down server action's set writes the object's instance .0 on the node's agent. */
    @Test
    public void downServerSetIsWrittenToTheAgent() throws Exception
    {
        java.util.Properties props = new com.novell.managewise.lego.FileSnmpPropertiesProvider(node.getPath()).getProtocolProperties();
        assertEquals(0, new com.novell.managewise.nodemanagement.actions.Action().Set(2, ".1.3.6.1.4.1.23.2.28.1.24", 0, props));
        com.novell.managewise.lego.IntegerDataItem state = new com.novell.managewise.lego.IntegerDataItem(
            new com.novell.managewise.lego.SnmpIdentifier(new com.novell.managewise.lego.OID(".1.3.6.1.4.1.23.2.28.1.24.0", 1)));
        com.novell.managewise.lego.TextDataDefinition read = new com.novell.managewise.lego.TextDataDefinition(state);
        read.setProtocolProperties(props);
        read.syncGetAgentData();
        assertEquals(new Integer(2), state.getValue());
        // a variable the agent does not have is no such name
        assertEquals(2, new com.novell.managewise.nodemanagement.actions.Action().Set(1, ".1.3.6.1.4.1.23.2.28.1.99", 0, props));
    }
}

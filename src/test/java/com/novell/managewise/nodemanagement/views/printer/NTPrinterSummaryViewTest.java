package com.novell.managewise.nodemanagement.views.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TabularViewRegistration;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The printer summary view of a node without NetWare MIBs, opened on the node's printers container:
 * the printers of the host resources printer table, each with the description of its device.
 */
public class NTPrinterSummaryViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String dev = ".1.3.6.1.2.1.25.3.2.1.";
        String prn = ".1.3.6.1.2.1.25.3.5.1.";
        data = File.createTempFile("ntprinters", ".txt");
        FileWriter out = new FileWriter(data);
        // the printer table has rows 1 and 2; the device table lists device 2 only
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + dev + "1.2 integer 2\n" + dev + "2.2 oid .1.3.6.1.2.1.25.3.1.5\n" + dev + "3.2 string LPT printer\n"
            + prn + "1.1 integer 3\n" + prn + "1.2 integer 4\n"
            + prn + "2.1 hex 00\n" + prn + "2.2 hex 00\n");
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
    public void aPrinterWithoutADeviceIsLeftOutAndTheOthersShow() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry devices = child(nodes, provider, bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER));
        assertNotNull(devices);
        final ObjectEntry printers = child(nodes, devices, bundle.getString(NodeManagement.PRINTER_CONTAINER));
        assertNotNull(printers);

        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame[0] = shell.open(printers);
            assertTrue(shell.setCurrentView("Summary"));
        } });
        NTPrinterSummaryView view = (NTPrinterSummaryView)shell.getCurrentViewSnapin();
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 1; i++)
            Thread.sleep(100);
        assertEquals(1, model.getRowCount());
        assertEquals("LPT printer", model.getValueAt(0, 1).toString());
        frame[0].dispose();
    }
}

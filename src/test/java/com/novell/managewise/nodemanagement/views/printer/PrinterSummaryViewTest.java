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
import com.novell.managewise.nodemanagement.views.TabularViewRegistration;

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
 * The printer summary view of a network OS node as the console opens it on the node's printers
 * container (the views package's TabularViewRegistration), with the window's bars: a lego table of the server's printers
 * read from the node's agent (the SNMP agent stand-in), whose transport address column joins each
 * row's address domain and address.
 */
public class PrinterSummaryViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String prn = ".1.3.6.1.4.1.23.2.27.3.13.1.";
        data = File.createTempFile("printers", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + ".1.3.6.1.2.1.25.3.2.1.2.1 oid .1.3.6.1.2.1.25.3.1.5\n"
            + ".1.3.6.1.2.1.25.3.2.1.3.1 string LPT printer\n"
            + prn + "2.1 integer 1\n" + prn + "2.2 integer 1\n"
            + prn + "3.1 string P1\n" + prn + "3.2 string P2\n"
            + prn + "4.1 string Q1\n" + prn + "4.2 string Q2\n"
            + prn + "5.1 string PS1\n" + prn + "5.2 string PS1\n"
            + prn + "6.1 integer 1\n" + prn + "6.2 integer 2\n"
            + prn + "7.1 hex C0:00:02:0A\n" + prn + "7.2 hex 00:00:BE:EF:00:00:1B:2C:3D:4E:04:51\n");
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
    public void thePrintersShowWithTheirTransportAddresses() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TabularViewRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry devices = child(nodes, provider, bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER));
        assertNotNull(devices);
        ObjectEntry printers = child(nodes, devices, bundle.getString(NodeManagement.PRINTER_CONTAINER));
        assertNotNull(printers);

        // the host's window on the container, its Summary tab chosen: the registration's view factory makes the
        // view, the view's class registered for its menu, status bar and toolbar items is asked for them
        final MainShell host = shell;
        final ObjectEntry container = printers;
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame[0] = host.open(container);
            assertTrue(host.setCurrentView("Summary"));
        } });
        PrinterSummaryView view = (PrinterSummaryView)shell.getCurrentViewSnapin();
        assertNotNull(frame[0].getJMenuBar());
        TableModel model = view.getMWTable().getModel();
        for (int i = 0; i < 50 && model.getRowCount() < 2; i++)
            Thread.sleep(100);
        assertEquals(2, model.getRowCount());
        assertEquals("P1", model.getValueAt(0, 1).toString());
        assertEquals("Q2", model.getValueAt(1, 2).toString());
        // four address octets: an IP address; twelve: IPX network, node and socket
        assertEquals("192.0.2.10", model.getValueAt(0, 5).toString());
        assertEquals("0000BEEF:00001B2C3D4E:0451", model.getValueAt(1, 5).toString());
        frame[0].dispose();
    }
}

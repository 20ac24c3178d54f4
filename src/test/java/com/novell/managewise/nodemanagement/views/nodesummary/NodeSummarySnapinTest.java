package com.novell.managewise.nodemanagement.views.nodesummary;

import static com.novell.SwingSearch.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.GaugeUI;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import jclass.chart.JCChart;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The summary view the node registrations name (NodeSummarySnapin) on a file server's node: the
 * server summary, read from the node's agent (the SNMP agent stand-in with stubs/snmp/nwserver.txt).
 */
public class NodeSummarySnapinTest
{
    private SnmpAgent agent;
    private File node;
    private File data;
    private JFrame frame;

    @Before
    public void setUp()
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
    }

    /** Starts the node's agent on the data file and writes the node's protocol properties file. */
    private void startAgent(String data) throws Exception
    {
        agent = new SnmpAgent(data, 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown() throws Exception
    {
        if (frame != null)
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame.dispose(); } });
        if (agent != null)
            agent.close();
        if (node != null)
            node.delete();
        if (data != null)
            data.delete();
    }

    /** The texts of the labels and fields, in the order they are laid out, and the gauges and charts. */
    private static void texts(Container c, List texts, List gauges)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof JLabel)
                texts.add(((JLabel)children[i]).getText());
            else if (children[i] instanceof JTextComponent)
                texts.add(((JTextComponent)children[i]).getText());
            else if (children[i] instanceof GaugeUI || children[i] instanceof JCChart)
                gauges.add(children[i]);
            if (children[i] instanceof Container)
                texts((Container)children[i], texts, gauges);
        }
    }

    private static String after(List texts, String label)
    {
        int i = texts.indexOf(label);
        assertTrue(label + " in " + texts, i >= 0);
        return (String)texts.get(i + 1);
    }

    /** The summary view of the node, shown in the host window (the size lays out the gauges). */
    private Container open(NodeSummarySnapin snapin) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        final ObjectEntry mw = NodeFixture.entry(node);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame = shell.open(mw); } });
        ViewSnapinContext context = new ViewSnapinContext(mw);
        context.setShell(shell);
        snapin.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_VIEW, context));
        final Container page = (Container)snapin.getView(context);
        assertNotNull(page);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            frame.getContentPane().add(page, java.awt.BorderLayout.EAST);
            frame.validate();
        } });
        return page;
    }

    @Test
    public void aNodeWithOnlyMib2GetsItsSummaryAndTheMaskOfTheAddressChosen() throws Exception
    {
        data = File.createTempFile("mib2node", ".txt");
        java.io.FileWriter out = new java.io.FileWriter(data);
        out.write(".1.3.6.1.2.1.1.1.0 string Router R1\n"
            + ".1.3.6.1.2.1.1.3.0 timeticks 360000\n"
            + ".1.3.6.1.2.1.1.4.0 string Net Ops\n"
            + ".1.3.6.1.2.1.1.6.0 string Closet 2\n"
            + ".1.3.6.1.2.1.4.20.1.1.127.0.0.1 ipaddress 127.0.0.1\n"
            + ".1.3.6.1.2.1.4.20.1.1.192.0.2.1 ipaddress 192.0.2.1\n"
            + ".1.3.6.1.2.1.4.20.1.1.198.51.100.1 ipaddress 198.51.100.1\n"
            + ".1.3.6.1.2.1.4.20.1.3.127.0.0.1 ipaddress 255.0.0.0\n"
            + ".1.3.6.1.2.1.4.20.1.3.192.0.2.1 ipaddress 255.255.255.0\n"
            + ".1.3.6.1.2.1.4.20.1.3.198.51.100.1 ipaddress 255.255.254.0\n");
        out.close();
        startAgent(data.getPath());
        NodeSummarySnapin snapin = new NodeSummarySnapin();
        Container page = open(snapin);
        List texts = new ArrayList();
        List boxes = new ArrayList();
        collect(page, javax.swing.JComboBox.class, boxes);
        texts(page, texts, new ArrayList());
        assertEquals("Closet 2", after(texts, "Location:"));
        // no server fields
        assertTrue(texts.indexOf("Version:") < 0);
        // two addresses besides the loopback: a box of each, kept on the same row
        assertEquals(2, boxes.size());
        final javax.swing.JComboBox ip = (javax.swing.JComboBox)boxes.get(0);
        final javax.swing.JComboBox mask = (javax.swing.JComboBox)boxes.get(1);
        // they open on the first address and its mask
        assertEquals("192.0.2.1", ip.getSelectedItem());
        assertEquals("255.255.255.0", mask.getSelectedItem());
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { mask.setSelectedIndex(1); } });
        assertEquals("198.51.100.1", ip.getSelectedItem());
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { ip.setSelectedItem("192.0.2.1"); } });
        assertEquals("255.255.255.0", mask.getSelectedItem());
        snapin.setInactive(page);
        snapin.shutdownSnapin();
    }

    @Test
    public void theServerSummaryShowsWhatTheAgentHolds() throws Exception
    {
        startAgent("stubs/src/main/resources/stubs/snmp/nwserver.txt");
        NodeSummarySnapin snapin = new NodeSummarySnapin();
        // shown in the host window: its size lays out the gauges
        Container page = open(snapin);
        List texts = new ArrayList();
        List gauges = new ArrayList();
        for (int i = 0; i < 50; i++)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
            texts.clear();
            gauges.clear();
            texts(page, texts, gauges);
            if (texts.contains("Logged In Users:") && "3".equals(after(texts, "Logged In Users:"))
                && gauges.size() == 2 && ((GaugeUI)gauges.get(0)).getValue() != null
                && ((JCChart)gauges.get(1)).getDataView(0).getNumSeries() == 3)
                break;
        }
        assertEquals("Provo, server room", after(texts, "Location:"));
        // the loopback address is left out
        assertEquals("192.0.2.10", after(texts, "IP Address:"));
        assertEquals("255.255.255.0", after(texts, "Subnet Mask:"));
        // the server name heads the page
        assertEquals("FS1", texts.get(1));
        // the tree name without its '_' padding
        assertEquals("ACME_TREE", after(texts, "Tree:"));
        assertTrue(after(texts, "Version:").endsWith(" 5.10"));
        assertEquals("42", after(texts, "Open Files:"));
        assertEquals("0A1B2C3D:000000000001", after(texts, "IPX Network Address:"));
        assertEquals("0A1B2C3D", after(texts, "Internal IPX Number:"));
        assertEquals("Up", after(texts, "Server Status:"));
        assertEquals("3", after(texts, "Logged In Users:"));
        assertEquals(37.0, ((GaugeUI)gauges.get(0)).getValue().doubleValue(), 0.0);
        // the volume's pie: free, purgeable and the rest of its size, in percent
        JCChart pie = (JCChart)gauges.get(1);
        assertEquals("SYS:Mounted", pie.getHeader().getLabel().getText());
        assertEquals("Free Space  40%", pie.getDataView(0).getSeries(0).getName());
        assertEquals("Purgeable space  10%", pie.getDataView(0).getSeries(1).getName());
        assertEquals("Used Space  50%", pie.getDataView(0).getSeries(2).getName());
        snapin.setInactive(page);
        snapin.shutdownSnapin();
    }
}

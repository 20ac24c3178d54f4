package com.novell.managewise.switchmgmt.porttrafficview;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.viewsaver.ViewSnapinFactory;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The port traffic view that LSMSnapins registers for a switch: a row per bridge port with its
 * interface's speed and its traffic rates, read from the switch's agent (the SNMP agent stand-in).
 */
public class PortTrafficViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        start(true);
    }

    private void start(boolean rmon) throws Exception
    {
        start(rmon, 10000000);
    }

    /**
     * Starts the switch's agent, with or without the RMON statistics of its interfaces, and its node
     * file; port 1's interface has the speed given, port 2's 20 Mbit/s.
     */
    private void start(boolean rmon, long firstSpeed) throws Exception
    {
        data = File.createTempFile("switch", ".txt");
        FileWriter out = new FileWriter(data);
        StringBuffer rows = new StringBuffer(".1.3.6.1.2.1.1.3.0 timeticks 100000\n");
        // without RMON, interface 10 is no bridge port
        if (!rmon)
            rows.append(".1.3.6.1.2.1.2.2.1.1.10 integer 10\n");
        // ports 1 and 2 are interfaces 11 and 12
        for (int p = 1; p <= 2; p++)
        {
            int i = 10 + p;
            rows.append(".1.3.6.1.2.1.17.1.4.1.2." + p + " integer " + i + "\n")
                .append(".1.3.6.1.2.1.2.2.1.1." + i + " integer " + i + "\n")
                .append(".1.3.6.1.2.1.2.2.1.3." + i + " integer 6\n")
                .append(".1.3.6.1.2.1.2.2.1.5." + i + " gauge " + (p == 1 ? firstSpeed : p * 10000000) + "\n")
                .append(".1.3.6.1.2.1.2.2.1.8." + i + " integer 1\n")
                .append(".1.3.6.1.2.1.2.2.1.10." + i + " counter " + (p * 1000) + "\n")
                .append(".1.3.6.1.2.1.2.2.1.16." + i + " counter " + (p * 500) + "\n")
                // the port's forwarding counters and the interface's RMON statistics, in the
                // same rows
                .append(".1.3.6.1.2.1.17.4.4.1.1." + i + " integer " + p + "\n")
                .append(rmon ? ".1.3.6.1.2.1.16.1.1.1.2." + i + " oid .1.3.6.1.2.1.2.2.1.1." + i + "\n" : "");
            String[] counters = { ".1.3.6.1.2.1.17.4.4.1.3.", ".1.3.6.1.2.1.17.4.4.1.4.", ".1.3.6.1.2.1.17.4.4.1.5.",
                ".1.3.6.1.2.1.16.1.1.1.5.", ".1.3.6.1.2.1.16.1.1.1.6.", ".1.3.6.1.2.1.16.1.1.1.7.",
                ".1.3.6.1.2.1.16.1.1.1.8.", ".1.3.6.1.2.1.16.1.1.1.10.", ".1.3.6.1.2.1.16.1.1.1.13." };
            for (int c = 0; c < counters.length; c++)
            {
                if (rmon || !counters[c].startsWith(".1.3.6.1.2.1.16."))
                    rows.append(counters[c] + i + " counter " + (p * 100 + c) + "\n");
            }
        }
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

    @Test
    public void theViewShowsEachPortsSpeedAndStatus() throws Exception
    {
        showsEachPortsSpeed();
    }

    /** A switch without RMON statistics and with an interface that is no bridge port: the view shows its ports all the same. */
    @Test
    public void aSwitchWithoutRmonShowsItsPorts() throws Exception
    {
        NodeFixture.clean(agent, data, node);
        start(false);
        showsEachPortsSpeed();
    }

    /** An interface that reports a speed of zero: the other ports are shown all the same. */
    @Test
    public void aPortOfSpeedZeroLeavesTheOtherPortsShown() throws Exception
    {
        NodeFixture.clean(agent, data, node);
        start(true, 0);
        showsEachPortsSpeed(0);
    }

    private void showsEachPortsSpeed() throws Exception
    {
        showsEachPortsSpeed(10);
    }

    private void showsEachPortsSpeed(long firstSpeed) throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        // the cross-namespace service the view's connected nodes are looked up with
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        assertNotNull(nodes);
        ObjectEntry mw = NodeFixture.entry(node);
        ObjectEntry provider = nodes.mapObjectEntry(mw);
        ObjectEntry service = new SNMPObjectEntry("Switch", NodeSnapin.getObjectType(NodeManagement.SWITCH_SERVICE),
            provider, new OID(".1", 1));

        ViewSnapin view = null;
        RegistrationItem[] items = new LSMSnapins().getRegistration();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].getScope() instanceof NamespaceTypeScope
                && ((NamespaceTypeScope)items[i].getScope()).getSnapinType() == ViewSnapinFactory.SNAPIN_VIEW
                && NodeManagement.SWITCH_SERVICE.equals(((NamespaceTypeScope)items[i].getScope()).getTypeName())
                && items[i].getClassName().endsWith("PortTrafficView"))
                view = (ViewSnapin)Class.forName(items[i].getClassName()).newInstance();
        }
        assertNotNull(view);
        view.initSnapin(new InitSnapinInfo(shell, ViewSnapinFactory.SNAPIN_VIEW));
        Container panel = (Container)view.getView(new ViewSnapinContext(service));
        JTable table = (JTable)find(panel, JTable.class);
        assertNotNull(table);
        assertEquals(2, table.getRowCount());
        for (int i = 0; i < 50 && table.getValueAt(1, 1) == null; i++)
            Thread.sleep(100);
        // speeds in Mbit/s; the first reply gives no rate yet
        assertEquals(new Long(firstSpeed), table.getValueAt(0, 1));
        assertEquals(new Long(20), table.getValueAt(1, 1));
        assertEquals(new Long(0), table.getValueAt(1, 4));
        // the interface's status and media type by name
        assertEquals("Up", table.getValueAt(0, 0));
        assertEquals("Ethernet CSMACD", table.getValueAt(0, 2));
        view.shutdownSnapin();
    }
}

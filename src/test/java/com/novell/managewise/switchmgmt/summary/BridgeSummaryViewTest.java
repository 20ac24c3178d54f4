package com.novell.managewise.switchmgmt.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.SwingSearch;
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
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;

import stubs.snmp.SnmpAgent;

/**
 * The switch summary view that LSMSnapins registers for a switch: the vendor, up-time, bridge
 * type and the port and address counts read from the switch's agent (the SNMP agent stand-in).
 */
public class BridgeSummaryViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    @Before
    public void setUp() throws Exception
    {
        data = File.createTempFile("switch", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.1.2.0 oid .1.3.6.1.4.1.52.3.9\n.1.3.6.1.2.1.1.3.0 timeticks 9000000\n"
            + ".1.3.6.1.2.1.17.1.2.0 integer 3\n.1.3.6.1.2.1.17.1.3.0 integer 2\n"
            + ".1.3.6.1.2.1.17.2.15.1.3.1 integer 5\n.1.3.6.1.2.1.17.2.15.1.3.2 integer 2\n.1.3.6.1.2.1.17.2.15.1.3.3 integer 5\n"
            + ".1.3.6.1.2.1.17.4.1.0 counter 4\n"
            + ".1.3.6.1.2.1.17.4.3.1.3.0.160.201.0.0.33 integer 3\n.1.3.6.1.2.1.17.4.3.1.3.0.160.201.0.0.34 integer 3\n"
            + ".1.3.6.1.2.1.17.4.3.1.3.0.160.201.0.0.35 integer 4\n"
            + ".1.3.6.1.2.1.16.1.1.1.3.1 counter 1\n.1.3.6.1.2.1.16.1.1.1.5.1 counter 1000\n.1.3.6.1.2.1.16.1.1.1.6.1 counter 10\n");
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

    private static String valueOf(List labels, String label)
    {
        for (int i = 0; i + 1 < labels.size(); i++)
            if (label.equals(((JLabel) labels.get(i)).getText()))
                return ((JLabel) labels.get(i + 1)).getText();
        return null;
    }

    @Test
    public void theSummaryShowsTheSwitchsBridgeFacts() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        ObjectEntry service = new SNMPObjectEntry("Switch", NodeSnapin.getObjectType(NodeManagement.SWITCH_SERVICE),
            provider, new OID(".1", 1));
        ViewSnapin view = null;
        RegistrationItem[] items = new LSMSnapins().getRegistration();
        for (int i = 0; i < items.length; i++)
            if (items[i].getScope() instanceof NamespaceTypeScope
                && ((NamespaceTypeScope) items[i].getScope()).getSnapinType() == ViewSnapinFactory.SNAPIN_VIEW
                && NodeManagement.SWITCH_SERVICE.equals(((NamespaceTypeScope) items[i].getScope()).getTypeName())
                && items[i].getClassName().endsWith("BridgeSummaryView"))
                view = (ViewSnapin) Class.forName(items[i].getClassName()).newInstance();
        assertNotNull(view);
        view.initSnapin(new InitSnapinInfo(shell, ViewSnapinFactory.SNAPIN_VIEW));
        Container panel = (Container) view.getView(new ViewSnapinContext(service));
        List labels = new ArrayList();
        for (int i = 0; i < 50 && (labels.isEmpty() || "".equals(valueOf(labels, "Forwarding table overflow count:"))); i++)
        {
            Thread.sleep(100);
            labels.clear();
            SwingSearch.collect(panel, JLabel.class, labels);
        }
        assertEquals("Cabletron Systems. Inc.", valueOf(labels, "Vendor:"));
        assertEquals("Transparent Bridge", valueOf(labels, "Switch type:"));
        assertEquals("3", valueOf(labels, "Number of ports present:"));
        assertEquals("2", valueOf(labels, "Number of active ports:"));
        assertEquals("2", valueOf(labels, "Number of MAC addresses learnt:"));
        assertEquals("4", valueOf(labels, "Forwarding table overflow count:"));
        view.setInactive(panel);
    }
}

package com.novell.managewise.lsm.segmenthomepage;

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
import com.novell.application.console.widgets.NJTextField;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Vector;

import jclass.chart.Chartable;
import jclass.chart.JCChart;

import org.junit.Assume;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The segment home page that LSMSnapins registers for a map segment: the segment's summary and
 * its network elements by kind, read from the map server (the stand-in's map), its primary agent's
 * status and the packets/s trend of the agent's history, asked from the agent (the SNMP agent
 * stand-in).
 */
public class SeghpViewTest
{
    private static void fields(Container c, Vector found)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof NJTextField)
                found.addElement(((NJTextField)children[i]).getText());
            if (children[i] instanceof Container)
                fields((Container)children[i], found);
        }
    }

    @Test
    public void theViewShowsTheSegmentItsAgentAndCountsItsComputers() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MapServerFixture.start();
        // the segment's agent (FS1) where the stand-in's map puts it
        System.setProperty("stubs.snmp.address", "127.0.0.21");
        SnmpAgent agent = new SnmpAgent(SnmpAgent.class.getResource("/stubs/snmp/rmonprobe.txt").getPath(), 16161, "public", "public");
        System.getProperties().remove("stubs.snmp.address");
        new Thread(agent).start();
        try {
            showSegment();
        }
        finally {
            agent.close();
        }
    }

    private void showSegment() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        AtlasSn atlas = (AtlasSn)shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
        ObjectEntry lan = atlas.getObjectEntry(MapServerFixture.DOMAIN + "+300");

        ViewSnapin view = null;
        RegistrationItem[] items = new LSMSnapins().getRegistration();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].getScope() instanceof NamespaceTypeScope
                && ((NamespaceTypeScope)items[i].getScope()).getSnapinType() == ViewSnapinFactory.SNAPIN_VIEW
                && "segment".equals(((NamespaceTypeScope)items[i].getScope()).getTypeName())
                && items[i].getClassName().endsWith("SeghpView"))
                view = (ViewSnapin)Class.forName(items[i].getClassName()).newInstance();
        }
        assertNotNull(view);
        view.initSnapin(new InitSnapinInfo(shell, ViewSnapinFactory.SNAPIN_VIEW));
        Vector texts = new Vector();
        Container page = (Container)view.getView(new ViewSnapinContext(lan));
        fields(page, texts);
        // by columns: name, IP, primary agent; type and monitoring, IPX, agent status; then nodes,
        // servers, switches; IP nodes, workstations, routers; IPX nodes, probes, hubs
        assertEquals("Provo LAN 10.0.0.0", texts.elementAt(0));
        assertEquals("FS1", texts.elementAt(2));
        assertEquals("Ethernet(Monitored)", texts.elementAt(3));
        assertEquals("Up", texts.elementAt(5));
        // FS1 and PRINT1, both servers in the stand-in's map
        assertEquals("2", texts.elementAt(6));
        assertEquals("2", texts.elementAt(7));
        assertEquals("0", texts.elementAt(10));
        // the trend: packets/s of the agent's 30 s history of its interface (3000, 6000, 4500
        // packets), samples 30 s apart
        JCChart chart = (JCChart)((java.awt.BorderLayout)page.getLayout()).getLayoutComponent(java.awt.BorderLayout.CENTER);
        Chartable trend = chart.getDataView(0).getDataSource();
        assertEquals(java.util.Arrays.asList(new Integer[] { new Integer(0), new Integer(30), new Integer(60) }), trend.getRow(0));
        assertEquals(java.util.Arrays.asList(new Integer[] { new Integer(100), new Integer(200), new Integer(150) }), trend.getRow(1));
        view.shutdownSnapin();
    }
}

package com.novell.managewise.nodemanagement.views.trend;

import static com.novell.SwingSearch.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.TrendUI;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.registration.TrendRegistration;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The trend view of a file server as the console host opens the node with TrendRegistration:
 * the samples its agent's trend MIB keeps of the node's classes (CPU utilization, connections ...)
 * within the last hour, and the tool bar's strip chart item putting each class on a chart of its
 * own.
 */
public class NWTrendViewTest
{
    private SnmpAgent agent;
    private File data;
    private File node;
    private JFrame frame;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String control = ".1.3.6.1.4.1.23.2.26.1.1.1";
        String history = ".1.3.6.1.4.1.23.2.26.1.2.1";
        long now = System.currentTimeMillis() / 1000;
        data = File.createTempFile("nwtrend", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n.1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + control + ".1.1 integer 10\n" + control + ".17.1 integer 1\n"
            + control + ".1.2 integer 2\n" + control + ".17.2 integer 1\n"
            + history + ".2.1.1 integer " + (now - 600) + "\n" + history + ".3.1.1 integer 35\n"
            + history + ".2.1.2 integer " + (now - 300) + "\n" + history + ".3.1.2 integer 40\n"
            + history + ".2.2.1 integer " + (now - 9000) + "\n" + history + ".3.2.1 integer 12\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown()
    {
        if (frame != null)
            frame.dispose();
        NodeFixture.clean(agent, data, node);
    }

    @Test
    public void theNodesTrendShowsItsSamplesAndGoesToStripCharts() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new TrendRegistration());
        final ObjectEntry mw = NodeFixture.entry(node);
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { frame = shell.open(mw); } });
        assertTrue(shell.getCurrentViewSnapin() instanceof NWNodeTrendView);
        NWNodeTrendView view = (NWNodeTrendView)shell.getCurrentViewSnapin();
        TrendUI ui = view.getTrendUI();
        // the node's classes: CPU first, connections second
        assertEquals(14, ui.getNumSeries());
        assertEquals("Percent CPU Utilization", ui.getSeriesLabel(0));
        for (int i = 0; i < 50 && ui.getSeriesData(0).size() < 2; i++)
            Thread.sleep(100);
        Vector cpu = ui.getSeriesData(0);
        assertEquals(2, cpu.size());
        assertEquals(35, ((Number)cpu.elementAt(0)).intValue());
        assertEquals(40, ((Number)cpu.elementAt(1)).intValue());
        // the connections' only sample is older than the hour shown
        assertEquals(TrendUI.INVALID_SAMPLE, ((Number)ui.getSeriesData(2).elementAt(0)).intValue());

        final JButton strip = (JButton)find(frame.getContentPane(), JButton.class, "Strip Chart");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { strip.doClick(); } });
        // the main chart and one strip chart a class
        assertEquals(15, view.getTrendUI().getTrendChart().m_stripCharts.size());
        view.shutdownSnapin();
    }
}

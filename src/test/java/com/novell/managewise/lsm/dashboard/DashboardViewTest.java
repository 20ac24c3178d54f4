package com.novell.managewise.lsm.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.lego.Bar;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.GaugeUI;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.hosttopn.HostTopNUtility;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.maps.cmdserver.AtlasCmdServerHelper;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.managewise.utility.CORBADomain;
import com.novell.SwingSearch;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.maps.MapServer;
import stubs.snmp.SnmpAgent;

/**
 * The segment dashboard of a map segment (LSMSnapins), as the console opens it: Provo LAN, whose
 * RMON agent (FS1 in the map stand-in) answers on 127.0.0.31:16161 with the probe data
 * stubs/snmp/rmon.txt. The map domain's naming and map servers run on 127.0.0.31 (a copy of the
 * directory data puts its host MAP1 there); the user's default site is set and a role of the user
 * holds the task View_Segment_Dashboard.
 */
public class DashboardViewTest
{
    private static final String DOMAIN = "MapDomain.Services.Acme";
    private static final String ADDRESS = "127.0.0.31";
    private static SnmpAgent agent, oremAgent;
    private static File directory;
    private static Properties agentProperties = new Properties();

    @BeforeClass
    public static void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String text = read(Directory.class.getResourceAsStream("/stubs/directory/directory.txt")).replace(
            "  Description=Map server\n  Network Address=1#7F000002", "  Description=Map server\n  Network Address=1#7F00001F");
        directory = File.createTempFile("directory", ".txt");
        directory.deleteOnExit();
        FileWriter out = new FileWriter(directory);
        out.write(text);
        out.close();
        System.setProperty(Directory.FILE_PROPERTY, directory.getPath());
        Directory.reset();
        MapServerFixture.startNaming(ADDRESS);
        String map = read(MapServer.class.getResourceAsStream("/stubs/maps/map.txt")).replace("127.0.0.21", ADDRESS)
            + "rmon 202 5002 " + ADDRESS + " 16162\n";
        MapServer server = new MapServer(DOMAIN + ".Atlas CmdServer", new StringReader(map));
        CORBADomain.getInstance(DOMAIN).registerService(AtlasCmdServerHelper.id(), DOMAIN + ".Atlas CmdServer", server);

        File data = File.createTempFile("rmon", ".txt");
        data.deleteOnExit();
        out = new FileWriter(data);
        out.write(read(SnmpAgent.class.getResourceAsStream("/stubs/snmp/rmon.txt")));
        out.close();
        System.setProperty("stubs.snmp.address", ADDRESS);
        agent = new SnmpAgent(data.getPath(), 16161, "public", "public");
        new Thread(agent).start();
        // Orem LAN's probe (OREMGW) grants no host top-N rows
        data = File.createTempFile("rmon", ".txt");
        data.deleteOnExit();
        out = new FileWriter(data);
        out.write(read(SnmpAgent.class.getResourceAsStream("/stubs/snmp/rmon.txt"))
            .replace(".1.3.6.1.2.1.16.5.1.1.7.1 integer 8", ".1.3.6.1.2.1.16.5.1.1.7.1 integer 0"));
        out.close();
        oremAgent = new SnmpAgent(data.getPath(), 16162, "public", "public");
        System.clearProperty("stubs.snmp.address");
        new Thread(oremAgent).start();
        agentProperties.put("TARGET_ADDRESS", ADDRESS);
        agentProperties.put("TARGET_PORT", "16161");
        agentProperties.put("NUMBER_OF_RETRIES", "1");
    }

    @AfterClass
    public static void tearDown()
    {
        if (agent != null)
            agent.close();
        if (oremAgent != null)
            oremAgent.close();
        JFrame frame = MainShell.getInstance().getShellFrame();
        if (frame != null)
            frame.dispose();
        Directory.reset();
        System.clearProperty(Directory.FILE_PROPERTY);
    }

    private static String read(InputStream in) throws Exception
    {
        StringBuffer sb = new StringBuffer();
        InputStreamReader r = new InputStreamReader(in, "UTF-8");
        char[] c = new char[4096];
        for (int n; (n = r.read(c)) > 0;)
            sb.append(c, 0, n);
        r.close();
        return sb.toString();
    }

    /** A variable of the agent (a host top-N control column of row 1, ...). */
    private static Object get(String oid) throws Exception
    {
        TextDataDefinition dd = new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(oid, 1, 1)));
        dd.setProtocolProperties(agentProperties);
        dd.syncGetAgentData();
        return dd.getDataItem().getValue();
    }

    /** Counts the agent's clock and counters on, as the segment's traffic would. */
    private static void set(String[] counters, long[] values, long ticks) throws Exception
    {
        GroupDataDefinition group = new GroupDataDefinition();
        group.setProtocolProperties(agentProperties);
        for (int i = 0; i < counters.length; i++)
        {
            DataItem c = new CounterDataItem(new SnmpIdentifier(counters[i], 1, 5));
            c.setValue(new Long(values[i]));
            group.add(new TextDataDefinition(c));
        }
        DataItem t = new TimeTicksDataItem(new SnmpIdentifier(".1.3.6.1.2.1.1.3.0", 1, 7));
        t.setValue(new Long(ticks));
        group.add(new TextDataDefinition(t));
        group.syncSetAgentData();
        assertEquals(0, group.getErrorStatus());
    }

    private static Object call(Object o, String name) throws Exception
    {
        Method m = o.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(o);
    }

    private static void waitFor(String what, Condition c) throws Exception
    {
        for (int i = 0; i < 200; i++)
        {
            if (c.holds())
                return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out: " + what);
    }

    private interface Condition
    {
        boolean holds() throws Exception;
    }

    private static Component find(Container c, Class type, int n)
    {
        List found = new ArrayList();
        SwingSearch.collect(c, type, found);
        return n < found.size() ? (Component) found.get(n) : null;
    }

    private static boolean hasLabel(Container c, String text)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof javax.swing.JLabel && text.equals(((javax.swing.JLabel) children[i]).getText()))
                return true;
            if (children[i] instanceof Container && hasLabel((Container) children[i], text))
                return true;
        }
        return false;
    }

    private static JMenuItem item(JMenuBar bar, String text)
    {
        for (int i = 0; i < bar.getMenuCount(); i++)
        {
            JMenuItem found = item(bar.getMenu(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static JMenuItem item(JMenu menu, String text)
    {
        for (int i = 0; i < menu.getItemCount(); i++)
        {
            JMenuItem it = menu.getItem(i);
            if (it == null)
                continue;
            if (text.equals(it.getText()))
                return it;
            if (it instanceof JMenu && item((JMenu) it, text) != null)
                return item((JMenu) it, text);
        }
        return null;
    }

    private static boolean registered;

    /** Opens the map object in the host window with the dashboard as its current view. */
    private static JFrame open(String name) throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        if (!registered)
        {
            registered = true;
            shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
            shell.addRegistration(new RBSRegistration());
            shell.addRegistration(new AtlasSnRegistration());
            shell.addRegistration(new LSMSnapins());
            DomainMappings.getInstance().setDefaultMWDomain(
                shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme"));
        }
        final ObjectEntry segment = shell.getNamespaceSnapin("Atlas").getObjectEntry(name);
        final JFrame[] opened = new JFrame[1];
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            opened[0] = shell.open(segment);
            assertTrue(shell.setCurrentView("Segment &Dashboard"));
        } });
        return opened[0];
    }

    /**
     * An agent that grants no host top-N rows: the status says the top N graph cannot be shown;
     * the gauges still read the segment's statistics.
     */
    @Test
    public void anAgentGrantingNoTopNRowsIsReported() throws Exception
    {
        JFrame frame = open(DOMAIN + "+310");
        final DashboardView view = (DashboardView) MainShell.getInstance().getCurrentViewSnapin();
        waitFor("control row error", new Condition() { public boolean holds() {
            return view.getCurrentStatus().startsWith("Unable to display the Host Top N graph."); } });
        assertEquals("OREMGW", view.getAgentName());
        assertNotNull(((GaugeUI) find((Container) MainShell.getInstance().getCurrentView(), GaugeUI.class, 0)).getValue());
        view.shutdownSnapin();
        frame.dispose();
    }

    /**
     * Opens Provo LAN: the dashboard view reads the probe's statistics row into its gauges and
     * shows the top N stations by packets out (the control row it made on the agent: host table
     * 1, rate base 2, valid), each bar titled with the station's display name; View > Show Top N
     * Graph and the toolbar's rate box are enabled; View > Show Top N Graph > Bytes/s In makes the
     * session's rate base 3; the packets gauge and the bars follow the counters' rates. After the
     * Segment Summary tab and back the dashboard starts again: once its bars show, the submenu and
     * the rate box are enabled, and Errors/min chosen in the box makes the session's rate base 5.
     * Closing the window frees the session's row.
     */
    @Test
    public void theSegmentsDashboardShowsItsTrafficAndTopStations() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        JFrame frame = open(DOMAIN + "+300");
        final DashboardView view = (DashboardView) shell.getCurrentViewSnapin();
        assertNotNull(view);
        assertEquals("Segment &Dashboard", view.getViewMenuName());

        waitFor("status OK", new Condition() { public boolean holds() { return "OK".equals(view.getCurrentStatus()); } });
        assertEquals("FS1", view.getAgentName());
        final JFrame window = frame;
        waitFor("status bar", new Condition() { public boolean holds() {
            return hasLabel(window.getContentPane(), "Status: OK") && hasLabel(window.getContentPane(), "RMON Agent: FS1"); } });
        final GaugeUI packets = (GaugeUI) find((Container) shell.getCurrentView(), GaugeUI.class, 1);
        assertNotNull(packets.getValue());

        waitFor("top N row", new Condition() { public boolean holds() throws Exception {
            return ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 1; } });
        assertEquals(1, ((Number) get(".1.3.6.1.2.1.16.5.1.1.2.1")).intValue());
        assertEquals(2, ((Number) get(".1.3.6.1.2.1.16.5.1.1.3.1")).intValue());
        assertEquals(8, ((Number) get(".1.3.6.1.2.1.16.5.1.1.6.1")).intValue());
        final Stations stations = view.dashboard.stations;
        waitFor("bars", new Condition() { public boolean holds() throws Exception {
            return stations.currentBars != null && stations.currentBars[1] != null
                && "Broadcast".equals(call(stations.currentBars[1], "getTitle")); } });
        assertEquals("001122334455", call(stations.currentBars[0], "getTitle"));
        assertTrue(item(frame.getJMenuBar(), "Show Top N Graph").isEnabled());
        Container toolBar = (Container) find(frame.getContentPane(), javax.swing.JToolBar.class, 0);
        assertTrue(find(toolBar, javax.swing.JComboBox.class, 0).isEnabled());

        // traffic: 500 packets and 100 packets out of 00:11:22:33:44:55 in 5 s
        set(new String[] { ".1.3.6.1.2.1.16.1.1.1.5.1", ".1.3.6.1.2.1.16.4.2.1.5.1.6.0.17.34.51.68.85" },
            new long[] { 10500, 3100 }, 100500);
        waitFor("packets/s", new Condition() { public boolean holds() { return packets.getValue().doubleValue() == 100; } });
        waitFor("bar rate", new Condition() { public boolean holds() throws Exception {
            return ((Double) call(stations.currentBars[0], "getValue")).doubleValue() == 20; } });

        JMenuItem bytesIn = item(frame.getJMenuBar(), "Bytes/s In");
        assertNotNull(bytesIn);
        bytesIn.doClick();
        waitFor("rate base 3", new Condition() { public boolean holds() throws Exception {
            return ((Number) get(".1.3.6.1.2.1.16.5.1.1.3.1")).intValue() == 3
                && ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 1; } });
        assertEquals(3, view.topNOption);

        final MainShell host = shell;
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {
            assertTrue(host.setCurrentView("Se&gment Summary"));
            assertTrue(host.setCurrentView("Segment &Dashboard"));
        } });
        final Stations again = view.dashboard.stations;
        waitFor("bars again", new Condition() { public boolean holds() throws Exception {
            return again.currentBars != null && again.currentBars[1] != null
                && "Broadcast".equals(call(again.currentBars[1], "getTitle")); } });
        assertTrue(item(frame.getJMenuBar(), "Show Top N Graph").isEnabled());
        toolBar = (Container) find(frame.getContentPane(), javax.swing.JToolBar.class, 0);
        final javax.swing.JComboBox box = (javax.swing.JComboBox) find(toolBar, javax.swing.JComboBox.class, 0);
        assertTrue(box.isEnabled());
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { box.setSelectedItem("Errors/min"); } });
        waitFor("rate base 5", new Condition() { public boolean holds() throws Exception {
            return ((Number) get(".1.3.6.1.2.1.16.5.1.1.3.1")).intValue() == 5
                && ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 1; } });

        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { window.dispose(); } });
        waitFor("row freed", new Condition() { public boolean holds() throws Exception {
            return ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 4; } });
    }

    /**
     * Stopping Provo LAN's dashboard after its top-N session made its control row but before the
     * first report (the session held still meanwhile) frees the row on the agent.
     */
    @Test
    public void stoppingBeforeTheFirstReportFreesTheTopNRow() throws Exception
    {
        JFrame frame = open(DOMAIN + "+300");
        final DashboardView view = (DashboardView) MainShell.getInstance().getCurrentViewSnapin();
        try
        {
            waitFor("top N row", new Condition() { public boolean holds() throws Exception {
                return ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 1; } });
            Stations stations = view.dashboard.stations;
            stations.hostTopNUtility.suspendTopNSession();
            assertNull(stations.currentBars[0]);
            view.stop();
            waitFor("row freed", new Condition() { public boolean holds() throws Exception {
                return ((Number) get(".1.3.6.1.2.1.16.5.1.1.10.1")).intValue() == 4; } });
        }
        finally
        {
            view.shutdownSnapin();
            frame.dispose();
        }
    }

    /**
     * Choosing the option already shown again on Orem LAN starts no new session: the top-N error
     * stays in the status. The agent answers nothing while the test holds it, so the gauges' next
     * read fails; the read after it shows what the status keeps.
     */
    @Test
    public void choosingTheShownOptionAgainKeepsTheTopNError() throws Exception
    {
        JFrame frame = open(DOMAIN + "+310");
        final DashboardView view = (DashboardView) MainShell.getInstance().getCurrentViewSnapin();
        try
        {
            waitFor("control row error", new Condition() { public boolean holds() {
                return view.getCurrentStatus().startsWith("Unable to display the Host Top N graph."); } });
            assertEquals(2, view.topNOption);
            item(frame.getJMenuBar(), "Packets/s Out").doClick();
            final String noAnswer = LSMUtilities.getErrorString("SB_NO_SNMP_RESPONSE");
            synchronized (oremAgent)
            {
                waitFor("no answer", new Condition() { public boolean holds() { return noAnswer.equals(view.getCurrentStatus()); } });
            }
            waitFor("gauges read", new Condition() { public boolean holds() { return !noAnswer.equals(view.getCurrentStatus()); } });
            assertTrue(view.getCurrentStatus().startsWith("Unable to display the Host Top N graph."));
        }
        finally
        {
            view.shutdownSnapin();
            frame.dispose();
        }
    }

    /**
     * Hiding the top N while its session sets up its control row on Orem LAN: the agent answers
     * nothing while the test holds it, so the session's first request fails after the top N was
     * hidden; the session tells no error, and the status follows the gauges once the agent answers.
     */
    @Test
    public void hidingTheTopNWhileItsSessionSetsUpLeavesNoError() throws Exception
    {
        JFrame frame = open(DOMAIN + "+310");
        final DashboardView view = (DashboardView) MainShell.getInstance().getCurrentViewSnapin();
        try
        {
            waitFor("control row error", new Condition() { public boolean holds() {
                return view.getCurrentStatus().startsWith("Unable to display the Host Top N graph."); } });
            item(frame.getJMenuBar(), "Disable Top N Graph").doClick();
            Field session = HostTopNUtility.class.getDeclaredField("session");
            session.setAccessible(true);
            Thread setUp;
            synchronized (oremAgent)
            {
                item(frame.getJMenuBar(), "Bytes/s In").doClick();
                setUp = (Thread) session.get(view.dashboard.stations.hostTopNUtility);
                item(frame.getJMenuBar(), "Disable Top N Graph").doClick();
                setUp.join(20000);
            }
            assertFalse(setUp.isAlive());
            waitFor("status OK", new Condition() { public boolean holds() { return "OK".equals(view.getCurrentStatus()); } });
        }
        finally
        {
            view.shutdownSnapin();
            frame.dispose();
        }
    }
}

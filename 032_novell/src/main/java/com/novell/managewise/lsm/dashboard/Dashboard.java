package com.novell.managewise.lsm.dashboard;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GaugeDataDefinition;
import com.novell.managewise.lego.GaugeUI;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.RateDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TreeWalkDataDefinition;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The dashboard of a monitored segment: four gauges of the segment's traffic (utilization %,
 * packets/s, errors/s, broadcasts/s) read every 5 s from the RMON statistics row of the segment's
 * agent (the row whose data source is the agent's interface on the segment), and below them the
 * top N stations of the agent's host table for the chosen option (Stations). The agent's name and
 * the state of the reads go to the view's status.
 */
public class Dashboard implements DashboardControllerListener, DashboardExceptionListener, DataListener
{
    private static final String SYS_UP_TIME = ".1.3.6.1.2.1.1.3.0";
    private static final String IF_INDEX = ".1.3.6.1.2.1.2.2.1.1.";
    private static final String IF_SPEED = ".1.3.6.1.2.1.2.2.1.5.";
    private static final String ETHER_STATS = ".1.3.6.1.2.1.16.1.1.1.";
    private static final String HOST_CONTROL_DATA_SOURCE = ".1.3.6.1.2.1.16.4.1.1.2";

    private DashboardView view;
    private LSMCache lsmCache;
    private ObjInfo objInfo;
    private ResourceBundle strings;
    Stations stations;
    private JPanel panel;
    private GaugeUI utilization, packets, errors, broadcasts;
    private GroupDataDefinition gdd;
    private Properties prop;
    private String lastStatus;
    private boolean closed;
    /** The top N stations could not be had; the status keeps saying so while the gauges read. */
    private volatile boolean topNFailed;

    public Dashboard(DashboardView view, LSMCache lsmCache, ObjInfo objInfo, boolean enableTopN,
                     ResourceBundle strings, int topNOption, ObjectEntry oe)
    {
        this.view = view;
        this.lsmCache = lsmCache;
        this.objInfo = objInfo;
        this.strings = strings;

        utilization = new GaugeUI(new int[] { 0, 20, 40, 60, 80, 100 }, strings.getString("UTILIZATIONTITLE"), false);
        packets = new GaugeUI(new int[] { 0, 500, 1000, 1500, 2000 }, strings.getString("PACKETSTITLE"), true);
        errors = new GaugeUI(new int[] { 0, 5, 10, 15, 20 }, strings.getString("ERRORSTITLE"), true);
        broadcasts = new GaugeUI(new int[] { 0, 50, 100, 150, 200 }, strings.getString("BROADCASTSTITLE"), true);
        JPanel gauges = new JPanel(new GridLayout(1, 4));
        gauges.add(utilization);
        gauges.add(packets);
        gauges.add(errors);
        gauges.add(broadcasts);

        stations = new Stations(this, view, objInfo.dataLinkType, lsmCache, strings, oe);
        stations.getDashboardControllerListener(this);
        panel = new JPanel(new BorderLayout());
        panel.add(gauges, BorderLayout.NORTH);
        panel.add(stations.getPanel(), BorderLayout.CENTER);

        start(enableTopN, topNOption);
    }

    /** The dashboard's panel, shown by the view. */
    public JPanel getPanel()
    {
        return panel;
    }

    /**
     * Finds the agent's statistics and host table rows of the segment and starts the gauges and
     * the top N stations; the agent is asked on a thread of its own. Once the host table row is
     * found, the view's Show Top N Graph menu and rate box are enabled.
     */
    private void start(final boolean enableTopN, final int topNOption)
    {
        Thread t = new Thread("Dashboard")
        {
            public void run()
            {
                MonitoredSegRec rec = lsmCache.getAgentInfo(objInfo);
                view.setAgentName(rec.agentName == null ? "" : rec.agentName);
                prop = rec.getProtocolProperties();
                if (rec.agentAddress != null)
                    prop.put("TARGET_ADDRESS", rec.agentAddress);
                setStatus(LSMUtilities.getErrorString("SB_CONNECTING"));
                int[] statsRow = findRow(ETHER_STATS + "2", rec.ifIndex);
                if (statsRow[1] != 0)
                {
                    handleError(statsRow[1]);
                    return;
                }
                if (statsRow[0] < 0)
                {
                    setStatus(strings.getString("TABLE_NAMES") + LSMUtilities.getErrorString("SB_TABLE_NOT_FOUND"));
                    return;
                }
                int[] hostRow = findRow(HOST_CONTROL_DATA_SOURCE, rec.ifIndex);
                startGauges(statsRow[0], rec.ifIndex);
                if (hostRow[1] != 0)
                {
                    handleError(hostRow[1]);
                    return;
                }
                if (hostRow[0] < 0)
                {
                    setStatus(strings.getString("HOST_TABLE_NOT_FOUND"));
                    return;
                }
                final int hostIndex = hostRow[0];
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        synchronized (Dashboard.this)
                        {
                            if (closed)
                                return;
                            stations.setHostIndex(hostIndex);
                            view.setGUIEnabled();
                            if (enableTopN)
                                stations.handleUserAction(topNOption);
                            else
                                stations.disableGraph();
                        }
                    }
                });
            }
        };
        t.setDaemon(true);
        t.start();
    }

    /**
     * The index of the first row of the table whose data source (the column walked) is the
     * agent's interface, -1 when none is, and the error status of the walk.
     */
    private int[] findRow(String dataSourceColumn, int ifIndex)
    {
        TreeWalkDataDefinition walk = new TreeWalkDataDefinition(new SnmpIdentifier(dataSourceColumn));
        walk.setProtocolProperties(prop);
        while (true)
        {
            try
            {
                walk.syncGetAgentData();
            }
            catch (Exception e)
            {
                return new int[] { -1, 5 };
            }
            if (walk.getErrorStatus() == 2)
                return new int[] { -1, 0 };
            if (walk.getErrorStatus() != 0)
                return new int[] { -1, walk.getErrorStatus() };
            DataItem item = walk.getDataItem();
            if (String.valueOf(item.getValue()).equals(IF_INDEX + ifIndex))
            {
                int[] oid = ((SnmpIdentifier) item.elementAt(0)).getOID().toIntArray();
                return new int[] { oid[oid.length - 1], 0 };
            }
        }
    }

    private static SnmpIdentifier counter(String oid)
    {
        return new SnmpIdentifier(oid, 1, 5);
    }

    /** The gauges' items, read together every 5 s. */
    private synchronized void startGauges(int row, int ifIndex)
    {
        if (closed)
            return;
        gdd = new GroupDataDefinition();
        gdd.setRefreshRate(5);
        gdd.setProtocolProperties(prop);

        // bits on the wire (octets and 20 octets of preamble and gap a packet) over the
        // interface's speed and the time passed (sysUpTime, hundredths of a second)
        MathDataItem util = new MathDataItem("((v0-h0)*8+(v1-h1)*160)*10000/(v3*(v2-h2)+0.0001)");
        util.addDataIdentifier(counter(ETHER_STATS + "4." + row));
        util.addDataIdentifier(counter(ETHER_STATS + "5." + row));
        util.addDataIdentifier(new SnmpIdentifier(SYS_UP_TIME, 1, 7));
        util.addDataIdentifier(new SnmpIdentifier(IF_SPEED + ifIndex, 1, 8));
        gdd.add(gauge(util, utilization));

        gdd.add(gauge(new RateDataItem(counter(ETHER_STATS + "5." + row), new SnmpIdentifier(SYS_UP_TIME, 1, 7)), packets));

        // CRC/alignment errors, undersize, oversize, fragments and jabbers
        MathDataItem errs = new MathDataItem("((v0-h0)+(v1-h1)+(v2-h2)+(v3-h3)+(v4-h4))*100/(v5-h5+0.0001)");
        for (int column = 8; column <= 12; column++)
            errs.addDataIdentifier(counter(ETHER_STATS + column + "." + row));
        errs.addDataIdentifier(new SnmpIdentifier(SYS_UP_TIME, 1, 7));
        gdd.add(gauge(errs, errors));

        gdd.add(gauge(new RateDataItem(counter(ETHER_STATS + "6." + row), new SnmpIdentifier(SYS_UP_TIME, 1, 7)), broadcasts));

        gdd.addDataListener(this);
        setStatus(LSMUtilities.getErrorString("SB_OBTAINING_DATA"));
        try
        {
            gdd.getAgentData();
        }
        catch (Exception e)
        {
            handleException(2);
        }
    }

    private static GaugeDataDefinition gauge(DataItem item, GaugeUI ui)
    {
        GaugeDataDefinition dd = new GaugeDataDefinition();
        dd.setValueDataItem(item);
        dd.setDisplayItem(ui);
        return dd;
    }

    /** The status text, posted when it changed. */
    private void setStatus(String status)
    {
        if (closed || status.equals(lastStatus))
            return;
        lastStatus = status;
        view.setStatusText(status);
    }

    public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex)
    {
        if (errorStatus == 0)
            setStatus(topNFailed ? strings.getString("CONTROL_ROW_ERROR") : LSMUtilities.getErrorString("SB_OK"));
        else
            handleError(errorStatus);
    }

    public Properties getProtocolProperties()
    {
        return prop;
    }

    /**
     * An error status of the reads: 5 the agent did not answer; 15 the top N stations could not
     * be had of the agent's host top-N table (told once, and kept until a new session starts or the
     * top N is hidden); any other an SNMP error.
     */
    public void handleError(int errorStatus)
    {
        if (errorStatus == 15)
        {
            topNFailed = true;
            String message = strings.getString("CONTROL_ROW_ERROR");
            if (!message.equals(lastStatus))
                DashboardView.tracer.reportAsync(Tracer.ERROR, message);
            setStatus(message);
        }
        else if (errorStatus == 5 || errorStatus == -1)
            setStatus(LSMUtilities.getErrorString("SB_NO_SNMP_RESPONSE"));
        else
            setStatus(LSMUtilities.getErrorString("SB_SNMP_ERROR"));
    }

    /** Polling could not start: 2 not set up, 3 no proxy address. */
    public void handleException(int code)
    {
        setStatus(LSMUtilities.getErrorString(code == 3 ? "SB_MW_SERVER_NOT_RESPONDING" : "SB_IRRECOVERABLE_ERROR"));
    }

    /** Shows the top N stations of the option (1 to 7) in a new session; the option shown stays. */
    public synchronized void setOption(int option)
    {
        if (closed || prop == null || option == stations.m_subOption)
            return;
        stations.destroyTopN();
        topNFailed = false;
        stations.handleUserAction(option);
    }

    /** Hides the top N stations and ends their session. */
    public synchronized void disableTopN()
    {
        stations.destroyTopN();
        topNFailed = false;
        stations.disableGraph();
    }

    /** Stops reading the agent; the last values stay shown, the top N can no longer be chosen. */
    public synchronized void stopCalled()
    {
        closed = true;
        view.setGUIDisabled();
        if (gdd != null)
            gdd.close();
        stations.stopCalled();
    }

    /** Ends the dashboard: its reads and the top N session. */
    public synchronized void canClose()
    {
        closed = true;
        if (gdd != null)
            gdd.close();
        stations.destroyTopN();
    }
}

package com.novell.managewise.switchmgmt.summary;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.switchmgmt.common.SwitchMgmtUtils;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The summary of a switch: its vendor (the enterprise of its system object id, named by
 * VendorNamesBundle), up-time, bridge type, ports present and active (forwarding in the spanning
 * tree), MAC addresses learnt and forwarding table overflows from the bridge MIB, and its load,
 * dropped frames and broadcasts per second from the RMON statistics of its interfaces; read from
 * the switch's agent every 10 seconds, the state in a status line below.
 */
public class BridgeSummaryView implements ViewSnapin
{
    private static ResourceBundle m_bundle =
        ResourceBundle.getBundle("com.novell.managewise.switchmgmt.summary.BridgeSummaryViewBundle");
    private static ResourceBundle m_vendors =
        ResourceBundle.getBundle("com.novell.managewise.switchmgmt.summary.VendorNamesBundle");

    static final String SYS_OBJECT_ID = ".1.3.6.1.2.1.1.2.0";
    static final String SYS_UP_TIME = ".1.3.6.1.2.1.1.3.0";
    static final String BASE_NUM_PORTS = ".1.3.6.1.2.1.17.1.2.0";
    static final String BASE_TYPE = ".1.3.6.1.2.1.17.1.3.0";
    static final String STP_PORT_STATE = ".1.3.6.1.2.1.17.2.15.1.3";
    static final String TP_LEARNED_ENTRY_DISCARDS = ".1.3.6.1.2.1.17.4.1.0";
    static final String TP_FDB_STATUS = ".1.3.6.1.2.1.17.4.3.1.3";
    static final String ETHER_STATS_DROP_EVENTS = ".1.3.6.1.2.1.16.1.1.1.3";
    static final String ETHER_STATS_PKTS = ".1.3.6.1.2.1.16.1.1.1.5";
    static final String ETHER_STATS_BROADCAST_PKTS = ".1.3.6.1.2.1.16.1.1.1.6";
    /** the enterprises subtree, whose next number is the vendor's */
    static final String ENTERPRISES = ".1.3.6.1.4.1.";
    static final int REFRESH_SECONDS = 10;

    private static Tracer tracer;

    private Shell m_shell;
    private Properties m_properties;
    private JLabel m_status;
    private JLabel m_vendor, m_upTime, m_type, m_ports, m_activePorts, m_learnt, m_overflows;
    private JLabel m_load, m_dropped, m_broadcasts;
    private Thread m_reader;
    /** the RMON counters (packets, drop events, broadcasts) of the last read and its time */
    private long[] m_lastCounters;
    private long m_lastTime;

    public String getSnapinName()
    {
        return m_bundle.getString("SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        m_shell = info.getShell();
        if (tracer == null)
            tracer = Tracer.getTracer("SWITCHSUMMARY", m_bundle.getString("TRACER_NAME"));
        return true;
    }

    public void shutdownSnapin()
    {
        m_reader = null;
    }

    public String getViewMenuName()
    {
        return m_bundle.getString("VIEW_MENU_NAME");
    }

    public String getUniqueID()
    {
        return getSnapinName();
    }

    public Component getView(ViewSnapinContext context)
    {
        JPanel view = new JPanel(new BorderLayout());
        m_status = new JLabel(m_bundle.getString("STATUS_PREFIX") + m_bundle.getString("CONNECT_TO_BRIDGE"));
        view.add(m_status, BorderLayout.SOUTH);

        NodeInfoPanel info = new NodeInfoPanel(Toolkit.getDefaultToolkit(), 2, BorderFactory.createEmptyBorder(8, 8, 8, 8));
        m_vendor = add(info, 0, "VENDOR");
        m_upTime = add(info, 0, "UP_TIME");
        m_type = add(info, 0, "BRIDGE_TYPE");
        m_ports = add(info, 0, "NUMBER_OF_PORTS");
        m_activePorts = add(info, 1, "ACTIVE_PORT_COUNT");
        m_learnt = add(info, 1, "LEARNT_ADDR_COUNT");
        m_overflows = add(info, 1, "FWDTBL_OVERFLOW_COUNT");
        NodeInfoPanel rates = new NodeInfoPanel(Toolkit.getDefaultToolkit(), 3, BorderFactory.createEmptyBorder(8, 8, 8, 8));
        m_load = add(rates, 0, "BRIDGE_LOAD");
        m_dropped = add(rates, 1, "FRAMES_DROPPED");
        m_broadcasts = add(rates, 2, "BCAST");
        JPanel panels = new JPanel(new BorderLayout());
        panels.add(info.getComponent(), BorderLayout.NORTH);
        panels.add(rates.getComponent(), BorderLayout.CENTER);
        view.add(panels, BorderLayout.NORTH);

        ObjectEntry node = NodeSnapin.getNodeObjectEntry(context.getObjectEntry());
        m_properties = SwitchMgmtUtils.getProtocolProperties(m_shell, node).getProtocolProperties();
        m_lastCounters = null;
        final Thread reader = new Thread("BridgeSummaryView")
        {
            public void run()
            {
                while (m_reader == this)
                {
                    read();
                    try
                    {
                        Thread.sleep(REFRESH_SECONDS * 1000L);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            }
        };
        reader.setDaemon(true);
        m_reader = reader;
        reader.start();
        return view;
    }

    public void setInactive(Component view)
    {
        m_reader = null;
    }

    private static JLabel add(NodeInfoPanel panel, int column, String key)
    {
        JLabel value = new JLabel("");
        panel.add(column, new JLabel(m_bundle.getString(key)), value);
        return value;
    }

    /** Reads the switch once and shows what it answered. */
    void read()
    {
        Object upTime = get(new TimeTicksDataItem(new SnmpIdentifier(SYS_UP_TIME, 1, 7)));
        if (upTime == null)
        {
            show(m_status, m_bundle.getString("STATUS_PREFIX") + m_bundle.getString("BRIDGE_NOT_RESPONDING"));
            return;
        }
        show(m_upTime, upTime.toString());
        show(m_vendor, vendor(get(new OIDDataItem(new SnmpIdentifier(SYS_OBJECT_ID, 1, 6)))));
        Object type = get(new IntegerDataItem(new SnmpIdentifier(BASE_TYPE, 1, 1)));
        show(m_type, type == null ? "" : bridgeType(((Number)type).intValue()));
        Object ports = get(new IntegerDataItem(new SnmpIdentifier(BASE_NUM_PORTS, 1, 1)));
        show(m_ports, ports == null ? "" : ports.toString());
        show(m_activePorts, String.valueOf(count(STP_PORT_STATE, 5)));
        show(m_learnt, String.valueOf(count(TP_FDB_STATUS, 3)));
        Object overflows = get(new CounterDataItem(new SnmpIdentifier(TP_LEARNED_ENTRY_DISCARDS, 1, 5)));
        show(m_overflows, overflows == null ? "" : overflows.toString());

        long[] counters = rmonCounters();
        long now = System.currentTimeMillis();
        if (counters == null)
        {
            show(m_status, m_bundle.getString("STATUS_PREFIX") + m_bundle.getString("RMON_NOT_PRESENT"));
        }
        else
        {
            if (m_lastCounters != null && now > m_lastTime)
            {
                double seconds = (now - m_lastTime) / 1000.0;
                show(m_load, String.valueOf(Math.round((counters[0] - m_lastCounters[0]) / seconds)));
                show(m_dropped, String.valueOf(Math.round((counters[1] - m_lastCounters[1]) / seconds)));
                show(m_broadcasts, String.valueOf(Math.round((counters[2] - m_lastCounters[2]) / seconds)));
            }
            show(m_status, m_bundle.getString("STATUS_PREFIX"));
        }
        m_lastCounters = counters;
        m_lastTime = now;
    }

    /** The vendor of the system object id: its enterprise's name, else the id itself. */
    static String vendor(Object sysObjectID)
    {
        if (sysObjectID == null)
            return "";
        String oid = sysObjectID.toString();
        if (!oid.startsWith("."))
            oid = "." + oid;
        if (!oid.startsWith(ENTERPRISES))
            return oid;
        String enterprise = oid.substring(ENTERPRISES.length());
        if (enterprise.indexOf('.') != -1)
            enterprise = enterprise.substring(0, enterprise.indexOf('.'));
        try
        {
            return m_vendors.getString(enterprise);
        }
        catch (MissingResourceException e)
        {
            return oid;
        }
    }

    /** dot1dBaseType: 2 transparent, 3 source routing, 4 both; unknown is shown as nothing. */
    static String bridgeType(int type)
    {
        switch (type)
        {
            case 2:
                return m_bundle.getString("XPARENT_BRIDGE");
            case 3:
                return m_bundle.getString("SRC_ROUTE_BRIDGE");
            case 4:
                return m_bundle.getString("XPARENT_BRIDGE") + ", " + m_bundle.getString("SRC_ROUTE_BRIDGE");
            default:
                return "";
        }
    }

    /** The value of one object of the switch; null when it did not answer with it. */
    private Object get(DataItem item)
    {
        TextDataDefinition dd = new TextDataDefinition(item);
        dd.setProtocolProperties(m_properties);
        try
        {
            dd.syncGetAgentData();
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG10, "BridgeSummaryView: " + e);
            return null;
        }
        finally
        {
            dd.close();
        }
        return dd.getErrorStatus() != 0 ? null : item.getValue();
    }

    /** The rows of the table column whose value is the given one. */
    private int count(String column, int value)
    {
        Vector rows = rows(new String[] { column }, false);
        int count = 0;
        for (int i = 0; rows != null && i < rows.size(); i++)
        {
            Object v = ((Object[])rows.elementAt(i))[0];
            if (v instanceof Number && ((Number)v).intValue() == value)
                count++;
        }
        return count;
    }

    /** The RMON statistics' packets, drop events and broadcasts of all interfaces; null without RMON. */
    private long[] rmonCounters()
    {
        Vector rows = rows(new String[] { ETHER_STATS_PKTS, ETHER_STATS_DROP_EVENTS, ETHER_STATS_BROADCAST_PKTS }, true);
        if (rows == null || rows.size() == 0)
            return null;
        long[] sums = new long[3];
        for (int i = 0; i < rows.size(); i++)
        {
            for (int c = 0; c < 3; c++)
            {
                Object v = ((Object[])rows.elementAt(i))[c];
                if (v instanceof Number)
                    sums[c] += ((Number)v).longValue();
            }
        }
        return sums;
    }

    /** The values of the table columns, a row each, read from the switch; null when it did not answer. */
    private Vector rows(String[] columns, boolean counters)
    {
        TableDataDefinition table = new TableDataDefinition();
        for (int c = 0; c < columns.length; c++)
        {
            SnmpIdentifier id = new SnmpIdentifier(columns[c], 0, counters ? 5 : 1);
            table.addColumn(new Column(columns[c]),
                new TextDataDefinition(counters ? (DataItem)new CounterDataItem(id) : new IntegerDataItem(id)));
        }
        table.setProtocolProperties(m_properties);
        try
        {
            table.syncGetAgentData();
            if (table.getErrorStatus() != 0)
                return null;
            Vector rows = new Vector();
            for (int i = 0; i < table.getRowCount(); i++)
            {
                Row row = table.getRow(i);
                Object[] values = new Object[columns.length];
                for (int c = 0; c < columns.length; c++)
                    values[c] = row.getData(c).getValue();
                rows.addElement(values);
            }
            return rows;
        }
        catch (Exception e)
        {
            tracer.out(Tracer.DEBUG10, "BridgeSummaryView: " + e);
            return null;
        }
        finally
        {
            table.close();
        }
    }

    private static void show(final JLabel label, final String text)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                label.setText(text);
            }
        });
    }
}

package com.novell.managewise.lsm.segmenthomepage;

import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.TrendSeries;
import com.novell.managewise.lego.TrendUI;

import java.util.Date;
import java.util.Properties;
import java.util.Vector;

/**
 * The segment home page's trend: the packets per second on the segment, from the RMON history
 * (etherHistoryTable) the primary agent keeps of its interface on the segment, over the history
 * of that interface with the shortest sampling interval. Shown on a SeghpTrendChart.
 */
class SeghpTrend extends TrendUI implements SeghpConstants {

    static final String SYS_UP_TIME = ".1.3.6.1.2.1.1.3.0";
    static final String IF_INDEX = ".1.3.6.1.2.1.2.2.1.1.";
    /** historyControlTable: data source .2, interval .5, status .7 */
    static final String HISTORY_CONTROL = ".1.3.6.1.2.1.16.2.1.1";
    /** etherHistoryTable: interval start .3, packets .6, under the control index */
    static final String ETHER_HISTORY = ".1.3.6.1.2.1.16.2.2.1";

    SeghpTrend() {
        super(SeghpView.resourceBundle.getString("SEGHP_TRENDS"), " ", " ",
              SeghpView.resourceBundle.getString("SEGHP_TRENDS_X_AXIS_TITLE"),
              SeghpView.resourceBundle.getString("SEGHP_PACKETS_PER_SEC"), segHpFont);
        m_TrendChart = new SeghpTrendChart(this, SeghpView.resourceBundle.getString("SEGHP_TRENDS"), " ", " ",
                                           SeghpView.resourceBundle.getString("SEGHP_TRENDS_X_AXIS_TITLE"),
                                           SeghpView.resourceBundle.getString("SEGHP_PACKETS_PER_SEC"), segHpFont);
    }

    /**
     * Reads the samples of the interface's history from the agent and shows them; false when the
     * agent keeps no valid history of the interface.
     */
    boolean read(Properties protocolProperties, int ifIndex) throws LegoException {
        TableDataDefinition control = new TableDataDefinition();
        control.addColumn(new Column("source"),
            new TextDataDefinition(new OIDDataItem(new SnmpIdentifier(HISTORY_CONTROL + ".2", 0, 6))));
        control.addColumn(new Column("interval"),
            new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(HISTORY_CONTROL + ".5", 0, 1))));
        control.addColumn(new Column("status"),
            new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(HISTORY_CONTROL + ".7", 0, 1))));
        control.setProtocolProperties(protocolProperties);
        int index = -1;
        int interval = 0;
        try {
            control.syncGetAgentData();
            OID source = new OID(IF_INDEX + ifIndex);
            for (int i = 0; i < control.getRowCount(); i++) {
                Row row = control.getRow(i);
                Object itv = row.getData(1).getValue();
                Object status = row.getData(2).getValue();
                if (!source.equals(row.getData(0).getValue()) || !(itv instanceof Number)
                    || !(status instanceof Number) || ((Number) status).intValue() != 1)
                    continue;
                if (index == -1 || ((Number) itv).intValue() < interval) {
                    int[] instance = row.getInstance().toIntArray();
                    index = instance[instance.length - 1];
                    interval = ((Number) itv).intValue();
                }
            }
        }
        finally {
            control.close();
        }
        if (index == -1 || interval <= 0)
            return false;

        TextDataDefinition upTime = new TextDataDefinition(new TimeTicksDataItem(new SnmpIdentifier(SYS_UP_TIME, 1, 7)));
        upTime.setProtocolProperties(protocolProperties);
        TableDataDefinition history = new TableDataDefinition();
        history.addColumn(new Column("start"),
            new TextDataDefinition(new TimeTicksDataItem(new SnmpIdentifier(ETHER_HISTORY + ".3." + index, 0, 7))));
        history.addColumn(new Column("packets"),
            new TextDataDefinition(new CounterDataItem(new SnmpIdentifier(ETHER_HISTORY + ".6." + index, 0, 5))));
        history.setProtocolProperties(protocolProperties);
        Vector times = new Vector();
        Vector values = new Vector();
        long first = 0;
        long now;
        try {
            upTime.syncGetAgentData();
            history.syncGetAgentData();
            now = ((Number) upTime.getDataItem().getValue()).longValue();
            for (int i = 0; i < history.getRowCount(); i++) {
                Row row = history.getRow(i);
                long start = ((Number) row.getData(0).getValue()).longValue();
                long packets = ((Number) row.getData(1).getValue()).longValue();
                if (i == 0)
                    first = start;
                // time ticks are hundredths of a second
                times.addElement(new Integer((int) ((start - first) / 100)));
                values.addElement(new Integer((int) (packets / interval)));
            }
        }
        finally {
            upTime.close();
            history.close();
        }
        if (values.size() == 0)
            return false;

        TrendSeries series = new TrendSeries(ETHER_HISTORY + ".6." + index, null, HISTORY_CONTROL, ETHER_HISTORY,
                                             null, protocolProperties, 5);
        series.setName(SeghpView.resourceBundle.getString("SEGHP_PACKETS_PER_SEC"));
        synchronized (this) {
            m_Times = times;
            m_Series.addElement(series);
            m_SeriesData.addElement(values);
        }
        m_TrendChart.newSeries(m_Series.size(), true, true, false, series);
        // the first sample's start in the console's time; the scale spans the history's buckets
        m_TrendChart.setTimeBase(new Date(System.currentTimeMillis() - (now - first) * 10),
                                 interval * values.size());
        m_TrendChart.newValue(m_Series.size());
        return true;
    }
}

package com.novell.managewise.report.health;

import com.novell.managewise.lego.DataBlock;
import com.novell.managewise.lego.DataRequest;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpSession;
import com.novell.managewise.report.HealthDbUtility;
import com.novell.managewise.report.Schedule;
import com.novell.utility.trace.Tracer;

import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Retrieves the trend data of one agent for a health report: the samples its trend tables hold
 * for the profile's attributes over the report's duration, up to the ending time.
 * <p>
 * The trend type (the profile type's name) chooses the agent's trend tables, the ones the
 * profiles name: network OS servers .1.3.6.1.4.1.23.2.26.1, Windows servers .1.3.6.1.4.1.23.2.45.1
 * (control table .1.1, history table .2.1), network segments .1.3.6.1.4.1.23.4.16 (control .1.1,
 * history .3.1). A control row <code>control.column.c</code> trends one attribute: column 1 its
 * attribute class, 3 its instance name, 17 its status (1 trending). The history rows
 * <code>history.column.c.s</code> hold its samples: column 2 the sample time (seconds since
 * 1970), column 3 the value.
 * <p>
 * getData fills a TrendDataCollection: one TrendData per trended instance of a wanted attribute
 * class, over the times at which any of them was sampled (a time an instance has no sample for
 * holds -1). The error status is 0, TrendData.AGENT_NOT_RESPONDING when the agent does not
 * answer, or TrendData.TREND_NOT_ENABLED when it trends none of the attributes.
 */
public class TrendRetriever
{
    private static final String NETWARE_CONTROL = ".1.3.6.1.4.1.23.2.26.1.1.1";
    private static final String NETWARE_HISTORY = ".1.3.6.1.4.1.23.2.26.1.2.1";
    private static final String WINDOWS_CONTROL = ".1.3.6.1.4.1.23.2.45.1.1.1";
    private static final String WINDOWS_HISTORY = ".1.3.6.1.4.1.23.2.45.1.2.1";
    private static final String SEGMENT_CONTROL = ".1.3.6.1.4.1.23.4.16.1.1";
    private static final String SEGMENT_HISTORY = ".1.3.6.1.4.1.23.4.16.3.1";
    private static final String SYS_UP_TIME = ".1.3.6.1.2.1.1.3.0";

    private static final int AGENT_ERROR = 5;
    private static final int TRENDING = 1;

    private static Tracer tracer = Tracer.getTracer("TrendRetriever", "TrendRetriever", Tracer.BACKGROUND);

    private String m_trendType;
    private Properties m_protocolProperties;
    private int m_duration = Schedule.DAILY;
    private Date m_endingTime;
    private TrendHealthAttribute[] m_attributes = new TrendHealthAttribute[0];
    private int m_errorStatus;
    private TrendDataCollection m_trendDataCollection;

    public TrendRetriever()
    {
    }

    public void setTrendType(String trendType)
    {
        m_trendType = trendType;
    }

    public void setProtocolProperties(Properties protocolProperties)
    {
        m_protocolProperties = protocolProperties;
    }

    /**
     * @param duration seconds before the ending time that are reported (Schedule.DAILY,
     *                 WEEKLY or MONTHLY)
     */
    public void setDuration(int duration)
    {
        m_duration = duration;
    }

    public void setEndingTime(Date endingTime)
    {
        m_endingTime = endingTime;
    }

    public void setProfileAttributes(TrendHealthAttribute[] attributes)
    {
        m_attributes = attributes;
    }

    public int getErrorStatus()
    {
        return m_errorStatus;
    }

    public TrendDataCollection getTrendDataCollection()
    {
        return m_trendDataCollection;
    }

    /**
     * The agent's sysUpTime in timeticks, as text; empty when the agent does not answer.
     */
    public Vector getSysUpTime()
    {
        Vector ticks = new Vector();
        DataBlock reply = exchange(DataRequest.GET, SYS_UP_TIME);
        if (reply.getErrorStatus() == 0 && reply.getIdentifierCount() > 0) {
            ticks.addElement(String.valueOf(reply.getDataIdentifier(0).getData()));
        }
        return ticks;
    }

    /**
     * Reads the samples of the wanted attributes from the agent.
     */
    public void getData()
    {
        m_errorStatus = TrendData.NO_ERROR;
        m_trendDataCollection = new TrendDataCollection();

        String control;
        String history;
        if (HealthDbUtility.NETWARE_PROFILE_NAME.equalsIgnoreCase(m_trendType)) {
            control = NETWARE_CONTROL;
            history = NETWARE_HISTORY;
        } else if (HealthDbUtility.WINDOWS_PROFILE_NAME.equalsIgnoreCase(m_trendType)) {
            control = WINDOWS_CONTROL;
            history = WINDOWS_HISTORY;
        } else {
            control = SEGMENT_CONTROL;
            history = SEGMENT_HISTORY;
        }

        Hashtable wanted = new Hashtable();
        for (int i = 0; i < m_attributes.length; i++) {
            wanted.put(new Integer(m_attributes[i].getAttributeClass()), m_attributes[i]);
        }

        long end = (m_endingTime != null ? m_endingTime.getTime() : System.currentTimeMillis()) / 1000;
        long start = end - m_duration;

        // control rows trending a wanted class: row index -> TrendData, sample times per row
        Vector rows = new Vector();
        Vector rowData = new Vector();
        Vector rowSamples = new Vector();
        String classColumn = control + ".1";
        String next = classColumn;
        while (true) {
            DataBlock reply = exchange(DataRequest.GETNEXT, next);
            if (reply.getErrorStatus() == AGENT_ERROR) {
                m_errorStatus = TrendData.AGENT_NOT_RESPONDING;
                return;
            }
            if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() == 0)
                break;
            SnmpIdentifier id = (SnmpIdentifier)reply.getDataIdentifier(0);
            next = id.getOID().getOID();
            if (!next.startsWith(classColumn + "."))
                break;
            String row = next.substring(classColumn.length() + 1);
            TrendHealthAttribute attribute =
                (TrendHealthAttribute)wanted.get(new Integer((int)number(id.getData())));
            if (attribute == null || number(get(control + ".17." + row)) != TRENDING)
                continue;

            TrendData data = new TrendData();
            data.setAttributeType(attribute.getAttributeClass());
            Object instance = get(control + ".3." + row);
            data.setInstanceName(instance instanceof byte[] ? new String((byte[])instance) : attribute.getTrendIdentifier());
            data.setAttributeMaxValue(attribute.getMaximumValue());
            rows.addElement(row);
            rowData.addElement(data);
            rowSamples.addElement(samples(history, row, start, end));
        }

        if (rows.isEmpty()) {
            m_errorStatus = TrendData.TREND_NOT_ENABLED;
            return;
        }

        // the time axis: every time any row was sampled, in order
        Vector times = new Vector();
        for (int r = 0; r < rowSamples.size(); r++) {
            Hashtable s = (Hashtable)rowSamples.elementAt(r);
            java.util.Enumeration e = s.keys();
            while (e.hasMoreElements()) {
                Long t = (Long)e.nextElement();
                if (!times.contains(t))
                    times.addElement(t);
            }
        }
        long[] time = new long[times.size()];
        for (int i = 0; i < time.length; i++)
            time[i] = ((Long)times.elementAt(i)).longValue();
        java.util.Arrays.sort(time);
        long[] timeMillis = new long[time.length];
        for (int i = 0; i < time.length; i++)
            timeMillis[i] = time[i] * 1000;
        m_trendDataCollection.setTime(timeMillis);

        for (int r = 0; r < rows.size(); r++) {
            Hashtable s = (Hashtable)rowSamples.elementAt(r);
            long[] values = new long[time.length];
            for (int i = 0; i < time.length; i++) {
                Long v = (Long)s.get(new Long(time[i]));
                values[i] = v == null ? -1 : v.longValue();
            }
            TrendData data = (TrendData)rowData.elementAt(r);
            data.setData(timeMillis, values);
            m_trendDataCollection.add(data);
        }
        if (tracer.traceEnabled(Tracer.DEBUG10))
            tracer.out(Tracer.DEBUG10, "TrendRetriever: " + rows.size() + " series, " + time.length + " samples");
    }

    /**
     * The samples of one control row within (start, end]: time (seconds) -> value.
     */
    private Hashtable samples(String history, String row, long start, long end)
    {
        Hashtable samples = new Hashtable();
        String timeColumn = history + ".2." + row;
        String next = timeColumn;
        while (true) {
            DataBlock reply = exchange(DataRequest.GETNEXT, next);
            if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() == 0)
                break;
            SnmpIdentifier id = (SnmpIdentifier)reply.getDataIdentifier(0);
            next = id.getOID().getOID();
            if (!next.startsWith(timeColumn + "."))
                break;
            long t = number(id.getData());
            if (t <= start || t > end)
                continue;
            Object value = get(history + ".3." + row + next.substring(timeColumn.length()));
            if (value instanceof Long)
                samples.put(new Long(t), value);
        }
        return samples;
    }

    private Object get(String oid)
    {
        DataBlock reply = exchange(DataRequest.GET, oid);
        if (reply.getErrorStatus() != 0 || reply.getIdentifierCount() == 0)
            return null;
        return reply.getDataIdentifier(0).getData();
    }

    private static long number(Object value)
    {
        return value instanceof Long ? ((Long)value).longValue() : -1;
    }

    private DataBlock exchange(int type, String oid)
    {
        DataBlock request = new DataBlock();
        request.addDataIdentifier(new SnmpIdentifier(new OID(oid)));
        return SnmpSession.getSession().exchange(
            new DataRequest(type, request, m_protocolProperties, 0, null));
    }
}

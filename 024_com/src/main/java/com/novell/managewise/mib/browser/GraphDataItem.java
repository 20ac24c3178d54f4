package com.novell.managewise.mib.browser;

import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.trace.Tracer;

import java.util.Properties;
import java.util.Vector;

/**
 * One object instance a graph plots: it is read from the agent at the graph's refresh rate, and
 * at each tick of the graph its row takes the last value read (or a hole while none is read).
 * Sampled as a rate, a value is the increase since the reading before per second (a counter's
 * wrap taken once); the first reading then gives a hole.
 */
public class GraphDataItem implements DataListener, ErrorListener
{
    /** The value the chart leaves out. */
    static final Double HOLE_VALUE = new Double(Double.MAX_VALUE);

    /** Plots the increase per second instead of the value. */
    public boolean sampleAsRate;
    /** False once the reading stopped (stopped, or the agent refused the object). */
    public boolean keepGoing = true;

    private GraphDataProvider provider;
    private String oid;
    private String name;
    private int snmpType;
    private Properties protocolProperties;
    private TextDataDefinition tdd;
    private Vector values;
    /** The last value (or rate) read; null while there is none. */
    private Double latest;
    private double lastRaw;
    private long lastTime;
    private boolean haveLast;

    /**
     * An item of the object instance (".1.3.6.1.2.1.2.2.1.10.1") of the syntax given (the MIB's
     * type code: 7 and 14 to 16 integers, 8 and 11 counters, 9 and 12 gauges, 10 time ticks).
     */
    public GraphDataItem(GraphDataProvider provider, String oid, String name, int snmpType,
                         Properties protocolProperties)
    {
        this.provider = provider;
        this.oid = oid;
        this.name = name;
        this.snmpType = snmpType;
        this.protocolProperties = protocolProperties;
        values = new Vector();
        resize(provider.getNumberOfPoints());
    }

    public String getOid()
    {
        return oid;
    }

    public String getName()
    {
        return name;
    }

    /** The plotted values, oldest first. */
    Vector getValues()
    {
        return values;
    }

    /** The last value read, null while there is none. */
    public Double getLatest()
    {
        return latest;
    }

    /** Starts reading the object from the agent at the graph's refresh rate. */
    public void initializeDataDefinition()
    {
        DataItem item;
        switch (snmpType)
        {
            case 8: case 11:
                item = new CounterDataItem(new SnmpIdentifier(oid, 1, 5));
                break;
            case 9: case 12:
                item = new GaugeDataItem(new SnmpIdentifier(oid, 1, 8));
                break;
            case 10:
                item = new TimeTicksDataItem(new SnmpIdentifier(oid, 1, 7));
                break;
            default:
                item = new IntegerDataItem(new SnmpIdentifier(oid, 1, 1));
                break;
        }
        haveLast = false;
        latest = null;
        tdd = new TextDataDefinition(item);
        tdd.setRefreshRate((int)provider.getRefreshRate());
        tdd.setProtocolProperties(protocolProperties);
        tdd.addDataListener(this);
        tdd.addErrorListener(this);
        try
        {
            tdd.getAgentData();
        }
        catch (ProxyAddressNotSetException e)
        {
            stop("ProxyAddressNotSetError");
        }
        catch (ProxyNotRespondingException e)
        {
            stop("ProxyNotRespondingError");
        }
        catch (UninitializedDataDefinitionException e)
        {
            stop("DataDefinitionError");
        }
    }

    /** Stops reading; the row then takes holes. */
    public void stopDataGathering()
    {
        keepGoing = false;
        if (tdd != null)
            tdd.close();
        tdd = null;
        latest = null;
    }

    /** Empties the row: every point a hole. */
    public void reset()
    {
        for (int i = 0; i < values.size(); i++)
            values.setElementAt(HOLE_VALUE, i);
        latest = null;
        haveLast = false;
    }

    /** The graph's tick: the oldest point goes, the last value read (or a hole) comes. */
    synchronized void shift()
    {
        if (values.size() > 0)
            values.removeElementAt(0);
        values.addElement((keepGoing && latest != null) ? latest : HOLE_VALUE);
    }

    /** Keeps the newest points of the row, holes in front when it grows. */
    synchronized void resize(int points)
    {
        while (values.size() > points)
            values.removeElementAt(0);
        while (values.size() < points)
            values.insertElementAt(HOLE_VALUE, 0);
    }

    public synchronized void DataNotification(DataDefinition source, int errorStatus, int errorIndex)
    {
        TextDataDefinition current = tdd;
        if (errorStatus != 0 || current == null || source != current)
            return;
        Object value = current.getDataItem().getValue();
        if (!(value instanceof Number))
            return;
        latest = sample(((Number)value).doubleValue(), System.currentTimeMillis());
    }

    /**
     * The value plotted for a reading at the time given (milliseconds): the reading, or as a rate
     * its increase per second since the reading before (null for the first).
     */
    Double sample(double raw, long now)
    {
        Double result;
        if (!sampleAsRate)
            result = new Double(raw);
        else if (!haveLast || now <= lastTime)
            result = null;
        else
        {
            double delta = raw - lastRaw;
            // a 32-bit counter that passed its greatest value started again at 0
            if (delta < 0 && (snmpType == 8 || snmpType == 11))
                delta += 4294967296.0;
            result = new Double(delta * 1000 / (now - lastTime));
        }
        lastRaw = raw;
        lastTime = now;
        haveLast = true;
        return result;
    }

    private void stop(String key)
    {
        MIBBUtility.getTracer().out(Tracer.DEBUG10, "GraphDataItem " + oid + ": "
            + MIBBUtility.getResourceString(key, MIBBUtility.getResourceBundle()));
        stopDataGathering();
    }

    public void ProxyNotResponding(Properties proxyProperties)
    {
        stop("ProxyNotRespondingError");
    }

    public void AgentNotResponding(DataDefinition dd)
    {
        // the agent may answer later: the row takes holes meanwhile
        latest = null;
    }

    public void NoSuchName(DataDefinition dd, int index)
    {
        stop("NoSuchObjectError");
    }

    public void BadValue(DataDefinition dd, int index)
    {
        stop("BadValueError");
    }

    public void ReadOnly(DataDefinition dd, int index)
    {
        stop("ReadOnlyError");
    }

    public void GenericError(DataDefinition dd, int index)
    {
        stop("GenericError");
    }

    public void TooBig(DataDefinition dd, int index)
    {
        stop("TooBigError");
    }
}

package com.novell.managewise.lsm.hosttopn;

import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TreeWalkDataDefinition;

import java.util.Properties;
import java.util.Vector;

/**
 * A host top-N session on an RMON agent (hostTopNControlTable and hostTopNTable): it takes a
 * control row (one whose status is invalid, else the index after the last), asks for it with
 * createRequest and writes the host table index, the rate base (1 in packets, 2 out packets, 3 in
 * octets, 4 out octets, 5 out errors, 6 out broadcasts, 7 out multicasts), the first sample's
 * time, the number of stations, the owner and the status valid. When a sample's time has passed
 * it reads the report (the stations' addresses and rates) and hands it to its client, then starts
 * the next sample of the regular time. Destroying the session makes the row invalid again; a
 * destroyed session tells its client nothing.
 */
public class HostTopNUtility
{
    private static final String CONTROL = ".1.3.6.1.2.1.16.5.1.1.";
    private static final int HOST_INDEX = 2;
    private static final int RATE_BASE = 3;
    private static final int TIME_REMAINING = 4;
    private static final int REQUESTED_SIZE = 6;
    private static final int GRANTED_SIZE = 7;
    private static final int OWNER = 9;
    private static final int STATUS = 10;
    private static final String REPORT_ADDRESS = ".1.3.6.1.2.1.16.5.2.1.3.";
    private static final String REPORT_RATE = ".1.3.6.1.2.1.16.5.2.1.4.";

    private static final int VALID = 1;
    private static final int CREATE_REQUEST = 2;
    private static final int INVALID = 4;

    private TopNClientInterface client;
    private Properties prop;
    private int controlIndex = -1;
    private Thread session;
    private volatile boolean suspended;

    public HostTopNUtility(TopNClientInterface client)
    {
        this.client = client;
    }

    /**
     * Starts a session: the control row is made and the reports are read on a thread of its own.
     * The agent is the one of the properties, at the target address when one is given.
     */
    public synchronized void createTopNSession(final int hostIndex, final int rateBase, final int initSampleTime,
        final int regularSampleTime, final int numberOfStations, final String owner, String targetAddress,
        Properties properties)
    {
        destroyTopNSession();
        prop = (Properties) properties.clone();
        if (targetAddress != null)
            prop.put("TARGET_ADDRESS", targetAddress);
        suspended = false;
        session = new Thread("HostTopN")
        {
            public void run()
            {
                runSession(this, hostIndex, rateBase, initSampleTime, regularSampleTime, numberOfStations, owner);
            }
        };
        session.setDaemon(true);
        session.start();
    }

    private void runSession(Thread me, int hostIndex, int rateBase, int initSampleTime, int regularSampleTime,
        int numberOfStations, String owner)
    {
        int index = freeRow(me);
        if (index < 0)
            return;
        int err = set(new TextDataDefinition[] { integer(STATUS, index, CREATE_REQUEST) });
        if (err != 0)
        {
            synchronized (this)
            {
                if (session == me)
                    client.controlRowCreationError(err);
            }
            return;
        }
        synchronized (this)
        {
            if (session != me)
            {
                set(new TextDataDefinition[] { integer(STATUS, index, INVALID) });
                return;
            }
            controlIndex = index;
        }
        TextDataDefinition ownerColumn = new TextDataDefinition(new OctetStringDataItem(
            new SnmpIdentifier(CONTROL + OWNER + "." + index, 1, 3)));
        ownerColumn.getDataItem().setValue(owner.getBytes());
        err = set(new TextDataDefinition[] { integer(HOST_INDEX, index, hostIndex), integer(RATE_BASE, index, rateBase),
            integer(TIME_REMAINING, index, initSampleTime), integer(REQUESTED_SIZE, index, numberOfStations),
            ownerColumn, integer(STATUS, index, VALID) });
        if (err != 0)
        {
            synchronized (this)
            {
                if (session == me)
                    client.controlRowCreationError(err);
            }
            return;
        }
        TextDataDefinition granted = new TextDataDefinition(new IntegerDataItem(
            new SnmpIdentifier(CONTROL + GRANTED_SIZE + "." + index, 1, 1)));
        err = get(granted);
        if (err != 0)
        {
            synchronized (this)
            {
                if (session == me)
                    client.snmpGetOperationError(err);
            }
            return;
        }
        if (((Number) granted.getDataItem().getValue()).intValue() == 0)
        {
            synchronized (this)
            {
                if (session == me)
                    client.ZeroGrantedSize();
            }
            return;
        }
        int wait = initSampleTime;
        while (true)
        {
            if (!sleep(me, wait))
                return;
            Vector report = new Vector();
            err = readReport(index, report);
            if (err != 0)
            {
                synchronized (this)
                {
                    if (session == me)
                        client.snmpGetOperationError(err);
                }
                return;
            }
            synchronized (this)
            {
                if (session != me)
                    return;
                client.topNReportAvailable(report);
                err = set(new TextDataDefinition[] { integer(TIME_REMAINING, index, regularSampleTime) });
            }
            if (err != 0)
            {
                synchronized (this)
                {
                    if (session == me)
                        client.snmpSetOperationError(err);
                }
                return;
            }
            wait = regularSampleTime;
        }
    }

    /** Waits the seconds (a suspended session's time stands still); false once the session ended. */
    private boolean sleep(Thread me, int seconds)
    {
        long left = seconds * 1000L;
        while (left > 0 || suspended)
        {
            synchronized (this)
            {
                if (session != me)
                    return false;
            }
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                return false;
            }
            if (!suspended)
                left -= 100;
        }
        synchronized (this)
        {
            return session == me;
        }
    }

    /** The index of an invalid control row, else the one after the last; -1 (told) on an error. */
    private int freeRow(Thread me)
    {
        TreeWalkDataDefinition walk = new TreeWalkDataDefinition(new SnmpIdentifier(CONTROL + STATUS));
        walk.setProtocolProperties(prop);
        int last = 0;
        while (true)
        {
            try
            {
                walk.syncGetAgentData();
            }
            catch (Exception e)
            {
                synchronized (this)
                {
                    if (session == me)
                        client.snmpGetOperationError(-1);
                }
                return -1;
            }
            if (walk.getErrorStatus() == 2)
                return last + 1;
            if (walk.getErrorStatus() != 0)
            {
                synchronized (this)
                {
                    if (session == me)
                        client.snmpGetOperationError(walk.getErrorStatus());
                }
                return -1;
            }
            int[] oid = ((SnmpIdentifier) walk.getDataItem().elementAt(0)).getOID().toIntArray();
            int index = oid[oid.length - 1];
            if (((Number) walk.getDataItem().getValue()).intValue() == INVALID)
                return index;
            last = Math.max(last, index);
        }
    }

    /** The stations of the report of the control row, each address with its rate. */
    private int readReport(int index, Vector report)
    {
        TreeWalkDataDefinition walk = new TreeWalkDataDefinition(new SnmpIdentifier(REPORT_ADDRESS + index));
        walk.setProtocolProperties(prop);
        while (true)
        {
            try
            {
                walk.syncGetAgentData();
            }
            catch (Exception e)
            {
                return -1;
            }
            if (walk.getErrorStatus() == 2)
                return 0;
            if (walk.getErrorStatus() != 0)
                return walk.getErrorStatus();
            DataItem address = walk.getDataItem();
            int[] oid = ((SnmpIdentifier) address.elementAt(0)).getOID().toIntArray();
            TextDataDefinition rate = new TextDataDefinition(new IntegerDataItem(
                new SnmpIdentifier(REPORT_RATE + index + "." + oid[oid.length - 1], 1, 1)));
            int err = get(rate);
            if (err != 0)
                return err;
            byte[] b = (byte[]) address.getValue();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++)
                sb.append(i == 0 ? "" : ".").append(b[i] & 0xff);
            report.addElement(new HostandRate(sb.toString(), ((Number) rate.getDataItem().getValue()).longValue()));
        }
    }

    private static TextDataDefinition integer(int column, int index, int value)
    {
        TextDataDefinition dd = new TextDataDefinition(new IntegerDataItem(
            new SnmpIdentifier(CONTROL + column + "." + index, 1, 1)));
        dd.getDataItem().setValue(new Integer(value));
        return dd;
    }

    private int get(TextDataDefinition dd)
    {
        dd.setProtocolProperties(prop);
        try
        {
            dd.syncGetAgentData();
        }
        catch (Exception e)
        {
            return -1;
        }
        return dd.getErrorStatus();
    }

    /** Writes the columns in one set request; its error status (-1: no answer). */
    private int set(TextDataDefinition[] columns)
    {
        GroupDataDefinition group = new GroupDataDefinition();
        group.setProtocolProperties(prop);
        for (int i = 0; i < columns.length; i++)
            group.add(columns[i]);
        try
        {
            group.syncSetAgentData();
        }
        catch (Exception e)
        {
            return -1;
        }
        return group.getErrorStatus();
    }

    /** Ends the session and makes its control row invalid on the agent. */
    public synchronized void destroyTopNSession()
    {
        session = null;
        suspended = false;
        if (controlIndex >= 0)
        {
            set(new TextDataDefinition[] { integer(STATUS, controlIndex, INVALID) });
            controlIndex = -1;
        }
    }

    /** The session's time stands still and no report is read until resumed. */
    public void suspendTopNSession()
    {
        suspended = true;
    }

    public void resumeTopNSession()
    {
        suspended = false;
    }
}

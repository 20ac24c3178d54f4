package com.novell.managewise.pingconsole;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Writes and reads a ping target entry structure field by field in declaration order, and a
 * sequence of them as its length followed by the elements.
 */
public abstract class PingTargetEntryStructureHelper
{
    public static void write(OutputStream out, PingTargetEntryStructure s)
    {
        out.write_string(s.name);
        out.write_string(s.address);
        out.write_string(s.macAddress);
        out.write_string(s.serviceName);
        out.write_long(s.port);
        out.write_long(s.sentPackets);
        out.write_long(s.recvPackets);
        out.write_long(s.interval);
        out.write_long(s.intervalUnit);
        out.write_long(s.timeout);
        out.write_long(s.timeoutUnit);
        out.write_long(s.retries);
        out.write_boolean(s.enabled);
        out.write_long(s.rtd);
        out.write_long(s.minRTD);
        out.write_long(s.maxRTD);
        out.write_long(s.status);
        out.write_boolean(s.alarmOnStatusChange);
        out.write_string(s.downTime);
        out.write_string(s.upTime);
    }

    public static PingTargetEntryStructure read(InputStream in)
    {
        PingTargetEntryStructure s = new PingTargetEntryStructure();
        s.name = in.read_string();
        s.address = in.read_string();
        s.macAddress = in.read_string();
        s.serviceName = in.read_string();
        s.port = in.read_long();
        s.sentPackets = in.read_long();
        s.recvPackets = in.read_long();
        s.interval = in.read_long();
        s.intervalUnit = in.read_long();
        s.timeout = in.read_long();
        s.timeoutUnit = in.read_long();
        s.retries = in.read_long();
        s.enabled = in.read_boolean();
        s.rtd = in.read_long();
        s.minRTD = in.read_long();
        s.maxRTD = in.read_long();
        s.status = in.read_long();
        s.alarmOnStatusChange = in.read_boolean();
        s.downTime = in.read_string();
        s.upTime = in.read_string();
        return s;
    }

    public static void writeSeq(OutputStream out, PingTargetEntryStructure[] list)
    {
        out.write_ulong(list.length);
        for (int i = 0; i < list.length; i++)
            write(out, list[i]);
    }

    public static PingTargetEntryStructure[] readSeq(InputStream in)
    {
        PingTargetEntryStructure[] list = new PingTargetEntryStructure[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
            list[i] = read(in);
        return list;
    }
}

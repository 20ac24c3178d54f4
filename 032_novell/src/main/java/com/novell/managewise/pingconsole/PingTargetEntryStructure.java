package com.novell.managewise.pingconsole;

/**
 * A ping target entry as the ping server sends it to its clients: the settings and statistics of
 * the target by value.
 */
public final class PingTargetEntryStructure implements org.omg.CORBA.portable.IDLEntity
{
    public String name = "";
    public String address = "";
    public String macAddress = "";
    public String serviceName = "";
    public int port;
    public int sentPackets;
    public int recvPackets;
    public int interval;
    public int intervalUnit;
    public int timeout;
    public int timeoutUnit;
    public int retries;
    public boolean enabled;
    public int rtd;
    public int minRTD;
    public int maxRTD;
    public int status;
    public boolean alarmOnStatusChange;
    public String downTime = "";
    public String upTime = "";

    public PingTargetEntryStructure()
    {
    }
}

package com.novell.managewise.pingconsole;

import java.io.Serializable;

/**
 * One ping target (a service on an address) with its settings and statistics. The ping server
 * keeps these in its target table (saved to its targets file) and the drivers update the
 * statistics; status is 0 unknown, 1 up, 2 down. Interval and timeout are counts of their
 * units (interval unit 1000: seconds, timeout unit 1: milliseconds).
 */
public class PingTargetEntryImpl implements Serializable, PingTargetEntry
{
    private String name;
    private String address;
    private String serviceName;
    private String macAddress = "";
    private int port;
    private int interval;
    private int intervalUnit = 1000;
    private int timeout;
    private int timeoutUnit = 1;
    private int retries;
    private boolean enabled = true;
    private boolean alarmOnStatusChange;
    private boolean updated;
    private int status;
    private int sentPackets;
    private int recvPackets;
    private int rtd;
    private int minRTD;
    private int maxRTD;
    private String upTime = "";
    private String downTime = "";
    /** The console's address type of the target: 1 IP, 2 IPX. */
    public int type;
    /** The ping server the console set the target on, and the target's row in the console's table. */
    private String serverName;
    private String serverAddress;
    private int tableIndex;

    private PingTargetEntryImpl(String name, String address, String serviceName)
    {
        this.name = name;
        this.address = address;
        this.serviceName = serviceName;
    }

    public static PingTargetEntryImpl newPingTargetEntryImpl(String name, String address, String serviceName)
    {
        return new PingTargetEntryImpl(name, address, serviceName);
    }

    public String name() { return name; }
    public String address() { return address; }
    public String serviceName() { return serviceName; }

    public String macAddress() { return macAddress; }
    public void macAddress(String macAddress) { this.macAddress = macAddress; }

    public int port() { return port; }
    public void port(int port) { this.port = port; }

    public int interval() { return interval; }
    public void interval(int interval) { this.interval = interval; }

    public int intervalUnit() { return intervalUnit; }
    public void intervalUnit(int intervalUnit) { this.intervalUnit = intervalUnit; }

    public int timeout() { return timeout; }
    public void timeout(int timeout) { this.timeout = timeout; }

    public int timeoutUnit() { return timeoutUnit; }
    public void timeoutUnit(int timeoutUnit) { this.timeoutUnit = timeoutUnit; }

    /** 0 polls the target; above 0 pings it once with that many tries. */
    public int retries() { return retries; }
    public void retries(int retries) { this.retries = retries; }

    public boolean enabled() { return enabled; }
    public void enabled(boolean enabled) { this.enabled = enabled; }

    public boolean alarmOnStatusChange() { return alarmOnStatusChange; }
    public void alarmOnStatusChange(boolean alarmOnStatusChange) { this.alarmOnStatusChange = alarmOnStatusChange; }

    /** Set when the statistics changed since the clients were last told. */
    public boolean updated() { return updated; }
    public void updated(boolean updated) { this.updated = updated; }

    public int status() { return status; }
    public void status(int status) { this.status = status; }

    public int sentPackets() { return sentPackets; }
    public void incrSentPackets() { sentPackets++; }
    public void sentPacketsToZero() { sentPackets = 0; }

    public int recvPackets() { return recvPackets; }
    public void incrRecvPackets() { recvPackets++; }
    public void incrRecvPacketsBy(int count) { recvPackets += count; }
    public void recvPacketsToZero() { recvPackets = 0; }

    public int rtd() { return rtd; }
    public void rtd(int rtd) { this.rtd = rtd; }

    /** Keeps the smallest round trip offered since the first reply. */
    public int minRTD() { return minRTD; }
    public void minRTD(int rtd)
    {
        if (recvPackets <= 1 || rtd < minRTD)
            minRTD = rtd;
    }

    /** Keeps the largest round trip offered. */
    public int maxRTD() { return maxRTD; }
    public void maxRTD(int rtd)
    {
        if (rtd > maxRTD)
            maxRTD = rtd;
    }

    public String upTime() { return upTime; }
    public void upTime(String upTime) { this.upTime = upTime; }

    public String downTime() { return downTime; }
    public void downTime(String downTime) { this.downTime = downTime; }

    public void serverName(String serverName) { this.serverName = serverName; }

    public String serverAddress() { return serverAddress; }
    public void serverAddress(String serverAddress) { this.serverAddress = serverAddress; }

    public void tableIndex(int tableIndex) { this.tableIndex = tableIndex; }

    public String toString()
    {
        return name + "(" + address + ") " + serviceName + " status=" + status
            + " sent=" + sentPackets + " recv=" + recvPackets + " rtd=" + rtd;
    }
}

package com.novell.managewise.pingconsole;

/**
 * A ping target as the ping server's clients hand it over and read it back: its settings
 * (address, service, port, interval, timeout, retries, enabled, alarm on status change) and its
 * statistics (packets sent and received, round trips, status 0 unknown, 1 up, 2 down, the time it
 * went up or down).
 */
public interface PingTargetEntry
{
    public String name();
    public String address();
    public String serviceName();
    public String macAddress();
    public int port();
    public int interval();
    public int intervalUnit();
    public int timeout();
    public int timeoutUnit();
    public int retries();
    public boolean enabled();
    public void enabled(boolean enabled);
    public boolean alarmOnStatusChange();
    public int sentPackets();
    public int recvPackets();
    public int rtd();
    public int minRTD();
    public int maxRTD();
    public int status();
    public String upTime();
    public String downTime();
}

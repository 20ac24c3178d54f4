package com.novell.managewise.pingserver;

/**
 * A service monitored on one of a node's addresses: the index of the address in the caller's
 * lists, the service, its timeout, interval and whether a status change raises an alarm.
 */
public final class NodeInfo implements org.omg.CORBA.portable.IDLEntity
{
    public int index;
    public String service;
    public int timeout;
    public int interval;
    public boolean alarm;

    public NodeInfo(int index, String service, int timeout, int interval,
                    boolean alarmOnStatusChange)
    {
        this.index = index;
        this.service = service;
        this.timeout = timeout;
        this.interval = interval;
        this.alarm = alarmOnStatusChange;
    }
}

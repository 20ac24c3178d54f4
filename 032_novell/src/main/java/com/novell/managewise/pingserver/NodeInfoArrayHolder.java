package com.novell.managewise.pingserver;

/**
 * Holds the monitored services the ping server's getAllMonitoredServices returns.
 */
public final class NodeInfoArrayHolder
{
    public NodeInfo[] value;

    public NodeInfoArrayHolder()
    {
    }
}

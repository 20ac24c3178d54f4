package com.novell.managewise.pingconsole;

import java.io.Serializable;

/**
 * A connectivity test target as it is saved to a targets file and loaded again: name, address
 * and its type (1 IP, 2 IPX), port, service, interval and timeout with their units. The ping
 * server it ran on is not kept.
 */
public class PingPersistentTargetInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name;
    private String address;
    private int addressType;
    private int port;
    private String serviceName;
    private int interval;
    private int intervalUnit;
    private int timeout;
    private int timeoutUnit;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public int getAddressType() { return addressType; }
    public void setAddressType(int addressType) { this.addressType = addressType; }

    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }

    public String getServiceName() { return serviceName; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }

    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }

    public int getIntervalUnit() { return intervalUnit; }
    public void setIntervalUnit(int intervalUnit) { this.intervalUnit = intervalUnit; }

    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }

    public int getTimeoutUnit() { return timeoutUnit; }
    public void setTimeoutUnit(int timeoutUnit) { this.timeoutUnit = timeoutUnit; }
}

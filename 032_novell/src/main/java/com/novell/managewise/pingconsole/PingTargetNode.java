package com.novell.managewise.pingconsole;

/**
 * A node the console pings or monitors: its name, its IP and IPX addresses (null when it has
 * none of a kind) and its MAC address.
 */
public class PingTargetNode
{
    private String name;
    private String[] ipAddresses;
    private String[] ipxAddresses;
    private String macAddress;

    public PingTargetNode(String name, String[] ipAddresses, String[] ipxAddresses, String macAddress)
    {
        this.name = name;
        this.ipAddresses = ipAddresses;
        this.ipxAddresses = ipxAddresses;
        this.macAddress = macAddress;
    }

    public String getName()
    {
        return name;
    }

    public String[] getIPAddresses()
    {
        return ipAddresses;
    }

    public String[] getIPXAddresses()
    {
        return ipxAddresses;
    }

    public String getMACAddress()
    {
        return macAddress;
    }
}

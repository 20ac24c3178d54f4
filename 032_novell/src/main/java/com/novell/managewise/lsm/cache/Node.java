package com.novell.managewise.lsm.cache;

/**
 * A station of a segment as the LAN cache knows it: its name and its MAC, IP and IPX addresses
 * in their text forms (MAC "00:00:1B:12:34:56" or plain hex, IP dotted, IPX "network:node"); an
 * address the cache does not know is null. The trace display makes its station list from
 * these.
 */
public class Node
{
    private String name_;
    private String macAddr_;
    private String ipAddr_;
    private String ipxAddr_;

    public Node(String name, String macAddr, String ipAddr, String ipxAddr)
    {
        name_ = name;
        macAddr_ = macAddr;
        ipAddr_ = ipAddr;
        ipxAddr_ = ipxAddr;
    }

    public String getName()
    {
        return name_;
    }

    public String getMacAddr()
    {
        return macAddr_;
    }

    public String getIPAddr()
    {
        return ipAddr_;
    }

    public String getIPXAddr()
    {
        return ipxAddr_;
    }
}

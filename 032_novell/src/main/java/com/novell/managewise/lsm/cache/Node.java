package com.novell.managewise.lsm.cache;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * A station of a segment as the LAN monitoring cache knows it: its map object, its segment, its
 * MAC, IP and IPX addresses (text forms; null when unknown) and display name. The cache indexes a node by each of these field
 * names (macAddr, Nodeoe, ipAddr, ipxAddr). A node shows as its name.
 */
public class Node
{
    public ObjectEntry Nodeoe;
    public ObjectEntry segmentoe;
    public String macAddr;
    public String ipAddr;
    public String ipxAddr;
    public String name;

    public Node()
    {
    }

    public Node(String name, String macAddr)
    {
        this.name = name;
        this.macAddr = macAddr;
    }

    public Node(String name, String macAddr, String ipAddr, String ipxAddr)
    {
        this(name, macAddr);
        this.ipAddr = ipAddr;
        this.ipxAddr = ipxAddr;
    }

    public String getName()
    {
        return name;
    }

    public String getMacAddr()
    {
        return macAddr;
    }

    public String getIPAddr()
    {
        return ipAddr;
    }

    public String getIPXAddr()
    {
        return ipxAddr;
    }

    public String toString()
    {
        return name;
    }
}

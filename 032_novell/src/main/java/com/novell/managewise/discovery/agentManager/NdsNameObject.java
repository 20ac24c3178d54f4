package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.lego.SNMPProperties;

import java.util.Properties;

/**
 * A server the agent manager found by its directory (SLP bindery) name and queries through its
 * SNMP agent: its network address and type ("IP" or "IPX"), and, when known, its MAC address,
 * name, subnet mask and community strings. needSubnetMask asks the manager to read the subnet
 * mask from the agent too.
 */
public class NdsNameObject
{
    public String networkAddress;
    public String networkType;
    public String macAddress;
    public String name;
    public String subnetMask;
    public String[] communityStrings;
    public boolean needSubnetMask;

    public NdsNameObject(String networkAddress, String networkType, String macAddress, String name,
                         String subnetMask, String[] communityStrings)
    {
        this.networkAddress = networkAddress;
        this.networkType = networkType;
        this.macAddress = macAddress;
        this.name = name;
        this.subnetMask = subnetMask;
        this.communityStrings = communityStrings;
    }

    /**
     * The SNMP settings to ask the server's agent with: its address and transport, the first
     * community string (public when none is known), from this host; null without an address.
     */
    public Properties getProtocolProperties()
    {
        if (networkAddress == null)
            return null;
        SNMPProperties p = new SNMPProperties();
        p.setTargetAddress(networkAddress);
        if (networkType != null)
            p.setTransportProtocol(networkType);
        p.setReadCommunityString(communityStrings != null && communityStrings.length > 0
                                 ? communityStrings[0] : "public");
        p.setProxyAddress("<<LOCAL>>");
        return p.getProtocolProperties();
    }

    public String toString()
    {
        return networkType + " " + networkAddress + (name == null ? "" : " " + name);
    }
}

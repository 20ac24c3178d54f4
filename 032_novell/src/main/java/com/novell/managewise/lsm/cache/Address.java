package com.novell.managewise.lsm.cache;

/**
 * A network address of an agent or a node: the address text and the protocol it belongs to
 * (0 IP, 1 IPX).
 */
public class Address
{
    private String address;
    private int protocolType;

    public Address(String address, int protocolType)
    {
        this.address = address;
        this.protocolType = protocolType;
    }

    public String getAddress()
    {
        return address;
    }

    public int getProtocolType()
    {
        return protocolType;
    }
}

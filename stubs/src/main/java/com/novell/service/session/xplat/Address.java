/*
 * Stand-in for the directory client library's com.novell.service.session.xplat.Address (not part
 * of the project): a network address of a directory connection, as the transport type (8 UDP,
 * 9 TCP ...) and the address bytes.
 */
package com.novell.service.session.xplat;

public class Address
{
    private final int type;
    private final byte[] address;

    public Address(int type, byte[] address)
    {
        this.type = type;
        this.address = address;
    }

    public int getType()
    {
        return type;
    }

    public byte[] getAddress()
    {
        return address;
    }
}

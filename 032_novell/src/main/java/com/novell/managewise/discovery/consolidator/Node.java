package com.novell.managewise.discovery.consolidator;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * A discovered node as the discovery hands it to the agents: the network type ("IP" or "IPX"),
 * its network address as text and as bytes (IP: the four bytes of "a.b.c.d"; IPX: the four
 * network bytes and six node bytes of "NNNNNNNN:HHHHHHHHHHHH"), its MAC address as text and as
 * its six bytes (null when there is none), and the community strings to ask its agent with.
 */
public class Node implements Serializable
{
    public String networkType;
    public String networkAddress;
    public String macAddress;
    public byte[] l3address;
    public byte[] l2address;
    public String[] communityStrings;

    public Node(String networkType, String networkAddress, String macAddress)
    {
        this(networkType, networkAddress, macAddress, new String[0]);
    }

    public Node(String networkType, String networkAddress, String macAddress, String[] communityStrings)
    {
        this.networkType = networkType;
        this.networkAddress = networkAddress;
        this.macAddress = macAddress;
        this.communityStrings = communityStrings;
        if ("IPX".equalsIgnoreCase(networkType))
            l3address = hexToBytes(networkAddress.substring(0, 8) + networkAddress.substring(9));
        else
            l3address = ipToBytes(networkAddress);
        l2address = macAddress == null ? null : hexToBytes(macAddress);
    }

    static byte[] ipToBytes(String address)
    {
        StringTokenizer st = new StringTokenizer(address, ".");
        if (st.countTokens() != 4)
            throw new IllegalArgumentException("not an IP address: " + address);
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++)
            b[i] = (byte) Integer.parseInt(st.nextToken());
        return b;
    }

    /* "00A0C9" gives the bytes 00 A0 C9; separators (':', '-', '.') are skipped */
    static byte[] hexToBytes(String hex)
    {
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < hex.length(); i++)
            if (Character.digit(hex.charAt(i), 16) >= 0)
                digits.append(hex.charAt(i));
        byte[] b = new byte[digits.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public String toString()
    {
        return networkType + " " + networkAddress + " " + macAddress;
    }
}

package com.novell.managewise.discovery.agentManager;

import java.io.ByteArrayOutputStream;

/**
 * The packets the agents send to the NXP dispatcher, each preceded on the connection by its size
 * (Util.toHostOrder). A packet starts with the 25-byte header of a discovery event (the layout of
 * the discovery data file, integers low byte first: time stamp, transaction, packet number, packet
 * count, 9-byte generator, packet type, event type); the packet type says what follows: 201 (the
 * SNMP agent registers) and 202 (the user agent registers) nothing, 200 (MESSAGE) the data of the
 * agent that registered on the connection:
 * - a user connection (NxpUser): transport type, connection status, address length (two bytes
 *   each), the address bytes, the 48-byte login name;
 * - a server (Nxpsn3): the 8-byte network type, the 48-byte network address, the 6-byte MAC
 *   address (zeros when unknown), the 16-byte subnet mask, the 48-byte name, one byte set when the
 *   subnet mask is wanted.
 * Strings are zero padded (a longer one is cut).
 */
public class Packet
{
    public static final short SN3_REGISTER = 201;
    public static final short USER_REGISTER = 202;
    static final int HEADER_SIZE = 25;
    static final String GENERATOR = "NXPAGENT";

    private Packet()
    {
    }

    public static byte[] makeHeader(short type)
    {
        byte[] h = new byte[HEADER_SIZE];
        put(h, 0, Util.toHostOrder((int) (System.currentTimeMillis() / 1000)));
        put(h, 8, Util.toHostOrder((short) 1));
        put(h, 10, Util.toHostOrder((short) 1));
        putString(h, 12, GENERATOR, 9);
        put(h, 21, Util.toHostOrder(type));
        return h;
    }

    public static byte[] registerPacket()
    {
        return makeHeader(SN3_REGISTER);
    }

    public static byte[] dataPacket(NWConnectionTableEntry e)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, makeHeader(Nxpsn3.MESSAGE));
        byte[] address = e.getTransportAddress() == null ? new byte[0] : e.getTransportAddress();
        write(out, Util.toHostOrder((short) e.getTransportDomain()));
        write(out, Util.toHostOrder((short) e.getConnectionStatus()));
        write(out, Util.toHostOrder((short) address.length));
        write(out, address);
        write(out, string(e.getLoginName(), 48));
        return out.toByteArray();
    }

    public static byte[] dataPacket(NdsNameObject no)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, makeHeader(Nxpsn3.MESSAGE));
        write(out, string(no.networkType, 8));
        write(out, string(no.networkAddress, 48));
        write(out, mac(no.macAddress));
        write(out, string(no.subnetMask, 16));
        write(out, string(no.name, 48));
        out.write(no.needSubnetMask ? 1 : 0);
        return out.toByteArray();
    }

    /* "00A0C9123456" or "00:a0:c9:12:34:56" gives its six bytes */
    private static byte[] mac(String hex)
    {
        byte[] b = new byte[6];
        if (hex == null)
            return b;
        StringBuffer digits = new StringBuffer();
        for (int i = 0; i < hex.length(); i++)
            if (Character.digit(hex.charAt(i), 16) >= 0)
                digits.append(hex.charAt(i));
        for (int i = 0; i < b.length && 2 * i + 1 < digits.length(); i++)
            b[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private static byte[] string(String s, int size)
    {
        byte[] b = new byte[size];
        if (s != null)
            putString(b, 0, s, size);
        return b;
    }

    private static void putString(byte[] b, int offset, String s, int size)
    {
        byte[] text = s.getBytes();
        System.arraycopy(text, 0, b, offset, Math.min(text.length, size));
    }

    private static void put(byte[] b, int offset, byte[] value)
    {
        System.arraycopy(value, 0, b, offset, value.length);
    }

    private static void write(ByteArrayOutputStream out, byte[] b)
    {
        out.write(b, 0, b.length);
    }
}

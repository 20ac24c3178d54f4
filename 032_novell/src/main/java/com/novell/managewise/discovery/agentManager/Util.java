package com.novell.managewise.discovery.agentManager;

/**
 * Byte order helpers of the NXP dispatcher connection: the dispatcher runs on an Intel host and
 * reads integers low byte first.
 */
public class Util
{
    private Util()
    {
    }

    /** The four bytes of value, low byte first (the size that precedes each packet). */
    public static byte[] toHostOrder(int value)
    {
        return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
    }

    /** The two bytes of value, low byte first. */
    public static byte[] toHostOrder(short value)
    {
        return new byte[] { (byte) value, (byte) (value >> 8) };
    }
}

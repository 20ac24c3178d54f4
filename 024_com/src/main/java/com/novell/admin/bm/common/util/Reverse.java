package com.novell.admin.bm.common.util;

/**
 * Reverses the byte order of 32-bit values, to turn values between host
 * (low byte first) and network (high byte first) order.
 */
public class Reverse
{
    public static int reverseOrder(int value)
    {
        return ((value & 0xFF) << 24)
             | ((value & 0xFF00) << 8)
             | ((value >>> 8) & 0xFF00)
             | ((value >>> 24) & 0xFF);
    }

    public static Integer reverseOrder(Integer value)
    {
        return new Integer(reverseOrder(value.intValue()));
    }

    /**
     * The value is a 32-bit quantity held in a long; the result is the reversed
     * 32 bits, read as unsigned.
     */
    public static long reverseOrder(long value)
    {
        return reverseOrder((int)value) & 0xFFFFFFFFL;
    }
}

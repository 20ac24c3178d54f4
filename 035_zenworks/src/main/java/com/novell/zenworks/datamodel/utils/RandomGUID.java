package com.novell.zenworks.datamodel.utils;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes random GUIDs, 32 hex digits (16 random bytes), and converts GUIDs between their hex
 * string and byte array forms.
 */
public class RandomGUID
{
    private static final char[] HEX = "0123456789abcdef".toCharArray();
    private static final Random random = new Random();
    private static final SecureRandom secureRandom = new SecureRandom();

    /**
     * @param secure true to draw the bytes from a SecureRandom, false for the faster Random
     * @return a new GUID as 32 lowercase hex digits
     */
    public static String genRandomGUID(boolean secure)
    {
        byte[] bytes = new byte[16];
        if (secure)
        {
            synchronized (secureRandom)
            {
                secureRandom.nextBytes(bytes);
            }
        }
        else
        {
            synchronized (random)
            {
                random.nextBytes(bytes);
            }
        }
        return toHexString(bytes);
    }

    /**
     * @return the bytes as lowercase hex digits, two a byte
     */
    public static String toHexString(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++)
        {
            sb.append(HEX[(bytes[i] >> 4) & 0xf]);
            sb.append(HEX[bytes[i] & 0xf]);
        }
        return sb.toString();
    }

    /**
     * @param hex hex digits, two a byte, either case
     * @return the bytes the digits spell
     * @throws IllegalArgumentException if the string is not an even run of hex digits
     */
    public static byte[] toByteArray(String hex)
    {
        if (hex.length() % 2 != 0)
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0)
                throw new IllegalArgumentException("Not a hex string: " + hex);
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}

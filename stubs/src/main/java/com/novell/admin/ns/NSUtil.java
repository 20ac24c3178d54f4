/*
 * Stand-in for the directory client library's com.novell.admin.ns.NSUtil (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

public class NSUtil
{
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
        {
            sb.append(HEX[(bytes[i] >> 4) & 0xF]).append(HEX[bytes[i] & 0xF]);
        }
        return sb.toString();
    }

    /** Two hex digits a byte; the inverse of toHexString. */
    public static byte[] fromHexString(String hex)
    {
        String h = hex.trim();
        byte[] bytes = new byte[h.length() / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The byte read unsigned, in decimal: 0..255. */
    public static int byteToDecimal(byte b)
    {
        return b & 0xFF;
    }
}

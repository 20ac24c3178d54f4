package com.novell.managewise.discovery.bridge;

/**
 * Address texts of the bridge agent: a bridge's IP address is kept as a long in network order
 * (first byte highest).
 */
class Misc
{
    private Misc()
    {
    }

    /** 0x0A000001L gives "10.0.0.1". */
    static String ipAddressToString(long address)
    {
        return ((address >> 24) & 0xFF) + "." + ((address >> 16) & 0xFF) + "."
                + ((address >> 8) & 0xFF) + "." + (address & 0xFF);
    }

    /** The bytes in hex, upper case, without separators; null for null. */
    static String macAddressToString(byte[] data)
    {
        if (data == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++)
        {
            sb.append(Character.toUpperCase(Character.forDigit((data[i] >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(data[i] & 0xF, 16)));
        }
        return sb.toString();
    }
}

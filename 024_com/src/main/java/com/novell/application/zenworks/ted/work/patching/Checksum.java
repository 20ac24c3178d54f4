package com.novell.application.zenworks.ted.work.patching;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
* This class calculates short and long sums for use by Diff and Patch.
* An object of this class is NOT safe for use by multiple threads.
*/

public class Checksum
{
    private MessageDigest m_MD5;

    public Checksum() throws NoSuchAlgorithmException
    {
        m_MD5 = MessageDigest.getInstance("MD5");
    }

    /**
     * Adds signed byte values and keeps the low 16 bits, so the result is always 0..65535 and can
     * index a 0x10000 table. For example, bytes {1, 2, -1} give 2, and a single 0xFF byte gives
     * 0xFFFF.
     */
    public int getShortSum(byte[] buf, int offset, int len)
    {
        // The range must lie inside buf; the error is printed and then thrown.
        if (offset + len > buf.length)
        {
            String msg = "Offset plus length is greater than buffer length (offset = " + offset + " len = " + len + " buffer.length = " + buf.length + ")";
            System.out.println(msg);
            throw new IllegalArgumentException(msg);
        }

        int sum = 0;
        for (int n = 0; n < len; n++)
            sum += buf[n + offset];
        return sum & 0xFFFF;
    }

    public int getShortSum(byte[] buf)
    {
        return getShortSum(buf,0,buf.length);
    }

    public byte[] getLongSum(byte[] buf, int offset, int len)
    {
        // The shared digest is reset before each use so no earlier input leaks in. This shared
        // state is also why one instance must not be used by two threads.
        m_MD5.reset();
        m_MD5.update(buf,offset,len);
        return m_MD5.digest();
    }

    public byte[] getLongSum(byte[] buf)
    {
        return getLongSum(buf,0,buf.length);
    }

// Constants

    public static final int LONG_SUM_LEN = 16;

}

/*
 * Turns a stored string into a byte stream: each call to getInputStream encodes the string as
 * big-endian UTF-16 code units with no byte-order mark and wraps the bytes in a new
 * ByteArrayInputStream.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class CSEDataStreamFactory implements InputStreamFactory
{

    private String cseData;

    public CSEDataStreamFactory(String cseData)
    {
        this.cseData = cseData;
    }

    public InputStream getInputStream()
    {
        int length = cseData.length();
        // Two bytes per char, so a three-char string gives six bytes; a null cseData throws
        // NullPointerException at the length call.
        byte data[] = new byte[length * 2];
        char cse[] = cseData.toCharArray();
        
        // Each char is written as two bytes, high byte first.
        for (int i = 0; i < length; i++)
        {
            char temp = cse[i];
            // For example, 'A' (0x0041) becomes 0x00 followed by 0x41.
            data[2 * i] = (byte) ((temp & 0xFF00) >> 8);
            data[2 * i + 1] = (byte) (temp & 0x00FF);
        }
        return new ByteArrayInputStream(data);
    }
}

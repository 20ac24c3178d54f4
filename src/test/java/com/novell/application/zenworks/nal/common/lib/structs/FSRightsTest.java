package com.novell.application.zenworks.nal.common.lib.structs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The file system rights record: volume and path of 256 bytes each, the rights low byte first, the file flag. */
public class FSRightsTest
{
    @Test
    public void rightsAreWrittenLowByteFirst()
    {
        byte[] record = new FSRights("SYS", "APPS\\WORD", 0x1FB, true).getBytes();

        assertEquals(517, record.length);
        assertEquals((byte)0xFB, record[512]);
        assertEquals((byte)0x01, record[513]);
        assertEquals((byte)0x00, record[514]);
        assertEquals((byte)0x00, record[515]);
        assertEquals((byte)0x01, record[516]);
    }
}

package com.novell.zenworks3x.desktop.inventory.senderreceiver.packet;

import static org.junit.Assert.assertEquals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * Numbers go on the wire least significant byte first and come back as they were written.
 */
public class PacketWriterTest
{
    @Test
    public void negativeNumbersComeBackAsWritten() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        PacketWriter writer = new PacketWriter();
        writer.writeIntToOutputStream(-2, out);
        writer.writeLongToOutputStream(-1004969068647L, out);

        BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        PacketReader reader = new PacketReader();
        assertEquals(-2, reader.readIntFromInputStream(in));
        assertEquals(-1004969068647L, reader.readLongFromInputStream(in));
    }
}

package com.novell.application.zenworks.nal.common.lib.aot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * The entries of the application template format: the size each entry records is the number of
 * bytes it writes, entries read back can be printed, and the launcher configuration's e-mail
 * attribute name is read without its padding.
 */
public class AotEntriesTest
{
    private static byte[] written(Entry entry) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        entry.Write(out);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void aScheduleEntryRecordsTheSizeItWrites() throws IOException
    {
        ScheduleEntry entry = new ScheduleEntry(2, 1, 0, 0, 0, 0, 0, 0, 2, 0, 0);
        entry.m_SelectedDates = new int[] { 10, 20 };
        assertEquals(written(entry).length, entry.GetSize());
    }

    @Test
    public void aConnectionSpeedFilterRecordsTheSizeItWrites() throws IOException
    {
        FilterConnSpeedEntry entry = new FilterConnSpeedEntry(1, 0, 56000L);
        assertEquals(written(entry).length, entry.GetSize());
    }

    @Test
    public void aRemoteAccessFilterRecordsTheSizeItWrites() throws IOException
    {
        FilterRemoteAccessEntry entry = new FilterRemoteAccessEntry(1, 0, 0, 1);
        assertEquals(written(entry).length, entry.GetSize());
    }

    @Test
    public void anIdentEntryWithoutValuePrints()
    {
        IdentEntry entry = new IdentEntry(3, 0, "win.ini".getBytes(), "Desktop".getBytes(), "Wallpaper".getBytes(), null);
        assertTrue(entry.toString(), entry.toString().endsWith(";win.ini;Desktop;Wallpaper;null"));
    }

    @Test
    public void aRegistryValueReadWithoutDataPrints() throws IOException
    {
        byte[] bytes = written(new RegValueEntry(2, "Software\\Acme", "Name", 0));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        Entry header = new Entry();
        header.Read(in);
        RegValueEntry entry = new RegValueEntry(header);
        entry.Read(in);
        assertTrue(entry.toString(), entry.toString().endsWith(";Software\\Acme;Name;"));
    }

    @Test
    public void theEmailAttributeIsReadWithoutPadding() throws IOException
    {
        byte[] record = new byte[16 + 1 + 15 + LauncherConfigEntry.MAX_SCHEMA_NAME_BYTES + 2];
        byte[] name = "Internet EMail Address".getBytes();
        System.arraycopy(name, 0, record, 32, name.length);
        LauncherConfigEntry entry = new LauncherConfigEntry();
        entry.read(new DataInputStream(new ByteArrayInputStream(record)));
        assertEquals("Internet EMail Address", entry.getEmailAttribute());
    }
}

package com.novell.application.zenworks.io;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A reader polls the event log with the NextIndex of its previous read and gets only the events
 * written since.
 */
public class EventLogTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static int count(String text, String part)
    {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }

    @Test
    public void aPollFromTheNextIndexGetsOnlyNewEvents() throws Exception
    {
        EventLog log = new EventLog(new File(tmp.getRoot(), "event.ted"));
        log.write("first", EventLog.INFO);
        String read = log.read(0, 10);
        String next = read.substring(read.indexOf("<NextIndex>") + 11, read.indexOf("</NextIndex>"));

        log.write("second", EventLog.INFO);
        read = log.read(Long.parseLong(next), 10);
        assertEquals(read, 0, count(read, "first"));
        assertEquals(read, 1, count(read, "second"));
    }
}

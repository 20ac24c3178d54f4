package com.novell.gw.admin.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.Test;

/** The blackout schedule's stored form. */
public class BlackoutScheduleTest
{
    @Test
    public void theStoredFormGivesBackUsageAndRanges() throws Exception
    {
        BlackoutSchedule s = new BlackoutSchedule();
        int[][] week = new int[7][0];
        week[1] = new int[] { 8, 12, 300, 310 };
        week[6] = new int[] { 0, 24 };
        s.setBlackoutValues(week);
        s.setBlackoutUsage(2);

        BlackoutSchedule read = new BlackoutSchedule();
        read.setBlackoutValues(s.getBlackoutByteArray());
        assertEquals(2, read.getBlackoutUsage());
        assertArrayEquals(new int[] { 8, 12, 300, 310 }, read.getBlackoutRanges()[1]);
        assertArrayEquals(new int[] { 0, 24 }, read.getBlackoutRanges()[6]);
        assertEquals(0, read.getBlackoutRanges()[0].length);
    }

    @Test
    public void aShortValueIsRefusedAndTheScheduleKept() throws Exception
    {
        BlackoutSchedule s = new BlackoutSchedule();
        s.setBlackoutUsage(3);
        byte[] full = s.getBlackoutByteArray();
        byte[] cut = new byte[full.length - 1];
        System.arraycopy(full, 0, cut, 0, cut.length);
        BlackoutSchedule read = new BlackoutSchedule();
        try
        {
            read.setBlackoutValues(cut);
            fail("a short value was read");
        }
        catch (IOException e)
        {
            assertEquals(1, read.getBlackoutUsage());
        }
    }
}

package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** A daily window of 08:00 to 17:00 on every day, without random dispatch or repeats. */
public class DailyScheduleTest
{
    private static DailySchedule everyDayEightToFive()
    {
        DailySchedule schedule = new DailySchedule();
        schedule.setDaysBitmap(0x7F);
        schedule.setBeginHour(8);
        schedule.setEndHour(17);
        schedule.setRandomDispatch(false);
        schedule.setRepeats(false);
        return schedule;
    }

    private static Date at(int hour, int minute, int millis)
    {
        GregorianCalendar cal = new GregorianCalendar(2026, 2, 10, hour, minute, 0);
        cal.set(GregorianCalendar.MILLISECOND, millis);
        return cal.getTime();
    }

    @Test
    public void aTimeBeforeTodaysWindowIsNotInIt()
    {
        DailySchedule schedule = everyDayEightToFive();
        assertFalse(schedule.isInSchedule(at(6, 0, 0)));
        assertTrue(schedule.isInSchedule(at(9, 0, 0)));
        assertFalse(schedule.isInSchedule(at(18, 0, 0)));
    }

    @Test
    public void nextDueTimeBeforeTodaysWindowIsTodaysBegin()
    {
        DailySchedule schedule = everyDayEightToFive();
        schedule.calculateNextDueTime(at(6, 0, 0));
        assertEquals(at(8, 0, 0).getTime(), schedule.getCurrentDueTime());
    }
}

package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** A day range of 08:00 to 17:00 on every day. */
public class DayRangeScheduleTest
{
    private static DayRangeSchedule everyDayEightToFive(boolean repeats)
    {
        DayRangeSchedule schedule = new DayRangeSchedule();
        schedule.setDaysBitmap(0x7F);
        schedule.setBeginHour(8);
        schedule.setEndHour(17);
        schedule.setRandomDispatch(false);
        schedule.setRepeats(repeats);
        return schedule;
    }

    private static Date at(int hour, int millis)
    {
        GregorianCalendar cal = new GregorianCalendar(2026, 2, 10, hour, 0, 0);
        cal.set(GregorianCalendar.MILLISECOND, millis);
        return cal.getTime();
    }

    @Test
    public void repeatsWithoutAnIntervalDoNotFireAgainAtOnce()
    {
        DayRangeSchedule schedule = everyDayEightToFive(true);
        Date noon = at(12, 0);

        schedule.calculateNextDueTime(noon);

        assertTrue(schedule.getCurrentDueTime() > noon.getTime());
    }

    @Test
    public void initialDueTimeIsTheExactBeginTime()
    {
        DayRangeSchedule schedule = everyDayEightToFive(false);

        schedule.calculateInitialDueTime(at(6, 250));

        assertEquals(at(8, 0).getTime(), schedule.getCurrentDueTime());
    }
}

package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/** A day range of 08:00 to 17:00 on every day. */
public class DayRangeScheduleTest
{
    @Test
    public void repeatsWithoutAnIntervalDoNotFireAgainAtOnce()
    {
        DayRangeSchedule schedule = new DayRangeSchedule();
        schedule.setDaysBitmap(0x7F);
        schedule.setBeginHour(8);
        schedule.setEndHour(17);
        schedule.setRandomDispatch(false);
        schedule.setRepeats(true);
        Date noon = new GregorianCalendar(2026, 2, 10, 12, 0, 0).getTime();

        schedule.calculateNextDueTime(noon);

        assertTrue(schedule.getCurrentDueTime() > noon.getTime());
    }
}

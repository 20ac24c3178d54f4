package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A daily window of 08:00 to 17:00 on every day, without random dispatch or repeats, as a
 * Simplified Chinese user reads it; the schedule texts are read once, in the locale of the first use.
 */
public class DailyScheduleTest
{
    private static Locale saved;

    @BeforeClass
    public static void simplifiedChinese()
    {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
    }

    @AfterClass
    public static void restoreLocale()
    {
        Locale.setDefault(saved);
    }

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

    @Test
    public void initialDueTimeIsTheExactBeginTime()
    {
        DailySchedule schedule = everyDayEightToFive();
        schedule.calculateInitialDueTime(at(6, 0, 250));
        assertEquals(at(8, 0, 0).getTime(), schedule.getCurrentDueTime());
    }

    @Test
    public void simplifiedChineseTextShowsTheDaysAndTheWindow()
    {
        String text = everyDayEightToFive().toString();
        DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        String window = "\u6bcf\u5929\uff1a\u4ece" + formatter.format(at(8, 0, 0))
                + "\u5230" + formatter.format(at(17, 0, 0)) + "\u7684";
        assertTrue(text, text.startsWith(window));
        assertTrue(text, text.contains(new DateFormatSymbols().getWeekdays()[Calendar.MONDAY]));
    }
}

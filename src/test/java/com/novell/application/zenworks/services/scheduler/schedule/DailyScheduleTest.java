package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A daily schedule as a Simplified Chinese user reads it; the schedule texts are read once, in the locale of the first use. */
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

    @Test
    public void daysAndWindowAreShown()
    {
        DailySchedule schedule = new DailySchedule();
        schedule.setDaysBitmap(0x7F);
        schedule.setBeginHour(8);
        schedule.setEndHour(17);
        String text = schedule.toString();
        DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        String window = "\u6bcf\u5929\u8fd0\u884c\uff1a\u4ece"
                + formatter.format(new GregorianCalendar(2026, 2, 10, 8, 0, 0).getTime()) + "\u5230"
                + formatter.format(new GregorianCalendar(2026, 2, 10, 17, 0, 0).getTime()) + "\u7684";
        assertTrue(text, text.startsWith(window));
        assertTrue(text, text.contains(new DateFormatSymbols().getWeekdays()[Calendar.MONDAY]));
    }
}

package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A yearly schedule as a Japanese user reads it; the schedule texts are read once, in the locale of the first use. */
public class YearlyScheduleTest
{
    private static Locale saved;

    @BeforeClass
    public static void japanese()
    {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.JAPANESE);
    }

    @AfterClass
    public static void restoreLocale()
    {
        Locale.setDefault(saved);
    }

    @Test
    public void dateIsShown()
    {
        YearlySchedule schedule = new YearlySchedule();
        schedule.setMonthOfYear(3);
        schedule.setDay(5);
        String text = schedule.toString();
        String date = new SimpleDateFormat("MMMM d").format(new GregorianCalendar(2026, 2, 5).getTime());
        assertTrue(text, text.endsWith(" " + date + " \u65e5\u9593"));
    }
}

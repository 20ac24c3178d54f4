package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Schedules as a Traditional Chinese user reads them; the schedule texts are read once, in the locale of the first use. */
public class TraditionalChineseScheduleTest
{
    private static Locale saved;

    @BeforeClass
    public static void traditionalChinese()
    {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
    }

    @AfterClass
    public static void restoreLocale()
    {
        Locale.setDefault(saved);
    }

    @Test
    public void dayOfTheMonthIsShownAsItsNumber()
    {
        MonthlySchedule schedule = new MonthlySchedule();
        schedule.setDay(5);
        String text = schedule.toString();
        assertTrue(text, text.startsWith("\u6bcf\u6708\u57f7\u884c\uff1a\u6bcf\u6708\u5929\u6578 5 (\u5f9e "));
        assertTrue(text, text.indexOf('^') < 0);
    }
}

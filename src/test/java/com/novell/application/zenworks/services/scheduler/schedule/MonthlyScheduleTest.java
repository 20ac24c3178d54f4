package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A monthly schedule as a Portuguese user reads it; the schedule texts are read once, in the locale of the first use. */
public class MonthlyScheduleTest
{
    private static Locale saved;

    @BeforeClass
    public static void portuguese()
    {
        saved = Locale.getDefault();
        Locale.setDefault(new Locale("pt"));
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
        assertTrue(text, text.startsWith("Executar mensalmente: dia 5. do m\u00eas"));
    }
}

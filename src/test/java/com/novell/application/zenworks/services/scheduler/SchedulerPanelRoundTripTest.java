package com.novell.application.zenworks.services.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.zenworks.services.scheduler.schedule.MonthlySchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.WeeklySchedule;
import com.novell.application.zenworks.services.scheduler.ui.SchedulerPanel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The scheduler panel builds the inner panel of the schedule's type and writes it back
 * unchanged when the user changes nothing.
 */
public class SchedulerPanelRoundTripTest
{
    @Test
    public void monthlyLastDayAndWindowSurviveTheMonthlyPanel()
    {
        MonthlySchedule schedule = new MonthlySchedule();
        schedule.setDefaults();
        schedule.setDay(32);
        schedule.setBeginHour(22);
        schedule.setBeginMinute(30);
        schedule.setEndHour(23);

        SchedulerPanel panel = new SchedulerPanel(null, schedule, new int[] {4, 5}, 0);
        Schedule saved = panel.getSchedule();

        assertEquals(5, saved.getType());
        assertEquals(32, saved.getDay());
        assertEquals(22, saved.getBeginHour());
        assertEquals(30, saved.getBeginMinute());
        assertEquals(23, saved.getEndHour());
    }

    @Test
    public void typeWithoutAPanelBeforeTheScheduleTypeIsSkipped()
    {
        MonthlySchedule schedule = new MonthlySchedule();
        schedule.setDefaults();

        // type 7 has no entry of its own in the list
        SchedulerPanel panel = new SchedulerPanel(null, schedule, new int[] {7, 4, 5}, 0);

        assertEquals(5, panel.getSchedule().getType());
    }

    @Test
    public void monthlyNextRandomTimeStaysInTheDailyWindow() throws Exception
    {
        MonthlySchedule schedule = new MonthlySchedule();
        schedule.setDefaults();
        schedule.setDay(32);
        schedule.setBeginHour(0);
        schedule.setEndHour(0);
        schedule.setEndMinute(1);
        Date april = new GregorianCalendar(2026, Calendar.APRIL, 10, 12, 0).getTime();
        long start = new GregorianCalendar(2026, Calendar.MAY, 30, 0, 0).getTime().getTime();

        for (int i = 0; i < 5; i++)
        {
            schedule.calculateNextDueTime(april);
            long due = schedule.getCurrentDueTime();
            assertTrue(new Date(due).toString(), due >= start && due < start + 60000L);
            Thread.sleep(2);
        }
    }

    @Test
    public void monthlyNextRandomTimeStaysInAWindowCrossingMidnight() throws Exception
    {
        MonthlySchedule schedule = new MonthlySchedule();
        schedule.setDefaults();
        schedule.setDay(15);
        schedule.setBeginHour(23);
        schedule.setBeginMinute(59);
        schedule.setEndHour(0);
        schedule.setEndMinute(1);
        Date april = new GregorianCalendar(2026, Calendar.APRIL, 10, 12, 0).getTime();
        long start = new GregorianCalendar(2026, Calendar.MAY, 15, 23, 59).getTime().getTime();

        schedule.calculateNextDueTime(april);
        long due = schedule.getCurrentDueTime();
        assertTrue(new Date(due).toString(), due >= start && due < start + 120000L);
    }

    @Test
    public void weeklyKeepsItsSingleDay()
    {
        WeeklySchedule schedule = new WeeklySchedule();
        schedule.setDefaults();
        schedule.setDaysBitmap(0x08);

        SchedulerPanel panel = new SchedulerPanel(null, schedule, new int[] {4, 5}, 0);

        assertEquals(0x08, panel.getSchedule().getDaysBitmap());
    }
}

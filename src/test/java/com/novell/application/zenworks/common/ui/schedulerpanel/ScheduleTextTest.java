package com.novell.application.zenworks.common.ui.schedulerpanel;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The text of a policy schedule as the policy pages show it.
 */
public class ScheduleTextTest
{
    @Test
    public void yearlyScheduleNamesMonthAndDayWithoutYear()
    {
        Locale.setDefault(Locale.US);
        Schedule schedule = new Schedule();
        schedule.SetType(6);
        schedule.SetMonth(2);
        schedule.SetDay(29);
        schedule.SetBeginHour(8);
        schedule.SetEndHour(9);

        String text = SchedulerPanel.getNewScheduleStringRepresentation(schedule);

        assertEquals("Run yearly: February 29 ", text.substring(0, "Run yearly: February 29 ".length()));
    }

    @Test
    public void scheduleDialogBuildsTheDailyPanel()
    {
        Locale.setDefault(Locale.US);
        ScheduleDialog dialog = new ScheduleDialog(null, null, "Schedule", false, new Schedule(),
            new String[] {schedulepanel.getString(schedulepanel.SCHEDULE_TYPE_DAILY)}, null, null, null);
        dialog.dispose();
    }
}

package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.util.ListResourceBundle;

/*******************************************************************************
 * The English resource bundle of the schedule panel: the scheduler's schedule panel texts,
 * plus the few keys only this package's panel uses.
 */

public class SchedulePanelResourceBundle extends ListResourceBundle
{
    public SchedulePanelResourceBundle()
    {
    }

    public Object[][] getContents()
    {
        Object[][] shared = new com.novell.application.zenworks.services.scheduler.ui.SchedulePanelResourceBundle().getContents();
        Object[][] all = new Object[shared.length + contents.length][];
        System.arraycopy(shared, 0, all, 0, shared.length);
        System.arraycopy(contents, 0, all, shared.length, contents.length);
        return all;
    }

    private static final Object[][] contents =
    {
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Package schedule"},
        {"DISPLAY_DAY_OF_THE_MONTH", "Day"},
        {"DISPLAY_LAST_DAY_OF_THE_MONTH", "Last day of the month"},
        {"IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Unknown event"},
    };
}

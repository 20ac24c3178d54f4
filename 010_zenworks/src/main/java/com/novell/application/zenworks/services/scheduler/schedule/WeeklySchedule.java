/*
 * Weekly variant of DailySchedule that changes only the type code, 4, and the display-string keys.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

public class WeeklySchedule extends DailySchedule
{
	public WeeklySchedule(ScheduleData d)
	{
		super(d);
		setType(4);
	}

	public WeeklySchedule()
	{
		setType(4);
	}

	/**
	* Sets up schedule default values.
	*/
	public void setDefaults()
	{
		super.setDefaults();
		// Set after the inherited defaults so that type 4 is not overwritten.
		setType(4);
	}

	public String toString()
	{
		return buildDisplayString("STR_WEEKLY_SCHEDULE", "STR_WEEKLY_SCHEDULE_NO_INT");
	}
}

package com.novell.application.zenworks.inventory.services.scheduler.schedule;

/**
 * The WeeklySchedule class is a DailySchedule with the weekly schedule type.
 */

public class WeeklySchedule extends DailySchedule {
	/** WeeklySchedule default constructor. */
	public WeeklySchedule() {
		super();

		setType(4);
	}

	/** WeeklySchedule Constructor */
	public WeeklySchedule(ScheduleData d) {
		super(d);

		setType(4);
	}

	/** Set the schedule to defaults */
	public void setDefaults() {
		// Type 4 is set after the parent's defaults so that it is the type left in place.
		super.setDefaults();
		setType(4);
	}

}

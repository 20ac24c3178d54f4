/*
 * Keeps a repeating schedule whose due time is the given time plus a fixed interval of days,
 * hours, minutes and seconds, stored in m_data.m_dueTime as epoch milliseconds. It always reports
 * being in schedule and returns 0 from expirationTime. The two-argument constructor can instead
 * place the first run ten seconds after construction.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

//
// INTERVAL Schedule
//
public class IntervalSchedule extends Schedule {
	/**
	 * Read only by calculateInitialDueTime and not kept in m_data, so the ScheduleData constructor
	 * and setDefaults both reset it to false.
	 */
	private boolean fireImmediately;
	public IntervalSchedule() {
		super();
		this.setType(9);
		this.setRepeats(true);
		this.fireImmediately = false;
	}
	public IntervalSchedule(int hoursToRepeat, boolean fireNow) {
		// this() sets type 9 and repeats; the due time is computed after setRepeatHours because
		// calculateNextDueTime reads the repeat fields.
		this();
		this.setRepeatHours(hoursToRepeat);
		this.fireImmediately = fireNow;
		if (this.fireImmediately)
			this.calculateInitialDueTime(new Date());
		else
			this.calculateNextDueTime(new Date());
	}
	public IntervalSchedule(ScheduleData data) {
		super(data);
		this.setType(9);
		this.setRepeats(true);
		this.fireImmediately = false;
	}
	public void calculateInitialDueTime(Date now) {
		if (this.fireImmediately) {
			// For example, a now of 12:00:00 gives a due time of 12:00:10.
			m_data.m_dueTime = now.getTime() + 10000;
		} else
			this.calculateNextDueTime(now);
	}
	public void calculateNextDueTime(Date now) {
		GregorianCalendar answer = new GregorianCalendar();
		boolean invalid = false;
		answer.setTime(now);
		// verify that the repeat interval is non-zero
		invalid = (m_data.m_repeatDays |
			m_data.m_repeatHours |
			m_data.m_repeatMinutes |
			m_data.m_repeatSeconds) == 0;
		// The OR is zero only when all four fields are zero, and then the due time becomes 0
		// instead of now.
		if (invalid) {
			m_data.m_dueTime = 0;
		} else {
			// The calendar normalises overflow, so 90 minutes or 30 hours roll into the larger
			// fields; one day two hours from Monday 10:00 gives Tuesday 12:00.
			answer.add(answer.DAY_OF_YEAR, m_data.m_repeatDays);
			answer.add(answer.HOUR_OF_DAY, m_data.m_repeatHours);
			answer.add(answer.MINUTE, m_data.m_repeatMinutes);
			answer.add(answer.SECOND, m_data.m_repeatSeconds);
			m_data.m_dueTime = answer.getTime().getTime();
		}
		return;
	}
	public long expirationTime(Date now) {
		return 0;
	}
	public boolean isInSchedule(Date now) {
		return true;
	}
	public void setDefaults() {
		m_data.init();
		this.setType(9);
		this.setRepeats(true);
		this.fireImmediately = false;
		// Set after init() so the reset cannot clear it, making the default interval one hour.
		this.setRepeatHours(1);
		return;
	}
	public String toString() {
		String result = Res.getString("RUN_INTERVAL_COLON_STRING");
		result = result + Res.getString("REPEAT_EVERY");
		// Days are printed as a plain number, and hours, minutes and seconds as two-digit fields
		// joined by the resource colon.
		result = result + (new Integer(this.getRepeatDays()).toString());
		result = result + Res.getString("SPACE");
		result = result + Res.getString("DAYS");
		result = result + Res.getString("SPACE");
		result = result + Schedule.toTwoDigits(this.getRepeatHours());
		result = result + Res.getString("TIME_COLON");
		result = result + Schedule.toTwoDigits(this.getRepeatMinutes());
		result = result + Res.getString("TIME_COLON");
		result = result + Schedule.toTwoDigits(this.getRepeatSeconds());
		return(result);
	}
}

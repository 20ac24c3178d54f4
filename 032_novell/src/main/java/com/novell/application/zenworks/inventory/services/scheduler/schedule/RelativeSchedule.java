/*
 * Models a schedule whose first due time is an offset from now, built from the day, begin hour,
 * begin minute and begin second fields. Later due times advance by the repeat interval only when
 * m_repeats is 1; otherwise they are 0. It always reports being in schedule and returns 0 from
 * expirationTime.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

//
// RELATIVE Schedule
//
public class RelativeSchedule extends Schedule {
	public RelativeSchedule() {
		super();
		this.setType(2);
	}
	public RelativeSchedule(ScheduleData data) {
		super(data);
		this.setType(2);
	}
	public void calculateInitialDueTime(Date now) {
		GregorianCalendar answer = new GregorianCalendar();
		answer.setTime(now);
		long beginMinute = m_data.m_beginMinute;
		// The begin fields act as durations, not a time of day: day 2 and begin 08:30:00 from
		// Monday 10:00 gives Wednesday 18:30.
		answer.add(answer.DAY_OF_MONTH, m_data.m_day);
		answer.add(answer.HOUR_OF_DAY, m_data.m_beginHour);
		answer.add(answer.MINUTE, (int)(beginMinute));
		answer.add(answer.SECOND, m_data.m_beginSecond);
		m_data.m_dueTime = answer.getTime().getTime();
		return;
	}
	public void calculateNextDueTime(Date now) {
		GregorianCalendar answer = new GregorianCalendar();
		boolean invalid = false;
		// Any other m_repeats value sets the due time to 0.
		if (m_data.m_repeats == 1) {
			answer.setTime(now);
			// verify that the repeat interval is non-zero
			invalid = (m_data.m_repeatDays |
				m_data.m_repeatHours |
				m_data.m_repeatMinutes |
				m_data.m_repeatSeconds) == 0;
			// The OR is zero only when every repeat field is zero, which gives a due time of 0.
			if (invalid) {
				m_data.m_dueTime = 0;
			} else {
				answer.add(answer.DAY_OF_YEAR, m_data.m_repeatDays);
				answer.add(answer.HOUR_OF_DAY, m_data.m_repeatHours);
				answer.add(answer.MINUTE, m_data.m_repeatMinutes);
				answer.add(answer.SECOND, m_data.m_repeatSeconds);
				m_data.m_dueTime = answer.getTime().getTime();
			}
		} else
			m_data.m_dueTime = 0;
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
		this.setType(2);
		// Because calculateInitialDueTime adds the begin hour as an offset, the default first due
		// time is eight hours after now.
		this.setBeginHour(8);
		return;
	}
	public String toString() {
		// Prints the day count, then the begin offset as two-digit hour, minute and second fields.
		String String = Res.getString("RUN_RELATIVE_COLON_STRING");
		String += (new Integer(this.getDay()).toString());
		String += Res.getString("SPACE");
		String += Res.getString("DAYS");
		String += Res.getString("SPACE");
		String += Schedule.toTwoDigits(this.getBeginHour());
		String += Res.getString("TIME_COLON");
		String += Schedule.toTwoDigits(this.getBeginMinute());
		String += Res.getString("TIME_COLON");
		String += Schedule.toTwoDigits(this.getBeginSecond());
		return(String);
	}
}

/*
 * Describes when a report runs: a type equal to one of three interval constants, a time of day,
 * and a day number that only a weekly or monthly type fills in. The constructors chain down to the
 * three-argument form. The is-methods compare the stored type with each constant.
 */
package com.novell.managewise.report;

import java.io.Serializable;
import java.util.Date;

public class Schedule
	implements Serializable {

	// defines for desired schedule
	public final static int  MONTHLY = 2592000;
	public final static int  WEEKLY = 604800;
	public final static int  DAILY = 86400;

	private boolean m_immediate = false;

	private int     m_type;
	private Date    m_timeOfDay;
	private int     m_dayOfWeek;
	private int     m_dayOfMonth;
	private Date    m_nextScheduledDate;
	private Date    m_scheduleDate;

	public Schedule() {
	}

	public Schedule(int type, long timeOfDay) {

		this(type, new Date(timeOfDay));
	}

	public Schedule(int type, Date timeOfDay) {

		// Defaults the day partition to 1, so a weekly or monthly schedule built this way gets day
		// 1, while a daily one keeps both day fields at 0.
		this(type, timeOfDay, 1);
	}

	public Schedule(int type, Date timeOfDay, int dayPartition) {

		m_type = type;
		m_timeOfDay = timeOfDay;

		// the day partition only applies to weekly and monthly schedules
		if (type == WEEKLY) {
			m_dayOfWeek = dayPartition;
		}

		if (type == MONTHLY) {
			m_dayOfMonth = dayPartition;
		}
	}

	public void setTimeOfDay(Date timeOfDay) {

		m_timeOfDay = timeOfDay;
	}

	// return time started on 1/1/70, java Date format
	public Date getTimeOfDay() {

		return(m_timeOfDay);
	}

	// return time started on 1/1/70, standard UTC long format
	public long getTimeOfDayInUTC() {

		// Throws NullPointerException when no time of day has been set, as after the no-argument
		// constructor.
		return(m_timeOfDay.getTime());
	}

	public int getDayOfWeek() {

		return(m_dayOfWeek);
	}

	public int getDayOfMonth() {

		return(m_dayOfMonth);
	}

	public int getType() {

		return(m_type);
	}

	public void setType(int type) {

		m_type = type;
	}

	public boolean isDaily() {

		if (m_type != DAILY) {
			return(false);
		}
		return(true);
	}

	public boolean isWeekly() {

		if (m_type != WEEKLY) {
			return(false);
		}
		return(true);
	}

	public boolean isMonthly() {

		if (m_type != MONTHLY) {
			return(false);
		}
		return(true);
	}

	public boolean isImmediate() {

		return(m_immediate);
	}

	public void setImmediate(boolean immediate) {

		m_immediate = immediate;
	}

	public String toString() {

		return("Type: " + m_type + " Date: " + m_timeOfDay.toString());
	}
}

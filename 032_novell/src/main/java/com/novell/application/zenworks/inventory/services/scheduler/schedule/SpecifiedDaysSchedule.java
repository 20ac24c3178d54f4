package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The SpecifiedDaysSchedule class is used to dispatch at a certain time on a
 * specific day.
 */

public class SpecifiedDaysSchedule extends Schedule {
	/** SpecifiedDaysSchedule default constructor. */
	public SpecifiedDaysSchedule() {
		super();

		setType(14);
	}

	/** SpecifiedDaysSchedule Constructor */
	public SpecifiedDaysSchedule(ScheduleData d) {
		super(d);

		setType(14);
	}

	/**
	 * Fills the date in the default time zone. Seconds are not stored, so this schedule works to
	 * the minute. Calendar.MONTH is zero-based; the stored month is 1–12.
	 */
	public SpecifiedDaysSchedule(long cur) {
		super();

		setType(14);

		// Set the defaults
		java.util.Calendar cal = new GregorianCalendar();
		cal.setTime(new Date(cur));

		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
	}

	/**
	 * Initial due time calculation. The due time is the specified date at the
	 * begin hour and minute.
	 */
	public void calculateInitialDueTime(Date cur) {
		// Unlike TimeSchedule, there is no GMT shift and no check for a past date. The due time is
		// always the stored local date and minute.
		GregorianCalendar dt = new GregorianCalendar(m_data.m_year,
				m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute);
		m_data.m_dueTime = dt.getTime().getTime();
	}

	/**
	 * There is no next due time for this schedule; the due time is cleared.
	 */
	public void calculateNextDueTime(Date cur) {
		// This is a one-shot schedule. Clearing the due time stops any further run.
		m_data.m_dueTime = 0;
	}

	/**
	 * This schedule has no expiration time; always returns zero.
	 */
	public long expirationTime(Date gmtDate) {
		return 0;
	}

	/**
	 * Returns true if the given date falls on the scheduled minute. Also sets
	 * the due time to the scheduled date and time.
	 */
	public boolean isInSchedule(Date cur) {
		boolean result = false;
		// Not time just day of month and hour and minute
		GregorianCalendar dt = new GregorianCalendar(m_data.m_year,
				m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute);

		// Seconds and milliseconds are zeroed because dt has none. Any time within the scheduled
		// minute then matches, e.g. 10:30:45 matches 10:30.
		GregorianCalendar now = new GregorianCalendar();
		now.setTime(cur);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);

		m_data.m_dueTime = dt.getTime().getTime();

		if (dt.getTime().getTime() == now.getTime().getTime()) {
			result = true;
		}
		return result;
	}

	/** Set the schedule to defaults */
	public void setDefaults() {
		m_data.init();
		setType(14);

		// Set the defaults
		GregorianCalendar cal = new GregorianCalendar();
		// Default is the same hour and minute tomorrow.
		cal.add(Calendar.DATE, 1); // one day from current date
		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}

}

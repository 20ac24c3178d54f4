package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The TimeSchedule class is used to dispatch at a certain time on a specific
 * day.
 */
public class TimeSchedule extends Schedule {
	/**
	 * TimeSchedule default constructor.
	 */
	public TimeSchedule() {
		super();

		setType(8);
	}

	/**
	 * TimeSchedule Constructor
	 */
	public TimeSchedule(ScheduleData d) {
		super(d);

		setType(8);
	}

	/**
	 * TimeSchedule Constructor that takes a date/time in milliseconds as input.
	 * This date/time will get set as the default.
	 */
	public TimeSchedule(long scheduleGmtDate) {
		// The millisecond value is split into date fields in the default time zone.
		super();
		setType(8);

		// Set the defaults
		java.util.Calendar cal = new GregorianCalendar();
		cal.setTime(new Date(scheduleGmtDate));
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
	public void calculateInitialDueTime(Date gmtDate) {
		// Month is stored 1–12, and GregorianCalendar expects 0–11.
		GregorianCalendar dt = new GregorianCalendar(m_data.m_year,
				m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, 0);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			// Treats the stored fields as GMT and shifts them to local time, using the zone and
			// DST offset of that date. Example: an offset of 3,600,000 ms adds 60 minutes, so a
			// stored 10:00 becomes 11:00.
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		// If the date/time specified by the user has potentialy expired
		// then set the due time to zero. This assures that the schedule will
		// not run
		// if the date/time parameters are in the past.
		if (dt.before(new GregorianCalendar())) {
			// A time already in the past gets due time 0, so the schedule does not run.
			m_data.m_dueTime = 0;
		} else {
			m_data.m_dueTime = dt.getTime().getTime();
		}
	}

	/**
	 * There is no next due time for this schedule; the due time is cleared.
	 */
	public void calculateNextDueTime(Date gmtDate) {
		// This is a one-shot schedule. Once run, there is no later due time.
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
	public boolean isInSchedule(Date gmtDate) {
		boolean result = false;

		// Not time just day of month and hour and minute
		GregorianCalendar dt = new GregorianCalendar(m_data.m_year,
				m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, 0);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		// Seconds and milliseconds are cleared so the compare works to the minute.
		GregorianCalendar now = new GregorianCalendar();
		now.setTime(gmtDate);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		// The due time is set whether or not the current minute matches.
		m_data.m_dueTime = dt.getTime().getTime();

		if (dt.getTime().getTime() == now.getTime().getTime()) {
			result = true;
		}

		return result;
	}

	/** Set the schedule to defaults */
	public void setDefaults() {
		m_data.init();
		setType(8);

		// Set the defaults
		GregorianCalendar cal = new GregorianCalendar();
		cal.add(Calendar.DATE, 1); // one day from current date
		setYear(cal.get(Calendar.YEAR));
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}

	/**
	 * Return a string representing this schedule
	 * 
	 */
	public String toString() {

		// Run Time:
		String dateTime = Res.getString("RUN_TIME_COLON_STRING");

		GregorianCalendar dt = new GregorianCalendar(getYear(),
				getMonthOfYear() - 1, getDay(), getBeginHour(),
				getBeginMinute(), 0);

		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		// Shows the GMT-adjusted local time in the default locale.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL,
				DateFormat.LONG);
		dateTime += df.format(dt.getTime());
		return dateTime;
	}
}

package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The YearlySchedule class is used to schedule on a specified date every year.
 */
public class YearlySchedule extends Schedule {
	/** YearlySchedule default constructor. */
	public YearlySchedule() {
		super();

		setType(6);
	}

	/** YearlySchedule Constructor */
	public YearlySchedule(ScheduleData d) {
		super(d);

		setType(6);
	}

	/** Initial due time calculation */
	public void calculateInitialDueTime(Date gmtDate) {
		// The first due time uses the same rule as every later one.
		calculateNextDueTime(gmtDate);
	}

	/**
	 * Calculate the next due time If the due time is calculated from the last
	 * due time, the next due time will probably be in another day or the next
	 * month so the Gregorian calendar is preferred
	 */
	public void calculateNextDueTime(Date gmtDate) {
		Calendar now = new GregorianCalendar();
		now.setTime(gmtDate);

		int year = now.get(Calendar.YEAR);
		// Uses the year of the given date. Any stored m_year is ignored.
		GregorianCalendar dt = new GregorianCalendar(year, m_data.m_month - 1,
				m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute,
				m_data.m_beginSecond);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		// If end is before begin, the window runs past midnight. Example: 22:00 to 02:00 gives
		// 1440 + 120 − 1320 = 240 minutes. Equal begin and end give an empty window.
		int totalInterval = 0; // window length in minutes
		int beginMinutes = getBeginHour() * 60 + getBeginMinute();
		int endMinutes = getEndHour() * 60 + getEndMinute();
		if (endMinutes >= beginMinutes) {
			totalInterval = endMinutes - beginMinutes;
		} else {
			totalInterval = 24 * 60 + endMinutes - beginMinutes;
		}

		// End of the window of operation
		GregorianCalendar end = (GregorianCalendar) dt.clone();
		end.add(Calendar.MINUTE, totalInterval);

		long nextTime = dt.getTime().getTime();
		long endTime = end.getTime().getTime();
		long curTime = gmtDate.getTime();

		// We have exceeded the current windows of operation.
		// The deadline has passed for this calendar year
		if (curTime >= endTime) {
			dt.add(Calendar.YEAR, 1);
			end.add(Calendar.YEAR, 1);
		}

		// Check if random dispatch has been asked for within the window of
		// operation
		if (getRandomDispatch()) {
			// Random dispatch replaces dt using the window dt..end.
			dt = randomCalendar(dt, end);
		}

		// Ensure that we do not fire twice in the same year
		if (m_lastFireYear == dt.get(Calendar.YEAR)) {
			dt.add(Calendar.YEAR, 1);
		}
		m_lastFireYear = dt.get(Calendar.YEAR);

		// Set the time so added by the RandomDispatch transformation
		m_data.m_dueTime = dt.getTime().getTime();
	}

	/**
	 * Return the end of the window of operation if the given date lies within
	 * it, otherwise zero
	 */
	public long expirationTime(Date gmtDate) {
		long expiry = 0;
		Calendar now = new GregorianCalendar();
		now.setTime(gmtDate);
		int year = now.get(Calendar.YEAR);
		GregorianCalendar dt = new GregorianCalendar(year, m_data.m_month - 1,
				m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute,
				m_data.m_beginSecond);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		int totalInterval = 0; // window length in minutes
		int beginMinutes = getBeginHour() * 60 + getBeginMinute();
		int endMinutes = getEndHour() * 60 + getEndMinute();
		if (endMinutes >= beginMinutes) {
			totalInterval = endMinutes - beginMinutes;
		} else {
			totalInterval = 24 * 60 + endMinutes - beginMinutes;
		}

		// End of the window of operation
		GregorianCalendar end = (GregorianCalendar) dt.clone();
		end.add(Calendar.MINUTE, totalInterval);

		// Extract the millisecond value
		long nextTime = dt.getTime().getTime();
		long endTime = end.getTime().getTime();
		long curTime = gmtDate.getTime();

		// The window is half-open: begin is included and end is excluded. Outside it, the result
		// is 0.
		if (curTime >= nextTime && curTime < endTime) {
			expiry = endTime;
		}

		return expiry;
	}

	/** Returns true if the given date lies within the window of operation */
	public boolean isInSchedule(Date cur) {
		boolean result = false;

		Calendar now = new GregorianCalendar();
		now.setTime(cur);
		int year = now.get(Calendar.YEAR);
		GregorianCalendar dt = new GregorianCalendar(year, m_data.m_month - 1,
				m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute,
				m_data.m_beginSecond);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		int totalInterval = 0; // window length in minutes
		int beginMinutes = getBeginHour() * 60 + getBeginMinute();
		int endMinutes = getEndHour() * 60 + getEndMinute();
		if (endMinutes >= beginMinutes) {
			totalInterval = endMinutes - beginMinutes;
		} else {
			totalInterval = 24 * 60 + endMinutes - beginMinutes;
		}

		// End of the window of operation
		GregorianCalendar end = (GregorianCalendar) dt.clone();
		end.add(Calendar.MINUTE, totalInterval);

		long nextTime = dt.getTime().getTime();
		long endTime = end.getTime().getTime();
		long curTime = cur.getTime();

		// Same half-open window as expirationTime, built for the current year only.
		if (curTime >= nextTime && curTime < endTime) {
			result = true;
		}

		return result;
	}

	/** Set the schedule to defaults */
	public void setDefaults() {
		m_data.init();
		setType(6);

		// Set the defaults
		GregorianCalendar cal = new GregorianCalendar();
		cal.add(Calendar.DATE, 1); // one day from current date
		// No year is set, since yearly due times take the year from the current date.
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));
		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}

	/**
	 * Return a string representing this schedule
	 * 
	 * Run Yearly: ^Date From ^Begin To ^End ^Date = The date on which the
	 * schedule will run every year
	 * 
	 * ^Begin = The begin time of the scheduled window
	 * 
	 * ^End = The end time of the schedule window
	 */
	public String toString() {
		String yearly = Res.getString("STR_YEARLY_SCHEDULE");

		// Get current calendar
		Calendar cal = Calendar.getInstance();

		// Uses the current year so that the GMT shift reflects this year's DST for the date.
		GregorianCalendar dt = new GregorianCalendar(cal.get(Calendar.YEAR),
				m_data.m_month - 1, m_data.m_day, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);

		// Consider GMT scheduling if needed
		if (isGMT()) {
			dt.add(Calendar.MINUTE,
					(dt.get(Calendar.ZONE_OFFSET) + dt.get(Calendar.DST_OFFSET))
							/ (60 * 1000));
		}

		// Month name and day in the default locale, e.g. "March 5".
		String date = new SimpleDateFormat("MMMM d").format(dt.getTime());

		// Replace ^Date variable
		yearly = super.replaceVariable(yearly, "^Date", date);

		// Build the time
		String time = "";
		DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM);

		time = df.format(dt.getTime());
		yearly = super.replaceVariable(yearly, "^Begin", time);

		int totalInterval = 0; // window length in minutes
		totalInterval = 0;
		// Same wrap past midnight as in calculateNextDueTime.
		int startTime = getBeginHour() * 60 + getBeginMinute();
		int endTime = getEndHour() * 60 + getEndMinute();
		if (endTime >= startTime) {
			totalInterval = endTime - startTime;
		} else {
			totalInterval = 24 * 60 + endTime - startTime;
		}

		GregorianCalendar end = (GregorianCalendar) dt.clone();
		end.add(Calendar.MINUTE, totalInterval);

		time = df.format(end.getTime());
		yearly = super.replaceVariable(yearly, "^End", time);

		if (getRandomDispatch()) {
			yearly += Res.getString("STR_RANDOMLY_DISPATCH");
		}

		return yearly;
	}

	// Year in which the schedule last fired
	private int m_lastFireYear = 0;
}

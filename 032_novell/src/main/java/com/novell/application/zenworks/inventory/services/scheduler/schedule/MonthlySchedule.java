package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

//
// MONTHLY Schedule
//
public class MonthlySchedule extends Schedule {
	/**
	 * Type 5 marks a monthly schedule. It runs once a month on m_day, inside the begin/end window.
	 */
	public MonthlySchedule() {
		super();
		this.setType(5);
	}
	public MonthlySchedule(ScheduleData data) {
		super(data);
		this.setType(5);
	}
	public void calculateInitialDueTime(Date now) {
		GregorianCalendar current = new GregorianCalendar();
		GregorianCalendar begin;
		GregorianCalendar end;
		current.setTime(now);
		// add time zone offset into the time if GMT call
		long beginMinute = m_data.m_beginMinute;
		long endMinute = m_data.m_endMinute;
		// Begin and end are stored in GMT. Local offset minutes are added to the minute field, and
		// the lenient calendar normalizes the result. For example, UTC+1 adds 60, so 23:30 becomes
		// minute 90 of hour 23, which is 00:30 the next day.
		if (isGMT()) {
			// Find the offset
			// Set time zone offset
			int zoneOffset = (current.get(current.ZONE_OFFSET) +
				current.get(current.DST_OFFSET)) / (60 * 1000);
			beginMinute += zoneOffset;
			endMinute += zoneOffset;
		}
		// Seconds from midnight after the shift. 86400 or more means the run falls on the
		// following day (dayAdj 1). Below 0 means the previous day (dayAdj -1).
		long beginSpan = (((m_data.m_beginHour * 60) * 60) + (beginMinute * 60) +
			m_data.m_beginSecond);
		int dayAdj = 0;
		if (beginSpan >= (24 * 60 * 60))
			dayAdj = 1;
		else if (beginSpan < 0)
			dayAdj = -1;
		begin = createCalendar(current, getSchedDayOfMonth(current, 0),
			m_data.m_beginHour, (int)beginMinute, m_data.m_beginSecond);
		end = createCalendar(current, getSchedDayOfMonth(current, 0),
			m_data.m_endHour, (int)endMinute, m_data.m_endSecond);
		// An end earlier than begin means the window crosses midnight, so it ends on the next day.
		if (end.before(begin))
			end.add(end.DAY_OF_MONTH, 1);
		// Three cases. The scheduled day is today, it is already past, or it is later this month.
		int schedDay = getSchedDayOfMonth(begin, dayAdj);
		// see if we will be in this month somewhere
		if (schedDay == begin.get(begin.DAY_OF_MONTH)) {
			// if we are past the end, go to next month
			if (current.getTime().getTime() >= end.getTime().getTime()) {
				// calculate for next month
				this.calculateNextDueTime(now);
				return;
			} else {
				// if already past the start, start from now
				if (begin.getTime().getTime() < now.getTime())
					begin.setTime(now);
				if (this.getRandomDispatch())
					begin = randomCalendar(begin, end);
				m_data.m_dueTime = begin.getTime().getTime();
			}
		} else if (schedDay < begin.get(begin.DAY_OF_MONTH)) {
			// past this months occurance, calculate for next month
			this.calculateNextDueTime(now);
			return;
		} else {
			// Later this month: begin moves to the scheduled day and keeps its time of day.
			long span = end.getTime().getTime() - begin.getTime().getTime();
			begin.set(begin.DAY_OF_MONTH, getSchedDayOfMonth(begin, dayAdj));
			if (this.getRandomDispatch()){
				end.setTime(new Date(begin.getTime().getTime() + span));
				begin = randomCalendar(begin, end);
			}
			m_data.m_dueTime = begin.getTime().getTime();
		}
		return;
	}
	/**
	 * Takes the run on the scheduled day of this month, then moves it one month ahead. With random
	 * dispatch, the time is picked inside that day's window.
	 */
	public void calculateNextDueTime(Date now) {
		GregorianCalendar current = new GregorianCalendar();
		GregorianCalendar start;
		GregorianCalendar temp;
		current.setTime(now);
		// add time zone offset into the time if GMT call
		long beginMinute = m_data.m_beginMinute;
		long endMinute = m_data.m_endMinute;
		if (isGMT()) {
			// Find the offset
			// Set time zone offset
			int zoneOffset = (current.get(current.ZONE_OFFSET) +
				current.get(current.DST_OFFSET)) / (60 * 1000);
			beginMinute += zoneOffset;
			endMinute += zoneOffset;
		}
		start = createCalendar(current,
			getSchedDayOfMonth(current, 0),
			m_data.m_beginHour,
			(int)beginMinute,
			m_data.m_beginSecond);
		// move to next month
		start.add(start.MONTH, 1);
		if (this.getRandomDispatch()) {
			temp = (GregorianCalendar)start.clone();
			temp.add(temp.SECOND, (m_data.m_endHour - m_data.m_beginHour) * 60 * 60 +
				(int)(endMinute - beginMinute) * 60 + m_data.m_endSecond - m_data.m_beginSecond);
			if (temp.before(start))
				temp.add(temp.DAY_OF_MONTH, 1);
			start = randomCalendar(start, temp);
		}
		m_data.m_dueTime = start.getTime().getTime();
		return;
	}
	protected GregorianCalendar createCalendar(
		GregorianCalendar base,
		int dayOfMonth,
		int hour,
		int minute,
		int second) {
		GregorianCalendar answer = new GregorianCalendar(base.get(base.YEAR),
			base.get(base.MONTH),
			dayOfMonth,
			hour,
			minute,
			second);
		// a negative time of day can roll the date back
		// into the previous month; move it forward one month
		if (base.get(base.MONTH) != answer.get(answer.MONTH)) {
			// need to check the time value
			long spanSeconds =
				(hour * 60 * 60) +
				(minute * 60) +
				second;
			if (spanSeconds < 0)
				answer.add(answer.MONTH, 1);
		}
		return(answer);
	}
	/**
	 * Returns the window end when now is inside today's window. Returns 0 when it is not.
	 */
	public long expirationTime(Date now) {
		long earlyTime = 0;
		GregorianCalendar current = new GregorianCalendar();
		GregorianCalendar begin;
		GregorianCalendar end;
		current.setTime(now);
		// add time zone offset into the time if GMT call
		long beginMinute = m_data.m_beginMinute;
		long endMinute = m_data.m_endMinute;
		if (isGMT()) {
			// Find the offset
			// Set time zone offset
			int zoneOffset = (current.get(current.ZONE_OFFSET) +
				current.get(current.DST_OFFSET)) / (60 * 1000);
			beginMinute += zoneOffset;
			endMinute += zoneOffset;
		}
		long beginSpan = (((m_data.m_beginHour * 60) * 60) + (beginMinute * 60) +
			m_data.m_beginSecond);
		int dayAdj = 0;
		if (beginSpan >= (24 * 60 * 60))
			dayAdj = 1;
		else if (beginSpan < 0)
			dayAdj = -1;
		begin = createCalendar(current,
			getSchedDayOfMonth(current, 0),
			m_data.m_beginHour,
			(int)beginMinute,
			m_data.m_beginSecond);
		end = createCalendar(current,
			getSchedDayOfMonth(current, 0),
			m_data.m_endHour,
			(int)endMinute,
			m_data.m_endSecond);
		if (end.before(begin))
			end.add(end.DAY_OF_MONTH, 1);
		// see if the start date is today
		int schedDay = getSchedDayOfMonth(begin, dayAdj);
		if (schedDay == begin.get(begin.DAY_OF_MONTH)) {
			// is it today or tonight
			long beginTime = begin.getTime().getTime();
			long endTime = end.getTime().getTime();
			long nowTime = current.getTime().getTime();
			if ((nowTime >= beginTime) && (nowTime < endTime))
				earlyTime = endTime;
		}
		return(earlyTime);
	}
	/**
	 * m_day is clamped to the length of the month, so 31 in April gives 30 and 32 gives the last
	 * day. adj then shifts it one day. Below 1 wraps to the last day of this month, and past the
	 * end wraps to 1.
	 */
	protected int getSchedDayOfMonth(GregorianCalendar current, int adj) {
		// days in each month
		int[] daysInMonth = {
			31, // January
			28, // February
			31, // March
			30, // April
			31, // May
			30, // June
			31, // July
			31, // August
			30, // September
			31, // October
			30, // November
			31};// December
		// February follows the leap year of the given calendar's year.
		daysInMonth[1] = current.isLeapYear(current.get(current.YEAR)) ? 29: 28;
		int month = current.get(current.MONTH);
		int day = m_data.m_day;
		if (day > daysInMonth[month])
			day = daysInMonth[month];
		day += adj;
		if (day < 1)
			day = daysInMonth[month];
		else if (day > daysInMonth[month])
			day = 1;
		return(day);
	}
	/**
	 * True only on the scheduled day, from begin up to but not including end.
	 */
	public boolean isInSchedule(Date now) {
		boolean result = false;
		GregorianCalendar current = new GregorianCalendar();
		GregorianCalendar begin;
		GregorianCalendar end;
		current.setTime(now);
		// add time zone offset into the time if GMT call
		long beginMinute = m_data.m_beginMinute;
		long endMinute = m_data.m_endMinute;
		if (isGMT()) {
			// Find the offset
			// Set time zone offset
			int zoneOffset = (current.get(current.ZONE_OFFSET) +
				current.get(current.DST_OFFSET)) / (60 * 1000);
			beginMinute += zoneOffset;
			endMinute += zoneOffset;
		}
		long beginSpan = (((m_data.m_beginHour * 60) * 60) + (beginMinute * 60) +
			m_data.m_beginSecond);
		int dayAdj = 0;
		if (beginSpan >= (24 * 60 * 60))
			dayAdj = 1;
		else if (beginSpan < 0)
			dayAdj = -1;
		begin = createCalendar(current,
			getSchedDayOfMonth(current, 0),
			m_data.m_beginHour,
			(int)beginMinute,
			m_data.m_beginSecond);
		end = createCalendar(current,
			getSchedDayOfMonth(current, 0),
			m_data.m_endHour,
			(int)endMinute,
			m_data.m_endSecond);
		if (end.before(begin))
			end.add(end.DAY_OF_MONTH, 1);
		// only schedules on the exact day of the month are considered
		int schedDay = getSchedDayOfMonth(begin, dayAdj);
		if (schedDay == begin.get(begin.DAY_OF_MONTH)) {
			long beginTime = begin.getTime().getTime();
			long endTime = end.getTime().getTime();
			long nowTime = current.getTime().getTime();
			if ((nowTime >= beginTime) && (nowTime < endTime))
				result = true;
		}
		return(result);
	}
	/**
	 * Defaults: day 15, from 08:00 to 17:00, randomly dispatched.
	 */
	public void setDefaults() {
		m_data.init();
		this.setType(5);
		this.setDay(15);
		this.setBeginHour(8);
		this.setEndHour(17);
		this.setRandomDispatch(true);
		return;
	}
	public String toString() {
		// Works in minutes from midnight. Day 32 is shown as the last day of the month.
		int day = Math.max(1, this.getDay());
		int begin = (this.getBeginHour() * 60) + this.getBeginMinute();
		int end = (this.getEndHour() * 60) + this.getEndMinute();
		// A window that crosses midnight has its end pushed past 1440 minutes so the GMT shift
		// keeps the order.
		if (begin > end)
			end += (24 * 60);
		if (this.isGMT()) {
			// create a GregorianCalendar using the current time
			GregorianCalendar aCalendar = new GregorianCalendar();
			// Set time zone offset
			int zoneOffset = (aCalendar.get(aCalendar.ZONE_OFFSET) +
				aCalendar.get(aCalendar.DST_OFFSET)) / (60 * 1000);
			// shift begin and end by the offset
			begin += zoneOffset;
			end += zoneOffset;
		}
		// The shift moved begin into the next day. For example, 23:00 plus 120 gives 1500, which
		// is 01:00, and day 15 becomes 16. Day 31 or 32 wraps to 1.
		if (begin >= (24 * 60)) {
			begin %= (24 * 60);
			end %= (24 * 60);
			// Increment or reset day
			if (day == 31 || day == 32)
				day = 1;
			else
				day++;
		} else if(begin < 0) {
			// Shifted back before midnight. Day 1 becomes 32, the last day.
			begin = (begin % (24 * 60)) + (24 * 60);
			if(end < 0) {
				end = (end % (24 * 60)) + (24 * 60);
			}
			// Decrement or reset day
			if (day == 1)
				day = 32;
			else
				day--;
		}
		if (end >= (24 * 60))
			end %= (24 * 60);
		String start = Res.getString("STR_MONTHLY_SCHEDULE");
		String dayStr;
		if (day == 32)
			dayStr = Res.getString("STR_LAST_DAY_OF_MONTH");
		else
			dayStr = replaceVariable(
				Res.getString("STR_NTH_DAY_OF_MONTH"), "^Num",
					Integer.toString(day));
		start = replaceVariable(start, "^Days", dayStr);
		// get format Time instance
		Calendar calendarInstance = Calendar.getInstance();
		DateFormat dateFormat =
			DateFormat.getTimeInstance(DateFormat.MEDIUM);
		calendarInstance.set(Calendar.HOUR_OF_DAY, begin / 60);
		calendarInstance.set(Calendar.MINUTE, begin % 60);
		calendarInstance.set(Calendar.SECOND, m_data.m_beginSecond);
		start = replaceVariable(start, "^Begin",
			dateFormat.format(calendarInstance.getTime()));
		calendarInstance.set(Calendar.HOUR_OF_DAY, end / 60);
		calendarInstance.set(Calendar.MINUTE, end % 60);
		calendarInstance.set(Calendar.SECOND, m_data.m_endSecond);
		start = replaceVariable(start, "^End",
			dateFormat.format(calendarInstance.getTime()));
		if (this.getRandomDispatch())
			start += Res.getString("STR_RANDOMLY_DISPATCH");
		return (start);
	}
}

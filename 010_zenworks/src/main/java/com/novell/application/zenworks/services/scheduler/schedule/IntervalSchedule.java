/*
 * Runs an item again and again at a fixed interval of days, hours, minutes and seconds, with
 * repeats always switched on. Each due time is the given date plus the interval, added through a
 * calendar, and an all-zero interval stores due time 0. When fireImmediately is set, the first run
 * comes ten seconds after the given time instead of one interval later. Every date counts as in
 * schedule, and expiration is always 0.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

public class IntervalSchedule 
extends Schedule
{
	/**
	 * Chooses the first-run rule in calculateInitialDueTime. Only the (int, boolean) constructor
	 * can set it true, and setDefaults resets it to false.
	 */
	private boolean		fireImmediately;

	public IntervalSchedule(ScheduleData	data)
	{
		super(data);
		setType(9);
		setRepeats(true);
		fireImmediately = false;
	}

	public IntervalSchedule()
	{
		setType(9);
		setRepeats(true);
		fireImmediately = false;
	}

	/**
	 * Sets the hour interval and computes the first due time at once from the current clock, which
	 * the other constructors do not do.
	 */
	public IntervalSchedule(int repeatHours, boolean fireImmediately)
	{
		this();
		setRepeatHours( repeatHours );
		this.fireImmediately = fireImmediately;

		if ( fireImmediately ) {
			calculateInitialDueTime( new Date() );
		}
		else {
			calculateNextDueTime( new Date() );
		}
	}
	
	public void setDefaults()
	{
		m_data.init();
		setType(9);
		setRepeats(true);
		fireImmediately = false;
		setRepeatHours( 1 );
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		if ( fireImmediately ) {
			// fire ten seconds from the given time
			m_data.m_dueTime = date.getTime() + 10000L;
		}
		else {
			calculateNextDueTime( date );
		}
	}
	
	@Override
	public void calculateNextDueTime(Date date)
	{
		GregorianCalendar tmpCal = new GregorianCalendar();
		tmpCal.setTime( date );
		
		// The OR of the four fields is zero only when all of them are zero; in that case no next
		// run exists and 0 is stored.
		if ( ( m_data.m_repeatDays | m_data.m_repeatHours | 
				 m_data.m_repeatMinutes | m_data.m_repeatSeconds ) == 0x00000000 ) {
			m_data.m_dueTime = 0L;
			return;
		}

		// For example, a date of 10:00 with an interval of 0 days and 1 hour gives 11:00; day
		// steps follow calendar days rather than fixed 24-hour spans.
		tmpCal.add( GregorianCalendar.DAY_OF_YEAR, m_data.m_repeatDays );
		tmpCal.add( GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours );
		tmpCal.add( GregorianCalendar.MINUTE, m_data.m_repeatMinutes );
		tmpCal.add( GregorianCalendar.SECOND, m_data.m_repeatSeconds );
		m_data.m_dueTime = tmpCal.getTime().getTime();		
	}
	
	@Override
	public boolean isInSchedule(Date date)
	{
		// return true all the time
		return true;
	}
	
	@Override
	public long expirationTime(Date date)
	{
		// no expiration
		return 0;
	}

	public String toString()
	{
		String returnString = Res.getString( "RUN_INTERVAL_COLON_STRING" );
		returnString += Res.getString("REPEAT_EVERY");
		returnString += (new Integer(getRepeatDays())).toString();
		returnString += Res.getString("SPACE");
		returnString += Res.getString("DAYS");
		returnString += Res.getString("SPACE");
		returnString += Schedule.toTwoDigits(getRepeatHours() );
		returnString += Res.getString( "TIME_COLON" );
		returnString += Schedule.toTwoDigits(getRepeatMinutes());
		returnString += Res.getString( "TIME_COLON" );
		returnString += Schedule.toTwoDigits(getRepeatSeconds());

		return returnString;
	}
}

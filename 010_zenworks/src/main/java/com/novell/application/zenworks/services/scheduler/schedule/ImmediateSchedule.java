/*
 * Schedules an item to run at once and then, when repeats are on with a nonzero interval, again
 * after each interval. The first due time comes from the system clock, not from the passed date,
 * and due time 0 marks that no further run follows. Every date counts as in schedule and nothing
 * expires.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;

public class ImmediateSchedule 
extends Schedule
{
	public ImmediateSchedule(ScheduleData	data)
	{
		super(data);
		setType(10);		
	}

	public ImmediateSchedule()
	{
		setType(10);		
	}

	public void setDefaults()
	{
		m_data.init();
		setType(10);	
		calculateInitialDueTime();
	}
	
	@Override
	public void calculateInitialDueTime(Date date)
	{
		m_data.m_dueTime = System.currentTimeMillis();
	}
	
	@Override
	public void calculateNextDueTime(Date date)
	{
		// Stores 0 when repeats are off or all four repeat fields are zero.
		if ( !getRepeats() || 
			 ( getRepeats() && 
		     (m_data.m_repeatDays == 0 &&
		      m_data.m_repeatHours == 0 && 
		      m_data.m_repeatMinutes == 0 &&
		      m_data.m_repeatSeconds == 0 ) ) ) {
			m_data.m_dueTime = 0;
			return;
		}
		
		// The interval is added field by field through the calendar, so a day step follows
		// calendar days across DST changes. For example, 10:00 plus 1 day and 2 hours gives 12:00
		// the next day.
		Calendar tmpCal = Calendar.getInstance();
		tmpCal.setTime( date );
		tmpCal.add( Calendar.DAY_OF_YEAR, m_data.m_repeatDays );
		tmpCal.add( Calendar.HOUR_OF_DAY, m_data.m_repeatHours );
		tmpCal.add( Calendar.MINUTE, m_data.m_repeatMinutes );
		tmpCal.add( Calendar.SECOND, m_data.m_repeatSeconds );
		m_data.m_dueTime = tmpCal.getTime().getTime();		
	}

	@Override
	public boolean isInSchedule(Date date) 
	{
		return true;
	}

	@Override
	public long expirationTime(Date date) 
	{
		return 0;
	}

	public String toString()
	{
		String returnString = Res.getString( "RUN_IMMEDIATELY_COLON_STRING" );
    	if ( getRepeats() ) {
			returnString +=	Res.getString("REPEAT_EVERY");
			returnString += (new Integer(getRepeatDays())).toString();
			returnString += Res.getString("SPACE");
			returnString += Res.getString("DAYS");
			returnString += Res.getString("SPACE");
			returnString += Schedule.toTwoDigits(getRepeatHours());
			returnString += Res.getString( "TIME_COLON" );
			returnString += Schedule.toTwoDigits(getRepeatMinutes());
			returnString += Res.getString( "TIME_COLON" );
			returnString += Schedule.toTwoDigits(getRepeatSeconds());
		}

		return returnString;
	}
}

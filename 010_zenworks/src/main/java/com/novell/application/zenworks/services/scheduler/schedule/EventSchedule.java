package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

/**
 * Never due by the timer and never in schedule. Runs are triggered only by the named event.
 */
public class EventSchedule 
extends Schedule
{
	public EventSchedule(ScheduleData	data)
	{
		super(data);
		setType(1);		
	}

	public EventSchedule()
	{
		setType(1);		
	}

	public void setDefaults()
	{
		m_data.init();
		setType(1);
		m_data.m_eventID = "";
	}
	
	@Override
	public void calculateInitialDueTime(Date date)
	{
		// For an event based schedule, we set the dueTime to be huge
		// and let the event signal the item and not rely on the timer
		m_data.m_dueTime = Long.MAX_VALUE;
	}
	
	@Override
	public void calculateNextDueTime(Date date)
	{
		// For an event based schedule, we just set the dueTime to be huge
		// and let the event signal the item and not rely on the timer
		m_data.m_dueTime = Long.MAX_VALUE;
	}

	@Override
	public boolean isInSchedule(Date date) 
	{
		return false;
	}

	@Override
	public long expirationTime(Date date) 
	{
		return 0;
	}

	public String toString() 
	{
		String returnString = Res.getString( "RUN_EVENT_COLON_STRING" );
		String eventIDName = new String(getEventID());
		
		// look for system defined events
		if ( eventIDName.compareTo("EventSystemStartup") == 0) {
			returnString += Res.getString("IDS_SCHED_EVENT_SYSTEM_STARTUP");
		}
		else if (eventIDName.compareTo("EventSystemShutdown") == 0) {
			returnString += Res.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
		}
		else {	// custom event
			returnString += Res.getString("IDS_SCHED_CUSTOM_EVENT") + Res.getString( "TIME_COLON" );
			returnString += eventIDName;
		}

		return returnString;
	}
}

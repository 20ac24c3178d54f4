package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;

public class EventSchedule extends Schedule
{
  public EventSchedule()
  {
    super();
    this.setType(1);
  }

  public EventSchedule(ScheduleData d)
  {
    super(d);
    this.setType(1);
  }

  public void calculateInitialDueTime(Date currTime)
  {
    // This event schedule will never fire by itself.  It is only
    // fired when it 'hears' the event, so the due time is set to a
    // really big #.
    
    m_data.m_dueTime = Long.MAX_VALUE;
  }


  /**
   * Event schedules can not have repeats so we ignore.
   */
  public void calculateNextDueTime(Date currTime)
  {
    m_data.m_dueTime = Long.MAX_VALUE;
  }


  public long expirationTime(Date currTime)
  {
    return 0;  // Event schedules never expire.
  }


  /**
   * Event schedules are never in schedule
   */
  public boolean isInSchedule(Date currTime)
  {
    return false;
  }
  
  public void setDefaults()
  {
    m_data.init();
    this.setType(1); 
    m_data.m_eventID = "";
  }  


/** toString
 * @return  String which describes the schedule.
 */
  public String toString()
  {
    String resultString;
    
    resultString = Res.getString("RUN_EVENT_COLON_STRING");
    String tstr = new String(this.getEventID());
 
    if (tstr.compareTo("EventSystemStartup") == 0)
    {
      resultString += Res.getString("IDS_SCHED_EVENT_SYSTEM_STARTUP");
    }    
    else if (tstr.compareTo("EventSystemShutdown") == 0)
    {
      resultString += Res.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN");
    }
    else
    {
      resultString += Res.getString("IDS_SCHED_CUSTOM_EVENT");
      resultString += Res.getString("TIME_COLON");
      resultString += tstr;
    }

    return resultString;
  }  

} // end of EventSchedule class

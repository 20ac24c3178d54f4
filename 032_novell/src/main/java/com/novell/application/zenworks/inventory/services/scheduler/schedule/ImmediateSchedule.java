package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;

public class ImmediateSchedule extends Schedule
{
  public ImmediateSchedule()
  {
    super();
    this.setType(10);
  }

  public ImmediateSchedule(ScheduleData d)
  {
    super(d);
    this.setType(10);
  }


  /**
   * Sets the due time to the current system time.
   * @params currTime  current system time
   */
  public void calculateInitialDueTime(Date currTime)
  {
    m_data.m_dueTime = System.currentTimeMillis();
  }


  /**
   * @params currTime  the current time
   */
  public void calculateNextDueTime(Date currTime)
  {
    if (!this.getRepeats() || (this.getRepeats()      &&
         (m_data.m_repeatDays == 0 &&
        m_data.m_repeatHours == 0 &&
        m_data.m_repeatMinutes == 0 &&
        m_data.m_repeatSeconds == 0)))
    {
      m_data.m_dueTime = 0;
    }
    else
    {
      Calendar gc = Calendar.getInstance();
      
      gc.setTime(currTime);
      gc.add(Calendar.DAY_OF_YEAR, m_data.m_repeatDays);
      gc.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
      gc.add(Calendar.MINUTE, m_data.m_repeatMinutes);
      gc.add(Calendar.SECOND, m_data.m_repeatSeconds);

      m_data.m_dueTime = gc.getTime().getTime();
    }
  }


  /**
   * There are no expiration times on immediate schedules so we always return 0.
   * @params currTime Current system time
   * @return 0
   */
  public long expirationTime(Date currTime)
  {
    return 0;
  }


  /**
   * Immediate schedules are always in schedule.
   * @params currTime  Current system time
   * @return true
   */
  public boolean isInSchedule(Date currTime)
  {
    return true;
  }

   
  public void setDefaults()
  {
    m_data.init();
    this.setType(10);
    this.calculateInitialDueTime();
  }


/** toString
 * @return  String which describes the schedule.
 */
  public String toString()
  {
    String resultString;

    resultString = Res.getString("RUN_IMMEDIATELY_COLON_STRING");
  
    if (this.getRepeats())
    {
      resultString += (Res.getString("REPEAT_EVERY"));
      resultString += (new Integer(this.getRepeatDays())).toString();
      resultString += Res.getString("SPACE");
      resultString += Res.getString("DAYS");
      resultString += Res.getString("SPACE");
      resultString += (this.toTwoDigits(this.getRepeatHours()) + Res.getString("TIME_COLON"));
      resultString +=(this.toTwoDigits(this.getRepeatMinutes()) + Res.getString("TIME_COLON"));
      resultString += this.toTwoDigits(this.getRepeatSeconds());
    }   
    
    return resultString;
  } 

} // end of ImmediateSchedule class

/*
 * Marks every time as in schedule. The first due time is the system clock at the call, every later
 * due time is 0, and expirationTime gives 0. None of the methods reads currDate.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;

public class AlwaysSchedule extends Schedule
{
  public AlwaysSchedule()
  {
    super();
    this.setType(12);
  }


  public AlwaysSchedule(ScheduleData d)
  {
    super(d);
    this.setType(12);
  }


  public void calculateInitialDueTime(Date currDate)
  {
    m_data.m_dueTime = System.currentTimeMillis();
  }


  public void calculateNextDueTime(Date currDate)
  {
    m_data.m_dueTime = 0;
  }


  public long expirationTime(Date currDate)
  {
    //infinite
    return 0;
  }


  public boolean isInSchedule(Date currDate)
  {
    return true;
  }


  public void setDefaults()
  {
    m_data.init();
    this.setType(12);
    this.calculateInitialDueTime();
  }


  public String toString()
  {
    return Res.getString("STR_ALWAYS_SCHEDULE");
  }

} // end of AlwaysSchedule class

package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Date;

public class DefaultPackageSchedule extends Schedule
{
  public DefaultPackageSchedule()
  {
    super();
    this.setType(13);
  }


  public DefaultPackageSchedule(ScheduleData s)  
  {
    super(s);
    this.setType(13);
  }


  /**
   * The due time of a default package schedule is always 0.
   */
  public void calculateInitialDueTime(Date currDate)
  {
    m_data.m_dueTime = 0;
  }


  public void calculateNextDueTime(Date currDate)
  {
    m_data.m_dueTime = 0;
  }


  /**
   * Expiration time is not applicable for a default package schedule
   * return 0
   */
  public long expirationTime(Date  currDate)
  {
    return 0;
  }


  public boolean isInSchedule(Date currDate)
  {
    return false;
  }


  public void setDefaults()
  {
    m_data.init();
    this.setType(13);
  }

  public String toString()
  {
      return Res.getString("DEFAULT_PACKAGE_SCHEDULE");
  }

}  // end of DefaultPackageSchedule

/*
 * Runs on the weekdays set in m_daysBitmap (bit 0 is Sunday, bit 6 Saturday), inside a window from
 * the begin time to the end time of that day. Each computed run time goes into m_data.m_dueTime.
 * calculateInitialDueTime stays in today's window when it can; otherwise it hands over to
 * calculateNextDueTime with repeats off. calculateNextDueTime tries the repeat interval first,
 * checked by isInSchedule, and then the begin of the next marked day. With random dispatch,
 * randomCalendar picks a time up to the window end.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DayRangeSchedule extends Schedule
{
  public DayRangeSchedule()
  {
    super();
    this.setType(15);
  }


  public DayRangeSchedule(ScheduleData s)  
  {
    super(s);
    this.setType(15);
  }


  public void calculateInitialDueTime(Date currTime)
  {
    Calendar currentCal = new GregorianCalendar();
    Calendar scheduledTime;
    Calendar endCal;
    
    currentCal.setTime(currTime);
    endCal = this.createCalendar(currTime, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
  
    int dayMap = currentCal.get(Calendar.DAY_OF_WEEK) - 1;
    long endTime = endCal.getTime().getTime();
    long now = currentCal.getTime().getTime();
    
    // Today counts only if its bit is set and its window has not closed yet; a time before the
    // begin time also passes here and waits for the begin.
    if ((((m_data.m_daysBitmap >> dayMap) & 1) != 0) && (now < endTime))
    {
      // we do random in here if needed
      scheduledTime = this.createCalendar(currTime, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);
        
      // okay if now is past the begin time....then we start now
      long dueTime = scheduledTime.getTime().getTime();
        
      // Inside the window already, the run starts now instead of at the passed begin time, so any
      // random pick falls between now and the end.
      if (now > dueTime)
      {
        scheduledTime.setTime(currTime);
      }
      
      if (this.getRandomDispatch())
      {
        scheduledTime = this.randomCalendar(scheduledTime, endCal);
      }
      m_data.m_dueTime = scheduledTime.getTime().getTime();
    }
    else
    {
      // With repeats off, calculateNextDueTime skips the repeat step and goes straight to the next
      // marked day after today; the saved flag is restored afterwards.
      int oldRepeats = m_data.m_repeats;

      // Temporarily turn off the repeats flag, call calcNextDueTime,
      // and then turn back on the repeats flag.
      m_data.m_repeats = 0;
      this.calculateNextDueTime(currTime);
      m_data.m_repeats = oldRepeats;
    }
  } 


  /** Adds the repeat interval if that stays in the schedule; otherwise moves
   *  to the begin time of the next scheduled day after today.
   * @param newDueTime   the current time
   */
  public void calculateNextDueTime(Date newDueTime)
  {
    int addToTomorrow = 0;
    boolean scheduledToday = false;
    GregorianCalendar calendar = new GregorianCalendar();
    
    calendar.setTime(newDueTime);
    int tomorrow;
    GregorianCalendar newTime;
    
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the bit index into
    // m_daysBitmap.
    int today = calendar.get(Calendar.DAY_OF_WEEK) - 1;

    if (this.getRepeats())
    {
      newTime = (GregorianCalendar) calendar.clone();    
      newTime.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);      
      newTime.add(Calendar.MINUTE, m_data.m_repeatMinutes);      
      newTime.add(Calendar.SECOND, m_data.m_repeatSeconds);      

      // The after check rejects an interval that does not move forward; a repeat that leaves the
      // window falls through to the next day.
      if (newTime.after(calendar) && this.isInSchedule(newTime.getTime()))
      {
        m_data.m_dueTime = newTime.getTime().getTime();
        return;
      }
    }

    // Counts the days to the next marked weekday after today, wrapping past Saturday. Example:
    // today Wednesday (3), bitmap 2 (Monday): three days reach Saturday, then Sunday and Monday
    // make 5. If only today is marked, or none is, the count is 7.
    for (tomorrow = today + 1; tomorrow < 7; tomorrow ++)
    {
      addToTomorrow ++;
      
      if (((m_data.m_daysBitmap >> tomorrow) & 1) != 0)
      {
        scheduledToday = true;
        break;
      }
    }
        
    if (!scheduledToday)
    {
      for (tomorrow = 0; tomorrow <= today; tomorrow++)
      {
        addToTomorrow ++;

        if (((m_data.m_daysBitmap >> tomorrow) & 1) != 0)
        {
           break;
        }
      }
    } 
    
    calendar.add(Calendar.DATE, addToTomorrow);    
    calendar.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
    calendar.set(Calendar.MINUTE, m_data.m_beginMinute);
    calendar.set(Calendar.SECOND, m_data.m_beginSecond);

    if (this.getRandomDispatch())
    {
      // The random time lies between the new begin and the end time of that same day.
      calendar = this.randomCalendar(calendar, this.createCalendar(calendar.getTime(), 
                                                                   m_data.m_endHour, 
                                                                   m_data.m_endMinute, 
                                                                   m_data.m_endSecond));
    }
    m_data.m_dueTime = calendar.getTime().getTime();
  }


  /**
   * Gives 0 outside the window, otherwise the end time of the current day.
   */
  public long expirationTime(Date currDate)
  {
    long retTime = 0;
    
    if (this.isInSchedule(currDate))
    {
      GregorianCalendar gc = new GregorianCalendar();
      gc.setTime(currDate);
      gc.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
      gc.set(Calendar.MINUTE, m_data.m_endMinute);
      gc.set(Calendar.SECOND, m_data.m_endSecond);

      retTime = gc.getTime().getTime();
    }
  
    return retTime;
  }


  /** isInSchedule returns true if the supplied time is in the schedule.
  *   We do this essentially from a day of the week standpoint and then from
  *   hours:minutes:seconds
  *   @param currTime   current time
  */
  public boolean isInSchedule(Date currTime)
  {
    int dayMap;
    GregorianCalendar gc = new GregorianCalendar();
    boolean inSchedule = false;
    gc.setTime(currTime);
    
    dayMap = gc.get(Calendar.DAY_OF_WEEK) - 1;
       
    if (((m_data.m_daysBitmap >> dayMap) & 1) != 0)
    {
      long currentTime = currTime.getTime();

      gc.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
      gc.set(Calendar.MINUTE, m_data.m_beginMinute);
      gc.set(Calendar.SECOND, m_data.m_beginSecond);

      long startTime = gc.getTime().getTime();
      // Begin is inclusive and end exclusive, both on currTime's day, so a window whose end is not
      // after its begin holds no time.
      if (currentTime >= startTime)
      {
        gc.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
        gc.set(Calendar.MINUTE, m_data.m_endMinute);
        gc.set(Calendar.SECOND, m_data.m_endSecond);

        long endTime = gc.getTime().getTime();
        if (currentTime < endTime)
        {
          inSchedule = true;
        }
      }
    }
    
    return inSchedule;
  }


  /**
   * Monday only (bitmap 2), begin hour 8, end hour 17, random dispatch.
   */
  public void setDefaults()
  {
    m_data.init();
    this.setType(15);
    this.setDaysBitmap(2);
    this.setBeginHour(8);
    this.setEndHour(17);
    this.setRandomDispatch(true);
  }

} // DayRangeSchedule

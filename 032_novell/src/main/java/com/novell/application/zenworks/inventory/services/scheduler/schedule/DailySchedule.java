package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DailySchedule extends Schedule
{
  private boolean firedForLastDay = false;
  
  public DailySchedule()
  {
    super();
    this.setType(3);
  }


  public DailySchedule(ScheduleData s)
  {
    super(s);
    this.setType(3);
  }


  public void calculateInitialDueTime(Date currTime)
  {
    Calendar nextScheduleDate = intIsInSchedule(currTime, false);
    
    if (nextScheduleDate == null)
    {
      int oldRepeats = m_data.m_repeats;

      // Temporarily turn off the repeats flag, call calcNextDueTime,
      // and then turn back on the repeats flag.
      m_data.m_repeats = 0;
      this.calculateNextDueTime(currTime);
      m_data.m_repeats = oldRepeats;
    }
    else
    {
      m_data.m_dueTime = nextScheduleDate.getTime().getTime();
    }
  }


  /* Okay I'm going to try to explain this as simply as I can (not very).  Here's what
   * can occurr:
   *
   * 1) Repeations
   * 2) We may miss the schedule
   * 3) We have a scheduled time 
   * 4) We don't have a scheduled time
   * 5) We have a scheduled time and we may miss it
   * 
   *  1)   In this case we simply add our repeats
   *  2)   So let's start with a time, we then add repeats and 
   *       it still didn't take us into schedule.  We reset the time 
   *       to the start time of a scheduled event, and find the 'next'
   *       scheduled day of the week to run.  We look to see if either 
   *       the start time is in the future, OR if the time is now within
   *       the schedule.  If that is the case we need to check to see if the
   *       next scheduled
   *       point is today or next week (remember we missed the schedule!)
   *       If we're before the next schedule then we set it for today.
   *  3)   We definitely will need these to do anything and we need the
   *       calendar structure.
   *  4)   Skip 'likely'-ness.  If we don't have a scheduled point then 
   *       obviously we haven't missed one.
   *  5)   Lastly we have the case where we have a scheduled time but it's
   *       been missed.  We simply scoop past the schedule and set it for 
   *       the next one.  
   * @params currTime
   */
  public void calculateNextDueTime(Date currTime)
  {
    boolean likelyScheduled = false;
    int dateToSet = 0;
    GregorianCalendar calendar = new GregorianCalendar();
    GregorianCalendar currentCal;
    
    calendar.setTime(currTime);
    
    calendar.get(Calendar.DAY_OF_MONTH);

    // Process repeats
    if (this.getRepeats() && (m_data.m_repeatHours != 0 || m_data.m_repeatMinutes != 0
          || m_data.m_repeatSeconds != 0))
    {
      GregorianCalendar newTime = (GregorianCalendar) calendar.clone();    
      
      newTime.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);      
      newTime.add(Calendar.MINUTE, m_data.m_repeatMinutes);      
      newTime.add(Calendar.SECOND, m_data.m_repeatSeconds);      

      if (this.isInSchedule(newTime.getTime()))
      {
        m_data.m_dueTime = newTime.getTime().getTime();
        return;
      }
    }

    int localStartMinute = m_data.m_beginMinute;
    int localEndMinute = m_data.m_endMinute;
    if (this.isGMT())
    {
      int offset = ((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000);
      localStartMinute += offset;
      localEndMinute += offset;
    }

    Calendar schedStartTime = this.createCalendar(calendar, m_data.m_beginHour, localStartMinute, m_data.m_beginSecond);    
    GregorianCalendar schedEndTime = this.createCalendar(calendar, m_data.m_endHour, localEndMinute, m_data.m_endSecond);

    if (this.isInSchedule(calendar.getTime()) && !firedForLastDay)
    {
      likelyScheduled = true;
    }

    if (firedForLastDay)
    {
      // Since we're scheduling the next instance, reset the variable
      firedForLastDay = false;
    }
    
    if (schedEndTime.before(schedStartTime))
    {
      schedEndTime.add(Calendar.DATE, 1); 
    }

    int calAdjust = 0;
    int totalSeconds = m_data.m_beginHour * 60 * 60 +
                       localStartMinute * 60 +
                       m_data.m_beginSecond;
    if (totalSeconds >= 86400)
    {
      calAdjust--;
    }
    else if (totalSeconds < 0)
    {          
      calAdjust++;
    }
    
    int bitMask = schedStartTime.get(Calendar.DAY_OF_WEEK) - 1;
    bitMask += calAdjust;
    
    if (bitMask > 6)
    {
      bitMask = 7 - bitMask; // We start out with -1 remember
    }

    if (bitMask < 0)
    {
      bitMask = 7 + bitMask;
    }
    
    int daysFromNextDay = this.getDaysToNextFire(bitMask, likelyScheduled);
    long currentTime = schedStartTime.getTime().getTime();
    long nextTime = schedEndTime.getTime().getTime();
    long now = currTime.getTime();
    
    if ((now > currentTime) && (now > nextTime) && (daysFromNextDay == 0))
    {
      bitMask++;
      daysFromNextDay = this.getDaysToNextFire(bitMask, likelyScheduled);
      daysFromNextDay ++;
    }
    
    calendar.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
    calendar.set(Calendar.MINUTE, m_data.m_beginMinute);
    calendar.set(Calendar.SECOND, m_data.m_beginSecond);
    
    calendar.add(Calendar.DATE, daysFromNextDay);

    if (this.isGMT())
    {
      int offset = ((calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000);
      calendar.add(Calendar.MINUTE, offset);

      int start = m_data.m_beginHour * 60 * 60 + 
                  (m_data.m_beginMinute + offset) * 60 +
                  m_data.m_beginSecond;        

      if (start < 0)
      {
        calendar.add(Calendar.DATE, 1);
      }
    }

    if (this.getRandomDispatch())
    {
      currentCal = this.createCalendar(calendar, m_data.m_endHour, localEndMinute, m_data.m_endSecond);
      if (currentCal.before(calendar))
      {
        currentCal.add(Calendar.DATE, 1);
      }
      calendar = this.randomCalendar(calendar, currentCal);
    }
    
    m_data.m_dueTime = calendar.getTime().getTime();
  }


/* createCalendar builds a new Gregorian Date from the parmas
*  @params day     GregorianCalendar to build from
*  @params hour    the hour
*  @params minute  the minute
*  @params second  the second
*  @return         GC
*/
  protected GregorianCalendar createCalendar(GregorianCalendar day, int hour, int minute, int second)
  {
    int month, year;
    int calendarDay = day.get(Calendar.DAY_OF_MONTH);

    month = day.get(Calendar.MONTH);
    year = day.get(Calendar.YEAR);
    GregorianCalendar retCal = new GregorianCalendar(year, month, calendarDay, hour, minute, second);

    if (retCal.get(Calendar.DAY_OF_MONTH) != calendarDay)
    {
      int totalSeconds = hour * 60 * 60 + 
                         minute * 60 +
                         second;

      if (totalSeconds < 0)
      {
        retCal.add(Calendar.DATE, 1);
      }
    }

    return retCal;
  }


  public long expirationTime(Date currTime)
  {
    long expire = 0;
    Calendar expireTime;
    expireTime = this.intIsInSchedule(currTime, true);
    
    if (expireTime != null)
    {
      expire = expireTime.getTime().getTime();
    }

    return expire;
  }


  /* Counts the days from the given weekday (0 = Sunday) to the next
   * scheduled day; when likelyScheduled is set, the first scheduled day found is skipped.
   */
  public int getDaysToNextFire(int today, boolean likelyScheduled)
  {
    int daysToNext = 0;
    boolean foundDate = false;
    
    for (int index = today; index < 7; index++)
    {
      if (((m_data.m_daysBitmap >> index) & 1) != 0)
      {
        if (likelyScheduled)
        {
          daysToNext ++;
          likelyScheduled = false;
        }
        else
        {
          foundDate = true;
          break;
        }
      }
      else
      {
        daysToNext ++;
      }
    }
    
    if (!foundDate)
    {
      for (int index = 0; index <= today; index++)
      {
        if (((m_data.m_daysBitmap >> index) & 1) != 0)
        {
          break;
        }
        else
        {
          daysToNext ++;
        }
      }
    }
    
    return daysToNext;
  }


  /**
   *  return null if not in schedule
   *  else return the Calendar structure that holds the start of this schedule,
   *  or its end when findExpire is set
   */
  private GregorianCalendar intIsInSchedule(Date dt, boolean findExpire)
  {
    GregorianCalendar currentCal;
    GregorianCalendar currentSchedBegin;
    GregorianCalendar currentSchedEnd;
    GregorianCalendar gc = new GregorianCalendar();
      
    gc.setTime(dt);
    int localStartMinute = m_data.m_beginMinute;
    int localEndMinute = m_data.m_endMinute;
    
    if (this.isGMT())
    {
      int offset = ((gc.get(Calendar.ZONE_OFFSET) + gc.get(Calendar.DST_OFFSET)) / 60000);
      localStartMinute += offset;
      localEndMinute += offset;
    }

    int calAdjust = 0;
    int totalSeconds = m_data.m_beginHour * 60 * 60 + 
                       localStartMinute * 60 +
                       m_data.m_beginSecond;
    if (totalSeconds >= 86400)
    {
      calAdjust--;
    }
    else if (totalSeconds < 0)
    {          
      calAdjust++;
    }
    
    currentSchedBegin = this.createCalendar(gc, m_data.m_beginHour, localStartMinute, m_data.m_beginSecond);
    currentSchedEnd = this.createCalendar(gc, m_data.m_endHour, localEndMinute, m_data.m_endSecond);

    // Add a Specialized test case to catch the when we pass midnight
    long prevSchedEndTime;
    long currBeginTime;
    long compTime;
    int bitMask;
    
    // Make copy of the schedule time calendar
    GregorianCalendar bak_currentSchedBegin = (GregorianCalendar) currentSchedBegin.clone();
    GregorianCalendar bak_currentSchedEnd = (GregorianCalendar) currentSchedEnd.clone();
    
    // Test current time against end calendar
    if (gc.before(currentSchedEnd))
    {
      // Move the begin time back a day for the midnight test case
      if (currentSchedEnd.before(currentSchedBegin))
      {
        currentSchedBegin.add (Calendar.DATE, -1);
        
        prevSchedEndTime = currentSchedBegin.getTime().getTime();
        currBeginTime = currentSchedEnd.getTime().getTime();
        compTime = gc.getTime().getTime();
        
        if ((compTime >= prevSchedEndTime) && (compTime < currBeginTime))
        {
          // Set the time to test to the previous schedule time
          bitMask = currentSchedBegin.get(Calendar.DAY_OF_WEEK) - 1;
          bitMask += calAdjust;
          
          if (bitMask > 6)
          {
            bitMask = 7 - bitMask; // We start out with -1 remember
          }
      
          if (bitMask < 0)
          {
            bitMask = 7 + bitMask;
          }
          
          if (((m_data.m_daysBitmap >> bitMask) & 1) != 0)
          {          
            currentCal = currentSchedBegin;
            currentCal.setTime(dt);
            
            if (this.getRandomDispatch())
            {
              currentCal = this.randomCalendar(currentCal, currentSchedEnd);
            }
            
            firedForLastDay = true;
            return findExpire ? currentSchedEnd : currentCal;
          }
        }
      }
    }

    // Continue with the unshifted begin time
    currentSchedBegin = bak_currentSchedBegin;
      
    if (currentSchedBegin.after(currentSchedEnd))
    {
      currentSchedEnd.add(Calendar.DATE, 1); 
    }
      
    if (gc.before(currentSchedBegin) && (!currentSchedBegin.after(bak_currentSchedEnd)))
    {
      bitMask = currentSchedBegin.get(Calendar.DAY_OF_WEEK) - 1;
      bitMask += calAdjust;
        
      if (bitMask > 6)
      {
        bitMask = 7 - bitMask; // We start out with -1 remember
      }
    
      if (bitMask < 0)
      {
        bitMask = 7 + bitMask;
      }
        
      if (((m_data.m_daysBitmap >> bitMask) & 1) != 0)
      {
        currentCal = currentSchedBegin;
          
          if (this.getRandomDispatch())
          {
            currentCal = this.randomCalendar(currentCal, currentSchedEnd);
          }
        return findExpire ? currentSchedEnd : currentCal;
      }
    }
    
    long currentTime = currentSchedBegin.getTime().getTime();
    long nextTime = currentSchedEnd.getTime().getTime();
    long now = gc.getTime().getTime();
    
    if (currentTime <= now && now <= nextTime)
    {
      bitMask = currentSchedBegin.get(Calendar.DAY_OF_WEEK) - 1;
      bitMask += calAdjust;
      if (bitMask > 6)
      {
        bitMask = 7 - bitMask; // We start out with -1 remember
      }

      if (bitMask < 0)
      {
        bitMask = 7 + bitMask;
      }
      
      if (((m_data.m_daysBitmap >> bitMask) & 1) != 0)
      {
        currentCal = currentSchedBegin;
            
        if (this.getRandomDispatch())
        {
          currentCal = this.randomCalendar(currentCal, currentSchedEnd);
        }
        return findExpire ? currentSchedEnd : currentCal;
      }
    }
    return null;
  }
  
  
 /**
  * return true if in schedule else false
  */
  public boolean isInSchedule(Date dt)
  {
    // intIsInSchedule also answers before today's window; only a time no further from the
    // window's end than the window's length is in it.
    GregorianCalendar end = this.intIsInSchedule(dt, true);
    long length = ((m_data.m_endHour - m_data.m_beginHour) * 3600L + (m_data.m_endMinute - m_data.m_beginMinute) * 60L
                   + (m_data.m_endSecond - m_data.m_beginSecond) + 86400L) % 86400L;
    return (end != null) && (end.getTime().getTime() - dt.getTime() <= length * 1000L);
  }


  public void setDefaults()
  {
    m_data.init();
    this.setType(3);
    this.setDaysBitmap(2);
    this.setBeginHour(8);
    this.setEndHour(17);
    this.setRandomDispatch(true);
  }


  public String toString()
  {
    String resTemplate, resultString;
    Calendar today = Calendar.getInstance();
    DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM);
    
    GregorianCalendar sp = new GregorianCalendar(today.get(Calendar.YEAR),
                                                 today.get(Calendar.MONTH),
                                                 today.get(Calendar.DATE),
                                                 m_data.m_beginHour, 
                                                 m_data.m_beginMinute, 
                                                 m_data.m_beginSecond);

    int calAdjust = 0;
    
    if (this.isGMT())
    {
      int offset = ((sp.get(Calendar.ZONE_OFFSET) + sp.get(Calendar.DST_OFFSET)) / 60000);
      sp.add(Calendar.MINUTE, offset);

      int totalSeconds = m_data.m_beginHour * 60 * 60 + 
                         (m_data.m_beginMinute + offset) * 60 +
                         m_data.m_beginSecond;
      if (totalSeconds >= 86400)
      {
        calAdjust--;
      }
      else if (totalSeconds < 0)
      {          
        calAdjust++;
      } 
    }
    
    String[] weekdays = new DateFormatSymbols().getWeekdays();    
    int dayMask = m_data.m_daysBitmap;
    int printedSomething = 0;
    resTemplate = Res.getString("STR_DAILY_SCHEDULE");
    StringBuffer days = new StringBuffer();
    int dayCount = 0;
    
    for (int index = 1; index < 8; index ++)
    {
      if ((dayMask & 1) != 0)
      {
        if (printedSomething != 0)
        {
          days.append(", ");
        }
        else
        {
          printedSomething ++;
        }

        int dayPos = index - calAdjust;
        
        if (dayPos > 7)
        { 
          dayPos = dayPos - 7;
        }
        else if (dayPos < 1)
        { 
          dayPos = 7 + dayPos;
        }
        
        days.append(weekdays[dayPos]);
      }

      dayMask >>= 1;
    }

    resultString = this.replaceVariable(resTemplate, "^Days", days.toString());
    resultString = this.replaceVariable(resultString, "^Begin", df.format(sp.getTime()));

    sp = new GregorianCalendar(today.get(Calendar.YEAR),
                               today.get(Calendar.MONTH),
                               today.get(Calendar.DATE),
                               m_data.m_endHour, 
                               m_data.m_endMinute, 
                               m_data.m_endSecond);
      
    if (this.isGMT())
    {
      int offset = ((sp.get(Calendar.ZONE_OFFSET) + sp.get(Calendar.DST_OFFSET)) / 60000);
      sp.add(Calendar.MINUTE, offset);              
    }          
    resultString = this.replaceVariable(resultString, "^End", df.format(sp.getTime()));
    
    if (this.getRandomDispatch())
    {
      resultString += Res.getString("STR_RANDOMLY_DISPATCH");
    }

    // If added we do
    // 1) Print Repeat Hours:Minutes:Seconds
    if (this.getRepeats())
    {
      resultString += (Res.getString("PEROID") + Res.getString("REPEAT_EVERY"));
      resultString += (this.toTwoDigits(this.getRepeatHours()) + Res.getString("TIME_COLON"));
      resultString += (this.toTwoDigits(this.getRepeatMinutes()) + Res.getString("TIME_COLON"));
      resultString += this.toTwoDigits(this.getRepeatSeconds());
    }

    return resultString;
  }  // end of toString method

} // end of DailySchedule

package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
   * ----------------------------------------------------------------------
   * Monthly class
   * ----------------------------------------------------------------------
   **/
  public class MonthlySchedule extends Schedule {
    public MonthlySchedule(ScheduleData data) {
      super(data);
      setType(5);
    }

    public MonthlySchedule() {
      setType(5);
    }

    public void setDefaults() {
      m_data.init();
      setType(5);
      setDay(15);
      setBeginHour(8);
      setEndHour(17);
      setRandomDispatch(true);
    }

    /**
     * Builds a time in curCal's year and month on the given day. Fields out of range roll over
     * (the calendar is lenient), so an offset minute value can move the date. Only a backward
     * rollover into another month is pushed forward one month: day 1, 08:00 with -600 minutes is
     * 22:00 on the previous month's last day, then moved forward a month.
     */
    protected GregorianCalendar createCalendar(GregorianCalendar curCal, 
      int day, int hour, int minute, int second) {
      
      GregorianCalendar cal = new GregorianCalendar(curCal.get(Calendar.YEAR), 
        curCal.get(Calendar.MONTH), day, hour, minute, second);
      int currentMonth = curCal.get(Calendar.MONTH),
          calMonth = cal.get(Calendar.MONTH);
      int timeInSec = hour * 60 * 60 + minute * 60 + second;
      if (currentMonth != calMonth && timeInSec < 0)
        cal.add(Calendar.MONTH,1);
      return cal; 
    }

    /**
     * Sets m_dueTime to the first due moment not before date. If this month's window is over or
     * its day has passed, it defers to calculateNextDueTime.
     */
    public void calculateInitialDueTime(Date date) {
      GregorianCalendar curCal = new GregorianCalendar();   // init to current time

      curCal.setTime(date);
      int beginMinutes = m_data.m_beginMinute,
          endMinutes = m_data.m_endMinute;
      // GMT schedules add the local zone plus DST offset in minutes. At +5:30 that is 330, so
      // 08:00 becomes 08:330, which rolls to 13:30 local.
      if (isGMT()) {
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
                          curCal.get(Calendar.DST_OFFSET))/60000;  //milliseconds to minutes
        beginMinutes = beginMinutes + timeOffset; 
        endMinutes = endMinutes + timeOffset;
      }
      // The offset can push the start across midnight. 20:00 at +5:00 is 25:00 = 90000 s >= 86400,
      // so the scheduled day moves one later (dayShift 1). A negative total moves it one earlier.
      int dayShift = 0;
      int startSeconds = m_data.m_beginHour * 60 * 60 + 
                         beginMinutes * 60 + 
                         m_data.m_beginSecond;
      if (startSeconds >= 86400)   // if more than a day send a day in advance
        dayShift = 1;
      else if (startSeconds < 0)   // if less than a day send a day behind
        dayShift = -1;
      
      // The start and end are built on the configured day of curCal's month, not on date's own
      // day. The offset rollover may already have moved startCal's date.
      GregorianCalendar startCal = createCalendar(curCal,getSchedDayOfMonth(curCal,0), 
        m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
      GregorianCalendar endCal = createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
        m_data.m_endHour, endMinutes, m_data.m_endSecond);

      // endDateTime is next day
      if (endCal.before(startCal))
        endCal.add(Calendar.DATE, 1);

      // startCal's date already includes the rollover, so it is compared with the day shifted by
      // dayShift.
      int schedDom = getSchedDayOfMonth(startCal, dayShift);
      //check if scheduled day is today
      if (schedDom == startCal.get(Calendar.DATE)) {
        //this is the day - check if time is still good
        if (curCal.getTime().getTime() >= endCal.getTime().getTime()) {
          // Window already closed this month.
          calculateNextDueTime(date);
          return;
        } 
        // A start in the past is clamped to date, so dispatch uses only the remaining part of the
        // window.
        if (startCal.getTime().getTime() < date.getTime()) 
          startCal.setTime(date);
        if (getRandomDispatch()) {
          startCal = randomCalendar(startCal,endCal);
        }
        m_data.m_dueTime = startCal.getTime().getTime();
        return;
      } else {
        //not today - check if scheduled day is earlier than today
        if (schedDom < startCal.get(Calendar.DATE)) {
          // Scheduled day already passed this month.
          calculateNextDueTime(date);
          return;
        } else {
          // Then it's in the future
         long span = endCal.getTime().getTime() - startCal.getTime().getTime();
         startCal.set(Calendar.DATE,getSchedDayOfMonth(startCal,dayShift));
         if (getRandomDispatch()) {
           // endCal is moved along with startCal only when random dispatch needs it; otherwise only
           // startCal is used.
           endCal.setTime(new Date(startCal.getTime().getTime() + span));
           startCal = randomCalendar(startCal,endCal);
         }
         m_data.m_dueTime = startCal.getTime().getTime();
         return;
       }
      } 
    }

    /**
     * Always takes next month's occurrence. The day is clamped against the current month, then the
     * month is added: m_day 31 on a non-leap February gives the 28th, then March 28.
     */
    public void calculateNextDueTime(Date date) {
      GregorianCalendar cal = new GregorianCalendar();

      cal.setTime(date);
      int beginMinutes = m_data.m_beginMinute,
          endMinutes = m_data.m_endMinute;
      if (isGMT()) {
        int timeOffset = (cal.get(Calendar.ZONE_OFFSET) +
                          cal.get(Calendar.DST_OFFSET))/60000;  //milliseconds to minutes
        beginMinutes = beginMinutes + timeOffset; 
        endMinutes = endMinutes + timeOffset;
      }
      
      cal = createCalendar(cal, getSchedDayOfMonth(cal, 0), m_data.m_beginHour,
        beginMinutes, m_data.m_beginSecond);
      cal.add(Calendar.MONTH,1);
      if (getRandomDispatch()) {
        // Built from cal after the month was added, so the end falls on the same day as the
        // start, or on the next day when the window crosses midnight.
        GregorianCalendar endCal = (GregorianCalendar) cal.clone();
        endCal.add(Calendar.SECOND, (m_data.m_endHour - m_data.m_beginHour) * 60 * 60 +
          (endMinutes - beginMinutes) * 60 + m_data.m_endSecond - m_data.m_beginSecond);
        if (endCal.before(cal))
          endCal.add(Calendar.DATE, 1);
        cal = randomCalendar(cal,endCal);
      }
      m_data.m_dueTime = cal.getTime().getTime();
    }

    /**
     * True only when startCal's date equals the shifted scheduled day and start <= date < end. The
     * end is exclusive.
     */
    public boolean isInSchedule(Date date) { 
      boolean rval = false;
      GregorianCalendar curCal = new GregorianCalendar();   // init to current time
      curCal.setTime(date);
      int beginMinutes = m_data.m_beginMinute,
          endMinutes = m_data.m_endMinute;
      if (isGMT()) {      
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
                          curCal.get(Calendar.DST_OFFSET))/60000;  //milliseconds to minutes
        beginMinutes = beginMinutes + timeOffset; 
        endMinutes = endMinutes + timeOffset;
      }
      
      int dayShift = 0;
      int startSeconds = m_data.m_beginHour * 60 * 60 + 
                         beginMinutes * 60 + 
                         m_data.m_beginSecond;
      if (startSeconds >= 86400)   // if more than a day send a day in advance
        dayShift = 1;
      else if (startSeconds < 0)   // if less than a day just send a day behind sched
        dayShift = -1;      

      GregorianCalendar startCal = createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
        m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
      GregorianCalendar endCal = createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
        m_data.m_endHour, endMinutes, m_data.m_endSecond);

      // endDateTime is next day
      if (endCal.before(startCal))
        endCal.add(Calendar.DATE, 1);

      int schedDom = getSchedDayOfMonth(startCal, dayShift);
      //check if scheduled day is today
      if (schedDom == startCal.get(Calendar.DATE)) {
        // True if current time is within scheduled hour
        long stm = startCal.getTime().getTime();  //cal to millisecond since 1970
        long etm = endCal.getTime().getTime();
        long ctm = curCal.getTime().getTime();
        if (ctm >= stm && ctm < etm)
          rval = true;
      } 
      return rval;
    }

    /**
     * Same window test as isInSchedule. Returns the window end in milliseconds when date is inside
     * it, and 0 otherwise.
     */
    public long expirationTime(Date date) {
      long rval = 0;
      GregorianCalendar curCal = new GregorianCalendar();   // init to current time
      curCal.setTime(date);
      int beginMinutes = m_data.m_beginMinute,
          endMinutes = m_data.m_endMinute;
      if (isGMT()) {      
        int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) +
                          curCal.get(Calendar.DST_OFFSET))/60000;  //milliseconds to minutes
        beginMinutes = beginMinutes + timeOffset; 
        endMinutes = endMinutes + timeOffset;
      }
      
      int dayShift = 0;
      int startSeconds = m_data.m_beginHour * 60 * 60 + 
                         beginMinutes * 60 + 
                         m_data.m_beginSecond;
      if (startSeconds >= 86400)   // if more than a day send a day in advance
        dayShift = 1;
      else if (startSeconds < 0)   // if less than a day just send a day behind sched
        dayShift = -1;      

      GregorianCalendar startCal = createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
        m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);
      GregorianCalendar endCal = createCalendar(curCal, getSchedDayOfMonth(curCal, 0),
        m_data.m_endHour, endMinutes, m_data.m_endSecond);

      // endDateTime is next day
      if (endCal.before(startCal))
        endCal.add(Calendar.DATE, 1);

      int schedDom = getSchedDayOfMonth(startCal, dayShift);
      //check if scheduled day is today
      if (schedDom == startCal.get(Calendar.DATE)) {
        // True if current time is within scheduled hour
        long stm = startCal.getTime().getTime();  //cal to millisecond since 1970
        long etm = endCal.getTime().getTime();
        long ctm = curCal.getTime().getTime();
        if (ctm >= stm && ctm < etm)
          rval = etm;
      } 
      return rval;
    }

    /**
     * Clamps m_day to the month's length (February follows the leap year), so 32 or any larger day
     * means the last day. The shift then wraps within the same month: day 30 in April +1 gives 1,
     * and day 1 -1 gives 30. mDays is rebuilt each call, so the leap fix does not carry over.
     */
    protected int getSchedDayOfMonth(GregorianCalendar cal,int dayShift) {
      final int[] mDays = {31,28,31,30,31,30,31,31,30,31,30,31};
      mDays[1] = (cal.isLeapYear(cal.get(Calendar.YEAR))) ? 29 : 28;
      int mo = cal.get(Calendar.MONTH),day = m_data.m_day;

      if (day > mDays[mo])
        day = mDays[mo];
      day = day + dayShift;
      // shifted before the 1st: wrap to the last day of the month,
      // shifted past the end: wrap to the 1st
      if (day < 1) {
        return mDays[mo];
      } else if (day > mDays[mo]) { 
        return 1;
      } 
      return day;
    }

    public String toString() {
      // A day below 1 is shown as the 1st.
      int newDay = Math.max(1, getDay());
      int currentStartTime = (getBeginHour()*60) + getBeginMinute();
      /// take into consideration the minute in the begin time
      int currentEndTime = (getEndHour()*60) + getEndMinute();
      /// take into consideration the minute in the end time
      final int minInDay = 60*24;
      
      /// if current start time is greater then current end time,
      /// put current end time in next day using above minInDay
      if (currentStartTime > currentEndTime) {
        // An end earlier than the start is taken as next day: 22:00-02:00 is 1320-1560 minutes.
        currentEndTime += minInDay;
      }

      /// check if the schedule info is of gmt type
      if (isGMT()) {
        // The offset comes from the current time, so the text reflects today's DST state, not that
        // at the due time.
        GregorianCalendar calInstance = new GregorianCalendar();
        int timeOffset = (calInstance.get(Calendar.ZONE_OFFSET) +
                          calInstance.get(Calendar.DST_OFFSET))/60000;
        /// get the time offset from calInstance, this has the correct gmt offset
        currentStartTime += timeOffset;
        currentEndTime += timeOffset;
      }
    
      /// to handle the day shift
      /// in case time advances
      if(currentStartTime >= minInDay) {
        // 1320 + 300 = 1620 becomes 180 (03:00) on the next day. From the 31st or 32nd it becomes
        // the 1st.
        currentStartTime = (currentStartTime%minInDay);
        currentEndTime = (currentEndTime%minInDay);
        if(newDay != 32 && newDay != 31) {
          /// 32 stands for the last day of the month;
          /// from the last day (or the 31st) the sched moves to the next month's 1st day
          newDay++;
        } else {
          newDay = 1;
        }
      } else if(currentStartTime < 0) {
        /// in case time goes back
        currentStartTime = minInDay + (currentStartTime%minInDay);
        if(currentEndTime < 0) {
          currentEndTime = minInDay + (currentEndTime%minInDay);
        }
        if(newDay == 1) {
          newDay = 32;
        } else {
          newDay--;
        }
      }

      // Covers an end that crossed midnight while the start did not.
      if(currentEndTime >= minInDay) {
        currentEndTime = (currentEndTime%minInDay);
      }

      // The chosen text must contain ^Days, ^Begin and ^End, and STR_NTH_DAY_OF_MONTH must contain
      // ^Num.
      String str = Res.getString(getDisableInterval() ? 
                                 Res.STR_MONTHLY_SCHEDULE_NO_INT : 
                                 Res.STR_MONTHLY_SCHEDULE);

      String dayStr;
      if (newDay == 32) {
        dayStr = Res.getString(Res.STR_LAST_DAY_OF_MONTH);
      } else {
        dayStr = Res.getString(Res.STR_NTH_DAY_OF_MONTH);
        dayStr = replaceVariable(dayStr, "^Num", Integer.toString(newDay));
      }
      str = replaceVariable(str, "^Days", dayStr);
      
      Calendar cal = Calendar.getInstance();
      DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
      
      /// to get the correct start time, including the offset
      int adjustedStartHourOfDay = currentStartTime/60;
      int adjustedStartMinuteOfDay = currentStartTime%60;
      // Only hour, minute and second are set. The date part of cal is ignored by the time-only
      // formatter.
      cal.set(Calendar.HOUR_OF_DAY, adjustedStartHourOfDay);
      cal.set(Calendar.MINUTE, adjustedStartMinuteOfDay);
      cal.set(Calendar.SECOND, m_data.m_beginSecond);
      str = replaceVariable(str, "^Begin", formatter.format(cal.getTime()));

      /// to get the correct end time, including the offset
      int adjustedEndHourOfDay = currentEndTime/60;
      int adjustedEndMinuteOfDay = currentEndTime%60;
      cal.set(Calendar.HOUR_OF_DAY, adjustedEndHourOfDay);
      cal.set(Calendar.MINUTE, adjustedEndMinuteOfDay);
      cal.set(Calendar.SECOND, m_data.m_endSecond);
      str = replaceVariable(str, "^End", formatter.format(cal.getTime()));

      if (getRandomDispatch()) {
        str = str + Res.getString(Res.STR_RANDOMLY_DISPATCH);
      }

      return str;
    }
  }

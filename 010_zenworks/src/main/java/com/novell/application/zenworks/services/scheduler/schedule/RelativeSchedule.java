/*
 * Turns the stored day, hour, minute and second fields into due times counted from a given date,
 * not from a fixed time of day. calculateInitialDueTime adds the begin offsets once;
 * calculateNextDueTime adds the repeat offsets when repeating is on, or sets the due time to 0.
 * Both write m_data.m_dueTime. isInSchedule and expirationTime return fixed values whatever the
 * date.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
   * ----------------------------------------------------------------------
   * Relative class
   * ----------------------------------------------------------------------
   **/
  public class RelativeSchedule extends Schedule {
    public RelativeSchedule(ScheduleData data) {
      super(data);
      setType(2);
    }

    public RelativeSchedule() {
      setType(2);
    }

    public void setDefaults() {
      m_data.init();
      setType(2);
      setBeginHour(8);
    }

    public void calculateInitialDueTime(Date date) {
      GregorianCalendar cal = new GregorianCalendar();   // init to current time
      cal.setTime(date);

      int beginMinutes = m_data.m_beginMinute;
      // Calendar.add carries overflow into larger fields, so the offsets stack on the given
      // instant; for example day 1 and hour 8 from Monday 10:00 gives Tuesday 18:00.
      cal.add(Calendar.DATE,m_data.m_day); 
      cal.add(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
      cal.add(Calendar.MINUTE,beginMinutes);  
      cal.add(Calendar.SECOND,m_data.m_beginSecond);

      m_data.m_dueTime = cal.getTime().getTime(); 
    }

    public void calculateNextDueTime(Date date) {
      // Only a value of exactly 1 repeats; any other value clears the due time at 396.
      if (m_data.m_repeats == 1) {
        GregorianCalendar tmpCal = new GregorianCalendar();
        tmpCal.setTime(date);
        int repeatVals = m_data.m_repeatDays | m_data.m_repeatHours |
                         m_data.m_repeatMinutes | m_data.m_repeatSeconds;
        // The OR is zero only when all four repeat fields are zero, so an empty interval clears
        // the due time instead of giving back the same instant.
        if (repeatVals == 0x00) {
          m_data.m_dueTime = 0;
        } else {
          tmpCal.add(Calendar.DAY_OF_YEAR,m_data.m_repeatDays); 
          tmpCal.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
          tmpCal.add(Calendar.MINUTE,m_data.m_repeatMinutes);
          tmpCal.add(Calendar.SECOND,m_data.m_repeatSeconds);
          m_data.m_dueTime = tmpCal.getTime().getTime();
        }
      } else {
        m_data.m_dueTime = 0; 
      }
    }

    public boolean isInSchedule(Date date){ 
      return true;
    }

    public long expirationTime(Date date) {
      return 0;
    }

    public String toString() {
      return Res.getString(Res.RUN_RELATIVE_COLON_STRING) +
        new Integer(getDay()).toString() + Res.getString(Res.SPACE) + Res.getString(Res.DAYS) + 
        Res.getString(Res.SPACE) + toTwoDigits(getBeginHour()) + Res.getString(Res.TIME_COLON) + 
        toTwoDigits(getBeginMinute()) + Res.getString(Res.TIME_COLON) + 
        toTwoDigits(getBeginSecond());
    }
  }

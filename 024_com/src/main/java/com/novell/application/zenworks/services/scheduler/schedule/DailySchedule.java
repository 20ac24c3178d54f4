package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * DailySchedule class.
 * class is used to represent a Daily Schedule - a recurrence that occurs every day whithin a specific
 * date and time range. 
 */
public class DailySchedule extends Schedule
{


    /**
     * The daily schedule fired for the last day of the range.
     */
    private boolean firedForLastDay = false;

    /**
     * Contructs a Daily Schedule, using the passed in data.
     * @param data The data
     */
    public DailySchedule(ScheduleData data)
    {
        // Whatever type the passed-in data holds is overwritten with 3.
        super(data);
        setType(3);
    }

    /**
     * Constructs a Daily Schedule, using default data.
     */
    public DailySchedule()
    {
        setType(3);
    }

    /**
     * Sets the default data for this type of schedule
     */
    public void setDefaults()
    {
        // The data is reset first and every value below is applied after it, so setType follows
        // init.
        m_data.init();
        setType(3);
        // Bit i of the days bitmap is day index i = Calendar.DAY_OF_WEEK - 1, so index 0 is Sunday
        // and 2 (bit 1) selects Monday only.
        setDaysBitmap(2);
        // set default start and end time for the daily schedule as 8:00AM to 5:00PM.
        setBeginHour(8);
        setEndHour(17);
        setRandomDispatch(true);
    }

    /**
     * Calculates the initial due time for this schedule given the passed in time.
     * @param date The passed in time.
     */
    public void calculateInitialDueTime(Date date)
    {
        // set the calendar
        GregorianCalendar startCal = intIsInSchedule(date, false);

        // A non-null result means the time is inside a window on a selected day, or before today's
        // window on a selected day. The due time is then that calendar's time. Otherwise the
        // search moves on to the next selected day.
        if (startCal == null)
        {
            // m_repeats is zeroed only for this call and restored after it, so the stored setting
            // is left unchanged.
            int repeats = m_data.m_repeats;

            m_data.m_repeats = 0;

            calculateNextDueTime(date);

            m_data.m_repeats = repeats;
        }
        else
        {
            m_data.m_dueTime = startCal.getTime().getTime();
        }

        return;
    }

    /**
     * Calculates the next due time for this schedule given the passed in time.
     * @param date The passed in time.
     */
    public void calculateNextDueTime(Date date)
    {
        boolean fired = false;
        int daysToAdd = 0;

        // set the calendar
        GregorianCalendar curCal = new GregorianCalendar();

        // set it to this current time
        curCal.setTime(date);

        // get the day of the month
        curCal.get(Calendar.DAY_OF_MONTH);

        // A repeat step that still lands inside a window takes precedence. Otherwise the due time
        // is the begin time on the next selected day, shifted for GMT and, if chosen, randomised
        // up to that day's end.
        if ((getRepeats() == true) &&
                (   (m_data.m_repeatHours   != 0) ||
                    (m_data.m_repeatMinutes != 0) ||
                    (m_data.m_repeatSeconds != 0)))
        {
            // The interval is added to a copy, so curCal keeps the given time for the day search
            // below. isInSchedule can set firedForLastDay as a side effect.
            GregorianCalendar dcal = (GregorianCalendar)curCal.clone();

            dcal.add(Calendar.HOUR_OF_DAY, m_data.m_repeatHours);
            dcal.add(Calendar.MINUTE, m_data.m_repeatMinutes);
            dcal.add(Calendar.SECOND, m_data.m_repeatSeconds);

            if (isInSchedule(dcal.getTime()) == true)
            {
                m_data.m_dueTime = dcal.getTime().getTime();
                return;
            }
        }

        int beginMinutes = m_data.m_beginMinute;
        int endMinutes   = m_data.m_endMinute;

        // With isGMT() the stored times are shifted by the local zone plus DST offset in minutes.
        // For example, begin 08:00 with offset +60 gives minute 60 of hour 8, which the lenient
        // calendar turns into 09:00.
        if (isGMT() == true)
        {
            int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET)) / 60000;

            beginMinutes += timeOffset;
            endMinutes   += timeOffset;
        }

        GregorianCalendar startCal =
            createCalendar(curCal, m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);

        GregorianCalendar endCal =
            createCalendar(curCal, m_data.m_endHour,   endMinutes, m_data.m_endSecond);

        // Have we already dispatched for today
        if (isInSchedule(curCal.getTime()) && firedForLastDay == false)
        {
            fired = true;
        }

        // blown first schedule, which means the range crosses over into a new day.
        if (firedForLastDay == true)
        {
            firedForLastDay = false;
        }

        // A window ending earlier than it begins crosses midnight, for example 22:00 to 02:00, so
        // its end moves to the next day.
        if (endCal.before(startCal))
        {
            endCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        // After the shift the start may fall outside 0..86399 seconds. For example, 23:00 with
        // +120 minutes gives 90000, which lands on the next local day. dayOffset moves the day
        // index back for that case, or forward for a negative start, so the bitmap is read for the
        // configured day.
        int startSeconds = m_data.m_beginHour * 60 * 60 + beginMinutes * 60 + m_data.m_beginSecond;

        int dayOffset = 0;

        if (startSeconds >= (24 * 60 * 60))
        {
            dayOffset = -1;
        }
        else if (startSeconds < 0)
        {
            dayOffset = 1;
        }

        // dow is -1..7 here; the two branches map 7 to 0 and -1 to 6.
        int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;

        if (dow > 6)
        {
            dow = 7 - dow;
        }
        
        if (dow < 0)
        {
            dow = 7 + dow;
        }

        // determine the number of days until the schedule will fire, if it already fired for this start time.
        daysToAdd = getDaysToNextFire(dow, fired);

        // startCal is setup already
        long stm = startCal.getTime().getTime();
        long etm = endCal.getTime().getTime();
        long ctm = date.getTime();

        // If today is selected but its window is over, the search restarts from the next day
        // index, which may be 7. getDaysToNextFire then scans from index 0. The +1 counts the day
        // skipped.
        if (ctm > stm && ctm > etm && daysToAdd == 0)
        {
            // today's range is already over, so look from the next day on
            dow = dow + 1;

            daysToAdd = getDaysToNextFire(dow, fired);

            daysToAdd = daysToAdd + 1;
        }

        // The unshifted begin time is set here, and the GMT offset is applied only after moving to
        // the target day, so that day's DST offset is used.
        curCal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
        curCal.set(Calendar.MINUTE, m_data.m_beginMinute);
        curCal.set(Calendar.SECOND, m_data.m_beginSecond);

        curCal.add(Calendar.DAY_OF_MONTH, daysToAdd);

        if (isGMT() == true)
        {
            int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET)) / 60000;

            curCal.add(Calendar.MINUTE, timeOffset);

            // A negative shifted start moved the time into the previous day, for example 01:00
            // with -300 minutes gives 20:00 the day before, so one day is added back.
            if (((m_data.m_beginHour * 60 * 60) + ((m_data.m_beginMinute + timeOffset) * 60) + m_data.m_beginSecond) < 0)
            {
                curCal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        // endCal is rebuilt on the due day so the random time is drawn against that day's end,
        // which for a window crossing midnight is on the next day.
        if (getRandomDispatch() == true)
        {
            endCal = createCalendar(curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond);
            if (endCal.before(curCal))
            {
                endCal.add(Calendar.DAY_OF_MONTH, 1);
            }
            curCal = randomCalendar(curCal, endCal);
        }

        m_data.m_dueTime = curCal.getTime().getTime();
    }

    /**
     * Gets the number of days to the next dow
     * @param dow The day of week
     * @param fired Whether or not the schedule has fired
     * @return The number of days to the next dow
     */
    public int getDaysToNextFire(int dow, boolean fired)
    {
        // Counts days from index dow (0 = Sunday) to the next selected day, wrapping past
        // Saturday. When fired is true, the first selected day met is skipped. For example, with
        // bitmap 2 (Monday only) and dow 1 the result is 0, or 7 if fired. Only bits 0..6 are
        // read, and with none set the result is always 8.
        boolean foundDay = false;
        int i;

        int daysToAdd = 0;

        for (i  = dow; i < 7 ; i++)
        {
            if (((m_data.m_daysBitmap >> i) & 1) != 0)
            {
                if (fired == false)
                {
                    foundDay = true;
                    break;
                }

                fired = false;
                daysToAdd += 1;
            }
            else
            {
                daysToAdd += 1;
            }
        }

        if (foundDay == false)
        {
            for (i = 0; i <= dow; i++)
            {
                if (((m_data.m_daysBitmap >> i) & 1) != 0)
                {
                    break;
                }

                daysToAdd += 1;
            }
        }

        return daysToAdd;
    }

    /**
     * Answers whether or not this schedule is appropriate for the passed in date
     * @param date the passed in date
     * @return Whether or not this schedule is appropriate for the passed in date
     */
    public boolean isInSchedule(Date date)
    {
        // intIsInSchedule also answers before today's window; only a time no further from the
        // window's end than the window's length is in it.
        GregorianCalendar end = intIsInSchedule(date, true);
        long length = ((m_data.m_endHour - m_data.m_beginHour) * 3600L + (m_data.m_endMinute - m_data.m_beginMinute) * 60L
                       + (m_data.m_endSecond - m_data.m_beginSecond) + 86400L) % 86400L;
        return (end != null) && (end.getTime().getTime() - date.getTime() <= length * 1000L);
    }

    /**
     * Creates a Gregorian Calendar usig the passed in data
     * @param curCal The reference calendar
     * @param hour The hour of day to add to the new Calendar
     * @param minute The minute of the hour to add to the new Calendar
     * @param second The second of the minute to add to the new Calendar
     * @return The newly created Gregorian Calendar from the passed in data
     */
    protected GregorianCalendar createCalendar
        (GregorianCalendar curCal, int hour, int minute, int second)
    {
        // Relies on the lenient calendar carrying out-of-range minutes into hours and days. A
        // start pushed back into the previous day is moved forward one day so it stays on curCal's
        // date. One pushed past midnight stays on the next day.
        int currentDay = curCal.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar cal = new GregorianCalendar
            (curCal.get(Calendar.YEAR), curCal.get(Calendar.MONTH), currentDay, hour, minute, second);

        // calculate the day, to tell if we rolled over into a new day, determinting
        // if we need to add a day to return the time for the next due time.
        int calDay = cal.get(Calendar.DAY_OF_MONTH);

        // check if we crossed into a new day.  we know about time zone offsets
        // only if we included the minutes, so if the time is negative
        // add one to the calendar day.
        if (calDay != currentDay)
        {
            int startSeconds = (hour * 60 * 60) + (minute * 60) + second;

            if (startSeconds < 0 )
            {
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        return cal;
    }

    /**
     * Checks whether or not the current time is in the schedule time range.
     * @param date The passed in Date, the current time.
     * @param returnEnd if true, the end time of the current schedule range is retured. 
     * If false, and the current time is within the schedule range, 
     * then the current time is returned. 
     * If false, and the curret time is outside the of the schedule range, then
     * null is retured.
     * 
     * @return The end time of the current schedule range if the current time is wihtin the schedule range and
     * returnEnd is passed as true.
     * @return The start time of the current schedule range, if the current time is wihtin the schedule range and
     * returnEnd is passed as false.
     * @return null if the current time is not wihtin the schedule range.
     */
    private GregorianCalendar intIsInSchedule(Date date, boolean returnEnd)
    {
        // set the calendar to today
        GregorianCalendar curCal = new GregorianCalendar();

        // get the current time and set it
        curCal.setTime(date);

        // The result is non-null in three cases, tested in this order, each only on a selected
        // day. The first is a midnight-crossing window begun yesterday: the result is the given
        // time and firedForLastDay is set. The second is a time before today's start: the result
        // is the start. The third is a time inside today's window: the result is also the start.
        // returnEnd gives the end instead, and random dispatch replaces the start with
        // randomCalendar's result.
        int beginMinutes = m_data.m_beginMinute;
        int endMinutes   = m_data.m_endMinute;

        if (isGMT() == true)
        {
            int timeOffset = (curCal.get(Calendar.ZONE_OFFSET) + curCal.get(Calendar.DST_OFFSET)) / 60000;

            beginMinutes += timeOffset;
            endMinutes   += timeOffset;
        }

        // Calculate the begin time...if the start and end times have crossed into another time, 
        // then the next day to account for it.
        int startSeconds = m_data.m_beginHour * 60 * 60 + beginMinutes * 60 + m_data.m_beginSecond;

        int dayOffset = 0;

        if (startSeconds >= (24 * 60 * 60))
        {
            dayOffset = -1;
        }
        else if (startSeconds < 0)
        {
            dayOffset = 1;
        }

        GregorianCalendar startCal =
            createCalendar(curCal, m_data.m_beginHour, beginMinutes, m_data.m_beginSecond);

        GregorianCalendar endCal   =
            createCalendar(curCal, m_data.m_endHour, endMinutes, m_data.m_endSecond);

        long stm = 0L;
        long etm = 0L;
        long ctm = 0L;

        // startCalTemp keeps today's start for the checks after the first branch, which moves
        // startCal back a day.
        GregorianCalendar startCalTemp = (GregorianCalendar)startCal.clone();
        GregorianCalendar endCalTemp   = (GregorianCalendar)endCal.clone();

        // before the end on the same day, now need to make sure we are after the front edge
        // of the schedule in our day of week to be in the schedule.
        if (curCal.before(endCal) == true && endCal.before(startCal) == true)
        {
            // Next, we must check if the day of the schedule is appropriate.
            // buy that is relative to the last interval...meaning that if we
            // are between say 12 PM to 1AM, and that we are on Monday, we need
            // to check if sunday is in our schedule range.  Now, how to calculate this
            // is complicated, we need the last day that the schedule would be activated.

            // Calulate last 24 hours, and get date for the beginning of that 24 hour period
            startCal.add(Calendar.DAY_OF_MONTH, -1);

            stm = startCal.getTime().getTime();
            etm = endCal.getTime().getTime();
            ctm = date.getTime();

            // The window runs from yesterday's start up to, but excluding, today's end.
            if (ctm >= stm && ctm < etm)
            {
                int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;

                if (dow > 6)
                {
                    dow = 7 - dow;
                }
                
                if (dow < 0)
                {
                    dow = 7 + dow;
                }

                if (((m_data.m_daysBitmap >> dow) & 1) != 0)
                {
                    startCal.setTime(date);

                    if (getRandomDispatch() == true)
                    {
                        startCal = randomCalendar(startCal, endCal);
                    }

                    // we must have crossed into this day, which means the range crossed over,
                    // and we will have calculate if the schedule would blow the last one
                    // potentially.
                    firedForLastDay = true;

                    return (returnEnd == true) ? endCal : startCal;
                }
            }
        }

        startCal = startCalTemp;

        // For a midnight-crossing window the end moves to tomorrow, so the range check below spans
        // midnight.
        if (startCal.after(endCal) == true)
        {
            endCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        // A time before today's start counts as in schedule here and yields the start, not null.
        if (curCal.before(startCal) == true && startCal.after(endCal) == false)
        {
            int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;

            if (dow > 6)
            {
                dow = 7 - dow;
            }
            
            if (dow < 0)
            {
                dow = 7 + dow;
            }

            if (((m_data.m_daysBitmap >> dow) & 1) != 0)
            {
                // We are before the start of the schedule range for today,
                // and the bitmap says this day is valid for this schedule
                if (getRandomDispatch() == true)
                {
                    startCal = randomCalendar(startCal, endCal);
                }

                // We are just before the front edge of the schedule range
                return (returnEnd == true) ? endCal : startCal;
            }
        }

        // are we actually in the range?
        stm = startCal.getTime().getTime();
        etm = endCal.getTime().getTime();
        ctm = date.getTime();

        // Both bounds are inclusive here, unlike the yesterday check above.
        if (stm <= ctm && ctm <= etm)
        {
            // end is set, we are after the start time,
            // not later in the day, and on the correct day

            int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1 + dayOffset;

            if (dow > 6)
            {
                dow = 7 - dow;
            }
            
            if (dow < 0)
            {
                dow = 7 + dow;
            }

            if (((m_data.m_daysBitmap >> dow) & 1) != 0)
            {
                if (getRandomDispatch() == true)
                {
                    startCal = randomCalendar(startCal, endCal);
                }

                return (returnEnd == true) ? endCal : startCal;
            }
        }

        return null;
    }

    /**
     * Returns the expiration time of this schedules current time range
     * @param date The current time
     * @return  The expiration time of this schedules current time range
     */
    public long expirationTime(Date date)
    {
        // Stays 0 when no window applies. For a time before today's start on a selected day it is
        // today's end.
        long rval = 0;

        GregorianCalendar endCal = intIsInSchedule(date, true);

        if (endCal != null)
        {
            rval = endCal.getTime().getTime();
        }

        return rval;
    }

    /**
     * Returns a string representation of this Daily Schedule, suitable for end user consumption.
     * @return a string representation of this Daily Schedule, suitable for end user consumption.
     */
    public String toString()
    {
        Calendar cal = Calendar.getInstance();

        DateFormat formatter;
        formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);

        GregorianCalendar startCal =
            new GregorianCalendar
            (cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
          m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond);

        int dayOffset = 0;

        if (isGMT() == true)
        {
            // The day offset computed below renames each selected day. For example, a negative
            // shifted start gives offset 1, which shows bit 1 (Monday) as Sunday.
            int timeOffset = (startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET)) / 60000;

            startCal.add(Calendar.MINUTE, timeOffset);

            int startSeconds = (m_data.m_beginHour * 60 * 60) + 
                                ((m_data.m_beginMinute + timeOffset) * 60) + m_data.m_beginSecond;

            if (startSeconds >= (24 * 60 * 60))
            {
                dayOffset = -1;
            }
            else if (startSeconds < 0)
            {
                dayOffset = 1;
            }
        }

        String[] days = new DateFormatSymbols().getWeekdays();

        int daysBitmap = m_data.m_daysBitmap;
        boolean gotOne = false;

        String str = Res.getString
        ((getDisableInterval() == true) ? "STR_DAILY_SCHEDULE_NO_INT" : "STR_DAILY_SCHEDULE");

        StringBuffer buf = new StringBuffer();

        // While this bit is set, no days are listed and only the no-days text is returned.
        if ((daysBitmap & 0x10000000) == 0x10000000)
        {
            str = Res.getString("STR_DAILY_SCHEDULE_NONE");
            return str;
        }

        int appendIndex = 0;

        // i runs 1..7 while the bitmap shifts right, so bit i-1 pairs with weekday index i (1 =
        // Sunday). appendIndex lies in 0..8, and the wrap maps 0 to 7 and 8 to 1.
        for (int i = 1; i < 8; i ++)
        {
            if ((daysBitmap & 1) != 0)
            {
                if (gotOne == true)
                {
                    buf.append(", ");
                }
                else
                {
                    gotOne = true;
                }

                // Do a little math to determine the name of the day, depending on the offset.
                // This should work in most cases, even with large time offsets west of GMT,
                // Japanese schedules set early in the morning..etc, assuming that either
                // a day was skipped, or that the day to run on occured before Sunday
                // or after Saturday.
                appendIndex = i - dayOffset;

                if (appendIndex > 7)
                {
                    appendIndex -= 7;
                }
                else if (appendIndex < 1)
                {
                    appendIndex = 7 + appendIndex;
                }

                buf.append(days[appendIndex]);
            }

            daysBitmap = daysBitmap >> 1;
        }

        str = super.replaceVariable(str, "^Days",  buf.toString());

        str = super.replaceVariable(str, "^Begin", formatter.format(startCal.getTime()));

        GregorianCalendar stopCal =
            new GregorianCalendar
            (cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
          m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);

        // Only the clock time is shown, so the end gets no day adjustment.
        if ((isGMT() == true))
        {
            stopCal.add(Calendar.MINUTE, (stopCal.get(Calendar.ZONE_OFFSET) + stopCal.get(Calendar.DST_OFFSET)) / 60000);
        }

        str = super.replaceVariable(str, "^End", formatter.format(stopCal.getTime()));

        if (getRandomDispatch() == true)
        {
            str = str + Res.getString("STR_RANDOMLY_DISPATCH");
        }

        if (getRepeats() == true)
        {
            str = str + Res.getString("PEROID");
            str = str + Res.getString("REPEAT_EVERY");
            str = str + (Schedule.toTwoDigits(getRepeatHours()));
            str = str + Res.getString ("TIME_COLON");
            str = str + (Schedule.toTwoDigits(getRepeatMinutes()));
            str = str + Res.getString ("TIME_COLON");
            str = str + (Schedule.toTwoDigits(getRepeatSeconds()));
        }

        return str;
    }

}

/*
 * Repeats an event every year on a stored month and day, inside a window from the begin time to
 * the end time, under type 6. All methods rebuild that window in the year of the given date and
 * move the end forward a day when it falls before the begin. calculateNextDueTime() moves to next
 * year once this year's window has closed, can pick a random instant in the window, and uses
 * m_lastFireYear so that one instance never yields two due times in the same year. isInSchedule()
 * and expirationTime() test whether a date lies in the window.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class to handle event scheduling by month and day such as January 1 and July 4
 */
public class YearlySchedule extends Schedule
{
    /**
     * Held only on this object, not in ScheduleData, so it starts at 0 again after a reload.
     */
    private int m_lastFireYear = 0;

    public YearlySchedule( ScheduleData data )
    {
        super(data);

        setType( 6 );
    }

    public YearlySchedule( )
    {
        setType( 6 );
    }

    /**
     * Sets no year, because the schedule repeats every year; the window is tomorrow's date at the
     * current hour and minute, one hour long.
     */
    public void setDefaults()
    {
        m_data.init();

        setType( 6 );

        GregorianCalendar cal = new GregorianCalendar();

        cal.add( Calendar.DAY_OF_MONTH, 1 );

        setMonthOfYear( cal.get( Calendar.MONTH ) + 1 );
        setDay( cal.get( Calendar.DATE ) );

        setBeginHour( cal.get( Calendar.HOUR_OF_DAY ) );
        setBeginMinute( cal.get( Calendar.MINUTE ) );

        setEndHour( getBeginHour() + 1 );
    }

    public void calculateInitialDueTime( java.util.Date date )
    {
        // The first due time uses the same rules as every later one, and so also updates
        // m_lastFireYear.
        calculateNextDueTime( date );
    }

    public void calculateNextDueTime( java.util.Date date )
    {
        GregorianCalendar cal = new GregorianCalendar();

        cal.setTime( date );

        GregorianCalendar runCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond );
        GregorianCalendar endCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond );

        // An end before the begin means the window crosses midnight; begin 23:00 and end 01:00
        // puts the end at 01:00 the next day.
        if( endCal.before( runCal ) )
        {
            endCal.add( Calendar.DAY_OF_MONTH, 1 );
        }

        long stm = runCal.getTime().getTime();
        long etm = endCal.getTime().getTime();
        long ctm = date.getTime();

        // Once this year's window has closed, both ends move a year on; for a July 4 window of
        // 10:00 to 11:00 and a date of July 10, the run becomes July 4 of next year.
        if( ctm >= etm )
        {
            runCal.add( Calendar.YEAR, 1 );
            endCal.add( Calendar.YEAR, 1 );
        }

        if(  getRandomDispatch() )
        {
            // Passes both window ends to randomCalendar(), and the run time becomes whatever it
            // returns.
            runCal = randomCalendar( runCal, endCal );
        }

        // A second call while this year's window is still open would give this year again, so the
        // run is pushed one more year; the first call on July 4 at 10:30 gives this year's 10:00
        // and a second call gives next year's.
        if( m_lastFireYear == runCal.get(Calendar.YEAR) )
        {
            runCal.add(Calendar.YEAR, 1);
        }

        m_lastFireYear = runCal.get(Calendar.YEAR);

        m_data.m_dueTime = runCal.getTime().getTime();
    }

    /**
     * True only for dates from the begin time up to but not including the end time of this year's
     * window.
     */
    public boolean isInSchedule( java.util.Date date )
    {
            boolean rval = false;

        GregorianCalendar cal = new GregorianCalendar();

        cal.setTime( date );

        GregorianCalendar runCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond );
        GregorianCalendar endCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond );

        if( endCal.before( runCal ) )
        {
            endCal.add( Calendar.DAY_OF_MONTH, 1 );
        }

        long stm = runCal.getTime().getTime();
        long etm = endCal.getTime().getTime();
        long ctm = date.getTime();

        if( (ctm >= stm) && (ctm < etm) )
        {
            rval = true;
        }

        return rval;
    }

    /**
     * Returns the end of the window in milliseconds when the date is inside it, and 0 otherwise.
     */
    public long expirationTime( java.util.Date date )
    {
        long rval = 0;

        GregorianCalendar cal = new GregorianCalendar();

        cal.setTime( date );

        GregorianCalendar runCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, m_data.m_beginSecond );
        GregorianCalendar endCal = new GregorianCalendar( cal.get( Calendar.YEAR ), m_data.m_month - 1, m_data.m_day, m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond );

        if( endCal.before( runCal ) )
        {
            endCal.add( Calendar.DAY_OF_MONTH, 1 );
        }

        long stm = runCal.getTime().getTime();
        long etm = endCal.getTime().getTime();
        long ctm = date.getTime();

        if( (ctm >= stm) && (ctm < etm) )
        {
            rval = etm;
        }

        return rval;
    }

    /**
     * Fills the ^Date, ^Begin and ^End placeholders of a resource string; the date uses "MMMM d"
     * in the default locale, and the times use the medium time style.
     */
    public String toString()
    {
        String str = g_res.getString("STR_YEARLY_SCHEDULE");

        Calendar      cal       = Calendar.getInstance();
        DateFormat    formatter = new SimpleDateFormat("MMMM d");

        cal.set(Calendar.MONTH, m_data.m_month-1);
        cal.set(Calendar.DATE, m_data.m_day);

        String dayStr = formatter.format(cal.getTime());

        str = super.replaceVariable(str, "^Date", dayStr);

        formatter = DateFormat.getTimeInstance( DateFormat.MEDIUM );

        cal.set(Calendar.HOUR_OF_DAY, m_data.m_beginHour);
        cal.set(Calendar.MINUTE, m_data.m_beginMinute);
        cal.set(Calendar.SECOND, m_data.m_beginSecond);

        str = super.replaceVariable(str, "^Begin", (formatter.format(cal.getTime())));

        cal.set(Calendar.HOUR_OF_DAY, m_data.m_endHour);
        cal.set(Calendar.MINUTE, m_data.m_endMinute);
        cal.set(Calendar.SECOND, m_data.m_endSecond);

        str = super.replaceVariable(str, "^End", (formatter.format(cal.getTime())));

        return str;
    }
}

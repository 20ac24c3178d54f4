/*
 * Runs an event once, at a stored year, month, day, hour and minute, under type 8.
 * calculateInitialDueTime() builds that instant in the local time zone and sets the due time to 0
 * if it is already past. calculateNextDueTime() always clears the due time to 0, so there is never
 * a second run. isInSchedule() matches the run minute, and expirationTime() always returns 0.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class to handle event scheduling at a single specific date and time; a time
 * already in the past yields a due time of 0
 */
public class TimeSchedule extends Schedule
{
    public TimeSchedule( ScheduleData data )
    {
        super(data);

        setType( 8 );
    }

    public TimeSchedule( )
    {
        setType( 8 );
    }

    /**
     * Splits the instant into local calendar fields, adding 1 to Calendar's zero-based month;
     * seconds are dropped.
     */
    public TimeSchedule( long dueTime )
    {
        setType( 8 );

        GregorianCalendar cal = new GregorianCalendar();

        cal.setTime( new Date(dueTime) );

        setYear( cal.get( Calendar.YEAR ) );
        setMonthOfYear( cal.get( Calendar.MONTH ) + 1 );
        setDay( cal.get( Calendar.DATE ) );

        setBeginHour( cal.get( Calendar.HOUR_OF_DAY ) );
        setBeginMinute( cal.get( Calendar.MINUTE ) );
    }

    /**
     * Resets the data, then picks tomorrow at the current hour and minute, with the end hour one
     * past the begin hour.
     */
    public void setDefaults()
    {
        m_data.init();

        setType( 8 );

        GregorianCalendar cal = new GregorianCalendar();

        cal.add( Calendar.DAY_OF_MONTH, 1 );

        setYear( cal.get( Calendar.YEAR ) );
        setMonthOfYear( cal.get( Calendar.MONTH ) + 1 );
        setDay( cal.get( Calendar.DATE ) );

        setBeginHour( cal.get( Calendar.HOUR_OF_DAY ) );
        setBeginMinute( cal.get( Calendar.MINUTE ) );

        setEndHour( getBeginHour() + 1 );
    }

    public void calculateInitialDueTime( java.util.Date date )
    {
        GregorianCalendar runCal = new GregorianCalendar( m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute );

        // Compares against the real current clock, not the date argument; a run time one minute
        // ago yields 0 instead of a past instant.
        if( runCal.before( new GregorianCalendar() ) )
        {
            // set due time to 0
            m_data.m_dueTime = 0;
        }
        else
        {
            m_data.m_dueTime = runCal.getTime().getTime();
        }
    }

    public void calculateNextDueTime( java.util.Date date )
    {
        // by default this event will only run once so set next due time to 0
        m_data.m_dueTime = 0;
    }

    /**
     * The given date is cut to the whole minute, so for a run at 14:05, 14:05:59 matches and
     * 14:06:00 does not; the due time is also rewritten from the stored fields.
     */
    public boolean isInSchedule( java.util.Date date )
    {
        boolean rval = false;

        GregorianCalendar runCal = new GregorianCalendar( m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute );
        GregorianCalendar curCal = new GregorianCalendar();

        curCal.setTime( date );
        curCal.set( Calendar.SECOND, 0 );
        curCal.set( Calendar.MILLISECOND, 0 );

        m_data.m_dueTime = runCal.getTime().getTime();

        if( runCal.getTime().getTime() == curCal.getTime().getTime() )
        {
            rval = true;
        }

        return rval;
    }

    public long expirationTime( java.util.Date date )
    {
        long rval = 0;

        return rval;
    }
}

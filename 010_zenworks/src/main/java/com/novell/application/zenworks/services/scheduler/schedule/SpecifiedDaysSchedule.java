package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class to handle event scheduling by specific dates shuch as January 31, 2004 and March 17, 2004
 */
public class SpecifiedDaysSchedule extends Schedule
{
    public SpecifiedDaysSchedule( ScheduleData data )
    {
        super(data);

        setType( 14 );
    }

    public SpecifiedDaysSchedule( )
    {
        setType( 14 );
    }

    /**
     * Takes the year, 1-based month, day, hour and minute from the given time in the default time
     * zone. Seconds and milliseconds are dropped.
     */
    public SpecifiedDaysSchedule( long dueTime )
    {
        setType( 14 );

        GregorianCalendar cal = new GregorianCalendar();

        cal.setTime( new Date(dueTime) );

        setYear( cal.get( Calendar.YEAR ) );
        setMonthOfYear( cal.get( Calendar.MONTH ) + 1 );
        setDay( cal.get( Calendar.DATE ) );

        setBeginHour( cal.get( Calendar.HOUR_OF_DAY ) );
        setBeginMinute( cal.get( Calendar.MINUTE ) );
    }

    /**
     * Defaults to the current minute tomorrow, with the end hour one past the begin hour.
     */
    public void setDefaults()
    {
        m_data.init();

        setType( 14 );

        GregorianCalendar cal = new GregorianCalendar();

        cal.add( Calendar.DAY_OF_MONTH, 1 );

        setYear( cal.get( Calendar.YEAR ) );
        setMonthOfYear( cal.get( Calendar.MONTH ) + 1 );
        setDay( cal.get( Calendar.DATE ) );

        setBeginHour( cal.get( Calendar.HOUR_OF_DAY ) );
        setBeginMinute( cal.get( Calendar.MINUTE ) );

        setEndHour( getBeginHour() + 1 );
    }

    /**
     * The due time is the stored date and minute whatever the argument is, even when that moment
     * is already past.
     */
    public void calculateInitialDueTime( java.util.Date date )
    {
        GregorianCalendar runCal = new GregorianCalendar( m_data.m_year, m_data.m_month - 1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute );

        m_data.m_dueTime = runCal.getTime().getTime();
    }

    /**
     * There is only ever one firing, so 0 marks that no later run exists.
     */
    public void calculateNextDueTime( java.util.Date date )
    {
        // will always have one fire time so return 0 on next time calculation
        m_data.m_dueTime = 0;
    }

    /**
     * True only when date falls in the same minute as the stored time. Seconds and milliseconds of
     * date are cleared to match the zeroed fields of runCal. As a side effect, m_dueTime is
     * overwritten.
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

    /**
     * Always 0; this schedule reports no expiration.
     */
    public long expirationTime( java.util.Date date )
    {
        long rval = 0;

        return rval;
    }
}

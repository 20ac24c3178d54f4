package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

/** This class describes a schedule object that never occurs */
public class NoneSchedule extends Schedule
{
    /** Create schedule object */
    public NoneSchedule(ScheduleData data)
    {
        super(data);
        setType(0);    
    }
    
    
    /** Create schedule object */
    public NoneSchedule()
    {
        setType(0);    
    }
    
    /** set defaults for this object */
    public void setDefaults()
    {
        m_data.init();
        setType(0);    
    }
    
    
    /** Calculates the initial due time for this schedule object. */
    public void calculateInitialDueTime(Date date)
    {
            // This schedule behaves like NeverSchedule: no due time, never in schedule, and an
            // expiration of 0.
            m_data.m_dueTime = 0;
    }
    
    
    /** Calculates the next due time for this schedule object. */
    public void calculateNextDueTime(Date date)
    {
        m_data.m_dueTime = 0;
    }
    
    
    /** Validates if a time and date against this schedule object. */
    public boolean isInSchedule(Date date)
    {
        return false;
    }
    
    /**
     * Calculates the expiration time (absolute millisecond time at
     * which the schedule expires) if in schedule.
     */
    public long expirationTime(Date date)
    {
        return 0;
    }
}

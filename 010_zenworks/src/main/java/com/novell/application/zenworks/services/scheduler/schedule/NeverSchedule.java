package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

/** This class describes a schedule object that never occurs */
public class NeverSchedule extends Schedule
{
    /** Create schedule object */
    public NeverSchedule(ScheduleData data)
    {
        super(data);
        setType(11);
    }
    
    
    /** Create schedule object */
    public NeverSchedule()
    {
        setType(11);
    }
    
    /** set defaults for this object */
    public void setDefaults()
    {
        m_data.init();
        setType(11);
    }
    
    
    /** Calculates the initial due time for this schedule object. */
    public void calculateInitialDueTime(Date date)
    {
            // A due time of 0 means the schedule never becomes due.
            m_data.m_dueTime = 0;
    }
    
    
    /** Calculates the next due time for this schedule object. */
    public void calculateNextDueTime(Date date)
    {
        m_data.m_dueTime = 0;
    }
    
    
    /** Validates a time and date against this schedule object. */
    public boolean isInSchedule(Date date)
    {
        // A never schedule is never in schedule, so expirationTime returns 0 as well.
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
    
    
    /** Generate user readable string for schedule. */
    public String toString()
    {
        // Unlike the other types, this text has no variables to substitute.
        return Res.getString("STR_NEVER_SCHEDULE");
    }
}

package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

/**
 * Class to handle event scheduling by week day such as Monday and Friday of every week
 */
public class WeeklySchedule extends DailySchedule
{
    public WeeklySchedule( ScheduleData data )
    {
        super(data);

        setType( 4 );
    }

    public WeeklySchedule( )
    {
        setType( 4 );
    }

    /**
     * The type is set after the superclass defaults so that it is the value left in place.
     */
    public void setDefaults()
    {
        super.setDefaults();

        setType( 4 );
    }
}

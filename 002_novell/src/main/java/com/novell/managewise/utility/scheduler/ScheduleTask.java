package com.novell.managewise.utility.scheduler;

/**
 * A Runnable that reports when it should next run and advances that time itself.
 */
public interface ScheduleTask extends Runnable
{
    /**
     * Method getNextExecutionTime.
     * @return long   Return UTC time value
     */
    long getNextExecutionTime();

    /**
     * Advances the task to its next execution time.
     */
    void updateNextExecutionTime();
}

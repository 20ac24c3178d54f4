package com.novell.managewise.lsm.dashboard;

/**
 * Told when polling the agent could not start: 2 the data definition was not set up, 3 no proxy
 * address is set.
 */
public interface DashboardExceptionListener
{
    public void handleException(int code);
}

package com.novell.managewise.notification;

/**
 * A sender of events: its publisher tells it when the channel went down.
 */
public interface ManageWiseEventGenerator
{
    public void channelDown(String reason);
}

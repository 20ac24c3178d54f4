package com.novell.managewise.notification;

/**
 * A subscription to one channel's events.
 */
public interface ManageWiseEventSubscriber
{
    /** Ends the subscription; false if it could not be ended cleanly. */
    public boolean shutdown();

    /** Adds a subject (a domain) whose events are wanted too; false if not supported. */
    public boolean addSubject(String domain);
}

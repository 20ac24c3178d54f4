package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * Chooses the events a subscriber hands to its listener.
 */
public interface ManageWiseEventFilter
{
    public boolean passFilter(ManageWiseEvent event);
}

package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * Receives the events of a channel that passed the subscriber's filter, and the news that the
 * channel went down.
 */
public interface ManageWiseEventListener
{
    public void eventReceived(ManageWiseEvent event);

    public void channelDown();
}

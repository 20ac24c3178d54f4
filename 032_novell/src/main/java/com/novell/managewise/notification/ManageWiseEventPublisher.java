package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * Sends events on one channel to its subscribers.
 */
public interface ManageWiseEventPublisher
{
    public void sendEvent(ManageWiseEvent event) throws ManageWiseEventException;
}

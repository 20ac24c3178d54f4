package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;

/**
 * Sends a map event on to its receivers.
 */
public interface AtlasServerSendEvent
{
    public void sendEvent(ManageWiseAtlasEvent event);
}

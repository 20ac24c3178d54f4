package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;

/**
 * Receives the map events an AtlasEventMulticaster delivers.
 */
public interface AtlasServerEventListener
{
    public void processEvent(ManageWiseAtlasEvent event);
}

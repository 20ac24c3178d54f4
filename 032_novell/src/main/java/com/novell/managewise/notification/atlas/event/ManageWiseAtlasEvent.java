package com.novell.managewise.notification.atlas.event;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * An event of the map server: its type is 1 (topology rebuild started), 2 (rebuild completed),
 * 3 (rebuild failed) or 4 (map objects changed, the updates it carries).
 */
public class ManageWiseAtlasEvent extends ManageWiseEvent
{
    private ManageWiseAtlasUpdate[] updates;

    public ManageWiseAtlasEvent(String source, ManageWiseAtlasUpdate[] updates, int eventType)
    {
        super(source);
        this.updates = updates;
        setEventType(eventType);
    }

    /** The changes (type 4), null or empty for the rebuild events. */
    public ManageWiseAtlasUpdate[] getUpdates()
    {
        return updates;
    }
}

package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinEvent;

/**
 * Posted to the other snap-ins when a map entry changed: what happened (REFRESHED: its contents
 * were read again from the server) and the entry.
 */
public class AtlasSnEvent extends SnapinEvent
{
    public static final String ATLAS_EVENT = "com.novell.managewise.maps.atlassnapins.AtlasSnEvent";
    public static final int REFRESHED = 3;

    private int flag;
    private ObjectEntry objectEntry;

    public AtlasSnEvent(Object source, int flag, ObjectEntry objectEntry)
    {
        super(source, ATLAS_EVENT);
        this.flag = flag;
        this.objectEntry = objectEntry;
    }

    public int getFlag()
    {
        return flag;
    }

    public ObjectEntry getObjectEntry()
    {
        return objectEntry;
    }
}

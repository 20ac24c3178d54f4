package com.novell.managewise.notification.atlas.event;

import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.objectspace.jgl.BinaryPredicate;

import java.io.Serializable;

/**
 * One change of a map object carried by a ManageWiseAtlasEvent: its type (1 added, 2 deleted,
 * 3 modified, 4 attributes changed) and the map object as it is after the change.
 */
public class ManageWiseAtlasUpdate implements Serializable
{
    private int eventType;
    private AtlasViewAdapter atlasObject;

    private static final BinaryPredicate comparator = new UpdateOrder();

    public ManageWiseAtlasUpdate(int eventType, AtlasViewAdapter atlasObject)
    {
        this.eventType = eventType;
        this.atlasObject = atlasObject;
    }

    public int getEventType()
    {
        return eventType;
    }

    public AtlasViewAdapter getAtlasObject()
    {
        return atlasObject;
    }

    /**
     * The order in which the updates of one event are sent: by update type, and within a type
     * by the map object's id, so that a receiver meets the changes of an object together.
     */
    public static BinaryPredicate getComparator()
    {
        return comparator;
    }

    public String toString()
    {
        return "update " + eventType + " " + atlasObject;
    }

    private static class UpdateOrder implements BinaryPredicate, Serializable
    {
        public boolean execute(Object first, Object second)
        {
            ManageWiseAtlasUpdate a = (ManageWiseAtlasUpdate) first;
            ManageWiseAtlasUpdate b = (ManageWiseAtlasUpdate) second;
            if (a.eventType != b.eventType)
                return a.eventType < b.eventType;
            long aId = a.atlasObject == null ? 0 : a.atlasObject.getObjectId();
            long bId = b.atlasObject == null ? 0 : b.atlasObject.getObjectId();
            return aId < bId;
        }
    }
}

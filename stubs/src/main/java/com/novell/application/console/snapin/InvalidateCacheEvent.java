// Stand-in for the console host's com.novell.application.console.snapin.InvalidateCacheEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** Cached data about an object entry is no longer valid. */
public class InvalidateCacheEvent extends EventObject
{
    private int id;
    private ObjectEntry objectEntry;

    public InvalidateCacheEvent(Object source, int id, ObjectEntry objectEntry)
    {
        super(source);
        this.id = id;
        this.objectEntry = objectEntry;
    }

    public int getID()
    {
        return id;
    }

    public ObjectEntry getObjectEntry()
    {
        return objectEntry;
    }
}

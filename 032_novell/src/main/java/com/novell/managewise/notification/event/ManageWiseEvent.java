package com.novell.managewise.notification.event;

import java.io.Serializable;

/**
 * The base of the events the services publish on their event channels: who sent it (the source
 * name), the event type (its meaning is the subclass's) and when it was made. It travels
 * serialized inside a CORBA any, so it and its subclasses are Serializable.
 */
public class ManageWiseEvent implements Serializable
{
    private String source;
    private int eventType;
    private long creationTime;

    public ManageWiseEvent(String source)
    {
        this.source = source;
        this.creationTime = System.currentTimeMillis();
    }

    public String getSource()
    {
        return source;
    }

    public int getEventType()
    {
        return eventType;
    }

    public void setEventType(int eventType)
    {
        this.eventType = eventType;
    }

    /** Milliseconds since 1970 (UTC) at which the event was made. */
    public long getCreationTime()
    {
        return creationTime;
    }

    public String toString()
    {
        return getClass().getName() + "[source=" + source + ", type=" + eventType + ", created=" + creationTime + "]";
    }
}

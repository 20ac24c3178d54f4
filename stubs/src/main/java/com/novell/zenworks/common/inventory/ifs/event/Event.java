/*
 * Stand-in for com.novell.zenworks.common.inventory.ifs.event.Event (no file of the project holds
 * the package): an event of the inventory file service, a numeric event code and the source it is
 * about, handed to EventAcceptor instances.
 */
package com.novell.zenworks.common.inventory.ifs.event;

public class Event
{
    private int eventCode;
    private Object source;

    public Event(int eventCode, Object source)
    {
        this.eventCode = eventCode;
        this.source = source;
    }

    public int eventCode()
    {
        return eventCode;
    }

    public Object getSource()
    {
        return source;
    }
}

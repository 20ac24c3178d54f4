// Stand-in for the console host's com.novell.application.console.snapin.SnapinEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** A named event one snap-in posts through the shell to the others that listen for the name. */
public class SnapinEvent extends EventObject
{
    private String event;

    public SnapinEvent(Object source, String event)
    {
        super(source);
        this.event = event;
    }

    public String getEvent()
    {
        return event;
    }
}

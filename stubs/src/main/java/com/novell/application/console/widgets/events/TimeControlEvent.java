/*
 * Stand-in for the console host's widget event com.novell.application.console.widgets.events.TimeControlEvent:
 * fired by an NDateTimeControl when its date or time changed.
 */
package com.novell.application.console.widgets.events;

import java.util.EventObject;

public class TimeControlEvent extends EventObject
{
    public TimeControlEvent(Object source)
    {
        super(source);
    }
}

/*
 * Stand-in for the console host's widget event com.novell.application.console.widgets.events.CheckEvent:
 * fired by an NCheckBoxList when a node was checked or unchecked.
 */
package com.novell.application.console.widgets.events;

import java.util.EventObject;

public class CheckEvent extends EventObject
{
    public CheckEvent(Object source)
    {
        super(source);
    }
}

/*
 * Stand-in for the console host's widget event com.novell.application.console.widgets.events.MvedEvent:
 * fired by a multi-valued edit control (NMved, NSizedMved, NMvComplex) when its list of values changed.
 */
package com.novell.application.console.widgets.events;

import java.util.EventObject;

public class MvedEvent extends EventObject
{
    public MvedEvent(Object source)
    {
        super(source);
    }
}

/*
 * Stand-in for the console host's listener
 * com.novell.application.console.widgets.events.TimeControlListener.
 */
package com.novell.application.console.widgets.events;

import java.util.EventListener;

public interface TimeControlListener extends EventListener
{
    void timeControlChanged(TimeControlEvent e);
}

/*
 * Stand-in for the console host's listener com.novell.application.console.widgets.events.CheckListener.
 */
package com.novell.application.console.widgets.events;

import java.util.EventListener;

public interface CheckListener extends EventListener
{
    void stateChanged(CheckEvent e);
}

/*
 * Stand-in for the console host's listener com.novell.application.console.widgets.events.MvedListener.
 */
package com.novell.application.console.widgets.events;

import java.util.EventListener;

public interface MvedListener extends EventListener
{
    void mvedChanged(MvedEvent e);
}

// Stand-in for the console host's com.novell.application.console.snapin.ShellLifecycleListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears the host's lifecycle events. */
public interface ShellLifecycleListener extends EventListener
{
    void processEvent(ShellLifecycleEvent event);
}

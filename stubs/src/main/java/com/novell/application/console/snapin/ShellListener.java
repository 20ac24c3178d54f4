// Stand-in for the console host's com.novell.application.console.snapin.ShellListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears the host's shell events. */
public interface ShellListener extends EventListener
{
    void selectionChanged(ShellEvent event);
}

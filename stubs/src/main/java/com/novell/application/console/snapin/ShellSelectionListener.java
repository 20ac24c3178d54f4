// Stand-in for the console host's com.novell.application.console.snapin.ShellSelectionListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears selection changes. */
public interface ShellSelectionListener extends EventListener
{
    void selectionChanged(ShellSelectionEvent event);
}

// Stand-in for the console host's com.novell.application.console.snapin.SnapinListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears the named snap-in events it registered for. */
public interface SnapinListener extends EventListener
{
    void snapinListener(SnapinEvent event);
}

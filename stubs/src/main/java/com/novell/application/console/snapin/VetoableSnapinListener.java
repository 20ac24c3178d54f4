// Stand-in for the console host's com.novell.application.console.snapin.VetoableSnapinListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears the named snap-in events it registered for, and may veto them. */
public interface VetoableSnapinListener extends EventListener
{
    void vetoableSnapinListener(SnapinEvent event) throws SnapinVetoException;
}

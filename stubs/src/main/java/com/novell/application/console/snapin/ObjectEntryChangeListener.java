// Stand-in for the console host's com.novell.application.console.snapin.ObjectEntryChangeListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears object entry changes. */
public interface ObjectEntryChangeListener extends EventListener
{
}

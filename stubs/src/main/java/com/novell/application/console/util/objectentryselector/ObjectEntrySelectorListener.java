/*
 * Stand-in for the console host's listener
 * com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener.
 */
package com.novell.application.console.util.objectentryselector;

import java.util.EventListener;

public interface ObjectEntrySelectorListener extends EventListener
{
    void selectionChanged(ObjectEntrySelectorEvent e);
}

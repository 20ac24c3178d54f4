/*
 * Stand-in for the console host's listener com.novell.application.console.util.vlist.VListSelectionListener.
 */
package com.novell.application.console.util.vlist;

import java.util.EventListener;

public interface VListSelectionListener extends EventListener
{
    void selectionChanged(VListSelectionEvent e);
}

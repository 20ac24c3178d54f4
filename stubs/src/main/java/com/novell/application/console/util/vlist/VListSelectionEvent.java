/*
 * Stand-in for the console host's event com.novell.application.console.util.vlist.VListSelectionEvent:
 * the selection of a VList (the source) changed.
 */
package com.novell.application.console.util.vlist;

import java.util.EventObject;

public class VListSelectionEvent extends EventObject
{
    public VListSelectionEvent(Object source)
    {
        super(source);
    }
}

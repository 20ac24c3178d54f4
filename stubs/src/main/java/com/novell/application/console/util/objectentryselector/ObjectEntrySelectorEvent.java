/*
 * Stand-in for the console host's event
 * com.novell.application.console.util.objectentryselector.ObjectEntrySelectorEvent: an entry was
 * picked (action 1) or dropped (action 2) in an ObjectEntrySelectorPanel.
 */
package com.novell.application.console.util.objectentryselector;

import java.util.EventObject;

import com.novell.application.console.snapin.ObjectEntry;

public class ObjectEntrySelectorEvent extends EventObject
{
    private final ObjectEntry currentSelection;
    private final int action;

    public ObjectEntrySelectorEvent(Object source, ObjectEntry currentSelection, int action)
    {
        super(source);
        this.currentSelection = currentSelection;
        this.action = action;
    }

    public ObjectEntry getCurrentSelection()
    {
        return currentSelection;
    }

    public int getAction()
    {
        return action;
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.ShellEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** An event the host posts to its shell listeners: what happened (id), the objects and where the focus is. */
public class ShellEvent extends EventObject
{
    private int id;
    private int focusState;

    public ShellEvent(ObjectEntryCollection objects, int id, int focusState)
    {
        super(objects);
        this.id = id;
        this.focusState = focusState;
    }

    public int getID()
    {
        return id;
    }

    public ObjectEntryCollection getObjectCollection()
    {
        return (ObjectEntryCollection)getSource();
    }

    public int getFocusState()
    {
        return focusState;
    }
}

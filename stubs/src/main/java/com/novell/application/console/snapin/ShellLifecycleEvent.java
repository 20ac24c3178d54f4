// Stand-in for the console host's com.novell.application.console.snapin.ShellLifecycleEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** A step of the host's life (started, shutting down...), told by its id. */
public class ShellLifecycleEvent extends EventObject
{
    private int id;

    public ShellLifecycleEvent(Object source, int id)
    {
        super(source);
        this.id = id;
    }

    public int getID()
    {
        return id;
    }
}

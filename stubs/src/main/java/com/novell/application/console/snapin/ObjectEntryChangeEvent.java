// Stand-in for the console host's com.novell.application.console.snapin.ObjectEntryChangeEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** An object entry changed. */
public class ObjectEntryChangeEvent extends EventObject
{
    public ObjectEntryChangeEvent(ObjectEntry entry)
    {
        super(entry);
    }
}

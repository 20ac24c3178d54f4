// Stand-in for the console host's com.novell.application.console.snapin.context.SnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** What the host tells a snap-in about where it was loaded: the objects it works on. */
public class SnapinContext
{
    private ObjectEntryCollection objects;

    public SnapinContext(ObjectEntryCollection objects)
    {
        this.objects = objects;
    }

    public ObjectEntryCollection getObjectCollection()
    {
        return objects;
    }
}

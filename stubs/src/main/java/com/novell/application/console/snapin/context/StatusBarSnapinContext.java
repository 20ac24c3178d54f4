// Stand-in for the console host's com.novell.application.console.snapin.context.StatusBarSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** The context of a status bar snap-in: the selected objects. */
public class StatusBarSnapinContext extends SnapinContext
{
    public StatusBarSnapinContext(ObjectEntryCollection objects)
    {
        super(objects);
    }
}

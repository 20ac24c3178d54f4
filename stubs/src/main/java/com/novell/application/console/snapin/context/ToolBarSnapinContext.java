// Stand-in for the console host's com.novell.application.console.snapin.context.ToolBarSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** The context of a toolbar snap-in: the selected objects. */
public class ToolBarSnapinContext extends SnapinContext
{
    public ToolBarSnapinContext(ObjectEntryCollection objects)
    {
        super(objects);
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.context.GetChildrenContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** The context of a namespace listing children: the objects it lists under. */
public class GetChildrenContext extends SnapinContext
{
    public GetChildrenContext(ObjectEntryCollection objects)
    {
        super(objects);
    }
}

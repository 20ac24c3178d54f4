// Stand-in for the console host's com.novell.application.console.snapin.context.PopupMenuSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** The context of a popup menu snap-in: the objects the popup menu is for. */
public class PopupMenuSnapinContext extends SnapinContext
{
    public PopupMenuSnapinContext(ObjectEntryCollection objects)
    {
        super(objects);
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.context.MenuSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;

/** The context of a menu snap-in: the objects selected when its menu opened. */
public class MenuSnapinContext extends SnapinContext
{
    public MenuSnapinContext(ObjectEntryCollection objects)
    {
        super(objects);
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.PropertyBookEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventObject;

/** A property book opened or closed. */
public class PropertyBookEvent extends EventObject
{
    public PropertyBookEvent(PropertyBook book)
    {
        super(book);
    }
}

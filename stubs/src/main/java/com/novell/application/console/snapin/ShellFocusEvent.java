// Stand-in for the console host's com.novell.application.console.snapin.ShellFocusEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

/** The focus moved between the tree and the view. */
public class ShellFocusEvent extends ShellEvent
{
    public ShellFocusEvent(ObjectEntryCollection objects, int id, int focusState)
    {
        super(objects, id, focusState);
    }
}

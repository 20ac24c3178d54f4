// Stand-in for the console host's com.novell.application.console.snapin.ShellSelectionEvent (the host program is not part of the project).
package com.novell.application.console.snapin;

/** The selection changed in the tree or the view. */
public class ShellSelectionEvent extends ShellEvent
{
    public ShellSelectionEvent(ObjectEntryCollection objects, int id, int focusState)
    {
        super(objects, id, focusState);
    }
}

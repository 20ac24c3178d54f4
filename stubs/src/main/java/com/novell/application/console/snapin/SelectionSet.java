// Stand-in for the console host's com.novell.application.console.snapin.SelectionSet (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A view whose selected objects the host can read. */
public interface SelectionSet
{
    ObjectEntryCollection getSelectedObjects();
}

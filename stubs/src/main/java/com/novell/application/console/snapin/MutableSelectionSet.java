// Stand-in for the console host's com.novell.application.console.snapin.MutableSelectionSet (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A view whose selection the host can also change. */
public interface MutableSelectionSet extends SelectionSet
{
    void setSelectedObjects(ObjectEntryCollection objects);

    void addSelectedObjects(ObjectEntryCollection objects);

    void clearSelection();

    void selectAll();

    void ensureObjectIsVisible(ObjectEntry entry);
}

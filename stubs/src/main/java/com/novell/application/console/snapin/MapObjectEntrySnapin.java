// Stand-in for the console host's com.novell.application.console.snapin.MapObjectEntrySnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** Maps an object entry of one namespace to the matching entry of another. */
public interface MapObjectEntrySnapin extends Snapin
{
    ObjectEntry mapObjectEntry(ObjectEntry entry) throws SnapinException;
}

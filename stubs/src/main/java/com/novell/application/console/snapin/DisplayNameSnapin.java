// Stand-in for the console host's com.novell.application.console.snapin.DisplayNameSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

/** Gives the name the host shows for an object or a type. */
public interface DisplayNameSnapin extends Snapin
{
    String getDisplayName(ObjectEntry entry);

    String getDisplayName(String namespace, String resourceName);
}

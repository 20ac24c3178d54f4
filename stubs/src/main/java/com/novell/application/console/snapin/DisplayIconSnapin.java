// Stand-in for the console host's com.novell.application.console.snapin.DisplayIconSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import javax.swing.Icon;

/** Gives the icon the host shows for the objects of a type. */
public interface DisplayIconSnapin extends Snapin
{
    Icon getDisplayIcon(ObjectEntry entry);

    Icon getDisplayIcon(String objectType, String namespaceIdentifier);

    boolean doesIconChangePerEntry(ObjectType type);
}

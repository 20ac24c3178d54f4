// Stand-in for the console host's com.novell.application.console.snapin.PopupMenuSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

/** A snap-in whose items the host puts in the popup menu of the selected objects. */
public interface PopupMenuSnapin extends Snapin
{
    JMenuItem[] getMenuItems();

    String getMenuLocation();
}

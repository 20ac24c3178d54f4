// Stand-in for the console host's com.novell.application.console.snapin.MenuSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

/** A snap-in whose items the host puts in its menu bar, under the menu path getMenuLocation names ("Tools", "File%New"...). */
public interface MenuSnapin extends Snapin
{
    JMenuItem[] getMenuItems();

    String getMenuLocation();
}

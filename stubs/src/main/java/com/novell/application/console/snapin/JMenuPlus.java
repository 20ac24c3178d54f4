// Stand-in for the console host's com.novell.application.console.snapin.JMenuPlus (the host program is not part of the project).
package com.novell.application.console.snapin;

import javax.swing.JMenu;

/** The host's menu class for snap-in submenus. */
public class JMenuPlus extends JMenu
{
    public JMenuPlus()
    {
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.DefaultMenuItem (the host program is not part of the project).
package com.novell.application.console.snapin;

import javax.swing.JMenuItem;

/** The menu item of a popup menu's default action (the one a double click runs). */
public class DefaultMenuItem extends JMenuItem
{
    public DefaultMenuItem()
    {
    }

    public DefaultMenuItem(String text)
    {
        super(text);
    }
}

// Stand-in for the console host's com.novell.application.console.snapin.JPopupMenuPlus (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JPopupMenu;

/** A popup menu that remembers where on its invoker it was shown. */
public class JPopupMenuPlus extends JPopupMenu
{
    private Point locationRelativeToInvoker = new Point();

    public void show(Component invoker, int x, int y)
    {
        locationRelativeToInvoker = new Point(x, y);
        super.show(invoker, x, y);
    }

    public Point getLocationRelativeToInvoker()
    {
        return locationRelativeToInvoker;
    }
}

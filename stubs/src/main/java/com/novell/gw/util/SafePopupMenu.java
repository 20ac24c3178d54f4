// Stand-in for the mail system admin engine's popup menu (com.novell.gw.util.SafePopupMenu), not in
// the project: a popup menu for an invoker component that is moved back onto the screen when it
// would open past the right or bottom edge; getDialog finds the dialog a component is in.
package com.novell.gw.util;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class SafePopupMenu extends JPopupMenu
{
   public SafePopupMenu(Component invoker)
   {
      setInvoker(invoker);
   }

   /** The dialog that holds the component, or null when it is not in a dialog. */
   public static Dialog getDialog(Component c)
   {
      return (Dialog) SwingUtilities.getAncestorOfClass(Dialog.class, c);
   }

   public void show(Component c, int x, int y)
   {
      if (c != null && c.isShowing() && !GraphicsEnvironment.isHeadless())
      {
         Point p = new Point(x, y);
         SwingUtilities.convertPointToScreen(p, c);
         Dimension size = getPreferredSize();
         Rectangle screen = c.getGraphicsConfiguration().getBounds();
         if (p.x + size.width > screen.x + screen.width)
            x -= p.x + size.width - (screen.x + screen.width);
         if (p.y + size.height > screen.y + screen.height)
            y -= p.y + size.height - (screen.y + screen.height);
      }
      super.show(c, x, y);
   }
}

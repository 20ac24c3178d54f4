// Stand-in for the mail system admin engine's layout and parsing helpers (com.novell.gw.util.Misc),
// not in the project; the admin tools' own Misc classes extend it.
package com.novell.gw.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class Misc
{
   public static final Border EMPTY_BORDER_5 = new EmptyBorder(5, 5, 5, 5);
   public static final Border EMPTY_BORDER_10 = new EmptyBorder(10, 10, 10, 10);
   public static final Border EMPTY_BORDER_20 = new EmptyBorder(20, 20, 20, 20);

   /** A panel with the given layout (null: the panel's default flow layout). */
   public static JPanel getPanel(LayoutManager layout)
   {
      return layout == null ? new JPanel() : new JPanel(layout);
   }

   public static JPanel getVerticalLayoutPanel()
   {
      JPanel p = new JPanel();
      p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
      return p;
   }

   public static JPanel getHorizontalLayoutPanel()
   {
      JPanel p = new JPanel();
      p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
      return p;
   }

   /** The two components side by side, hSep pixels apart. */
   public static JPanel setHorizontalPair(JComponent c1, JComponent c2, int hSep)
   {
      JPanel p = getHorizontalLayoutPanel();
      p.add(c1);
      if (hSep > 0)
         p.add(getBoxHorizontalSpacing(hSep));
      p.add(c2);
      return p;
   }

   public static Component getBoxHorizontalSpacing(int width)
   {
      return Box.createRigidArea(new Dimension(width, 0));
   }

   public static Component getBoxVerticalSpacing(int height)
   {
      return Box.createRigidArea(new Dimension(0, height));
   }

   /** Fixes the component's size: minimum, preferred and maximum. */
   public static void setAbsoluteSize(JComponent comp, Dimension size)
   {
      comp.setMinimumSize(size);
      comp.setPreferredSize(size);
      comp.setMaximumSize(size);
   }

   /** Disables the container and everything inside it. */
   public static void disableEntireContainer(Container c)
   {
      c.setEnabled(false);
      Component[] children = c.getComponents();
      for (int i = 0; i < children.length; i++)
      {
         if (children[i] instanceof Container)
            disableEntireContainer((Container) children[i]);
         else
            children[i].setEnabled(false);
      }
   }

   public static void forceRepaint(Component c)
   {
      c.invalidate();
      c.validate();
      c.repaint();
   }

   /** Pads s on the right with spaces to len characters; a longer s is returned as it is. */
   public static String padStringWithSpaces(String s, int len)
   {
      StringBuffer sb = new StringBuffer(s == null ? "" : s);
      while (sb.length() < len)
         sb.append(' ');
      return sb.toString();
   }

   /** "true"/"yes"/"on"/"1" give true, "false"/"no"/"off"/"0" false, anything else the default. */
   public static boolean parseBoolean(String s, boolean defaultValue)
   {
      if (s == null)
         return defaultValue;
      String v = s.trim().toLowerCase();
      if (v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("1"))
         return true;
      if (v.equals("false") || v.equals("no") || v.equals("off") || v.equals("0"))
         return false;
      return defaultValue;
   }

   /** The decimal int in s, or the default when s is null or not a number. */
   public static int parseInt2(String s, int defaultValue)
   {
      if (s == null)
         return defaultValue;
      try
      {
         return Integer.parseInt(s.trim());
      }
      catch (NumberFormatException e)
      {
         return defaultValue;
      }
   }

   public static void closeCtx(DirContext ctx)
   {
      if (ctx == null)
         return;
      try
      {
         ctx.close();
      }
      catch (NamingException e)
      {
         Debug.traceException(e);
      }
   }

   public static void closeEnum(NamingEnumeration e)
   {
      if (e == null)
         return;
      try
      {
         e.close();
      }
      catch (NamingException ex)
      {
         Debug.traceException(ex);
      }
   }

   /** The frame that holds the component, else the frame given. */
   public static java.awt.Frame getFrame(java.awt.Component c, java.awt.Frame otherwise)
   {
      java.awt.Window w = c == null ? null : javax.swing.SwingUtilities.getWindowAncestor(c);
      while (w != null && !(w instanceof java.awt.Frame))
         w = w.getOwner();
      return w != null ? (java.awt.Frame) w : otherwise;
   }
}

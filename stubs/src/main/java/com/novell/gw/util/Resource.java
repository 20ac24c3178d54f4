// Stand-in for the mail system admin engine's resource bundle wrapper (com.novell.gw.util.Resource),
// not in the project. It reads a ResourceBundle of the given base name; a key that the bundle lacks
// (or a bundle the project does not ship) shows as the key itself, so the windows still open.
// Keys may mark their mnemonic with '&'.
package com.novell.gw.util;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

public class Resource
{
   private final String baseName;
   private ResourceBundle bundle;

   protected Resource(String baseName)
   {
      this.baseName = baseName;
      try
      {
         bundle = ResourceBundle.getBundle(baseName);
      }
      catch (MissingResourceException e)
      {
         Debug.trace("Resource: no bundle " + baseName);
      }
   }

   public static Resource getBundle(String baseName)
   {
      return new Resource(baseName);
   }

   public String getBaseName()
   {
      return baseName;
   }

   /** The raw text of key, mnemonic marks kept. */
   public String getString(String key)
   {
      if (bundle != null)
      {
         try
         {
            return bundle.getString(key);
         }
         catch (MissingResourceException e)
         {
            // falls through to the key
         }
      }
      return key;
   }

   /** The text of key without its mnemonic mark. */
   public String getString2(String key)
   {
      return removeMnemonic(getString(key));
   }

   public String getStringWithColon(String key)
   {
      String s = getString2(key);
      return s.endsWith(":") ? s : s + ":";
   }

   public String getStringWithoutColon(String key)
   {
      String s = getString2(key);
      return s.endsWith(":") ? s.substring(0, s.length() - 1) : s;
   }

   public int getResourceInt(String key, int defaultValue)
   {
      String s = getString(key);
      return s.equals(key) ? defaultValue : Misc.parseInt2(s.trim(), defaultValue);
   }

   public String putStringInFormat(String key, Object[] args)
   {
      return MessageFormat.format(getString2(key), args);
   }

   public String putStringInFormat(String key, String p1)
   {
      return putStringInFormat(key, new Object[] { p1 });
   }

   public String putStringInFormat(String key, String p1, String p2, String p3)
   {
      return putStringInFormat(key, new Object[] { p1, p2, p3 });
   }

   public JLabel getLabel(String key)
   {
      JLabel l = new JLabel(getString2(key));
      int m = mnemonic(getString(key));
      if (m != 0)
         l.setDisplayedMnemonic(m);
      return l;
   }

   /** A label for comp: its mnemonic moves the focus to comp. */
   public JLabel getLabel(String key, Component comp)
   {
      JLabel l = getLabel(key);
      l.setLabelFor(comp);
      return l;
   }

   public JCheckBox getCheckBox(String key)
   {
      return (JCheckBox) setUp(new JCheckBox(), key);
   }

   public JRadioButton getRadioButton(String key)
   {
      return (JRadioButton) setUp(new JRadioButton(), key);
   }

   public JMenu getMenu(String key)
   {
      return (JMenu) setUp(new JMenu(), key);
   }

   public JMenuItem getMenuItem(String key)
   {
      return (JMenuItem) setUp(new JMenuItem(), key);
   }

   public JCheckBoxMenuItem getCheckBoxMenuItem(String key)
   {
      return (JCheckBoxMenuItem) setUp(new JCheckBoxMenuItem(), key);
   }

   public void setMenuItem(JMenuItem item, String key)
   {
      setUp(item, key);
   }

   private AbstractButton setUp(AbstractButton b, String key)
   {
      String raw = getString(key);
      b.setText(removeMnemonic(raw));
      int m = mnemonic(raw);
      if (m != 0)
         b.setMnemonic(m);
      return b;
   }

   static String removeMnemonic(String s)
   {
      int i = s.indexOf('&');
      if (i < 0 || i == s.length() - 1)
         return s;
      return s.substring(0, i) + s.substring(i + 1);
   }

   static int mnemonic(String s)
   {
      int i = s.indexOf('&');
      return i < 0 || i == s.length() - 1 ? 0 : Character.toUpperCase(s.charAt(i + 1));
   }
}

/*
 * Holds the vendor id of generic attributes, single-bit flag masks for attribute flag words, and a
 * Swing look-and-feel class name.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

public class Constants
{
   static final int
   RADIUS_GENERIC_ID = 0,
   RADIUS_FLAG_SINGLE_INSTANCE = 1,
   RADIUS_FLAG_REQUEST = 2,
   RADIUS_FLAG_REPLY = 4,
   RADIUS_FLAG_NO_USER_EDITS = 8,
   RADIUS_FLAG_ACCT_ATTR = 0x10,
   RADIUS_FLAG_MULTVAL_ACCT_ATTR = 0x20;

   public static final String WindowsLookAndFeelKey =
               "javax.swing.plaf.windows.WindowsLookAndFeel";
}

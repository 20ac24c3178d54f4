/*
 * Adds to an attribute definition an address value kept as a string, which stays null until
 * setValue stores one; no format check is made.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

public class AttrInfoAddress extends AttrInfo
{
   private String m_value = null;

   public AttrInfoAddress(String name, String description, int type,
                          int vendorId, int number, int flag, int encoding)
   {
      super(name, description, type, vendorId, number, flag, encoding);
   }

   public String getValue()
   {
      return m_value;
   }

   public void setValue(String value)
   {
      m_value = value;
   }
}

// end of AttrInfoAddress.java

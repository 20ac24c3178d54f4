/*
 * Extends an attribute definition with a string value, null until set, and a maximum length fixed
 * at construction.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

public class AttrInfoString extends AttrInfo
{
   private String m_value = null;

   private int m_maximumValueOrLength;

   public AttrInfoString(String name, String description, int type,
                         int vendorId, int number, int flag, int encoding,
                         int maxLength)
   {
      super(name, description, type, vendorId, number, flag, encoding);
      m_maximumValueOrLength = maxLength;
   }

   public String getValue()
   {
      return m_value;
   }

   public boolean isNull()
   {
      return m_value == null;
   }

   public boolean isOverMaxLength(int maxLength)
   {
      // Compares the given length, not the stored value, against the maximum: with a maximum of
      // 20, a length of 21 is over and 20 is not.
      return maxLength > m_maximumValueOrLength;
   }

   public void setValue(String value)
   {
      m_value = value;
   }
}

// end of AttrInfoString.java

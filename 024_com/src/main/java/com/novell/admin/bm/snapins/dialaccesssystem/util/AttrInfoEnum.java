/*
 * Extends an attribute definition with an integer value and the list of EnumInfo name/value pairs
 * it may take. getEnum maps a name to its value and records the matched name, which getEnumName
 * later returns.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

import java.util.Enumeration;
import java.util.Vector;

public class AttrInfoEnum extends AttrInfo
{
   private int m_value;
   private String m_ename;
   private Vector m_enumerationList;

   public AttrInfoEnum(String name, String description, int type, int vendorId,
                       int number, int flag, int encoding, int value,
                       Vector enumList)
   {
      super(name, description, type, vendorId, number, flag, encoding);
      m_value = value;
      m_ename = null;
      m_enumerationList = enumList;
   }

   public int getEnum(String name)
   {
      // The list from the constructor must be non-null here. The scan runs in list order with an
      // exact, case-sensitive match and stops at the first hit; with no match the stored value is
      // returned and the stored enum name is left unchanged.
      Enumeration e = this.getEnumerationList().elements();

      while (e.hasMoreElements())
      {
         EnumInfo enumInfo = (EnumInfo) e.nextElement();
         if (name.equals(enumInfo.getName()))
         {
            this.setEnumName(enumInfo.getName());
            return enumInfo.getValue();
         }
      }
      return this.getValue();
   }

   public String getEnumName()
   {
      return m_ename;
   }

   public Vector getEnumerationList()
   {
      return m_enumerationList;
   }

   public int getValue()
   {
      return m_value;
   }

   public boolean isEqual(int value)
   {
      return m_value == value;
   }

   public void setEnumName(String name)
   {
      m_ename = name;
   }

   public void setValue(int value)
   {
      m_value = value;
   }
}

// end of AttrInfoEnum.java

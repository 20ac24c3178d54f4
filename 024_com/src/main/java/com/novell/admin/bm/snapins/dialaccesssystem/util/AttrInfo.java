/*
 * Holds one RADIUS attribute's definition (name, description, data type, vendor id, number, flag
 * bits and encoding), set once through a constructor and read through getters, while subclasses
 * add a typed value. Flag tests mask m_flag against the bit values in Constants, and a vendor id
 * equal to Constants.RADIUS_GENERIC_ID marks a generic attribute.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

public class AttrInfo
{
   protected String m_name;
   protected String m_description;
   protected int m_type;
   protected int m_vendorId;
   protected int m_number;
   protected int m_flag;
   protected int m_encoding;

   public AttrInfo()
   {
      m_name = "";
      m_description = "";
      m_type = 0;
      m_vendorId = 0;
      m_number = 0;
      m_flag = 0;
      m_encoding = 0;
   }

   public AttrInfo(String name, String description, int type, int vendorId,
                   int number, int flag, int encoding)
   {
      m_name = name;
      m_description = description;
      m_type = type;
      m_vendorId = vendorId;
      m_number = number;
      m_flag = flag;
      m_encoding = encoding;
   }

   /**
    * Overloads rather than overrides Object.equals, so it matches by name with an exact,
    * case-sensitive comparison.
    */
   public boolean equals(String name)
   {
      return this.getName().equals(name);
   }

   public String getDescription()
   {
      return m_description;
   }

   public int getEncoding()
   {
      return m_encoding;
   }

   public int getFlag()
   {
      return m_flag;
   }

   public String getName()
   {
      return m_name;
   }

   public int getNumber()
   {
      return m_number;
   }

   public int getType()
   {
      return m_type;
   }

   public int getVendorId()
   {
      return m_vendorId;
   }

   /**
    * Masks the reply bit (0x4) and the no-user-edits bit (0x8) and requires only the first: flag
    * 0x5 gives 0x4 and is addable, while 0xC gives 0xC and is not.
    */
   public boolean isAddableAttribute()
   {
      return (m_flag & 0xc) == 0x4;
   }

   // Generic attributes have a vendor of zero.
   public boolean isGenericAttribute()
   {
      return m_vendorId == Constants.RADIUS_GENERIC_ID;
   }

   public boolean isSingleInstanceAttribute()
   {
      return (m_flag & Constants.RADIUS_FLAG_SINGLE_INSTANCE)
             == Constants.RADIUS_FLAG_SINGLE_INSTANCE;
   }

   public boolean isVendor(int vendorId)
   {
      return m_vendorId == vendorId;
   }

   public String toString()
   {
      return m_name;
   }
}
   
// end of AttrInfo.java

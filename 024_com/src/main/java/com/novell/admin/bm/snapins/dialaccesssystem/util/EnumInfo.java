package com.novell.admin.bm.snapins.dialaccesssystem.util;

/**
* EnumInfo class is the object for storing in a vector in case of Enumeration datatype Radius Attribute.
*
*/

public class EnumInfo
{
    /**
     * Also used for vendor list entries, where the value is the vendor id and the name is read
     * from the file.
     */
    private String m_name;
    private int m_value;

   /**
    * Creates an EnumInfo Object.
    *
    * @param name The Name of this Enumeration Object.
    * @param value The value reference of this Enumeration.
    */

    public EnumInfo(String name, int value)
    {
        m_name = name;
        m_value = value;
    }

   /**
    * Compare this EnumInfo object value reference with another Value reference.
    *
    * @param vendorId The value reference to compare with this value reference.
    * @return <code>true</code> if Values equal and <code>false</code> otherwise.
    */

    public boolean equals(int vendorId)
    {
       // This overloads Object.equals and compares the value only, not the name.
       return m_value == vendorId;
    }

   /**
    * Method to get item Name of this item.
    *
    * @return Item Name
    */

    public String getName()
    {
       return m_name;
    }

   /**
    * Method to get Item Value of this item object.
    *
    * @return Value reference of this item Object.
    */

    public int getValue()
    {
       return m_value;
    }

   /**
    * Method to check object to see if this is not a generic object.
    *
    * @return <code>false</code> if <code>m_value</code> is 0 and <code>true</code> otherwise.
    */

    public boolean isNotGeneric()
    {
       // 0 is the generic vendor id, Constants.RADIUS_GENERIC_ID.
       return m_value != 0;
    }

   /**
    * Method to get Item Name of this item for JList.
    *
    * @return Item Name
    */

    public String toString()
    {
        return m_name;
    }
}

// end of EnumInfo.java

/*
 * Extends an attribute definition with an integer value and a range; isInBounds checks a candidate
 * against that range, and getStringValue renders the stored value in decimal.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

public class AttrInfoInteger extends AttrInfo
{
   private int m_value;

   /**
    * This class stores the minimum and maximum value
    * for storing <code>int</code>s.
    */
   private int m_minimumValue;
   private int m_maximumValueOrLength;

   public AttrInfoInteger(String name, String description, int type,
                          int vendorId, int number, int flag, int encoding,
                          int value, int minValue, int maxValue)
   {
      super(name, description, type, vendorId, number, flag, encoding);
      m_value = value;
      m_minimumValue = minValue;
      m_maximumValueOrLength = maxValue;
   }

   public int getMaxValue()
   {
      return m_maximumValueOrLength;
   }

   public int getMinValue()
   {
      return m_minimumValue;
   }

   public String getStringValue()
   {
      Integer temp = new Integer(m_value);
      return temp.toString();
   }

   public int getValue()
   {
      return m_value;
   }

   public boolean isInBounds(int value)
   {
      // Both bounds are inclusive, and the argument is tested rather than the stored value: with
      // minimum 1 and maximum 10, the values 1 and 10 pass while 0 and 11 fail.
      return (value >= m_minimumValue) && (value <= m_maximumValueOrLength);
   }

   public void setValue(int value)
   {
      m_value = value;
   }
}

// end of AttrInfoInteger.java

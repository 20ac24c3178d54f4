/*
 * A value holder for a display name, a full name and an arbitrary object. A null display name
 * falls back to the full name, and toString returns the display name.
 */
package com.novell.ichainpermit.snapins;

public class PermitDSObject 
{
   private String m_displayName;
   private String m_fullName;
   private Object m_object;

   public PermitDSObject(String displayName, String fullName, Object obj)
   {
      m_displayName = displayName == null ? fullName : displayName;
      m_fullName = fullName;
      m_object = obj;
   }

   public String getDisplayName()
   {
      return m_displayName;
   }
   public String getFullName()
   {
      return m_fullName;
   }
   public Object getObject()
   {
      return m_object;
   }

   public String toString()
   {
      return m_displayName;
   }
}

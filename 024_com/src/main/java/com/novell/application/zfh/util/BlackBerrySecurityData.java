/*
 * Holds the "SECURITY" policy section: whether a password is required, plus an optional timeout
 * taken from a fixed list. readSection copies a PASSWORD child element into the fields, and
 * saveSection rebuilds the section from them. TIMEOUT is written only while the timeout flag is
 * set, so a saved section reads back with the same flag. setPasswordTimeout is the one place that
 * ties the timeout value to its flag.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public class BlackBerrySecurityData extends PolicyData
{
   /**
    * setPasswordTimeout accepts only these values, and the first one, 1, is the default.
    */
   private static final int PASSWORD_TIMEOUTS[] =
   {   1, 2, 5, 10, 20, 30, 60 };

   private boolean m_bRequirePassword;
   private boolean m_bRequirePasswordTimeout;
   private int m_passwordTimeout;

   public BlackBerrySecurityData(ObjectEntry obEntry)
   {
      super(obEntry, "SECURITY");
   }

   public BlackBerrySecurityData(NSObject obEntry)
   {
      super(obEntry, "SECURITY");
   }

   // -------------------------------------------------------------------------
   // PolicyData Overrides...
   // -------------------------------------------------------------------------
   protected void setDefaultData()
   {
      m_bRequirePassword = false;
      m_passwordTimeout = PASSWORD_TIMEOUTS[0] ;
   }

   protected void readSection(Element section)
   {
      List childList;

      childList = section.getChildren();
      if ( childList != null)
      {
         ListIterator listIterator = childList.listIterator();
         // Children other than PASSWORD are skipped, and if there are several PASSWORD children
         // the last one's values remain.
         while( listIterator.hasNext() )
         {
            Element child = (Element)listIterator.next() ;
            if(child.getName().equals("PASSWORD"))
            {
               // Only the exact string "1" turns the requirement on, and "0" or any other text
               // turns it off.
               if( child.getAttributeValue("REQ").equals("1")) setRequirePassword(true);
               else setRequirePassword(false);

               // Integer.valueOf throws NumberFormatException for a non-numeric TIMEOUT. A number
               // outside PASSWORD_TIMEOUTS clears the timeout flag and keeps the previous timeout.
               // A missing TIMEOUT clears the timeout flag and keeps the previous timeout.
               String timeout = child.getAttributeValue("TIMEOUT");
               if (timeout != null) setPasswordTimeout(Integer.valueOf(timeout).intValue()) ;
               else setRequirePasswordTimeout(false);
            }
         }
      }
   }

   protected void saveSection(Element section)
   {
      // Clearing the old content first keeps repeated saves from stacking duplicate PASSWORD
      // elements.
      section.removeContent();

      Element passwordElem = new Element("PASSWORD") ;
      passwordElem.setAttribute("REQ", m_bRequirePassword ? "1" : "0");
      // For example, a required password with timeout 5 and the flag set is written as PASSWORD
      // REQ="1" TIMEOUT="5", and with the flag clear the TIMEOUT attribute is left out.
      if (this.m_bRequirePasswordTimeout)
      {
         passwordElem.setAttribute("TIMEOUT", Integer.toString(m_passwordTimeout));
      }

      section.addContent(passwordElem);
   }

   // -------------------------------------------------------------------------
   // Custom Methods...
   // -------------------------------------------------------------------------
   public boolean getRequirePassword()
   {
      return m_bRequirePassword;
   }

   public void setRequirePassword(boolean bRequirePassword)
   {
      m_bRequirePassword = bRequirePassword;
   }

   public boolean getRequirePasswordTimeout()
   {
      return m_bRequirePasswordTimeout;
   }

   public void setRequirePasswordTimeout(boolean bRequirePasswordTimeout)
   {
      m_bRequirePasswordTimeout = bRequirePasswordTimeout;
   }

   /**
    * Returns the static array itself, not a copy, so writing into it changes the accepted values
    * for every instance.
    */
   public int[] getDefaultTimeouts()
   {
      return PASSWORD_TIMEOUTS;
   }

   public int getPasswordTimeout()
   {
      return m_passwordTimeout;
   }

   /**
    * Accepts the timeout only if it is one of the predefined values;
    * otherwise the timeout is marked as not required.
    *
    * @param passwordTimeout
    */
   public void setPasswordTimeout(int passwordTimeout)
   {
      // Traced: 10 matches index 3, so the flag becomes true and 10 is stored; 15 matches nothing,
      // so the flag stays false and the previous timeout is kept.
      m_bRequirePasswordTimeout = false;

      for (int index = 0; index < PASSWORD_TIMEOUTS.length; index++)
      {
         if (PASSWORD_TIMEOUTS[index] == passwordTimeout)
         {
            m_bRequirePasswordTimeout = true;
            m_passwordTimeout = passwordTimeout;
            break;
         }
      }
   }
}

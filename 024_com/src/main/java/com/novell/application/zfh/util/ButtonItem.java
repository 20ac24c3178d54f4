package com.novell.application.zfh.util;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Contains the button data.
 */

public class ButtonItem implements Cloneable
{
   public String m_buttonID;
   public String m_buttonString;
   public String m_buttonCode;
   public int    m_buttonFlags;
   public Icon   m_icon;
   public JLabel m_label;

   // ----------------------------------------------------------------
   //  Constructor.
   // ----------------------------------------------------------------
   /**
    * Construct an object to hold all the data about a button.
    *
    * @param id  The resource id of the button.
    * @param str The button label.
    */
   public ButtonItem(String id, String str)
   {
      m_buttonID = id;
      m_buttonString = str;
      m_buttonCode = null;
      m_buttonFlags = 0;
      m_icon = null;
      m_label = null;
   }
			 
   /**
    * Construct an object to hold all the data about a button.
    *
    * @param id  The resource id of the button.
    */
   public ButtonItem(String id)
   {
      m_buttonID = id;
      // Placeholder label used when no string is supplied.
      m_buttonString = "<Default>";
      m_buttonCode = null;
      m_buttonFlags = 0;
      m_icon = null;
      m_label = null;
   }
			 
   /**
    * Return a copy of this object.
    *
    * @return Returns a copy of this object.
    */
   public Object clone()
   {
      // Strings, flags and the icon are carried over, so the copy and this item share one Icon
      // object.
      ButtonItem retValue = new ButtonItem(m_buttonID, m_buttonString);
      retValue.m_buttonCode = m_buttonCode;
      retValue.m_buttonFlags = m_buttonFlags;
      retValue.m_icon = m_icon;
      // Make sure to set this to null so a new one will get created when
      //  rendering the new object.
      retValue.m_label = null;
		
      return retValue;
   }
}

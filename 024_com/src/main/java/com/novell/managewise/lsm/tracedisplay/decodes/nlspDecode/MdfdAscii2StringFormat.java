/*
 * Formats a byte array as text by casting each byte straight to a char, returning a one-element
 * Vector. An empty array shows the NLSP_FULL_NONE resource text, unless
 * MgmtInfoOpt.incorrectServNameLen__ is set; in that case the entry is an empty string.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class MdfdAscii2StringFormat implements FormatIfc
{
   public Vector getStrBuffVect (byte [] bytes,
                                 Mappings mappingsObj,
                                 ResourceBundle resource)
   {
      Vector strBuffVect = new Vector(1);

      StringBuffer strBuffer = new StringBuffer ();

      int length = bytes.length;

      if (length == 0 && (! MgmtInfoOpt.incorrectServNameLen__))
      {
         strBuffer.append (resource.getString ("NLSP_FULL_NONE"));
      }
      else
      {
         char [] name = new char [length];

         for (int cnt = 0; cnt < length; cnt ++)
              name[cnt] = (char) bytes[cnt];

         strBuffer.append (name);
      }

      strBuffVect.addElement (strBuffer);

      return strBuffVect;
   }
}

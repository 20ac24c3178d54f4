/*
 * Looks up a byte field's numeric value in the supplied Mappings and shows only the mapped
 * resource text, never the number itself. The lookup runs only with a non-null map and at most 8
 * bytes, the size of a long. In every other case, or when no key matches, the single StringBuffer
 * in the returned Vector stays empty.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class MdfdDecFormat implements FormatIfc
{
   public Vector getStrBuffVect(byte [] bytes,
                                Mappings mappingsObj,
                                ResourceBundle resource)
   {
      Vector strBuffVect = new Vector(1);
      int length = bytes.length;
      long nlspVal = Utility.toLong (bytes);

      StringBuffer strBuffer = new StringBuffer ();

      if (mappingsObj != null && length <= 8)
      {
         String val = mappingsObj.getKeyString (nlspVal);

         if (val != null)
         {
            strBuffer.append(resource.getString(val));
         }
      }

      strBuffVect.addElement(strBuffer);

      return strBuffVect;
   }
}

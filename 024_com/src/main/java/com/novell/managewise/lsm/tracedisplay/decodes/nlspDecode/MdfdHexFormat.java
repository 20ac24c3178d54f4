package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Modified format for hex value for media type.
 * It is in hex. However, if the WAN mask bit is set in the second byte
 * and the value has no mapping, it is a WAN link. Map it to a value "Unknown WAN".
 */

public class MdfdHexFormat implements FormatIfc
{
   private static final int NLSP_MEDIA_WAN_MASK = 0x80;

   public Vector getStrBuffVect(byte [] bytes,
                                Mappings mappingsObj,
                                ResourceBundle resource)
   {
      Vector strBuffVect = new Vector(1);

      StringBuffer strBuffer = new StringBuffer();

      // Needs at least two bytes, since fewer bytes throw ArrayIndexOutOfBoundsException.
      int val = Utility.getInteger (bytes[0], bytes[1]);

      // First append the value itself in hex format.
      strBuffer.append (Utility.getHexInteger (val)).append (" ");

      // Now append translated string 
      if(mappingsObj != null)
      {
         String key = mappingsObj.getKeyString (val);

         // A mapping takes precedence over the WAN bit. With neither, or with no mappings at all,
         // only the hex value and a space are printed.
         if(key != null)
            strBuffer.append(resource.getString(key));

         else if ((bytes[1] & NLSP_MEDIA_WAN_MASK) == NLSP_MEDIA_WAN_MASK)
            strBuffer.append (resource.getString ("NLSP_FULL_MEDIA_UNKNOWN_WAN"));
      }

      strBuffVect.addElement (strBuffer);

      return strBuffVect;
   }
}

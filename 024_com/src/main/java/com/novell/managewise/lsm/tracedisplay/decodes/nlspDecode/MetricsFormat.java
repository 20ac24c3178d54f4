/*
 * Formats one NLSP link metric byte: bit 0x80 marks it unsupported, bit 0x40 selects an external
 * or internal label through the given Mappings, and the low six bits are the metric value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class MetricsFormat implements FormatIfc
{
   private static final int NLSP_LINK_VALUE_MASK       = 0x3f;
   private static final int NLSP_LINK_EXTERNAL_MASK    = 0x40;
   private static final int NLSP_LINK_SUPPORTED_MASK   = 0x80;
   
   public Vector getStrBuffVect(byte [] bytes,
                                Mappings mappingsObj,
                                ResourceBundle resource)
   {
      Vector strBuffVect = new Vector(1);

      StringBuffer strBuffer = new StringBuffer();

      if ((bytes[0] & NLSP_LINK_SUPPORTED_MASK) == NLSP_LINK_SUPPORTED_MASK)
      {
         // "Unsupported"
         strBuffer.append (resource.getString ("NLSP_FULL_UNSUP"));

         strBuffVect.addElement (strBuffer);

         return strBuffVect;
      }

      // Example: 0x45 gives value 5 with bit 0x40 set, so LinkInfoOpt's map adds the external
      // label after the 5, while 0x8A stops above as unsupported. Masking the sign-extended byte
      // keeps only the low bits, so values stay between 0 and 63.
      int val = bytes[0] & NLSP_LINK_VALUE_MASK;

      strBuffer.append (val).append (" ");

      if (mappingsObj != null)
      {
         int val1 = bytes[0] & NLSP_LINK_EXTERNAL_MASK;

         String key = mappingsObj.getKeyString ((long)val1);

         if (key != null)
            strBuffer.append(resource.getString(key));
      }

      strBuffVect.addElement (strBuffer);

      return strBuffVect;
   }
}

package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Formats the server name length field as a decimal value and,
 * when that length has been flagged as incorrect, marks it as bad.
 */
public class MgmtDecFormat implements FormatIfc
{
   public Vector getStrBuffVect(byte [] bytes,
                                Mappings mappingsObj,
                                ResourceBundle resource)
   {
      Vector strBuffVect = new Vector(1);
      int length = bytes.length;
      // Only the shared MgmtInfoOpt.incorrectServNameLen__ flag, as it stands when this formatter
      // runs, decides whether the bad marker is added.
      long nlspVal = Utility.toLong (bytes);

      StringBuffer strBuffer = new StringBuffer (String.valueOf (nlspVal));

      if (MgmtInfoOpt.incorrectServNameLen__ == true)
      {
         // The marker text follows the number directly, with no separator added here.
         strBuffer.append(resource.getString("NLSP_FULL_SERVERNAMELENGTH_BAD"));
      }

      strBuffVect.addElement(strBuffer);

      return strBuffVect;
   }
}

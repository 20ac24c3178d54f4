/*
 * Formats the whole field as one line through Utility.getMacAddress, ignoring mappings and the
 * resource bundle; an empty field returns an empty vector instead of a blank line.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class MacAddressFormat implements FormatIfc {

   public MacAddressFormat() {
   }

   public Vector getStrBuffVect(
         byte bytes[],
         Mappings maps,
         ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);
      int len = bytes.length;
      if( len > 0 ){

         StringBuffer strBuff = new StringBuffer();
         strBuff.append(Utility.getMacAddress(bytes));

         strBuffVect.addElement(strBuff);
      }
      return strBuffVect;
   }

}

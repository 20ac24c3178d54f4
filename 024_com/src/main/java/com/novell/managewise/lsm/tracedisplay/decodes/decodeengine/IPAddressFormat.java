/*
 * Joins every byte of the field, each converted by Utility.toInt, into one dot-separated line, so
 * four bytes give a dotted quad and longer fields simply give more parts; mappings and the bundle
 * are ignored, and an empty field returns an empty vector.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class IPAddressFormat implements FormatIfc {

   public IPAddressFormat() {
   }

   public Vector getStrBuffVect(
         byte bytes[],
         Mappings maps,
         ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);

      int len = bytes.length;
      if( len > 0 ){
         StringBuffer strBuff = new StringBuffer();
         int ipVals[] = new int[len];

         for( int i = 0 ; i < len ; i++ ){
            ipVals[i] = Utility.toInt(bytes[i]);
            strBuff.append(ipVals[i]);
            if( i < len-1 ){
               strBuff.append(".");
            }
         }
         strBuffVect.addElement(strBuff);
      }
      return strBuffVect;
   }

}

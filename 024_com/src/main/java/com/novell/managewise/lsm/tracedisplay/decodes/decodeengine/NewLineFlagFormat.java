/*
 * Lists the set bits of a flag field one per line: every mapping value is a mask, and each mask
 * that shares a bit with the field's value adds its resource-bundle label.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NewLineFlagFormat implements FormatIfc {

    public NewLineFlagFormat() {
    }

    public Vector getStrBuffVect(
            byte bytes[],
            Mappings maps,
            ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);
      int length = bytes.length;
      // No mappings, or a field over eight bytes, gives an empty vector; value 5 with masks 1, 2
      // and 4 yields the labels for masks 1 and 4.
      if(maps != null && length <= 8) {
        long val = Utility.toLong(bytes);
        long intval[] = maps.values;
        String keys[] = new String[intval.length];
        int trav = 0;

        // one line for every flag bit that is set
        for( int i = 0 ; i < intval.length ; i++ ){
          if( (intval[i] & val) != 0 ){
              StringBuffer strBuff =
                 new StringBuffer(resBundle.getString(maps.keys[i]));

              strBuffVect.addElement(strBuff);
          }
        }
      }
      return strBuffVect;
   }
}

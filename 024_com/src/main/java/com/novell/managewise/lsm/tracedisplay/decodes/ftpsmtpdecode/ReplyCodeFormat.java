/*
 * Formats a three-digit FTP reply code. The first three bytes are copied when their codes fall in
 * 31 to 126. When a Mappings is given, the ASCII digits become a number, for example "226" gives
 * 2*100 + 2*10 + 6 = 226, and the resource text for its key is added in parentheses. Input shorter
 * than three bytes gives one empty StringBuffer.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.util.ResourceBundle;
import java.util.Vector;

public class ReplyCodeFormat implements FormatIfc {
  public Vector getStrBuffVect( byte [] str_arg, Mappings maps, ResourceBundle commonResource__) {
    Vector info_vector = new Vector(1);
    StringBuffer result_str = new StringBuffer ();

    int str_end = str_arg.length;
    long key = 0;
    String key_str = null;
    if ( str_end >=3 ){
      for (int ct=0; ct<3 ; ct++) {
        if ( (char)str_arg [ct] >= 31 && (char)str_arg[ct] <=126)
          result_str.append((char) str_arg[ct]);
      }
      if (maps != null) {
        // The loop body runs at most once; the break only skips the parenthesised text when the
        // code has no entry in maps.
        for( int count =0; count < 1; count ++) {
          // Calculate the key value
          key = (str_arg[0] - 0x30)*100 + (str_arg[1] - 0x30)*10 + (str_arg[2] - 0x30);
          key_str = maps.getKeyString(key);
          if ( key_str != null) {
            result_str.append( " ");
            result_str.append( "(");
            result_str.append (commonResource__.getString (key_str));
            result_str.append( ")");
          }
          else
            break;
        }
      }
    }

    info_vector.addElement (result_str);
    return info_vector;
  }
}

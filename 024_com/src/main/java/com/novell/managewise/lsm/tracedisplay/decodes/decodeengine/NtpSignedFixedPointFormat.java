package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NtpSignedFixedPointFormat implements FormatIfc {
    public NtpSignedFixedPointFormat() {
    }

    public Vector getStrBuffVect(
            byte bytes[],
            Mappings maps,
            ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);

      int length = bytes.length;
      StringBuffer strBuff = new StringBuffer();

      if( (length >= 0) && (length <= 8) ){

          byte high[] = new byte[2];
          byte low[] = new byte [2];

          high[0] = bytes[0];
          high[1] = bytes[1];
          low[0]  = bytes[2];
          low[1]  = bytes[3];
          long high_val = Utility.toLong(high);

          if( high_val >= Math.pow(2, 15) ){
            high_val = high_val - (long)Math.pow(2, 16);
          }

          long low_val = Utility.toLong(low);
          if( low_val >= Math.pow(2, 15) ){
            low_val = low_val - (long)(Math.pow(2, 15 ) -1);
          }

          strBuff.append(String.valueOf(high_val))
                 .append(".")
                 .append(String.valueOf(low_val))
                 .append(resBundle.getString("NTP_SECS"));
      }//end of if( (length >= 0) && (length <= 8) )

      strBuffVect.addElement(strBuff);
      return strBuffVect;
   }
}

/*
 * Prints a signed 16.16 fixed-point number of seconds, with the first two bytes holding the signed
 * whole part and the next two the fraction; fields outside four to eight bytes give one empty
 * line.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.math.BigDecimal;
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

      if( (length >= 4) && (length <= 8) ){

          byte high[] = new byte[2];
          byte low[] = new byte [2];

          high[0] = bytes[0];
          high[1] = bytes[1];
          low[0]  = bytes[2];
          low[1]  = bytes[3];
          long high_val = Utility.toLong(high);

          // Treats high_val as a 16-bit two's-complement number: 65535 becomes -1, so with a low
          // half of 32768 the value is (-65536 + 32768) / 65536 = -0.5.
          if( high_val >= Math.pow(2, 15) ){
            high_val = high_val - (long)Math.pow(2, 16);
          }

          long low_val = Utility.toLong(low);
          // Dividing by 65536, a power of two, always gives a terminating decimal, so the
          // unbounded divide never throws.
          BigDecimal value = BigDecimal.valueOf((high_val << 16) + low_val)
                .divide(BigDecimal.valueOf(65536L));

          strBuff.append(value.toPlainString())
                 .append(resBundle.getString("NTP_SECS"));
      }//end of if( (length >= 4) && (length <= 8) )

      strBuffVect.addElement(strBuff);
      return strBuffVect;
   }
}

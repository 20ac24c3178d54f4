/*
 * Prints a 64-bit NTP timestamp, with seconds since 1900 in the first four bytes and a binary
 * fraction in the next four, the fraction taken as zero when fewer than eight bytes arrive. The
 * raw seconds.fraction pair comes first, then clock time and date from GreenwichMeanTime, then the
 * fraction split by getFractionalData into milli-, micro-, nano- and picosecond parts. An all-zero
 * stamp prints a not-defined label instead.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NtpTimeStampFormat implements FormatIfc {
    private int relativeYear = 1900;
    /**
     * Overwritten by getFractionalData on each call and read by the printing loop, which must run
     * after it; index i matches the unit key in nsecs[i].
     */
    private int fractionalDataArray[] = new int[4];
    private String nsecs[] = {"NTP_MS", "NTP_MUS", "NTP_NS", "NTP_PS"};

    public NtpTimeStampFormat() {
    }

    private void getFractionalData(long time) {
        // The low word counts 1/2^32 seconds: 0x80000000 is half a second and gives 500 ms,
        // 0 us, 0 ns and 0 ps.
        long ns = ( time * 1000000000L ) >>> 32;
        fractionalDataArray[0] = (int)( ns / 1000000 );
        fractionalDataArray[1] = (int)( ns / 1000 % 1000 );
        fractionalDataArray[2] = (int)( ns % 1000 );
        // Picoseconds come from the remainder the shift dropped: for time = 1, ns is 0 but
        // (1000000000 * 1000) >>> 32 gives 232 ps. While time is below 2^32, time * 1000000000
        // stays under 2^62 and fits a long.
        fractionalDataArray[3] = (int)( ( ( time * 1000000000L ) & 0xFFFFFFFFL ) * 1000 >>> 32 );
    }

    public Vector getStrBuffVect(
            byte bytes[],
            Mappings maps,
            ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);
      StringBuffer strBuff = new StringBuffer();
      int length = bytes.length;
      long high = 0, low = 0;

      byte high_byte[] = new byte[4];
      byte low_byte[] = new byte[4];

      // Fewer than four bytes would overrun this copy, so at least four are required.
      for( int i = 0 ; i < 4 ; i++ ){
          high_byte[i] = bytes[i];
          if( length >= 8 )
            low_byte[i] = bytes[i+4];
          else
            low_byte[i] = 0;
      }

      high = Utility.toLong(high_byte);
      low = Utility.toLong(low_byte);

      if( high == 0 && low == 0 ){
         strBuff.append(String.valueOf(high))
         .append(".")
         .append(low)
         .append(resBundle.getString("NTP_NOT_DEFD"));
         strBuffVect.addElement(strBuff);
         return strBuffVect;
      }

      GreenwichMeanTime gmt = new GreenwichMeanTime(high, relativeYear);
      int time[] = gmt.getTimeMonthDay();

      getFractionalData(low);

      strBuff.append(String.valueOf(high))
             .append(".")
             .append(low)
             .append("  (");

      if(time[2] < 10)
        strBuff.append("0"+time[2]);
      else
        strBuff.append(time[2]);

      if(time[1] < 10)
        strBuff.append(":0"+time[1]);
      else
        strBuff.append(":"+time[1]);

      if(time[0] < 10)
        strBuff.append(":0"+time[0]);
      else
        strBuff.append(":"+time[0]);

      // Each part is zero-padded to three digits, so 5 ms prints as .005 followed by its unit
      // text.
      for(int i = 0; i < 4; i++) {
         if(fractionalDataArray[i] < 10)
           strBuff.append(".00"+fractionalDataArray[i]+resBundle.getString(nsecs[i]));
         else if(fractionalDataArray[i] < 100)
           strBuff.append(".0"+fractionalDataArray[i]+resBundle.getString(nsecs[i]));
         else
            strBuff.append("."+fractionalDataArray[i]+resBundle.getString(nsecs[i]));
      }

      String mon = Utility.getKeyString(Utility.monthVal_, Utility.monthStr_, time[3]);

      strBuff
      .append("   "+resBundle.getString(mon)+"  ")
      .append(time[4])
      .append(",  ")
      .append(gmt.getYear()+"");
      strBuff.append("  )");
      strBuffVect.addElement(strBuff);
      return strBuffVect;
   }
}

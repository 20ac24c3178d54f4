package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NtpTimeStampFormat implements FormatIfc {
    private int relativeYear = 1900;
    private int fractionalDataArray[] = new int[4];
    private String nsecs[] = {"NTP_MS", "NTP_MUS", "NTP_NS", "NTP_PS"};

    public NtpTimeStampFormat() {
    }

    private void getFractionalData(long time) {
        long t1 = time;
        int i = 0;
        long truncLongTen = 1L;

        // reduce to the leading three digits
        do{
            i++;
            truncLongTen = truncLongTen * 10;
            t1 = t1 / truncLongTen;
        
        }while( t1 >= 1000);

        fractionalDataArray[0] = (int)t1;
        t1 = (time % truncLongTen);

        for( int j = 1 ; j <= 3 ; j++ ){
            truncLongTen = truncLongTen / 1000;
            if(truncLongTen <= 0)
              break;

            fractionalDataArray[j] = (int) (t1 / truncLongTen);
            t1 = t1 % truncLongTen;
        }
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

      for( int i = 0 ; i < 4 ; i++ ){
          high_byte[i] = bytes[i];
          if( length >= 8 )
            low_byte[i] = bytes[i+4];
          else
            low_byte[i] = bytes[i];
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

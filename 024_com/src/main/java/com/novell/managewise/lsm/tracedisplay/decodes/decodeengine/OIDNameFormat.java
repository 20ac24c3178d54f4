/*
 * Turns a BER-encoded object identifier into text. The bytes are decoded into an array of integer
 * arcs, OID2NameUtility.resolveOID converts that array to a string, and convertToMultiLined adds
 * the result to the vector, either as one line or broken at dots into lines of about 55
 * characters. The line mode is fixed at construction and is multi-line by default. An empty field
 * prints as 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.mib.mibapi.OID2NameUtility;

import java.util.ResourceBundle;
import java.util.Vector;

public class OIDNameFormat implements FormatIfc {
    private boolean multi_lined_format_ = true;

    public OIDNameFormat() {
        multi_lined_format_ = true;
    }

    public OIDNameFormat(boolean multi_line)
    {
        multi_lined_format_ = multi_line;
    }

    /**
     * While the text exceeds 55 characters, it is cut at the last dot at or before index 55 so
     * that the dot begins the next line, or cut hard at 55 when there is no dot; for example, a
     * dot at index 50 gives a first line of 50 characters.
     */
    private void convertToMultiLined(Vector dest_vec, StringBuffer strBuff) {
        if(!multi_lined_format_) {
            dest_vec.addElement(strBuff);
            return;
        }
        final int NUM_OF_ENTRIES_IN_LINE = 55;
        String str = strBuff.toString();
        while( str.length() > NUM_OF_ENTRIES_IN_LINE ){
            int temp = str.lastIndexOf('.', NUM_OF_ENTRIES_IN_LINE);
            if( temp >= 0 ){
                dest_vec.addElement(
                    new StringBuffer(str.substring(0, temp)));

                str = str.substring(temp);
            }//end of if( temp >= 0 )
            else{
                dest_vec.addElement(
                    new StringBuffer(str.substring(0, NUM_OF_ENTRIES_IN_LINE)));

                str = str.substring(NUM_OF_ENTRIES_IN_LINE);
            }//end of else: if( temp >= 0 )
        }//end of while( str.length() > NUM_OF_ENTRIES_IN_LINE )

        if( str.length() > 0 ){
            dest_vec.addElement(new StringBuffer(str));
        }//end of if( str.length() > 0 )
    }

   public Vector getStrBuffVect(
         byte bytes[],
         Mappings maps,
         ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);

      int len = bytes.length;
      // One slot more than the byte count, because the first byte alone supplies two arcs.
      int ipVals[] = new int[len+1];
      StringBuffer strBuff;

      if( len > 0 ){
         // The first byte packs two arcs as 40 * first + second, so 43 yields 1 and 3.
         ipVals[0] = bytes[0]/40;
         ipVals[1] = bytes[0]%40;

         int iter = 1, ipval_iter = 2;
         while( iter < len && ipval_iter < ipVals.length ){
            boolean new_form = false;


            // a set high bit marks a multi-byte base-128 sub-identifier
            if( ((bytes[iter] & 0x80) > 0) && iter < len-1 ){
               new_form = true;
            }//end of if( ((bytes[iter] & 0x80) > 0) && iter < len-1 )


            // Decodes a multi-byte arc: for 0x86 0x48 the first pass gives (6 << 7) | 0x48 = 840,
            // and the while test steps past the closing byte whose high bit is clear.
            if( new_form ){
               do{
                  byte msb;

                  if( (bytes[iter] & 0x80) == 0 ){
                     msb = (byte)(bytes[iter] & 0x7f);

                     ipVals[ipval_iter] = ipVals[ipval_iter] << 7;
                     ipVals[ipval_iter] |= msb;

                     if( iter < len ){
                       iter++;
                     }
                     break;
                  }//end of if( (bytes[iter] & 0x80) == 0 )
                  else{
                     msb = (byte)(bytes[iter] & 0x7f);
                     ipVals[ipval_iter] = ipVals[ipval_iter] << 7;
                     ipVals[ipval_iter] |= msb;
                     ipVals[ipval_iter] = ipVals[ipval_iter] << 7;
                     iter++;
                     if( iter >= len ){
                        break;
                     }
                     byte lsb = (byte)(bytes[iter] & 0x7f);
                     ipVals[ipval_iter] |= lsb;
                  }//end of else: if( (bytes[iter] & 0x80) == 0 )


               }while( (bytes[iter++] & 0x80) > 0 && iter < len );
            }//end of if( new_form )
            else{
               // A byte with its high bit clear is a complete arc on its own.
               ipVals[ipval_iter] = bytes[iter++];
            }//end of else: if( new_form )

            ipval_iter++;
         }//end of while( iter < len && ipval_iter < ipVals.length )


         int final_ip_vals[] = null;
         // Arcs are fewer than slots whenever a multi-byte arc occurred, so the array is trimmed
         // to the count decoded before resolving.
         if( ipval_iter == ipVals.length ){
            final_ip_vals = ipVals;
         }//end of if( ipval_iter == ipVals.length )
         else{
            final_ip_vals = new int[ipval_iter];
            System.arraycopy(ipVals, 0, final_ip_vals, 0, ipval_iter);
         }//end of else:if( ipval_iter == ipVals.length )

         String str = null;

	 str = OID2NameUtility.resolveOID(final_ip_vals);

         strBuff = new StringBuffer(str);

      }
      else{
         ipVals[0] = 0;
         strBuff = new StringBuffer();
         strBuff.append(ipVals[0]);
      }

      convertToMultiLined(strBuffVect, strBuff);
      return strBuffVect;
   }
}

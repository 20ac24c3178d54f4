/*
 * Decodes a length field and hands the result to another table entry. Each call converts the bytes
 * with Utility.toLong, writes that number into noOfBytes of the DecodeEngineInfo given at
 * construction, and keeps it for getStringLength, which returns 0 before the first call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class LengthOfStringFormat implements FormatIfc {

   private DecodeEngineInfo entry_;
   private int mode_ = 0;
   private long length_ = 0;

   public LengthOfStringFormat(DecodeEngineInfo entry, int mode) {
      entry_ = entry;
      mode_  = mode;
   }

   public Vector getStrBuffVect(
         byte bytes[],
         Mappings maps,
         ResourceBundle resBundle) {

      Vector strBuffVect = new Vector(1);
      int length = bytes.length;

      length_ = Utility.toLong(bytes);
      // the decoded length becomes the byte count of the associated entry
      entry_.noOfBytes = (int)length_;
      StringBuffer strBuff = new StringBuffer();

      // Only mode 3 prints the number; in other modes the line holds just the optional label, or
      // stays empty.
      if(mode_ == 3) {
         strBuff.append(String.valueOf(length_));
      }

      // A field longer than eight bytes cannot fit a long, so it is not looked up.
      if(maps != null && length <= 8) {
         String keyStr = maps.getKeyString(length_);
         if(keyStr != null ) {
           strBuff.append("("+resBundle.getString(keyStr)+")");
         }
      }

      strBuffVect.addElement(strBuff);
      return strBuffVect;
   }

   public long getStringLength() {
      return length_;
   }

}

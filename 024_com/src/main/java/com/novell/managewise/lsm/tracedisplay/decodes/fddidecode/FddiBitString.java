/*
 * Decodes a bit-string parameter of length_ bytes into a BitSet and displays it as a header line
 * listing the set bit numbers. When a label class is named, each set bit also gets its own
 * indented line with a label from that class's static array s. All of these lines are mapped as
 * one text span to the parameter's bytes, and offset[0] is advanced past them.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.BitSet;

public class FddiBitString implements DecodeBasicParamIfc {

    public FddiBitString() {}

    public DecodeResult decodeBasicParam(
        ByteArrayInputStream stream_,
        Assembler par_assembler,
        int length_,
        String class_name,
        OutputBuffer outbuffer,
        int[] offset,
        int byte_offset,
        int indiff
      ) throws Exception {

      DecodeResult decode_result = new DecodeResult();

        //In case when left stream length is less than what has to be decoded, return failed
        if(stream_.available() < length_)  {
          decode_result.decode_status = false;
          decode_result.decoded_length = 0;

          return(decode_result);
        }

        int decoded_length = 0;
        byte[] bytes = new byte[length_];
        int int_value = 0;

        StringBuffer tmp_buffer = new StringBuffer();

        stream_.read(bytes, 0, length_);
        stream_.mark(0);


        int bits= length_ * 8;

        BitSet bitset_ = null;
        int mask;
        bitset_ = new BitSet(bits);

        /* split into bytes to bits_ */
        for (int i = 0; i < length_; i++) {
              mask = 0x00000001;
              int shift = 8 * (length_  - i - 1);
              int mychar = Utility.toInt(bytes[i]);
              for (int j = 0; j < 8; j++) {
                  // The comparison with 1 works because mask stays 0x1 while mychar is shifted
                  // right.
                  if ((mychar & mask) == 1)
                      bitset_.set(shift + j);
                  else
                      bitset_.clear(shift + j);

                  mychar = mychar >>> 1;
                  }
              }

        // As in Enum, the text "null" means no label class, so only the header line is written.
        if(class_name.equals("null")) {
          Utility.appendTab(tmp_buffer, indiff);
          tmp_buffer.append("BIT STRING : " + bitset_.toString());

          outbuffer.decoded_buffer.addElement(tmp_buffer);
          decoded_length = tmp_buffer.length();

          outbuffer.setMap(byte_offset, byte_offset + length_ - 1,
                         offset[0], offset[0] + decoded_length - 1);

          offset[0] += decoded_length;

          decode_result.decode_status = true;
          decode_result.decoded_length = length_;

          return(decode_result);
        }

        Class name = Class.forName(class_name);

        Field field = name.getField("s");

        final String[] s = (String[])field.get(null);

        Utility.appendTab(tmp_buffer, indiff);
          tmp_buffer.append("BIT STRING : " + bitset_.toString());

          outbuffer.decoded_buffer.addElement(tmp_buffer);

          decoded_length = tmp_buffer.length();

        // Per-bit lines are indented four steps deeper than the header.
        indiff = indiff + 4;

          for (int i = 0; i < bits; i++ ) {
                   if(bitset_.get(i)) {
                     tmp_buffer = new StringBuffer();
                     Utility.appendTab(tmp_buffer, indiff);

                     tmp_buffer.append(i + " : ");

                     String prop = FddiUtility.getStringToPrint(i, s);

                     if(prop != null)
                       tmp_buffer.append(prop);

                     outbuffer.decoded_buffer.addElement(tmp_buffer);

                     // decoded_length adds up the header and every per-bit line, so the single
                     // setMap below covers all of them.
                     decoded_length += tmp_buffer.length();
                   }// if
                 }//  for

        outbuffer.setMap(byte_offset, byte_offset + length_ - 1,
                        offset[0], offset[0] + decoded_length - 1);
        offset[0] += decoded_length;

        decode_result.decode_status = true;
        // Reports length_ bytes consumed, whatever number of lines was written.
        decode_result.decoded_length = length_;
        return(decode_result);

        }//  decodeBasicParam
}

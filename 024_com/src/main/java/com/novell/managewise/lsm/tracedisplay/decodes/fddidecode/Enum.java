/*
 * Decodes an enumerated parameter of 1, 2 or 4 bytes into one display line, labelled from the
 * static String array s of a class loaded by name when one is given. The line goes into the output
 * buffer, and its text span is mapped back to the source bytes, with offset[0] acting as a text
 * cursor shared across calls.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;

public class Enum implements DecodeBasicParamIfc {

    public Enum() {}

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
        long int_value = 0;

        StringBuffer tmp_buffer = new StringBuffer();

        stream_.read(bytes, 0, length_);
        // Marking here makes the position after this parameter the point a later reset returns to.
        stream_.mark(0);

        switch(length_)  {

          case 1:
            int_value = Utility.toInt(bytes[0]);
            break; //  case 1:

          case 2:
            int_value = Utility.getInteger(bytes[0], bytes[1]);
            break; //case 2:


          case 4:
            int_value = Utility.getInteger(bytes[0], bytes[1], bytes[2], bytes[3]);
            break; //case 4:

      // Any other width is flagged with -1, which later prints the raw bytes instead of a number.
      default:
        int_value = -1;

        }  //switch

        // class_name is compared with the four-letter text "null", not with a null reference; a
        // failed class or field lookup throws after the bytes have already been read.
        if(!class_name.equals("null") && int_value != -1) {

          Class name = Class.forName(class_name);
          Field field = name.getField("s");
          String[] s = (String[])field.get(null);

          // When getStringToPrint returns null, the line shows only the number in parentheses.
          String prop = FddiUtility.getStringToPrint((int) int_value, s);

          Utility.appendTab(tmp_buffer, indiff);
          tmp_buffer.append("ENUMERATED : ");

            if(prop != null)
              tmp_buffer.append(prop + "  ");

          tmp_buffer.append("(" + int_value + ")");
        }
        else  {
          Utility.appendTab(tmp_buffer, indiff);
          tmp_buffer.append("ENUMERATED : ");
          if(int_value != -1)
            tmp_buffer.append("(" + int_value + ")");
          else
            tmp_buffer.append(Utility.makeSpacedAddress(bytes));
        }

        outbuffer.decoded_buffer.addElement(tmp_buffer);

        decoded_length = tmp_buffer.length();

        // Example: length_ 2, byte_offset 10, offset[0] 100 and a 25-character line map bytes
        // 10..11 to text 100..124, and offset[0] becomes 125.
        outbuffer.setMap(byte_offset, byte_offset + length_ - 1,
                       offset[0], offset[0] + decoded_length - 1);

        offset[0] += decoded_length;

        decode_result.decode_status = true;
        // The caller receives the bytes consumed, not the text length.
        decode_result.decoded_length = length_;
        
        return(decode_result);
    }//  decodeBasicParam
}

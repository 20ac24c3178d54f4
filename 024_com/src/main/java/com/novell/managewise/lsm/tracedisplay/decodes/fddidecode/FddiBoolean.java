/*
 * Decodes a one-byte boolean parameter into a single display line, mapping that byte to the line's
 * text and advancing offset[0]. It ignores length_ and class_name, always consuming exactly one
 * byte.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class FddiBoolean implements DecodeBasicParamIfc {

    public FddiBoolean() {}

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
        if(stream_.available() < 1)  {
          decode_result.decode_status = false;
          decode_result.decoded_length = 0;

          return(decode_result);
        }

        int decoded_length = 0;
        byte[] bytes = new byte[1];
        int int_value = 0;
        boolean boolean_value = false;

        StringBuffer tmp_buffer = new StringBuffer();

        stream_.read(bytes, 0, 1);
        stream_.mark(0);

        //If the byte is 0, then set the boolean false; else set the boolean true
        if(bytes[0] == 0) {
          boolean_value = false;
        }
        else  {
            boolean_value = true;
          }

        Utility.appendTab(tmp_buffer, indiff);
        tmp_buffer.append("BOOLEAN : ");

        tmp_buffer.append(boolean_value);
        // The byte is signed here, so 0xFF is shown as "true (-1)".
        tmp_buffer.append(" (" + bytes[0] + ")");

        outbuffer.decoded_buffer.addElement(tmp_buffer);

        decoded_length = tmp_buffer.length();

        // The map covers the single byte at byte_offset, so start and end are the same.
        outbuffer.setMap(byte_offset, byte_offset,
                       offset[0], offset[0] + decoded_length - 1);

        offset[0] += decoded_length;

        decode_result.decode_status = true;
        // Always one byte consumed, even if the caller passed a larger length_.
        decode_result.decoded_length = 1;

        return(decode_result);
    }//  decodeBasicParam
}

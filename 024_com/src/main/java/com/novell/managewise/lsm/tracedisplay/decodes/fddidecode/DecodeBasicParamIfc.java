/*
 * Contract for decoders that turn one basic parameter's bytes into display lines in an
 * OutputBuffer.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;

import java.io.ByteArrayInputStream;

public interface DecodeBasicParamIfc {

    /**
     * The implementations shown consume the parameter's bytes, map byte_offset onward to the text
     * they add starting at offset[0], advance offset[0], and return the status plus the bytes
     * consumed, or false and 0 when too few bytes remain.
     */
    DecodeResult decodeBasicParam(
        ByteArrayInputStream basicParamIn,
        Assembler par_assembler,
        int decoded_length,
        String class_name,
        OutputBuffer outbuffer,
        int[] offset,
        int byte_offset,
        int indiff
      ) throws Exception;
}

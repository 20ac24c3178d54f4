/*
 * Decodes one request type whose body is a 2-byte object type followed by a length-prefixed name;
 * replies are left entirely to Service. The constructor lays out a field table for the request in
 * wire order. The final slot, the name's text, can only be sized once a packet is in hand, so
 * decodeRequest reads the length byte at offset 6 before handing the table to DecodeEngine. At
 * verbosity 4 no table is used: the method moves the stream and outputbuf.decoded_length past the
 * same bytes itself, and calls processSlicedPacket when the packet ends early.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_51 extends Service {
    /**
     * Slots 0-6 are set by the constructor; slot 7 gets its value element in decodeRequest, once
     * the length byte has been read.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * Seven fixed slots plus the one filled at decode time.
     */
    private static final int REQ_TABLE_SIZE = 8;
    /**
     * Bytes before the name's length byte: function code 1 + subfunction length 2 + subfunction
     * code 1 + object type 2 = 6.
     */
    private static final int LEN_BYTES_SKIP = 6;

    public Service_23_51() {
        DecFormat decFmt = new DecFormat();
        int index;

        index = 0;
        // Field initializers run before the constructor body, so request_ is always null here and
        // the table is built once per instance.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int ctr = 0; ctr < REQ_TABLE_SIZE; ctr++) {
                request_[ctr] = new DecodeEngineInfo();
            }
            // Each call fills the next slot in wire order, and every numeric field shares the one
            // decFmt instance.
            request_[index++].addElement("NW_FUNCTION_CODE", 1, decFmt, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, decFmt, null, false, 0, true, 0,
                0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, decFmt, null, false, 0, true, 0, 0);
            // NWMaps.ObjectTypeCodes is passed with the decimal format for the 2-byte type.
            request_[index++].addElement("NW_OBJECT_TYPE", 2,
                decFmt, NWMaps.ObjectTypeCodes, false, 0, true, 0, 0);
            request_[index++].addElement(null, -7, null, null, false, 1, false, 0, 1);
            // Has length 0; the name's bytes are covered by the DM_FM_VALUE element that
            // decodeRequest adds to slot 7.
            request_[index++].addElement("NW_OBJECT_NAME", 0, null, null, false, 0, true, 1, 0);
            request_[index++].addElement("DM_FM_LEN", 1, decFmt, null, false, 0, true, 0, 0);

        }
    }


    public int decodeReply(int verbosity, ReqInfo request_obj,
                           ByteArrayInputStream inputStream,
                           int len,
                           OutputBuffer outputbuf,
                           ResourceBundle req_table,
                           ResourceBundle err_table,
                           Vector varnames,
                           Vector varvalues,
                           int[] decode_engine_result,
                           int[] decode_engine_errcode)
        throws Exception {
        // Sets the inherited service_name before delegating, so the base decode sees this
        // service's resource string.
        service_name = new String(req_table.getString("NW_DELETE_BINDERY_OBJECT"));
        return super.decodeReply(verbosity, request_obj, inputStream, len, outputbuf,
            req_table, err_table, varnames, varvalues, decode_engine_result, decode_engine_errcode);
    }


    public int decodeRequest(int verbosity, ReqInfo reqObject,
                             ByteArrayInputStream inputStream,
                             int len,
                             OutputBuffer outputbuf,
                             ResourceBundle req_table,
                             ResourceBundle err_table,
                             Vector varnames,
                             Vector varvalues,
                             int[] decode_engine_result,
                             int[] decode_engine_errcode)
        throws Exception {
        // Passed as the last argument to processHeader; it is 1 on every path.
        byte decode_result = 1;
        service_name = new String(req_table.getString("NW_DELETE_BINDERY_OBJECT"));
        // The base decode runs first at every verbosity; only the verbosity 3 case replaces its
        // result.
        int result = super.decodeRequest(verbosity, reqObject, inputStream, len, outputbuf,
            req_table, err_table, varnames, varvalues, decode_engine_result, decode_engine_errcode);


        switch (verbosity) {
            case 3: // high verbosity
                decode_result = 1;

                int param_len = 0; //parameter boundary len

                int actual_len = 0; //length of null terminated string

                // Marks the current position (ByteArrayInputStream ignores the limit) so the peek
                // below can rewind before the engine reads the header.
                inputStream.mark(0);

                // Peeks only if the length byte is present, meaning 6 + 1 = 7 undecoded bytes.
                // Otherwise actual_len stays 0 and the value element gets length 0.
                if ((len - outputbuf.decoded_length) >= LEN_BYTES_SKIP + 1) {
                    inputStream.skip(LEN_BYTES_SKIP);
                    int datalen = inputStream.read(); //data length

                    // Rewinds so processHeader starts at the function code and not after the
                    // length byte.
                    inputStream.reset();

                    param_len = datalen;

                    actual_len = param_len;
                }

                // For example, a length byte of 5 makes DM_FM_VALUE a 5-byte ASCIIZ field in the
                // last slot.
                request_[REQ_TABLE_SIZE - 1].addElement("DM_FM_VALUE", actual_len, new AsciizFormat(),
                    null, false, 0, false, 0, 0);

                DecodeEngine engine = new DecodeEngine();
                // Walks all eight slots from the rewound position, writing into outputbuf; its
                // return value replaces the base result.
                result = engine.processHeader(request_, inputStream, decode_engine_result,
                    outputbuf, decode_engine_errcode,
                    req_table, err_table, varvalues, verbosity, decode_result);

                break;

            case 4: // low verbosity
                // Fewer than 7 bytes means the length byte is missing, so the packet goes to
                // processSlicedPacket and 0 is returned.
                if ((len - outputbuf.decoded_length) < LEN_BYTES_SKIP + 1) {
                    processSlicedPacket(verbosity, outputbuf, decode_engine_result,
                        decode_engine_errcode, len, err_table);
                    return 0;
                }

                // The stream and decoded_length advance together, so the remaining-length checks
                // below stay correct.
                inputStream.skip(LEN_BYTES_SKIP);
                outputbuf.decoded_length += LEN_BYTES_SKIP;

                int len1 = inputStream.read(); //length of the string
                outputbuf.decoded_length += 1;

                int off1 = len1 + 0; //total length of the string

                // For example, with 12 bytes left at entry, 5 remain after the 7 consumed, so a
                // length of 5 passes and 6 is treated as sliced.
                if ((len - outputbuf.decoded_length) < off1) {
                    processSlicedPacket(verbosity, outputbuf, decode_engine_result,
                        decode_engine_errcode, len, err_table);
                    return 0;
                }
                inputStream.skip(len1);
                outputbuf.decoded_length += len1;

                // Records the position just past the name.
                inputStream.mark(0);

                break;

        } //verbosity
        // Verbosities other than 3 and 4 reach here with only the base decode applied.
        return result;
    }


}

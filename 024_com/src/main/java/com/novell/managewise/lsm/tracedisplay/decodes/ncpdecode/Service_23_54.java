/*
 * Decodes a request that carries a 4-byte object ID, and a reply holding an ID, an object type and
 * a 48-byte name. The request at verbosity 3 and the reply at both verbosities are laid out in
 * DecodeEngine tables built once in the constructor. At verbosity 4 the request is instead stepped
 * over by hand: the stream and outputbuf.decoded_length move past its 8 bytes, or
 * processSlicedPacket is called when fewer remain. Each decode method first sets service_name and
 * runs the matching Service decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_54 extends Service {
    /**
     * Function code 1 + subfunction length 2 + subfunction code 1 + object ID 4 = 8 bytes.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Four request fields, matching the four addElement calls below.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * 4-byte ID + 2-byte type + 48-byte name = 54.
     */
    private static final int REPLY_HDR_SIZE = 54;
    private static final int REPLY_TABLE_SIZE = 3;
    private static final int REPLY_SUMM_TABLE_SIZE = 2;

    /**
     * Used only at verbosity 3; verbosity 4 skips the request bytes without a table.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;
    /**
     * Two elements: an unnamed 6-byte element for ID and type, then the 48-byte name.
     */
    private DecodeEngineInfo replySumm_[] = null;


    public Service_23_54() {
        DecFormat decFmt = new DecFormat();
        HexLongFormat hexFmt = new HexLongFormat();
        AsciizFormat asciiFmt = new AsciizFormat();

        int index;

        index = 0;
        // Field initializers run before the constructor body, so this is always null and each
        // table is built once per instance.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int ctr = 0; ctr < REQ_TABLE_SIZE; ctr++) {
                request_[ctr] = new DecodeEngineInfo();
            }
            request_[index++].addElement("NW_FUNCTION_CODE", 1, decFmt, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, decFmt, null, false, 0, true, 0,
                0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, decFmt, null, false, 0, true, 0, 0);
            // The ID uses HexLongFormat, both here and as the first reply field.
            request_[index++].addElement("NW_OBJECT_ID", 4, hexFmt, null, false, 0, false,
                0, 0);

        }

        index = 0;
        if (reply_ == null) {

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int ctr = 0; ctr < REPLY_TABLE_SIZE; ctr++) {
                reply_[ctr] = new DecodeEngineInfo();
            }

            // Reply fields in wire order: 4 + 2 + 48 bytes.
            reply_[index++].addElement("NW_OBJECT_ID", 4, hexFmt, null, false, 0, true,
                0, 0);
            reply_[index++].addElement("NW_OBJECT_TYPE", 2,
                decFmt, NWMaps.ObjectTypeCodes, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_OBJECT_NAME", 48, asciiFmt, null, false, 0,
                false, 0, 0);

        }

        index = 0;
        if (replySumm_ == null) {

            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (int ctr = 0; ctr < REPLY_SUMM_TABLE_SIZE; ctr++) {
                replySumm_[ctr] = new DecodeEngineInfo();
            }

            // ID and type (4 + 2 bytes) form one unnamed element, leaving the name as the only
            // formatted element.
            replySumm_[index++].addElement(null, 6, null, null, false, 0, false, 0, 0);
            replySumm_[index++].addElement(null, 48, asciiFmt, null, false, 0, false, 0, 0);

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

        service_name = new String(req_table.getString("NW_GET_BINDERY_OBJECT_NAME"));
        // The base result is discarded; the engine's result is returned instead.
        super.decodeReply(verbosity, request_obj, inputStream, len, outputbuf,
            req_table, err_table, varnames, varvalues, decode_engine_result, decode_engine_errcode);

        byte decode_result = 1;
        DecodeEngine engine = new DecodeEngine();

        DecodeEngineInfo[] elements = null;

        // Only verbosity 3 and 4 choose a table.
        switch (verbosity) {
            case 3: // high verbosity
                elements = reply_;
                break;
            case 4: // low verbosity
                elements = replySumm_;
                break;
        }

        return engine.processHeader(elements, inputStream, decode_engine_result, outputbuf,
            decode_engine_errcode, req_table, err_table,
            varvalues, verbosity, decode_result);
    } //end of decodeReply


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
        byte decode_result = 1;

        service_name = new String(req_table.getString("NW_GET_BINDERY_OBJECT_NAME"));
        // Kept as the return value at verbosity 4 and at verbosities other than 3.
        int result = super.decodeRequest(verbosity, reqObject, inputStream, len, outputbuf,
            req_table, err_table, varnames, varvalues, decode_engine_result, decode_engine_errcode);

        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo[] elements = null;

        switch (verbosity) {
            case 3: // high verbosity
                elements = request_;

                // Decodes all four request fields from the current position and replaces the base
                // result.
                result = engine.processHeader(elements, inputStream, decode_engine_result,
                    outputbuf, decode_engine_errcode,
                    req_table, err_table, varvalues, verbosity, decode_result);

                break;

            case 4: // low verbosity
                // For example, 7 bytes left is one short of the 8 needed, so the packet is treated
                // as sliced and 0 is returned.
                if ((len - outputbuf.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(verbosity, outputbuf, decode_engine_result,
                        decode_engine_errcode, len, err_table);
                    return 0;
                }

                // The stream and decoded_length advance together, so later decoding sees a
                // consistent position.
                inputStream.skip(REQUEST_HDR_SIZE);
                outputbuf.decoded_length += REQUEST_HDR_SIZE;

                // Records the position just past the object ID.
                inputStream.mark(0);

                break;

        } //verbosity
        // Returns the engine's result at verbosity 3, and otherwise the base decode's result.
        return result;
    } //end of decodeRequest


}

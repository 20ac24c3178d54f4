/*
 * Decodes the request and reply of a name-space information service for a trace display. The
 * request is a fixed 5-byte header decoded from a table built in the constructor, with full and
 * summary variants chosen by decode style. The reply has no fixed table: it is read as two
 * NWDispRecordStream records followed by three DispDataStream blocks, each decoder taking the same
 * stream, style and record number in turn. Any step returning 0 stops the reply decode with 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides the decoded form of both the request and the reply
 * independently of whether it is a summary, or a full decode.
 * 
 */

// Class Service_22_47 Definition
public class Service_22_47 extends Service implements ServiceDefines,
        RecordStreamDefines {
    /**
     * 1 + 2 + 1 + 1 = 5 are the widths of the four request fields, so the summary element spans
     * them all.
     */
    private static final int REQUEST_HDR_SIZE = 5;

    /**
     * Four slots for the four addElement calls; index runs from 0 to 3.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Full request table for style 3, with fields in packet order.
     */
    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * Builds only the request tables; the reply needs no table because it is decoded by stream
     * decoders.
     */
    public Service_22_47() {

        // Element formats used by the decode tables
        DecFormat numbDecNoCommaFormat = new DecFormat();
        DecByteFormat numbSingleDecByteFormat = new DecByteFormat();

        int index = 0;

        // Code for the full request decode

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement("NW_FUNCTION_CODE", 1,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            // Volume number is the final field, a single byte shown in decimal, and it is the only
            // one that passes false as the seventh argument.
            request_[index++].addElement("NW_VOLUME_NUMBER", 1,
                    numbSingleDecByteFormat, null, false, 0, false, 0, 0);
        }

        // Code for the summary request decode

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed element covering the whole 5-byte request.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);

        }

    } // +++end constructor++++

    /**
     * Runs five decoders in a fixed order over one stream and returns 0 at the first failure;
     * otherwise it returns the last decoder's result.
     */
    public int decodeReply(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        int success;

        service_name = new String(PrintingBundle
                .getString("NW_RETURN_NAME_SPACE_INFO"));
        super.decodeReply(decodeStyle, reqMatchInfo, replyStream, replySeqNum,
                decodeBuffer, PrintingBundle, ErrorBundle, errorVector,
                pVector, printID, ruleNum);

        // Passed unchanged to every decoder below.
        int decodeRecord = 1;
        // First part: the defined name spaces record. Unlike decodeRequest, the reply does not
        // switch on decodeStyle but passes it to each decoder.
        NWDispRecordStream nwRecordStream = new NWDispRecordStream(
                "NW_DEFINED_NAME_SPACES", 13);

        success = nwRecordStream.decode(decodeStyle, reqMatchInfo,
                replyStream, replySeqNum, decodeBuffer, PrintingBundle,
                ErrorBundle, errorVector, pVector, printID, ruleNum,
                decodeRecord);

        // A failed record returns at once, so later parts are not decoded.
        if (success == 0) {
            return success;
        }

        // Second record, name space information, is read only after the first succeeds.
        NWDispRecordStream nwRecordStream1 = new NWDispRecordStream(
                "NW_NAME_SPACE_INFORMATION", 14);

        success = nwRecordStream1.decode(decodeStyle, reqMatchInfo,
                replyStream, replySeqNum, decodeBuffer, PrintingBundle,
                ErrorBundle, errorVector, pVector, printID, ruleNum,
                decodeRecord);

        if (success == 0) {
            return 0;
        }

        // Three data stream blocks follow, each built with the same two arguments, 1 and 1.
        DispDataStream nwDataStream = new DispDataStream(
                "NW_LOADED_NAME_SPACES", 1, 1);
        success = nwDataStream.decode(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum, decodeRecord);

        if (success == 0) {
            return 0;
        }

        DispDataStream nwDataStream1 = new DispDataStream(
                "NW_VOLUME_NAME_SPACES", 1, 1);

        success = nwDataStream1.decode(decodeStyle, reqMatchInfo,
                replyStream, replySeqNum, decodeBuffer, PrintingBundle,
                ErrorBundle, errorVector, pVector, printID, ruleNum,
                decodeRecord);

        if (success == 0) {
            return 0;
        }

        // Last block; its result is returned as is, so a 0 here also gives 0.
        DispDataStream nwDataStream2 = new DispDataStream(
                "NW_VOLUME_DATA_STREAMS", 1, 1);

        success = nwDataStream2.decode(decodeStyle, reqMatchInfo,
                replyStream, replySeqNum, decodeBuffer, PrintingBundle,
                ErrorBundle, errorVector, pVector, printID, ruleNum,
                decodeRecord);

        return success;
    }

    /**
     * Decodes only the fixed request header and returns processHeader's result directly.
     */
    public int decodeRequest(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        service_name = new String(PrintingBundle
                .getString("NW_RETURN_NAME_SPACE_INFO"));
        super.decodeRequest(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum);

        int decodeRecord = 1;
        DecodeEngine RecordDecoder = new DecodeEngine();
        DecodeEngineInfo[] elementStruct = null;

        /* REQUEST DECODE */

        // 3 = full decode, 4 = summary decode
        switch (decodeStyle) {
        case 3:
            elementStruct = request_;
            break;
        case 4:
            elementStruct = requestSumm_;
            break;
        // Other styles leave elementStruct null for processHeader.
        default:
        }

        return RecordDecoder.processHeader(elementStruct, replyStream, printID,
                decodeBuffer, ruleNum, PrintingBundle, ErrorBundle, pVector,
                decodeStyle, decodeRecord);
    }

    // End decodeRequest + decodeReply

} // end class Service_22_47

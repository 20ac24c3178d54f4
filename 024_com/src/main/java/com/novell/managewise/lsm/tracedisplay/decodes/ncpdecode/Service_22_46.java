/*
 * Decodes a rename-or-move request for a trace display. The packet holds a 6-byte header, a source
 * path record, a 1-byte destination directory handle and a destination path record, in that order.
 * The constructor builds full and summary tables for the two fixed parts. decodeRequest runs
 * processHeader and NWDispRecordStream alternately over the same stream in packet order, and any
 * step returning 0 ends the decode with 0. decodeReply only sets service_name and returns the base
 * Service result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides the decoded form of both the request and the reply
 * independently of whether it is a summary, or a full decode.
 * 
 */

// Class Service_22_46 Definition
public class Service_22_46 extends Service implements ServiceDefines,
        RecordStreamDefines {
    /**
     * Sum of the request_ widths, 1 + 2 + 1 + 1 + 1 = 6, so the summary element covers the same
     * header bytes.
     */
    private static final int REQUEST_HDR_SIZE = 6;

    /**
     * Must equal the five addElement calls below; index runs from 0 to 4.
     */
    private static final int REQ_TABLE_SIZE = 5;

    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * The destination handle is one byte, so its summary element spans 1.
     */
    private static final int REQUEST2_HDR_SIZE = 1;

    private static final int REQ2_TABLE_SIZE = 1;

    /**
     * Fixed part that sits between the source and destination paths in the request packet.
     */
    private DecodeEngineInfo[] request2_ = null;

    private DecodeEngineInfo[] request2Summ_ = null;

    public Service_22_46() {

        // Element formats used by the decode tables
        DecFormat numbDecNoCommaFormat = new DecFormat();
        HByteFormat hexByteFormat = new HByteFormat();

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
            request_[index++].addElement("NW_SOURCE_DIRECTORY_HANDLE", 1,
                    hexByteFormat, null, false, 0, true, 0, 0);
            // Search attributes pass NWMaps.SearchAttrib as the fourth argument, while the other
            // fields pass null.
            request_[index++].addElement("NW_SEARCH_ATTRIBUTES", 1,
                    hexByteFormat, NWMaps.SearchAttrib, false, 0, false, 0, 0);
        }

        // Code for the summary request decode

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);

        }

        // Record Data decode in the REQUEST PACKET

        index = 0;
        // index was reset from 5 above so that the destination handle lands in request2_[0]; left
        // at 5, it would miss the only slot and the call would throw
        // ArrayIndexOutOfBoundsException.
        if (request2_ == null) {
            request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
            for (int i = 0; i < REQ2_TABLE_SIZE; i++) {
                request2_[i] = new DecodeEngineInfo();
            }

            // The only field of the middle fixed part, shown in hex.
            request2_[index++].addElement("NW_DESTINATION_DIR_HANDLE", 1,
                    hexByteFormat, null, false, 0, false, 0, 0);

        }

        // Summary Record Data decode in the REQUEST PACKET

        if (request2Summ_ == null) {
            request2Summ_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                request2Summ_[i] = new DecodeEngineInfo();
            }
            // One unnamed 1-byte element, matching REQUEST2_HDR_SIZE.
            request2Summ_[0].addElement(null, REQUEST2_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);

        }
    } // End Constructor

    /**
     * The reply has no fields of its own here; after naming the service, it returns whatever the
     * base decodeReply returns.
     */
    public int decodeReply(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        service_name = new String(PrintingBundle
                .getString("NW_RENAME_OR_MOVE"));
        return super.decodeReply(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum);
    }

    /**
     * Decodes four parts in packet order and returns 0 at the first that fails; otherwise the
     * destination path decoder's result is returned.
     */
    public int decodeRequest(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        service_name = new String(PrintingBundle
                .getString("NW_RENAME_OR_MOVE"));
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

        // Stops before the source path if the 6-byte header fails.
        if (RecordDecoder.processHeader(elementStruct, replyStream, printID,
                decodeBuffer, ruleNum, PrintingBundle, ErrorBundle, pVector,
                decodeStyle, decodeRecord) == 0) {
            return 0;
        }

        // Decode the Variable length record.

        NWDispRecordStream nwRecordStream = new NWDispRecordStream(
                "NW_SOURCE_PATH", 15);

        // The source path record is read right after the header.
        if (nwRecordStream.decode(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum, decodeRecord) == 0) {
            return 0;
        }

        // The same style switch picks the table for the destination handle, reusing RecordDecoder
        // and elementStruct.
        switch (decodeStyle) {
        case 3:
            elementStruct = request2_;
            break;
        case 4:
            elementStruct = request2Summ_;
            break;
        default:
        }

        // Stops before the destination path if the handle byte fails.
        if (RecordDecoder.processHeader(elementStruct, replyStream, printID,
                decodeBuffer, ruleNum, PrintingBundle, ErrorBundle, pVector,
                decodeStyle, decodeRecord) == 0) {
            return 0;
        }

        // Decode the Variable length record.

        NWDispRecordStream nwRecordStream1 = new NWDispRecordStream(
                "NW_DESTINATION_PATH", 15);

        // Last part: the destination path record, whose result becomes the method's result.
        return nwRecordStream1.decode(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum, decodeRecord);
    }

    // End decodeRequest + decodeReply
} // end class Service_22_46

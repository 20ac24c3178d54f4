/*
 * Decodes one request and reply pair for a trace display. The constructor builds fixed-layout
 * field tables, and decodeRequest and decodeReply pick one by display style and hand it to a
 * DecodeEngine that reads the packet stream. Style 3 uses the per-field tables, and style 4 uses
 * one-element tables that cover the same byte count in one step. The reply adds a Pascal-string
 * volume name after its 21-byte fixed part. Each call sets service_name from the printing bundle
 * and calls the base Service method before decoding its own fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides the decoded form of both the request and the reply
 * independently of whether it is a summary, or a full decode.
 * 
 */

// Class Service_22_45 Definition
public class Service_22_45 extends Service implements ServiceDefines {
    /**
     * Matches the full request table's widths, 1 + 2 + 1 + 1 = 5, so the summary element spans the
     * same bytes as the four named fields; change both together.
     */
    private static final int REQUEST_HDR_SIZE = 5;

    /**
     * Must equal the number of addElement calls in the request block; a fifth call would use index
     * 4 and throw ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Five 4-byte reply fields plus the 1-byte sector count give 5 * 4 + 1 = 21, the span of the
     * one-element summary reply.
     */
    private static final int REPLY_HDR_SIZE = 21;

    private static final int REPLY_TABLE_SIZE = 6;

    /**
     * Full request table, with one DecodeEngineInfo per field in packet order, selected for decode
     * style 3.
     */
    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] requestSumm_ = null;

    private DecodeEngineInfo[] reply_ = null;

    private DecodeEngineInfo[] replySumm_ = null;

    public Service_22_45() {

        // Element formats used by the decode tables
        DecFormat numbDecNoCommaFormat = new DecFormat();
        DecByteFormat numbSingleDecByteFormat = new DecByteFormat();
        DecLoHiFormat numbDecLoHiFormat = new DecLoHiFormat();
        HexLongLoHiFormat longLoHiFormat = new HexLongLoHiFormat();
        HByteFormat hexByteFormat = new HByteFormat();

        // Shared slot counter for the full tables; each addElement call fills the slot at index
        // and then moves it on.
        int index = 0;

        // Code for the full request decode

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // The seventh argument is true for every element except the last one in each full
            // table.
            request_[index++].addElement("NW_FUNCTION_CODE", 1,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1,
                    numbDecNoCommaFormat, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_DIRECTORY_HANDLE", 1,
                    hexByteFormat, null, false, 0, false, 0, 0);

        }

        // Code for the summary request decode

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One element with no name and no format covers the whole 5-byte request header.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);

        }

        // Code for the full reply decode

        index = 0;
        // The request block left index at 4, and it is reset above; without that reset, reply_
        // would be filled from slot 4, and the third reply element would overflow its six slots.
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }
            reply_[index++].addElement("NW_TOTAL_BLOCKS", 4, numbDecLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_AVAILABLE_BLOCKS", 4,
                    numbDecLoHiFormat, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_TOTAL_DIRECTORY_ENTRIES", 4,
                    numbDecLoHiFormat, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_AVAILABLE_DIR_ENTRIES", 4,
                    numbDecLoHiFormat, null, false, 0, true, 0, 0);
            // Flags are shown in hex, unlike the decimal counts above.
            reply_[index++].addElement("NW_FLAGS", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            // Last field of the fixed reply part, a single byte shown in decimal.
            reply_[index++].addElement("NW_SECTORS_PER_BLOCK", 1,
                    numbSingleDecByteFormat, null, false, 0, false, 0, 0);

        }

        // Code for the summary reply decode

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
                    false, 0, 0);
        }

    } // End constructor

    /**
     * Selects the reply table, decodes the 21-byte fixed part and then the volume name; returns 0
     * if the fixed part fails, and otherwise the name decoder's result.
     */
    public int decodeReply(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        int success;

        service_name = new String(PrintingBundle
                .getString("NW_GET_DIRECTORY_INFORMATION"));
        super.decodeReply(decodeStyle, reqMatchInfo, replyStream, replySeqNum,
                decodeBuffer, PrintingBundle, ErrorBundle, errorVector,
                pVector, printID, ruleNum);

        int decodeRecord = 1;
        DecodeEngine RecordDecoder = new DecodeEngine();
        DecodeEngineInfo[] elementStruct = null;

        // 3 = full decode, 4 = summary decode
        switch (decodeStyle) {
        case 3:
            elementStruct = reply_;
            break;
        case 4:
            elementStruct = replySumm_;
            break;
        // Any other style leaves elementStruct null when it is passed to processHeader.
        default:
        }

        // A 0 from processHeader stops here, so the volume name is only read after the fixed part
        // decodes.
        if (RecordDecoder.processHeader(elementStruct, replyStream, printID,
                decodeBuffer, ruleNum, PrintingBundle, ErrorBundle, pVector,
                decodeStyle, decodeRecord) == 0) {
            return 0;
        }

        // The volume name follows the fixed reply fields and is read as a Pascal string with the
        // same style and record number.
        success = (new DispPascalString("NW_VOLUME_NAME")).decode(decodeStyle,
                reqMatchInfo, replyStream, replySeqNum, decodeBuffer,
                PrintingBundle, ErrorBundle, errorVector, pVector, printID,
                ruleNum, decodeRecord);

        return success;
    }

    /**
     * Decodes only the fixed 5-byte request header and returns processHeader's result directly.
     */
    public int decodeRequest(int decodeStyle, ReqInfo reqMatchInfo,
            ByteArrayInputStream replyStream, int replySeqNum,
            OutputBuffer decodeBuffer, ResourceBundle PrintingBundle,
            ResourceBundle ErrorBundle, Vector errorVector, Vector pVector,
            int[] printID, int[] ruleNum) throws Exception {
        service_name = new String(PrintingBundle
                .getString("NW_GET_DIRECTORY_INFORMATION"));
        super.decodeRequest(decodeStyle, reqMatchInfo, replyStream,
                replySeqNum, decodeBuffer, PrintingBundle, ErrorBundle,
                errorVector, pVector, printID, ruleNum);

        int decodeRecord = 1;
        DecodeEngine RecordDecoder = new DecodeEngine();
        DecodeEngineInfo[] elementStruct = null;

        /* REQUEST DECODE */
        switch (decodeStyle) {
        case 3:
            elementStruct = request_;
            break;
        case 4:
            elementStruct = requestSumm_;
            break;
        default:
        }

        return RecordDecoder.processHeader(elementStruct, replyStream, printID,
                decodeBuffer, ruleNum, PrintingBundle, ErrorBundle, pVector,
                decodeStyle, decodeRecord);
    }

    // End decodeRequest + decodeReply

} // end class Service_22_45

/*
 * Decodes a traced request/reply pair into summary or detail output by building DecodeEngineInfo
 * tables in the constructor and handing one to a DecodeEngine. The request is five bytes ending in
 * a directory handle. The reply is a 10-byte network address followed by a 4-byte handle id. Both
 * decode methods set the localized service name, run the inherited decode, choose the summary
 * table for broadType 4 or the detail table for 3, and return processHeader's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Both directions have fixed layouts, so each decode step is a single processHeader call.
 */
public class Service_22_23
        extends Service
        implements ServiceDefines {
    /*
     *
     * NW_EXTRACT_A_BASE_HANDLE
     *
     */
    private static final int REQUEST_HDR_SIZE = 5;
    /**
     * Must match the four addElement calls on request_, or request_[req_tableIndx++] overruns the
     * array.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * The 10-byte address plus the 4-byte handle id give 14.
     */
    private static final int REPLY_HDR_SIZE = 14;
    /**
     * One slot for each of the two reply fields.
     */
    private static final int REPLY_TABLE_SIZE = 2;
    /**
     * Detail request table, chosen when broadType is 3.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Every object builds its own four tables, since the fields start as null. The three format
     * objects are reused across entries.
     */
    public Service_22_23() {
        int i = 0;
        //-------------------------------------
        //   REQUEST
        //-------------------------------------
        DecFormat decFormat = new DecFormat();
        HexLongFormat hexLongFormat = new HexLongFormat();
        HByteFormat hexByteFormat = new HByteFormat();
        int req_tableIndx = 0;

        // Slots are filled with new DecodeEngineInfo objects first, because addElement is called
        // on each slot.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // Wire order with byte counts. The seventh argument is true on every request entry
            // except the last.
            request_[req_tableIndx++].addElement("NW_FUNCTION_CODE",
                    1,
                    decFormat, null, false,
                    0, true, 0, 0);
            request_[req_tableIndx++].addElement("NW_SUBFUNCTION_LEN",
                    2,
                    decFormat, null, false,
                    0, true, 0, 0);
            request_[req_tableIndx++].addElement("NW_SUBFUNCTION_CODE",
                    1,
                    decFormat, null, false,
                    0, true, 0, 0);
            // The last request field, one byte in hex.
            request_[req_tableIndx++].addElement("NW_DIRECTORY_HANDLE",
                    1,
                    hexByteFormat, null, false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REQUEST SUMMARY
        //-------------------------------------
        if (requestSumm_ == null) {
            // The single entry spans REQUEST_HDR_SIZE, 1 + 2 + 1 + 1 = 5 bytes.
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REPLY
        //-------------------------------------
        int reply_tableIndx = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // Ten bytes formatted with HByteFormat.
            reply_[reply_tableIndx++].addElement("NW_SERVER_NETWORK_ADDRESS",
                    10,
                    hexByteFormat, null, false,
                    0, true, 0, 0);
            // Four bytes with HexLongFormat. It is the last reply entry and takes false for the
            // seventh argument.
            reply_[reply_tableIndx++].addElement("NW_HANDLE_ID",
                    4,
                    hexLongFormat,
                    null,
                    false,
                    0, false, 0, 0);
        }

        //-------------------------------------
        //   REPLY SUMMARY
        //-------------------------------------
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }

            // The summary entry spans all 14 reply bytes as one unnamed block.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }
    }

    /**
     * Runs the base reply decode, then processHeader over the table chosen by broadType.
     */
    public int decodeReply(int broadType,
            ReqInfo reqInfo,
            ByteArrayInputStream bis,
            int length,
            OutputBuffer bufOut,
            ResourceBundle catRB,
            ResourceBundle catSB,
            Vector sumText,
            Vector detText,
            int[] sumLen,
            int[] detLen)
            throws Exception {
        // Set before the base call. A missing key makes getString throw MissingResourceException.
        service_name = new String(catRB.getString("NW_EXTRACT_A_BASE_HANDLE"));

        // Its return value is discarded.
        super.decodeReply(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        // Constant, so processHeader always gets 1 as its last argument.
        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // 4 picks the one-entry summary table and 3 the two-field detail table.
        switch (broadType) {
            case 4:
                decEngineInfo = replySumm_;
                break;
            case 3:
                decEngineInfo = reply_;
                break;
            // Any other broadType leaves decEngineInfo null, and it is passed on as null.
            default:
                break;
        }

        // processHeader's return value is this method's result.
        return decEngine.processHeader(decEngineInfo,
                bis,
                sumLen,
                bufOut,
                detLen,
                catRB,
                catSB,
                detText,
                broadType,
                (endFlag == true ? 1 : 0));
    }

    /**
     * The request counterpart of decodeReply, using requestSumm_ or request_.
     */
    public int decodeRequest(int broadType,
            ReqInfo reqInfo,
            ByteArrayInputStream bis,
            int length,
            OutputBuffer bufOut,
            ResourceBundle catRB,
            ResourceBundle catSB,
            Vector sumText,
            Vector detText,
            int[] sumLen,
            int[] detLen)
            throws Exception {
        service_name = new String(catRB.getString("NW_EXTRACT_A_BASE_HANDLE"));

        super.decodeRequest(broadType, reqInfo, bis, length, bufOut, catRB, catSB, sumText, detText, sumLen, detLen);

        boolean endFlag = true;

        DecodeEngine decEngine = new DecodeEngine();
        DecodeEngineInfo[] decEngineInfo = null;

        // For example, broadType 4 gives the single 5-byte summary entry and 3 the four request
        // fields.
        switch (broadType) {
            case 4:
                decEngineInfo = requestSumm_;
                break;
            case 3:
                decEngineInfo = request_;
                break;
            default:
                break;
        }

        //-------------------------------------
        //   DECODE HEADER
        //-------------------------------------

        return decEngine.processHeader(decEngineInfo,
                bis,
                sumLen,
                bufOut,
                detLen,
                catRB,
                catSB,
                detText,
                broadType,
                (endFlag == true ? 1 : 0));
    }
}

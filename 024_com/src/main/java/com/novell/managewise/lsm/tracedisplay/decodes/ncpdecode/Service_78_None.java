/*
 * Decodes requests and replies for the NW_ALLOW_TASK_TO_ACCESS_FILE service. Each direction needs
 * only a single table pass and nothing else. The constructor builds four tables, and each decode
 * method picks the detailed one for packet type 3 or the summary one for type 4. It then passes
 * that table to a new DecodeEngine and returns the result unchanged. File handles in requests are
 * shown through NWDispFileHandleWithNameFormat and its summary form. The reply's new handle is
 * shown as plain hex bytes in detail and through the name summary format in summary.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_78_None extends Service implements ServiceDefines {

    /**
     * A 1-byte function code, an unnamed 1-byte entry and a 6-byte handle add up to 1 + 1 + 6 = 8
     * bytes, the same as REQUEST_HDR_SIZE.
     */
    private static final int   REQUEST_HDR_SIZE     = 8;            // hdr
                                                                    // size
    private static final int   REQ_TABLE_SIZE       = 3;            // table
                                                                    // size

    private static final int   REQ_SUMM_TABLE_SIZE  = 2;            // table
                                                                    // size

    private static final int   REPLY_HDR_SIZE       = 6;            // hdr
                                                                    // size
    private static final int   REPLY_TABLE_SIZE     = 1;            // table
                                                                    // size

    private DecodeEngineInfo[] request_             = null;
    private DecodeEngineInfo[] requestSumm_         = null;
    private DecodeEngineInfo[] reply_               = null;
    private DecodeEngineInfo[] replySumm_           = null;

    public Service_78_None() {

        DecFormat decFormat = new DecFormat();

        int i = 0;

        // Each table is built in every new instance, because the fields start as null.
        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int b = 0; b < REQ_TABLE_SIZE; b++) {
                request_[b] = new DecodeEngineInfo();
            }

            i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE", (byte) 1, decFormat, null,
                    false, 0, false, 0, 0);
            // This unnamed one-byte entry has no format. It only places the stream at the file
            // handle.
            request_[i++].addElement(null, (byte) 1, null, null, false, 0, true,
                    0, 0);
            // The 6-byte handle uses the format class that shows a handle with its name, not plain
            // hex.
            request_[i++].addElement("NW_FILE_HANDLE", (byte) 6,
                    new NWDispFileHandleWithNameFormat(), null, false, 0,
                    false, 0, 0);
        }

        if (requestSumm_ == null) {

            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];

            for (int b = 0; b < REQ_SUMM_TABLE_SIZE; b++) {
                requestSumm_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // The summary table covers the same 8 request bytes. The first 2 bytes form one
            // unnamed entry and the last 6 bytes are the handle in summary form.
            requestSumm_[i++]
                .addElement(null, 2,
                        null, null, false, 0, false, 0, 0);

            requestSumm_[i++]
                .addElement(null, 6,
                        new NWDispFileHandleWithNameSummaryFormat(), null,
                        false, 0, false, 0, 0);
        }

        if (reply_ == null) {

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int b = 0; b < REPLY_TABLE_SIZE; b++) {
                reply_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // In detailed replies the 6-byte new handle is shown as hex bytes. The summary table
            // reads the same 6 bytes through the name summary format.
            reply_[i++].addElement("NW_NEW_FILE_HANDLE", (byte) 6,
                    new HByteFormat(), null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {

            replySumm_ = new DecodeEngineInfo[1];

            for (int b = 0; b < 1; b++) {
                replySumm_[b] = new DecodeEngineInfo();
            }

            i = 0;
            replySumm_[i].addElement(null, 6,
                    new NWDispFileHandleWithNameSummaryFormat(), null, false, 0,
                    false, 0, 0);
        }
    }

    /**
     * Sets the service name, runs the superclass reply decode, then decodes one table. The value
     * returned by the superclass call is not used.
     */
    public int decodeReply(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_ALLOW_TASK_TO_ACCESS_FILE"));

        super.decodeReply(packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                dictionary, last_op, reqs_not_yet_responded, opsum, resofs);

        DecodeEngineInfo[] ptr = null;
        DecodeEngine tempDecodeEngine = new DecodeEngine();

        int evalTranRes = -1;
        int servOperReplyFields = 1;

        // Packet type 3 picks reply_ and packet type 4 picks replySumm_.
        switch (packetType) {

        case 3:
            ptr = reply_;
            break;

        case 4:
            ptr = replySumm_;
            break;

        default:
            break;
        }

        // The engine's result is the method's only result.
        evalTranRes = tempDecodeEngine.processHeader(ptr, strm, opsum, rec_op,
                resofs, msgs, dictionary, reqs_not_yet_responded, packetType,
                servOperReplyFields);

        return evalTranRes;
    }

    /**
     * Works the same way as decodeReply, but uses the request tables.
     */
    public int decodeRequest(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_ALLOW_TASK_TO_ACCESS_FILE"));

        super.decodeRequest(packetType, reqInfo, strm, numPktBytes, rec_op,
                msgs, dictionary, last_op, reqs_not_yet_responded, opsum,
                resofs);

        DecodeEngineInfo[] ptr = null;
        DecodeEngine tempDecodeEngine = new DecodeEngine();

        int evalTranRes = -1;
        int servOperReplyFields = 1;

        // Packet type 3 picks request_ and packet type 4 picks requestSumm_.
        switch (packetType) {

        case 3:
            ptr = request_;
            break;

        case 4:
            ptr = requestSumm_;
            break;

        default:
            break;
        }
        evalTranRes = tempDecodeEngine.processHeader(ptr, strm, opsum, rec_op,
                resofs, msgs, dictionary, reqs_not_yet_responded, packetType,
                servOperReplyFields);
        return evalTranRes;
    }
}

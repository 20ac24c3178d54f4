/*
 * Decodes requests and replies for the NW_CREATE_NEW_FILE service. The constructor builds each
 * field table once per instance, and each decode call hands one of them to a new DecodeEngine.
 * Packet type 3 uses the detailed tables and type 4 the one-entry summary tables. Every step is
 * given the same stream, so each one continues where the previous one stopped. A request ends with
 * a file name read by DispPascalString. A reply first goes through SaveFileHandleWithName, and a 0
 * result from any step ends decoding at once.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.SaveFileHandleWithName;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_77_None extends Service implements ServiceDefines {

    private static final int       REQUEST_HDR_SIZE  = 3;       // hdr size
    private static final int       REQ_TABLE_SIZE    = 3;       // table
                                                                // size

    private static final int       REPLY_HDR_SIZE    = 1;       // hdr size
    private static final int       REPLY_TABLE_SIZE  = 1;       // table
                                                                // size

    private static final int       REPLY2_HDR_SIZE   = 12;      // hdr size
    /**
     * reply2_ has five entries: a 4-byte length and four 2-byte fields, which is 4 + 2 + 2 + 2 + 2
     * = 12 bytes, the same as REPLY2_HDR_SIZE.
     */
    private static final int       REPLY2_TABLE_SIZE = 5;       // table
                                                                // size

    private DecodeEngineInfo[]     request_          = null;
    private DecodeEngineInfo[]     requestSumm_      = null;
    private DecodeEngineInfo[]     reply_            = null;
    private DecodeEngineInfo[]     replySumm_        = null;
    private DecodeEngineInfo[]     reply2_           = null;

    public Service_77_None() {

        DecFormat fmt = new DecFormat();
        LongFormat loongFormat = new LongFormat();
        FlagFormat flagFormat = new FlagFormat();
        TimeFormat tmFormat = new TimeFormat();
        DateFormat dtFormat = new DateFormat();
        HByteFormat hbFormat = new HByteFormat();
        int i = 0;

        // All these fields start as null, so every new instance builds its own tables here.
        if (request_ == null) {

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int b = 0; b < REQ_TABLE_SIZE; b++) {
                request_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // Entries are filled by index through i++, so they are used in the order these calls
            // are made. The three fields are one byte each, 3 bytes in all, which matches the
            // single unnamed 3-byte entry of requestSumm_. The file attributes byte is shown
            // through the NWMaps.FileAttributesFlags map.
            request_[i++].addElement("NW_FUNCTION_CODE", (byte) 1, fmt, null, false,
                    0, true, 0, 0);
            request_[i++].addElement("NW_DIRECTORY_HANDLE", (byte) 1, hbFormat,
                    null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_FILE_ATTRIBUTES", (byte) 1,
                    flagFormat, NWMaps.FileAttributesFlags, false, 0, false,
                    0, 0);

        }

        if (requestSumm_ == null) {

            requestSumm_ = new DecodeEngineInfo[1];

            for (int b = 0; b < 1; b++) {
                requestSumm_[b] = new DecodeEngineInfo();
            }
            i = 0;
            requestSumm_[i].addElement(null, 3,
                    null, null, false, 0, false, 0, 0);
        }

        if (reply_ == null) {

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int b = 0; b < REPLY_TABLE_SIZE; b++) {
                reply_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // reply_ holds only the one-byte attributes field. The execute type read in
            // decodeReply sits between this table and reply2_.
            reply_[i++].addElement("NW_FILE_ATTRIBUTES", (byte) 1, flagFormat,
                    NWMaps.FileAttributesFlags, false, 0, false, 0, 0);
        }

        if (reply2_ == null) {

            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];

            for (int b = 0; b < REPLY2_TABLE_SIZE; b++) {
                reply2_[b] = new DecodeEngineInfo();
            }
            i = 0;
            reply2_[i++].addElement("NW_FILE_LENGTH", (byte) 4, loongFormat,
                    null, false, 0, true, 0, 0);
            reply2_[i++].addElement("NW_CREATION_DATE", (byte) 2, dtFormat,
                    null, false, 0, true, 0, 0);
            reply2_[i++].addElement("NW_LAST_ACCESS_DATE", (byte) 2, dtFormat,
                    null, false, 0, true, 0, 0);
            reply2_[i++].addElement("NW_LAST_UPDATE_DATE", (byte) 2, dtFormat,
                    null, false, 0, true, 0, 0);
            reply2_[i++].addElement("NW_LAST_UPDATE_TIME", (byte) 2, tmFormat,
                    null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {

            replySumm_ = new DecodeEngineInfo[1];

            for (int b = 0; b < 1; b++) {
                replySumm_[b] = new DecodeEngineInfo();
            }
            i = 0;
            // Packet type 4 replies are covered by this one unnamed 14-byte entry instead of the
            // three detailed steps.
            replySumm_[i].addElement(null, 14, null, null, false, 0, false, 0, 0);
        }
    }

    /**
     * Builds its result step by step: the superclass decode, then SaveFileHandleWithName, then the
     * tables chosen by packet type. A 0 from any step is returned at once, and later steps are
     * skipped.
     */
    public int decodeReply(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_CREATE_NEW_FILE"));

        super.decodeReply(packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                dictionary, last_op, reqs_not_yet_responded, opsum, resofs);

        int evalTranRes = -1;
        int servOperReplyFields = 1;

        // save the name corresponding to the file handle returned....
        SaveFileHandleWithName nwsFH = new SaveFileHandleWithName();
        // This step runs for every packet type, before the switch, and gets the same stream. The
        // table decodes below therefore start wherever it leaves off.
        evalTranRes = nwsFH.decode(packetType, reqInfo, strm, numPktBytes,
                rec_op, msgs, dictionary, last_op, reqs_not_yet_responded,
                opsum, resofs, servOperReplyFields);
        if (evalTranRes == 0) return 0;

        DecodeEngine tempDecodeEngine = new DecodeEngine();

        Object nwField = null;

        switch (packetType) {

        case 3:
            // For packet type 3 the order is reply_, then the extended execute type, then reply2_.
            // Each step must run after the one before it, because all of them read from the one
            // stream.
            evalTranRes = tempDecodeEngine.processHeader(reply_, strm, opsum,
                    rec_op, resofs, msgs, dictionary, reqs_not_yet_responded,
                    packetType, servOperReplyFields);

            if (evalTranRes == 0) return 0;

            // display the extended file execute type
            nwField = new NWDispExtendedFileAttributes("NW_FILE_EXECUTE_TYPE");

            evalTranRes = ((NWDispExtendedFileAttributes) nwField).decode(
                packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                dictionary, last_op, reqs_not_yet_responded, opsum, resofs,
                servOperReplyFields);

            if (evalTranRes == 0) return 0;

            // The result of this last table becomes the method's result for packet type 3.
            evalTranRes = tempDecodeEngine.processHeader(reply2_, strm, opsum,
                    rec_op, resofs, msgs, dictionary, reqs_not_yet_responded,
                    packetType, servOperReplyFields);

            break;

        case 4:
            // Packet type 4 reads only the summary entry. No execute type or file name is decoded
            // for it.
            evalTranRes = tempDecodeEngine.processHeader(replySumm_, strm,
                    opsum, rec_op, resofs, msgs, dictionary,
                    reqs_not_yet_responded, packetType, servOperReplyFields);
            break;

        default:
            break;
        }
        // For packet types other than 3 and 4, this is still the value returned by
        // SaveFileHandleWithName.
        return evalTranRes;
    }

    /**
     * Decodes the fixed request fields that fit the packet type, then the file name. The result of
     * the last step that ran is returned.
     */
    public int decodeRequest(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream strm, int numPktBytes, OutputBuffer rec_op,
            ResourceBundle msgs, ResourceBundle dictionary, Vector last_op,
            Vector reqs_not_yet_responded, int[] opsum, int[] resofs)
            throws Exception {

        service_name = new String(msgs.getString("NW_CREATE_NEW_FILE"));

        super.decodeRequest(packetType, reqInfo, strm, numPktBytes, rec_op,
                msgs, dictionary, last_op, reqs_not_yet_responded, opsum,
                resofs);

        DecodeEngineInfo[] ptr = null;
        DecodeEngine tempDecodeEngine = new DecodeEngine();

        int evalTranRes = -1;
        int servOperReplyFields = 1;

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

        // processHeader gets whichever table the switch picked. A result of 0 returns before the
        // file name is read.
        evalTranRes = tempDecodeEngine.processHeader(ptr, strm, opsum, rec_op,
                resofs, msgs, dictionary, reqs_not_yet_responded, packetType,
                servOperReplyFields);

        if (evalTranRes == 0) return 0;

        // display the filename
        DispPascalString ps4 = new DispPascalString("NW_FILE_NAME",
                false);

        // The file name is read after the table for both packet type 3 and packet type 4.
        evalTranRes = ps4
            .decode(packetType, reqInfo, strm, numPktBytes, rec_op, msgs,
                    dictionary, last_op, reqs_not_yet_responded, opsum, resofs,
                    servOperReplyFields);

        return evalTranRes;
    }

}

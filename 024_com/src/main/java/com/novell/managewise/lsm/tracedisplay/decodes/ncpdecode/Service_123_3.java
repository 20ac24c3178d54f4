/*
 * Describes one service's request and reply packets as tables of fixed-width fields and decodes
 * captured bytes with DecodeEngine. The constructor builds two tables per direction. The full
 * table has one named entry per field in wire order. The summary table has a single unnamed entry
 * spanning the same byte count. decodeRequest and decodeReply pick full or summary by expLen. A
 * reply is decoded in two steps from the same stream and offset arrays: first the shared
 * sub-header table in NW123Tables, then this service's own reply fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_3 extends Service {
    /**
     * Fills all four tables when the object is built. Each format object is one instance shared by
     * every entry of its kind, so a single DecFormat serves the three leading request fields and a
     * single LongLoHiFormat serves all thirteen reply counters.
     */
    public Service_123_3() {
        DecFormat decFormat = new DecFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        new WordLoHiFormat();
        HexLongFormat hexLongFormat = new HexLongFormat();
        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            // idx advances after each addElement, so the request fields land in slots 0 to 3 in
            // the order they appear on the wire: 1-byte function code, 2-byte subfunction length,
            // 1-byte subfunction code.
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            // The file system ID is the only request field shown through HexLongFormat. As in
            // every table here, the last entry passes false as its seventh argument where each
            // earlier entry passes true.
            request_[idx++].addElement("NW_FILE_SYSTEM_ID", 4, hexLongFormat,
                    null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // The summary collapses the whole request into one entry with no name or format,
            // REQUEST_HDR_SIZE bytes wide: 1 + 2 + 1 + 4 = 8, the same span the four full entries
            // cover.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        // Restarts the slot counter so the first reply field goes into reply_[0] rather than
        // continuing from the request count of 4.
        idx = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // Thirteen 4-byte counters follow in fixed order, all read with the same
            // LongLoHiFormat instance. Their widths add up to REPLY_HDR_SIZE, 13 × 4 = 52.
            reply_[idx++].addElement("NW_FAT_MOVED_COUNT", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_FAT_WRITE_ERROR_COUNT", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SOMEONE_ELSE_DID_IT_COUNT0", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SOMEONE_ELSE_DID_IT_COUNT1", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SOMEONE_ELSE_DID_IT_COUNT2", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_I_RAN_OUT_SOMEONE_ELSE_DID_IT_CT", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_I_RAN_OUT_SOMEONE_ELSE_DID_IT_CT1", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_I_RAN_OUT_SOMEONE_ELSE_DID_IT_CT2", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_TURBO_FAT_BUILD_SCREWED_UP_COUNT", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_EXTRA_USE_COUNT_NODE_COUNT", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_EXTRA_EXTRA_USE_CT_NODE_CT", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_ERROR_READING_LAST_FAT_COUNT", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SOMEONE_ELSE_USING_THIS_FILE_COUNT", 4,
                    longLoHiFormat, null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }

            // One unnamed 52-byte entry stands for the thirteen counters when the summary view is
            // chosen.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
                    false, 0, 0);
        }
    }

    /**
     * Returns 0 without touching the reply fields when the sub-header decode returns 0. Otherwise
     * it returns the result of decoding this service's reply table.
     */
    public int decodeReply(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        // The display name is read from depb and stored in service_name before the superclass
        // call, so it is already set when super.decodeReply runs.
        service_name = new String(depb.getString("NW_NETWARE_FILE_SYSTEMS_INFORMATION"));
        super.decodeReply(expLen, reqInfo, dataStream, actLen, output, depb,
            gpb, itemType, itemData, offset, length);

        int defaultDecode = 1;
        DecodeEngine decodeEngine = new DecodeEngine();
        int result = 0;
        DecodeEngineInfo[] table = null;

        // 3 selects the full tables, 4 the summary tables
        switch (expLen) {
        case 3:

            table = NW123Tables.subHeader1Full_;

            break;

        case 4:

            table = NW123Tables.subHeader1Summ_;

            break;
        }

        // The sub-header comes from the shared NW123Tables tables, not from this class. Only
        // expLen 3 or 4 selects a table; any other value reaches processHeader with table still
        // null.
        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        // A zero result ends decoding here, and the reply fields are never attempted.
        if (result == 0) {
            return (0);
        }

        switch (expLen) {
        case 3:

            table = reply_;

            break;

        case 4:

            table = replySumm_;

            break;
        }

        // Receives the same dataStream, offset and length as the sub-header call, so the reply
        // fields follow it in the same pass.
        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        return (result);
    }

    /**
     * Unlike decodeReply, a request has no shared sub-header step. Only the request table is
     * decoded, and its processHeader result is returned as is.
     */
    public int decodeRequest(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        service_name = new String(depb.getString("NW_NETWARE_FILE_SYSTEMS_INFORMATION"));
        super.decodeRequest(expLen, reqInfo, dataStream, actLen, output, depb,
            gpb, itemType, itemData, offset, length);

        int defaultDecode = 1;
        DecodeEngine decodeEngine = new DecodeEngine();
        int result = 0;
        DecodeEngineInfo[] table = null;

        // 3 selects the full tables, 4 the summary tables
        switch (expLen) {
        case 3:

            table = request_;

            break;

        case 4:

            table = requestSumm_;

            break;
        }

        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        return (result);
    }

    // --- FIELD DATA ------------------------------------------------------
    private DecodeEngineInfo[] request_ = null;
    /**
     * Per-instance tables filled only by the constructor and only read by the decode methods. The
     * two summary arrays each hold exactly one DecodeEngineInfo.
     */
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    // --- HEADER SIZES (NOT INCLUDING size bytes) -------------------------
    private static final int REQUEST_HDR_SIZE = 1 +2 +1 +4;
    /**
     * Thirteen 4-byte reply counters, 52 bytes in total, used as the width of the single reply
     * summary entry.
     */
    private static final int REPLY_HDR_SIZE = 4 +4 +4 +4 +4 +4 +4 +4 +4 +4 +4
        +4 +4;

    // --- TABLE SIZES -----------------------------------------------------
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Slot counts for the full tables, one slot per field added: 4 request fields and 13 reply
     * counters.
     */
    private static final int REPLY_TABLE_SIZE = 13;
}

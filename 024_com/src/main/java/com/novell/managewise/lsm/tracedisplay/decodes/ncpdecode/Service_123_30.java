/*
 * Describes the request and reply of one media-object query as fixed-width field tables and
 * decodes captured bytes with DecodeEngine. The request is a 4-byte header plus an object number.
 * The reply mixes two 64-byte ASCIIZ strings with 4-byte counts, a timestamp and two masks shown
 * in hex. The constructor builds a full and a summary table per direction. The decode methods pick
 * one by expLen, and a reply first passes through the shared sub-header tables in NW123Tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_30 extends Service {
    /**
     * Builds all four tables when the object is created. One instance of each format is shared by
     * all entries of that kind, except the timestamp format, which is created inline for its
     * single entry.
     */
    public Service_123_30() {
        DecFormat decFormat = new DecFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
        AsciizFormat asciizFormat = new AsciizFormat();
        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            // Request fields go into slots 0 to 3 in wire order: 1-byte function code, 2-byte
            // subfunction length, 1-byte subfunction code, then the 4-byte object number.
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_OBJECT_NUMBER", 4, longLoHiFormat,
                    null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // The request summary is one unnamed entry of REQUEST_HDR_SIZE bytes, 1 + 2 + 1 + 4 =
            // 8, matching the four full entries.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        // Resets the slot counter so the reply fields begin at reply_[0] instead of after the four
        // request slots.
        idx = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // The label takes a fixed width of 64 in the table and is read with AsciizFormat.
            // NW_NAME further down uses the same width and format.
            reply_[idx++].addElement("NW_LABEL", 64, asciizFormat, null, false,
                    0, true, 0, 0);
            reply_[idx++].addElement("NW_IDENTIFICATION_TYPE", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            // The only time field in this reply is read with a GreenwichMeanTimeFormat constructed
            // with 1970. Every neighbouring 4-byte field is read with LongLoHiFormat instead.
            reply_[idx++].addElement("NW_IDENTIFICATION_TIMESTAMP", 4,
                    new GreenwichMeanTimeFormat(1970),
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_MEDIA_TYPE", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CARTRIDGE_TYPE", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_UNIT_SIZE", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_BLOCK_SIZE", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CAPACITY", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_PREFERRED_UNIT_SIZE", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_NAME", 64, asciizFormat, null, false, 0,
                    true, 0, 0);
            reply_[idx++].addElement("NW_TYPE", 4, longLoHiFormat, null, false, 0,
                    true, 0, 0);
            reply_[idx++].addElement("NW_STATUS", 4, longLoHiFormat, null, false,
                    0, true, 0, 0);
            // The function and control masks are the only fields shown through HexLongLoHiFormat.
            // The counts and sizes around them are shown through LongLoHiFormat.
            reply_[idx++].addElement("NW_FUNCTION_MASK", 4, hexLongLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CONTROL_MASK", 4, hexLongLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_PARENT_COUNT", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SIBLING_COUNT", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CHILD_COUNT", 4, longLoHiFormat, null,
                    false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_SPECIFIC_INFO_SIZE", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_OBJECT_UNIQUE_ID", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            // Media slot is the last of the 20 reply entries and, like every final entry here,
            // passes false as its seventh argument.
            reply_[idx++].addElement("NW_MEDIA_SLOT", 4, longLoHiFormat, null,
                    false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }

            // One unnamed entry of REPLY_HDR_SIZE bytes replaces all 20 reply fields in the
            // summary view.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
                    false, 0, 0);
        }
    }

    /**
     * Returns 0 as soon as the sub-header decode returns 0, so the reply table is then skipped.
     * Otherwise it returns the result of decoding the reply table.
     */
    public int decodeReply(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        // service_name is looked up in depb before the superclass call, so it is set by the time
        // super.decodeReply runs.
        service_name = new String(depb.getString("NW_GET_MEDIA_MANAGER_OBJECTS_INFO"));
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

        // Decodes the shared sub-header first. Only expLen 3 or 4 picks a table; any other value
        // passes null to processHeader.
        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        // A zero result from the sub-header is returned at once, and the reply fields are not
        // decoded.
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

        // Uses the same stream, offset and length arrays as the sub-header call, so the reply
        // fields are decoded after it in one pass.
        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        return (result);
    }

    /**
     * Requests carry no shared sub-header. Only request_ or requestSumm_ is run, and that single
     * processHeader result is returned.
     */
    public int decodeRequest(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        service_name = new String(depb.getString("NW_GET_MEDIA_MANAGER_OBJECTS_INFO"));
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
     * Tables built by the constructor and read by the decode methods. The two summary arrays each
     * hold one DecodeEngineInfo.
     */
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    // --- HEADER SIZES (NOT INCLUDING size bytes) -------------------------
    private static final int REQUEST_HDR_SIZE = 1 +2 +1 +4;
    /**
     * Reply width traced from the table: label 64, then eight 4-byte fields from identification
     * type through preferred unit size (32), name 64, then ten 4-byte fields from type through
     * media slot (40). Total 64 + 32 + 64 + 40 = 200.
     */
    private static final int REPLY_HDR_SIZE = 64 +8 * 4 +64 +10 * 4;

    // --- TABLE SIZES -----------------------------------------------------
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Number of slots the constructor allocates for reply_, each one set to a new DecodeEngineInfo
     * before the fields are added.
     */
    private static final int REPLY_TABLE_SIZE = 200;
}

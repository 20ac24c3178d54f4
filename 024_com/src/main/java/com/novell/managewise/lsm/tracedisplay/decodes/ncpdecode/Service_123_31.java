/*
 * Decodes a paged list query. The request carries a signed start number and an object type. The
 * reply returns a signed next start number and then a run of object data. The constructor builds
 * the full and summary tables. The decode methods choose between them by expLen. A reply is
 * decoded in three steps on one stream: the shared NW123Tables sub-header, the one-field reply
 * table, and finally a DispDataStream that displays the remaining data under NW_OBJECTS.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_31 extends Service implements ServiceDefines {
    /**
     * Fills the request and reply tables when the object is created. SignedLongLoHiFormat is used
     * only for the start-number fields; the object type uses the unsigned LongLoHiFormat.
     */
    public Service_123_31() {
        DecFormat decFormat = new DecFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        SignedLongLoHiFormat signedLongLoHiFormat = new SignedLongLoHiFormat();
        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // Request fields occupy slots 0 to 4 in wire order: function code, subfunction length,
            // subfunction code, start number, object type.
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                    null, false, 0, true, 0, 0);
            // The start number is the only request field read as signed. The reply's next start
            // number uses the same format.
            request_[idx++].addElement("NW_START_NUMBER", 4, signedLongLoHiFormat,
                    null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_OBJECT_TYPE", 4, longLoHiFormat, null,
                    false, 0, false, 0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // The summary covers the whole request in one unnamed entry of 1 + 2 + 1 + 4 + 4 = 12
            // bytes, matching the five full entries.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false,
                    0, false, 0, 0);
        }

        // Resets idx so the single reply field goes into reply_[0].
        idx = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // The reply table holds only this one 4-byte field, which is why REPLY_HDR_SIZE is 4
            // and REPLY_TABLE_SIZE is 1.
            reply_[idx++].addElement("NW_NEXT_START_NUMBER", 4, signedLongLoHiFormat,
                    null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }

            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
                    false, 0, 0);
        }
    }

    /**
     * Stops with 0 if either the sub-header or the reply table decode returns 0. Only when both
     * succeed is the object data decoded, and its result returned.
     */
    public int decodeReply(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        service_name = new String(depb.getString("NW_GET_MEDIA_MANAGER_OBJECTS_LIST"));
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

        // Only expLen 3 or 4 selects a sub-header table; any other value passes null to
        // processHeader.
        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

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

        result = decodeEngine.processHeader(table, dataStream, offset, output,
                length, depb, gpb, itemData, expLen, defaultDecode);

        // A zero result after the next start number stops decoding, so DispDataStream never runs.
        if (result == 0) {
            return (0);
        }

        // The list after the fixed fields goes to DispDataStream under the NW_OBJECTS label.
        // Unlike processHeader, its decode also receives itemType and actLen, and it is handed the
        // same stream and offset arrays, so it starts after the fields already decoded.
        DispDataStream dispData = new DispDataStream("NW_OBJECTS", 4, 4);
        result = dispData.decode(expLen, reqInfo, dataStream, actLen,
                output, depb, gpb, itemType, itemData, offset, length, defaultDecode);

        return (result);
    }

    /**
     * Decodes only the fixed request fields through request_ or requestSumm_. No sub-header or
     * list step applies to requests.
     */
    public int decodeRequest(int expLen, ReqInfo reqInfo,
        ByteArrayInputStream dataStream, int actLen, OutputBuffer output,
        ResourceBundle depb, ResourceBundle gpb, Vector itemType,
        Vector itemData, int[] offset, int[] length)
        throws Exception {
        service_name = new String(depb.getString("NW_GET_MEDIA_MANAGER_OBJECTS_LIST"));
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
     * Per-instance tables set only in the constructor. Each summary array holds one entry.
     */
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    // --- HEADER SIZES (NOT INCLUDING size bytes) -------------------------
    private static final int REQUEST_HDR_SIZE = 1 +2 +1 +4 +4;
    /**
     * Width of the single reply field, so the reply summary entry spans exactly the 4-byte next
     * start number.
     */
    private static final int REPLY_HDR_SIZE = 4;

    // --- TABLE SIZES -----------------------------------------------------
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * One slot for the one reply field. Request slots likewise equal the five request fields.
     */
    private static final int REPLY_TABLE_SIZE = 1;
}

/*
 * Decodes the request and reply of another NCP service for the trace display, using the same
 * pattern of DecodeEngineInfo tables and DecodeEngine.processHeader. Requests use a five-field
 * table for frame type 3 or a single 12-byte summary entry for type 4, and the constructor builds
 * both. Replies have no table in this class. The sub-header tables subHeader2Full_ or
 * subHeader2Summ_ from NW123Tables are processed first, and the rest goes to
 * NWDispCustomCountersStruct, unless the sub-header status of 0 stops decoding first.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispCustomCountersStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_23
        extends Service
        implements ServiceDefines {
    /**
     * Must equal the sum of the request_ field widths, 1 + 2 + 1 + 4 + 4 = 12, because
     * requestSumm_ spans the whole request in one entry.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * One slot for each addElement call on request_.
     */
    private static final int REQ_TABLE_SIZE = 5;
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_123_23() {
        DecFormat df = new DecFormat();
        LongLoHiFormat big_endian = new LongLoHiFormat();

        int idx = 0;

        //Allocate all objects
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (idx = 0; idx < REQ_TABLE_SIZE; idx++) {
                request_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE", 1,
                    df, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN", 2,
                    df, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1,
                    df, null, false, 0, true, 0, 0);
            request_[i++].addElement("NW_BOARD_NUMBER", 4,
                    big_endian, null, false, 0, true, 0, 0);
            // Same widths as the common-counters request, but the last four bytes are labeled
            // NW_STARTING_NUMBER. Like that request's last field, it passes false as the seventh
            // argument.
            request_[i++].addElement("NW_STARTING_NUMBER", 4,
                    big_endian, null, false, 0, false, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (idx = 0; idx < 1; idx++) {
                requestSumm_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE,
                    null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int frameType, ReqInfo reqInfo,
                           ByteArrayInputStream decBuff,
                           int size, OutputBuffer opBuff,
                           ResourceBundle msgText,
                           ResourceBundle cnames,
                           Vector nv, Vector nwDecode,
                           int bt[], int bl[])
            throws Exception {
        service_name = new String(msgText.getString("NW_LAN_CUSTOM_COUNTERS_INFORMATION"));
        super.decodeReply(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        int status = 0;
        DecodeEngineInfo decInfo[] = null;
        DecodeEngine de = new DecodeEngine();

        // This reply uses the second sub-header tables, where the common-counters and name
        // services use subHeader1Full_ and subHeader1Summ_.
        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = NW123Tables.subHeader2Full_;
                break;

            case 4:
                // summary frame type
                decInfo = NW123Tables.subHeader2Summ_;
                break;
        }
        status = de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType,
                Level);
        // A failed sub-header returns 0 before the custom-counter part is reached.
        if (status == 0) {
            // not successful, return;
            return 0;
        }

        // The remaining reply goes to NWDispCustomCountersStruct with the full argument set plus
        // Level, and its status becomes the result of this method.
        NWDispCustomCountersStruct customCountersStruct = new NWDispCustomCountersStruct();
        return customCountersStruct.decode(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl, Level);
    }

    public int decodeRequest(int frameType, ReqInfo reqInfo,
                             ByteArrayInputStream decBuff,
                             int size, OutputBuffer opBuff,
                             ResourceBundle msgText,
                             ResourceBundle cnames,
                             Vector nv, Vector nwDecode,
                             int bt[], int bl[])
            throws Exception {
        service_name = new String(msgText.getString("NW_LAN_CUSTOM_COUNTERS_INFORMATION"));
        super.decodeRequest(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        DecodeEngineInfo decInfo[] = null;
        DecodeEngine de = new DecodeEngine();

        // Frame type 3 decodes each request field, while 4 covers the same 12 bytes with the
        // single summary entry.
        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = request_;
                break;

            case 4:
                // summary frame type
                decInfo = requestSumm_;
                break;

        }
        return (de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType,
                Level));
    }
}

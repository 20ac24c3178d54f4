/*
 * Decodes, for the trace display, the request and reply of an NCP service whose request ends in a
 * 4-byte board number and whose reply carries a length-prefixed name after a sub-header. The
 * constructor builds a four-field request table and a one-entry summary table. decodeRequest
 * passes one of them to DecodeEngine.processHeader according to frame type, 3 for full and 4 for
 * summary. decodeReply first processes the subHeader1 tables from NW123Tables, returns 0 if that
 * fails, and otherwise decodes the name with DispPascalString.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_24
        extends Service
        implements ServiceDefines {
    /**
     * The four request_ field widths give 1 + 2 + 1 + 4 = 8 bytes. No 4-byte field follows the
     * board number as it does in the other two services, so the size is 8 rather than 12.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Four addElement calls fill the four slots in order.
     */
    private static final int REQ_TABLE_SIZE = 4;
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_123_24() {
        DecFormat df = new DecFormat();
        LongLoHiFormat big_endian = new LongLoHiFormat();
        DecByteFormat decb = new DecByteFormat();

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
            // Here the final request field passes true as the seventh argument, while the 12-byte
            // requests in the other two services end with a field passed false.
            request_[i++].addElement("NW_BOARD_NUMBER", 4,
                    big_endian, null, false, 0, true, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (idx = 0; idx < 1; idx++) {
                requestSumm_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            // A single unnamed entry spans the 8 request bytes for frame type 4.
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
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
        service_name = new String(msgText.getString("NW_LAN_NAME_INFORMATION"));
        super.decodeReply(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        int status = 0;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo decInfo[] = null;

        // This reply shares the subHeader1 tables with the common-counters reply.
        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = NW123Tables.subHeader1Full_;
                break;

            case 4:
                // summary frame type
                decInfo = NW123Tables.subHeader1Summ_;
                break;
        }
        status = de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType, Level);
        // A status of 0 skips the name decode.
        if (status == 0) {
            // not successful, return;
            return 0;
        }

        // The name is read by DispPascalString under the resource key NW_SERVER_NAME, and its
        // status is returned as the result.
        DispPascalString dispNWServerName = new DispPascalString("NW_SERVER_NAME");
        status = dispNWServerName.decode(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl, Level);
        return status;
    }

    public int decodeRequest(int frameType, ReqInfo reqInfo,
                             ByteArrayInputStream decBuff,
                             int size, OutputBuffer opBuff,
                             ResourceBundle msgText,
                             ResourceBundle cnames,
                             Vector nv, Vector nwDecode,
                             int bt[], int bl[])
            throws Exception {
        service_name = new String(msgText.getString("NW_LAN_NAME_INFORMATION"));
        super.decodeRequest(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo decInfo[] = null;

        // Frame type 3 uses request_ and frame type 4 uses requestSumm_.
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

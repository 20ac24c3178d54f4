/*
 * Decodes the NCP service named by NW_DETACH_QUEUE_SERVER_FROM_Q, whose request is an 8-byte
 * header ending in a 4-byte queue ID. decodeRequest passes DecodeEngine.processHeader the
 * four-field table for dir 3 or the single summary entry for dir 4, and returns what it returns.
 * Replies use only the shared Service decoding, after the display name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_112 extends Service implements ServiceDefines {

    /**
     * 1 + 2 + 1 + 4 = 8, the summed widths of the detailed table; both must change together.
     */
    private static final int REQUEST_HDR_SIZE = 8;

    //Request Table Size
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Detailed field table, filled in wire order and used for dir 3.
     */
    private DecodeEngineInfo[] request_ = null;

    /**
     * Summary table of one entry, used for dir 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_112() {

        //start with zero for only once.
        int ct = 0;

        DecFormat decRadix = new DecFormat();
        HexLongFormat hexRadix = new HexLongFormat();

        // The constructor fills both tables on every instance, with ct stepping through slots 0 to
        // 3 in byte order.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[ct++].addElement("NW_FUNCTION_CODE", 1, decRadix, null, false, 0, true,
                    0, 0);
            request_[ct++].addElement("NW_SUBFUNCTION_LEN", 2, decRadix, null, false,
                    0, true, 0, 0);
            request_[ct++].addElement("NW_SUBFUNCTION_CODE", 1, decRadix, null, false,
                    0, true, 0, 0);
            // The closing 4-byte field uses HexLongFormat, and it is the only one passing false as
            // the seventh argument.
            request_[ct++].addElement("NW_QUEUE_ID", 4, hexRadix, null, false, 0, false,
                    0, 0);

        }

        if (requestSumm_ == null) {
            //just one field for decoding the subfunction request

            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // This one entry spans all 8 header bytes without a label or format.
            requestSumm_[0]
                    .addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }

    }

    public int decodeReply(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        // The name is looked up from dict before delegating, and super.decodeReply's value is
        // returned as is.
        service_name = new String(dict.getString("NW_DETACH_QUEUE_SERVER_FROM_Q"));

        //common routine to call for decoding
        return super.decodeReply(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

    }

    public int decodeRequest(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        service_name = new String(dict.getString("NW_DETACH_QUEUE_SERVER_FROM_Q"));

        //common routine to call for decoding
        super.decodeRequest(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

        int cnt = 1;

        DecodeEngine dEngine = new DecodeEngine();

        DecodeEngineInfo[] reqTable = null;

        //according to request type(3 or 4)decide the request table
        switch (dir) {

        // dir 3 decodes field by field; dir 4 shows the header as one block.
        case 3:
            reqTable = request_;
            break;

        case 4:
            reqTable = requestSumm_;
            break;
        }

        // The value from processHeader, run over the selected table, is the method's result.
        int offSet = dEngine.processHeader(reqTable, buffer, bufMarkers,
                output, dpos, dict, dict0, kv, dir, cnt);

        return offSet;
    }

}

/*
 * Decodes the NCP service named by NW_CHANGE_QUEUE_JOB_POSITION, whose request is an 11-byte
 * block. Five header fields come first, then one trailing byte. For dir 3 decodeRequest reads the
 * block field by field through DecodeEngine.processHeader, and for dir 4 as a single summary
 * entry; the header result is returned directly. Replies use only the shared Service decoding
 * under the same display name.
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

public class Service_23_110 extends Service implements ServiceDefines {

    /**
     * 1 + 2 + 1 + 4 + 2 + 1 = 11, the widths of the six detailed fields, so the summary entry
     * spans the same bytes.
     */
    private static final int REQUEST_HDR_SIZE = 11;

    //Request Table Size
    private static final int REQ_TABLE_SIZE = 6;

    /**
     * Six descriptors in request byte order, chosen for dir 3.
     */
    private DecodeEngineInfo[] request_ = null;

    /**
     * Single summary descriptor, chosen for dir 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_110() {

        //start with zero for only once.
        int ct = 0;

        DecFormat decRadix = new DecFormat();
        HexLongFormat hexRadix = new HexLongFormat();

        // Each addElement fills the next slot through ct; the call count must equal
        // REQ_TABLE_SIZE, or an unfilled slot remains or the array bound is passed.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[ct++].addElement("NW_FUNCTION_CODE", 1, decRadix, null, false, 0, true, 0, 0);
            request_[ct++].addElement("NW_SUBFUNCTION_LEN", 2, decRadix, null, false, 0, true, 0, 0);
            request_[ct++].addElement("NW_SUBFUNCTION_CODE",
                    1,
                    decRadix,
                    null,
                    false,
                    0,
                    true,
                    0,
                    0);
            // A 4-byte queue ID formatted with HexLongFormat.
            request_[ct++]
                    .addElement("NW_QUEUE_ID", 4, hexRadix, null, false, 0, true, 0, 0);
            // The 2-byte job number uses DecFormat and passes true as its seventh argument, since
            // another field follows.
            request_[ct++].addElement("NW_JOB_NUMBER", 2, decRadix, null, false, 0,
                    true, 0, 0);
            // The one-byte last field is the only entry with false as its seventh argument.
            request_[ct++].addElement("NW_NEW_POSITION", 1, decRadix, null, false, 0,
                    false, 0, 0);

        }

        if (requestSumm_ == null) {
            //just one field for decoding the subfunction request

            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // Covers all 11 bytes with no name and no formats.
            requestSumm_[0]
                    .addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }

    }

    public int decodeReply(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        // The name is set before super.decodeReply, whose result is returned as is.
        service_name = new String(dict.getString("NW_CHANGE_QUEUE_JOB_POSITION"));

        //common routine to call for decoding
        return super.decodeReply(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

    }

    public int decodeRequest(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        service_name = new String(dict.getString("NW_CHANGE_QUEUE_JOB_POSITION"));

        //common routine to call for decoding
        super.decodeRequest(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

        int cnt = 1;

        DecodeEngine dEngine = new DecodeEngine();

        DecodeEngineInfo[] reqTable = null;

        //according to request type(3 or 4)decide the request table
        switch (dir) {

        // dir 3 uses the six-field table and dir 4 the summary below.
        case 3:
            reqTable = request_;
            break;

        case 4:
            reqTable = requestSumm_;
            break;
        }

        // processHeader walks the selected table over buffer, and its value is this method's
        // return.
        int offSet = dEngine.processHeader(reqTable, buffer, bufMarkers,
                output, dpos, dict, dict0, kv, dir, cnt);

        return offSet;
    }

}

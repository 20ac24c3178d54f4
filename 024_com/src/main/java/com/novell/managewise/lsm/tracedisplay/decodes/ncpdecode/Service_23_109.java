/*
 * Decodes the NCP service named by NW_CHANGE_QUEUE_JOB_ENTRY. The request starts with an 8-byte
 * header. For dir 3 that header is read as four fields, and for dir 4 as one summary block, both
 * through DecodeEngine.processHeader. When processHeader returns nonzero, NWJobStruct decodes the
 * job record after the header and its result is returned. A zero from processHeader ends the
 * request decode with 0. Replies get only the shared Service decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWJobStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_109 extends Service implements ServiceDefines {

    /**
     * 1 + 2 + 1 + 4 = 8, the total width of the detailed request table, which the summary entry
     * must match.
     */
    private static final int REQUEST_HDR_SIZE = 8;

    //Request Table Size
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Four field descriptors in wire order, used when dir is 3.
     */
    private DecodeEngineInfo[] request_ = null;

    /**
     * One whole-header descriptor, used when dir is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_109() {

        //start with zero for only once.
        int ct = 0;

        DecFormat decRadix = new DecFormat();
        HexLongFormat hexRadix = new HexLongFormat();

        // The slots are filled in order through ct, so reordering these calls changes which bytes
        // each label is shown against.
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
            // This last field is the only one whose seventh argument is false; the three before it
            // pass true.
            request_[ct++]
                    .addElement("NW_QUEUE_ID", 4, hexRadix, null, false, 0, false, 0, 0);

        }

        if (requestSumm_ == null) {
            //just one field for decoding the subfunction request

            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // A null name and null formats with length 8 make this entry cover the header as one
            // block.
            requestSumm_[0]
                    .addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }

    }

    public int decodeReply(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {
        // The dictionary lookup fails with an exception if the key is absent, before any decoding
        // is done.
        service_name = new String(dict.getString("NW_CHANGE_QUEUE_JOB_ENTRY"));

        //common routine to call for decoding
        return super.decodeReply(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);
    }

    public int decodeRequest(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        service_name = new String(dict.getString("NW_CHANGE_QUEUE_JOB_ENTRY"));

        //common routine to call for decoding
        super.decodeRequest(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

        // Passed to both processHeader and NWJobStruct.decode as their count argument.
        int cnt = 1;

        DecodeEngine dEngine = new DecodeEngine();

        DecodeEngineInfo[] reqTable = null;

        //according to request type(3 or 4)decide the request table
        switch (dir) {

        // dir 3 selects the per-field table; dir 4 selects the summary at the next case.
        case 3:
            reqTable = request_;
            break;

        case 4:
            reqTable = requestSumm_;
            break;
        }

        int offSet = dEngine.processHeader(reqTable, buffer, bufMarkers,
                output, dpos, dict, dict0, kv, dir, cnt);

        // A zero result means the header was not decoded, so the job record is not read.
        if (offSet == 0)
            return 0;

        //INstantiate the NWJobStruct with FLAGS = false
        NWJobStruct job = new NWJobStruct(false);

        // NWJobStruct is constructed with false and starts from the caller's pos, not from offSet;
        // its result replaces offSet as the return value.
        offSet = job.decode(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos, cnt);

        return offSet;
    }

}

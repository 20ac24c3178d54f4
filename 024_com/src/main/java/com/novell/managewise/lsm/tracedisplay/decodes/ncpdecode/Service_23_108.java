/*
 * Decodes the request and reply of the NCP service whose display name comes from the
 * NW_READ_QUEUE_JOB_ENTRY dictionary key. The constructor builds two field tables for the request.
 * The detailed table reads five fixed-width fields. The summary table covers the same ten bytes as
 * one unnamed block. decodeRequest picks a table by the dir code and hands it to
 * DecodeEngine.processHeader. decodeReply runs the shared Service reply decoding, then lets
 * NWJobStruct decode the job record and returns NWJobStruct's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWJobStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_108 extends Service implements ServiceDefines {

    /**
     * Equals the sum of the detailed field widths, 1 + 2 + 1 + 4 + 2 = 10, so the summary entry
     * spans exactly the bytes the detailed table reads one by one; a width change in one table
     * must be matched in the other.
     */
    private static final int REQUEST_HDR_SIZE = 10;

    //Request Table Size
    private static final int REQ_TABLE_SIZE = 5;

    /**
     * One DecodeEngineInfo per request field, filled in wire order, and selected when dir is 3.
     */
    private DecodeEngineInfo[] request_ = null;

    /**
     * Single-entry table selected when dir is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_23_108() {

        //start with zero for only once.
        int ct = 0;

        DecFormat decRadix = new DecFormat();
        HexLongFormat dhxRadix = new HexLongFormat();
        WordFormat wordRadix = new WordFormat();

        // The fields start as null, so this block runs in each constructor call; ct moves one slot
        // per addElement, so the order of these calls is the byte order of the request.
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
            // The 4-byte queue ID uses HexLongFormat, while the three header fields before it use
            // DecFormat.
            request_[ct++]
                    .addElement("NW_QUEUE_ID", 4, dhxRadix, null, false, 0, true, 0, 0);
            // The seventh argument is false only on this last entry; every earlier entry passes
            // true.
            request_[ct++].addElement("NW_JOB_NUMBER", 2, wordRadix, null, false, 0,
                    false, 0, 0);

        }

        if (requestSumm_ == null) {
            //just one field for decoding the subfunction request

            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // With a null name and null formats, this one entry stands for the whole 10-byte
            // header.
            requestSumm_[0]
                    .addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }

    }

    public int decodeReply(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        // Assigned before the shared decoding runs, so service_name already holds this service's
        // name during that call.
        service_name = new String(dict.getString("NW_READ_QUEUE_JOB_ENTRY"));

        //common routine to call for decoding
        super.decodeReply(dir, reqInfo, buffer, pos, output, dict, dict0, v, kv,
                bufMarkers, dpos);

        //Instantiate NWJobStruct with FLAGS = false
        NWJobStruct job = new NWJobStruct(false);

        // Only NWJobStruct's result is returned, and super.decodeReply's value is not used;
        // decoding starts at the caller's pos with the final count argument fixed at 1.
        return job.decode(dir, reqInfo, buffer, pos, output, dict, dict0, v,
                kv, bufMarkers, dpos, 1);
    }

    public int decodeRequest(int dir, ReqInfo reqInfo,
            ByteArrayInputStream buffer, int pos, OutputBuffer output,
            ResourceBundle dict, ResourceBundle dict0, Vector v, Vector kv,
            int bufMarkers[], int dpos[]) throws Exception {

        service_name = new String(dict.getString("NW_READ_QUEUE_JOB_ENTRY"));

        //common routine to call for decoding
        super.decodeRequest(dir, reqInfo, buffer, pos, output, dict, dict0, v,
                kv, bufMarkers, dpos);

        int cnt = 1;

        DecodeEngine dEngine = new DecodeEngine();

        DecodeEngineInfo[] reqTable = null;

        //according to request type(3 or 4)decide the request table
        switch (dir) {

        // dir 3 gives the field-by-field view and dir 4 the single summary block.
        case 3:
            reqTable = request_;
            break;

        case 4:
            reqTable = requestSumm_;
            break;
        }

        // The value from processHeader is returned unchanged as this method's result.
        int offSet = dEngine.processHeader(reqTable, buffer, bufMarkers,
                output, dpos, dict, dict0, kv, dir, cnt);

        return offSet;
    }

}

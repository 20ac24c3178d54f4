/*
 * Describes a 4-byte NCP request header of function code, lock flag and timeout for the trace
 * decoder. The constructor fills a three-entry detailed table and a one-entry summary table over
 * the same 4 bytes. Both decode methods set the service label from the inpProp bundle.
 * decodeRequest then runs the base-class decode, drops its result and returns what
 * DecodeEngine.processHeader yields for the table that tree_num selects.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_110_None extends Service implements ServiceDefines {
    /**
     * Sum of the detailed widths, 1 + 1 + 2 = 4, so the summary element spans exactly the request
     * fields.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    private static final int REQ_TABLE_SIZE = 3;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_110_None() {
        DecFormat twoCharEntry = new DecFormat();
        // The timeout is shown with WordFormat, as in Service_108_None, not WordLoHiFormat.
        WordFormat wordEntry = new WordFormat();
        int i = 0;

        // request structure
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            i = 0;
            // Entries are added in wire order; i steps past each filled slot.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, twoCharEntry,
                    null, false, 0, true, 0, 0);

            // The lock flag value goes through the NWMaps.SyncLockFlagCodes map.
            request_[i++].addElement("NW_LOCK_FLAG", 1, twoCharEntry,
                    NWMaps.SyncLockFlagCodes, false, 0, true, 0, 0);

            request_[i++].addElement("NW_LOCK_TIMEOUT", 2, wordEntry,
                    null, false, 0, false, 0, 0);
        }
        // request summary structure
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed element with no format stands for the whole header in the summary view.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
                    null, null, false, 0, false, 0, 0);

        }
    }

    @Override
    public int decodeReply(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        // The label is re-read from the given bundle on each call.
        service_name = new String(inpProp.getString("NW_LOCK_PHYSICAL_RECORD_SET"));

        return super.decodeReply(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);
    }

    @Override
    public int decodeRequest(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        service_name = new String(inpProp.getString("NW_LOCK_PHYSICAL_RECORD_SET"));

        // let the base class decode first
        super.decodeRequest(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);

        // initialize decode engine
        int del_flag = 1;
        // A fresh engine per call; only the tables persist on the instance.
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeStruct = null;

        // Tree 3 selects the detailed table and tree 4 the summary; other values leave
        // decodeStruct null for processHeader.
        switch (tree_num) {
            case 3:     // request
                decodeStruct = request_;
                break;

            case 4:     // request summary
                decodeStruct = requestSumm_;
                break;
        }
        return de.processHeader(decodeStruct, stream, slice_info, buffer,
                prev_info, inpProp, skeywd, errors, tree_num, del_flag);
    }
}

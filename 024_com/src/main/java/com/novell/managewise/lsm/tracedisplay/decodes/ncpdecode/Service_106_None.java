/*
 * Describes the fixed request layout of one NCP service for the trace decoder and feeds it to a
 * shared DecodeEngine. The constructor builds two field tables. One lists each request field with
 * its width and display format. The other treats the whole header as one unnamed block. Both
 * decode methods label the service from the inpProp bundle. decodeRequest then runs the base-class
 * decode, picks the table that matches tree_num and returns what processHeader gives back for it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_106_None extends Service implements ServiceDefines {
    /**
     * Equals the sum of the detailed field widths, 1 + 2 = 3, so the summary table spans the same
     * bytes as the request table.
     */
    private static final int REQUEST_HDR_SIZE = 3;
    /**
     * One slot per request field, so it must match the number of addElement calls that follow.
     */
    private static final int REQ_TABLE_SIZE = 2;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_106_None() {
        DecFormat twoCharEntry = new DecFormat();
        WordLoHiFormat wordLHEntry = new WordLoHiFormat();
        int i = 0;

        // request structure
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            i = 0;
            // Fields are added in wire order, and i advances after each so every slot receives
            // exactly one element.
            request_[i++].addElement("NW_FUNCTION_CODE", 1, twoCharEntry,
                    null, false, 0, true, 0, 0);

            request_[i++].addElement("NW_LOCK_TIMEOUT", 2, wordLHEntry,
                    null, false, 0, false, 0, 0);
        }
        // request summary structure
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One element with no name and no format spans all REQUEST_HDR_SIZE bytes at once.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
                    null, null, false, 0, false, 0, 0);

        }
    }

    @Override
    public int decodeReply(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        // The label is read from the bundle on each call rather than cached, so it follows
        // whichever bundle the caller passes.
        service_name = new String(inpProp.getString("NW_LOCK_FILE_SET"));

        return super.decodeReply(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);
    }

    @Override
    public int decodeRequest(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        service_name = new String(inpProp.getString("NW_LOCK_FILE_SET"));

        // let the base class decode first
        super.decodeRequest(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);

        // initialize decode engine
        int del_flag = 1;
        // The base-class result above is dropped; this method's return value comes from
        // processHeader alone.
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeStruct = null;

        // Tree 3 is the detailed request view and tree 4 the summary; any other tree_num leaves
        // decodeStruct null when it reaches processHeader.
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

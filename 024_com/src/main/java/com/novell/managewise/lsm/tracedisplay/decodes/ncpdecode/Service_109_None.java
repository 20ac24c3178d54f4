/*
 * Decodes an NCP request header of six fixed fields, including a file handle and a lock area given
 * by start offset and length. The constructor builds a detailed table with one entry per field. It
 * also builds a three-block summary table over the same 18 bytes, in which only the file handle
 * gets a format. Both decode methods take their service label from inpProp. decodeRequest runs the
 * base-class decode, drops its result and returns processHeader's result for the table matching
 * tree_num.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_109_None extends Service implements ServiceDefines {
    /**
     * The six detailed widths give 1 + 1 + 6 + 4 + 4 + 2 = 18, and the summary blocks 2 + 6 + 10
     * reach the same total.
     */
    private static final int REQUEST_HDR_SIZE = 18;
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * Three blocks: the bytes before the handle, the handle, and the bytes after it.
     */
    private static final int REQ_SUMM_TABLE_SIZE = 3;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_109_None() {
        DecFormat twoCharEntry = new DecFormat();
        LongFormat longEntry = new LongFormat();
        WordLoHiFormat wordLHEntry = new WordLoHiFormat();
        int i = 0;

        // request structure
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE", 1, twoCharEntry,
                    null, false, 0, true, 0, 0);

            request_[i++].addElement("NW_LOCK_FLAG", 1, twoCharEntry,
                    NWMaps.SyncLockFlagCodes, false, 0, true, 0, 0);

            // The 6-byte handle gets its own format object, created here rather than shared like
            // the numeric formats above.
            request_[i++].addElement("NW_FILE_HANDLE", 6,
                    new NWDispFileHandleWithNameFormat(), null, false, 0, true, 0, 0);

            // Offset and length are each 4 bytes and share one LongFormat instance.
            request_[i++].addElement("NW_LOCK_AREA_START_OFFSET", 4, longEntry,
                    null, false, 0, true, 0, 0);

            request_[i++].addElement("NW_LOCK_AREA_LENGTH", 4, longEntry,
                    null, false, 0, false, 0, 0);

            request_[i++].addElement("NW_LOCK_TIMEOUT", 2, wordLHEntry,
                    null, false, 0, false, 0, 0);
        }
        // request summary structure
        i = 0;
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (i = 0; i < REQ_SUMM_TABLE_SIZE; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            i = 0;
            // The first block spans function code and lock flag, 1 + 1 bytes, with no label or
            // format.
            requestSumm_[i++].addElement(null, 2,
                    null, null, false, 0, false, 0, 0);

            // Only the file handle is formatted in the summary, through the summary variant of the
            // handle format.
            requestSumm_[i++].addElement(null, 6,
                    new NWDispFileHandleWithNameSummaryFormat(), null, false, 0, false, 0, 0);

            // The last block covers offset, length and timeout, 4 + 4 + 2 = 10 bytes.
            requestSumm_[i++].addElement(null, 10,
                    null, null, false, 0, false, 0, 0);

        }
    }

    @Override
    public int decodeReply(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        // The label is looked up per call, so it follows the bundle the caller supplies.
        service_name = new String(inpProp.getString("NW_LOG_PHYSICAL_RECORD"));

        return super.decodeReply(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);
    }

    @Override
    public int decodeRequest(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        service_name = new String(inpProp.getString("NW_LOG_PHYSICAL_RECORD"));

        // let the base class decode first
        super.decodeRequest(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);

        // initialize decode engine
        int del_flag = 1;
        // The engine is per call; the two tables built once in the constructor are reused.
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeStruct = null;

        // Tree 3 uses the six-field table and tree 4 the three-block summary; other values pass a
        // null table on.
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

/*
 * Decodes an NCP request made of a fixed three-field header followed by a Pascal-style name
 * string. The constructor builds a detailed field table and a one-element summary table for the
 * 4-byte header. decodeRequest first runs the base-class decode. It then lets
 * DecodeEngine.processHeader consume the header with the table chosen by tree_num. Only a non-zero
 * result passes the stream on to a string utility that decodes the trailing name. decodeReply only
 * sets the service label and defers to the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_107_None extends Service implements ServiceDefines {
    /**
     * Covers 1 + 1 + 2 bytes of function code, lock flag and timeout; the name string after them
     * is not included.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * One slot each for function code, lock flag and timeout.
     */
    private static final int REQ_TABLE_SIZE = 3;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    public Service_107_None() {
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
            request_[i++].addElement("NW_FUNCTION_CODE", 1, twoCharEntry,
                    null, false, 0, true, 0, 0);

            // Unlike the function code, the lock flag value is given the NWMaps.SyncLockFlagCodes
            // map.
            request_[i++].addElement("NW_LOCK_FLAG", 1, twoCharEntry,
                    NWMaps.SyncLockFlagCodes, false, 0, true, 0, 0);

            request_[i++].addElement("NW_LOCK_TIMEOUT", 2, wordLHEntry,
                    null, false, 0, false, 0, 0);
        }
        // request summary structure
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed, unformatted element spans the whole 4-byte header.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,
                    null, null, false, 0, false, 0, 0);

        }
    }

    @Override
    public int decodeReply(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        service_name = new String(inpProp.getString("NW_LOG_LOGICAL_RECORD"));

        return super.decodeReply(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);
    }

    @Override
    public int decodeRequest(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        // The label is looked up again on each call from the bundle passed in.
        service_name = new String(inpProp.getString("NW_LOG_LOGICAL_RECORD"));

        // let the base class decode first
        super.decodeRequest(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);

        // initialize decode engine
        int del_flag = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] decodeStruct = null;
        // Chosen together with the table, so the string after the header is decoded for the same
        // view that processHeader just wrote.
        UtilityIfc ui = null;

        switch (tree_num) {
            case 3:     // request
                decodeStruct = request_;
                // In the detailed view the string is displayed under the NW_SYNCH_NAME label.
                ui = new DispPascalString("NW_SYNCH_NAME");
                break;

            case 4:     // request summary
                decodeStruct = requestSumm_;
                // The summary view uses the parsing utility instead of the labelled display.
                ui = new ParsePascalString();
                break;
        }
        // A zero result from processHeader is returned at once, and the string utility is not run.
        if (de.processHeader(decodeStruct, stream, slice_info, buffer,
                prev_info, inpProp, skeywd, errors, tree_num, del_flag) == 0) {
            return 0;
        }
        // Otherwise the method's result is what the string utility returns, with the same del_flag
        // passed on.
        return ui.decode(tree_num, reqinfo, stream, packet_length, buffer,
                inpProp, skeywd, errors, child, slice_info, prev_info, del_flag);
    }
}

/*
 * Decodes a 4-byte NCP request header, with a detailed field view and a summary view. The summary
 * view steps over the header by hand instead of using a summary table. Unlike its sibling classes
 * it keeps only the detailed table. decodeRequest sends tree 3 to DecodeEngine.processHeader. For
 * tree 4 it either skips the header bytes itself or, when the header is cut short, hands the
 * packet to processSlicedPacket.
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

public class Service_10_None extends Service {
    /**
     * 1 + 1 + 2 bytes; used here as the skip distance and as the sliced-packet threshold for the
     * summary.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    private static final int REQ_TABLE_SIZE = 3;

    private DecodeEngineInfo request_[] = null;

    public Service_10_None() {
        DecFormat twoCharEntry = new DecFormat();
        WordFormat wordEntry = new WordFormat();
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

            // The lock flag is mapped through NWMaps.SyncLockFlagCodes.
            request_[i++].addElement("NW_LOCK_FLAG", 1, twoCharEntry,
                    NWMaps.SyncLockFlagCodes, false, 0, false, 0, 0);

            // The last entry uses i without incrementing, since no slot follows it.
            request_[i].addElement("NW_LOCK_TIMEOUT", 2, wordEntry,
                    null, false, 0, true, 0, 0);
        }
    }

    @Override
    public int decodeReply(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        service_name = new String(inpProp.getString("NW_LOCK_LOGICAL_RECORD_SET"));

        return super.decodeReply(tree_num, reqinfo, stream, packet_length,
                buffer, inpProp, skeywd, errors, child, slice_info, prev_info);
    }

    @Override
    public int decodeRequest(int tree_num, ReqInfo reqinfo,
            ByteArrayInputStream stream, int packet_length, OutputBuffer buffer,
            ResourceBundle inpProp, ResourceBundle skeywd, Vector errors,
            Vector child, int[] slice_info, int[] prev_info) throws Exception {
        // Same label key as Service_108_None, fetched from the bundle on each call.
        service_name = new String(inpProp.getString("NW_LOCK_LOGICAL_RECORD_SET"));

        // let the base class decode first
        int frame_length = super.decodeRequest(tree_num, reqinfo, stream,
                packet_length, buffer, inpProp, skeywd, errors, child, slice_info, prev_info);

        // Tree 3 returns processHeader's result; tree 4 and any other tree_num return the length
        // from the base-class call.
        switch (tree_num) {
            case 3:     // request
                // initialize decode engine
                DecodeEngine de = new DecodeEngine();
                // The tree number and flag are passed as literals, 3 and 1, rather than through
                // local variables.
                return de.processHeader(request_, stream, slice_info,
                        buffer, prev_info, inpProp, skeywd, errors, 3, 1);

            // If fewer than REQUEST_HDR_SIZE bytes remain, for example packet_length 30 with
            // decoded_length 28 leaves 2 < 4, the sliced packet goes to processSlicedPacket and 0
            // is returned.
            case 4:     // request summary, handle the slice case
                // skip the header unless the packet is sliced before its end
                if (packet_length - buffer.decoded_length < REQUEST_HDR_SIZE) {
                    processSlicedPacket(tree_num, buffer, slice_info, prev_info, packet_length, skeywd);
                    return 0;
                }
                // The skip and the decoded_length increase move together, so the buffer's count
                // stays in step with the stream position.
                stream.skip(REQUEST_HDR_SIZE);      // 4 bytes for header
                buffer.decoded_length += REQUEST_HDR_SIZE;
                // ByteArrayInputStream ignores the read-ahead limit, so mark(0) just records this
                // position for a later reset().
                stream.mark(0);                     // mark that position.
                break;
        }
        return frame_length;
    }
}

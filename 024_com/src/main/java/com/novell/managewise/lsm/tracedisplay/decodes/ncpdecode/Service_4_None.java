/*
 * Decodes the request of the NCP lock-file-set call, which carries a function code and a lock
 * timeout; replies are left to the superclass. For packetType 3, a new DecodeEngine renders the
 * two-field table. For 4, the three header bytes are skipped and counted in bf.decoded_length
 * without rendering. A packet with fewer bytes left goes to processSlicedPacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_4_None extends Service {

    private DecodeEngineInfo request_ [] = null;
    /**
     * Sum of the two request widths, 1 + 2 = 3.
     */
    private final static int REQUEST_HDR_SIZE = 3;

    public Service_4_None() {

        DecFormat decFormat = new DecFormat();
        WordFormat wordFormat = new WordFormat();
        int i;

        /// The Request Table ////////////
        int reqIdx = 0;
        if (request_ == null) {
            // Two slots, one per addElement call; the count is written out in both the allocation
            // and the loop.
            request_ = new DecodeEngineInfo[2];

            for(i=0; i<2; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[reqIdx++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
            request_[reqIdx++].addElement("NW_LOCK_TIMEOUT", 2, wordFormat, null, false, 0, true, 0, 0);
        }
    }

    public int decodeReply(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream bais, int length, OutputBuffer bf,
            ResourceBundle lsm_res, ResourceBundle ptlcp_res,
            Vector variables, Vector addParams, int[] dummy, int[] slice)
            throws Exception {

        service_name = new String(lsm_res.getString("NW_LOCK_FILE_SET"));

        int ret = super.decodeReply(packetType, reqInfo, bais, length, bf,
                                    lsm_res, ptlcp_res, variables, addParams, dummy, slice);
        return ret;
    }

    public int decodeRequest(int packetType, ReqInfo reqInfo,
            ByteArrayInputStream bais, int length, OutputBuffer bf,
            ResourceBundle lsm_res, ResourceBundle ptlcp_res,
            Vector variables, Vector addParams, int[] dummy, int[] slice)
            throws Exception {

        service_name = new String(lsm_res.getString("NW_LOCK_FILE_SET"));

        // ret keeps this value for any packetType other than 3, including 4 when the header is
        // skipped.
        int ret = super.decodeRequest(packetType, reqInfo, bais, length, bf,
                                    lsm_res, ptlcp_res, variables, addParams,
                                    dummy, slice);

        int beginPos = 1;

        switch(packetType){
            case 3:

                ret = new DecodeEngine().processHeader( request_, bais, dummy, bf, slice,
                                        lsm_res, ptlcp_res, addParams, packetType, beginPos);
            break;

            case 4:
                // Example: length 10 with decoded_length 8 leaves 2 bytes, fewer than 3, so the
                // packet is handled as sliced and 0 is returned.
                if ((length - bf.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(packetType, bf, dummy, slice, length, lsm_res);
                    return 0;
                }
                bais.skip (REQUEST_HDR_SIZE);
                bf.decoded_length = (bf.decoded_length + REQUEST_HDR_SIZE);

                // Records the position just past the header; ByteArrayInputStream ignores the mark
                // argument.
                bais.mark(0);
            break;
        }
        return ret;
    }
}

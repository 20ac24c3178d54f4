/*
 * Decodes the NCP service keyed NW_GET_CUR_DECOMPRESSING_FILE_INFO_LIST for the trace display. The
 * request is decoded from tables built in the constructor and chosen by level: four fields
 * totalling 8 bytes at level 3, or one unnamed 8-byte element at level 4. The reply has no tables
 * of its own. It is handed whole to NWDispNCPFileInfoStruct.decode, with the same stream, buffers,
 * level and closure, and that result is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNCPFileInfoStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_71
    extends Service
    implements ServiceDefines {

    /**
     * 1 + 2 + 1 + 4 = 8, the combined width of the request fields, so both request tables span the
     * same bytes.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * One slot per addElement call below. idx++ writes into the array by position, so a fifth call
     * would throw ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 4;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_123_71() {

        DecFormat dec = new DecFormat();
        LongLoHiFormat llh = new LongLoHiFormat();

        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            // Slots must exist before addElement is called on them, since a new object array holds
            // nulls.
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // 2 bytes	Subfunction Structure Length (n + 1)
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            // Last request entry, and the only one here that passes false as the seventh argument.
            request_[idx++].addElement("NW_VOLUME_NUMBER", 4, llh, null, false, 0, false, 0, 0);

        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // At level 4 the whole 8-byte request is taken as one element with no name or format.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

    }


    public int decodeReply(int level, ReqInfo req, ByteArrayInputStream in,
                           int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
                           java.util.Vector nwErrCodeNum, Vector nwErrCodeDesc, int[] inRdLength,
                           int[] outWrLength) throws Exception {

        // Set before the super call, so service_name is already in place when super.decodeReply
        // runs.
        service_name = new String(rb.getString("NW_GET_CUR_DECOMPRESSING_FILE_INFO_LIST"));
        super.decodeReply(level, req, in, pktSize, out, rb, ling, nwErrCodeNum,
                          nwErrCodeDesc, inRdLength, outWrLength);
        int ret = 0;

        // The reply layout is left entirely to NWDispNCPFileInfoStruct. A new instance is created
        // on each call.
        NWDispNCPFileInfoStruct structObj = new NWDispNCPFileInfoStruct();
        int closure = 1;

        ret = structObj.decode(level, req, in,
                               pktSize,
                               out,
                               rb,
                               ling,
                               nwErrCodeNum,
                               nwErrCodeDesc,
                               inRdLength,
                               outWrLength, closure);

        return ret;
    }


    public int decodeRequest(int level, ReqInfo req, ByteArrayInputStream in,
                             int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
                             java.util.Vector nwErrCodeNum,Vector nwErrCodeDesc, int[] inRdLength,
                             int[] outWrLength) throws Exception {

        service_name = new String(rb.getString("NW_GET_CUR_DECOMPRESSING_FILE_INFO_LIST"));
        super.decodeRequest(level, req, in, pktSize, out, rb, ling, nwErrCodeNum,
                            nwErrCodeDesc, inRdLength, outWrLength);
        int ret = 0;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // Level 3 shows the four request fields, and level 4 shows the single 8-byte summary
        // element.
        switch (level) {
        case 3:
            useTable = request_;
            break;
        case 4:
            useTable = requestSumm_;
            break;
        default:
            break;
        }

        ret = de.processHeader(useTable, in,
                               inRdLength,
                               out,
                               outWrLength, rb,
                               ling,
                               nwErrCodeDesc, level, closure);

        return ret;
    }
}

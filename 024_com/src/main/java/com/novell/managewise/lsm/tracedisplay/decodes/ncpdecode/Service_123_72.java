/*
 * Decodes the request and reply of the NCP service keyed NW_GET_COMP_AND_DECOMP_TIME_AND_COUNTS
 * for the trace display. The constructor builds per-instance tables: an 8-byte request ending in a
 * volume number, and a 48-byte reply of twelve 4-byte values, six for compression followed by six
 * for decompression in the same order. Both decode methods set service_name and let the superclass
 * decode first. They then pick the full table at level 3 or a one-element summary at level 4, and
 * return what DecodeEngine.processHeader returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_72
    extends Service
    implements ServiceDefines {

    /**
     * 1 + 2 + 1 + 4 = 8 bytes, the width of the four request fields, so the level 4 summary covers
     * the same span.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Must equal the number of request addElement calls, since idx++ indexes the array directly.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Twelve 4-byte reply fields, 12 × 4 = 48 bytes, the size of the single reply summary element.
     */
    private static final int REPLY_HDR_SIZE = 48;
    /**
     * Must equal the twelve reply addElement calls, or idx++ runs past the array.
     */
    private static final int REPLY_TABLE_SIZE = 12;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_123_72() {

        DecFormat dec = new DecFormat();
        LongLoHiFormat llh = new LongLoHiFormat();

        // Shared index for both tables. It is reset to 0 before the reply table is filled.
        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            // Each slot needs its own DecodeEngineInfo, because a new object array holds only
            // nulls.
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            // 2 bytes Subfunction Structure Length (n + 1)
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            // The last request entry passes false as the seventh argument, while every earlier
            // entry passes true.
            request_[idx++].addElement("NW_VOLUME_NUMBER", 4, llh, null, false, 0, false, 0, 0);

        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }

            // One unnamed 8-byte element covers the whole request at level 4.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        idx = 0;
        // response
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            // Slots are filled in the byte order given by the field comments. The compression
            // block's six values come first, then the decompression block's six, matched field for
            // field.
            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }
            // 4 bytes  High Tick of Current Compress Operation
            reply_[idx++].addElement("NW_COMPRESSION_HI_TICK_HIGH", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Tick Count of Current Compress Operation
            reply_[idx++].addElement("NW_COMPRESSION_HI_TICK_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Total Bytes Read by Compression
            reply_[idx++].addElement("NW_COMPRESSION_BYTE_IN_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Total Bytes Written by Compression
            reply_[idx++].addElement("NW_COMPRESSION_BYTE_OUT_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Current High of Bytes Read by Compression
            reply_[idx++].addElement("NW_COMPRESSION_HI_BYTE_IN_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Current High of Bytes Written by Compression
            reply_[idx++].addElement("NW_COMPRESSION_HI_BYTE_OUT_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  High Tick of Current Decompress Operation
            reply_[idx++].addElement("NW_DECOMPRESSION_HI_TICK_HIGH", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Tick Count of Current Decompress Operation
            reply_[idx++].addElement("NW_DECOMPRESSION_HI_TICK_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Total Bytes Read by Decompression
            reply_[idx++].addElement("NW_DECOMPRESSION_BYTE_IN_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Total Bytes Written by Decompression
            reply_[idx++].addElement("NW_DECOMPRESSION_BYTE_OUT_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Current High of Bytes Read by Decompression
            reply_[idx++].addElement("NW_DECOMPRESSION_HI_BYTE_IN_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes  Current High of Bytes Written by Decompression
            reply_[idx++].addElement("NW_DECOMPRESSION_HI_BYTE_OUT_COUNT", 4, llh, null, false, 0, false, 0, 0);
        }
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for (int i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // All twelve counters are taken as one 48-byte element at level 4.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }
    }



    public int decodeReply(int level, ReqInfo req, ByteArrayInputStream in,
                           int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
                           java.util.Vector nwErrCodeNum, Vector nwErrCodeDesc, int[] inRdLength,
                           int[] outWrLength ) throws Exception {

        // Assigned before the super call, so the inherited service_name holds this service's text
        // while the superclass decodes the common part. A missing key makes getString throw
        // MissingResourceException.
        service_name = new String(rb.getString("NW_GET_COMP_AND_DECOMP_TIME_AND_COUNTS"));
        super.decodeReply(level, req, in, pktSize, out, rb, ling, nwErrCodeNum,
                          nwErrCodeDesc, inRdLength, outWrLength);
        int ret = 0;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // Level 3 lists each of the twelve counters, and level 4 prints the 48-byte summary. The
        // reply has no sub-header or variable part, so one processHeader call decodes all of it.
        switch (level) {
        case 3:
            useTable = reply_;
            break;
        case 4:
            useTable = replySumm_;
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


    public int decodeRequest(int level, ReqInfo req, ByteArrayInputStream in,
                             int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
                             java.util.Vector nwErrCodeNum,Vector nwErrCodeDesc, int[] inRdLength,
                             int[] outWrLength ) throws Exception {

        service_name = new String(rb.getString("NW_GET_COMP_AND_DECOMP_TIME_AND_COUNTS"));
        super.decodeRequest(level, req, in, pktSize, out, rb, ling, nwErrCodeNum,
                            nwErrCodeDesc, inRdLength, outWrLength);
        int ret = 0;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // Level 3 shows function code, subfunction length, subfunction code and volume number, and
        // level 4 shows the single 8-byte element.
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

/*
 * Decodes the request and reply of one NCP service for the trace display, and names the service
 * through the resource key NW_GARBAGE_COLLECTION_INFORMATION. The constructor fills per-instance
 * field tables. Each decode method picks a table by display level and hands it to
 * DecodeEngine.processHeader together with the input stream and output buffer: level 3 uses the
 * field-by-field table, and level 4 uses a summary that treats the whole fixed block as one
 * unnamed element. The reply first runs a shared sub-header table from NW123Tables, and goes on to
 * the reply fields only when that step returns a nonzero result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_7 extends Service {

    /**
     * Equals the sum of the request field widths below, 1 + 2 + 1 = 4 bytes, so the level 4
     * summary element spans the same bytes as the level 3 table.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * One DecodeEngineInfo slot per request field. It must match the number of addElement calls in
     * the constructor, since idx++ indexes the array directly and an extra call would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 3;
    /**
     * Six 4-byte reply counters, 6 × 4 = 24 bytes, the size given to the single reply summary
     * element.
     */
    private static final int REPLY_HDR_SIZE = 24;
    /**
     * Must equal the six reply addElement calls, for the same reason as REQ_TABLE_SIZE.
     */
    private static final int REPLY_TABLE_SIZE = 6;
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;
    public Service_123_7() {
        DecFormat dec = new DecFormat();
        LongLoHiFormat llh = new LongLoHiFormat();
        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            // A new object array holds only nulls, so every slot needs its own DecodeEngineInfo
            // before addElement can be called on it.
            for(int i =0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            // 2 bytes	Subfunction Structure Length (n + 1)
            request_[idx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
            // Last request entry. In each table only the final entry passes false as the seventh
            // argument, and every earlier entry passes true.
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, false, 0, 0);

        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for(int i =0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            // The level 4 request table is one element with no name and no format, covering the
            // whole 4-byte request.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        // Reset so the reply table is filled starting from slot 0.
        idx = 0;
        // response
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for(int i =0; i<REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            // 4 bytes	Failed Allocation Requests
            reply_[idx++].addElement("NW_FAILED_ALLOC_REQUEST_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Number of Successful Allocations
            reply_[idx++].addElement("NW_NUMBER_OF_ALLOCS_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	No More Memory Available Count
            reply_[idx++].addElement("NW_NO_MORE_MEM_AVAIL_COUNT", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Number of Garbage Collections
            reply_[idx++].addElement("NW_NUM_OF_GARBAGE_COLL", 4, llh, null, false, 0, true, 0 , 0);
            // 4 bytes	Found Some Memory
            reply_[idx++].addElement("NW_FOUND_SOME_MEM", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Number of Garbage Collection Checks
            reply_[idx++].addElement("NW_NUM_OF_CHECKS", 4, llh, null, false, 0, false, 0, 0);

        }
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for(int i =0; i<1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            // One unnamed 24-byte element covers all six reply counters at level 4.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int level, ReqInfo req, ByteArrayInputStream in,
            int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
            Vector nwErrCodeNum, Vector nwErrCodeDesc, int[] inRdLength,
            int[] outWrLength) throws Exception {

        // Set before the superclass call, so the inherited service_name already holds this
        // service's text when super.decodeReply runs. A missing key makes getString throw
        // MissingResourceException.
        service_name = new String(rb.getString("NW_GARBAGE_COLLECTION_INFORMATION"));
        super.decodeReply(level,req, in, pktSize, out, rb, ling, nwErrCodeNum,
            nwErrCodeDesc, inRdLength, outWrLength );

        int ret=0;                  // return value
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable=null;
        int closure = 1;
        switch (level) {
         // Level 3 reads the sub-header fields one by one, and level 4 uses the summary form from
         // the same utility class.
         case 3:
              // decode the fields specific to sub header
              useTable = NW123Tables.subHeader1Full_;

                break;
         case 4:
              useTable = NW123Tables.subHeader1Summ_;

                break;
         default:
                 break;
        }

        // Consumes the sub-header from in before the reply fields, so the order of the two
        // processHeader calls follows the byte order of the reply.
        ret = de.processHeader(useTable, in,
                               inRdLength,
                               out,
                               outWrLength, rb, ling, nwErrCodeDesc,level,
                               closure);
        // A zero result stops here, and the reply counters are never read.
        if (ret == 0)
            return 0;

        switch (level) {
        case 3:
            useTable = reply_;
            break;
        case 4:
            useTable  = replySumm_;
            break;
        default:
            break;
        }
        // Decodes the six counters, or the 24-byte summary, that follow the sub-header. Its result
        // is returned unchanged.
        ret = de.processHeader(useTable, in,
                               inRdLength,
                               out,
                               outWrLength, rb, ling, nwErrCodeDesc,level,
                               closure);

        return ret;
    }


    public int decodeRequest(int level, ReqInfo req, ByteArrayInputStream in,
            int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
            Vector nwErrCodeNum, Vector nwErrCodeDesc, int[] inRdLength,
            int[] outWrLength) throws Exception {

        service_name = new String(rb.getString("NW_GARBAGE_COLLECTION_INFORMATION"));
        super.decodeRequest(level, req, in, pktSize, out, rb, ling, nwErrCodeNum,
            nwErrCodeDesc, inRdLength, outWrLength);
        int ret=0;                  // return value

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // Unlike the reply, the request has no sub-header step. The chosen request table is
        // decoded straight from the stream in a single processHeader call.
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

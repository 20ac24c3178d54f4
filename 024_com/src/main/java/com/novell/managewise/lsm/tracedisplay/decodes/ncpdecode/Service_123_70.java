/*
 * Decodes the request and reply of the NCP service keyed NW_GET_CURRENT_COMPRESSING_FILE for the
 * trace display. The constructor builds per-instance tables: an 8-byte request holding the
 * function code, subfunction length, subfunction code and volume number, and a 52-byte reply of
 * thirteen 4-byte values. Each decode method passes DecodeEngine.processHeader either the full
 * table at level 3 or the one-element summary table at level 4. The reply then reads a
 * variable-length DOS file name through DispPascalString, but only when decoding the fixed fields
 * returned nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_70
 extends Service
 implements ServiceDefines {


    /**
     * 1 + 2 + 1 + 4 = 8 bytes, the total width of the four request fields, so the level 4 summary
     * spans the same bytes as the full table.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Number of request slots. It must equal the number of addElement calls below, because idx++
     * writes into the array by position.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Thirteen 4-byte reply fields, 13 × 4 = 52 bytes. The DOS file name after them is not
     * counted, because its length varies.
     */
    private static final int REPLY_HDR_SIZE = 52;
    /**
     * Must match the thirteen reply addElement calls in the constructor.
     */
    private static final int REPLY_TABLE_SIZE = 13;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_123_70() {

        // Each format object is shared by every entry that uses it. dec serves the 1- and 2-byte
        // request codes, llh the 4-byte values, and hllh only the file flags.
        DecFormat dec = new DecFormat();
        LongLoHiFormat llh = new LongLoHiFormat();
        HexLongLoHiFormat hllh = new HexLongLoHiFormat();

        int idx = 0;
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            // A new object array holds nulls, so each slot is created before addElement is called
            // on it.
            for(int i =0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            request_[idx++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0);
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
            // The volume number is the last request entry, and the only one in this table that
            // passes false as the seventh argument.
            request_[idx++].addElement("NW_VOLUME_NUMBER", 4, llh, null, false, 0, false, 0, 0);

        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];

            for(int i =0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // A single unnamed 8-byte element covers the whole request at level 4.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        // Restart at slot 0 for the reply table.
        idx = 0;
        // response
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for(int i =0; i<REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
            // 4 bytes	Parent Directory Entry Number
            reply_[idx++].addElement("NW_PARENT_DIR_ENTRY", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Directory Entry Number
            reply_[idx++].addElement("NW_DIRECTORY_ENTRY", 4, llh, null, false, 0, true, 0, 0 );
            // 4 bytes	Current Compression Stage
            reply_[idx++].addElement("NW_COMPRESSION_STAGE", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Total Intermediate Blocks
            reply_[idx++].addElement("NW_TOTAL_INTERMEDIATE_BLOCKS", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Total Compressed Blocks
            reply_[idx++].addElement("NW_TOTAL_COMP_BLOCKS", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Total Initial Blocks
            reply_[idx++].addElement("NW_TOTAL_INITIAL_BLOCKS", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Current Intermediate Blocks
            reply_[idx++].addElement("NW_CUR_INTERMEDIATE_BLOCKS", 4, llh, null, false, 0, true, 0 , 0);
            // 4 bytes	Current Compressed Blocks
             reply_[idx++].addElement("NW_CUR_COMP_BLOCKS", 4, llh, null, false, 0, true, 0 , 0);
            // 4 bytes	Current Initial Blocks
            reply_[idx++].addElement("NW_CUR_INITIAL_BLOCKS", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	File Flags
            reply_[idx++].addElement("NW_FILE_FLAGS", 4, hllh, null, false, 0, true, 0, 0);
            // 4 bytes	Projected Compression Size
            reply_[idx++].addElement("NW_PROJECTED_COMP_SIZE", 4, llh, null, false, 0, true, 0, 0);
            // 4 bytes	Original Size
            reply_[idx++].addElement("NW_ORIGINAL_SIZE", 4, llh, null, false, 0, true, 0 , 0);
             // 4 bytes	Compressed Volume
            reply_[idx++].addElement("NW_COMPRESS_VOLUME", 4, llh, null, false, 0, false, 0 , 0);


        }
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];

            for(int i =0; i<1; i++)
                replySumm_[i] = new DecodeEngineInfo();
            // The level 4 summary covers only the 52 fixed bytes. The file name is still decoded
            // separately in decodeReply.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }
    }



    public int decodeReply(int level, ReqInfo req, ByteArrayInputStream in,
            int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
            Vector nwErrCodeNum, Vector nwErrCodeDesc, int[] inRdLength,
            int[] outWrLength ) throws Exception {

        // Assigned before the super call, so service_name holds this service's text while the
        // superclass decodes the common part.
        service_name = new String(rb.getString("NW_GET_CURRENT_COMPRESSING_FILE"));
        super.decodeReply(level,req, in, pktSize, out, rb, ling, nwErrCodeNum,
            nwErrCodeDesc, inRdLength, outWrLength );
        int ret=0;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // Level 3 shows each of the thirteen reply fields, and level 4 shows the 52-byte summary.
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
        ret = de.processHeader(useTable, in,
                               inRdLength,
                               out,
                               outWrLength, rb, ling, nwErrCodeDesc,level,
                               closure);
        // A zero result from the fixed fields means the file name is not read.
        if (ret == 0)
            return 0;

        // The file name follows the fixed fields, so it must be decoded after processHeader has
        // consumed those 52 bytes from in. It receives the same level and closure as the fixed
        // fields.
        DispPascalString dps = new DispPascalString("NW_DOS_FILE_NAME");            // [ variable byte ]
        ret = dps.decode(level,req, in, pktSize, out, rb, ling, nwErrCodeNum,
                          nwErrCodeDesc, inRdLength, outWrLength, closure);
        if (ret == 0)
            return 0;

         return ret;
    }

    public int decodeRequest(int level, ReqInfo req, ByteArrayInputStream in,
            int pktSize, OutputBuffer out, ResourceBundle rb, ResourceBundle ling,
            Vector nwErrCodeNum,Vector nwErrCodeDesc, int[] inRdLength,
            int[] outWrLength ) throws Exception {

        service_name = new String(rb.getString("NW_GET_CURRENT_COMPRESSING_FILE"));
        super.decodeRequest(level,req, in, pktSize, out, rb, ling, nwErrCodeNum,
                              nwErrCodeDesc, inRdLength, outWrLength);
        int ret=0;

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] useTable = null;
        int closure = 1;
        // The request has no variable part, so one processHeader call decodes it and its result is
        // returned.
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
                               outWrLength, rb, ling, nwErrCodeDesc,level,
                               closure);

        return ret;
    }
}

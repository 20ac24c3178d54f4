/*
 * Decodes one NCP service's request and reply for the trace display, labelled through the
 * NW_GET_SPARSE_FILE_DATA_BLK_MAP bundle key. The constructor builds a detail table and a summary
 * table for each direction. Both decode methods pick one by sub_format (3 for detail, 4 for
 * summary), hand it to a fresh DecodeEngine and return its result. The request is an 11-byte
 * header: function code, a six-byte file handle and a starting offset. The reply is a 520-byte
 * header: block size, offset and a 512-byte bit map.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispFileHandleWithNameSummaryFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_85_None extends Service implements ServiceDefines {
    /**
     * 1 (function code) + 6 (file handle) + 4 (starting offset) = 11 bytes. Both request tables
     * use these same widths.
     */
    private static final int REQUEST_HDR_SIZE = 11;
    private static final int REQ_TABLE_SIZE = 3;
    private static final int REQ_SUMM_TABLE_SIZE = 3;
    /**
     * 4 (block size) + 4 (offset) + 512 (bit map) = 520 bytes. The summary reply table consumes
     * this as one unnamed entry.
     */
    private static final int REPLY_HDR_SIZE = 520;
    private static final int REPLY_TABLE_SIZE = 3;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    public Service_85_None() {
        int req_q_cnt = 0;
        DecFormat ff_dec = new DecFormat();
        DecLoHiFormat ff_dec_lohi = new DecLoHiFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(req_q_cnt=0; req_q_cnt<REQ_TABLE_SIZE; req_q_cnt++)
                request_[req_q_cnt] = new DecodeEngineInfo();

            req_q_cnt = 0;

            request_[req_q_cnt++].addElement(
                "NW_FUNCTION_CODE", 1, ff_dec, null,
                false, 0, true, 0, 0);

            // The six handle bytes get their own formatter instance, created here for this table,
            // while the numeric fields share ff_dec and ff_dec_lohi.
            request_[req_q_cnt++].addElement(
                "NW_FILE_HANDLE", 6,
                (new NWDispFileHandleWithNameFormat()), null, false, 0, true,
                                                0, 0);

            // Every offset and size in this service uses the one DecLoHiFormat instance, shared by
            // request and reply entries.
            request_[req_q_cnt++].addElement(
                "NW_STARTING_OFFSET", 4, ff_dec_lohi, null,
                false, 0, false, 0, 0);
        }

        int req_summ_q_cnt = 0;

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for(req_summ_q_cnt=0; req_summ_q_cnt<REQ_SUMM_TABLE_SIZE; req_summ_q_cnt++)
                requestSumm_[req_summ_q_cnt] = new DecodeEngineInfo();

            req_summ_q_cnt = 0;

            // Summary keeps the three-entry layout of 1, 6 and 4 bytes with no names. Only the
            // file handle gets a formatter, the summary variant.
            requestSumm_[req_summ_q_cnt++].addElement(
                null, 1, null, null,
                false, 0, false, 0, 0);

            requestSumm_[req_summ_q_cnt++].addElement(
                null, 6,
                (new NWDispFileHandleWithNameSummaryFormat()), null,
                false, 0, false, 0, 0);

            requestSumm_[req_summ_q_cnt++].addElement(
                    null, 4, null, null,
                    false, 0, false, 0, 0);
        }

        int reply_q_cnt = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(reply_q_cnt=0; reply_q_cnt<REPLY_TABLE_SIZE; reply_q_cnt++)
                reply_[reply_q_cnt] = new DecodeEngineInfo();

            reply_q_cnt = 0;

            reply_[reply_q_cnt++].addElement(
                "NW_BLOCK_SIZE", 4, ff_dec_lohi, null,
                false, 0, true, 0, 0);

            reply_[reply_q_cnt++].addElement(
                "NW_OFFSET", 4, ff_dec_lohi, null,
                false, 0, true, 0, 0);

            // The 512-byte bit map uses a hex dump formatter. It is the only entry in these tables
            // that passes true as the fifth argument.
            reply_[reply_q_cnt++].addElement(
                "NW_BIT_MAP", 512, new HDumpFormat(), null, true, 0, false, 0, 0 );
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for(int q_cnt=0; q_cnt<1; q_cnt++)
                replySumm_[q_cnt] = new DecodeEngineInfo();

                replySumm_[0].addElement(
                    null, REPLY_HDR_SIZE ,
                    null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int sub_format, ReqInfo reqInfo,
                            ByteArrayInputStream dataStream,
                            int slen, OutputBuffer byteBuff,
                            ResourceBundle bundle,
                            ResourceBundle altBundle,
                            Vector ReqIndex, Vector queueTree,
                            int[] out_offset_ptr, int[] max_packet_length) throws Exception {
        service_name = new String(bundle.getString("NW_GET_SPARSE_FILE_DATA_BLK_MAP"));
        // The base class result is ignored; the table decode alone decides the return value.
        super.decodeReply(sub_format, reqInfo, dataStream, slen, byteBuff,
                                    bundle, altBundle, ReqIndex, queueTree, out_offset_ptr,
                                    max_packet_length);

        DecodeEngine engineObj = new DecodeEngine();

        DecodeEngineInfo[] reply = null;

        switch (sub_format) {
            case 3:
                reply = reply_;
            break;
            case 4:
                reply = replySumm_;
            break;
        }

        // The engine result is returned directly; no further decoding follows the table.
        return engineObj.processHeader(reply, dataStream, out_offset_ptr,
                byteBuff, max_packet_length, bundle, altBundle, queueTree,
                sub_format, 1);

	}

    public int decodeRequest(int sub_format, ReqInfo reqInfo,
                            ByteArrayInputStream dataStream,
                            int slen, OutputBuffer byteBuff,
                            ResourceBundle bundle,
                            ResourceBundle altBundle,
                            Vector ReqIndex, Vector queueTree,
                            int[] out_offset_ptr, int[] max_packet_length) throws Exception  {

        service_name = new String(bundle.getString("NW_GET_SPARSE_FILE_DATA_BLK_MAP"));

        super.decodeRequest(sub_format, reqInfo, dataStream, slen, byteBuff,
                                    bundle, altBundle, ReqIndex, queueTree,
                                    out_offset_ptr, max_packet_length);

         DecodeEngine engineObj = new DecodeEngine();

        DecodeEngineInfo[] request = null;

         switch (sub_format) {
            case 3:
                 request = request_;
             break;

             case 4:
                 request = requestSumm_;
             break;
         }

         // As in the reply, only the chosen table is decoded and its result returned; the base
         // class result is not used.
         return engineObj.processHeader(request, dataStream , out_offset_ptr,
                                     byteBuff, max_packet_length, bundle,
                                     altBundle, queueTree, sub_format, 1);
    }
};

/*
 * Decodes the request and reply of the read-queue-current-status NCP service for the trace
 * display. The constructor builds fixed field tables. decodeRequest and decodeReply each set
 * service_name, let the Service base class decode its part, then pass the table chosen by type (3
 * per-field, 4 summary) to DecodeEngine.processHeader with an offset of 1. A reply goes past its
 * 12-byte header into an NWDispServerList decode, which runs only when the header step returned a
 * nonzero count; the list decode's count becomes the result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerList;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_125
    extends Service
    implements ServiceDefines
{
    /**
     * Sum of request_ widths, 1 + 2 + 1 + 4 = 8, the span requestSumm_ covers with one element.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    /**
     * Must match the four addElement calls on request_, or cntr++ runs past the array and throws.
     */
    private static final int REQ_TABLE_SIZE   = 4;

    /**
     * Width of reply_, 4 + 4 + 4 = 12, which replySumm_ covers with one unlabeled element.
     */
    private static final int REPLY_HDR_SIZE  = 12;
    /**
     * Must match the three addElement calls on reply_.
     */
    private static final int REPLY_TABLE_SIZE = 3;

    private DecodeEngineInfo[] request_       = null;
    private DecodeEngineInfo[] requestSumm_   = null;

    private DecodeEngineInfo[] reply_         = null;
    private DecodeEngineInfo[] replySumm_    = null;

    public Service_23_125() {
        int i;
        int cntr;

        DecFormat       byteDec       = new DecFormat();
        HexLongLoHiFormat dwordHex     = new HexLongLoHiFormat();
        LongLoHiFormat  dwordDec      = new LongLoHiFormat();
        FlagLongLoHiFormat dwordFmt   = new FlagLongLoHiFormat();

        //Request Decode Table
        cntr = 0;
        if(request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
          for(i=0; i < REQ_TABLE_SIZE; i++)
              request_[i] = new DecodeEngineInfo();

          request_[cntr++].addElement("NW_FUNCTION_CODE", 1,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_SUBFUNCTION_LEN", 2,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_SUBFUNCTION_CODE", 1,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_QUEUE_ID", 4,
            dwordHex, null, false, 0, false, 0, 0);

        }
        //Request Summary Decode Table
        cntr = 0;
        if(requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[1];
            for(i=0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            requestSumm_[cntr++].addElement(null, REQUEST_HDR_SIZE,
              null, null, false, 0, false, 0, 0);

        }

      //Reply Header Decode Table
        cntr = 0;
        if(reply_ == null) {
          reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
          for(i=0; i < REPLY_TABLE_SIZE; i++)
              reply_[i] = new DecodeEngineInfo();

          reply_[cntr++].addElement("NW_QUEUE_ID", 4,
            dwordHex, null, false, 0, true, 0, 0);

          // Status bits displayed through the NWMaps.QueueStatusBits map.
          reply_[cntr++].addElement("NW_QUEUE_STATUS", 4,
            dwordFmt, NWMaps.QueueStatusBits, false, 0, true, 0, 0);

          // Last field of the header, so its seventh argument is false, as on every table's final
          // entry.
          reply_[cntr++].addElement("NW_CURRENT_ENTRIES", 4,
            dwordDec, null, false, 0, false, 0, 0);

        }

        //Reply Summary Decode Table
        cntr = 0;
        if(replySumm_ == null) {
          replySumm_ = new DecodeEngineInfo[1];
          for(i=0; i < 1; i++)
              replySumm_[i] = new DecodeEngineInfo();

          replySumm_[cntr++].addElement(null, REPLY_HDR_SIZE,
            null, null, false, 0, false, 0, 0);

        }
    }

   /**
    * Decodes the header table for the type, then the list that follows. It returns 0 if the header
    * step returns 0, otherwise the list decoder's count.
    */
   public int decodeReply(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int[]orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;
        DecodeEngineInfo[] currentTable_;

        service_name = new String(msgs.getString("NW_READ_QUEUE_CURRENT_STATUS"));
        // The base class's return value is discarded; only the counts below decide the result.
        super.decodeReply(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        currentTable_ = null;
        // Any type other than 3 or 4 leaves currentTable_ null for processHeader.
        switch (type){
          case 3:
               currentTable_ = reply_;
               break;
          case 4:
               currentTable_ = replySumm_;
               break;
        }

        used = decode.processHeader(currentTable_,
                    buf, rc, out, orphanCtx, msgs, ncp,
                    redList, type, curr_offset);

        // A zero header count stops here, so NWDispServerList never reads the buffer.
        if(used == 0)
            return 0;

        // Built on each call with arguments 4, 4, 4. It runs for both type 3 and type 4, starting
        // from the same offset of 1 as the header.
        NWDispServerList disp_jobs = new NWDispServerList(4,4,4);

        // Only the list's count is returned; the header count is not added to it.
        return disp_jobs.decode(type, req, buf, len,
                                out, msgs, ncp,yellowList,redList,rc,
                                orphanCtx, curr_offset);
   }

   /**
    * Picks request_ for type 3 or requestSumm_ for type 4 and returns processHeader's count. The
    * base class's return value is ignored.
    */
   public int decodeRequest(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int []orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;
        DecodeEngineInfo[] currentTable_;

        service_name = new String(msgs.getString("NW_READ_QUEUE_CURRENT_STATUS"));
        super.decodeRequest(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        currentTable_ = null;
        switch (type){
          case 3:
               currentTable_ = request_;
               break;
          case 4:
               currentTable_ = requestSumm_;
               break;
        }

        used = decode.processHeader(currentTable_,
                    buf, rc, out, orphanCtx, msgs, ncp,
                    redList, type, curr_offset);

        return used;
    }
}

/*
 * Decodes the request of the close-file-and-start-queue-job NCP service for the trace display. The
 * reply gets no service-specific decoding beyond setting service_name before the Service base
 * class handles it. The constructor builds a five-field request table and a one-element summary
 * table. decodeRequest hands the one chosen by type, 3 or 4, to DecodeEngine.processHeader with an
 * offset of 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_127 
    extends Service 
    implements ServiceDefines
{
    /**
     * Sum of request_ widths, 1 + 2 + 1 + 4 + 4 = 12, the span requestSumm_ covers with one
     * element.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Must match the five addElement calls below, or cntr++ indexes past the array and throws.
     */
    private static final int REQ_TABLE_SIZE   = 5;

    private DecodeEngineInfo[] request_       = null;
    private DecodeEngineInfo[] requestSumm_   = null;

    public Service_23_127() {
        int i;
        int cntr;

        DecFormat       byteDec       = new DecFormat();
        HexLongLoHiFormat dwordHex     = new HexLongLoHiFormat();
        LongLoHiFormat  dwordDec      = new LongLoHiFormat();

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
            dwordHex, null, false, 0, true, 0, 0);

          // Last field, decoded as a decimal low-high long; its seventh argument is false, as on
          // each table's final entry.
          request_[cntr++].addElement("NW_JOB_NUMBER", 4,
            dwordDec, null, false, 0, false, 0, 0);


        }
        //Request Summary Decode Table
        cntr = 0;
        if(requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[1];
            for(i=0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // A single unlabeled element without a formatter covers the whole 12-byte request in
            // the summary view.
            requestSumm_[cntr++].addElement(null, REQUEST_HDR_SIZE,
              null, null, false, 0, false, 0, 0);

        }
    }

   /**
    * Sets service_name and returns the base class's result unchanged; getString throws
    * MissingResourceException if the key is absent.
    */
   public int decodeReply(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int[]orphanCtx)
        throws Exception {

        service_name = new String(msgs.getString("NW_CLOSE_FILE_AND_START_Q_JOB"));
        return super.decodeReply(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
   }

   /**
    * Returns processHeader's count for the table chosen by type; the value from
    * super.decodeRequest is discarded.
    */
   public int decodeRequest(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int []orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;
        DecodeEngineInfo[] currentTable_;

        service_name = new String(msgs.getString("NW_CLOSE_FILE_AND_START_Q_JOB"));
        super.decodeRequest(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        // Types other than 3 and 4 leave this null, and processHeader is called with that null.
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

/*
 * Decodes the request of the set-queue-current-status NCP service for the trace display. The reply
 * gets no service-specific decoding: decodeReply only sets service_name and returns what the
 * Service base class produces. The constructor fills a five-field request table and a one-element
 * summary table. decodeRequest passes the one chosen by type, 3 or 4, to
 * DecodeEngine.processHeader with an offset of 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_126
    extends Service
    implements ServiceDefines
{
    /**
     * Sum of request_ widths, 1 + 2 + 1 + 4 + 4 = 12, which requestSumm_ covers as one element.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Must equal the five addElement calls on request_, since each call fills the next slot
     * through cntr++.
     */
    private static final int REQ_TABLE_SIZE   = 5;

    private DecodeEngineInfo[] request_       = null;
    private DecodeEngineInfo[] requestSumm_   = null;

    public Service_23_126() {
        int i;
        int cntr;

        DecFormat       byteDec       = new DecFormat();
        HexLongFormat   hexDword   	  = new HexLongFormat();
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
            hexDword, null, false, 0, true, 0, 0);

          // Last request field; its status bits are displayed through NWMaps.QueueStatusBits, and
          // its seventh argument is false like every table's final entry.
          request_[cntr++].addElement("NW_QUEUE_STATUS", 4,
            dwordFmt, NWMaps.QueueStatusBits, false, 0, false, 0, 0);


        }
        //Request Summary Decode Table
        cntr = 0;
        if(requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[1];
            for(i=0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // One element with no label or formatter spans the full 12-byte request for the
            // summary view.
            requestSumm_[cntr++].addElement(null, REQUEST_HDR_SIZE,
              null, null, false, 0, false, 0, 0);

        }
    }

   /**
    * Returns the base class's result directly, after service_name is set from the msgs bundle;
    * getString throws MissingResourceException for an absent key.
    */
   public int decodeReply(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int[]orphanCtx)
        throws Exception {

        service_name = new String(msgs.getString("NW_SET_QUEUE_CURRENT_STATUS"));
        return super.decodeReply(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
   }

   /**
    * Returns processHeader's count for the chosen table; the result of super.decodeRequest is
    * discarded.
    */
   public int decodeRequest(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int []orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;
        DecodeEngineInfo[] currentTable_;

        service_name = new String(msgs.getString("NW_SET_QUEUE_CURRENT_STATUS"));
        super.decodeRequest(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        // Offset 1 is the only value passed to processHeader.
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        // For any type other than 3 or 4 this stays null, and processHeader receives that null.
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

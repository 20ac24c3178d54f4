/*
 * Decodes the request and reply of a queue-job NCP service for the trace display. The constructor
 * builds fixed-layout field tables once, and the decode methods hand the table chosen by the
 * display type to DecodeEngine.processHeader. Both decode methods first set service_name from the
 * msgs bundle and let the Service base class decode its part, then decode the rest with an offset
 * of 1. Type 3 selects tables that label each field, and type 4 selects summary tables that mostly
 * pass over bytes. A type 3 reply is read in order: a 26-byte header, two server time blocks, then
 * a 40-byte job record, stopping early if any step returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_124
    extends Service
    implements ServiceDefines
{
    /**
     * Sum of the request_ field widths, 1 + 2 + 1 + 4 + 2 = 10. requestSumm_ covers exactly this
     * many bytes with one element.
     */
    private static final int REQUEST_HDR_SIZE = 10;
    /**
     * Number of entries in request_. It must equal the number of addElement calls, because each
     * call takes the next slot via cntr++ and an extra call would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE   = 5;

    /**
     * Width of reply1_: 10 unlabeled bytes plus four 4-byte fields, 10 + 16 = 26.
     */
    private static final int REPLY1_HDR_SIZE  = 26;
    private static final int REPLY1_TABLE_SIZE = 5;

    /**
     * Width of reply2_: 4 + 2 + 2 + 2 + 14 + 4 + 4 + 4 + 4 = 40.
     */
    private static final int REPLY2_HDR_SIZE  = 40;
    /**
     * Entry count of reply2_, which must match its nine addElement calls.
     */
    private static final int REPLY2_TABLE_SIZE = 9;

    /**
     * Decode tables hold one DecodeEngineInfo per field. They are filled by the constructor and
     * only read by the decode methods afterwards.
     */
    private DecodeEngineInfo[] request_       = null;
    private DecodeEngineInfo[] requestSumm_   = null;

    private DecodeEngineInfo[] reply1_         = null;
    private DecodeEngineInfo[] reply2_         = null;
    private DecodeEngineInfo[] replySumm_    = null;

    /**
     * The null checks always pass for a new instance because the field initializers set every
     * table to null before this body runs, so each object builds its own tables.
     */
    public Service_23_124() {
        int i;
        int cntr;

        // One formatter instance of each kind is shared by every entry that uses it, across all
        // tables.
        DecFormat       byteDec       = new DecFormat();
        LongLoHiFormat  dwordDec      = new LongLoHiFormat();
        HexLongLoHiFormat dwordHex     = new HexLongLoHiFormat();
        WordFormat      wordDec       = new WordFormat();
        HexWordFormat   wordHex       = new HexWordFormat();
        AsciizFormat    asciiz        = new AsciizFormat();
        FlagWordLoHiFormat wordFmt     = new FlagWordLoHiFormat();

        //Request Decode Table
        cntr = 0;
        if(request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
          for(i=0; i < REQ_TABLE_SIZE; i++)
              request_[i] = new DecodeEngineInfo();

          // Arguments are a label key, a byte width, a formatter and an optional value map. In
          // each per-field table the seventh argument is true on every entry except the last one.
          request_[cntr++].addElement("NW_FUNCTION_CODE", 1,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_SUBFUNCTION_LEN", 2,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_SUBFUNCTION_CODE", 1,
            byteDec, null, false, 0, true, 0, 0);

          request_[cntr++].addElement("NW_QUEUE_ID", 4,
            dwordHex, null, false, 0, true, 0, 0);

          // Two bytes wide; its value is displayed through the NWMaps.ObjectTypeCodes map.
          request_[cntr++].addElement("NW_TARGET_SERVICE_TYPE", 2,
            byteDec, NWMaps.ObjectTypeCodes, false, 0,
                false, 0, 0);

        }
        //Request Summary Decode Table
        cntr = 0;
        if(requestSumm_ == null) {
            requestSumm_= new DecodeEngineInfo[1];
            for(i=0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            // A single element with no label and no formatter spans the whole 10-byte request for
            // the summary view.
            requestSumm_[cntr++].addElement(null, REQUEST_HDR_SIZE,
              null, null, false, 0, false, 0, 0);

        }

        //Reply 1 Header Decode Table
        cntr = 0;
        if(reply1_ == null) {
          reply1_ = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
          for(i=0; i < REPLY1_TABLE_SIZE; i++)
              reply1_[i] = new DecodeEngineInfo();

          // The first 10 reply bytes are given no label or formatter, so the labeled fields start
          // at byte 10 of this table.
          reply1_[cntr++].addElement(null, 10,
            null, null, false, 0, false, 0, 0);

          reply1_[cntr++].addElement("NW_CLIENT_STATION", 4,
            dwordDec, null, false, 0, true, 0, 0);

          reply1_[cntr++].addElement("NW_CLIENT_TASK_NUMBER", 4,
            dwordDec, null, false, 0, true, 0, 0);

          reply1_[cntr++].addElement("NW_CLIENT_ID_NUMBER", 4,
            dwordHex, null, false, 0, true, 0, 0);

          reply1_[cntr++].addElement("NW_TARGET_SERVER_ID_NUMBER", 4,
            dwordHex, null, false, 0, false, 0, 0);

        }
        //Reply 2 Header Decode Table
        cntr = 0;
        if(reply2_ == null) {
          reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
          for(i=0; i < REPLY2_TABLE_SIZE; i++)
              reply2_[i] = new DecodeEngineInfo();

          reply2_[cntr++].addElement("NW_JOB_NUMBER", 4,
            dwordDec, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_JOB_TYPE", 2,
            wordHex, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_JOB_POSITION", 2,
            wordDec, null, false, 0, true, 0, 0);

          // Flag word whose bits are displayed through the NWMaps.JobControlWords map.
          reply2_[cntr++].addElement("NW_JOB_CONTROL_FLAGS", 2,
            wordFmt, NWMaps.JobControlWords, false, 0, true, 0, 0);

          // Fixed 14-byte asciiz slot; the table always advances 14 bytes here, whatever the
          // string length.
          reply2_[cntr++].addElement("NW_JOB_FILE_NAME", 14,
            asciiz, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_JOB_FILE_HANDLE", 4,
            dwordHex, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_SERVER_STATION", 4,
            dwordDec, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_SERVER_TASK_NUMBER", 4,
            dwordDec, null, false, 0, true, 0, 0);

          reply2_[cntr++].addElement("NW_SERVER_ID_NUMBER", 4,
            dwordHex, null, false, 0, false, 0, 0);

        }

        //Reply Summary Decode Table
        cntr = 0;
        if(replySumm_ == null) {
          replySumm_ = new DecodeEngineInfo[3];
          for(i=0; i < 3; i++)
              replySumm_[i] = new DecodeEngineInfo();

          // The summary spans 36 + 14 + 16 = 66 bytes. Only the middle 14-byte asciiz element, the
          // same width as NW_JOB_FILE_NAME, gets a formatter, and none of the three has a label.
          replySumm_[cntr++].addElement(null, 36,
            null, null, false, 0, false, 0, 0);

          replySumm_[cntr++].addElement(null , 14,
            asciiz, null, false, 0, false, 0, 0);
          replySumm_[cntr++].addElement(null , 16,
            null, null, false, 0, false, 0, 0);
        }
    }

   /**
    * Returns the last step's count for type 3 or 4. For type 3 it returns 0 as soon as any step
    * reports 0. For any other type it returns the base class's value, which is stored in used and
    * left unchanged.
    */
   public int decodeReply(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int[]orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;

        // ResourceBundle.getString throws MissingResourceException if the key is absent.
        // service_name is assigned before super.decodeReply runs.
        service_name = new String(msgs.getString("NW_SERVICE_QUEUE_JOB"));
        used = super.decodeReply(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        // The offset becomes 1 here and is passed unchanged to every decode step below.
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        switch (type){
          case 3:
               // The 26-byte reply1_ header comes first. A result of 0 ends decoding, so the time
               // blocks and job record are not read.
               used = decode.processHeader(reply1_,
                            buf, rc, out, orphanCtx, msgs, ncp,
                            redList, type, curr_offset);
               if(used == 0)
                   return 0;

               // The target execution time is decoded first, then the job entry time, each by its
               // own NWDispServerTime with false as the second argument; either one returning 0
               // aborts.
               NWDispServerTime target_time = new NWDispServerTime("NW_TARGET_EXECUTION_TIME", false);
               used = target_time.decode(type, req, buf, len,
                                  out, msgs, ncp,yellowList,redList,rc,
                                  orphanCtx, curr_offset);
               if(used ==0)
                   return 0;

               NWDispServerTime server_time = new NWDispServerTime("NW_JOB_ENTRY_TIME", false);
               used = server_time.decode(type, req, buf, len,
                                  out, msgs, ncp,yellowList,redList,rc,
                                  orphanCtx, curr_offset);
               if(used ==0)
                   return 0;

               // The job record closes the reply. Its count alone, not a total of all steps,
               // becomes the return value.
               used = decode.processHeader(reply2_,
                            buf, rc, out, orphanCtx, msgs, ncp,
                            redList, type, curr_offset);
               break;
          case 4:
               // The summary reply is one 66-byte table pass.
               used = decode.processHeader(replySumm_,
                            buf, rc, out, orphanCtx, msgs, ncp,
                            redList, type, curr_offset);
               break;
        }


        return used;
   }

   /**
    * Selects request_ for type 3 or requestSumm_ for type 4 and returns processHeader's count. The
    * base class's return value is discarded.
    */
   public int decodeRequest(int type, ReqInfo req, ByteArrayInputStream buf,
        int len, OutputBuffer out, ResourceBundle msgs, ResourceBundle ncp,
        Vector yellowList, Vector redList, int[] rc, int []orphanCtx)
        throws Exception {

        int                curr_offset = 0;
        int                used = 0;
        DecodeEngineInfo[] currentTable_;

        service_name = new String(msgs.getString("NW_SERVICE_QUEUE_JOB"));
        super.decodeRequest(type, req, buf, len, out, msgs, ncp,
            yellowList, redList, rc, orphanCtx);
        curr_offset++;

        DecodeEngine     decode;
        decode = new DecodeEngine();
        // Any other type leaves this null, and that null is what processHeader receives.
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

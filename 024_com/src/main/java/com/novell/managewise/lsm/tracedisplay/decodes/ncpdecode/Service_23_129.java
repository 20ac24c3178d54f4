/*
 * Decodes the Get Queue Job List request and its reply. The constructor builds a per-field table
 * and a one-entry table for each direction: the request tables cover a 12-byte header and the
 * reply tables a 4-byte job total. Each decode method sets the service name, runs the base Service
 * decoding, picks a table by mode and passes it to DecodeEngine.processHeader. After the reply
 * header, the rest of the packet goes to a DispDataStream for the job list, but only when
 * processHeader returned nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** decodes the Get Queue Job List request and reply
 */


public class Service_23_129 extends Service implements ServiceDefines{

    /**
     * Request layout of 1 + 2 + 1 + 4 + 4 bytes, which matches REQUEST_HDR_SIZE of 12.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;

    /**
     * Reply layout ahead of the job list: one 4-byte total, which matches REPLY_HDR_SIZE.
     */
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;
    private static final int REQUEST_HDR_SIZE  = 12;
    private static final int REQ_TABLE_SIZE  = 5;
    /**
     * Also given to the DispDataStream in decodeReply, so a change to the reply header width has
     * to keep both in step.
     */
    private static final int REPLY_HDR_SIZE = 4;
    private static final int REPLY_TABLE_SIZE = 1;

    public Service_23_129 () {
        DecFormat d   = new DecFormat ();
        LongLoHiFormat lh  = new LongLoHiFormat () ;
        HexLongFormat hl  = new HexLongFormat ();
        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int j = 0; j < REQ_TABLE_SIZE;j++ ) {
                request_[j] = new DecodeEngineInfo();
            }
            request_[i++].addElement ("NW_FUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_LEN", 2, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            // Unlike the other queue services in this package shown here, the queue ID uses
            // HexLongFormat and not HexLongLoHiFormat.
            request_[i++].addElement ("NW_QUEUE_ID", 4, hl, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_QUEUE_START_POSITION", 4, lh, null, false, 0, false, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int j = 0; j < 1; j++) {
                requestSumm_[j] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        /**************************
          Reply.
         **************************/
        i = 0;
        // i was set back to 0 just above, so the reply fields fill reply_ from slot 0; more than
        // REPLY_TABLE_SIZE additions would overrun the array.
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int j = 0; j < REPLY_TABLE_SIZE;j++ ) {
                reply_[j] = new DecodeEngineInfo();
            }
            reply_[i++].addElement ( "NW_TOTAL_QUEUE_JOBS", 4, lh, null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (int j = 0; j < 1; j++) {
                replySumm_[j] = new DecodeEngineInfo();
            }
            replySumm_[0].addElement (null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }        
    }
    public  int decodeReply (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                               int packetLen, OutputBuffer buffer,
                               ResourceBundle strBuf, ResourceBundle fmt,
                               Vector currConns, Vector currConnEntryIds,
                               int [] reqLen, int [] replyLen) throws Exception {
    	// ResourceBundle.getString throws MissingResourceException if strBuf lacks this key.
    	service_name = new String (strBuf.getString("NW_GET_QUEUE_JOB_LIST"));
        int decodeStatus;
        decodeStatus = super.decodeReply (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
        // processHeader always starts from a status of 1, whatever the base reply decoding
        // returned.
        decodeStatus  = 1;

        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] table = null;

        // Mode 3 selects the per-field reply table and mode 4 the one-entry table; other modes
        // pass a null table.
        switch (mode) {
        case 3:
            table =  reply_;
            break;
        case 4:
            table =  replySumm_;
            break;
        default:
            break;
        }

        // A zero from processHeader ends the reply decode with 0, and the job list is not read.
        if (dec.processHeader (table, in, replyLen, buffer, reqLen, strBuf, fmt, currConnEntryIds, mode, decodeStatus) != 0) {
            // Gets the label key NW_JOB_LIST, the reply header size and 4. Its decode result is
            // what this method returns.
            DispDataStream dis  = new DispDataStream ("NW_JOB_LIST", REPLY_HDR_SIZE, 4);
            // Set before decode runs, so the setting is in place when the list is read.
            dis.setLengthReadOrder (false);
            decodeStatus = dis.decode (mode, reqInfo,in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen, decodeStatus);
        } else {
            return 0;
        }

        return decodeStatus;
    }
    public  int decodeRequest (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                               int packetLen, OutputBuffer buffer,
                               ResourceBundle strBuf, ResourceBundle fmt,
                               Vector currConns, Vector currConnEntryIds,
                               int [] reqLen, int [] replyLen)
        throws Exception {
    	service_name = new String (strBuf.getString("NW_GET_QUEUE_JOB_LIST"));
        int decodeStatus;

        decodeStatus = super.decodeRequest (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
        // As in decodeReply, the status handed to processHeader is fixed at 1.
        decodeStatus  = 1;

        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] table = null;

        // Mode 3 uses the field-by-field request table and mode 4 the 12-byte block.
        switch (mode) {
        case 3:
            table = request_;
            break;
        case 4:
            table = requestSumm_;
            break;
        default:
            break;
        }

        decodeStatus = dec.processHeader (table, in, replyLen, buffer, reqLen, strBuf, fmt, currConnEntryIds, mode, decodeStatus);

        return decodeStatus;
    }


}
